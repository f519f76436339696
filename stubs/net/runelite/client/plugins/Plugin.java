// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

import org.pf4j.ExtensionPoint;

/** A plug-in is a Guice module, whose @Provides methods are installed with it, and a PF4J extension point. */
public abstract class Plugin implements Module, ExtensionPoint {
    @Override
    public void configure(Binder binder) {
    }
}

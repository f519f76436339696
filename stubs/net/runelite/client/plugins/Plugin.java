// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

/** A plug-in is a Guice module: its @Provides methods are installed with it. */
public abstract class Plugin implements Module {
    @Override
    public void configure(Binder binder) {
    }
}

// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.plugins;

import net.runelite.client.plugins.Plugin;

/** A plug-in that the client loops: it calls loop() again and again and sleeps what it returns. */
public abstract class Script extends Plugin {
    private boolean running = true;

    public abstract void onStart(String... args);

    protected abstract int loop();

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    protected void shutDown() throws Exception {
    }
}

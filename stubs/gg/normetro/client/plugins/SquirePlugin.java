// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package gg.normetro.client.plugins;

/** The client's mouse recorder: there is no mouse here, so this does nothing. */
public class SquirePlugin {
    public static void setGlobalMouseRecordings() {
    }
}

// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.ui;

import java.awt.Color;

public class ColorScheme {
    public static final Color BRAND_ORANGE = new Color(220, 138, 0);
}

// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

public abstract class Overlay {
    private OverlayPosition position;

    public void setPosition(OverlayPosition position) {
        this.position = position;
    }

    public abstract Dimension render(Graphics2D graphics);
}

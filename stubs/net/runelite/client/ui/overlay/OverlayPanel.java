// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.components.PanelComponent;

/** An overlay that draws its panel. */
public abstract class OverlayPanel extends Overlay {
    protected final PanelComponent panelComponent = new PanelComponent();

    protected OverlayPanel() {
    }

    public PanelComponent getPanelComponent() {
        return panelComponent;
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        return panelComponent.render(graphics);
    }
}

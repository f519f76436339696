// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

/** A title line in one colour. */
public class TitleComponent implements LayoutableRenderableEntity {
    private final String text;
    private final Color color;

    private TitleComponent(String text, Color color) {
        this.text = text;
        this.color = color;
    }

    public static TitleComponentBuilder builder() {
        return new TitleComponentBuilder();
    }

    /**
     * Draws the text flush left and returns a fixed 240 by line-height size; RuneLite instead
     * centres a title within its preferred width.
     */
    @Override
    public Dimension render(Graphics2D graphics) {
        graphics.setColor(color);
        graphics.drawString(String.valueOf(text), 0, graphics.getFontMetrics().getAscent());
        return new Dimension(240, graphics.getFontMetrics().getHeight());
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }

    public static class TitleComponentBuilder {
        private String text;
        private Color color = Color.WHITE;

        public TitleComponentBuilder text(String text) {
            this.text = text;
            return this;
        }

        public TitleComponentBuilder color(Color color) {
            this.color = color;
            return this;
        }

        public TitleComponent build() {
            return new TitleComponent(text, color);
        }
    }
}

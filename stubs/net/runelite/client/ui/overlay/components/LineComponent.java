// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

/** A line: a text on the left and one on the right. */
public class LineComponent implements LayoutableRenderableEntity {
    private final String left;
    private final String right;

    private LineComponent(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public static LineComponentBuilder builder() {
        return new LineComponentBuilder();
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        int ascent = graphics.getFontMetrics().getAscent();
        graphics.setColor(Color.WHITE);
        graphics.drawString(String.valueOf(left), 0, ascent);
        graphics.drawString(String.valueOf(right), 120, ascent);
        return new Dimension(240, graphics.getFontMetrics().getHeight());
    }

    @Override
    public String toString() {
        return left + " " + right;
    }

    public static class LineComponentBuilder {
        private String left;
        private String right;

        public LineComponentBuilder left(String left) {
            this.left = left;
            return this;
        }

        public LineComponentBuilder right(String right) {
            this.right = right;
            return this;
        }

        public LineComponent build() {
            return new LineComponent(left, right);
        }
    }
}

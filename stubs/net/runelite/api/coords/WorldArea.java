// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.api.coords;

import net.runelite.api.Locatable;

public class WorldArea {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final int plane;

    public WorldArea(int x, int y, int width, int height, int plane) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.plane = plane;
    }

    public WorldArea(WorldPoint sw, int width, int height) {
        this(sw.getX(), sw.getY(), width, height, sw.getPlane());
    }

    public WorldArea(WorldPoint sw, WorldPoint ne) {
        this(sw.getX(), sw.getY(), ne.getX() - sw.getX() + 1, ne.getY() - sw.getY() + 1, sw.getPlane());
    }

    public boolean contains(WorldPoint p) {
        return p != null && p.getPlane() == plane && p.getX() >= x && p.getX() < x + width
                && p.getY() >= y && p.getY() < y + height;
    }

    public boolean contains(Locatable l) {
        return contains(l.getWorldLocation());
    }

    /** The south-west tile. */
    public WorldPoint toWorldPoint() {
        return new WorldPoint(x, y, plane);
    }

    /** The middle tile, where a walk to the area ends. */
    public WorldPoint center() {
        return new WorldPoint(x + width / 2, y + height / 2, plane);
    }
}

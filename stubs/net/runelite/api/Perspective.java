// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

/** No renderer here: a scene point maps straight onto the canvas, 128 local units to 4 pixels. */
public class Perspective {
    public static Point localToCanvas(Client client, LocalPoint point, int plane) {
        return new Point(point.getX() / 32, point.getY() / 32);
    }
}

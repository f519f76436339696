// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.runelite.api.Actor;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Point;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

/** One thing in the scene: the player, another player, an NPC, an object or a ground item. */
public class Entity implements Player, NPC, TileObject, TileItem {
    public final String kind;
    public String name = "";
    public int id;
    public WorldPoint tile;
    public final List<String> actions = new ArrayList<>();
    public int combatLevel = 3;
    public int animation = -1;
    public boolean moving;
    public int healthRatio = -1;
    public boolean dead;
    public int orientation;
    public int quantity = 1;
    public Actor interacting;

    public Entity(String kind, String name, int id, WorldPoint tile) {
        this.kind = kind;
        this.name = name;
        this.id = id;
        this.tile = tile;
    }

    @Override
    public WorldPoint getWorldLocation() {
        return tile;
    }

    @Override
    public LocalPoint getLocalLocation() {
        StandInClient c = Static.client;
        return LocalPoint.fromScene(tile.getX() - c.getBaseX(), tile.getY() - c.getBaseY());
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Point getClickPoint() {
        // Gives the world x and y as the click point, not a point on the game canvas as the client
        // does.
        return new Point(tile.getX(), tile.getY());
    }

    @Override
    public void interact(String action) {
        // Only logs the action: nothing in the game state changes, so no NPC is attacked and no
        // object is used.
        Static.client.log("interact " + this + " " + action);
    }

    @Override
    public void interact(int index) {
        Static.client.log("interact " + this + " #" + index);
    }

    @Override
    public boolean hasAction(String... actions) {
        return Arrays.stream(actions).anyMatch(this.actions::contains);
    }

    @Override
    public Actor getInteracting() {
        return interacting;
    }

    @Override
    public int getAnimation() {
        return animation;
    }

    @Override
    public boolean isAnimating() {
        return animation != -1;
    }

    @Override
    public boolean isMoving() {
        return moving;
    }

    @Override
    public int getHealthRatio() {
        return healthRatio;
    }

    @Override
    public int getCombatLevel() {
        return combatLevel;
    }

    @Override
    public boolean isDead() {
        return dead;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public String toString() {
        return kind + " '" + name + "'#" + id + "@" + tile;
    }
}

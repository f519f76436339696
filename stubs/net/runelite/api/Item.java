// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.unethicalite.client.Static;

public class Item {
    private final int id;
    private final String name;
    private int quantity;
    private final List<String> actions = new ArrayList<>();

    public Item(int id, String name, int quantity, String... actions) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.actions.addAll(Arrays.asList(actions));
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean hasAction(String... actions) {
        return Arrays.stream(actions).anyMatch(this.actions::contains);
    }

    public void interact(String action) {
        Static.client.log("interact item " + id + " " + action);
    }

    public void drop() {
        Static.client.inventory.remove(this);
        Static.client.log("drop item " + id);
    }

    /** Uses this item on another; as in the game, that opens the production menu. */
    public void useOn(Item target) {
        Static.client.log("use item " + id + " on item " + target.getId());
        Static.client.productionOpen = true;
    }

    public void useOn(TileObject target) {
        Static.client.log("use item " + id + " on " + target);
    }

    public void useOn(Actor target) {
        Static.client.log("use item " + id + " on " + target);
    }
}

// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.runelite.api.Point;
import net.runelite.api.widgets.Widget;

/** An interface component: a text, a colour and children. */
public class StandInWidget implements Widget {
    public final String id;
    public String text;
    public int textColor;
    public boolean visible = true;
    public final List<String> actions = new ArrayList<>();
    public final List<Widget> children = new ArrayList<>();

    public StandInWidget(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public Widget getChild(int index) {
        return index < children.size() ? children.get(index) : null;
    }

    @Override
    public Widget[] getChildren() {
        return children.toArray(new Widget[0]);
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public Point getClickPoint() {
        // Always gives (0, 0) here, while the bot client picks a point inside the widget's bounds.
        return new Point(0, 0);
    }

    @Override
    public void interact(String action) {
        // Only logs the click, where the bot client sends a menu action to the game.
        Static.client.log("click widget " + id + " " + action);
    }

    @Override
    public void interact(int index) {
        Static.client.log("click widget " + id + " #" + index);
    }

    @Override
    public boolean hasAction(String... actions) {
        return Arrays.stream(actions).anyMatch(this.actions::contains);
    }
}

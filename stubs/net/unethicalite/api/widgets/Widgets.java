// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.widgets;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

/** Widgets are kept by "group.id" or "group.id.child". */
public class Widgets {
    public static List<Widget> get(int group) {
        return Static.client.widgets.entrySet().stream().filter(e -> e.getKey().startsWith(group + "."))
                .map(e -> e.getValue()).collect(Collectors.toList());
    }

    public static Widget get(int group, int id) {
        return Static.client.widgets.get(group + "." + id);
    }

    public static Widget get(int group, int id, int child) {
        Widget parent = get(group, id);
        Widget own = Static.client.widgets.get(group + "." + id + "." + child);
        return own != null || parent == null ? own : parent.getChild(child);
    }

    public static Widget get(int group, Predicate<Widget> test) {
        return get(group).stream().filter(test).findFirst().orElse(null);
    }
}

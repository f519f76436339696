package gg.normetro.account;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Entity;
import net.unethicalite.client.Launcher;
import net.unethicalite.client.StandInClient;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.BeforeEach;

/** Starts the plug-in the way the launcher does, over a fresh game state. */
abstract class PluginTest {
    protected StandInClient game;
    protected Launcher launcher;

    @BeforeEach
    void freshGame() {
        game = new StandInClient();
        Static.client = game;
        AccBuilderEasyClues.status = null;
        launcher = new Launcher();
    }

    /** Starts the plug-in and keeps in its steps only those of the given class. */
    protected void start(Class<?> step) {
        launcher.start();
        AccBuilderEasyClues.steps.removeIf(s -> !step.isInstance(s));
    }

    /** Waterfall, Priest in Peril, Nature Spirit, Ernest, Crafting, Woodcutting and Ranged are done. */
    protected void earlierPartsDone() {
        game.varps.put(65, 10);
        game.varps.put(302, 60);
        game.varps.put(307, 5);
        game.varps.put(32, 3);
        game.levels.put(Skill.CRAFTING, 19);
        game.levels.put(Skill.WOODCUTTING, 35);
        game.levels.put(Skill.RANGED, 50);
    }

    /** The museum quiz is done too. */
    protected void quizDone() {
        earlierPartsDone();
        game.varps.put(1010, 2076);
        game.levels.put(Skill.HUNTER, 9);
    }

    protected void at(int x, int y, int plane) {
        game.local.tile = new WorldPoint(x, y, plane);
    }

    protected void give(List<Item> container, int... ids) {
        for (int id : ids) {
            container.add(game.item(id, 1));
        }
    }

    protected Entity npc(String name, int id, int x, int y, int plane) {
        Entity npc = new Entity("npc", name, id, new WorldPoint(x, y, plane));
        game.npcs.add(npc);
        return npc;
    }

    protected Entity object(String name, int id, int x, int y, int plane) {
        Entity object = new Entity("object", name, id, new WorldPoint(x, y, plane));
        game.objects.add(object);
        return object;
    }

    /** The action-log lines that start with the prefix. */
    protected List<String> logged(String prefix) {
        return game.log.stream().filter(l -> l.startsWith(prefix)).collect(java.util.stream.Collectors.toList());
    }

    /** What the runnable writes to System.err. */
    protected static String errorsOf(Runnable r) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            r.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }
}

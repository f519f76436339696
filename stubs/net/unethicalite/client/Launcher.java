// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.client;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.account.AccBuilderEasyClues;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.events.LoginStateChanged;

/**
 * Does the client's part: reads a scenario into the game state, creates the plug-in through Guice, starts it, then
 * each round posts a GameTick and the round's events and calls loop(); at the end it renders the overlays.
 *
 * Scenario keys (Java properties): rounds; player.tile=x,y,plane; player.name; player.combat; skill.NAME=level;
 * varp.ID=value; varbit.ID=value; quest.NAME=FINISHED; inventory, bank, equipment=id:amount,...; item.ID=name;
 * bank.open=true; npc.N, object.N=name,id,x,y,plane; other.N=name,combat,x,y,plane; wilderness=level;
 * widget.GROUP.CHILD=text; chat.ROUND=message; config.ROUND=key=value; login.ROUND=index; steps=ClassName,... (after
 * onStart keep only the steps of those classes, as the tests do: onStart shuffles the steps).
 */
public class Launcher {
    public final EventBus eventBus = new EventBus();
    public final ConfigManager configManager = new ConfigManager(eventBus);
    public final OverlayManager overlayManager = new OverlayManager();
    public AccBuilderEasyClues plugin;

    /** Creates the plug-in as the client does, registers its @Subscribe methods and calls onStart(). */
    public AccBuilderEasyClues start() {
        Injector parent = Guice.createInjector(binder -> {
            binder.bind(Client.class).toInstance(Static.client);
            binder.bind(ConfigManager.class).toInstance(configManager);
            binder.bind(OverlayManager.class).toInstance(overlayManager);
        });
        plugin = new AccBuilderEasyClues();
        Injector injector = parent.createChildInjector(binder -> {
            binder.bind(AccBuilderEasyClues.class).toInstance(plugin);
            binder.install(plugin);
        });
        injector.injectMembers(plugin);
        eventBus.register(plugin);
        plugin.onStart();
        return plugin;
    }

    /** One call of the plug-in's loop(), as the client makes it; returns the sleep it asks for. */
    public int loop() {
        return (Integer) call("loop");
    }

    public void shutDown() {
        call("shutDown");
    }

    private Object call(String name) {
        try {
            Method m = AccBuilderEasyClues.class.getDeclaredMethod(name);
            m.setAccessible(true);
            return m.invoke(plugin);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
    }

    /** Renders each overlay to a PNG under target/ and returns the lines of the last one. */
    public List<String> renderOverlays(File dir) throws IOException {
        List<String> lines = List.of();
        int n = 0;
        for (Overlay overlay : overlayManager.getOverlays()) {
            BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = image.createGraphics();
            try {
                overlay.render(graphics);
            } catch (RuntimeException e) {
                // as in the client, an overlay that throws is reported and the frame goes on
                e.printStackTrace();
            }
            graphics.dispose();
            dir.mkdirs();
            ImageIO.write(image, "png", new File(dir, "overlay-" + (n++) + ".png"));
            if (overlay instanceof OverlayPanel) {
                lines = ((OverlayPanel) overlay).getPanelComponent().getChildren().stream()
                        .map(String::valueOf).collect(java.util.stream.Collectors.toList());
            }
        }
        return lines;
    }

    private static WorldPoint tile(String[] f, int i) {
        return new WorldPoint(Integer.parseInt(f[i].trim()), Integer.parseInt(f[i + 1].trim()),
                Integer.parseInt(f[i + 2].trim()));
    }

    private static void items(StandInClient c, String value, List<Item> into) {
        if (value == null || value.isBlank()) {
            return;
        }
        for (String entry : value.split(",")) {
            String[] f = entry.trim().split(":");
            into.add(c.item(Integer.parseInt(f[0]), f.length > 1 ? Integer.parseInt(f[1]) : 1));
        }
    }

    /** A game state filled from the scenario. */
    public static StandInClient load(Properties p) {
        StandInClient c = new StandInClient();
        for (String key : p.stringPropertyNames()) {
            String[] k = key.split("\\.", 2);
            String v = p.getProperty(key).trim();
            String[] f = v.split(",");
            switch (k[0]) {
                case "skill": c.levels.put(Skill.valueOf(k[1]), Integer.parseInt(v)); break;
                case "varp": c.varps.put(Integer.parseInt(k[1]), Integer.parseInt(v)); break;
                case "varbit": c.varbits.put(Integer.parseInt(k[1]), Integer.parseInt(v)); break;
                case "quest": c.quests.put(Quest.valueOf(k[1]), QuestState.valueOf(v)); break;
                case "item": c.itemNames.put(Integer.parseInt(k[1]), v); break;
                case "widget": c.widgets.put(k[1], new StandInWidget(k[1], v)); break;
                case "npc": c.npcs.add(new Entity("npc", f[0], Integer.parseInt(f[1].trim()), tile(f, 2))); break;
                case "object": c.objects.add(new Entity("object", f[0], Integer.parseInt(f[1].trim()), tile(f, 2))); break;
                case "other":
                    Entity other = new Entity("player", f[0], 0, tile(f, 2));
                    other.combatLevel = Integer.parseInt(f[1].trim());
                    c.players.add(other);
                    break;
                default: break;
            }
        }
        if (p.containsKey("player.tile")) {
            c.local.tile = tile(p.getProperty("player.tile").split(","), 0);
        }
        c.local.name = p.getProperty("player.name", "");
        c.local.combatLevel = Integer.parseInt(p.getProperty("player.combat", "3"));
        c.wildernessLevel = Integer.parseInt(p.getProperty("wilderness", "0"));
        c.bankOpen = Boolean.parseBoolean(p.getProperty("bank.open", "false"));
        items(c, p.getProperty("inventory"), c.inventory);
        items(c, p.getProperty("bank"), c.bank);
        items(c, p.getProperty("equipment"), c.equipment);
        return c;
    }

    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        try (Reader in = new FileReader(args.length > 0 ? args[0] : "stubs/scenario.properties")) {
            p.load(in);
        }
        Static.client = load(p);
        ReportReceiver receiver = new ReportReceiver();
        System.setProperty("report.url", receiver.url());
        Launcher launcher = new Launcher();
        try {
            launcher.run(p);
        } finally {
            Thread.sleep(200);
            System.out.println("reports received: " + receiver.received);
            receiver.stop();
        }
    }

    private void run(Properties p) throws IOException {
        start();
        if (p.containsKey("steps")) {
            List<String> kept = List.of(p.getProperty("steps").split("\\s*,\\s*"));
            AccBuilderEasyClues.steps.removeIf(s -> !kept.contains(s.getClass().getSimpleName()));
        }
        StandInClient c = Static.client;
        int rounds = Integer.parseInt(p.getProperty("rounds", "5"));
        for (int round = 1; round <= rounds && plugin.isRunning(); round++) {
            int seen = c.log.size();
            eventBus.post(new GameTick());
            String r = String.valueOf(round);
            if (p.containsKey("login." + r)) {
                eventBus.post(new LoginStateChanged(Integer.parseInt(p.getProperty("login." + r))));
            }
            if (p.containsKey("chat." + r)) {
                eventBus.post(new ChatMessage(p.getProperty("chat." + r)));
            }
            if (p.containsKey("config." + r)) {
                String[] kv = p.getProperty("config." + r).split("=", 2);
                configManager.setConfiguration("", kv[0], kv[1]);
            }
            int sleep;
            try {
                sleep = loop();
            } catch (IllegalStateException e) {
                // as in the client, a loop that throws is reported and the script goes on
                e.getCause().printStackTrace();
                sleep = -1;
            }
            String step = AccBuilderEasyClues.steps.isEmpty() ? "-"
                    : AccBuilderEasyClues.steps.get(0).getClass().getSimpleName();
            System.out.println("round " + round + " | " + step + " | " + AccBuilderEasyClues.status + " | paused "
                    + AccBuilderEasyClues.paused + " | sleep "
                    + sleep + " | " + String.join("; ", c.log.subList(seen, c.log.size())));
        }
        for (String line : renderOverlays(new File("target"))) {
            System.out.println("overlay | " + line);
        }
        shutDown();
    }
}

// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.runelite.api.Client;
import net.runelite.api.GrandExchangeOffer;
import net.runelite.api.Item;
import net.runelite.api.ItemComposition;
import net.runelite.api.Player;
import net.runelite.api.Prayer;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.World;
import net.runelite.api.WorldType;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.widgets.Tab;

/** The game as the plug-in sees it: every read of the stand-in answers from here, every action is logged here. */
public class StandInClient implements Client {
    public boolean loggedIn = true;
    public final Entity local = new Entity("player", "", 0, new WorldPoint(3222, 3218, 0));
    public final Map<Skill, Integer> levels = new EnumMap<>(Skill.class);
    public final Map<Skill, Integer> boosted = new EnumMap<>(Skill.class);
    public final Map<Skill, Integer> xp = new EnumMap<>(Skill.class);
    public final Map<Integer, Integer> varps = new HashMap<>();
    public final Map<Integer, Integer> varbits = new HashMap<>();
    public final Map<Quest, QuestState> quests = new EnumMap<>(Quest.class);
    public final Map<Integer, String> itemNames = new HashMap<>();
    public final List<Item> inventory = new ArrayList<>();
    public final List<Item> bank = new ArrayList<>();
    public boolean bankOpen;
    public final List<Item> equipment = new ArrayList<>();
    public final List<Entity> npcs = new ArrayList<>();
    public final List<Entity> objects = new ArrayList<>();
    public final List<Entity> groundItems = new ArrayList<>();
    public final List<Entity> players = new ArrayList<>();
    public boolean dialogOpen;
    public String dialogText;
    public final List<String> dialogOptions = new ArrayList<>();
    public boolean enterInputOpen;
    public final Map<String, Widget> widgets = new HashMap<>();
    public final List<GrandExchangeOffer> offers = new ArrayList<>();
    public boolean geOpen;
    public boolean geBuying;
    public boolean geSearching;
    public int geItem = -1;
    public int gePrice;
    public int geQuantity;
    public final Map<Integer, Integer> guidePrices = new HashMap<>();
    public boolean shopOpen;
    public boolean productionOpen;
    public Tab openTab = Tab.INVENTORY;
    public final Set<Prayer> prayers = new HashSet<>();
    public int wildernessLevel;
    public int world = 301;
    public boolean membersWorld = true;
    public final List<World> worlds = new ArrayList<>();
    public int runEnergy = 100;
    public boolean runEnabled = true;
    public int prayerPoints = 1;
    public String discordId = "";
    public long ticks;
    public final List<String> log = new ArrayList<>();

    public void log(String line) {
        log.add(line);
    }

    public String itemName(int id) {
        return itemNames.getOrDefault(id, "");
    }

    public Item item(int id, int quantity) {
        return new Item(id, itemName(id), quantity);
    }

    /** Adds the items to a container, stacking on an entry of the same id. */
    public static void put(List<Item> container, Item item) {
        for (Item i : container) {
            if (i.getId() == item.getId()) {
                i.setQuantity(i.getQuantity() + item.getQuantity());
                return;
            }
        }
        container.add(item);
    }

    /** The entity nearest to the tile (Chebyshev distance) that passes the test, or null. */
    public static <T extends Entity> T nearest(List<T> entities, WorldPoint from, Predicate<? super T> test) {
        return entities.stream().filter(test)
                .min(Comparator.comparingInt(e -> e.getWorldLocation().distanceTo(from))).orElse(null);
    }

    public static Predicate<Entity> named(String... names) {
        List<String> list = Arrays.asList(names);
        return e -> list.contains(e.getName());
    }

    public static Predicate<Entity> withId(int... ids) {
        return e -> Arrays.stream(ids).anyMatch(i -> i == e.getId());
    }

    public static Predicate<Item> itemId(int... ids) {
        return i -> Arrays.stream(ids).anyMatch(id -> id == i.getId());
    }

    public static Predicate<Item> itemName(String... names) {
        List<String> list = Arrays.asList(names);
        return i -> list.contains(i.getName());
    }

    public static Item first(List<Item> container, Predicate<Item> test) {
        return container.stream().filter(test).findFirst().orElse(null);
    }

    public static int count(List<Item> container, Predicate<Item> test) {
        return container.stream().filter(test).mapToInt(Item::getQuantity).sum();
    }

    public int level(Skill skill) {
        return levels.getOrDefault(skill, skill == Skill.HITPOINTS ? 10 : 1);
    }

    @Override
    public Player getLocalPlayer() {
        return local;
    }

    @Override
    public int getBaseX() {
        // The scene base follows the player's tile on every call, rounded down to an 8-tile chunk
        // and moved 48 tiles back (x 3222 gives (402 - 6) * 8 = 3168); in the client it changes
        // only when a new scene loads.
        return (local.tile.getX() / 8 - 6) * 8;
    }

    @Override
    public int getBaseY() {
        return (local.tile.getY() / 8 - 6) * 8;
    }

    @Override
    public int getPlane() {
        return local.tile.getPlane();
    }

    @Override
    public int getWorld() {
        return world;
    }

    @Override
    public World createWorld() {
        return new StandInWorld(0, EnumSet.noneOf(WorldType.class));
    }

    @Override
    public ItemComposition getItemComposition(int id) {
        return new ItemComposition() {
            @Override
            public String getName() {
                return itemName(id);
            }

            @Override
            public int getLinkedNoteId() {
                // Every item's noted id is its own id plus one here, even for items that have no
                // noted form, where the client gives -1.
                return id + 1;
            }
        };
    }

    @Override
    public boolean isItemDefinitionCached(int id) {
        // Always true, so no code path waits on an item definition being loaded.
        return true;
    }

    @Override
    public String getDiscordId() {
        return discordId;
    }

    @Override
    public int getVar(int varbit) {
        return getVarbitValue(varbit);
    }

    @Override
    public int getVarbitValue(int varbit) {
        return varbits.getOrDefault(varbit, 0);
    }

    @Override
    public int getVarpValue(int varp) {
        return varps.getOrDefault(varp, 0);
    }

    @Override
    public boolean isInInstancedRegion() {
        // Never in an instance here, whatever the tile.
        return false;
    }

    @Override
    public void interact(int identifier, int opcode, int param0, int param1, int screenX, int screenY) {
        // Menu actions are only logged; no click changes the game state.
        log("menu " + identifier + " op " + opcode + " at " + param0 + "," + param1);
    }

    @Override
    public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1) {
        log("menu " + option + " " + target + " " + identifier + " op " + opcode + " " + param0 + "," + param1);
    }
}

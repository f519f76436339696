/*
 * Drives one quest a small step per call: execute reads the quest varp, picks the branch for that
 * stage, walks toward the place it needs and acts once close, then returns to be called again.
 * Supplies come from the nearest bank; when any are lacking, recordMissingItems fills the shared
 * restockItems list and sets restocking, and later calls pass that list to
 * GrandExchangeTrader.processTrades until it is empty. runesAtEntry is set just before the falls
 * dungeon is entered, and placeRunes counts finished pillars against it. Each call that gets past
 * the restock check ends by answering any open dialog with dialogOptions.
 */
package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;

/**
 * Waterfall Quest (varp 65, done at 10).
 */
public class AccountBuilderTask {
    /**
     * Read once at the start of each execute call; its value alone selects which stage blocks run,
     * and stages 0 to 9 each have a block.
     */
    private static final int questVarp = 65;

    private static final int rope = 954;
    private static final int airRune = 556;
    private static final int waterRune = 555;
    private static final int earthRune = 557;
    private static final int lobster = 379;
    private static final int book = 292;
    private static final int key = 293;
    private static final int pebble = 294;
    private static final int amulet = 295;
    private static final int urn = 296;

    private static final WorldPoint almeraTile = new WorldPoint(2521, 3495, 0);
    private static final WorldPoint raftTile = new WorldPoint(2509, 3494, 0);
    /**
     * WorldArea takes x, y, width, height and plane, so this covers x 2510 to 2517 and y 3474 to
     * 3483 on plane 0; the rock tile and ledge tile both lie outside it.
     */
    private static final WorldArea islandArea = new WorldArea(2510, 3474, 8, 10, 0);
    private static final WorldPoint rockTile = new WorldPoint(2512, 3469, 0);
    private static final WorldPoint ledgeTile = new WorldPoint(2511, 3463, 0);
    private static final WorldPoint hadleyTile = new WorldPoint(2517, 3429, 0);
    private static final WorldPoint bookcaseTile = new WorldPoint(2520, 3427, 1);
    private static final WorldPoint crateTile = new WorldPoint(2548, 9565, 0);
    private static final WorldPoint golrieTile = new WorldPoint(2515, 9575, 0);
    private static final WorldPoint tombstoneTile = new WorldPoint(2559, 3445, 0);
    /**
     * Covers x 2520 to 2559 and y 9800 to 9849; chestTile and coffinTile both fall inside, so
     * reaching the tomb is tested by area rather than by distance.
     */
    private static final WorldArea tombArea = new WorldArea(2520, 9800, 40, 50, 0);
    private static final WorldPoint chestTile = new WorldPoint(2530, 9844, 0);
    private static final WorldPoint coffinTile = new WorldPoint(2542, 9812, 0);
    /**
     * Spans x 2555 to 2614 and y 9855 to 9919, which holds every pillar tile and statueTile, so
     * stage 8 treats any tile in it as already inside the falls.
     */
    private static final WorldArea fallsDungeonArea = new WorldArea(2555, 9855, 60, 65, 0);
    /**
     * The order matters: placeRunes uses the number of pillars already finished as the index here,
     * so pillar 1 is the first entry and the last entry is done sixth.
     */
    private static final WorldPoint[] pillarTiles = {
            new WorldPoint(2562, 9910, 0), new WorldPoint(2562, 9912, 0), new WorldPoint(2562, 9914, 0),
            new WorldPoint(2569, 9910, 0), new WorldPoint(2569, 9912, 0), new WorldPoint(2569, 9914, 0)
    };
    private static final WorldPoint statueTile = new WorldPoint(2603, 9911, 0);

    /**
     * Passed to every NPC talk and to the catch-all choice at the end of execute; whichever of
     * these options a dialog offers is the one chosen.
     */
    private static final String[] dialogOptions = {
            "How can I help?", "Is there treasure under the waterfall?", "Yes."
    };

    /**
     * Shared with GrandExchangeTrader.processTrades, which must remove entries as orders complete,
     * since restocking is cleared only once this list is empty.
     */
    public static List<IntTriple> restockItems = new ArrayList<>();
    public static boolean restocking;

    // Air, water and earth rune counts carried into the falls dungeon
    private static int[] runesAtEntry = { 6, 6, 6 };

    /**
     * Each branch re-reads the player location after its walk step, so a walk that has already
     * arrived lets the action run in the same call.
     */
    public static void execute() {
        // At most one processTrades pass per call; the flag drops only when the list is empty, and
        // the next check then lets the quest logic run in that same call.
        if (restocking) {
            AccBuilderEasyClues.status = "Waterfall: buying supplies";
            GrandExchangeTrader.processTrades(restockItems);
            if (restockItems.size() < 1) {
                System.out.println("Waterfall: supplies bought");
                restocking = false;
            }
        }

        if (restocking) {
            return;
        }

        // Runs before any stage logic, so food is eaten below half hitpoints whichever stage is
        // active, provided a lobster is carried.
        if (BotUtils.hitpointPercent() < 50.0 && Inventory.contains(lobster)) {
            Inventory.getFirst(lobster).interact("Eat");
            Time.sleepTicks(2);
        }

        int stage = BotUtils.getVarpValue(questVarp);
        // Snapshot used by many guards below; later checks read the location again because a walk
        // or interaction earlier in this call may have moved the player.
        WorldPoint here = Players.getLocal().getWorldLocation();

        // Stage 0: gather the supplies, then start the quest with Almera
        if (stage == 0 && !hasSupplies()) {
            BankLocation nearest = BankLocation.getNearest();
            // When no bank location is found, neither the walk nor the banking branch runs and the
            // call falls through doing nothing for this stage.
            if (nearest != null && !nearest.getArea().contains(here)) {
                AccBuilderEasyClues.status = "Waterfall: walking to the bank";
                BankRouter.walkToBank(nearest);
                Time.sleepTicks(2);
            }

            if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = "Waterfall: banking";
                if (!Bank.isOpen()) {
                    BankRouter.openBank();
                    Time.sleepUntil(() -> Bank.isOpen(), 5000);
                }

                if (Bank.isOpen()) {
                    // Emptying the inventory and equipment first means the withdrawals below leave
                    // exactly the quest supplies and nothing else.
                    if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(3);
                    }

                    if (Equipment.getAll().size() > 0) {
                        Bank.depositEquipment();
                        Time.sleepTicks(2);
                    }

                    // Any shortfall queues Grand Exchange orders and ends this call; nothing is
                    // withdrawn until the bank is checked again after buying.
                    if (recordMissingItems()) {
                        System.out.println("Waterfall: supplies missing from the bank");
                        restocking = true;
                        return;
                    }

                    BankRouter.withdrawIfPresent(rope, 1);
                    BankRouter.withdrawIfPresent(airRune, 6);
                    BankRouter.withdrawIfPresent(waterRune, 6);
                    BankRouter.withdrawIfPresent(earthRune, 6);
                    // Ten lobsters are withdrawn even though recordMissingItems treats a single
                    // banked lobster as enough, so fewer may arrive and hasSupplies still passes
                    // with one.
                    BankRouter.withdrawIfPresent(lobster, 10);
                }
            }
        }

        // hasSupplies is evaluated again here, so when the withdrawals above succeed, walking to
        // Almera can begin in the same call.
        if (stage == 0 && hasSupplies()) {
            if (here.distanceTo(almeraTile) > 4) {
                AccBuilderEasyClues.status = "Waterfall: walking to Almera";
                Movement.walkTo(almeraTile);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(almeraTile) <= 4) {
                AccBuilderEasyClues.status = "Waterfall: talking to Almera";
                DialogHandler.talkToNpcAndChoose("Almera", dialogOptions);
            }
        }

        // Stage 1: ride the raft to Hudon's rock and talk to him
        if (stage == 1) {
            if (!islandArea.contains(here)) {
                boardRaft();
            }

            if (islandArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = "Waterfall: talking to Hudon";
                DialogHandler.talkToNpcAndChoose("Hudon", dialogOptions);
            }
        }

        // Stage 2: leave the rock in the barrel and ask Hadley about the falls
        if (stage == 2) {
            // Getting in the barrel leaves the rock; the next check re-reads the location so the
            // walk to Hadley can start once the player is off the island.
            if (islandArea.contains(here)) {
                AccBuilderEasyClues.status = "Waterfall: leaving the rock";
                TileObject barrel = TileObjects.getNearest("Barrel");
                if (barrel != null) {
                    barrel.interact("Get in");
                    Time.sleepTicks(5);
                }
            }

            if (!islandArea.contains(Players.getLocal().getWorldLocation())) {
                if (Players.getLocal().getWorldLocation().distanceTo(hadleyTile) > 4) {
                    AccBuilderEasyClues.status = "Waterfall: walking to Hadley";
                    Movement.walkTo(hadleyTile);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(hadleyTile) <= 4) {
                    AccBuilderEasyClues.status = "Waterfall: talking to Hadley";
                    DialogHandler.talkToNpcAndChoose("Hadley", dialogOptions);
                }
            }
        }

        // Stage 3: take the book on Baxtorian from the bookcase upstairs and read it
        if (stage == 3) {
            if (!Inventory.contains(book)) {
                if (here.distanceTo(bookcaseTile) > 2) {
                    AccBuilderEasyClues.status = "Waterfall: walking to the bookcase";
                    Movement.walkTo(bookcaseTile);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(bookcaseTile) <= 2) {
                    AccBuilderEasyClues.status = "Waterfall: searching the bookcase";
                    TileObject bookcase = TileObjects.getNearest("Bookcase");
                    if (bookcase != null) {
                        bookcase.interact("Search");
                        Time.sleepTicks(3);
                    }
                }
            }

            if (Inventory.contains(book)) {
                AccBuilderEasyClues.status = "Waterfall: reading the book";
                // An open dialog is closed before reading so the Read interaction is not left
                // behind a conversation window.
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                Inventory.getFirst(book).interact("Read");
                Time.sleepTicks(2);
            }
        }

        // Stage 4: find the key in the Tree Gnome Village dungeon
        if (stage == 4 && !Inventory.contains(key)) {
            if (here.distanceTo(crateTile) > 2) {
                AccBuilderEasyClues.status = "Waterfall: walking to the crate";
                Movement.walkTo(crateTile);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(crateTile) <= 2) {
                AccBuilderEasyClues.status = "Waterfall: searching the crate";
                TileObject crate = TileObjects.getNearest("Crate");
                if (crate != null) {
                    crate.interact("Search");
                    Time.sleepTicks(3);
                }
            }
        }

        // Stages 4-7: open Golrie's door with the key and get Glarial's pebble from him
        if ((stage == 4 && Inventory.contains(key))
                || (stage >= 5 && stage < 8 && !Inventory.contains(pebble) && !tombArea.contains(here))) {
            if (here.distanceTo(golrieTile) > 3) {
                AccBuilderEasyClues.status = "Waterfall: walking to Golrie";
                Movement.walkTo(golrieTile);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(golrieTile) <= 3) {
                NPC golrie = NPCs.getNearest("Golrie");
                // Golrie not being found nearby is taken as the door still being shut, so the key
                // is used on the nearest door.
                if (golrie == null && Inventory.contains(key)) {
                    AccBuilderEasyClues.status = "Waterfall: opening Golrie's door";
                    TileObject door = TileObjects.getNearest("Door");
                    if (door != null) {
                        Inventory.getFirst(key).useOn(door);
                        Time.sleepTicks(3);
                    }
                }

                if (golrie != null) {
                    AccBuilderEasyClues.status = "Waterfall: talking to Golrie";
                    DialogHandler.talkToNpcAndChoose("Golrie", dialogOptions);
                }
            }
        }

        // Stages 5-7: enter Glarial's tomb with the pebble and take her amulet and urn
        if (stage >= 5 && stage < 8 && (Inventory.contains(pebble) || tombArea.contains(here))) {
            if (!tombArea.contains(here)) {
                if (here.distanceTo(tombstoneTile) > 2) {
                    AccBuilderEasyClues.status = "Waterfall: walking to Glarial's tomb";
                    Movement.walkTo(tombstoneTile);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(tombstoneTile) <= 2) {
                    AccBuilderEasyClues.status = "Waterfall: using the pebble";
                    TileObject tombstone = TileObjects.getNearest("Glarial's Tombstone");
                    if (tombstone != null) {
                        Inventory.getFirst(pebble).useOn(tombstone);
                        Time.sleepTicks(4);
                    }
                }
            }

            if (tombArea.contains(Players.getLocal().getWorldLocation())) {
                // The amulet is taken first; the coffin is searched only once the amulet is held
                // and the urn is not.
                if (!Inventory.contains(amulet)) {
                    searchAt(chestTile, "Chest", "Waterfall: searching the chest");
                }

                if (Inventory.contains(amulet) && !Inventory.contains(urn)) {
                    searchAt(coffinTile, "Glarial's Tomb", "Waterfall: searching the coffin");
                }
            }
        }

        // Stage 8: wear the amulet, reach the falls over the rocks, then set the runes on the pillars
        if (stage == 8) {
            // The amulet is put on only while outside the falls dungeon, before the crossing
            // starts.
            if (Inventory.contains(amulet) && !Equipment.contains(amulet) && !fallsDungeonArea.contains(here)) {
                Inventory.getFirst(amulet).interact("Wear");
                Time.sleepTicks(2);
            }

            if (!fallsDungeonArea.contains(here)) {
                // The snapshot is taken only while every rune count is at least six, that is
                // before any pillar received runes; otherwise the earlier snapshot or the default
                // of six each stays.
                if (Inventory.getCount(airRune) >= 6 && Inventory.getCount(waterRune) >= 6 && Inventory.getCount(earthRune) >= 6) {
                    runesAtEntry = new int[] { Inventory.getCount(airRune), Inventory.getCount(waterRune), Inventory.getCount(earthRune) };
                }
                enterFalls();
            }

            if (fallsDungeonArea.contains(Players.getLocal().getWorldLocation())) {
                placeRunes();
            }
        }

        // Stage 9: put the urn in the chalice to finish the quest
        if (stage == 9) {
            if (here.distanceTo(statueTile) > 3) {
                AccBuilderEasyClues.status = "Waterfall: walking to the chalice";
                Movement.walkTo(statueTile);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(statueTile) <= 3 && Inventory.contains(urn)) {
                AccBuilderEasyClues.status = "Waterfall: using the urn on the chalice";
                TileObject chalice = TileObjects.getNearest("Chalice");
                if (chalice != null) {
                    Inventory.getFirst(urn).useOn(chalice);
                    Time.sleepTicks(4);
                }
            }
        }

        // Answers any dialog a stage opened, using the same option list, at the end of every call
        // that reached the stage logic.
        DialogHandler.chooseDialogOption(dialogOptions);
    }

    /**
     * True when the inventory holds the rope, six of each rune and some food.
     */
    private static boolean hasSupplies() {
        // Only the rope, the three rune counts and at least one lobster are checked.
        return Inventory.contains(rope) && Inventory.getCount(airRune) >= 6 && Inventory.getCount(waterRune) >= 6
                && Inventory.getCount(earthRune) >= 6 && Inventory.contains(lobster);
    }

    /**
     * Queues a Grand Exchange buy for every supply the bank lacks; true when one was queued.
     */
    private static boolean recordMissingItems() {
        // Each triple is built from an item id, an amount and a third value; the lobster order
        // asks for ten though only one banked lobster is required to pass.
        if (!hasInBank(rope, 1)) restockItems.add(new IntTriple(rope, 1, 1500));
        if (!hasInBank(airRune, 6)) restockItems.add(new IntTriple(airRune, 6, 100));
        if (!hasInBank(waterRune, 6)) restockItems.add(new IntTriple(waterRune, 6, 100));
        if (!hasInBank(earthRune, 6)) restockItems.add(new IntTriple(earthRune, 6, 100));
        if (!hasInBank(lobster, 1)) restockItems.add(new IntTriple(lobster, 10, 1000));
        return restockItems.size() > 0;
    }

    private static boolean hasInBank(int item, int amount) {
        // Bank.contains is checked first so getFirst is only called for an item the bank holds.
        return Bank.contains(item) && Bank.getFirst(item).getQuantity() >= amount;
    }

    /**
     * Walks to the log raft north of the falls and boards it.
     */
    private static void boardRaft() {
        // Any open dialog is closed before walking to the raft; boarding happens only within three
        // tiles and is followed by a six-tick wait.
        if (Players.getLocal().getWorldLocation().distanceTo(raftTile) > 3) {
            AccBuilderEasyClues.status = "Waterfall: walking to the raft";
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(raftTile);
            Time.sleepTicks(1);
        }

        if (Players.getLocal().getWorldLocation().distanceTo(raftTile) <= 3) {
            AccBuilderEasyClues.status = "Waterfall: boarding the raft";
            TileObject raft = TileObjects.getNearest("Log raft");
            if (raft != null) {
                raft.interact("Board");
                Time.sleepTicks(6);
            }
        }
    }

    /**
     * From the river bank to the door behind the falls: raft, rope on the rock, rope on the dead tree, door.
     */
    private static void enterFalls() {
        // Every check below uses this one snapshot, and the island, rock tile and ledge tile are
        // more than two tiles apart, so one call performs at most one of the three crossings.
        WorldPoint here = Players.getLocal().getWorldLocation();
        // Anywhere other than the island or within two tiles of the rock or ledge counts as still
        // on the river bank, so the raft is boarded and the call ends.
        if (!islandArea.contains(here) && here.distanceTo(rockTile) > 2 && here.distanceTo(ledgeTile) > 2) {
            boardRaft();
            return;
        }

        if (islandArea.contains(here) && Inventory.contains(rope)) {
            AccBuilderEasyClues.status = "Waterfall: roping to the rock";
            TileObject rock = TileObjects.getNearest("Rock");
            if (rock != null) {
                Inventory.getFirst(rope).useOn(rock);
                Time.sleepTicks(5);
            }
        }

        // Both rope uses require the rope in the inventory; the door step does not.
        if (here.distanceTo(rockTile) <= 2 && Inventory.contains(rope)) {
            AccBuilderEasyClues.status = "Waterfall: roping to the ledge";
            TileObject tree = TileObjects.getNearest("Dead tree");
            if (tree != null) {
                Inventory.getFirst(rope).useOn(tree);
                Time.sleepTicks(5);
            }
        }

        if (here.distanceTo(ledgeTile) <= 2) {
            AccBuilderEasyClues.status = "Waterfall: entering the falls";
            TileObject door = TileObjects.getNearest("Door");
            if (door != null) {
                door.interact("Open");
                Time.sleepTicks(3);
            }
        }
    }

    /**
     * Puts an air, a water and an earth rune on each of the six pillars, then the amulet on Glarial's statue.
     */
    private static void placeRunes() {
        // Earth is the last rune used on each pillar, so the earth runes spent give the pillars
        // finished; with six earth at entry and four now, done is 2 and the third pillar tile is
        // worked on.
        int done = runesAtEntry[2] - Inventory.getCount(earthRune);
        if (done < pillarTiles.length) {
            WorldPoint pillarTile = pillarTiles[done];
            if (Players.getLocal().getWorldLocation().distanceTo(pillarTile) > 1) {
                AccBuilderEasyClues.status = "Waterfall: walking to pillar " + (done + 1);
                Movement.walkTo(pillarTile);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(pillarTile) <= 1) {
                AccBuilderEasyClues.status = "Waterfall: placing runes on pillar " + (done + 1);
                List<TileObject> pillars = TileObjects.getAt(pillarTile, "Pillar");
                if (!pillars.isEmpty()) {
                    int[] runes = { airRune, waterRune, earthRune };
                    for (int i = 0; i < runes.length; i++) {
                        // A rune is used only if its count still equals the entry count minus
                        // finished pillars; with six air at entry, done 2 and air at 4 it is
                        // placed, but at 3 it was already placed on this pillar and is skipped.
                        if (Inventory.getCount(runes[i]) == runesAtEntry[i] - done) {
                            Inventory.getFirst(runes[i]).useOn(pillars.get(0));
                            Time.sleepTicks(2);
                        }
                    }
                }
            }
            // Returns after handling one pillar so the amulet steps below start only after all six
            // pillars are counted as done.
            return;
        }

        // The worn amulet is removed first because the step below uses it from the inventory on
        // the statue.
        if (Equipment.contains(amulet)) {
            Equipment.getFirst(amulet).interact("Remove");
            Time.sleepTicks(1);
        }

        if (Players.getLocal().getWorldLocation().distanceTo(statueTile) > 3) {
            AccBuilderEasyClues.status = "Waterfall: walking to Glarial's statue";
            Movement.walkTo(statueTile);
            Time.sleepTicks(1);
        }

        if (Players.getLocal().getWorldLocation().distanceTo(statueTile) <= 3 && Inventory.contains(amulet)) {
            AccBuilderEasyClues.status = "Waterfall: placing the amulet";
            TileObject statue = TileObjects.getNearest("Statue of Glarial");
            if (statue != null) {
                Inventory.getFirst(amulet).useOn(statue);
                Time.sleepTicks(3);
            }
        }
    }

    /**
     * The status is set before both the walk and the search, and the search runs only within two
     * tiles of the given tile, using the nearest object with the given name.
     */
    private static void searchAt(WorldPoint tile, String objectName, String status) {
        if (Players.getLocal().getWorldLocation().distanceTo(tile) > 2) {
            AccBuilderEasyClues.status = status;
            Movement.walkTo(tile);
            Time.sleepTicks(1);
        }

        if (Players.getLocal().getWorldLocation().distanceTo(tile) <= 2) {
            AccBuilderEasyClues.status = status;
            TileObject object = TileObjects.getNearest(objectName);
            if (object != null) {
                object.interact("Search");
                Time.sleepTicks(3);
            }
        }
    }
}

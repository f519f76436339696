/*
 * Makes sure a small fishing net is carried, then nets at one fishing spot and drops the catch
 * whenever the inventory fills. Each call does a little of this and relies on being called again.
 * When the bank has no net, one order is put in the shared netOrder list and buyingNet is set;
 * later calls pass that list to GrandExchangeTrader.processTrades until it is empty and only then
 * go on training.
 */
package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;

/**
 * Fishing training up to the level the Fishing Contest needs.
 */
public class LevelGuard {
    private static final int smallFishingNet = 303;
    /**
     * Item ids dropped when the inventory is full; anything else carried stays.
     */
    private static final int[] catchIds = { 317, 321 };
    private static final WorldPoint fishingSpotTile = new WorldPoint(3243, 3152, 0);

    /**
     * Shared with GrandExchangeTrader.processTrades, which must empty it before buyingNet is
     * cleared.
     */
    public static List<IntTriple> netOrder = new ArrayList<>();
    public static boolean buyingNet;

    public static void trainFishing() {
        if (buyingNet) {
            AccBuilderEasyClues.status = "Fishing: buying a small fishing net";
            GrandExchangeTrader.processTrades(netOrder);
            if (netOrder.size() < 1) {
                System.out.println("Fishing: net bought");
                buyingNet = false;
            }
        }

        // Returns while buying still runs; once the list empties, the flag clears above and the
        // rest runs in the same call.
        if (buyingNet) {
            return;
        }

        // Fetch the net from the bank, or queue it at the Grand Exchange
        if (!Inventory.contains(smallFishingNet)) {
            BankLocation nearest = BankLocation.getNearest();
            if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = "Fishing: walking to the bank";
                BankRouter.walkToBank(nearest);
            }

            if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                if (!Bank.isOpen()) {
                    BankRouter.openBank();
                    Time.sleepUntil(() -> Bank.isOpen(), 5000);
                }

                if (Bank.isOpen()) {
                    AccBuilderEasyClues.status = "Fishing: banking";
                    // The inventory and equipment are banked before withdrawing, so only the net
                    // is carried afterwards.
                    if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(3);
                    }

                    if (Equipment.getAll().size() > 0) {
                        Bank.depositEquipment();
                        Time.sleepTicks(2);
                    }

                    // A missing net ends the call; the order is placed by later calls.
                    if (!Bank.contains(smallFishingNet)) {
                        netOrder.add(new IntTriple(smallFishingNet, 1, 500));
                        System.out.println("Fishing: no small fishing net in the bank");
                        buyingNet = true;
                        return;
                    }

                    BankRouter.withdrawIfPresent(smallFishingNet, 1);
                }
            }
        }

        if (Inventory.contains(smallFishingNet)) {
            if (Inventory.isFull()) {
                AccBuilderEasyClues.status = "Fishing: dropping the catch";
                // Only the listed catch ids are dropped, so a full inventory of other items leaves
                // it full and the fishing step below is skipped.
                Inventory.getAll(catchIds).stream().forEach(Item::drop);
            }

            if (!Inventory.isFull()) {
                // Eight tiles is the range treated as being at the spot; dialogs are closed before
                // walking.
                if (Players.getLocal().getWorldLocation().distanceTo(fishingSpotTile) > 8) {
                    AccBuilderEasyClues.status = "Fishing: walking to the fishing spot";
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    Movement.walkTo(fishingSpotTile);
                    Time.sleepTicks(2);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(fishingSpotTile) <= 8) {
                    AccBuilderEasyClues.status = "Fishing: netting shrimps";
                    // A level-up message is continued first so it does not block the next Net
                    // interaction.
                    if (Dialog.canLevelUpContinue()) {
                        Dialog.continueSpace();
                    }

                    NPC spot = NPCs.getNearest("Fishing spot");
                    // Netting starts only while the player is neither animating nor moving, so a
                    // catch already under way is not interrupted.
                    if (spot != null && !Players.getLocal().isAnimating() && !Players.getLocal().isMoving()) {
                        spot.interact("Net");
                        Time.sleepTicks(3);
                    }
                }
            }
        }
    }
}

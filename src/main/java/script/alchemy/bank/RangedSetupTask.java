/*
 * Gets a character's ranged gear into place on each loop call. When the inventory and equipment
 * lack the item set required by the current Ranged and Defence levels and the Animal Magnetism
 * varbit, run walks to the nearest bank, opens it and deposits everything. It then either
 * withdraws the matching set or, if the bank lacks it, fills the static items list through
 * addBankItems and sets running. While running is true, later calls pass that list to
 * GrandExchangeTrader.processTrades. Once the set is held, useGear equips it, and the Ranged level
 * decides whether MagicAlchemyBot.handleBankArea or EasyClueArea.execute follows; all literals
 * come from the _consts and _strings tables.
 */
package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

/**
 * Withdraws and equips ranged gear from the bank, queuing any missing items.
 */
public class RangedSetupTask implements Task
{
    /**
     * Purchase queue shared between addBankItems and run. Each IntTriple holds an item id that is
     * also checked with Bank.contains, then a quantity, then a third number (for example
     * _consts[12], 1, 15000). Only run clears running, and only once this list is found empty
     * after processTrades.
     */
    public static List<IntTriple> items = new ArrayList<>();
    /**
     * Every numeric literal in the class is read from here by index, so the assignment order below
     * is the meaning. Inserting an entry shifts every later index and silently changes item ids
     * and thresholds. Small values double as indices and flags; for example, _consts[1] is 1 and
     * serves as a quantity, a true flag and an index.
     */
    private static final int _consts[] = new int[63];
    /**
     * Text values such as interaction actions and status messages, always read through a _consts
     * index. For example, getName returns _strings[_consts[60]], which is _strings[19].
     */
    private static final String _strings[] = new String[22];

    static {
        // p is a write cursor, so entry k gets the k-th assignment: _consts[7] is 50, _consts[27]
        // is 30, _consts[31] is 20 and _consts[36] is 40, the level bounds used throughout.
        int p = 0;
        _consts[p++] = 0;
        _consts[p++] = 1;
        _consts[p++] = 2;
        _consts[p++] = 3;
        _consts[p++] = 5000;
        _consts[p++] = 5;
        _consts[p++] = 4;
        _consts[p++] = 50;
        _consts[p++] = 10499;
        _consts[p++] = 2493;
        _consts[p++] = 2499;
        _consts[p++] = 810;
        _consts[p++] = 841;
        _consts[p++] = 843;
        _consts[p++] = 849;
        _consts[p++] = 882;
        _consts[p++] = 809;
        _consts[p++] = 1095;
        _consts[p++] = 1169;
        _consts[p++] = 1129;
        _consts[p++] = 11126;
        _consts[p++] = 1704;
        _consts[p++] = 12625;
        _consts[p++] = 8009;
        _consts[p++] = 10;
        _consts[p++] = 8010;
        _consts[p++] = 379;
        _consts[p++] = 30;
        _consts[p++] = 807;
        _consts[p++] = 8880;
        _consts[p++] = 6;
        _consts[p++] = 20;
        _consts[p++] = 7;
        _consts[p++] = 8;
        _consts[p++] = 8882;
        _consts[p++] = 9;
        _consts[p++] = 40;
        _consts[p++] = 11;
        _consts[p++] = 12;
        _consts[p++] = 13;
        _consts[p++] = 14;
        _consts[p++] = 240;
        _consts[p++] = 15;
        _consts[p++] = 16;
        _consts[p++] = 17;
        _consts[p++] = 18;
        _consts[p++] = 15000;
        _consts[p++] = 2000;
        _consts[p++] = 11000;
        _consts[p++] = 6666;
        _consts[p++] = 35446;
        _consts[p++] = 7000;
        _consts[p++] = 17120;
        _consts[p++] = 35;
        _consts[p++] = 100;
        _consts[p++] = 320;
        _consts[p++] = 11980;
        _consts[p++] = 25000;
        _consts[p++] = 8007;
        _consts[p++] = 900;
        _consts[p++] = 19;
        _consts[p++] = 21;
        _consts[p++] = 22;

        // The cursor is reset so the strings fill _strings from index 0 in the same positional
        // way.
        p = 0;
        // Each entry is produced by one of the three helpers below. decrypt and desDecrypt yield
        // null if decoding throws, while xorDecode has no catch.
        _strings[p++] = desDecrypt("", "");
        _strings[p++] = xorDecode("", "");
        _strings[p++] = xorDecode("", "");
        _strings[p++] = desDecrypt("", "");
        _strings[p++] = decrypt("", "");
        _strings[p++] = xorDecode("", "");
        _strings[p++] = decrypt("", "");
        _strings[p++] = desDecrypt("", "");
        _strings[p++] = desDecrypt("", "");
        _strings[p++] = decrypt("", "");
        _strings[p++] = xorDecode("", "");
        _strings[p++] = decrypt("", "");
        _strings[p++] = decrypt("", "");
        _strings[p++] = xorDecode("", "");
        _strings[p++] = decrypt("", "");
        _strings[p++] = decrypt("", "");
        _strings[p++] = xorDecode("", "");
        _strings[p++] = xorDecode("", "");
        _strings[p++] = desDecrypt("", "");
        _strings[p++] = decrypt("", "");
        _strings[p++] = desDecrypt("", "");
        _strings[p++] = desDecrypt("", "");
    }

    /**
     * Comparison wrappers used instead of operators. isNonZero(x ? 1 : 0) means the same as x, and
     * isZero(x ? 1 : 0) the same as !x.
     */
    private static boolean equalTo(int a, int b) {
        return a == b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean notSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Inclusive bound: level 50 against _consts[7] (50) passes, level 49 does not.
     */
    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Returns the same value, _consts[54] (100), whether run finishes or throws. Any exception
     * from a single pass is swallowed, so the next loop call starts the checks over from current
     * game state.
     */
    @Override
    public int loop()
    {
        try {
            run();
        } catch (Exception e) {
            return _consts[54];
        }
        return _consts[54];
    }

    @Override
    public String getName()
    {
        return _strings[_consts[60]];
    }

    @Override
    public boolean isComplete()
    {
        // Complete once Ranged reaches 50 (_consts[7]), regardless of what gear is held or queued.
        return atLeast(Skills.getLevel(Skill.RANGED), _consts[7]);
    }
    @Override
    public boolean isStackable()
    {
        // _consts[0] is 0, so this always returns false.
        return _consts[0] != 0;
    }

    /**
     * Checks the bank, after run has deposited inventory and equipment, for the full set of the
     * current tier. Branch order matters: Ranged 50+ only takes the first branch when the varbit
     * equals 240 and Defence is 40+. Otherwise it skips the 30–49 branch and lands in the last
     * one. Example: Ranged 55, Defence 30 is checked against the last list, which includes
     * _consts[12], [13], [14] and [15].
     */
    private static boolean isSetupDone() {
        // Ranged 50+, Animal Magnetism varbit reached and Defence 40+
        if (atLeast(Skills.getLevel(Skill.RANGED), _consts[7])
                && equalTo(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), _consts[41]) && atLeast(Skills.getLevel(Skill.DEFENCE), _consts[36])) {
            // All seven items must be in the bank; && stops at the first missing one.
            return isNonZero(Bank.contains(_consts[9]) ? 1 : 0) && isNonZero(Bank.contains(_consts[10]) ? 1 : 0) && isNonZero(Bank.contains(_consts[18]) ? 1 : 0) && isNonZero(Bank.contains(_consts[20]) ? 1 : 0) && isNonZero(Bank.contains(_consts[11]) ? 1 : 0) && isNonZero(Bank.contains(_consts[8]) ? 1 : 0) && isNonZero(Bank.contains(_consts[26]) ? 1 : 0);
        }
        // Ranged between 30 and 49
        if (atLeast(Skills.getLevel(Skill.RANGED), _consts[27]) && ((lessThan(Skills.getLevel(Skill.RANGED), _consts[7])))) {
            // The 30–49 tier drops the low-level items but still needs _consts[16] and
            // _consts[26].
            return isNonZero(Bank.contains(_consts[17]) ? 1 : 0) && isNonZero(Bank.contains(_consts[19]) ? 1 : 0) && isNonZero(Bank.contains(_consts[18]) ? 1 : 0) && isNonZero(Bank.contains(_consts[20]) ? 1 : 0) && isNonZero(Bank.contains(_consts[16]) ? 1 : 0) && isNonZero(Bank.contains(_consts[26]) ? 1 : 0);
        }
        // Any other level; the arrows may be in the bank or already equipped
        return isNonZero(Bank.contains(_consts[17]) ? 1 : 0) &&
                isNonZero(Bank.contains(_consts[19]) ? 1 : 0) &&
                isNonZero(Bank.contains(_consts[18]) ? 1 : 0) &&
                isNonZero(Bank.contains(_consts[20]) ? 1 : 0) &&
                isNonZero(Bank.contains(_consts[12]) ? 1 : 0) &&
                isNonZero(Bank.contains(_consts[23]) ? 1 : 0) &&
                isNonZero(Bank.contains(_consts[13]) ? 1 : 0) &&
                isNonZero(Bank.contains(_consts[14]) ? 1 : 0) &&
                (isNonZero(Bank.contains(_consts[15]) ? 1 : 0) || isNonZero(Equipment.contains(_consts[15]) ? 1 : 0))
                && isNonZero(Bank.contains(_consts[16]) ? 1 : 0) &&
                isNonZero(Bank.contains(_consts[26]) ? 1 : 0);
    }

    /**
     * Same tier idea as isSetupDone, but it counts an item if it is in the inventory or already
     * equipped, and it adds a branch for Ranged 50+ with the varbit at 240 and Defence below 40. A
     * false result sends run to the bank; true lets it equip. Example: Ranged 60 with the varbit
     * not at 240 falls through to the last list.
     */
    private static boolean hasItemsToEquip() {
        // Ranged 50+, Animal Magnetism varbit reached and Defence 40+
        if (atLeast(Skills.getLevel(Skill.RANGED), _consts[7])
            && equalTo(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), _consts[41])
            && atLeast(Skills.getLevel(Skill.DEFENCE), _consts[36])) {
            // _consts[26] is the one item that must be in the inventory rather than worn; run
            // withdraws it to fill the free slots.
            return (isNonZero(Inventory.contains(_consts[9]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[9]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[10]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[10]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[18]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[18]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[20]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[20]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[11]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[11]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[8]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[8]) ? 1 : 0)) &&
                    isNonZero(Inventory.contains(_consts[26]) ? 1 : 0);
        }
        // Ranged 50+, Animal Magnetism varbit reached but Defence below 40
        else if (atLeast(Skills.getLevel(Skill.RANGED), _consts[7])
                && equalTo(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), _consts[41])
                && lessThan(Skills.getLevel(Skill.DEFENCE), _consts[36])) {
            // Differs from the first branch only in needing _consts[19] instead of _consts[10],
            // matching useGear, which uses _consts[10] at Defence 40+ and _consts[19] below 40.
            return (isNonZero(Inventory.contains(_consts[9]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[9]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[19]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[19]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[18]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[18]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[20]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[20]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[11]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[11]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[8]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[8]) ? 1 : 0)) &&
                    isNonZero(Inventory.contains(_consts[26]) ? 1 : 0);
        }
        // Ranged between 30 and 49
        else if (atLeast(Skills.getLevel(Skill.RANGED), _consts[27]) && lessThan(Skills.getLevel(Skill.RANGED), _consts[7])) {
            // The 30–49 list replaces the low-level items with _consts[16].
            return (isNonZero(Inventory.contains(_consts[17]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[17]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[19]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[19]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[18]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[18]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[20]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[20]) ? 1 : 0)) &&
                    (isNonZero(Inventory.contains(_consts[16]) ? 1 : 0) ||
                    isNonZero(Equipment.contains(_consts[16]) ? 1 : 0)) &&
                    isNonZero(Inventory.contains(_consts[26]) ? 1 : 0);
        }

        // Any other level
        return (isNonZero(Inventory.contains(_consts[17]) ? 1 : 0) ||
                isNonZero(Equipment.contains(_consts[17]) ? 1 : 0)) &&
                (isNonZero(Inventory.contains(_consts[19]) ? 1 : 0) ||
                isNonZero(Equipment.contains(_consts[19]) ? 1 : 0)) &&
                (isNonZero(Inventory.contains(_consts[18]) ? 1 : 0) ||
                isNonZero(Equipment.contains(_consts[18]) ? 1 : 0)) &&
                (isNonZero(Inventory.contains(_consts[20]) ? 1 : 0) ||
                isNonZero(Equipment.contains(_consts[20]) ? 1 : 0)) &&
                (isNonZero(Inventory.contains(_consts[15]) ? 1 : 0) ||
                isNonZero(Equipment.contains(_consts[15]) ? 1 : 0)) &&
                (isNonZero(Inventory.contains(_consts[12]) ? 1 : 0) ||
                isNonZero(Equipment.contains(_consts[12]) ? 1 : 0)) &&
                (isNonZero(Inventory.contains(_consts[13]) ? 1 : 0) ||
                isNonZero(Equipment.contains(_consts[13]) ? 1 : 0)) &&
                (isNonZero(Inventory.contains(_consts[14]) ? 1 : 0) ||
                isNonZero(Equipment.contains(_consts[14]) ? 1 : 0)) &&
                (isNonZero(Inventory.contains(_consts[16]) ? 1 : 0) ||
                isNonZero(Equipment.contains(_consts[16]) ? 1 : 0)) &&
                isNonZero(Inventory.contains(_consts[26]) ? 1 : 0);
    }

    /**
     * Equips whatever level-appropriate items are in the inventory, each by an inventory
     * interaction whose action text comes from _strings. It is only called after hasItemsToEquip
     * returned true, so most targets are held. Order matters only for the attack style step, which
     * reads equipment before anything in this call is equipped.
     */
    private static void useGear() {
        // Switch attack style once any of these weapons is equipped
        if (!(isZero(Equipment.contains(_consts[28]) ? 1 : 0) && isZero(Equipment.contains(_consts[29]) ? 1 : 0) && isZero(Equipment.contains(_consts[16]) ? 1 : 0) && isZero(Equipment.contains(_consts[11]) ? 1 : 0) && !isNonZero(Equipment.contains((Item pres) -> pres.getName().contains(_strings[_consts[61]])) ? 1 : 0))
                && notSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND)) {
            // Runs only when at least one of _consts[28], [29], [16] or [11] is equipped, or an
            // equipped item's name contains _strings[21], and the style is not already SECOND.
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        // Below Ranged 30 the item used depends on level: _consts[12] below 5, _consts[13] from 5
        // to 19 and _consts[14] from 20. Example: at Ranged 12, of these three, only _consts[13]
        // is equipped.
        if (lessThan(Skills.getLevel(Skill.RANGED), _consts[27])) {
            if (isNonZero(Inventory.contains(_consts[28]) ? 1 : 0)) {
                Inventory.getFirst(_consts[28]).interact(_strings[_consts[30]]);
            }
            if (isNonZero(Inventory.contains(_consts[12]) ? 1 : 0)) {
                if (lessThan(Skills.getLevel(Skill.RANGED), _consts[5]))
                    BotUtils.equipFromInventory(_consts[12]);
            }
            if (isNonZero(Inventory.contains(_consts[13]) ? 1 : 0)) {
                if (atLeast(Skills.getLevel(Skill.RANGED), _consts[5]) && lessThan(Skills.getLevel(Skill.RANGED), _consts[31])) // Only drop if we don't meet level 20
                    BotUtils.equipFromInventory(_consts[13]);
            }
            if (isNonZero(Inventory.contains(_consts[14]) ? 1 : 0) && atLeast(Skills.getLevel(Skill.RANGED), _consts[31])) {
                BotUtils.equipFromInventory(_consts[14]);
            }
            if (isNonZero(Inventory.contains(_consts[15]) ? 1 : 0)) {
                BotUtils.equipFromInventory(_consts[15]);
            }
        }

        // From Ranged 20, _consts[18] is used with action _strings[7].
        if (atLeast(Skills.getLevel(Skill.RANGED), _consts[31])) {
            if (isNonZero(Inventory.contains(_consts[18]) ? 1 : 0)) {
                Inventory.getFirst(_consts[18]).interact(_strings[_consts[32]]);
            }
        }

        // From Ranged 30, _consts[29], [34] and [16] are used, each with its own action string.
        if (atLeast(Skills.getLevel(Skill.RANGED), _consts[27])) {
            if (isNonZero(Inventory.contains(_consts[29]) ? 1 : 0)) {
                Inventory.getFirst(_consts[29]).interact(_strings[_consts[33]]);
            }
            if (isNonZero(Inventory.contains(_consts[34]) ? 1 : 0)) {
                Inventory.getFirst(_consts[34]).interact(_strings[_consts[35]]);
            }
            if (isNonZero(Inventory.contains(_consts[16]) ? 1 : 0)) {
                Inventory.getFirst(_consts[16]).interact(_strings[_consts[24]]);
            }
        }

        // _consts[19] is only used below Defence 40; at 40+ the varbit block below uses
        // _consts[10] instead.
        if (lessThan(Skills.getLevel(Skill.DEFENCE), _consts[36])) {
            if (isNonZero(Inventory.contains(_consts[19]) ? 1 : 0)) {
                Inventory.getFirst(_consts[19]).interact(_strings[_consts[37]]);
            }
        }

        // _consts[17] is used below Ranged 50.
        if (lessThan(Skills.getLevel(Skill.RANGED), _consts[7])) {
            if (isNonZero(Inventory.contains(_consts[17]) ? 1 : 0)) {
                Inventory.getFirst(_consts[17]).interact(_strings[_consts[38]]);
            }
        }

        // _consts[20] and _consts[21] are used at any level whenever they are in the inventory.
        if (isNonZero(Inventory.contains(_consts[20]) ? 1 : 0)) {
            Inventory.getFirst(_consts[20]).interact(_strings[_consts[39]]);
        }
        if (isNonZero(Inventory.contains(_consts[21]) ? 1 : 0)) {
            Inventory.getFirst(_consts[21]).interact(_strings[_consts[40]]);
        }

        // Gear that depends on the Animal Magnetism varbit
        if (equalTo(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), _consts[41])) {
            // Items in this block are skipped when already equipped, so repeated calls don't
            // re-interact with them.
            if (isNonZero(Inventory.contains(_consts[8]) ? 1 : 0) && isZero(Equipment.contains(_consts[8]) ? 1 : 0)) {
                Inventory.getFirst(_consts[8]).interact(_strings[_consts[42]]);
            }
            if (atLeast(Skills.getLevel(Skill.RANGED), _consts[7])) {
                if (isNonZero(Inventory.contains(_consts[9]) ? 1 : 0) && isZero(Equipment.contains(_consts[9]) ? 1 : 0)) {
                    Inventory.getFirst(_consts[9]).interact(_strings[_consts[43]]);
                }
            }
            // _consts[10] needs both Ranged 50+ and Defence 40+, the same pair that selects the
            // first branch of hasItemsToEquip.
            if (atLeast(Skills.getLevel(Skill.RANGED), _consts[7]) && atLeast(Skills.getLevel(Skill.DEFENCE), _consts[36])) {
                if (isNonZero(Inventory.contains(_consts[10]) ? 1 : 0) && isZero(Equipment.contains(_consts[10]) ? 1 : 0)) {
                    Inventory.getFirst(_consts[10]).interact(_strings[_consts[44]]);
                }
            }
            // Unlike the items above, _consts[11] has no equipped check, so any held stack is
            // interacted with on each call.
            if (atLeast(Skills.getLevel(Skill.RANGED), _consts[7])) {
                if (isNonZero(Inventory.contains(_consts[11]) ? 1 : 0)) {
                    Inventory.getFirst(_consts[11]).interact(_strings[_consts[45]]);
                }
            }
        }
    }

    /**
     * True while the purchase queue in items is being processed. While it stays true, run skips
     * banking and equipping.
     */
    public static boolean running = false;

    public static void run() {
        // Maps running to _consts[1] (1) or _consts[0] (0) before testing it.
        if (isNonZero(running ? _consts[1] : _consts[0])) {
            AccBuilderEasyClues.status = _strings[_consts[0]];
            // Hands the shared queue to the trader on every call while running.
            GrandExchangeTrader.processTrades(items);

            // size below 1 means the queue is empty. Clearing running here lets the check below
            // pass, so banking starts in the same call.
            if (lessThan(items.size(), _consts[1])) {
                System.out.println(_strings[_consts[1]]);
                running = _consts[0] != 0;
            }
        }
        // Re-reads running after the purchase step, so a queue that has just finished does not
        // cost an extra loop.
        if (isZero(running ? _consts[1] : 0)) {
            // Check if we need to move to the bank
            if (isZero(hasItemsToEquip() ? 1 : 0)) {
                // A null nearest bank skips both walking and opening, leaving only the equip step
                // below.
                BankLocation nearest = BankLocation.getNearest();
                // Walks only when the player is outside the bank area. If the walk does not arrive
                // within this call, the area check below fails and a later call continues.
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = _strings[_consts[2]];
                    BankRouter.walkToBank(nearest);
                }

                // Check if we are at the bank, and if so open it
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    // Entered in the same call once the walk lands inside the area.
                    AccBuilderEasyClues.status = _strings[_consts[3]];
                    // Waits up to _consts[4] (5000) for the bank to open, then _consts[3] (3) more
                    // ticks.
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), _consts[4]);
                        Time.sleepTicks(_consts[3]);
                    }

                    // If the bank is open, run the setup
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        // Deposits first, so isSetupDone, which only looks in the bank, also sees
                        // items that were held or worn.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(_consts[5]);
                        }

                        // Equipment is deposited too, so every bank visit starts from a bare
                        // character and re-withdraws the full set.
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(_consts[2]);
                        }

                        // When the bank lacks the set, no withdrawal happens. The missing items
                        // are queued, running is set and the call ends, so the next call goes to
                        // the trader.
                        if (isZero(isSetupDone() ? 1 : 0)) {
                            addBankItems();
                            System.out.println(_strings[_consts[6]]);
                            running = _consts[1] != 0;
                            return;
                        }
                        // Ranged 50+ withdraws one each of _consts[8], [9] and [10] and all of
                        // _consts[11]. The varbit and Defence are not checked here, only in
                        // hasItemsToEquip and useGear.
                        if (atLeast(Skills.getLevel(Skill.RANGED), _consts[7])) {
                            BankRouter.withdrawIfPresent(_consts[8], _consts[1]);
                            BankRouter.withdrawIfPresent(_consts[9], _consts[1]);
                            BankRouter.withdrawIfPresent(_consts[10], _consts[1]);
                            Bank.withdrawAll(_consts[11], Bank.WithdrawMode.ITEM);
                        }

                        // Below Ranged 50 the lower set is withdrawn, with a one-tick sleep after
                        // each withdrawAll.
                        if (lessThan(Skills.getLevel(Skill.RANGED), _consts[7])) {
                            BankRouter.withdrawIfPresent(_consts[12], _consts[1]);
                            BankRouter.withdrawIfPresent(_consts[13], _consts[1]);
                            BankRouter.withdrawIfPresent(_consts[14], _consts[1]);
                            Bank.withdrawAll(_consts[15], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(_consts[1]);
                            Bank.withdrawAll(_consts[16], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(_consts[1]);
                            BankRouter.withdrawIfPresent(_consts[17], _consts[1]);
                        }
                        // Items withdrawn at every level: one each of _consts[18]–[22], and
                        // _consts[24] (10) each of _consts[23] and [25].
                        BankRouter.withdrawIfPresent(_consts[18], _consts[1]);
                        BankRouter.withdrawIfPresent(_consts[19], _consts[1]);
                        BankRouter.withdrawIfPresent(_consts[20], _consts[1]);
                        BankRouter.withdrawIfPresent(_consts[21], _consts[1]);
                        BankRouter.withdrawIfPresent(_consts[22], _consts[1]);
                        BankRouter.withdrawIfPresent(_consts[23], _consts[24]);
                        BankRouter.withdrawIfPresent(_consts[25], _consts[24]);
                        // Fill the remaining inventory slots
                        BankRouter.withdrawIfPresent(_consts[26], Inventory.getFreeSlots());
                    }
                }
            }

            // Equip the gear and handle range-specific items
            if (isNonZero(hasItemsToEquip() ? 1 : 0)) {
                // Runs whenever the set is held, including right after withdrawals in the same
                // call if they have already landed.
                useGear();

                // The two branches below are exclusive, split at Ranged 30.
                if (lessThan(Skills.getLevel(Skill.RANGED), _consts[27])) {
                    MagicAlchemyBot.handleBankArea();
                }

                if (atLeast(Skills.getLevel(Skill.RANGED), _consts[27])) {
                    // Looks for the nearest ground stack of _consts[16] with at least _consts[42]
                    // (15) in it; smaller stacks are ignored.
                    TileItem nearest = TileItems.getNearest((pres) -> equalTo(pres.getId(), _consts[16]) && atLeast(pres.getQuantity(), _consts[42]));
                    if (isNotNull(nearest)) {
                        nearest.interact(_strings[_consts[5]]);
                        // Sleeps _consts[6] (4) ticks after the interaction.
                        Time.sleepTicks(_consts[6]);
                    }
                    // Runs whether or not a ground stack was found.
                    EasyClueArea.execute();
                }
            }
        }
    }

    /**
     * Appends one entry for each missing item of the current tier. It is only called while running
     * is false, which after a purchase phase means items was found empty, so entries do not pile
     * up across calls. Its tiers don't match isSetupDone exactly; for example, _consts[9] and [10]
     * are queued at any level.
     */
    private static void addBankItems() {
        if (lessThan(Skills.getLevel(Skill.RANGED), _consts[27])) {
            if (isZero(Bank.contains(_consts[12]) ? 1 : 0)) {
                items.add(new IntTriple(_consts[12], _consts[1], _consts[46]));
            }
            if (isZero(Bank.contains(_consts[13]) ? 1 : 0)) {
                items.add(new IntTriple(_consts[13], _consts[1], _consts[46]));
            }
            if (isZero(Bank.contains(_consts[14]) ? 1 : 0)) {
                items.add(new IntTriple(_consts[14], _consts[1], _consts[46]));
            }
            // The || means getFirst is only reached when the bank holds _consts[15]. Example: 1500
            // in the bank is below 2000 (_consts[47]), so 11000 more are queued.
            if (isZero(Bank.contains(_consts[15]) ? 1 : 0) || lessThan(Bank.getFirst(_consts[15]).getQuantity(), _consts[47])) {
                items.add(new IntTriple(_consts[15], _consts[48], _consts[35]));
            }
        }
        if (isZero(Bank.contains(_consts[18]) ? 1 : 0)) {
            items.add(new IntTriple(_consts[18], _consts[1], _consts[49]));
        }
        if (isZero(Bank.contains(_consts[19]) ? 1 : 0)) {
            items.add(new IntTriple(_consts[19], _consts[1], _consts[49]));
        }
        if (isZero(Bank.contains(_consts[17]) ? 1 : 0)) {
            items.add(new IntTriple(_consts[17], _consts[1], _consts[49]));
        }
        if (isZero(Bank.contains(_consts[20]) ? 1 : 0)) {
            items.add(new IntTriple(_consts[20], _consts[1], _consts[50]));
        }
        // _consts[16] is queued only below Ranged 50, with quantity _consts[51] (7000).
        if (lessThan(Skills.getLevel(Skill.RANGED), _consts[7])) {
            if (isZero(Bank.contains(_consts[16]) ? 1 : 0)) {
                items.add(new IntTriple(_consts[16], _consts[51], _consts[42]));
            }
        }

        if (isZero(Bank.contains(_consts[9]) ? 1 : 0)) {
            items.add(new IntTriple(_consts[9], _consts[1], _consts[52]));
        }
        if (isZero(Bank.contains(_consts[10]) ? 1 : 0)) {
            items.add(new IntTriple(_consts[10], _consts[1], _consts[52]));
        }
        // _consts[11] is only queued from Ranged 50, with quantity _consts[48] (11000).
        if (atLeast(Skills.getLevel(Skill.RANGED), _consts[7])) {
            if (isZero(Bank.contains(_consts[11]) ? 1 : 0)) {
                items.add(new IntTriple(_consts[11], _consts[48], _consts[53]));
            }
        }
        if (isZero(Bank.contains(_consts[22]) ? 1 : 0)) {
            // The third value here comes from DialogConstants.firstValue instead of the table.
            items.add(new IntTriple(_consts[22], _consts[1], DialogConstants.firstValue));
        }

        // Quantity _consts[54] (100) of _consts[26].
        if (isZero(Bank.contains(_consts[26]) ? 1 : 0)) {
            items.add(new IntTriple(_consts[26], _consts[54], _consts[55]));
        }
        // The bank is tested by lowercase name containing _strings[20], but the queued entry uses
        // the id _consts[56] with quantity _consts[5] (5).
        if (isZero(Bank.contains((Item pres) -> pres.getName().toLowerCase().contains(_strings[_consts[31]])) ? 1 : 0)) {
            items.add(new IntTriple(_consts[56], _consts[5], _consts[57]));
        }

        // Queues 10 (_consts[24]) when the item is absent or fewer than 10 are held. Example: 7 in
        // the bank is below 10, so it is queued.
        if (isZero(Bank.contains(_consts[58]) ? 1 : 0) || (isNonZero(Bank.contains(_consts[58]) ? 1 : 0) && lessThan(Bank.getFirst(_consts[58]).getQuantity(), _consts[24]))) {
            items.add(new IntTriple(_consts[58], _consts[24], _consts[59]));
        }
        if (isZero(Bank.contains(_consts[23]) ? 1 : 0) || (isNonZero(Bank.contains(_consts[23]) ? 1 : 0) && lessThan(Bank.getFirst(_consts[23]).getQuantity(), _consts[24]))) {
            items.add(new IntTriple(_consts[23], _consts[24], _consts[59]));
        }
    }

    /**
     * Derives the key bytes by hashing pw with MessageDigest, then Base64-decodes coded. It
     * decrypts in mode _consts[2] (2, Cipher.DECRYPT_MODE) and returns the plaintext as UTF-8. Any
     * exception prints the stack trace and returns null.
     */
    private static String decrypt(String coded, String pw) {
        try {
            byte[] salt = MessageDigest.getInstance("").digest(pw.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(salt, "");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
            cipher.init(_consts[2], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(coded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as decrypt, except the digest is cut to _consts[33] (8) bytes, the key length DES
     * takes.
     */
    private static String desDecrypt(String coded, String pwa) {
        try {
            byte[] salt = Arrays.copyOf(MessageDigest.getInstance("").digest(pwa.getBytes(StandardCharsets.UTF_8)), _consts[33]);
            SecretKeySpec key = new SecretKeySpec(salt, "DES");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
            cipher.init(_consts[2], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(coded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes input and XORs each character with the key character at the same position
     * modulo the key length. Example: a 5-character input with a 2-character key uses key indices
     * 0, 1, 0, 1, 0. There is no catch, so decode errors propagate to the caller.
     */
    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        int q = 0;
        for (final char item : input.toCharArray()) {
            result.append((char) (item ^ key.toCharArray()[q % key.toCharArray().length]));
            ++q;
        }
        return String.valueOf(result);
    }
}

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

import net.runelite.api.NPC;
import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

/**
 * Account builder task: banks for the required supplies, queues purchases for missing ones
 * and then works through a fixed sequence of steps selected by the progress value.
 */
public class AccountBuilderTask2 implements Task {
    public static boolean running = false;
    public static boolean step1Done = false;
    public static boolean step2Done = false;
    public static boolean step3Done = false;
    public static boolean step4Done = false;
    public static boolean step5Done = false;
    public static List<IntTriple> requirements = new ArrayList<>();

    static WorldPoint bankPoint = new WorldPoint(2568, 3271, 0);
    // Id passed to the progress lookup that selects the current step
    static int stateIndex = 223;

    static WorldArea zoneArea = new WorldArea(2562, 3266, 16, 11, 0);
    static int retryCount = 0;         // Makes sure the report is only sent once

    private static String[] strings;

    static
    {
        initIntTable();
        initStringTable();
    }

    
    private static void initStringTable()
    {
        strings = new String[sInts[112]];
        strings[sInts[1]] = decodeXor("", "");
        strings[sInts[0]] = decodeXor("", "");
        strings[sInts[3]] = decodeXor("", "");
        strings[sInts[11]] = decryptBase64Return("", "");
        strings[sInts[4]] = decryptBase64Des("", "");
        strings[sInts[12]] = decodeXor("", "");
        strings[sInts[17]] = decodeXor("", "");
        strings[sInts[18]] = decodeXor("", "");
        strings[sInts[19]] = decodeXor("", "");
        strings[sInts[20]] = decryptBase64Return("", "");
        strings[sInts[6]] = decryptBase64Des("", "");
        strings[sInts[21]] = decryptBase64Des("", "");
        strings[sInts[22]] = decodeXor("", "");
        strings[sInts[25]] = decryptBase64Return("", "");
        strings[sInts[26]] = decryptBase64Des("", "");
        strings[sInts[10]] = decryptBase64Return("", "");
        strings[sInts[27]] = decodeXor("", "");
        strings[sInts[30]] = decryptBase64Des("", "");
        strings[sInts[31]] = decodeXor("", "");
        strings[sInts[32]] = decryptBase64Des("", "");
        strings[sInts[33]] = decodeXor("", "");
        strings[sInts[36]] = decodeXor("", "");
        strings[sInts[37]] = decryptBase64Return("", "");
        strings[sInts[38]] = decodeXor("", "");
        strings[sInts[16]] = decryptBase64Des("", "");
        strings[sInts[40]] = decodeXor("", "");
        strings[sInts[41]] = decryptBase64Des("", "");
        strings[sInts[42]] = decodeXor("", "");
        strings[sInts[43]] = decryptBase64Return("", "");
        strings[sInts[46]] = decryptBase64Des("", "");
        strings[sInts[47]] = decodeXor("", "");
        strings[sInts[48]] = decryptBase64Des("", "");
        strings[sInts[49]] = decryptBase64Des("", "");
        strings[sInts[54]] = decodeXor("", "");
        strings[sInts[55]] = decryptBase64Des("", "");
        strings[sInts[56]] = decodeXor("", "");
        strings[sInts[57]] = decodeXor("", "");
        strings[sInts[58]] = decodeXor("", "");
        strings[sInts[61]] = decryptBase64Return("", "");
        strings[sInts[62]] = decryptBase64Return("", "");
        strings[sInts[63]] = decodeXor("", "");
        strings[sInts[64]] = decryptBase64Des("", "");
        strings[sInts[65]] = decryptBase64Return("", "");
        strings[sInts[68]] = decryptBase64Des("", "");
        strings[sInts[69]] = decryptBase64Des("", "");
        strings[sInts[70]] = decodeXor("", "");
        strings[sInts[71]] = decodeXor("", "");
        strings[sInts[72]] = decryptBase64Return("", "");
        strings[sInts[73]] = decryptBase64Return("", "");
        strings[sInts[74]] = decryptBase64Des("", "");
        strings[sInts[15]] = decodeXor("", "");
        strings[sInts[75]] = decodeXor("", "");
        strings[sInts[76]] = decryptBase64Des("", "");
        strings[sInts[77]] = decryptBase64Des("", "");
        strings[sInts[78]] = decryptBase64Des("", "");
        strings[sInts[79]] = decryptBase64Return("", "");
        strings[sInts[80]] = decodeXor("", "");
        strings[sInts[81]] = decryptBase64Return("", "");
        strings[sInts[82]] = decryptBase64Des("", "");
        strings[sInts[83]] = decryptBase64Return("", "");
        strings[sInts[84]] = decodeXor("", "");
        strings[sInts[85]] = decryptBase64Return("", "");
        strings[sInts[86]] = decryptBase64Des("", "");
        strings[sInts[87]] = decodeXor("", "");
        strings[sInts[88]] = decryptBase64Des("", "");
        strings[sInts[89]] = decryptBase64Return("", "");
        strings[sInts[90]] = decodeXor("", "");
        strings[sInts[98]] = decodeXor("", "");
        strings[sInts[99]] = decryptBase64Des("", "");
        strings[sInts[100]] = decryptBase64Return("", "");
        strings[sInts[101]] = decodeXor("", "");
        strings[sInts[107]] = decodeXor("", "");
        strings[sInts[108]] = decryptBase64Des("", "");
        strings[sInts[109]] = decodeXor("", "");
        strings[sInts[110]] = decodeXor("", "");
        strings[sInts[111]] = decryptBase64Return("", "");
    }

    private static void initIntTable()
    {
        sInts = new int[113];
        sInts[0] = 1;
        sInts[1] = 0;
        sInts[2] = 5000;
        sInts[3] = 2;
        sInts[4] = 4;
        sInts[5] = 8010;
        sInts[6] = 10;
        sInts[7] = 12625;
        sInts[8] = 2434;
        sInts[9] = 8007;
        sInts[10] = 15;
        sInts[11] = 3;
        sInts[12] = 5;
        sInts[13] = 8011;
        sInts[14] = 1331;
        sInts[15] = 50;
        sInts[16] = 24;
        sInts[17] = 6;
        sInts[18] = 7;
        sInts[19] = 8;
        sInts[20] = 9;
        sInts[21] = 11;
        sInts[22] = 12;
        sInts[23] = 2561;
        sInts[24] = 3247;
        sInts[25] = 13;
        sInts[26] = 14;
        sInts[27] = 16;
        sInts[28] = 2571;
        sInts[29] = 3262;
        sInts[30] = 17;
        sInts[31] = 18;
        sInts[32] = 19;
        sInts[33] = 20;
        sInts[34] = 2584;
        sInts[35] = 3246;
        sInts[36] = 21;
        sInts[37] = 22;
        sInts[38] = 23;
        sInts[39] = 2597;
        sInts[40] = 25;
        sInts[41] = 26;
        sInts[42] = 27;
        sInts[43] = 28;
        sInts[44] = 2610;
        sInts[45] = 3242;
        sInts[46] = 29;
        sInts[47] = 30;
        sInts[48] = 31;
        sInts[49] = 32;
        sInts[50] = 2588;
        sInts[51] = 3237;
        sInts[52] = 2560;
        sInts[53] = 9675;
        sInts[54] = 33;
        sInts[55] = 34;
        sInts[56] = 35;
        sInts[57] = 36;
        sInts[58] = 37;
        sInts[59] = 2567;
        sInts[60] = 9681;
        sInts[61] = 38;
        sInts[62] = 39;
        sInts[63] = 40;
        sInts[64] = 41;
        sInts[65] = 42;
        sInts[66] = 2608;
        sInts[67] = 9672;
        sInts[68] = 43;
        sInts[69] = 44;
        sInts[70] = 45;
        sInts[71] = 46;
        sInts[72] = 47;
        sInts[73] = 48;
        sInts[74] = 49;
        sInts[75] = 51;
        sInts[76] = 52;
        sInts[77] = 53;
        sInts[78] = 54;
        sInts[79] = 55;
        sInts[80] = 56;
        sInts[81] = 57;
        sInts[82] = 58;
        sInts[83] = 59;
        sInts[84] = 60;
        sInts[85] = 61;
        sInts[86] = 62;
        sInts[87] = 63;
        sInts[88] = 64;
        sInts[89] = 65;
        sInts[90] = 66;
        sInts[91] = 21020;
        sInts[92] = 1450;
        sInts[93] = 1550;
        sInts[94] = 11980;
        sInts[95] = 25000;
        sInts[96] = 16500;
        sInts[97] = 100;
        sInts[98] = 67;
        sInts[99] = 68;
        sInts[100] = 69;
        sInts[101] = 70;
        sInts[102] = 2568;
        sInts[103] = 3271;
        sInts[104] = 223;
        sInts[105] = 2562;
        sInts[106] = 3266;
        sInts[107] = 71;
        sInts[108] = 72;
        sInts[109] = 73;
        sInts[110] = 74;
        sInts[111] = 75;
        sInts[112] = 76;
    }

    /**
     * Executes the banking and trading automation routine.
     */
    public static void runBankingRoutine() {

        if (running)
        {
            GrandExchangeTrader.processTrades(requirements);
            if (requirements.size() < sInts[0])
            {
                System.out.println(strings[sInts[1]]);
                running = sInts[1] != 0;
            }
        }
        if (!running)
        {
            if (!hasRequiredItems() && BotUtils.getVarpValue(stateIndex) < sInts[0])
            {
                BankLocation bank = BankLocation.getNearest();
                if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    // Not at bank, walk there
                    AccBuilderEasyClues.status = strings[sInts[0]];
                    BankRouter.walkToBank(bank);
                }
                if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    // At bank, open it
                    if (!Bank.isOpen()) {
                        BankRouter.openBank();
                        Time.sleepUntil(Bank::isOpen, sInts[2]);
                    }

                    if (Bank.isOpen())
                    {
                        AccBuilderEasyClues.status = strings[sInts[3]];
                        if (Inventory.getAll().size() > 0)
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(sInts[4]);
                        }
                        if (Equipment.getAll().size() > 0)
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(sInts[3]);
                        }


                        // Queue purchases when a required stack is too small
                        if (Bank.contains(sInts[5]))
                        {
                            if (Bank.getFirst(sInts[5]).getQuantity() < 10)
                            {
                                fillRequirements();
                                System.out.println(strings[sInts[11]]);
                                running = sInts[0] != 0;
                                return;
                            }
                        }
                        if (Bank.contains(sInts[7]))
                        {
                            if (Bank.getFirst(sInts[7]).getQuantity() < sInts[4])
                            {
                                fillRequirements();
                                System.out.println(strings[sInts[11]]);
                                running = sInts[0] != 0;
                                return;
                            }
                        }
                        if (Bank.contains(sInts[8]))
                        {
                            if (Bank.getFirst(sInts[8]).getQuantity() < sInts[4])
                            {
                                fillRequirements();
                                System.out.println(strings[sInts[11]]);
                                running = sInts[0] != 0;
                                return;
                            }
                        }
                        if (Bank.contains(sInts[9]))
                        {
                            if (Bank.getFirst(sInts[9]).getQuantity() < sInts[10])
                            {
                                fillRequirements();
                                System.out.println(strings[sInts[11]]);
                                running = sInts[0] != 0;
                                return;
                            }
                        }

                        if (!BotUtils.hasAnyInBank(new int[]{sInts[9], sInts[5], sInts[13], sInts[7], sInts[14]}))
                        {
                            fillRequirements();
                            System.out.println(strings[sInts[4]]);
                            running = sInts[0] != 0;
                            return;
                        }

                        if (BotUtils.hasAnyInBank(new int[]{sInts[9], sInts[5], sInts[13], sInts[7], sInts[14]}))
                        {
                            // Everything needed is available, withdraw it
                            BankRouter.withdrawIfPresent(sInts[7], sInts[4]);
                            BankRouter.withdrawIfPresent(sInts[8], sInts[3]);
                            BankRouter.withdrawIfPresent(sInts[9], sInts[6]);
                            BankRouter.withdrawIfPresent(sInts[5], sInts[6]);
                            BankRouter.withdrawIfPresent(sInts[13], sInts[6]);
                            BankRouter.withdrawIfPresent(sInts[14], sInts[0]);
                        }
                    }
                }
            }

            if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < sInts[15])
            {
                Inventory.getFirst(ValueTables.table12625).interact(strings[sInts[12]]);
                Time.sleepTicks(sInts[0]);
            }
            if (Inventory.contains(ValueTables.table2434)) {
                if (Prayers.getPoints() < sInts[16])
                {
                    Inventory.getFirst(ValueTables.table2434).interact(strings[sInts[17]]);
                }
            }
            if (BotUtils.hitpointPercent() < 60.0)
            {
                if (Inventory.contains(strings[sInts[18]]))
                {
                    Inventory.getFirst(strings[sInts[19]]).interact(strings[sInts[20]]);
                    Time.sleepTicks(sInts[3]);
                }
            }


            if (hasRequiredItems() && BotUtils.getVarpValue(stateIndex) == 0)
            {
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > sInts[19])
                {
                    AccBuilderEasyClues.status = strings[sInts[6]];
                    if (Dialog.isOpen())
                    {
                        Dialog.close();
                    }
                    Movement.walkTo(bankPoint);
                    Time.sleepTicks(sInts[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= sInts[19]) {
                    NPC cot = NPCs.getNearest(strings[sInts[21]]);
                    if (!Reachable.isInteractable(cot))
                    {
                        Movement.walkTo(cot.getWorldLocation());
                        Time.sleepTicks(sInts[0]);
                    }
                    if (Reachable.isInteractable(cot))
                    {
                        DialogHandler.talkToNpcAndChoose(strings[sInts[22]], chatOptions);
                    }
                }

            }


            if (BotUtils.getVarpValue(stateIndex) == sInts[3]) {
                if (!step1Done) {
                    WorldPoint firstStop = new WorldPoint(2561, 3247, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(firstStop) > sInts[3])
                    {
                        AccBuilderEasyClues.status = strings[sInts[25]];
                        Movement.walkTo(firstStop);
                        Time.sleepTicks(sInts[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(firstStop) <= sInts[3])
                    {
                        if (!Dialog.isOpen())
                        {
                            TileObjects.getNearest(strings[sInts[26]]).interact(strings[sInts[10]]);
                            Time.sleepTicks(sInts[11]);
                        }
                        if (Dialog.isOpen())
                        {
                            DialogHandler.chooseDialogOption(new String[]{strings[sInts[27]]});
                            Time.sleepTicks(sInts[11]);
                            step1Done = sInts[0] != 0;
                        }
                    }
                }
                if (step1Done && !step2Done)
                {
                    WorldPoint secondStop = new WorldPoint(2571, 3262, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(secondStop) > sInts[3])
                    {
                        AccBuilderEasyClues.status = strings[sInts[30]];
                        Movement.walkTo(secondStop);
                        Time.sleepTicks(sInts[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(secondStop) <= sInts[3])
                    {
                        if (!Dialog.isOpen())
                        {
                            TileObjects.getNearest(strings[sInts[31]]).interact(strings[sInts[32]]);
                            Time.sleepTicks(sInts[11]);
                        }
                        if (Dialog.isOpen())
                        {
                            DialogHandler.chooseDialogOption(new String[]{strings[sInts[33]]});
                            Time.sleepTicks(sInts[11]);
                            step2Done = sInts[0] != 0;
                        }
                    }
                }
                if (step1Done && step2Done && !step3Done)
                {
                    WorldPoint thirdStop = new WorldPoint(2584, 3246, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdStop) > sInts[3])
                    {
                        AccBuilderEasyClues.status = strings[sInts[36]];
                        Movement.walkTo(thirdStop);
                        Time.sleepTicks(sInts[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdStop) <= sInts[3])
                    {
                        if (!Dialog.isOpen())
                        {
                            TileObjects.getNearest(strings[sInts[37]]).interact(strings[sInts[38]]);
                            Time.sleepTicks(sInts[11]);
                        }
                        if (Dialog.isOpen())
                        {
                            DialogHandler.chooseDialogOption(new String[]{strings[sInts[16]]});
                            Time.sleepTicks(sInts[11]);
                            step3Done = sInts[0] != 0;
                        }
                    }
                }
                if (step1Done && step2Done && step3Done && !step4Done)
                {
                    WorldPoint fourthStop = new WorldPoint(2597, 3262, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthStop) > sInts[3])
                    {
                        AccBuilderEasyClues.status = strings[sInts[40]];
                        Movement.walkTo(fourthStop);
                        Time.sleepTicks(sInts[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthStop) <= sInts[3])
                    {
                        if (!Dialog.isOpen())
                        {
                            TileObjects.getNearest(strings[sInts[41]]).interact(strings[sInts[42]]);
                            Time.sleepTicks(sInts[11]);
                        }
                        if (Dialog.isOpen())
                        {
                            DialogHandler.chooseDialogOption(new String[]{strings[sInts[43]]});
                            Time.sleepTicks(sInts[11]);
                            step4Done = sInts[0] != 0;
                        }
                    }
                }
                if (step1Done && step2Done && step3Done && step4Done && !step5Done)
                {
                    WorldPoint fifthStop = new WorldPoint(2610, 3242, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthStop) > sInts[3])
                    {
                        AccBuilderEasyClues.status = strings[sInts[46]];
                        Movement.walkTo(fifthStop);
                        Time.sleepTicks(sInts[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fifthStop) <= sInts[3])
                    {
                        if (!Dialog.isOpen())
                        {
                            TileObjects.getNearest(strings[sInts[47]]).interact(strings[sInts[48]]);
                            Time.sleepTicks(sInts[11]);
                        }
                        if (Dialog.isOpen())
                        {
                            DialogHandler.chooseDialogOption(new String[]{strings[sInts[49]]});
                            Time.sleepTicks(sInts[11]);
                            step5Done = sInts[0] != 0;
                        }
                    }
                }
                if (step1Done && step2Done && step3Done && step4Done && step5Done)
                {
                    // All stops done: use the object near the final point, then talk inside the target area
                    WorldPoint objectPoint = new WorldPoint(2588, 3237, 0);
                    WorldArea targetArea = new WorldArea(2560, 9675, 16, 14, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(objectPoint) > sInts[12] && !targetArea.contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderEasyClues.status = strings[sInts[54]];
                        Movement.walkTo(objectPoint);
                        Time.sleepTicks(sInts[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(objectPoint) <= sInts[12])
                    {
                        TileObjects.getNearest(strings[sInts[55]]).interact(strings[sInts[56]]);
                        Time.sleepTicks(sInts[4]);
                    }
                    if (targetArea.contains(Players.getLocal().getWorldLocation()))
                    {
                        DialogHandler.talkToNpcAndChoose(strings[sInts[57]], chatOptions);
                    }
                }

            }
            if (BotUtils.getVarpValue(stateIndex) == sInts[11])
            {
                DialogHandler.talkToNpcAndChoose(strings[sInts[58]], chatOptions);
            }

            if (BotUtils.getVarpValue(stateIndex) == sInts[4])
            {
                WorldArea outerArea = new WorldArea(2560, 9675, 16, 14, 0);
                WorldArea entryArea = new WorldArea(2560, 9675, 16, 14, 0);
                WorldPoint objectPoint = new WorldPoint(2588, 3237, 0);
                WorldPoint nearbyPoint = new WorldPoint(2567, 9681, 0);

                if (entryArea.contains(Players.getLocal().getWorldLocation())) {
                    TileObjects.getNearest(strings[sInts[61]]).interact(strings[sInts[62]]);
                    Time.sleepTicks(sInts[11]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(objectPoint) <= sInts[12]) {
                    TileObjects.getNearest(strings[sInts[63]]).interact(strings[sInts[64]]);
                    Time.sleepTicks(sInts[4]);
                }
                // Outside the area, only go on while the NPC can still be found
                if (outerArea.contains(Players.getLocal().getWorldLocation()) || NPCs.getNearest(strings[sInts[65]]) != null) {
                    WorldPoint npcPoint = new WorldPoint(2608, 9672, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) > sInts[12] && Players.getLocal().getWorldLocation().distanceTo(nearbyPoint) > sInts[6])
                    {
                        AccBuilderEasyClues.status = strings[sInts[68]];
                        Movement.walkTo(npcPoint);
                        Time.sleepTicks(sInts[0]);
                    }
                    // In range: protect from melee if possible, then deal with the NPC
                    if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) <= sInts[12])
                    {
                        if (Skills.getLevel(Skill.PRAYER) >= sInts[68]) {
                            if (Prayers.getPoints() > 0 && !Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }
                        }

                        BotUtils.equipFromInventory(sInts[14]);
                        NPC target = NPCs.getNearest(strings[sInts[69]]);

                        if (target != null && target.hasAction(strings[sInts[70]]) && !target.hasAction(strings[sInts[71]]))
                        {
                            DialogHandler.talkToNpcAndChoose(strings[sInts[72]], chatOptions);
                        }
                        if (target != null && target.hasAction(strings[sInts[73]]) && Players.getLocal().getInteracting() == null)
                        {
                            target.interact(strings[sInts[74]]);
                            Time.sleepTicks(sInts[3]);
                        }
                    }
                }
            }
            if (BotUtils.getVarpValue(stateIndex) == sInts[17])
            {
                if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                    Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                }
                if (!Inventory.contains(strings[sInts[15]]))
                {
                    TileObject altar = TileObjects.getNearest(strings[sInts[75]]);
                    if (altar != null && altar.hasAction(strings[sInts[76]])) {
                        altar.interact(strings[sInts[77]]);
                        Time.sleepTicks(sInts[12]);
                    }
                }
                if (Inventory.contains(strings[sInts[78]])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > sInts[19])
                    {
                        AccBuilderEasyClues.status = strings[sInts[79]];
                        if (Dialog.isOpen())
                        {
                            Dialog.close();
                        }
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(sInts[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= sInts[19]) {
                        NPC cot = NPCs.getNearest(strings[sInts[80]]);
                        if (!Reachable.isInteractable(cot))
                        {
                            Movement.walkTo(cot.getWorldLocation());
                            Time.sleepTicks(sInts[0]);
                        }
                        if (Reachable.isInteractable(cot))
                        {
                            DialogHandler.talkToNpcAndChoose(strings[sInts[81]], chatOptions);
                        }
                    }
                }
            }
            if (BotUtils.getVarpValue(stateIndex) == sInts[18]) {
                if (Players.getLocal().getWorldLocation().getPlane() == 0) {
                    if (!Dialog.isOpen() && NPCs.getNearest(strings[sInts[82]]) != null) {
                        TileObject gate = TileObjects.getNearest(strings[sInts[83]]);
                        if (!Reachable.isInteractable(gate)) {
                            Movement.walkTo(gate.getWorldLocation());
                            Time.sleepTicks(sInts[0]);
                        }
                        if (Reachable.isInteractable(gate)) {
                            gate.interact(strings[sInts[84]]);
                        }
                    }
                }
                if (Players.getLocal().getWorldLocation().getPlane() == sInts[0]) {
                    if (retryCount < sInts[0])
                    {
                        ReportSender.count += sInts[0];
                        ReportSender.send(AccBuilderEasyClues.discordId);
                        retryCount += sInts[0];
                        ReportSender.count = 0;
                    }

                    TileObject stairs = TileObjects.getNearest(strings[sInts[85]]);
                    if (stairs != null) {
                        if (!Reachable.isInteractable(stairs)) {
                            Movement.walkTo(stairs.getWorldLocation());
                            Time.sleepTicks(sInts[0]);
                        }

                        if (Reachable.isInteractable(stairs) && !Dialog.isOpen()) {
                            if (stairs.hasAction(strings[sInts[86]])) {
                                stairs.interact(strings[sInts[87]]);
                                Time.sleepTicks(sInts[0]);
                            }
                            if (stairs.hasAction(strings[sInts[88]])) {
                                stairs.interact(strings[sInts[89]]);
                                Time.sleepTicks(sInts[0]);
                            }
                        }
                    }

                }
            }
            if (BotUtils.getVarpValue(stateIndex) >= sInts[20] && zoneArea.contains(Players.getLocal().getWorldLocation()))
            {
                if (Inventory.contains(item -> item.getName().contains(strings[sInts[101]])))
                {
                    Inventory.getFirst(item -> item.getName().contains(strings[sInts[100]])).interact(strings[sInts[90]]);
                    Time.sleepTicks(BotUtils.randomBetween(sInts[17], sInts[19]));
                }
            }
            DialogHandler.chooseDialogOption(chatOptions);
        }
    }



    private static int[] sInts;
        private static String[] chatOptions = new String[]
                {
                        strings[sInts[107]],
                        strings[sInts[108]],
                        strings[sInts[109]],
                        strings[sInts[110]],
                        strings[sInts[111]]
                };

    @Override
    public boolean isComplete() {
        return BotUtils.getVarpValue(stateIndex) >= sInts[20] && !zoneArea.contains(Players.getLocal().getWorldLocation());
    }

    @Override
    public int loop() {
        try {
            runBankingRoutine();
        } catch (Exception e)
        {
            return sInts[97];
        }
        return sInts[97];
    }

    @Override
    public boolean isStackable() {
        return sInts[1] != 0;
    }

    @Override
    public String getName() {
        return strings[sInts[98]];
    }

    private static String decryptBase64Des(String encrypted, String key) {
        try {
            // Build the DES key from the truncated digest of the key text
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), sInts[19]);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

            // Initialize the cipher for decryption using DES
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(sInts[3], secretKey);

            // Decode the Base64 encoded encrypted string and decrypt it
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Print the exception stack trace and return null if decryption fails
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptBase64Return(String encryptedData, String secretKey) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(sInts[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean hasRequiredItems()
    {
        int [] items = new int[]
                {
                        sInts[9],
                        sInts[5],
                        sInts[13],
                        sInts[7],
                        sInts[14]
                };
        for (int i = sInts[1]; i < items.length; i++)
        {
            if (!Inventory.contains(items[i]))
            {
                return sInts[1] != 0;
            }
        }
        return sInts[0] != 0;
    }

    private static void fillRequirements()
    {
        if (!Bank.contains(sInts[14])) {
            requirements.add(new IntTriple(sInts[14], 1, sInts[91]));
        }
        if (!Bank.contains(sInts[5]) || !Bank.contains(sInts[5]) || Bank.getFirst(sInts[5]).getQuantity() < sInts[6]) {
            requirements.add(new IntTriple(sInts[5], sInts[6], BotUtils.randomBetween(sInts[92], sInts[93])));
        }
        if (!Bank.contains(sInts[13]) || !Bank.contains(sInts[13]) || Bank.getFirst(sInts[13]).getQuantity() < sInts[6]) {
            requirements.add(new IntTriple(sInts[13], sInts[6], BotUtils.randomBetween(sInts[92], sInts[93])));
        }
        if (!Bank.contains(it -> it.getName().toLowerCase().contains(strings[sInts[99]])))
        {
            requirements.add(new IntTriple(sInts[94], sInts[12], sInts[95]));
        }
        if (!Bank.contains(sInts[7]) || !Bank.contains(sInts[7]) || Bank.getFirst(sInts[7]).getQuantity() < sInts[4]) {
            requirements.add(new IntTriple(sInts[7], sInts[4], DialogConstants.firstValue));
        }
        if (!Bank.contains(sInts[8]) || !Bank.contains(sInts[8]) || Bank.getFirst(sInts[8]).getQuantity() < sInts[4]) {
            requirements.add(new IntTriple(sInts[8], sInts[4], sInts[96]));
        }
        if (!Bank.contains(sInts[9]) || !Bank.contains(sInts[9]) || Bank.getFirst(sInts[9]).getQuantity() < sInts[10]) {
            requirements.add(new IntTriple(sInts[9], sInts[63], BotUtils.randomBetween(sInts[92], sInts[93])));
        }

    }
    private static String decodeXor(String encryptedData, String encryptionKey) {
        // Decode the Base64 encoded encrypted data
        encryptedData = new String(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        // Initialize a StringBuilder to store the decrypted data
        StringBuilder decryptedData = new StringBuilder();

        // Convert the encryption key into a character array
        char[] keyChars = encryptionKey.toCharArray();
        int keyIndex = sInts[1];

        // Iterate over each character in the encrypted data
        for (char encryptedChar : encryptedData.toCharArray()) {
            // XOR each character with the corresponding character in the key
            decryptedData.append((char) (encryptedChar ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        // Convert the StringBuilder to a String and return the result
        return String.valueOf(decryptedData);
    }
}

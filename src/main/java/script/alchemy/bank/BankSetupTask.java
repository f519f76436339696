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

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankSetupTask implements Task {
    private static int[] intConstants;
    private static String[] decodedStrings;
    static {
        initIntConstants();
        initStrings();
    }

    static boolean objectFound;
    static int walkSteps;

    private static final int primaryItemId = intConstants[8];
    private static final int secondaryItemId = intConstants[10];
    private static final int tertiaryItemId = intConstants[11];

    public static boolean running = intConstants[0] != 0;
    @Override
    public int loop() {
        try {
            execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intConstants[18];
    }

    private static final WorldPoint bankPoint = new WorldPoint(intConstants[32], intConstants[33], intConstants[0]);
    static int walkAttempts;
    private static final String[] objectNames = {
            decodedStrings[intConstants[34]],
            decodedStrings[intConstants[35]],
            decodedStrings[intConstants[36]],
            decodedStrings[intConstants[37]]
    };

    public static List<IntTriple> pendingItems = new ArrayList<>();

    public static void execute() {



        if (running) {
            AccBuilderEasyClues.status = decodedStrings[intConstants[0]];
            GrandExchangeTrader.processTrades(pendingItems);
            if (pendingItems.size() < intConstants[1]) {
                System.out.println(decodedStrings[intConstants[1]]);
                running = intConstants[0] != 0;
            }
        }


        if (!running) {
            if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < intConstants[2]) {
                Inventory.getFirst(ValueTables.table12625).interact(decodedStrings[intConstants[3]]);
                Time.sleepTicks(intConstants[1]);
            }
            if (!Movement.isRunEnabled() && Movement.getRunEnergy() > intConstants[0]) Movement.toggleRun();


            if (!hasRequiredInventory() && BotUtils.getVarpValue(intConstants[4]) < intConstants[1]) {

                BankLocation nearest = BankLocation.getNearest();

                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = decodedStrings[intConstants[5]];
                    BankRouter.walkToBank(nearest);
                    Time.sleepTicks(intConstants[3]);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = decodedStrings[intConstants[6]];


                    if (!Bank.isOpen()) {
                        BankRouter.openBank();
                        Time.sleepUntil(Bank::isOpen, intConstants[7]);
                    }


                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > intConstants[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[6]);
                        }

                        if (Equipment.getAll().size() > intConstants[0]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }



                        if (Bank.contains(primaryItemId) && Bank.getFirst(primaryItemId).getQuantity() < intConstants[9]) {
                            addMissingItems();
                            System.out.println(decodedStrings[intConstants[12]]);
                            running = intConstants[1] != 0;
                            return;
                        }
                        if (Bank.contains(secondaryItemId) && Bank.getFirst(secondaryItemId).getQuantity() < intConstants[3]) {
                            addMissingItems();
                            System.out.println(decodedStrings[intConstants[12]]);
                            running = intConstants[1] != 0;
                            return;
                        }
                        if (Bank.contains(tertiaryItemId) && Bank.getFirst(tertiaryItemId).getQuantity() < intConstants[6]) {
                            addMissingItems();
                            System.out.println(decodedStrings[intConstants[12]]);
                            running = intConstants[1] != 0;
                            return;
                        }

                        if (!BotUtils.hasAnyInBank(tertiaryItemId, secondaryItemId, primaryItemId, intConstants[13])) {
                            addMissingItems();
                            System.out.println(decodedStrings[intConstants[9]]);
                            running = intConstants[1] != 0;
                            return;
                        }

                        if (BotUtils.hasAnyInBank(tertiaryItemId, secondaryItemId, primaryItemId, intConstants[13])) {
                            BankRouter.withdrawIfPresent(tertiaryItemId, intConstants[6]);
                            BankRouter.withdrawIfPresent(secondaryItemId, intConstants[3]);
                            BankRouter.withdrawIfPresent(primaryItemId, intConstants[9]);
                            BankRouter.withdrawIfPresent(intConstants[13], intConstants[1]);
                        }

                        if (AccBuilderEasyClues.scriptEnabled) {
                            BankRouter.withdrawUntilHeld(ValueTables.table11980, intConstants[1]);
                        }
                    }
                }
            }

            if (!hasRequiredInventory() && BotUtils.getVarpValue(intConstants[4]) > intConstants[0] && Players.getLocal().getWorldLocation().distanceTo(bankPoint) > intConstants[12]) {
                bankNearby();
            }

            // === Walking & Object Interaction ===
            if ((hasRequiredInventory() || Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= intConstants[12]) && BotUtils.getVarpValue(intConstants[4]) < intConstants[14]) {
                // Walk toward the point if we're too far
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > intConstants[6]) {
                    walkAttempts = intConstants[0];
                    AccBuilderEasyClues.status = decodedStrings[intConstants[15]];
                    // reset the walker only once
                    if (walkSteps < intConstants[1]) {
                        BotUtils.prepareForWalk();
                        walkSteps = walkSteps + intConstants[1];
                    }
                    Movement.walkTo(bankPoint);
                }
                // Interact with the object once close enough
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= intConstants[9]) {
                    AccBuilderEasyClues.status = decodedStrings[intConstants[16]];

                    TileObject obj = TileObjects.getNearest(decodedStrings[intConstants[17]]);

                    if (obj != null && obj.hasAction(decodedStrings[intConstants[18]])) {
                        obj.interact(decodedStrings[intConstants[19]]);
                        Time.sleepTicks(intConstants[5]);
                    }

                    // send a single report per arrival
                    if (walkAttempts < intConstants[1]) {
                        ReportSender.count = ReportSender.count + intConstants[1];
                        ReportSender.send(AccBuilderEasyClues.discordId);
                        walkAttempts = walkAttempts + intConstants[1];
                        ReportSender.count = intConstants[0];
                        objectFound = intConstants[0] != 0;
                    }



                    DialogHandler.talkToNpcAndChoose(decodedStrings[intConstants[20]], objectNames);

                    }
            }


            DialogHandler.chooseDialogOption(new String[intConstants[0]]);
            }



        System.out.println("" + BotUtils.getVarpValue(intConstants[4]));

    }

    private static void bankNearby() {
        BankLocation nearest = BankLocation.getNearest();

        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = decodedStrings[intConstants[21]];
            BankRouter.walkToBank(nearest);
            Time.sleepTicks(intConstants[3]);
        }

        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = decodedStrings[intConstants[22]];


            if (Bank.isOpen() == (intConstants[0] != 0)) {
                BankRouter.openBank();
                Time.sleepUntil(Bank::isOpen, intConstants[7]);
            }


            if (Bank.isOpen()) {
                if (Inventory.getAll().size() > intConstants[0]) {
                    Bank.depositInventory();
                    Time.sleepTicks(intConstants[6]);
                }

                if (Equipment.getAll().size() > intConstants[0]) {
                    Bank.depositEquipment();
                    Time.sleepTicks(intConstants[3]);
                }

                if (!BotUtils.hasAnyInBank(tertiaryItemId, secondaryItemId, primaryItemId, intConstants[13])) {
                    addMissingItems();
                    System.out.println(decodedStrings[intConstants[23]]);
                    running = intConstants[1] != 0;
                    return;
                }

                if (BotUtils.hasAnyInBank(tertiaryItemId, secondaryItemId, primaryItemId, intConstants[13])) {
                    BankRouter.withdrawIfPresent(tertiaryItemId, intConstants[6]);
                    BankRouter.withdrawIfPresent(secondaryItemId, intConstants[3]);
                    BankRouter.withdrawIfPresent(primaryItemId, intConstants[9]);
                    BankRouter.withdrawIfPresent(intConstants[13], intConstants[1]);
                }

                BankRouter.withdrawUntilHeld(ValueTables.table11980, intConstants[1]);
            }
        }
    }

    private static boolean hasRequiredInventory() {
        return Inventory.getCount(primaryItemId) >= intConstants[9] &&
            Inventory.getCount(secondaryItemId) >= intConstants[3] &&
            Inventory.getCount(tertiaryItemId) >= intConstants[6];
    }

    private static void addMissingItems() {
        if (!Bank.contains(primaryItemId) || Bank.getFirst(primaryItemId).getQuantity() < intConstants[9]) {
            IntTriple transaction = new IntTriple(primaryItemId, intConstants[9], intConstants[24]);
            pendingItems.add(transaction);
        }
        if (!Bank.contains(secondaryItemId) || Bank.getFirst(secondaryItemId).getQuantity() < intConstants[3]) {
            IntTriple transaction = new IntTriple(secondaryItemId, intConstants[3], intConstants[24]);
            pendingItems.add(transaction);
        }
        if (!Bank.contains(tertiaryItemId) || Bank.getFirst(tertiaryItemId).getQuantity() < intConstants[6]) {
            IntTriple transaction = new IntTriple(tertiaryItemId, intConstants[6], intConstants[24]);
            pendingItems.add(transaction);
        }
        if (!Bank.contains(intConstants[13])) {
            IntTriple transaction = new IntTriple(intConstants[13], intConstants[12], intConstants[7]);
            pendingItems.add(transaction);
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[intConstants[31]]))) {
            IntTriple transaction = new IntTriple(intConstants[25], intConstants[12], intConstants[26]);
            pendingItems.add(transaction);
        }
        if (!Bank.contains(intConstants[27])) {
            IntTriple transaction = new IntTriple(intConstants[27], intConstants[28], intConstants[29]);
            pendingItems.add(transaction);
        }
    }



    @Override
    public String getName() {
        return decodedStrings[intConstants[30]];
    }

    @Override
    public boolean isComplete() {
        return BotUtils.getVarpValue(intConstants[4]) >= intConstants[14] & intConstants[1] != 0;
    }

    @Override
    public boolean isStackable() {
        return intConstants[0] != 0;
    }















    private static void initIntConstants() {
        intConstants = new int[39];
        intConstants[0] = ((38 + 141 - 100 + 101 ^ 101 + 99 - 144 + 91) & (51 + 59 - 91 + 134 ^ 63 + 163 - 122 + 86 ^ -" ".length())) & ((164 ^ 145 ^ (22 ^ 49)) & (46 ^ 87 ^ (14 ^ 101) ^ -" ".length()) ^ -" ".length());
        intConstants[1] = " ".length();
        intConstants[2] = (122 ^ 74 ^ "  ".length());
        intConstants[3] = "  ".length();
        intConstants[4] = (107 ^ 116);
        intConstants[5] = "   ".length();
        intConstants[6] = (59 ^ 4 ^ (125 ^ 70));
        intConstants[7] = (-(~21378 & 32743) & (~16400 & 32764));
        intConstants[8] = (-(~9618 & 28119) & (~8712 & 27646));
        intConstants[9] = (33 ^ 39);
        intConstants[10] = (-(~700 & 18175) & (~4096 & 22010));
        intConstants[11] = (-(~80 & 19026) & (~1024 & 20405));
        intConstants[12] = (138 ^ 143);
        intConstants[13] = (-(~5584 & 13813) & (~16386 & 32623));
        intConstants[14] = (54 ^ 82);
        intConstants[15] = (108 ^ 107);
        intConstants[16] = (112 ^ 8 ^ (111 ^ 31));
        intConstants[17] = (229 ^ 168 ^ (248 ^ 188));
        intConstants[18] = (129 ^ 139);
        intConstants[19] = (43 ^ 78 ^ (13 ^ 99));
        intConstants[20] = (57 ^ 71 ^ (91 ^ 41));
        intConstants[21] = (99 + 127 - 178 + 120 ^ 39 + 35 - -19 + 72);
        intConstants[22] = (115 + 59 - 112 + 78 ^ 75 + 102 - 166 + 119);
        intConstants[23] = (164 ^ 171);
        intConstants[24] = (-(~1220 & 16078) & (~1024 & 16381));
        intConstants[25] = (~307 & 12287);
        intConstants[26] = (-(~20743 & 21327) & (~1040 & 26623));
        intConstants[27] = (~24728 & 32735);
        intConstants[28] = (98 ^ 118 ^ (19 ^ 47));
        intConstants[29] = (-(~5476 & 15719) & (~20512 & 32254));
        intConstants[30] = (156 ^ 140);
        intConstants[31] = (211 ^ 193 ^ "   ".length());
        intConstants[32] = (-(~27366 & 32503) & (~24608 & 32695));
        intConstants[33] = (~29312 & 32763);
        intConstants[34] = (17 + 99 - 25 + 82 ^ 106 + 34 - -25 + 26);
        intConstants[35] = (113 ^ 98);
        intConstants[36] = (61 ^ 41);
        intConstants[37] = (194 ^ 154 ^ (7 ^ 74));
        intConstants[38] = (98 ^ 116);
    }
















    private static void initStrings() {
        decodedStrings = new String[intConstants[38]];
        decodedStrings[intConstants[0]] = decodeXor("", "");
        decodedStrings[intConstants[1]] = decodeXor("", "");
        decodedStrings[intConstants[3]] = decodeXor("", "");
        decodedStrings[intConstants[5]] = decryptAes("", "");
        decodedStrings[intConstants[6]] = decryptDes("", "");
        decodedStrings[intConstants[12]] = decryptDes("", "");
        decodedStrings[intConstants[9]] = decryptDes("", "");
        decodedStrings[intConstants[15]] = decodeXor("", "");
        decodedStrings[intConstants[16]] = decryptAes("", "");
        decodedStrings[intConstants[17]] = decodeXor("", "");
        decodedStrings[intConstants[18]] = decodeXor("", "");
        decodedStrings[intConstants[19]] = decodeXor("", "");
        decodedStrings[intConstants[20]] = decryptDes("", "");
        decodedStrings[intConstants[21]] = decryptAes("", "");
        decodedStrings[intConstants[22]] = decryptDes("", "");
        decodedStrings[intConstants[23]] = decryptDes("", "");
        decodedStrings[intConstants[30]] = decodeXor("", "");
        decodedStrings[intConstants[31]] = decryptAes("", "");
        decodedStrings[intConstants[34]] = decodeXor("", "");
        decodedStrings[intConstants[35]] = decodeXor("", "");
        decodedStrings[intConstants[36]] = decryptDes("", "");
        decodedStrings[intConstants[37]] = decryptAes("", "");
    }

    private static String decodeXor(String encoded, final String s) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s.toCharArray();
        int n = intConstants[0];
        for (final char c : encoded.toCharArray()) {
            sb.append((char)(c ^ charArray[n % charArray.length]));
            "   ".length();
            ++n;
            "  ".length();
            if (4 <= 3) {
                return null;
            }
        }
        return String.valueOf(sb);
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(intConstants[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(intConstants[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}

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

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

public class XMarksBankTask implements Task {
    // Encoded strings, decoded when the class is loaded
    private static String[] strings;
    private static int[] ints;

    /** Options passed to the dialogue helpers during the quest */
    public static final String[] dialogOptions;

    // Tile where the quest is started
    private static final WorldPoint startTile;
    // Tiles visited for the following quest steps
    private static final WorldPoint firstTile;
    private static final WorldPoint secondTile;
    private static final WorldPoint thirdTile;
    private static final WorldPoint fourthTile;
    private static final WorldPoint fifthTile;

    public static List<IntTriple> itemRequests = new ArrayList<>();
    public static boolean active;
    static boolean pendingReset;
    static int cycleCount;
    static int retryCount;

    public static long startTimeMillis;

    static {
        initConstants();
        initStrings();
        // Build the static option array
        dialogOptions = new String[ints[24]];
        dialogOptions[ints[0]] = strings[ints[62]];
        dialogOptions[ints[1]] = strings[ints[63]];
        dialogOptions[ints[3]] = strings[ints[64]];
        dialogOptions[ints[5]] = strings[ints[65]];
        dialogOptions[ints[6]] = strings[ints[66]];
        dialogOptions[ints[7]] = strings[ints[67]];
        dialogOptions[ints[9]] = strings[ints[68]];
        dialogOptions[ints[17]] = strings[ints[69]];
        dialogOptions[ints[18]] = strings[ints[70]];
        dialogOptions[ints[19]] = strings[ints[71]];
        dialogOptions[ints[15]] = strings[ints[72]];
        dialogOptions[ints[20]] = strings[ints[73]];
        dialogOptions[ints[21]] = strings[ints[48]];
        dialogOptions[ints[22]] = strings[ints[74]];
        dialogOptions[ints[23]] = strings[ints[75]];

        startTile = new WorldPoint(ints[76], ints[77], ints[0]);
        firstTile = new WorldPoint(ints[78], ints[79], ints[0]);
        secondTile = new WorldPoint(ints[80], ints[81], ints[0]);
        thirdTile = new WorldPoint(ints[82], ints[83], ints[0]);
        fourthTile = new WorldPoint(ints[84], ints[85], ints[0]);
        fifthTile = new WorldPoint(ints[86], ints[87], ints[0]);

        retryCount = ints[0];
    }

    // DES decryption keyed by a digest of the key string
    private static String decryptDes(final String cipherText, final String keyString) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest
                    .getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8)), ints[18]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(
                    cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decodes Base64, then XORs each character with the key characters
    private static String decodeXor(final String input, final String key) {
        final String decoded = new String(
                Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        String result = "";
        {
            final StringBuilder decoded2 = new StringBuilder();
            final char[] keychars = key.toCharArray();
            int p = ints[0];
            for (final char character : decoded.toCharArray()) {
                decoded2.append((char) (character ^ keychars[p % keychars.length]));
                p++;
            }
            result = String.valueOf(decoded2);
        }
        return result;
    }

    // Decryption with the full digest of the key string as key
    private static String decryptWithDigestKey(final String cipherText, final String keyString) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest
                    .getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[3], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(
                    cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Main entry point for the task trigger
    public static void runTask() {
        if (active) {
            AccBuilderEasyClues.status = strings[ints[0]];
            GrandExchangeTrader.processTrades(itemRequests);
            if (itemRequests.size() < ints[1]) {
                System.out.println(strings[ints[1]]);
                // All requested items handled
                active = ints[0] != 0;
            }
        }
        if (!active) {
            if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < ints[2]) {
                Inventory.getFirst(ValueTables.table12625).interact(strings[ints[3]]);
                Time.sleepTicks(ints[1]);
            }
            if (BotUtils.hitpointPercent() < 70) {
                if (Inventory.contains(ints[4])) {
                    Inventory.getFirst(ints[4]).interact(strings[ints[5]]);
                }
            }

            if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
                Movement.toggleRun();
            }

            // Restock at the nearest bank when the needed supplies are missing
            if (!hasRequiredItems()) {
                if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0) {
                    BankLocation closestBank = BankLocation.getNearest();
                    if (closestBank != null && !closestBank.getArea().contains(
                            Players.getLocal().getWorldLocation())) {
                        // Walk to the bank for acquiring more supplies
                        AccBuilderEasyClues.status = strings[ints[6]];
                        BankRouter.walkToBank(closestBank);
                        Time.sleepTicks(ints[3]);
                    }
                    if (closestBank != null && closestBank.getArea().contains(
                            Players.getLocal().getWorldLocation())) {
                        // At the bank so withdraw items
                        AccBuilderEasyClues.status = strings[ints[7]];
                        if (!Bank.isOpen()) {
                            BankRouter.openBank();
                            Time.sleepUntil(Bank::isOpen, ints[8]);
                        }
                        if (Bank.isOpen()) {
                            // Deposit everything in inventory and equipment
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(ints[6]);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(ints[3]);
                            }
                            // Check that required item IDs exist in bank
                            if (!BotUtils.hasAnyInBank(new int[]{ints[10], ints[11], ints[12], ints[13], ints[4],
                                    ints[14]})) {
                                // When missing items, add item requests for GE trader
                                addBankItems();
                                System.out.println(strings[ints[9]]);
                                // Begin pending task resolution
                                active = ints[1] != 0;
                                return;
                            }
                            // Withdraw the needed items from bank
                            if (BotUtils.hasAnyInBank(new int[]{ints[10], ints[11], ints[12], ints[13], ints[4],
                                    ints[14]})) {
                                Bank.withdraw(ints[11], ints[15], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Bank.withdraw(ints[14], ints[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Bank.withdraw(ints[16], ints[15], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Bank.withdraw(ints[13], ints[7], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Bank.withdraw(ints[10], ints[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                BankRouter.withdrawUntilHeld(ValueTables.table12625, ints[6]);
                                BankRouter.withdrawIfPresent(ints[4], ints[15]);
                                BankRouter.withdrawUntilHeld(ValueTables.table11980, ints[1]);
                            }
                        }
                    }
                }
            }

            // Start quest if no quest progress
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0 &&
                    hasRequiredItems()) {
                // Travel to the start location
                if (Players.getLocal().getWorldLocation().distanceTo(startTile) > ints[3]) {
                    AccBuilderEasyClues.status = strings[ints[17]];

                    if (retryCount < ints[1]) {
                        BotUtils.prepareForWalk();
                        retryCount += ints[1];
                    }
                    Movement.walkTo(startTile);
                    Time.sleepTicks(ints[1]);
                }
                // At the start location, begin the quest dialogue
                if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= ints[3]) {
                    AccBuilderEasyClues.status = strings[ints[18]];

                    if (startTimeMillis == 0) {
                        startTimeMillis = System.currentTimeMillis();
                    }
                    if (startTimeMillis != 0 && (BotUtils
                            .elapsedSince(startTimeMillis) > 30000L)) {
                        retryCount = ints[0];
                        startTimeMillis = System.currentTimeMillis();
                    }

                    if (retryCount < ints[1]) {
                        BotUtils.prepareForWalk();
                        retryCount += ints[1];
                    }

                    if (Inventory.isFull()) {
                        Inventory.getFirst(ints[4]).interact(strings[ints[19]]);
                        Time.sleepTicks(ints[3]);
                    }
                    DialogHandler.walkAndTalkToNpc(strings[ints[15]], dialogOptions, true);
                }
            }
            // Continue with dialogue
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == ints[1]) {
                cycleCount = ints[0];
                if (!Inventory.contains(strings[ints[20]])) {
                    DialogHandler.chooseDialogOption(dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) ==
                    ints[3]) {
                // Equip items that are carried but not worn
                if (Inventory.contains(item ->
                        item.getName().contains(strings[ints[61]])) &&
                        !Equipment.contains(item -> item.getName().contains(strings[ints[60]]))) {
                    Inventory.getFirst(item ->
                            item.getName().contains(strings[ints[53]])).interact(strings[ints[21]]);
                }
                if (Inventory.contains(item ->
                        item.getName().contains(strings[ints[59]])) &&
                        !Equipment.contains(item -> item.getName().contains(strings[ints[58]]))) {
                    Inventory.getFirst(item ->
                            item.getName().contains(strings[ints[57]])).interact(strings[ints[22]]);
                }

                if (!Players.getLocal().getWorldLocation().equals(firstTile)) {
                    AccBuilderEasyClues.status = strings[ints[23]];
                    Movement.walkTo(firstTile);
                    Time.sleepTicks(ints[1]);
                }

                if (Players.getLocal().getWorldLocation().equals(firstTile)) {
                    Inventory.getFirst(strings[ints[24]]).interact(strings[ints[25]]);
                    Time.sleepTicks(ints[3]);
                }
            }

            // Step 3: second location
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) ==
                    ints[5]) {
                if (!Players.getLocal().getWorldLocation().equals(secondTile)) {
                    AccBuilderEasyClues.status = strings[ints[26]];
                    Movement.walkTo(secondTile);
                    Time.sleepTicks(ints[1]);
                }
                if (Players.getLocal().getWorldLocation().equals(secondTile)) {
                    Inventory.getFirst(strings[ints[27]]).interact(strings[ints[28]]);
                    Time.sleepTicks(ints[3]);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) ==
                    ints[6]) {
                if (!Players.getLocal().getWorldLocation().equals(thirdTile)) {
                    AccBuilderEasyClues.status = strings[ints[29]];
                    Movement.walkTo(thirdTile);
                    Time.sleepTicks(ints[1]);
                }
                if (Players.getLocal().getWorldLocation().equals(thirdTile)) {
                    Inventory.getFirst(strings[ints[30]]).interact(strings[ints[31]]);
                    Time.sleepTicks(ints[3]);
                }
            }


            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) ==
                    ints[7]) {
                if (!Players.getLocal().getWorldLocation().equals(fourthTile)) {
                    AccBuilderEasyClues.status = strings[ints[32]];
                    Movement.walkTo(fourthTile);
                    Time.sleepTicks(ints[1]);
                }
                if (Players.getLocal().getWorldLocation().equals(fourthTile)) {
                    Inventory.getFirst(strings[ints[33]]).interact(strings[ints[34]]);
                    Time.sleepTicks(ints[3]);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) ==
                    ints[9]) {
                if (Players.getLocal().getWorldLocation().distanceTo(fifthTile) > ints[5]) {
                    AccBuilderEasyClues.status = strings[ints[35]];
                    Movement.walkTo(fifthTile);
                    Time.sleepTicks(ints[1]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(fifthTile) <= ints[5]) {
                    AccBuilderEasyClues.status = strings[ints[36]];
                    if (cycleCount < ints[1]) {
                        ReportSender.count += ints[1];

                        ReportSender.send(AccBuilderEasyClues.discordId);
                        cycleCount += ints[1];
                        ReportSender.count = ints[0];
                        pendingReset = ints[0] != 0;
                    }

                    DialogHandler.talkToNpcAndChoose(strings[ints[37]], dialogOptions);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) ==
                    ints[17]) {
                DialogHandler.chooseDialogOption(dialogOptions);
            }

            // Loop while the reward item is in the inventory
            while (Inventory.contains(ints[38])) {
                // When the reward interface is present
                if (Widgets.get(ints[39]) != null) {
                    AccBuilderEasyClues.status = strings[ints[40]];
                    Inventory.getFirst(ints[38]).interact(strings[ints[41]]);
                    Time.sleepTicks(ints[6]);
                    AccBuilderEasyClues.status = strings[ints[42]];

                    final Widget layerWidget = Widgets.get(ints[39], ints[23]);
                    if (layerWidget != null) {
                        layerWidget.interact(strings[ints[43]]);
                        Time.sleepTicks(ints[1]);
                    }

                    final Widget goldWidget = Widgets.get(ints[39], ints[35]);
                    if (goldWidget != null) {
                        goldWidget.interact(strings[ints[44]]);
                        Time.sleepTicks(ints[3]);
                    }
                }
                Time.sleepTicks(ints[1]);
            }
            DialogHandler.chooseDialogOption(new String[ints[0]]);
        }
    }

    // Check for necessary items in the inventory
    private static boolean hasRequiredItems() {
        return Inventory.contains(strings[ints[45]]) &&
                Inventory.contains(ints[4]);
    }

    // Add bank item requests when missing required supplies
    private static void addBankItems() {
        if (!Bank.contains(ints[10])) {
            final IntTriple petalRequest = new IntTriple(ints[10],
                    ints[1],
                    ints[46]);
            itemRequests.add(petalRequest);
        }
        if (!Bank.contains(ints[14])) {
            final IntTriple flourRequest = new IntTriple(ints[14],
                    ints[1],
                    ints[47]);
            itemRequests.add(flourRequest);
        }
        if (!Bank.contains(ints[4])) {
            final IntTriple keyRequest = new IntTriple(ints[4],
                    ints[48],
                    ints[49]);
            itemRequests.add(keyRequest);
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[56]]))) {
            final IntTriple boardRequest = new IntTriple(ints[50],
                    ints[7],
                    ints[51]);
            itemRequests.add(boardRequest);
        }
        if (!Bank.contains(ints[11])) {
            final IntTriple canvasRequest = new IntTriple(ints[11],
                    ints[15],
                    ints[52]);
            itemRequests.add(canvasRequest);
        }
        if (!Bank.contains(ints[16])) {
            final IntTriple canvasRequest = new IntTriple(ints[16],
                    ints[15],
                    ints[52]);
            itemRequests.add(canvasRequest);
        }
        if (!Bank.contains(ints[13])) {
            final IntTriple threadRequest = new IntTriple(ints[13],
                    ints[53],
                    ints[52]);
            itemRequests.add(threadRequest);
        }
        if (!Bank.contains(ints[12])) {
            final IntTriple croissantRequest = new IntTriple(ints[12],
                    ints[7],
                    DialogConstants.firstValue);
            itemRequests.add(croissantRequest);
        }
    }

    @Override
    public int loop() {
        try {
            runTask();
        } catch (final Exception e) {
            return ints[54];
        }
        return ints[54];
    }

    @Override
    public String getName() {
        return strings[ints[55]];
    }

    @Override
    public boolean isComplete() {
        return Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= ints[18] &&
                !Inventory.contains(ints[38]);
    }

    @Override
    public boolean isStackable() {
        return ints[0] != 0;
    }

    private static void initConstants() {
        ints = new int[89];
        ints[0] = 0;
        ints[1] = 1;
        ints[2] = 70;
        ints[3] = 2;
        ints[4] = 379;
        ints[5] = 3;
        ints[6] = 4;
        ints[7] = 5;
        ints[8] = 5000;
        ints[9] = 6;
        ints[10] = 11978;
        ints[11] = 8008;
        ints[12] = 12625;
        ints[13] = 8007;
        ints[14] = 952;
        ints[15] = 10;
        ints[16] = 8009;
        ints[17] = 7;
        ints[18] = 8;
        ints[19] = 9;
        ints[20] = 11;
        ints[21] = 12;
        ints[22] = 13;
        ints[23] = 14;
        ints[24] = 15;
        ints[25] = 16;
        ints[26] = 17;
        ints[27] = 18;
        ints[28] = 19;
        ints[29] = 20;
        ints[30] = 21;
        ints[31] = 22;
        ints[32] = 23;
        ints[33] = 24;
        ints[34] = 25;
        ints[35] = 26;
        ints[36] = 27;
        ints[37] = 28;
        ints[38] = 23072;
        ints[39] = 240;
        ints[40] = 29;
        ints[41] = 30;
        ints[42] = 31;
        ints[43] = 32;
        ints[44] = 33;
        ints[45] = 34;
        ints[46] = 15900;
        ints[47] = 5900;
        ints[48] = 55;
        ints[49] = 500;
        ints[50] = 11980;
        ints[51] = 25000;
        ints[52] = 1900;
        ints[53] = 40;
        ints[54] = 100;
        ints[55] = 35;
        ints[56] = 36;
        ints[57] = 37;
        ints[58] = 38;
        ints[59] = 39;
        ints[60] = 41;
        ints[61] = 42;
        ints[62] = 43;
        ints[63] = 44;
        ints[64] = 45;
        ints[65] = 46;
        ints[66] = 47;
        ints[67] = 48;
        ints[68] = 49;
        ints[69] = 50;
        ints[70] = 51;
        ints[71] = 52;
        ints[72] = 53;
        ints[73] = 54;
        ints[74] = 56;
        ints[75] = 57;
        ints[76] = 3229;
        ints[77] = 3240;
        ints[78] = 3230;
        ints[79] = 3209;
        ints[80] = 3203;
        ints[81] = 3212;
        ints[82] = 3109;
        ints[83] = 3264;
        ints[84] = 3078;
        ints[85] = 3259;
        ints[86] = 3054;
        ints[87] = 3246;
        ints[88] = 58;
    }

    // Decode the string table
    private static void initStrings() {
        strings = new String[ints[88]];
        strings[ints[0]] = decryptDes("", "");
        strings[ints[1]] = decryptWithDigestKey("", "");
        strings[ints[3]] = decodeXor("", "");
        strings[ints[5]] = decryptDes("", "");
        strings[ints[6]] = decryptWithDigestKey("", "");
        strings[ints[7]] = decryptDes("", "");
        strings[ints[9]] = decryptDes("",
                "");
        strings[ints[17]] = decryptWithDigestKey("", "");
        strings[ints[18]] = decryptWithDigestKey("", "");
        strings[ints[19]] = decodeXor("", "");
        strings[ints[15]] = decryptDes("", "");
        strings[ints[20]] = decryptWithDigestKey("", "");
        strings[ints[21]] = decryptWithDigestKey("", "");
        strings[ints[22]] = decodeXor("", "");
        strings[ints[23]] = decryptDes("", "");
        strings[ints[24]] = decryptDes("", "");
        strings[ints[25]] = decryptDes("", "");
        strings[ints[26]] = decryptDes("", "");
        strings[ints[27]] = decryptDes("", "");
        strings[ints[28]] = decodeXor("", "");
        strings[ints[29]] = decryptDes("", "");
        strings[ints[30]] = decryptDes("", "");
        strings[ints[31]] = decryptWithDigestKey("", "");
        strings[ints[32]] = decryptDes("", "");
        strings[ints[33]] = decryptDes("", "");
        strings[ints[34]] = decryptWithDigestKey("", "");
        strings[ints[35]] = decodeXor("", "");
        strings[ints[36]] = decodeXor("", "");
        strings[ints[37]] = decryptWithDigestKey("", "");
        strings[ints[40]] = decodeXor("", "");
        strings[ints[41]] = decryptDes("", "");
        strings[ints[42]] = decryptDes("", "");
        strings[ints[43]] = decryptWithDigestKey("", "");
        strings[ints[44]] = decryptDes("", "");
        strings[ints[45]] = decodeXor("", "");
        strings[ints[55]] = decodeXor("", "");
        strings[ints[56]] = decryptDes("", "");
        strings[ints[57]] = decodeXor("", "");
        strings[ints[58]] = decryptDes("", "");
        strings[ints[59]] = decryptWithDigestKey("", "");
        strings[ints[53]] = decryptWithDigestKey("", "");
        strings[ints[60]] = decryptWithDigestKey("", "");
        strings[ints[61]] = decryptWithDigestKey("", "");
        strings[ints[62]] = decryptWithDigestKey("", "");
        strings[ints[63]] = decryptWithDigestKey("", "");
        strings[ints[64]] = decryptWithDigestKey("", "");
        strings[ints[65]] = decryptDes("", "");
        strings[ints[66]] = decryptWithDigestKey("", "");
        strings[ints[67]] = decryptWithDigestKey("", "");
        strings[ints[68]] = decryptWithDigestKey("", "");
        strings[ints[69]] = decryptWithDigestKey("",
                "");
        strings[ints[70]] = decryptWithDigestKey("", "");
        strings[ints[71]] = decodeXor("", "");
        strings[ints[72]] = decodeXor("", "");
        strings[ints[73]] = decryptDes("", "");
        strings[ints[48]] = decodeXor("", "");
        strings[ints[74]] = decodeXor("", "");
        strings[ints[75]] = decryptDes("", "");
    }
}

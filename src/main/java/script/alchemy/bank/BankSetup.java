package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;


public class BankSetup implements Task {

    public static boolean running, complete;
    private static String[] keys;
    static String status, name;
    static WorldPoint anchorPoint;
    static int startIndex, tabStep;
    private static int highlightColor, altColor;
    private static int[] intConstants;
    private static String[] stringConstants;

    public static List<IntTriple> tasks = new ArrayList<>();


    static {
        initIntConstants();
        initStringConstants();
        anchorPoint = new WorldPoint(intConstants[1], intConstants[1], intConstants[1]);
        startIndex = intConstants[1];
        keys = new String[intConstants[0]];
        keys[intConstants[1]] = stringConstants[intConstants[50]];
        altColor = intConstants[51];
        highlightColor = intConstants[52];
        status = stringConstants[intConstants[53]];
        name = "" + status;
    }

    private static void addBankItems() {
        if (!Bank.contains(intConstants[7]) || Bank.contains(intConstants[7]) && Bank.getFirst(intConstants[7]).getQuantity() < intConstants[12]) {
            tasks.add(new IntTriple(intConstants[7], intConstants[12], intConstants[35]));
        }
        if (!Bank.contains(intConstants[10]) || Bank.contains(intConstants[10]) && Bank.getFirst(intConstants[10]).getQuantity() < intConstants[12]) {
            tasks.add(new IntTriple(intConstants[10], intConstants[12], intConstants[35]));
        }
        if (!Bank.contains(intConstants[8]) || Bank.contains(intConstants[8]) && Bank.getFirst(intConstants[8]).getQuantity() < intConstants[12]) {
            tasks.add(new IntTriple(intConstants[8], intConstants[12], intConstants[35]));
        }
        if (!Bank.contains(i -> i.getName().toLowerCase().contains(stringConstants[intConstants[39]]))) {
            tasks.add(new IntTriple(intConstants[36], intConstants[5], intConstants[37]));
        }
        if (!Bank.contains(intConstants[11]) || Bank.contains(intConstants[11]) && Bank.getFirst(intConstants[11]).getQuantity() < intConstants[4]) {
            tasks.add(new IntTriple(intConstants[11], intConstants[4], DialogConstants.firstValue));
        }
        if (!Bank.contains(intConstants[38]) || Bank.contains(intConstants[38]) && Bank.getFirst(intConstants[38]).getQuantity() < intConstants[39]) {
            tasks.add(new IntTriple(intConstants[38], intConstants[39], intConstants[35]));
        }
        if (!Bank.contains(intConstants[6]) || Bank.contains(intConstants[6]) && Bank.getFirst(intConstants[6]).getQuantity() < intConstants[34]) {
            tasks.add(new IntTriple(intConstants[6], intConstants[40], intConstants[41]));
        }
    }

    public static void runBankSetup() {
        if (running) {
            GrandExchangeTrader.processTrades(tasks);
            if (tasks.size() < intConstants[0]) {
                System.out.println(stringConstants[intConstants[1]]);
                running = intConstants[1]!=0;
            }
        }
        if (!running) {
            if (!inventoryHasSetupItem()) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[0]];
                    BankRouter.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[2]);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[3]];
                        if (Inventory.getAll().size() > intConstants[1]) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[4]);
                        }
                        if (Equipment.getAll().size() > intConstants[1]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }
                        if (!BotUtils.hasAnyInBank(new int[]{intConstants[6], intConstants[7], intConstants[8], intConstants[10], intConstants[11]})) {
                            addBankItems();
                            System.out.println(stringConstants[intConstants[9]]);
                            running = intConstants[0]!=0;
                            return;
                        }
                        if (BotUtils.hasAnyInBank(new int[]{intConstants[6], intConstants[7], intConstants[8], intConstants[10], intConstants[11]})) {
                            BankRouter.withdrawIfPresent(intConstants[6], intConstants[12]);
                            BankRouter.withdrawIfPresent(intConstants[7], intConstants[12]);
                            BankRouter.withdrawIfPresent(intConstants[8], intConstants[12]);
                            BankRouter.withdrawIfPresent(intConstants[10], intConstants[12]);
                            BankRouter.withdrawIfPresent(intConstants[11], intConstants[5]);
                        }
                    }
                }
            }
            if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < intConstants[13]) {
                Inventory.getFirst(ValueTables.table12625).interact(stringConstants[intConstants[4]]);
                Time.sleepTicks(intConstants[0]);
            }
            if (Inventory.contains(ValueTables.table2434) && Prayers.getPoints() < intConstants[14]) {
                Inventory.getFirst(ValueTables.table2434).interact(stringConstants[intConstants[5]]);
            }
            if (BotUtils.hitpointPercent() < 60d) {
                if (Inventory.contains(stringConstants[intConstants[15]])) {
                    Inventory.getFirst(stringConstants[intConstants[16]]).interact(stringConstants[intConstants[17]]);
                    Time.sleepTicks(intConstants[3]);
                }
            }
            if (inventoryHasSetupItem()) {
                if (tabStep < intConstants[0]) {
                    Tabs.open(Tab.INVENTORY);
                    Time.sleepTicks(intConstants[0]);

                    Tabs.open(Tab.MUSIC);
                    Time.sleepTicks(intConstants[0]);
                    tabStep = tabStep + intConstants[0];
                }

                // Music list entries whose text matches and that are drawn in highlightColor
                Widget[] rawTxt = Widgets.get(intConstants[18], intConstants[15]).getChildren();
                List<Widget> thirdTrackWidgets = Arrays.stream(rawTxt).filter(widget -> widget.getText().contains(stringConstants[intConstants[14]]) && widget.getTextColor() == highlightColor).collect(Collectors.toList());
                List<Widget> fourthTrackWidgets = Arrays.stream(rawTxt).filter(widget -> widget.getText().contains(stringConstants[intConstants[49]]) && widget.getTextColor() == highlightColor).collect(Collectors.toList());
                List<Widget> secondTrackWidgets = Arrays.stream(rawTxt).filter(widget -> widget.getText().contains(stringConstants[intConstants[48]]) && widget.getTextColor() == highlightColor).collect(Collectors.toList());
                List<Widget> firstTrackWidgets = Arrays.stream(rawTxt).filter(widget -> widget.getText().contains(stringConstants[intConstants[47]]) && widget.getTextColor() == highlightColor).collect(Collectors.toList());
                if (!firstTrackWidgets.isEmpty()) {
                    WorldPoint firstTrackApproach = new WorldPoint(intConstants[19], intConstants[20], intConstants[1]);
                    WorldPoint firstTrackSpot = new WorldPoint(intConstants[21], intConstants[22], intConstants[1]);
                    if (Players.getLocal().getWorldLocation().distanceTo(firstTrackSpot) > intConstants[5]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[23]];
                        if (Players.getLocal().getWorldLocation().distanceTo(firstTrackApproach) > intConstants[4]) {
                            Movement.walkTo(firstTrackApproach);
                            Time.sleepTicks(intConstants[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(firstTrackApproach) <= intConstants[4]) {
                            AccBuilderEasyClues.status = stringConstants[intConstants[12]];
                            TileObjects.getNearest(stringConstants[intConstants[24]]).interact(stringConstants[intConstants[25]]);
                            Time.sleepTicks(intConstants[9]);
                        }
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(firstTrackSpot) <= intConstants[5]) {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(intConstants[0]);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(intConstants[0]);
                    }
                }
                if (firstTrackWidgets.isEmpty() && !secondTrackWidgets.isEmpty()) {
                    WorldPoint secondTrackSpot = new WorldPoint(intConstants[26], intConstants[27], intConstants[1]);
                    if (Players.getLocal().getWorldLocation().distanceTo(secondTrackSpot) > intConstants[5]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[28]];
                        Movement.walkTo(secondTrackSpot);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(secondTrackSpot) <= intConstants[5]) {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(intConstants[0]);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(intConstants[0]);
                    }
                }
                if (firstTrackWidgets.isEmpty() && secondTrackWidgets.isEmpty() && !thirdTrackWidgets.isEmpty()) {
                    WorldPoint thirdTrackSpot = new WorldPoint(intConstants[29], intConstants[30], intConstants[1]);
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdTrackSpot) > intConstants[5]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[31]];
                        BotUtils.walkAndInteract(thirdTrackSpot);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(thirdTrackSpot) <= intConstants[5]) {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(intConstants[0]);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(intConstants[0]);
                    }
                }
                if (firstTrackWidgets.isEmpty() && secondTrackWidgets.isEmpty() && thirdTrackWidgets.isEmpty() && !fourthTrackWidgets.isEmpty()) {
                    WorldPoint fourthTrackSpot = new WorldPoint(intConstants[32], intConstants[33], intConstants[1]);
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthTrackSpot) > intConstants[5]) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[34]];
                        BotUtils.walkAndInteract(fourthTrackSpot);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fourthTrackSpot) <= intConstants[5]) {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(intConstants[0]);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(intConstants[0]);
                    }
                }
            }
        }
    }

    @Override
    public boolean isComplete() {
        Widget[] rawTxt = Widgets.get(intConstants[18], intConstants[15]).getChildren();
        List<Widget> firstWidgets = Arrays.stream(rawTxt).filter(widget -> widget.getText().contains(stringConstants[intConstants[46]]) && widget.getTextColor() == highlightColor).collect(Collectors.toList());
        List<Widget> secondWidgets = Arrays.stream(rawTxt).filter(widget -> widget.getText().contains(stringConstants[intConstants[45]]) && widget.getTextColor() == highlightColor).collect(Collectors.toList());
        List<Widget> thirdWidgets = Arrays.stream(rawTxt).filter(widget -> widget.getText().contains(stringConstants[intConstants[44]]) && widget.getTextColor() == highlightColor).collect(Collectors.toList());
        List<Widget> fourthWidgets = Arrays.stream(rawTxt).filter(widget -> widget.getText().contains(stringConstants[intConstants[43]]) && widget.getTextColor() == highlightColor).collect(Collectors.toList());
        return firstWidgets.isEmpty() && secondWidgets.isEmpty() && thirdWidgets.isEmpty() && fourthWidgets.isEmpty();
    }

    @Override
    public boolean isStackable() {
        return intConstants[1]!=0;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int loop() {
        try {
            runBankSetup();
        } catch (Exception ex) {
            return intConstants[42];
        }
        return intConstants[42];
    }

    // True only when every setup item is in the inventory
    private static boolean inventoryHasSetupItem() {
        int[] ids = {intConstants[6], intConstants[7], intConstants[8], intConstants[10], intConstants[11]};
        for (int id : ids) {
            if (!Inventory.contains(id)) return intConstants[1]!=0;
        }
        return intConstants[0]!=0;
    }

    /* The methods beneath build the integer and string constant tables.
     * */


    private static void initIntConstants()
    {

        intConstants = new int[55];



        intConstants[0] = " ".length();
        intConstants[1] = (111 + 33 - -2 + 14 ^ 138 + 144 - 180 + 89) & (0x1b ^ 0xf ^ (0xb3 ^ 0xb8) ^ -" ".length());
        intConstants[2] = -(~0x1502 & 0x7d36) & (~0x44 & 0x7bff);
        intConstants[3] = "  ".length();
        intConstants[4] = 0x25 ^ 0x21;
        intConstants[5] = 0x7d ^ 0x78;
        intConstants[6] = -(~0x1248 & 0x52f9) & (~0x2000 & 0x7ff7);
        intConstants[7] = ~0x40a4 & 0x5fee;
        intConstants[8] = -(~0xa4c & 0x2acf) & (~4 & 0x3fcf);
        intConstants[9] = "   ".length();
        intConstants[10] = ~0x20b3 & 0x3ffb;
        intConstants[11] = ~0x828 & 0x3979;
        intConstants[12] = 124 + 86 - 181 + 109 ^ 104 + 49 - 83 + 58;
        intConstants[13] = 0x9b ^ 0xa9;
        intConstants[14] = " ".length() ^ (0x81 ^ 0x98);
        intConstants[15] = (0x20 ^ 0x2f) & ~(0x62 ^ 0x4d) ^ (0x6c ^ 0x6a);
        intConstants[16] = 0x5e ^ 0x59;
        intConstants[17] = 102 + 2 - -47 + 2 ^ 67 + 31 - -17 + 30;
        intConstants[18] = 79 + 9 - -65 + 23 + (57 + 1 - 14 + 83) - (88 + 70 - 76 + 51) + (0x1a ^ 0x5f);
        intConstants[19] = -(~0x100 & 0x33d2) & (~0x4002 & 0x7eff);
        intConstants[20] = -(~0x3fc6 & 0x7fe7) & (~0x3000 & 0x7d3c);
        intConstants[21] = ~0x3310 & 0x3f15;
        intConstants[22] = ~0x190 & 0x27bb;
        intConstants[23] = 56 + 144 - 182 + 149 ^ 109 + 83 - 99 + 81;
        intConstants[24] = 0x50 ^ 0x5b;
        intConstants[25] = 90 + 167 - 103 + 14 ^ 152 + 113 - 221 + 120;
        intConstants[26] = -(~0x418 & 0x775b) & (~0x14 & 0x7f7f);
        intConstants[27] = ~0x530a & 0x5f7b;
        intConstants[28] = 0x49 ^ 0x44;
        intConstants[29] = -(~0x611 & 0x3e5f) & (~0 & 0x3e6f);
        intConstants[30] = -(~0x3544 & 0x7567) & (~0x1100 & 0x5f7e);
        intConstants[31] = (0x1a ^ 0x45) & ~(0x3a ^ 0x65) ^ (0x71 ^ 0x7f);
        intConstants[32] = -(~0x6020 & 0x78f9) & (~0 & 0x1ffe);
        intConstants[33] = ~0x3021 & 0x3de7;
        intConstants[34] = 0xc9 ^ 0xc6;
        intConstants[35] = ~0x6402 & 0x67fe;
        intConstants[36] = -(~0x62c0 & 0x63f2) & (~0 & 0x2ffd);
        intConstants[37] = -(~0x494a & 0x5d5b) & (~0x840 & 0x7df8);
        intConstants[38] = ~0x622c & 0x63ad;
        intConstants[39] = 32 + 22 - 33 + 166 ^ 6 + 30 - -79 + 60;
        intConstants[40] = 3 ^ 0x3a ^ (0x79 ^ 0x68);
        intConstants[41] = -(~0x92c & 0x397f) & (~0x4420 & 0x77f6);
        intConstants[42] = 0x5c ^ 0x44 ^ (0x2c ^ 0x50);
        intConstants[43] = 0xa0 ^ 0xb0;
        intConstants[44] = 114 + 24 - 36 + 30 ^ 108 + 88 - 175 + 128;
        intConstants[45] = 0x9a ^ 0x88;
        intConstants[46] = 0x3b ^ 0x28;
        intConstants[47] = (0x3d ^ 0x75) & ~(0xcc ^ 0x84) ^ (0x4a ^ 0x5f);
        intConstants[48] = 48 + 116 - 151 + 127 ^ 105 + 84 - 173 + 138;
        intConstants[49] = "  ".length() ^ (0xa6 ^ 0xb3);
        intConstants[50] = 0x1c ^ 6 ^ "   ".length();
        intConstants[51] = ~0x24d2 & 0xde5df;
        intConstants[52] = ~0x7942 & 0xff7942;
        intConstants[53] = 167 + 142 - 135 + 8 ^ 27 + 44 - -51 + 50;
        intConstants[54] = 0x6b ^ 0x4f ^ (0x32 ^ 0xd);
    }

    private static String decodeXorString(String base64Input, String key) {
        base64Input = new String(Base64.getDecoder().decode(base64Input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[1];
        for (char c : base64Input.toCharArray()) {
            output.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return output.toString();
    }

    private static String decryptDes(String encryptedText, String producedKey) {
        try {
            SecretKeySpec spec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(producedKey.getBytes(StandardCharsets.UTF_8)), intConstants[17]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], spec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigestKey(String encryptedText, String producedKey)
    {
        try
        {
            SecretKeySpec spec = new SecretKeySpec(MessageDigest.getInstance("").digest(producedKey.getBytes(StandardCharsets.UTF_8)),"");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], spec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[54]];


        stringConstants[intConstants[1]] = decryptDes("", "");
        stringConstants[intConstants[0]] = decodeXorString("",  "");
        stringConstants[intConstants[3]] = decryptDes("", "");
        stringConstants[intConstants[9]] = decryptDes("", "");
        stringConstants[intConstants[4]] = decodeXorString("",  "");
        stringConstants[intConstants[5]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[15]] = decryptWithDigestKey("",
                "");
        stringConstants[intConstants[16]] = decryptWithDigestKey("",  "");
        stringConstants[intConstants[17]] = decryptWithDigestKey("",
                "");
        stringConstants[intConstants[23]] = decryptDes("", "");
        stringConstants[intConstants[12]] = decodeXorString("",  "");
        stringConstants[intConstants[24]] = decryptDes("", "");
        stringConstants[intConstants[25]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[28]] = decryptDes("", "");
        stringConstants[intConstants[31]] = decryptDes("",  "");
        stringConstants[intConstants[34]] = decodeXorString("",  "");
        stringConstants[intConstants[43]] = decryptDes("", "");
        stringConstants[intConstants[44]] = decodeXorString("",  "");
        stringConstants[intConstants[45]] = decryptDes("", "");
        stringConstants[intConstants[46]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[39]] = decryptWithDigestKey("",
                "");
        stringConstants[intConstants[47]] = decodeXorString("",  "");
        stringConstants[intConstants[48]] = decryptDes("", "");
        stringConstants[intConstants[49]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[14]] = decryptDes("",  "");
        stringConstants[intConstants[50]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[53]] = decryptDes("", "");
    }
}

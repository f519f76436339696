package script.alchemy.bank;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankRouter {
    private static String[] stringLookups;

    static {
        initStrings();
    }

    public static final WorldArea grandExchangeArea = new WorldArea(3143, 3473, 41, 39, 0);
    public static final WorldPoint lumbridgePoint = new WorldPoint(3204, 3365, 0);
    public static final WorldArea faladorGateArea = new WorldArea(2907, 3210, 105, 105, 0);
    public static final WorldArea varrockArea = new WorldArea(3196, 3366, 35, 58, 0);
    public static final WorldArea draynorBankArea = new WorldArea(3125, 3619, 18, 20, 0);
    public static final WorldArea gateArea = new WorldArea(3614, 3418, 92, 37, 0);
    public static final WorldArea faladorEastArea = new WorldArea(3130, 3441, 49, 68, 0);
    public static final WorldArea alKharidArea = new WorldArea(1630, 3936, 15, 16, 0);
    public static final WorldArea faladorWestArea = new WorldArea(2940, 3309, 45, 36, 0);
    public static WorldPoint faladorGatePoint = new WorldPoint(2975, 3242, 0);
    public static WorldPoint castleWarsPoint = new WorldPoint(1722, 3465, 0);
    static WorldPoint bankerPoint = new WorldPoint(3044, 4973, 1);

    private static String decryptDesWithDigest(String base64, String keyPhrase) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(keyPhrase.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] bytes = Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String base64, String keyPhrase) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(keyPhrase.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, 8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] bytes = Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    private static String xorDecode(String enc, String key) {
        enc = new String(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : enc.toCharArray()) {
            char decodedChar = (char) (c ^ keyChars[keyIndex % keyChars.length]);
            decodedString.append(decodedChar);
            keyIndex++;
        }

        return String.valueOf(decodedString);
    }

    /**
     * Fills the lookup table with the names and menu actions used below.
     */
    private static void initStrings() {
        stringLookups = new String[20];
        stringLookups[0] = decryptDesWithDigest("", "");
        stringLookups[1] = decryptDesWithDigest("", "");
        stringLookups[2] = decryptDesWithDigest("", "");
        stringLookups[3] = decryptDesWithDigest("", "");
        stringLookups[4] = xorDecode("", "");
        stringLookups[5] = xorDecode("", "");
        stringLookups[6] = decryptDesWithDigest("", "");
        stringLookups[7] = xorDecode("", "");
        stringLookups[8] = xorDecode("", "");
        stringLookups[9] = decryptDesWithDigest("", "");
        stringLookups[10] = decryptDes("", "");
        stringLookups[11] = decryptDesWithDigest("", "");
        stringLookups[12] = xorDecode("", "");
        stringLookups[13] = decryptDes("", "");
        stringLookups[14] = decryptDesWithDigest("", "");
        stringLookups[15] = decryptDesWithDigest("", "");
        stringLookups[16] = xorDecode("", "");
        stringLookups[17] = decryptDes("", "");
        stringLookups[18] = decryptDesWithDigest("", "");
        stringLookups[19] = decryptDes("", "");
    }

    public static void openBank() {
        if (Players.getLocal().getWorldLocation().distanceTo(bankerPoint) <= 30) {
            NPC banker = NPCs.getNearest(stringLookups[7]);
            if (banker != null) {
                banker.interact(stringLookups[8]);
                Time.sleepUntil(Bank::isOpen, 4000);
            }
        }


        if (BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation()) || grandExchangeArea.contains(Players.getLocal().getWorldLocation())) {
            GrandExchange.openBank();

            Time.sleepTicks(3);
            Time.sleepUntil(Bank::isOpen, 4000);
        }
        else if (BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ||
                BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ||
                BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ||
                draynorBankArea.contains(Players.getLocal().getWorldLocation()) ||
                alKharidArea.contains(Players.getLocal().getWorldLocation()) || Players.getLocal().getWorldLocation().distanceTo(castleWarsPoint) <= 20) {
            TileObject bankchest = TileObjects.getNearest(Players.getLocal().getWorldLocation(), stringLookups[9]);
            if (bankchest != null) {
                if (bankchest.hasAction(stringLookups[10])) {
                    bankchest.interact(stringLookups[11]);

                    Time.sleepTicks(3);
                    Time.sleepUntil(Bank::isOpen, 4000);
                }

                if (bankchest.hasAction(stringLookups[12])) {
                    bankchest.interact(stringLookups[13]);

                    Time.sleepTicks(3);
                    Time.sleepUntil(Bank::isOpen, 4000);
                }
            }
        }
        else if (!grandExchangeArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(bankerPoint) > 30) {
            TileObject boothBank = TileObjects.getNearest(Players.getLocal().getWorldLocation(), stringLookups[14]);
            if (boothBank != null) {
                boothBank.interact(stringLookups[15]);
                Time.sleepTicks(3);
                Time.sleepUntil(Bank::isOpen, 4000);
            }
        }
    }

    public static void withdrawEach(int[] values) {
        for (int value : values) {
            Bank.withdraw(value, 1, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
    }

    public static void withdrawEachAmount(int[] items, int amount) {
        for (int item : items) {
            Bank.withdraw(item, amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
    }

    public static void withdrawIfPresent(int item, int amount) {
        if (!Bank.contains(item)) {
            System.out.println("" + item + "");
        }
        if (Bank.contains(item)) {
            Bank.withdraw(item, amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
    }

    public static void withdrawUntilHeld(int[] items, int amount) {
        for (int item : items) {
            Bank.withdraw(item, amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
            if (Inventory.contains(item)) {
                return;
            }
        }
    }

    public static void withdrawNoted(int item, int amount) {
        Bank.withdraw(item, amount, Bank.WithdrawMode.NOTED);
        Time.sleepTicks(1);
    }

    public static void walkToBank(BankLocation destination) {
        if (Vars.getBit(2176) == 1 && Dialog.isOpen()) {
            DialogHandler.chooseDialogOption(stringLookups[0]);
        }

        WorldPoint leverLocation = new WorldPoint(2452, 4473, 0);
        WorldPoint lumbridgeLeverLocation = new WorldPoint(2952, 5773, 0);
        WorldArea fixedBank = new WorldArea(2940, 5760, 27, 28, 0);
        if ((Players.getLocal().getWorldLocation().equals(leverLocation) || Players.getLocal().getWorldLocation().distanceTo(lumbridgeLeverLocation) <= 20
                || fixedBank.contains(Players.getLocal().getWorldLocation())) && Inventory.contains(x -> x.getName().contains(stringLookups[19]))
                && Players.getLocal().getAnimation() == -1) {
            Inventory.getFirst(x -> x.getName().contains(stringLookups[18])).interact(stringLookups[1]);
            Time.sleepTicks(6);
        }

        if (Inventory.contains(ValueTables.table11980) && !Equipment.contains(ValueTables.table11980)) {
            Inventory.getFirst(ValueTables.table11980).interact(stringLookups[2]);
            Time.sleepTicks(2);
        }
        if (Inventory.contains(ValueTables.table3853) && !Equipment.contains(ValueTables.table3853)) {
            Inventory.getFirst(ValueTables.table3853).interact(stringLookups[3]);
            Time.sleepTicks(2);
        }

        if (Players.getLocal().getWorldLocation().distanceTo(lumbridgePoint) > 20 && !varrockArea.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(faladorGatePoint) > 40 &&
                    !faladorGateArea.contains(Players.getLocal().getWorldLocation()) && !gateArea.contains(Players.getLocal().getWorldLocation())) {
                if (faladorWestArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(BankLocation.FALADOR_WEST_BANK);

                    Time.sleepTicks(2);
                }
                else if (faladorEastArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(GrandExchangeTrader.destination);

                    Time.sleepTicks(2);
                }
                else {
                    WorldArea gate1 = new WorldArea(2608, 3392, 6, 5, 0);
                    WorldArea gate2 = new WorldArea(2564, 2860, 11, 10, 0);
                    if ((gate1.contains(Players.getLocal().getWorldLocation()) || gate2.contains(Players.getLocal().getWorldLocation())) && Inventory.contains(x -> x.getName().contains(stringLookups[17]))) {
                        Inventory.getFirst(x -> x.getName().contains(stringLookups[16])).interact(stringLookups[4]);
                        Time.sleepTicks(4);
                    }

                    WorldArea draynorTrapArea = new WorldArea(3151, 3921, 7, 6, 0);
                    if (draynorTrapArea.contains(Players.getLocal().getWorldLocation())) {
                        TileObject dummyGate = TileObjects.getNearest(stringLookups[5]);
                        if (dummyGate != null) {
                            dummyGate.interact(stringLookups[6]);
                            Time.sleepTicks(4);
                        }
                    }

                    Movement.walkTo(destination);
                    Time.sleepTicks(2);
                }
            }
            else {
                Movement.walkTo(BankLocation.FALADOR_EAST_BANK);

                Time.sleepTicks(2);
            }
        }
        else {
            Movement.walkTo(BankLocation.VARROCK_WEST_BANK);

            Time.sleepTicks(2);
        }
    }
}

package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class Locations implements Task {

    private static String[] stringTable;

    static {
        initStringTable();
    }

    public static WorldPoint spotOne = new WorldPoint(1776, 3468, 0);
    public static WorldPoint spotTwo = new WorldPoint(1792, 3508, 0);
    public static WorldPoint spotThree = new WorldPoint(1737, 3469, 0);
    public static WorldPoint spotFour = new WorldPoint(1732, 3504, 0);
    public static WorldPoint spotFive = new WorldPoint(1790, 3468, 0);
    public static WorldPoint spotSix = new WorldPoint(1786, 3503, 0);

    public static WorldPoint currentBankTile = new WorldPoint(1792, 3508, 0);

    public static WorldPoint spotEight = new WorldPoint(1765, 3468, 0);
    public static WorldPoint spotNine = new WorldPoint(1766, 3523, 0);
    public static WorldPoint spotTen = new WorldPoint(1749, 3469, 0);
    public static WorldPoint spotEleven = new WorldPoint(1766, 3523, 0);

    public static WorldPoint spotTwelve = new WorldPoint(1675, 3478, 0);
    public static WorldPoint spotThirteen = new WorldPoint(1717, 3467, 0);

    public static WorldPoint spotFourteen = new WorldPoint(1773, 3461, 0);
    public static WorldPoint spotFifteen = new WorldPoint(1792, 3508, 0);

    public static WorldPoint npcApproachTile = new WorldPoint(3054, 3246, 0);

    public static WorldPoint currentStandTile = new WorldPoint(1776, 3468, 0);

    public static long lastCheckMillis = System.currentTimeMillis();

    public static String[] optionNames = new String[]{stringTable[20], stringTable[21], stringTable[22]};

    public static WorldArea zoneArea = new WorldArea(1166, 3384, 787, 695, 0);

    public static int setupDone = 0;

    public static int startupCount;

    static int timeOffset = BotUtils.randomBetween(15000, 30000);

    @Override
    public boolean isStackable() {
        return false;
    }

    @Override
    public String getName() {
        return stringTable[18];
    }

    @Override
    public int loop() {
        try {
            handleBanking();
        } catch (Exception ignored) {
            return 100;
        }

        return 100;
    }

    private static void handleBanking() {
        if (isLess(startupCount, 1)) {
            lastCheckMillis = System.currentTimeMillis();
            System.out.println(stringTable[0]);
            startupCount += 1;
        }
        if (not(Inventory.contains(379))) {
            BankLocation bankLocation = BankLocation.getNearest();
            if (isNotNull(bankLocation) && not(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()))) {
                AccBuilderEasyClues.status = stringTable[1];

                BankRouter.walkToBank(bankLocation);
            }
            if (isNotNull(bankLocation) && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = stringTable[2];

                if (not(Bank.isOpen())) {
                    BankRouter.openBank();

                    Time.sleepUntil(Bank::isOpen, 5000);
                }

                if (Bank.isOpen()) {
                    if (compare(Inventory.getAll().size(), 0)) {
                        Bank.depositInventory();

                        Time.sleepTicks(1);
                    }

                    BankRouter.withdrawIfPresent(379, 24);
                    BankRouter.withdrawIfPresent(12625, 1);
                    BankRouter.withdrawIfPresent(8009, 10);
                }
            }
        }
        if (Inventory.contains(379)) {
            runRoutine();
        }
    }

    public static void runRoutine() {
        // Work at the stand tile until the randomized session length has elapsed
        if (BotUtils.elapsedSince(lastCheckMillis) < 600000 + timeOffset) {
            if (not(Players.getLocal().getWorldLocation().equals(currentStandTile))) {
                AccBuilderEasyClues.status = stringTable[3];
                if (isLess(Movement.getRunEnergy(), 70) && Inventory.contains(ValueTables.table12625)) {
                    Inventory.getFirst(ValueTables.table12625).interact(stringTable[4]);

                    Time.sleepTicks(1);
                }
                if (not(zoneArea.contains(Players.getLocal().getWorldLocation()))) {
                    if (compare(Players.getLocal().getWorldLocation().distanceTo(npcApproachTile), 3)) {
                        AccBuilderEasyClues.status = stringTable[5];

                        Movement.walkTo(npcApproachTile);

                        Time.sleepTicks(1);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(npcApproachTile), 3)) {
                        AccBuilderEasyClues.status = stringTable[6];

                        if (isLess(setupDone, 1)) {
                            BotUtils.prepareForWalk();

                            setupDone += 1;
                        }

                        NPC nearbyNpc = NPCs.getNearest(stringTable[7]);
                        if (isNotNull(nearbyNpc)) {
                            if (nearbyNpc.hasAction(stringTable[8])) {
                                nearbyNpc.interact(stringTable[9]);

                                Time.sleepTicks(3);
                            }
                            if (not(nearbyNpc.hasAction(stringTable[10]))) {
                                DialogHandler.talkToNpcUntilDone(stringTable[11], optionNames);

                                Time.sleepTicks(1);
                            }
                        }
                    }
                }
                if (zoneArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(currentStandTile);

                    Time.sleepTicks(1);
                }
            }
            if (Players.getLocal().getWorldLocation().equals(currentStandTile)) {
                if (BotUtils.hitpointPercent() < 45.0) {
                    if (Inventory.contains(379)) {
                        Inventory.getFirst(379).interact(stringTable[12]);

                        Time.sleepTicks(1);
                    }
                }
                if (not(hasOtherPlayerInArea())) {
                    AccBuilderEasyClues.status = stringTable[13];

                    Time.sleepTicks(7);
                }
                if (hasOtherPlayerInArea()) {
                    WorldArea playerArea = new WorldArea(currentStandTile, 2, 2);

                    NPC attackTarget = findNearbyNpc();

                    AccBuilderEasyClues.status = stringTable[14];

                    if (isNull(Players.getLocal().getInteracting()) && isNotNull(attackTarget) && not(attackTarget.isDead())) {
                        System.out.println(stringTable[15]);
                        attackTarget.interact(stringTable[16]);

                        Time.sleepTicks(2);
                    }

                    Time.sleepTicks(4);
                }
            }
        }
        if (BotUtils.elapsedSince(lastCheckMillis) >= 600000 + timeOffset) {
            WorldArea detourArea = new WorldArea(3004, 3232, 65, 39, 0);
            WorldPoint targetWorldPoint = new WorldPoint(3053, 3247, 0);

            if (detourArea.contains(Players.getLocal().getWorldLocation()) && compare(Players.getLocal().getWorldLocation().distanceTo(targetWorldPoint), 5)) {
                Movement.walkTo(targetWorldPoint);
            }

            AccBuilderEasyClues.status = stringTable[17];

            Movement.walkTo(currentBankTile);

            Time.sleepTicks(1);

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(currentBankTile), 2)) {
                lastCheckMillis = System.currentTimeMillis();

                timeOffset = BotUtils.randomBetween(15000, 30000);
            }
        }
    }

    static NPC findNearbyNpc() {
        WorldPoint center = currentStandTile;

        WorldPoint northwest = new WorldPoint(currentStandTile.getX() - 1, currentStandTile.getWorldY() + 1, 0);
        WorldPoint north = new WorldPoint(currentStandTile.getX(), currentStandTile.getWorldY() + 1, 0);
        WorldPoint northeast = new WorldPoint(currentStandTile.getX() + 1, currentStandTile.getWorldY() + 1, 0);
        WorldPoint east = new WorldPoint(currentStandTile.getX() + 1, currentStandTile.getWorldY(), 0);
        WorldPoint southeast = new WorldPoint(currentStandTile.getX() + 1, currentStandTile.getWorldY() - 1, 0);
        WorldPoint south = new WorldPoint(currentStandTile.getX(), currentStandTile.getWorldY() - 1, 0);
        WorldPoint southwest = new WorldPoint(currentStandTile.getX() - 1, currentStandTile.getWorldY() - 1, 0);
        WorldPoint west = new WorldPoint(currentStandTile.getX() - 1, currentStandTile.getWorldY(), 0);

        List<NPC> npcs = NPCs.getAll(npc -> npc.getName().equalsIgnoreCase(stringTable[19]));

        if (isNotNull(npcs)) {
            List<WorldPoint> allowedTiles = List.of(
                    northwest, north, northeast, east, southeast, south, southwest, west
            );

            for (int i = 0; i < npcs.size(); i++) {
                if (allowedTiles.contains(npcs.get(i).getWorldLocation())) {
                    return npcs.get(i);
                }
            }
        }

        return null;
    }

    public static void selectSpotPair() {
        int randomChoice = BotUtils.randomBetween(1, 5);

        if (isEqual(randomChoice, 1)) {
            currentStandTile = spotOne;
            currentBankTile = spotTwo;
        }
        if (isEqual(randomChoice, 2)) {
            currentStandTile = spotEight;
            currentBankTile = spotNine;
        }
        if (isEqual(randomChoice, 3)) {
            currentStandTile = spotTen;
            currentBankTile = spotEleven;
        }
        if (isEqual(randomChoice, 4)) {
            currentStandTile = spotTwelve;
            currentBankTile = spotThirteen;
        }
        if (isEqual(randomChoice, 5)) {
            currentStandTile = spotFourteen;
            currentBankTile = spotFifteen;
        }
    }

    public static boolean hasOtherPlayerInArea() {
        WorldArea searchZone = new WorldArea(currentStandTile, 3, 3);

        List<Player> otherPlayers = Players.getAll();

        if (not(otherPlayers.isEmpty()) && compare(otherPlayers.size(), 1)) {
            for (int i = 0; i < otherPlayers.size(); i++) {
                if (otherPlayers.get(i).equals(Players.getLocal())) {
                    continue;
                }

                if (searchZone.contains(otherPlayers.get(i).getWorldLocation())) {
                    return true;
                }
            }
        }

        return false;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean not(boolean condition) {
        return !condition;
    }

    private static boolean compare(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    // Encoded strings used for statuses, names and actions
    private static void initStringTable() {
        stringTable = new String[23];

        stringTable[0] = decryptDesString("", "");
        stringTable[1] = decryptBase64Cipher("", "");
        stringTable[2] = decryptBase64Cipher("", "");
        stringTable[3] = xorDecodeToUtf8String("", "");
        stringTable[4] = xorDecodeToUtf8String("", "");
        stringTable[5] = decryptDesString("", "");
        stringTable[6] = decryptBase64Cipher("", "");
        stringTable[7] = decryptDesString("", "");
        stringTable[8] = decryptBase64Cipher("", "");
        stringTable[9] = xorDecodeToUtf8String("", "");
        stringTable[10] = xorDecodeToUtf8String("", "");
        stringTable[11] = decryptBase64Cipher("", "");
        stringTable[12] = decryptBase64Cipher("", "");
        stringTable[13] = xorDecodeToUtf8String("", "");
        stringTable[14] = decryptBase64Cipher("", "");
        stringTable[15] = xorDecodeToUtf8String("", "");
        stringTable[16] = decryptBase64Cipher("", "");
        stringTable[17] = decryptDesString("", "");
        stringTable[18] = xorDecodeToUtf8String("", "");
        stringTable[19] = decryptDesString("", "");
        stringTable[20] = xorDecodeToUtf8String("", "");
        stringTable[21] = xorDecodeToUtf8String("", "");
        stringTable[22] = decryptBase64Cipher("", "");
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    @Override
    public boolean isComplete() {
        return isTrue(isAtLeast(Skills.getLevel(Skill.RANGED), 99) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 99) ? 1 : 0);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static String decryptDesString(String input, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8),
                    "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptBase64Cipher(String input, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            Cipher cipher = Cipher.getInstance("");

            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static String xorDecodeToUtf8String(String input, String key) {
        byte[] data = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = 0;
        char[] dataChars = new String(data, StandardCharsets.UTF_8).toCharArray();
        for (char ch : dataChars) {
            output.append((char) (ch ^ keyChars[index % keyChars.length]));
            index++;
        }
        return output.toString();
    }

}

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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class RooftopAgilityTask implements Task {

    public static int unusedCounter = 0;
    public static boolean needsBanking = false;
    public static List<IntTriple> bankRequests = new ArrayList<>();

    public static int markOfGraceId;
    public static int coinsId;

    private static int[] intConstants;
    private static String[] stringConstants;
    static { initIntConstants(); }
    static { initStringConstants(); }
    static {
        coinsId = intConstants[27];
        markOfGraceId = intConstants[23];
    }

    static WorldArea startAreaOne    = new WorldArea(intConstants[235], intConstants[52], intConstants[69], intConstants[72], intConstants[0]);
    static WorldArea startAreaTwo    = new WorldArea(intConstants[235], intConstants[52], intConstants[69], intConstants[72], intConstants[1]);
    static WorldArea startAreaThree  = new WorldArea(intConstants[235], intConstants[52], intConstants[69], intConstants[72], intConstants[3]);

    private static WorldPoint startPoint = new WorldPoint(intConstants[236], intConstants[237], intConstants[0]);

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static String decodeXorString(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];
        char[] chars;
        int length = (chars = encoded.toCharArray()).length;

        for (int index = intConstants[0]; isLessThan(index, length); ++index) {
            char current = chars[index];
            builder.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(builder);
    }

    private static void runRooftopCourseStart() {
        WorldArea planeOneArea = new WorldArea(
                intConstants[76],
                intConstants[77],
                intConstants[78],
                intConstants[79],
                intConstants[1]
        );

        WorldArea planeTwoArea = new WorldArea(
                intConstants[76],
                intConstants[77],
                intConstants[78],
                intConstants[79],
                intConstants[3]
        );

        WorldArea planeThreeArea = new WorldArea(
                intConstants[76],
                intConstants[77],
                intConstants[78],
                intConstants[79],
                intConstants[10]
        );

        WorldArea startArea = new WorldArea(
                intConstants[80],
                intConstants[81],
                intConstants[69],
                intConstants[64],
                intConstants[0]
        );

        WorldArea obstacleAreaOne = new WorldArea(
                intConstants[82],
                intConstants[81],
                intConstants[12],
                intConstants[64],
                intConstants[10]
        );

        WorldArea obstacleAreaTwo = new WorldArea(
                intConstants[83],
                intConstants[84],
                intConstants[63],
                intConstants[49],
                intConstants[10]
        );

        WorldArea obstacleAreaThree = new WorldArea(
                intConstants[85],
                intConstants[86],
                intConstants[26],
                intConstants[22],
                intConstants[1]
        );

        WorldArea obstacleAreaFour = new WorldArea(
                intConstants[85],
                intConstants[87],
                intConstants[12],
                intConstants[24],
                intConstants[10]
        );

        WorldArea obstacleAreaFive = new WorldArea(
                intConstants[88],
                intConstants[89],
                intConstants[75],
                intConstants[40],
                intConstants[10]
        );

        WorldArea obstacleAreaSix = new WorldArea(
                intConstants[90],
                intConstants[91],
                intConstants[66],
                intConstants[64],
                intConstants[10]
        );

        WorldArea obstacleAreaSeven = new WorldArea(
                intConstants[92],
                intConstants[93],
                intConstants[22],
                intConstants[26],
                intConstants[10]
        );

        WorldArea obstacleAreaEight = new WorldArea(
                intConstants[92],
                intConstants[94],
                intConstants[12],
                intConstants[22],
                intConstants[10]
        );

        if (isZero(startArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isZero(planeOneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isZero(planeTwoArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isZero(planeThreeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = stringConstants[intConstants[95]];
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                }

                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                Movement.walkTo(
                        new WorldPoint(
                                intConstants[96],
                                intConstants[52],
                                intConstants[0]
                        )
                );

                Time.sleepTicks(intConstants[1]);
            }
        }

        if (isEqual(Players.getLocal().getAnimation(), intConstants[62]) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
            TileItem groundItem;
            if (isNotNull(groundItem = TileItems.getNearest(stringConstants[intConstants[97]])) && isNonZero(isOnCourse() ? 1 : 0)) {
                AccBuilderEasyClues.status = stringConstants[intConstants[98]];
                System.out.println(stringConstants[intConstants[99]]);
                groundItem.interact(stringConstants[intConstants[100]]);
                Time.sleepTicks(intConstants[10]);
            }

            if (isZero(isOnCourse() ? 1 : 0)) {
                if (isNonZero(startArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isOnCourse() ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[101]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringConstants[intConstants[102]]).interact(stringConstants[intConstants[103]]);
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(obstacleAreaOne.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isOnCourse() ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[37]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringConstants[intConstants[105]]).interact(stringConstants[intConstants[106]]);
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(obstacleAreaTwo.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isOnCourse() ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[107]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringConstants[intConstants[108]]).interact(stringConstants[intConstants[109]]);
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(obstacleAreaThree.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isOnCourse() ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[110]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringConstants[intConstants[111]]).interact(stringConstants[intConstants[112]]);
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(obstacleAreaFour.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isOnCourse() ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[113]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringConstants[intConstants[39]]).interact(stringConstants[intConstants[7]]);
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(obstacleAreaFive.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isOnCourse() ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[114]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(intConstants[115]).interact(stringConstants[intConstants[116]]);
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(obstacleAreaSix.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isOnCourse() ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[117]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(intConstants[118]).interact(stringConstants[intConstants[119]]);
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(obstacleAreaSeven.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isOnCourse() ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[120]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(intConstants[121]).interact(stringConstants[intConstants[122]]);
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(obstacleAreaEight.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isOnCourse() ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[123]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringConstants[intConstants[124]]).interact(stringConstants[intConstants[44]]);
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }
        }

    }

    private static boolean isGreaterThan(int first, int second) {
        return first > second;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    private static void runRooftopCourseAlt() {
        new WorldArea(
                intConstants[46],
                intConstants[47],
                intConstants[12],
                intConstants[20],
                intConstants[0]
        );

        WorldArea obstacleAreaOne = new WorldArea(
                intConstants[46],
                intConstants[48],
                intConstants[49],
                intConstants[24],
                intConstants[0]
        );

        WorldArea obstacleAreaTwo = new WorldArea(
                intConstants[46],
                intConstants[50],
                intConstants[49],
                intConstants[24],
                intConstants[1]
        );

        WorldArea obstacleAreaThree = new WorldArea(
                intConstants[51],
                intConstants[52],
                intConstants[53],
                intConstants[54],
                intConstants[3]
        );

        WorldArea obstacleAreaFour = new WorldArea(
                intConstants[55],
                intConstants[56],
                intConstants[24],
                intConstants[12],
                intConstants[3]
        );

        WorldArea obstacleAreaFive = new WorldArea(
                intConstants[57],
                intConstants[58],
                intConstants[49],
                intConstants[12],
                intConstants[0]
        );

        WorldArea obstacleAreaSix = new WorldArea(
                intConstants[59],
                intConstants[60],
                intConstants[12],
                intConstants[20],
                intConstants[0]
        );

        WorldArea startArea = new WorldArea(
                intConstants[46],
                intConstants[47],
                intConstants[61],
                intConstants[20],
                intConstants[0]
        );

        if (isZero(startAreaOne.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isZero(startAreaTwo.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isZero(startAreaThree.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = stringConstants[intConstants[12]];
                BotUtils.walkToTarget(startPoint);
                Time.sleepTicks(intConstants[1]);
            }
        }

        if (isNonZero(startAreaOne.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                || isNonZero(startAreaTwo.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                || isNonZero(startAreaThree.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isEqual(Players.getLocal().getAnimation(), intConstants[62])) {
                if (isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                    if (isNonZero(startArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[49]];
                        TileObjects.getNearest(stringConstants[intConstants[63]]).interact(stringConstants[intConstants[64]]);
                        Time.sleepTicks(intConstants[3]);
                    }

                    if (isNonZero(obstacleAreaOne.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[53]];
                        TileObjects.getNearest(stringConstants[intConstants[38]]).interact(stringConstants[intConstants[65]]);
                        Time.sleepTicks(intConstants[3]);
                    }

                    if (isNonZero(obstacleAreaTwo.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[66]];
                        TileObjects.getNearest(stringConstants[intConstants[54]]).interact(stringConstants[intConstants[67]]);
                        Time.sleepTicks(intConstants[3]);
                    }

                    if (isNonZero(obstacleAreaThree.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[40]];
                        TileObjects.getNearest(stringConstants[intConstants[68]]).interact(stringConstants[intConstants[61]]);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isNonZero(obstacleAreaFour.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[69]];
                        TileObjects.getNearest(stringConstants[intConstants[70]]).interact(stringConstants[intConstants[41]]);
                        Time.sleepTicks(intConstants[17]);
                    }

                    if (isNonZero(obstacleAreaFive.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[71]];
                        TileObjects.getNearest(stringConstants[intConstants[72]]).interact(stringConstants[intConstants[73]]);
                        Time.sleepTicks(intConstants[10]);
                    }

                    if (isNonZero(obstacleAreaSix.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[74]];
                        TileObjects.getNearest(stringConstants[intConstants[42]]).interact(stringConstants[intConstants[75]]);
                        Time.sleepTicks(intConstants[17]);
                    }

                }
            }
        }
    }

    private static String decryptAesString(String encoded, String key) {
        String decoded = null;

        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher;
            (cipher = Cipher.getInstance("")).init(intConstants[3], keySpec);
            byte[] bytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            decoded = new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return decoded;
    }

    public static void collectBankItems() {
        if (isZero(Bank.contains(intConstants[16]) ? 1 : 0)) {
            IntTriple request = new IntTriple(intConstants[16], intConstants[1], intConstants[195]);
            bankRequests.add(request);
        }

        if (isZero(Bank.contains(intConstants[18]) ? 1 : 0)) {
            IntTriple request = new IntTriple(intConstants[18], intConstants[3], intConstants[196]);
            bankRequests.add(request);
        }

        if (isZero(Bank.contains(intConstants[27]) ? 1 : 0)) {
            IntTriple request = new IntTriple(intConstants[27], intConstants[3], intConstants[196]);
            bankRequests.add(request);
        }

        if (isZero(Bank.contains(intConstants[13]) ? 1 : 0)) {
            IntTriple request = new IntTriple(intConstants[13], intConstants[12], intConstants[197]);
            bankRequests.add(request);
        }

        if (isZero(Bank.contains(intConstants[21]) ? 1 : 0)) {
            IntTriple request = new IntTriple(intConstants[21], intConstants[12], intConstants[198]);
            bankRequests.add(request);
        }

        if (isZero(Bank.contains(intConstants[15]) ? 1 : 0)) {
            IntTriple request = new IntTriple(intConstants[15], intConstants[12], intConstants[198]);
            bankRequests.add(request);
        }

        if (isZero(Bank.contains(intConstants[14]) ? 1 : 0)) {
            IntTriple request = new IntTriple(intConstants[14], intConstants[12], intConstants[198]);
            bankRequests.add(request);
        }

        if (isZero(Bank.contains(intConstants[23]) ? 1 : 0) || isNonZero(Bank.contains(intConstants[23]) ? 1 : 0) && isLessThan(Bank
                .getFirst(intConstants[23])
                .getQuantity(), intConstants[12])) {
            IntTriple request = new IntTriple(markOfGraceId, intConstants[44], intConstants[199]);
            bankRequests.add(request);
        }

        if (isZero(Bank.contains(intConstants[25]) ? 1 : 0) || isNonZero(Bank.contains(intConstants[25]) ? 1 : 0) && isLessThan(Bank
                .getFirst(intConstants[25])
                .getQuantity(), intConstants[12])) {
            IntTriple request = new IntTriple(intConstants[25], intConstants[12], intConstants[200]);
            bankRequests.add(request);
        }


        if (isZero(Bank.contains(intConstants[201]) ? 1 : 0)) {
            IntTriple request = new IntTriple(intConstants[201], intConstants[1], intConstants[202]);
            bankRequests.add(request);
        }

        if (isZero(Bank.contains(intConstants[19]) ? 1 : 0)) {
            IntTriple request = new IntTriple(intConstants[19], intConstants[40], DialogConstants.firstValue);
            bankRequests.add(request);
        }
    }

    @Override
    public boolean isStackable() {
        return intConstants[0] != 0;
    }

    private static String decryptDesString(String encoded, String key) {
        String decoded = null;

        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays
                    .copyOf(MessageDigest
                            .getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[24]),
                    "DES");
            Cipher cipher;
            (cipher = Cipher.getInstance("DES")).init(intConstants[3], keySpec);
            byte[] bytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            decoded = new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return decoded;
    }

    @Override
    public int loop() {
        try {
            runTask();
        } catch (Exception exception) {
            return intConstants[186];
        }

        return intConstants[186];
    }

    private static boolean isGreaterOrEqual(int first, int second) {
        return first >= second;
    }

    @Override
    public String getName() {
        return stringConstants[intConstants[203]];
    }

    @Override
    public boolean isComplete() {
        return isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), intConstants[2]);
    }

    // The required inventory depends on the boosted agility level.
    private static boolean hasRequiredItems() {
        if (isGreaterOrEqual(Skills.getBoostedLevel(Skill.AGILITY), intConstants[37])) {
            return isNonZero(Inventory.contains(intConstants[13]) ? 1 : 0)
                    && isNonZero(Inventory.contains(intConstants[25]) ? 1 : 0)
                    && isNonZero(Inventory.contains(intConstants[23]) ? 1 : 0)
                    && (
                    !isZero(Inventory.contains(item -> item
                            .getName()
                            .contains(stringConstants[intConstants[207]])) ? 1 : 0)
                            || isNonZero(Equipment.contains(item -> item
                            .getName()
                            .contains(stringConstants[intConstants[206]])) ? 1 : 0))
                    && (
                    !isZero(Inventory.contains(ValueTables.table3853) ? 1 : 0)
                            || isNonZero(Equipment.contains(ValueTables.table3853) ? 1 : 0));
        } else {
            return isNonZero(Inventory.contains(intConstants[13]) ? 1 : 0)
                    && isNonZero(Inventory.contains(intConstants[15]) ? 1 : 0)
                    && isNonZero(Inventory.contains(intConstants[14]) ? 1 : 0)
                    && (
                    !isZero(Inventory.contains(item -> item
                            .getName()
                            .contains(stringConstants[intConstants[205]])) ? 1 : 0)
                            || isNonZero(Equipment.contains(item -> item
                            .getName()
                            .contains(stringConstants[intConstants[204]])) ? 1 : 0))
                    && (
                    !isZero(Inventory.contains(ValueTables.table3853) ? 1 : 0)
                            || isNonZero(Equipment.contains(ValueTables.table3853) ? 1 : 0));
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLessOrEqual(int first, int second) {
        return first <= second;
    }

    // True when the tracked ground item and the player are inside the same course area.
    private static boolean isOnCourse() {
        WorldArea lowCourseAreaOne = new WorldArea(
                intConstants[80],
                intConstants[81],
                intConstants[69],
                intConstants[64],
                intConstants[0]
        );

        WorldArea lowCourseAreaTwo = new WorldArea(
                intConstants[82],
                intConstants[81],
                intConstants[12],
                intConstants[64],
                intConstants[10]
        );

        WorldArea lowCourseAreaThree = new WorldArea(
                intConstants[83],
                intConstants[84],
                intConstants[63],
                intConstants[49],
                intConstants[10]
        );

        WorldArea lowCourseAreaFour = new WorldArea(
                intConstants[189],
                intConstants[190],
                intConstants[24],
                intConstants[2],
                intConstants[1]
        );

        WorldArea lowCourseAreaFive = new WorldArea(
                intConstants[85],
                intConstants[87],
                intConstants[12],
                intConstants[24],
                intConstants[10]
        );

        WorldArea lowCourseAreaSix = new WorldArea(
                intConstants[191],
                intConstants[192],
                intConstants[73],
                intConstants[38],
                intConstants[10]
        );

        WorldArea lowCourseAreaSeven = new WorldArea(
                intConstants[90],
                intConstants[91],
                intConstants[66],
                intConstants[64],
                intConstants[10]
        );

        WorldArea lowCourseAreaEight = new WorldArea(
                intConstants[92],
                intConstants[93],
                intConstants[22],
                intConstants[26],
                intConstants[10]
        );

        WorldArea lowCourseAreaNine = new WorldArea(
                intConstants[92],
                intConstants[94],
                intConstants[12],
                intConstants[22],
                intConstants[10]
        );

        WorldArea midCourseAreaOne = new WorldArea(
                intConstants[127],
                intConstants[128],
                intConstants[49],
                intConstants[12],
                intConstants[3]
        );

        WorldArea midCourseAreaTwo = new WorldArea(
                intConstants[129],
                intConstants[127],
                intConstants[49],
                intConstants[24],
                intConstants[3]
        );

        WorldArea midCourseAreaThree = new WorldArea(
                intConstants[130],
                intConstants[131],
                intConstants[63],
                intConstants[49],
                intConstants[3]
        );

        WorldArea midCourseAreaFour = new WorldArea(
                intConstants[132],
                intConstants[133],
                intConstants[12],
                intConstants[64],
                intConstants[10]
        );

        WorldArea midCourseAreaFive = new WorldArea(
                intConstants[134],
                intConstants[9],
                intConstants[49],
                intConstants[26],
                intConstants[3]
        );

        WorldArea midCourseAreaSix = new WorldArea(
                intConstants[135],
                intConstants[136],
                intConstants[68],
                intConstants[53],
                intConstants[10]
        );

        WorldArea midCourseAreaSeven = new WorldArea(
                intConstants[137],
                intConstants[138],
                intConstants[63],
                intConstants[64],
                intConstants[3]
        );

        WorldArea highCourseAreaOne = new WorldArea(
                intConstants[164],
                intConstants[133],
                intConstants[64],
                intConstants[12],
                intConstants[10]
        );

        WorldArea highCourseAreaTwo = new WorldArea(
                intConstants[165],
                intConstants[139],
                intConstants[38],
                intConstants[53],
                intConstants[3]
        );

        WorldArea highCourseAreaThree = new WorldArea(
                intConstants[166],
                intConstants[134],
                intConstants[49],
                intConstants[26],
                intConstants[3]
        );

        WorldArea highCourseAreaFour = new WorldArea(
                intConstants[167],
                intConstants[136],
                intConstants[70],
                intConstants[64],
                intConstants[10]
        );

        WorldArea highCourseAreaFive = new WorldArea(
                intConstants[168],
                intConstants[169],
                intConstants[54],
                intConstants[63],
                intConstants[3]
        );

        WorldArea[] courseAreas = new WorldArea[]{
                lowCourseAreaOne,
                lowCourseAreaTwo,
                lowCourseAreaThree,
                lowCourseAreaFour,
                lowCourseAreaFive,
                lowCourseAreaSix,
                lowCourseAreaSeven,
                lowCourseAreaEight,
                lowCourseAreaNine,
                midCourseAreaOne,
                midCourseAreaTwo,
                midCourseAreaThree,
                midCourseAreaFour,
                midCourseAreaFive,
                midCourseAreaSix,
                midCourseAreaSeven,
                highCourseAreaOne,
                highCourseAreaTwo,
                highCourseAreaThree,
                highCourseAreaFour,
                highCourseAreaFive
        };

        if (isNotNull(TileItems.getNearest(intConstants[193]))) {
            System.out.println(stringConstants[intConstants[194]]);
            WorldArea[] areas;
            int count = (areas = courseAreas).length;

            for (int index = intConstants[0]; isLessThan(index, count); ++index) {
                WorldArea area;
                if (isNonZero((area = areas[index]).contains(TileItems.getNearest(intConstants[193])
                        .getWorldLocation()) ? 1 : 0)
                        && isNonZero(courseAreas[index].contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    return intConstants[1] != 0;
                }
            }
        }

        return intConstants[0] != 0;
    }

    public static void runTask() {
        if (isNonZero(needsBanking ? 1 : 0)) {
            AccBuilderEasyClues.status = stringConstants[intConstants[0]];
            GrandExchangeTrader.processTrades(bankRequests);
            if (isLessThan(bankRequests.size(), intConstants[1])) {
                System.out.println(stringConstants[intConstants[1]]);
                needsBanking = intConstants[0] != 0;
            }
        }

        if (isZero(needsBanking ? 1 : 0)) {
            if (isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[2])) {
                if (isZero(hasRequiredItems() ? 1 : 0)) {

                    BankLocation bank;
                    if (isNotNull(bank = BankLocation.getNearest())
                            && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[3]];
                        if (isNonZero(new WorldArea(
                                intConstants[4],
                                intConstants[5],
                                intConstants[6],
                                intConstants[7],
                                intConstants[0]
                        ).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            WorldPoint approachPoint;
                            if (isGreaterThan(
                                    Players.getLocal().getWorldLocation()
                                            .distanceTo(approachPoint = new WorldPoint(
                                                    intConstants[8],
                                                    intConstants[9],
                                                    intConstants[0]
                                            )),
                                    intConstants[10])
                            ) {
                                Movement.walkTo(approachPoint);
                                Time.sleepTicks(intConstants[1]);
                            }
                        }

                        BankRouter.walkToBank(bank);
                    }

                    if (isNotNull(bank)
                            && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringConstants[intConstants[10]];
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankRouter.openBank();
                            Time.sleepUntil(() -> {
                                return Bank.isOpen();
                            }, intConstants[11]);
                        }

                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(intConstants[1]);
                            }

                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(intConstants[3]);
                            }
                        }

                        if (isZero(BotUtils.hasAnyInBank(
                                new int[]{
                                        intConstants[13],
                                        intConstants[14],
                                        intConstants[15],
                                        intConstants[16],
                                        intConstants[18],
                                        intConstants[19],
                                        intConstants[21],
                                        intConstants[23],
                                        intConstants[25],
                                        intConstants[27]
                                }) ? 1 : 0)) {
                            collectBankItems();
                            System.out.println(stringConstants[intConstants[17]]);
                            needsBanking = true;
                            return;
                        }

                        if (isNonZero(BotUtils.hasAnyInBank(
                                new int[]{
                                        intConstants[13],
                                        intConstants[14],
                                        intConstants[15],
                                        intConstants[16],
                                        intConstants[18],
                                        intConstants[19],
                                        intConstants[21],
                                        intConstants[23],
                                        intConstants[25],
                                        intConstants[27]
                                }) ? 1 : 0)) {
                            BankRouter.withdrawIfPresent(intConstants[28], intConstants[1]);
                            BankRouter.withdrawIfPresent(intConstants[29], intConstants[1]);
                            BankRouter.withdrawIfPresent(intConstants[30], intConstants[1]);
                            BankRouter.withdrawIfPresent(intConstants[31], intConstants[1]);
                            BankRouter.withdrawIfPresent(intConstants[32], intConstants[1]);
                            BankRouter.withdrawIfPresent(intConstants[33], intConstants[1]);
                            BankRouter.withdrawIfPresent(intConstants[34], intConstants[1]);
                            if (isZero(Inventory.contains(intConstants[28]) ? 1 : 0)
                                    && isZero(Equipment.contains(intConstants[28]) ? 1 : 0)
                                    && isZero(Bank.contains(intConstants[28]) ? 1 : 0)) {
                                BankRouter.withdrawIfPresent(intConstants[35], intConstants[1]);
                            }

                            BankRouter.withdrawIfPresent(intConstants[18], intConstants[1]);
                            BotUtils.equipFromInventory(intConstants[28]);
                            BotUtils.equipFromInventory(intConstants[29]);
                            BotUtils.equipFromInventory(intConstants[30]);
                            BotUtils.equipFromInventory(intConstants[31]);
                            BotUtils.equipFromInventory(intConstants[32]);
                            Time.sleepTicks(intConstants[1]);
                            BotUtils.equipFromInventory(intConstants[34]);
                            BotUtils.equipFromInventory(intConstants[36]);
                            BotUtils.equipFromInventory(intConstants[33]);
                            BotUtils.equipFromInventory(intConstants[35]);
                            BotUtils.equipFromInventory(intConstants[18]);
                            Time.sleepTicks(intConstants[10]);
                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankRouter.openBank();
                                Time.sleepTicks(intConstants[20]);
                            }

                            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                                if (isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[37])) {
                                    BankRouter.withdrawIfPresent(intConstants[13], intConstants[12]);
                                    BankRouter.withdrawIfPresent(intConstants[14], intConstants[12]);
                                    BankRouter.withdrawIfPresent(intConstants[21], intConstants[12]);
                                    BankRouter.withdrawIfPresent(intConstants[15], intConstants[12]);
                                    BankRouter.withdrawUntilHeld(ValueTables.table3853, intConstants[1]);
                                    BankRouter.withdrawIfPresent(intConstants[27], intConstants[1]);
                                    BankRouter.withdrawIfPresent(intConstants[19], intConstants[2]);
                                    BankRouter.withdrawIfPresent(intConstants[23], intConstants[38]);
                                }

                                if (isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), intConstants[37])) {
                                    BankRouter.withdrawIfPresent(intConstants[13], intConstants[12]);
                                    BankRouter.withdrawIfPresent(intConstants[21], intConstants[12]);
                                    BankRouter.withdrawIfPresent(intConstants[25], intConstants[12]);
                                    BankRouter.withdrawUntilHeld(ValueTables.table3853, intConstants[1]);
                                    BankRouter.withdrawIfPresent(intConstants[27], intConstants[1]);
                                    BankRouter.withdrawIfPresent(intConstants[19], intConstants[24]);
                                    BankRouter.withdrawIfPresent(intConstants[23], intConstants[12]);
                                }
                            }

                        }
                    }
                }

                if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(stringConstants[intConstants[2]]) ? 1 : 0)) {
                        Inventory.getFirst(stringConstants[intConstants[20]]).interact(stringConstants[intConstants[22]]);
                    }

                    if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0) && isLessThan(Movement.getRunEnergy(),
                            intConstants[39])) {
                        Inventory.getFirst(ValueTables.table12625).interact(stringConstants[intConstants[24]]);
                        Time.sleepTicks(intConstants[1]);
                    }

                    if (isGreaterThan(Combat.getMissingHealth(), intConstants[40])
                            && isNonZero(Inventory.contains(intConstants[23]) ? 1 : 0)) {
                        Inventory.getFirst(intConstants[23]).interact(stringConstants[intConstants[26]]);
                        Time.sleepTicks(intConstants[3]);
                    }

                    if (isGreaterThan(Movement.getRunEnergy(), intConstants[41]) && isZero(Movement.isRunEnabled() ? 1 : 0)) {
                        Movement.toggleRun();
                    }

                    if (isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[42])) {
                        runRooftopCourseAlt();
                    }

                    if (
                            !isGreaterOrEqual(BotUtils.getVarpValue(intConstants[43]), intConstants[44])
                                    || isLessThan(BotUtils.getVarpValue(intConstants[45]), intConstants[2])
                    ) {
                        if (isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), intConstants[42])) {
                            if (isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[44])) {
                                runRooftopCourseStart();
                            }
                        }
                    }

                    if (
                            isGreaterOrEqual(BotUtils.getVarpValue(intConstants[43]), intConstants[44])
                                    && isGreaterOrEqual(BotUtils.getVarpValue(intConstants[45]), intConstants[2])
                    ) {
                        if (
                                isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), intConstants[42])
                                        && isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[37])
                        ) {
                            runRooftopCourseStart();
                        }

                        if (
                                isGreaterOrEqual(Skills.getLevel(Skill.AGILITY), intConstants[37])
                                        && isLessThan(Skills.getLevel(Skill.AGILITY), intConstants[44])
                        ) {
                            runRooftopCourseMiddle();
                        }
                    }

                    if (isGreaterOrEqual(
                            Skills.getLevel(Skill.AGILITY),
                            intConstants[44]
                    )) {
                        runRooftopCourseEnd();
                    }
                }
            }
        }
    }

    private static void runRooftopCourseEnd() {
        WorldArea groundArea = new WorldArea(
                intConstants[162],
                intConstants[163],
                intConstants[111],
                intConstants[111],
                intConstants[0]
        );

        WorldArea planeOneArea = new WorldArea(
                intConstants[162],
                intConstants[163],
                intConstants[111],
                intConstants[111],
                intConstants[1]
        );

        WorldArea planeTwoArea = new WorldArea(
                intConstants[162],
                intConstants[163],
                intConstants[111],
                intConstants[111],
                intConstants[3]
        );

        WorldArea planeThreeArea = new WorldArea(
                intConstants[162],
                intConstants[163],
                intConstants[111],
                intConstants[111],
                intConstants[10]
        );

        WorldArea obstacleAreaOne = new WorldArea(
                intConstants[164],
                intConstants[133],
                intConstants[64],
                intConstants[12],
                intConstants[10]
        );

        WorldArea obstacleAreaTwo = new WorldArea(
                intConstants[165],
                intConstants[139],
                intConstants[38],
                intConstants[53],
                intConstants[3]
        );

        WorldArea obstacleAreaThree = new WorldArea(
                intConstants[166],
                intConstants[134],
                intConstants[49],
                intConstants[26],
                intConstants[3]
        );

        WorldArea obstacleAreaFour = new WorldArea(
                intConstants[167],
                intConstants[136],
                intConstants[70],
                intConstants[64],
                intConstants[10]
        );

        WorldArea obstacleAreaFive = new WorldArea(
                intConstants[168],
                intConstants[169],
                intConstants[54],
                intConstants[63],
                intConstants[3]
        );

        WorldPoint courseStart = new WorldPoint(
                intConstants[170],
                intConstants[171],
                intConstants[0]
        );

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isZero(groundArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(planeOneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(planeTwoArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(planeThreeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = stringConstants[intConstants[172]];
            Movement.walkTo(courseStart);
            Time.sleepTicks(intConstants[1]);
        }

        TileObject obstacle;
        if (isNonZero(groundArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(courseStart), intConstants[20])) {
                AccBuilderEasyClues.status = stringConstants[intConstants[173]];
                Movement.walkTo(courseStart);
                Time.sleepTicks(intConstants[1]);
            }

            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(courseStart), intConstants[20])) {
                AccBuilderEasyClues.status = stringConstants[intConstants[174]];
                int experience = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(stringConstants[intConstants[175]]).interact(stringConstants[intConstants[35]]);
                Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                Time.sleepUntil(() -> {
                    return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                }, intConstants[104]);
                Time.sleepTicks(intConstants[1]);
            }
        }

        TileItem groundItem;
        if (
                isNotNull(groundItem = TileItems.getNearest(stringConstants[intConstants[176]]))
                        && isNonZero(isOnCourse() ? 1 : 0)
        ) {
            AccBuilderEasyClues.status = stringConstants[intConstants[177]];
            System.out.println(stringConstants[intConstants[178]]);
            groundItem.interact(stringConstants[intConstants[179]]);
            Time.sleepTicks(intConstants[10]);
        }

        if (isZero(isOnCourse() ? 1 : 0)) {
            if (isNonZero(obstacleAreaOne.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[218]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[219],
                                                        intConstants[220],
                                                        intConstants[10]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    int experience = Skills.getExperience(Skill.AGILITY);
                    AccBuilderEasyClues.status = stringConstants[intConstants[180]];
                    obstacle.interact(stringConstants[intConstants[79]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isNonZero(isOnCourse() ? 1 : 0)) {
                return;
            }

            if (isNonZero(obstacleAreaTwo.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[216]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[217],
                                                        intConstants[128],
                                                        intConstants[3]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[181]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringConstants[intConstants[182]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isNonZero(isOnCourse() ? 1 : 0)) {
                return;
            }

            if (isNonZero(obstacleAreaThree.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[213]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[214],
                                                        intConstants[215],
                                                        intConstants[3]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[183]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringConstants[intConstants[184]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isNonZero(isOnCourse() ? 1 : 0)) {
                return;
            }

            if (isNonZero(obstacleAreaFour.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[211]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[209],
                                                        intConstants[212],
                                                        intConstants[10]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[185]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringConstants[intConstants[186]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isNonZero(isOnCourse() ? 1 : 0)) {
                return;
            }

            if (isNonZero(obstacleAreaFive.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[208]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[209],
                                                        intConstants[210],
                                                        intConstants[3]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[187]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringConstants[intConstants[188]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

        }
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[238]];
        stringConstants[intConstants[0]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[1]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[3]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[10]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[17]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[2]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[20]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[22]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[24]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[26]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[12]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[49]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[63]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[64]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[53]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[38]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[65]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[66]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[54]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[67]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[40]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[68]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[61]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[69]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[70]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[41]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[71]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[72]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[73]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[74]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[42]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[75]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[95]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[97]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[98]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[99]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[100]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[101]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[102]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[103]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[37]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[105]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[106]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[107]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[108]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[109]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[110]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[111]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[112]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[113]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[39]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[7]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[114]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[116]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[117]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[119]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[120]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[122]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[123]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[124]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[44]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[140]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[6]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[141]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[142]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[143]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[144]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[145]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[146]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[147]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[148]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[149]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[150]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[151]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[152]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[153]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[154]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[155]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[156]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[157]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[158]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[159]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[160]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[161]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[172]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[173]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[174]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[175]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[35]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[176]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[177]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[178]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[179]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[180]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[79]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[181]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[182]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[183]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[184]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[185]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[186]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[187]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[188]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[194]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[203]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[204]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[205]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[206]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[207]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[208]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[211]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[213]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[216]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[218]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[221]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[224]] = decryptAesString(
                "",
                ""
        );
        stringConstants[intConstants[226]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[227]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[230]] = decryptDesString(
                "",
                ""
        );
        stringConstants[intConstants[232]] = decodeXorString(
                "",
                ""
        );
        stringConstants[intConstants[233]] = decryptDesString(
                "",
                ""
        );
    }

    private static void runRooftopCourseMiddle() {
        WorldArea groundArea = new WorldArea(
                intConstants[125],
                intConstants[126],
                intConstants[112],
                intConstants[107],
                intConstants[0]
        );

        WorldArea planeOneArea = new WorldArea(
                intConstants[125],
                intConstants[126],
                intConstants[112],
                intConstants[107],
                intConstants[1]
        );

        WorldArea planeTwoArea = new WorldArea(
                intConstants[125],
                intConstants[126],
                intConstants[112],
                intConstants[107],
                intConstants[3]
        );

        WorldArea planeThreeArea = new WorldArea(
                intConstants[125],
                intConstants[126],
                intConstants[112],
                intConstants[107],
                intConstants[10]
        );

        WorldArea obstacleAreaOne = new WorldArea(
                intConstants[127],
                intConstants[128],
                intConstants[49],
                intConstants[12],
                intConstants[3]
        );

        WorldArea obstacleAreaTwo = new WorldArea(
                intConstants[129],
                intConstants[127],
                intConstants[49],
                intConstants[24],
                intConstants[3]
        );

        WorldArea obstacleAreaThree = new WorldArea(
                intConstants[130],
                intConstants[131],
                intConstants[63],
                intConstants[49],
                intConstants[3]
        );

        WorldArea obstacleAreaFour = new WorldArea(
                intConstants[132],
                intConstants[133],
                intConstants[12],
                intConstants[64],
                intConstants[10]
        );

        WorldArea obstacleAreaFive = new WorldArea(
                intConstants[134],
                intConstants[9],
                intConstants[49],
                intConstants[26],
                intConstants[3]
        );

        WorldArea obstacleAreaSix = new WorldArea(
                intConstants[135],
                intConstants[136],
                intConstants[68],
                intConstants[53],
                intConstants[10]
        );

        WorldArea obstacleAreaSeven = new WorldArea(
                intConstants[137],
                intConstants[138],
                intConstants[63],
                intConstants[64],
                intConstants[3]
        );

        WorldPoint courseStart = new WorldPoint(
                intConstants[137],
                intConstants[139],
                intConstants[0]
        );

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isZero(groundArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(planeOneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(planeTwoArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(planeThreeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = stringConstants[intConstants[140]];
            Movement.walkTo(courseStart);
            Time.sleepTicks(intConstants[1]);
        }

        TileObject obstacle;
        if (isNonZero(groundArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(courseStart), intConstants[20])) {
                AccBuilderEasyClues.status = stringConstants[intConstants[6]];
                Movement.walkTo(courseStart);
                Time.sleepTicks(intConstants[1]);
            }

            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(courseStart), intConstants[20])) {
                AccBuilderEasyClues.status = stringConstants[intConstants[141]];
                int experience = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(stringConstants[intConstants[142]]).interact(stringConstants[intConstants[143]]);
                Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                Time.sleepUntil(() -> {
                    return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                }, intConstants[104]);
                Time.sleepTicks(intConstants[1]);
            }
        }

        TileItem groundItem;
        if (
                isNotNull(groundItem = TileItems.getNearest(stringConstants[intConstants[144]]))
                        && isNonZero(isOnCourse() ? 1 : 0)
        ) {
            AccBuilderEasyClues.status = stringConstants[intConstants[145]];
            System.out.println(stringConstants[intConstants[146]]);
            groundItem.interact(stringConstants[intConstants[147]]);
            Time.sleepTicks(intConstants[10]);
        }

        if (isZero(isOnCourse() ? 1 : 0)) {
            if (isNonZero(obstacleAreaOne.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[233]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[234],
                                                        intConstants[131],
                                                        intConstants[3]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    int experience = Skills.getExperience(Skill.AGILITY);
                    AccBuilderEasyClues.status = stringConstants[intConstants[148]];
                    obstacle.interact(stringConstants[intConstants[149]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isNonZero(isOnCourse() ? 1 : 0)) {
                return;
            }

            if (isNonZero(obstacleAreaTwo.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[232]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[131],
                                                        intConstants[225],
                                                        intConstants[3]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[150]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringConstants[intConstants[151]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isNonZero(isOnCourse() ? 1 : 0)) {
                return;
            }

            if (isNonZero(obstacleAreaThree.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[230]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[139],
                                                        intConstants[231],
                                                        intConstants[3]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[152]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringConstants[intConstants[153]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isNonZero(isOnCourse() ? 1 : 0)) {
                return;
            }

            if (isNonZero(obstacleAreaFour.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[227]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[228],
                                                        intConstants[229],
                                                        intConstants[10]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[154]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringConstants[intConstants[155]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isNonZero(isOnCourse() ? 1 : 0)) {
                return;
            }

            if (isNonZero(obstacleAreaFive.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[226]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[9],
                                                        intConstants[130],
                                                        intConstants[3]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[156]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringConstants[intConstants[157]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isNonZero(isOnCourse() ? 1 : 0)) {
                return;
            }

            if (isNonZero(obstacleAreaSix.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[224]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[225],
                                                        intConstants[215],
                                                        intConstants[10]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[158]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringConstants[intConstants[159]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

            if (isNonZero(isOnCourse() ? 1 : 0)) {
                return;
            }

            if (isNonZero(obstacleAreaSeven.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNotNull(obstacle = TileObjects
                        .getNearest(
                                tileObject -> isNonZero(tileObject
                                        .getName()
                                        .contains(stringConstants[intConstants[221]]) ? 1 : 0)
                                        && isLessOrEqual(
                                        tileObject.getWorldLocation().distanceTo(
                                                new WorldPoint(
                                                        intConstants[222],
                                                        intConstants[223],
                                                        intConstants[3]
                                                )
                                        ),
                                        intConstants[3]
                                )
                        )
                )) {
                    AccBuilderEasyClues.status = stringConstants[intConstants[160]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringConstants[intConstants[161]]);
                    Time.sleepTicks(BotUtils.randomBetween(intConstants[1], intConstants[3]));
                    Time.sleepUntil(() -> {
                        return isGreaterThan(Skills.getExperience(Skill.AGILITY), experience);
                    }, intConstants[104]);
                    Time.sleepTicks(intConstants[1]);
                }
            }

        }
    }


    private static void initIntConstants() {
        intConstants = new int[239];
        intConstants[0] = (0xa ^ 0x23 ^ (0x1e ^ 0x31)) & (0x5e ^ 0x1a ^ (0x62 ^ 0x20) ^ -1);
        intConstants[1] = 1;
        intConstants[2] = 0x62 ^ 0x67;
        intConstants[3] = 2;
        intConstants[4] = ~0x4220 & 0x4fa7;
        intConstants[5] = ~0x7038 & 0x7dbd;
        intConstants[6] = 0x63 ^ 0x34 ^ (0x73 ^ 0x1a);
        intConstants[7] = 0x6e ^ 0x73 ^ (0xa4 ^ 0x8a);
        intConstants[8] = -(~0x38 & 0x727e) & (~0 & 0x7ffd);
        intConstants[9] = -(~0xcc & 0x70ed) & (~0x201 & 0x7fb9);
        intConstants[10] = 3;
        intConstants[11] = ~0x2836 & 0x3bbe;
        intConstants[12] = 111 + 44 - 97 + 74 ^ 51 + 69 - -5 + 17;
        intConstants[13] = -(~0x312 & 0x631b) & (~0x30 & 0x7f7f);
        intConstants[14] = ~0x4025 & 0x5f6d;
        intConstants[15] = ~0x4092 & 0x5fdb;
        intConstants[16] = -(~0x2f08 & 0x7f59) & (~0xa0 & 0x5ffd);
        intConstants[17] = 0xc0 ^ 0x84 ^ (0x7d ^ 0x3d);
        intConstants[18] = ~0x133 & 0x2fff;
        intConstants[19] = ~0x4228 & 0x7379;
        intConstants[20] = 0x61 ^ 0x41 ^ (0x86 ^ 0xa0);
        intConstants[21] = -(~0x6c8 & 0x26c9) & (~0x4034 & 0x7f7e);
        intConstants[22] = 0x24 ^ 0x23;
        intConstants[23] = ~0xe1a & 0xf9b;
        intConstants[24] = 0x4c ^ 0x46 ^ 2;
        intConstants[25] = ~0x2204 & 0x6ea7;
        intConstants[26] = 0x4d ^ 0x44;
        intConstants[27] = ~0x904 & 0x5b9e;
        intConstants[28] = -(~0x10 & 0x419b) & (~0x21 & 0x6fff);
        intConstants[29] = -(0x34 ^ 0x13) & (~0x188 & 0x2ffe);
        intConstants[30] = -(~0xcb9 & 0xdbb) & (~0 & 0x2f4f);
        intConstants[31] = -(~0x400 & 0x513) & (~0x21 & 0x2f7f);
        intConstants[32] = -(0xb8 ^ 0xb6) & (~0x5000 & 0x7e5f);
        intConstants[33] = -(~0x3ae0 & 0x7be6) & (~0xa0 & 0x6fef);
        intConstants[34] = ~0x513f & 0x7fff;
        intConstants[35] = 7 ^ 0x40 ^ (0x70 ^ 0x6f);
        intConstants[36] = -(~0x60a & 0x266b) & (~0 & 0x6f6b);
        intConstants[37] = 0x3d ^ 0x15;
        intConstants[38] = 0xa ^ 0x53 ^ (0x41 ^ 0x17);
        intConstants[39] = 0xaa ^ 0xc0 ^ (0x5d ^ 5);
        intConstants[40] = 0x64 ^ 0x4d ^ (0x54 ^ 0x69);
        intConstants[41] = 0xa ^ 0x13;
        intConstants[42] = 0x2a ^ 0x34;
        intConstants[43] = -(~0x1114 & 0x5d56) & (~0x3210 & 0x7f7f);
        intConstants[44] = 0x31 ^ 0x14 ^ (0x45 ^ 0x5c);
        intConstants[45] = ~0x5a88 & 0x5bbb;
        intConstants[46] = -(~0x80c & 0x1e5d) & (~0x6002 & 0x7ff7);
        intConstants[47] = ~0x2084 & 0x2def;
        intConstants[48] = ~0x5095 & 0x5df5;
        intConstants[49] = 0x8f ^ 0x84;
        intConstants[50] = -(~0xd44 & 0x7f67) & (~0 & 0x7f7f);
        intConstants[51] = -(~0x1000 & 0x561f) & (~0x3000 & 0x7fbf);
        intConstants[52] = ~0x10a0 & 0x1df7;
        intConstants[53] = 0xce ^ 0x89 ^ (0x50 ^ 0x19);
        intConstants[54] = 0xef ^ 0x93 ^ (0xc7 ^ 0xa9);
        intConstants[55] = ~0x7044 & 0x79f7;
        intConstants[56] = -(~0xc00 & 0x7e27) & (~1 & 0x7f7f);
        intConstants[57] = -(~0x3918 & 0x7f1d) & (~0x2009 & 0x6fbf);
        intConstants[58] = ~0x3284 & 0x3fdd;
        intConstants[59] = ~0x564a & 0x5ffb;
        intConstants[60] = ~0x1098 & 0x1dfb;
        intConstants[61] = 4 + 84 - 11 + 66 ^ 27 + 85 - -22 + 19;
        intConstants[62] = -1;
        intConstants[63] = 0x8a ^ 0x86;
        intConstants[64] = 0xa3 ^ 0xb6 ^ (0x92 ^ 0x8a);
        intConstants[65] = 0x56 ^ 0x21 ^ (0xd8 ^ 0xbf);
        intConstants[66] = 7 ^ 0x16;
        intConstants[67] = 0x9c ^ 0x8f;
        intConstants[68] = 0xd6 ^ 0x9b ^ (0xe7 ^ 0xbf);
        intConstants[69] = 1 ^ (0x1f ^ 9);
        intConstants[70] = 91 + 97 - 125 + 121 ^ 142 + 42 - 157 + 133;
        intConstants[71] = 0xf ^ 0x15;
        intConstants[72] = 0x51 ^ 0x4a;
        intConstants[73] = 0x47 ^ 0x27 ^ (0x2d ^ 0x51);
        intConstants[74] = 0x56 ^ 0x50 ^ (0x32 ^ 0x29);
        intConstants[75] = 9 ^ 0x16;
        intConstants[76] = -(~0x424 & 0x37a5) & (~0x4020 & 0x7fff);
        intConstants[77] = -(~0x6334 & 0x73b6) & (~0x6000 & 0x7d97);
        intConstants[78] = (0x74 ^ 0x41) + (0x16 ^ 0x1c) - -(0x6f ^ 0x40) + (0xdd ^ 0xc6);
        intConstants[79] = 0x5e ^ 0;
        intConstants[80] = ~0x60 & 0xcf3;
        intConstants[81] = -(~0x24d0 & 0x74ff) & (~0x2200 & 0x7f7f);
        intConstants[82] = -(~0x60ea & 0x63eb) & (~0x2010 & 0x2f9c);
        intConstants[83] = -(~0x604c & 0x73ce) & (~0 & 0x1fff);
        intConstants[84] = -(~0x4590 & 0x5793) & (~0x2080 & 0x3fd6);
        intConstants[85] = -(~0x2250 & 0x2351) & (~0x4080 & 0x4df6);
        intConstants[86] = -(~0x4154 & 0x63f5) & (~0x5000 & 0x7ff5);
        intConstants[87] = -(~0x2b00 & 0x7b21) & (~0x2206 & 0x7f6f);
        intConstants[88] = ~0x7094 & 0x7cff;
        intConstants[89] = -(~0x4020 & 0x52e9) & (~0x6001 & 0x7fff);
        intConstants[90] = ~0x5306 & 0x5f97;
        intConstants[91] = ~0x50bb & 0x5dfb;
        intConstants[92] = ~0x6019 & 0x6cbb;
        intConstants[93] = ~0x2015 & 0x2d5f;
        intConstants[94] = -(~0xdb1 & 0x5dbb) & (~0x2204 & 0x7f5f);
        intConstants[95] = 0x1c ^ 0x3c;
        intConstants[96] = -(~0x1f20 & 0x5f67) & (~1 & 0x4cdf);
        intConstants[97] = 0xe0 ^ 0xaa ^ (0x46 ^ 0x2d);
        intConstants[98] = 0xa ^ 0x28;
        intConstants[99] = 0x40 ^ 0x63;
        intConstants[100] = 0x21 ^ 0x10 ^ (0x7d ^ 0x68);
        intConstants[101] = 0xdb ^ 0x96 ^ (0x2c ^ 0x44);
        intConstants[102] = 0x8e ^ 0xa8;
        intConstants[103] = 0xb3 ^ 0x94;
        intConstants[104] = ~0x58c9 & 0x79fd;
        intConstants[105] = 0xaf ^ 0x84 ^ 2;
        intConstants[106] = 95 + 111 - 72 + 20 ^ 54 + 2 - -70 + 50;
        intConstants[107] = 0x47 ^ 0x6c;
        intConstants[108] = 0xbf ^ 0x93;
        intConstants[109] = 0xac ^ 0x81;
        intConstants[110] = 0x4b ^ 0x65;
        intConstants[111] = 0xa0 ^ 0x8f;
        intConstants[112] = 0xf3 ^ 0xc3;
        intConstants[113] = 0xf4 ^ 0xa0 ^ (0xed ^ 0x88);
        intConstants[114] = 0x99 ^ 0x82 ^ (0xa9 ^ 0x86);
        intConstants[115] = ~0x609 & 0x3ffb;
        intConstants[116] = 0x1f ^ 0x2a;
        intConstants[117] = 0x9b ^ 0xad;
        intConstants[118] = -(~0x462 & 0x466f) & (~0 & 0x7bff);
        intConstants[119] = 0x36 ^ 0x33 ^ (0x98 ^ 0xaa);
        intConstants[120] = 0x70 ^ 0x53 ^ (0x9b ^ 0x80);
        intConstants[121] = ~0x401 & 0x3df5;
        intConstants[122] = 0x3a ^ 3;
        intConstants[123] = 37 + 14 - -32 + 95 ^ 91 + 42 - 19 + 22;
        intConstants[124] = 0x90 ^ 0x86 ^ (0x59 ^ 0x74);
        intConstants[125] = ~0x1070 & 0x1dff;
        intConstants[126] = -(~0x180a & 0x5a3f) & (~1 & 0x4fbf);
        intConstants[127] = ~0x2041 & 0x2def;
        intConstants[128] = -(0xe3 ^ 0xaa) & (~0x2201 & 0x2feb);
        intConstants[129] = -(~0xe7a & 0x4e7b) & (~0x2240 & 0x6fe7);
        intConstants[130] = -(~0x610 & 0x3671) & (~0x4200 & 0x7ffb);
        intConstants[131] = ~0x3044 & 0x3ded;
        intConstants[132] = -(~0x24b6 & 0x76bf) & (~0x2047 & 0x7fdf);
        intConstants[133] = ~0x601e & 0x6dbf;
        intConstants[134] = ~0x2024 & 0x2db7;
        intConstants[135] = ~0x3222 & 0x3fbf;
        intConstants[136] = -(~0x5896 & 0x7af7) & (~0 & 0x2feb);
        intConstants[137] = ~0x200 & 0xfb2;
        intConstants[138] = ~0x300a & 0x3d9b;
        intConstants[139] = ~0x261 & 0xfff;
        intConstants[140] = 0xcc ^ 0xa6 ^ (0x3c ^ 0x6b);
        intConstants[141] = 29 + 123 - 114 + 151 ^ 57 + 66 - 92 + 99;
        intConstants[142] = 122 + 14 - 109 + 207 ^ 139 + 126 - 244 + 149;
        intConstants[143] = 0xf8 ^ 0xb9;
        intConstants[144] = 0x51 ^ 0x13;
        intConstants[145] = 94 + 104 - 112 + 48 ^ 183 + 72 - 177 + 119;
        intConstants[146] = 0x72 ^ 0x36;
        intConstants[147] = 0xd6 ^ 0x93;
        intConstants[148] = 0xa7 ^ 0x9f ^ (0x71 ^ 0xf);
        intConstants[149] = 0 ^ 0x47;
        intConstants[150] = 215 + 170 - 219 + 68 ^ 126 + 114 - 164 + 86;
        intConstants[151] = 8 + 16 - -34 + 173 ^ 139 + 172 - 298 + 161;
        intConstants[152] = 0xd6 ^ 0x9c;
        intConstants[153] = 0x42 ^ 9;
        intConstants[154] = 0xd2 ^ 0x9e;
        intConstants[155] = 0xf ^ 0x42;
        intConstants[156] = 0xe0 ^ 0xae;
        intConstants[157] = 0x2b ^ 0x64;
        intConstants[158] = 48 + 20 - -78 + 94 ^ 69 + 54 - 108 + 145;
        intConstants[159] = 34 + 94 - 110 + 178 ^ 132 + 35 - 40 + 22;
        intConstants[160] = 0xbd ^ 0xa3 ^ (0x36 ^ 0x7a);
        intConstants[161] = 0x66 ^ 0x2f ^ (0x46 ^ 0x5c);
        intConstants[162] = ~0x6180 & 0x6bff;
        intConstants[163] = -(~0x900 & 0x7b82) & (~0 & 0x7fff);
        intConstants[164] = ~0x5420 & 0x5ebf;
        intConstants[165] = ~0x2432 & 0x2ebf;
        intConstants[166] = ~0x4460 & 0x4ef3;
        intConstants[167] = -(~0xa8a & 0x1aaf) & (~0x502 & 0x1faf);
        intConstants[168] = -(~0x1a68 & 0x7a7f) & (~0x1509 & 0x7f9f);
        intConstants[169] = ~0x2228 & 0x2fa9;
        intConstants[170] = -(0x7b ^ 0x6e) & (~0x142 & 0xbff);
        intConstants[171] = -(~0x188 & 0x71de) & (~0x200 & 0x7ff5);
        intConstants[172] = 0x2d ^ 0x79;
        intConstants[173] = 25 + 229 - 253 + 240 ^ 94 + 33 - 68 + 105;
        intConstants[174] = 7 ^ 0x51;
        intConstants[175] = 0x64 ^ 0x33;
        intConstants[176] = 0xc ^ 0x55;
        intConstants[177] = 1 ^ 0x5b;
        intConstants[178] = 187 + 236 - 409 + 239 ^ 11 + 15 - -129 + 11;
        intConstants[179] = 6 ^ 0x5a;
        intConstants[180] = 133 + 230 - 255 + 142 ^ 153 + 159 - 173 + 28;
        intConstants[181] = 0x52 ^ 0xd;
        intConstants[182] = 0x34 ^ 0x54;
        intConstants[183] = 0xe ^ 0x57 ^ (0x9a ^ 0xa2);
        intConstants[184] = 0x51 ^ 0x33;
        intConstants[185] = 9 ^ 0x6a;
        intConstants[186] = 0x7c ^ 0x18;
        intConstants[187] = 0x68 ^ 0xd;
        intConstants[188] = 0x7f ^ 0x19;
        intConstants[189] = ~0x5288 & 0x5eff;
        intConstants[190] = -(~0x1c41 & 0x5e6b) & (~0 & 0x4f7f);
        intConstants[191] = -(~0x4801 & 0x5a93) & (~0x2100 & 0x3fff);
        intConstants[192] = ~0x62c0 & 0x6ffb;
        intConstants[193] = ~0x5134 & 0x7f7d;
        intConstants[194] = 0x7c ^ 0x66 ^ (0x55 ^ 0x28);
        intConstants[195] = -(~0x4303 & 0x6b87) & (~0x200 & 0x3fff);
        intConstants[196] = -(~0x3025 & 0x3a67) & (~0x1416 & 0x7fff);
        intConstants[197] = -(~0x28e9 & 0x7cfb) & (~0x280a & 0x7f9f);
        intConstants[198] = ~0x6001 & 0x63b7;
        intConstants[199] = ~1 & 0x79f;
        intConstants[200] = -(~0x10f2 & 0x54f3) & (~0x901 & 0x6ff7);
        intConstants[201] = ~0x31 & 0x2efb;
        intConstants[202] = -(~0x6430 & 0x7cb1) & (~1 & 0x7ddf);
        intConstants[203] = 0xd1 ^ 0xb9;
        intConstants[204] = 0xf9 ^ 0x90;
        intConstants[205] = 0xde ^ 0xb4;
        intConstants[206] = 136 + 194 - 198 + 80 ^ 165 + 46 - 176 + 156;
        intConstants[207] = 0x32 ^ 0x5e;
        intConstants[208] = 0x46 ^ 0x2b;
        intConstants[209] = -(~0x51e & 0x357f) & (~0x100 & 0x3bef);
        intConstants[210] = -(~0x610a & 0x736f) & (~0x2000 & 0x3fed);
        intConstants[211] = 0x24 ^ 0x18 ^ (0x15 ^ 0x47);
        intConstants[212] = -(~0x50c0 & 0x72f1) & (~0x1040 & 0x3ffd);
        intConstants[213] = 0x11 ^ 0x29 ^ (0x76 ^ 0x21);
        intConstants[214] = ~0x460 & 0xef7;
        intConstants[215] = ~9 & 0xd9d;
        intConstants[216] = 0x3a ^ 0x4a;
        intConstants[217] = ~0x4061 & 0x4af7;
        intConstants[218] = 0x99 ^ 0x88 ^ (0xda ^ 0xba);
        intConstants[219] = -(~0x7a02 & 0x7e1f) & (~0x6002 & 0x6ebf);
        intConstants[220] = -(~0x4e4 & 0x76ff) & (~0 & 0x7fbf);
        intConstants[221] = 0x55 ^ 0x69 ^ (0xfc ^ 0xb2);
        intConstants[222] = -(~0x87c & 0x787e) & (~0x248 & 0x7fff);
        intConstants[223] = ~0x1043 & 0x1ddf;
        intConstants[224] = 0xc ^ 2 ^ (0xd3 ^ 0xae);
        intConstants[225] = ~0x250 & 0xfff;
        intConstants[226] = 42 + 107 - -6 + 37 ^ 172 + 26 - 46 + 28;
        intConstants[227] = 105 + 110 - 32 + 37 ^ 121 + 3 - 66 + 111;
        intConstants[228] = ~0x2069 & 0x2dff;
        intConstants[229] = -(~0x2d84 & 0x3f97) & (~0x6048 & 0x7ffe);
        intConstants[230] = 0xde ^ 0xa8;
        intConstants[231] = -(~0xf52 & 0x7f57) & (~0x50 & 0x7dff);
        intConstants[232] = 0x2d ^ 0x5a;
        intConstants[233] = 0xed ^ 0x8a ^ (0x93 ^ 0x8c);
        intConstants[234] = -(~0x1390 & 0x73dd) & (~0x1002 & 0x7dff);
        intConstants[235] = ~0x409 & 0xdad;
        intConstants[236] = ~0x7205 & 0x7baf;
        intConstants[237] = ~0x2292 & 0x2fff;
        intConstants[238] = 0xfe ^ 0x87;
    }
}

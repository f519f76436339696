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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyBankTask implements Task {
    private static String[] strings;

    static {
        initStrings();
    }

    public static boolean alchemyReady = false;
    public static List<IntTriple> pendingItems = new ArrayList<>();
    static WorldArea bankArea = new WorldArea(3022, 3299, 20, 14, 0);
    static WorldPoint bankSpot = new WorldPoint(3031, 3305, 0);
    static WorldPoint randomTarget = null;
    public static boolean running;

    private static void initStrings() {
        strings = new String[30];
        strings[0] = decryptDes("", "");
        strings[1] = decryptAes("", "");
        strings[2] = decryptAes("", "");
        strings[3] = decryptAes("", "");
        strings[4] = decryptDes("", "");
        strings[5] = xorDecode("", "");
        strings[6] = xorDecode("", "");
        strings[7] = xorDecode("", "");
        strings[8] = xorDecode("", "");
        strings[9] = xorDecode("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptDes("", "");
        strings[16] = decryptAes("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptDes("", "");
        strings[19] = xorDecode("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptDes("", "");
        strings[22] = xorDecode("", "");
        strings[23] = decryptAes("", "");
        strings[24] = decryptAes("", "");
        strings[25] = xorDecode("", "");
        strings[26] = decryptDes("", "");
        strings[27] = xorDecode("", "");
        strings[28] = decryptDes("", "");
        strings[29] = xorDecode("", "");
    }

    public static void returnToArea() {
        if (isTrue(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[14];
            Movement.walkTo(bankSpot);
            Time.sleepTicks(1);
        }
        if (isTrue(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[15];
            handleInteraction();
        }
    }

    private static void handleInteraction() {
        if (isNegative(compareDoubles(BotUtils.hitpointPercent(), 30.0))) {
            int[] foodId = new int[1];
            foodId[0] = 379;
            if (isTrue(Inventory.contains(foodId) ? 1 : 0)) {
                int[] foodId2 = new int[1];
                foodId2[0] = 379;
                Inventory.getFirst(foodId2).interact(strings[16]);
                Time.sleepTicks(1);
            }
        }
        if (isNull(Players.getLocal().getInteracting())) {
            NPC searchTarget = NPCs.getNearest(k ->
                    isTrue(k.getName().contains(strings[29]) ? 1 : 0) &&
                            isZero(k.isDead() ? 1 : 0));
            String[] nameContainsFilter = new String[2];
            nameContainsFilter[0] = strings[17];
            nameContainsFilter[1] = strings[18];
            List<NPC> npcsInInst = NPCs.getAll(nameContainsFilter)
                    .stream()
                    .filter(npc -> refEquals(npc.getInteracting(), Players.getLocal()))
                    .collect(Collectors.toList());
            int[] airStaffId = new int[1];
            airStaffId[0] = 1381;
            if (isTrue(Equipment.contains(airStaffId) ? 1 : 0) && isZero(isAutocastSet() ? 1 : 0)) {
                handleWidgets();
            }
            if (isNotNull(searchTarget) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                searchTarget.interact(strings[19]);
                Time.sleepTicks(3);
            }
        }
    }

    // Checks whether the autocast varbit matches the spell expected for the current Magic level.
    public static boolean isAutocastSet() {
        if (equal(Vars.getBit(276), 1) && lessThan(Skills.getLevel(Skill.MAGIC), 5)) {
            return true;
        }
        if (equal(Vars.getBit(276), 2) && lessThan(Skills.getLevel(Skill.MAGIC), 9) &&
                greaterOrEqual(Skills.getLevel(Skill.MAGIC), 5)) {
            return true;
        }
        if (equal(Vars.getBit(276), 3) && greaterOrEqual(Skills.getLevel(Skill.MAGIC), 9) &&
                lessThan(Skills.getLevel(Skill.MAGIC), 13)) {
            return true;
        }
        if (equal(Vars.getBit(276), 3) && greaterOrEqual(Skills.getLevel(Skill.MAGIC), 9)) {
            int[] id = new int[1];
            id[0] = 554;
            if (isZero(Inventory.contains(id) ? 1 : 0)) {
                return true;
            }
        }
        if (equal(Vars.getBit(276), 4) && greaterOrEqual(Skills.getLevel(Skill.MAGIC), 13)) {
            int[] id = new int[1];
            id[0] = 554;
            if (isTrue(Inventory.contains(id) ? 1 : 0)) {
                return true;
            }
        }
        return false;
    }

    public static void handleWidgets() {
        if (isNotNull(Widgets.get(593, 26))) {
            AccBuilderEasyClues.status = strings[20];
            Widgets.get(593, 26).interact(strings[21]);
            Time.sleepTicks(4);
        }
        if (isNull(Widgets.get(593, 26)) &&
                isZero(Widgets.get(201).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(1);
            if (lessThan(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1).getChild(1).interact(strings[22]);
            }
            if (lessThan(Skills.getLevel(Skill.MAGIC), 9) &&
                    greaterOrEqual(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1).getChild(2).interact(strings[23]);
            }
            if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 9) &&
                    lessThan(Skills.getLevel(Skill.MAGIC), 13)) {
                Widgets.get(201, 1).getChild(3).interact(strings[24]);
            }
            if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 9)) {
                int[] id = new int[1];
                id[0] = 554;
                if (isZero(Inventory.contains(id) ? 1 : 0)) {
                    Widgets.get(201, 1).getChild(3).interact(strings[25]);
                }
            }
            if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 13)) {
                int[] id = new int[1];
                id[0] = 554;
                if (isTrue(Inventory.contains(id) ? 1 : 0)) {
                    Widgets.get(201, 1).getChild(4).interact(strings[26]);
                }
            }
            Time.sleepTicks(1);
        }
    }

    private static String decryptDes(String encryptedInput, String passcode) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(passcode.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cryptoEngine = Cipher.getInstance("DES");
            cryptoEngine.init(2, secretKey);
            byte[] secretBytes = cryptoEngine.doFinal(Base64.getDecoder().decode(encryptedInput.getBytes(StandardCharsets.UTF_8)));
            return new String(secretBytes, StandardCharsets.UTF_8);
        } catch (Exception ex1) {
            ex1.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(String text, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher aesCipher = Cipher.getInstance("");
            aesCipher.init(2, secretKey);
            return new String(aesCipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex1) {
            ex1.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encodedString, String cryptKey) {
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder b = new StringBuilder();
        char[] xorKey = cryptKey.toCharArray();
        int keyPtr = 0;
        char[] src = encodedString.toCharArray();
        int srcLen = src.length;
        int srcPtr = 0;
        while (lessThan(srcPtr, srcLen)) {
            char ch = src[srcPtr];
            b.append((char) (ch ^ xorKey[keyPtr % xorKey.length]));
            keyPtr++;
            srcPtr++;
        }
        return String.valueOf(b);
    }

    public static void runCycle() {
        if (isTrue(running ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[0];
            GrandExchangeTrader.processTrades(pendingItems);
            if (lessThan(pendingItems.size(), 1)) {
                System.out.println(strings[1]);
                running = false;
            }
        }
        if (isZero(running ? 1 : 0) && lessThan(Skills.getLevel(Skill.MAGIC), 50)) {
            if (isZero(hasAlchemyInventory() ? 1 : 0)) {
                BankLocation bank = BankLocation.getNearest();
                if (isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[2];
                    BankRouter.walkToBank(bank);
                }
                if (isNotNull(bank) && isTrue(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[3];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        Time.sleepTicks(6);
                    }
                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        while (lessThan(Skills.getLevel(Skill.MAGIC), 55) &&
                                isZero(AlchemyHelper.hasEquippedItems() ? 1 : 0)) {
                            AlchemyHelper.processBank();
                            Time.sleepTicks(1);
                        }
                        if (isZero(hasBankItems() ? 1 : 0)) {
                            buildItemList();
                            System.out.println(strings[4]);
                            running = true;
                            return;
                        }
                        if (lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
                            int[] mindRuneId = new int[1];
                            mindRuneId[0] = 558;
                            if (isTrue(Bank.contains(mindRuneId) ? 1 : 0)) {
                                int[] mindRuneId2 = new int[1];
                                mindRuneId2[0] = 558;
                                if (lessThan(Inventory.getCount(mindRuneId2), 1)) {
                                    Bank.withdraw(558, 1500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> {
                                        int[] mindRuneId3 = new int[1];
                                        mindRuneId3[0] = 558;
                                        return isPositive(Inventory.getCount(mindRuneId3));
                                    }, 5000);
                                }
                            }
                            int[] waterRuneId = new int[1];
                            waterRuneId[0] = 555;
                            if (isTrue(Bank.contains(waterRuneId) ? 1 : 0)) {
                                int[] waterRuneId2 = new int[1];
                                waterRuneId2[0] = 555;
                                if (lessThan(Inventory.getCount(waterRuneId2), 1)) {
                                    Bank.withdraw(555, 2500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> {
                                        int[] waterRuneId3 = new int[1];
                                        waterRuneId3[0] = 555;
                                        return isPositive(Inventory.getCount(waterRuneId3));
                                    }, 5000);
                                }
                            }
                            int[] earthRuneId = new int[1];
                            earthRuneId[0] = 557;
                            if (isTrue(Bank.contains(earthRuneId) ? 1 : 0)) {
                                int[] earthRuneId2 = new int[1];
                                earthRuneId2[0] = 557;
                                if (lessThan(Inventory.getCount(earthRuneId2), 1)) {
                                    Bank.withdraw(557, 2500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> {
                                        int[] earthRuneId3 = new int[1];
                                        earthRuneId3[0] = 557;
                                        return isPositive(Inventory.getCount(earthRuneId3));
                                    }, 5000);
                                }
                            }
                            int[] fireRuneId = new int[1];
                            fireRuneId[0] = 554;
                            if (isTrue(Bank.contains(fireRuneId) ? 1 : 0)) {
                                int[] fireRuneId2 = new int[1];
                                fireRuneId2[0] = 554;
                                if (lessThan(Inventory.getCount(fireRuneId2), 1)) {
                                    Bank.withdraw(554, 4500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> {
                                        int[] fireRuneId3 = new int[1];
                                        fireRuneId3[0] = 554;
                                        return isPositive(Inventory.getCount(fireRuneId3));
                                    }, 5000);
                                }
                            }
                            int[] lawRuneId = new int[1];
                            lawRuneId[0] = 563;
                            if (isTrue(Bank.contains(lawRuneId) ? 1 : 0)) {
                                int[] lawRuneId2 = new int[1];
                                lawRuneId2[0] = 563;
                                if (lessThan(Inventory.getCount(lawRuneId2), 1)) {
                                    Bank.withdraw(563, 1500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> {
                                        int[] lawRuneId3 = new int[1];
                                        lawRuneId3[0] = 563;
                                        return isPositive(Inventory.getCount(lawRuneId3));
                                    }, 5000);
                                }
                            }
                            int[] staminaId = new int[1];
                            staminaId[0] = 12625;
                            if (isTrue(Bank.contains(staminaId) ? 1 : 0)) {
                                int[] staminaId2 = new int[1];
                                staminaId2[0] = 12625;
                                if (isZero(Inventory.contains(staminaId2) ? 1 : 0)) {
                                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> {
                                        int[] staminaId3 = new int[1];
                                        staminaId3[0] = 12625;
                                        return Inventory.contains(staminaId3);
                                    }, 5000);
                                }
                            }
                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                            int[] foodId = new int[1];
                            foodId[0] = 379;
                            if (isTrue(Bank.contains(foodId) ? 1 : 0)) {
                                int[] foodId2 = new int[1];
                                foodId2[0] = 379;
                                if (lessThan(Inventory.getCount(foodId2), 1) &&
                                        lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
                                    Bank.withdrawAll(379, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> {
                                        int[] foodId3 = new int[1];
                                        foodId3[0] = 379;
                                        return isPositive(Inventory.getCount(foodId3));
                                    }, 5000);
                                }
                            }
                        }
                        if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55)) {
                            int[] fireStaffId = new int[1];
                            fireStaffId[0] = 1387;
                            if (isZero(Equipment.contains(fireStaffId) ? 1 : 0)) {
                                Bank.withdraw(1387, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }
                            if (isTrue(alchemyReady ? 1 : 0)) {
                                Bank.withdrawAll(556, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                                Bank.withdrawAll(563, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }
                            Time.sleepTicks(3);
                            Bank.withdrawAll(561, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(62, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }
            if (isTrue(hasAlchemyInventory() ? 1 : 0)) {
                if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if (lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
                    if (isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[5];
                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(1);
                    }
                    if (isTrue(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[6];
                        handleInteraction();
                    }
                }
                if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 25) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 31)) {
                    AccBuilderEasyClues.status = strings[7];
                    if (equal(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 31) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 37)) {
                    AccBuilderEasyClues.status = strings[8];
                    if (equal(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 37) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 45)) {
                    AccBuilderEasyClues.status = strings[9];
                    if (equal(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 45) &&
                        lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
                    AccBuilderEasyClues.status = strings[10];
                    if (equal(Players.getLocal().getAnimation(), -1)) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55)) {
                    AccBuilderEasyClues.status = strings[11];
                    if (isNull(randomTarget)) {
                        randomTarget = new WorldPoint(3162 + BotUtils.randomBetween(1, 4), 3487, 0);
                    }
                    int[] fireStaffId = new int[1];
                    fireStaffId[0] = 1387;
                    if (isTrue(Inventory.contains(fireStaffId) ? 1 : 0)) {
                        int[] fireStaffId2 = new int[1];
                        fireStaffId2[0] = 1387;
                        if (isZero(Equipment.contains(fireStaffId2) ? 1 : 0)) {
                            int[] fireStaffId3 = new int[1];
                            fireStaffId3[0] = 1387;
                            Inventory.getFirst(fireStaffId3).interact(strings[12]);
                            Time.sleepTicks(1);
                        }
                    }
                    if (isTrue(GrandExchange.isOpen() ? 1 : 0)) {
                        GrandExchangeTrader.interactWidget();
                    }
                    int[] natRuneId = new int[1];
                    natRuneId[0] = 561;
                    Item first = Inventory.getFirst(natRuneId);
                    int[] notedAlchItemId = new int[1];
                    notedAlchItemId[0] = 63;
                    Item second2 = Inventory.getFirst(notedAlchItemId);
                    if (isZero(alchemyReady ? 1 : 0) && isNotNull(randomTarget)) {
                        if (isZero(Players.getLocal().getWorldLocation().equals(randomTarget) ? 1 : 0)) {
                            AccBuilderEasyClues.status = strings[13];
                            Movement.walkTo(randomTarget);
                            Time.sleepTicks(1);
                        }
                        if (isTrue(Players.getLocal().getWorldLocation().equals(randomTarget) ? 1 : 0) &&
                                isNotNull(first) && isNotNull(second2) &&
                                equal(Players.getLocal().getAnimation(), -1)) {
                            int xp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, second2);
                            Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), xp), 1500);
                        }
                    }
                    if (isTrue(alchemyReady ? 1 : 0)) {
                        if (isNotNull(first) && isNotNull(second2) &&
                                equal(Players.getLocal().getAnimation(), -1)) {
                            int xp2 = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, second2);
                            Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), xp2), 1500);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> equal(Players.getLocal().getAnimation(), -1), 3500);
                    }
                }
            }
        }
    }

    private static boolean isPositive(int j) {
        return j > 0;
    }

    private static void buildItemList() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
            int[] lawRuneId = new int[1];
            lawRuneId[0] = 563;
            if (isZero(Bank.contains(lawRuneId) ? 1 : 0)) {
                IntTriple a = new IntTriple(563, 1000, 170);
                pendingItems.add(a);
            }
            int[] mindRuneId = new int[1];
            mindRuneId[0] = 558;
            if (isZero(Bank.contains(mindRuneId) ? 1 : 0)) {
                IntTriple a = new IntTriple(
                        558,
                        4000,
                        6
                );
                pendingItems.add(a);
            }
            int[] waterRuneId = new int[1];
            waterRuneId[0] = 555;
            if (isZero(Bank.contains(waterRuneId) ? 1 : 0)) {
                IntTriple a = new IntTriple(
                        555,
                        2000,
                        6
                );
                pendingItems.add(a);
            }
            int[] earthRuneId = new int[1];
            earthRuneId[0] = 557;
            if (isZero(Bank.contains(earthRuneId) ? 1 : 0)) {
                IntTriple a = new IntTriple(
                        557,
                        3000,
                        6
                );
                pendingItems.add(a);
            }
            int[] fireRuneId = new int[1];
            fireRuneId[0] = 554;
            if (isZero(Bank.contains(fireRuneId) ? 1 : 0)) {
                IntTriple a = new IntTriple(
                        554,
                        5000,
                        6
                );
                pendingItems.add(a);
            }
            int[] airStaffId = new int[1];
            airStaffId[0] = 1381;
            if (isZero(Bank.contains(airStaffId) ? 1 : 0)) {
                IntTriple a = new IntTriple(
                        1381,
                        1,
                        BotUtils.randomBetween(12500, 15500)
                );
                pendingItems.add(a);
            }
        }
        if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55)) {
            int[] natRuneId = new int[1];
            natRuneId[0] = 561;
            if (isTrue(Bank.contains(natRuneId) ? 1 : 0)) {
                int[] natRuneId2 = new int[1];
                natRuneId2[0] = 561;
                if (lessThan(Bank.getFirst(natRuneId2).getQuantity(), 3000)) {
                    int[] natRuneId3 = new int[1];
                    natRuneId3[0] = 561;
                    IntTriple a = new IntTriple(
                            561,
                            3000 - Bank.getFirst(natRuneId3).getQuantity(),
                            120
                    );
                    pendingItems.add(a);
                }
            }
            int[] natRuneId4 = new int[1];
            natRuneId4[0] = 561;
            if (isZero(Bank.contains(natRuneId4) ? 1 : 0)) {
                IntTriple a = new IntTriple(
                        561,
                        3000,
                        120
                );
                pendingItems.add(a);
            }
            int[] alchItemId = new int[1];
            alchItemId[0] = 62;
            if (isTrue(Bank.contains(alchItemId) ? 1 : 0)) {
                int[] id = new int[1];
                id[0] = 62;
                if (lessThan(Bank.getFirst(id).getQuantity(), 3000)) {
                    int[] id2 = new int[1];
                    id2[0] = 62;
                    IntTriple a = new IntTriple(
                            62,
                            3000 - Bank.getFirst(id2).getQuantity(),
                            150
                    );
                    pendingItems.add(a);
                }
            }
            int[] alchItemId2 = new int[1];
            alchItemId2[0] = 62;
            if (isZero(Bank.contains(alchItemId2) ? 1 : 0)) {
                IntTriple a = new IntTriple(
                        62,
                        3000,
                        150
                );
                pendingItems.add(a);
            }
            int[] fireStaffId = new int[1];
            fireStaffId[0] = 1387;
            if (isZero(Bank.contains(fireStaffId) ? 1 : 0)) {
                int[] id = new int[1];
                id[0] = 1387;
                if (isZero(Equipment.contains(id) ? 1 : 0)) {
                    IntTriple a = new IntTriple(
                            1387,
                            1,
                            15000
                    );
                    pendingItems.add(a);
                }
            }
            if (isTrue(alchemyReady ? 1 : 0)) {
                int[] lawRuneId = new int[1];
                lawRuneId[0] = 563;
                if (isTrue(Bank.contains(lawRuneId) ? 1 : 0)) {
                    int[] lawRuneId2 = new int[1];
                    lawRuneId2[0] = 563;
                    if (lessThan(Bank.getFirst(lawRuneId2).getQuantity(), 3000)) {
                        int[] lawRuneId3 = new int[1];
                        lawRuneId3[0] = 563;
                        IntTriple a = new IntTriple(
                                563,
                                3000 - Bank.getFirst(lawRuneId3).getQuantity(),
                                170
                        );
                        pendingItems.add(a);
                    }
                }
                int[] lawRuneId2 = new int[1];
                lawRuneId2[0] = 563;
                if (isZero(Bank.contains(lawRuneId2) ? 1 : 0)) {
                    IntTriple a = new IntTriple(
                            563,
                            3000,
                            170
                    );
                    pendingItems.add(a);
                }
                int[] airRuneId = new int[1];
                airRuneId[0] = 556;
                if (isTrue(Bank.contains(airRuneId) ? 1 : 0)) {
                    int[] airRuneId2 = new int[1];
                    airRuneId2[0] = 556;
                    if (lessThan(Bank.getFirst(airRuneId2).getQuantity(), 15000)) {
                        int[] airRuneId3 = new int[1];
                        airRuneId3[0] = 556;
                        IntTriple a = new IntTriple(
                                556,
                                15000 - Bank.getFirst(airRuneId3).getQuantity(),
                                6
                        );
                        pendingItems.add(a);
                    }
                }
                int[] airRuneId2 = new int[1];
                airRuneId2[0] = 556;
                if (isZero(Bank.contains(airRuneId2) ? 1 : 0)) {
                    IntTriple a = new IntTriple(
                            556,
                            15000,
                            6
                    );
                    pendingItems.add(a);
                }
            }
        }
        int[] foodId = new int[1];
        foodId[0] = 379;
        if (isZero(Bank.contains(foodId) ? 1 : 0)) {
            IntTriple a = new IntTriple(
                    379,
                    100,
                    320
            );
            pendingItems.add(a);
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[28]))
                ? 1 : 0)) {
            IntTriple a = new IntTriple(
                    11980,
                    5,
                    25000
            );
            pendingItems.add(a);
        }
        int[] varrockTabId = new int[1];
        varrockTabId[0] = 8007;
        if (isZero(Bank.contains(varrockTabId) ? 1 : 0)) {
            IntTriple a = new IntTriple(
                    8007,
                    10,
                    900
            );
            pendingItems.add(a);
        }
        int[] faladorTabId = new int[1];
        faladorTabId[0] = 8009;
        if (isZero(Bank.contains(faladorTabId) ? 1 : 0)) {
            IntTriple a = new IntTriple(
                    8009,
                    10,
                    900
            );
            pendingItems.add(a);
        }
    }

    private static boolean refEquals(Object o1, Object o2) {
        return o1 == o2;
    }

    private static boolean greaterOrEqual(int iterator, int id) {
        return iterator >= id;
    }

    private static boolean hasBankItems() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
            int[] mindRuneId = new int[1];
            mindRuneId[0] = 558;
            if (isTrue(Bank.contains(mindRuneId) ? 1 : 0)) {
                int[] earthRuneId = new int[1];
                earthRuneId[0] = 557;
                if (isTrue(Bank.contains(earthRuneId) ? 1 : 0)) {
                    int[] waterRuneId = new int[1];
                    waterRuneId[0] = 555;
                    if (isTrue(Bank.contains(waterRuneId) ? 1 : 0)) {
                        int[] fireRuneId = new int[1];
                        fireRuneId[0] = 554;
                        if (isTrue(Bank.contains(fireRuneId) ? 1 : 0)) {
                            int[] foodId = new int[1];
                            foodId[0] = 379;
                            if (isTrue(Bank.contains(foodId) ? 1 : 0)) {
                                int[] airStaffId = new int[1];
                                airStaffId[0] = 1381;
                                if (isZero(Bank.contains(airStaffId) ? 1 : 0)) {
                                    int[] id = new int[1];
                                    id[0] = 1381;
                                    if (!isTrue(Equipment.contains(id) ? 1 : 0)) {
                                        return false;
                                    }
                                }
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 25) &&
                lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
            int[] earthRuneId2 = new int[1];
            earthRuneId2[0] = 557;
            if (isTrue(Bank.contains(earthRuneId2) ? 1 : 0)) {
                int[] waterRuneId2 = new int[1];
                waterRuneId2[0] = 555;
                if (isTrue(Bank.contains(waterRuneId2) ? 1 : 0)) {
                    int[] fireRuneId2 = new int[1];
                    fireRuneId2[0] = 554;
                    if (isTrue(Bank.contains(fireRuneId2) ? 1 : 0)) {
                        int[] lawRuneId2 = new int[1];
                        lawRuneId2[0] = 563;
                        if (isTrue(Bank.contains(lawRuneId2) ? 1 : 0)) {
                            int[] airStaffId2 = new int[1];
                            airStaffId2[0] = 1381;
                            if (isZero(Bank.contains(airStaffId2) ? 1 : 0)) {
                                int[] id2 = new int[1];
                                id2[0] = 1381;
                                if (!isTrue(Equipment.contains(id2) ? 1 : 0)) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55) && isZero(alchemyReady ? 1 : 0)) {
            int[] fireStaffId = new int[1];
            fireStaffId[0] = 1387;
            if (isZero(Bank.contains(fireStaffId) ? 1 : 0)) {
                int[] id3 = new int[1];
                id3[0] = 1387;
                if (!isTrue(Equipment.contains(id3) ? 1 : 0)) {
                    return false;
                }
            }
            int[] natRuneId = new int[1];
            natRuneId[0] = 561;
            if (isTrue(Bank.contains(natRuneId) ? 1 : 0)) {
                int[] alchItemId = new int[1];
                alchItemId[0] = 62;
                if (isTrue(Bank.contains(alchItemId) ? 1 : 0)) {
                    return true;
                }
            }
            return false;
        }
        if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55) && isTrue(alchemyReady ? 1 : 0)) {
            int[] fireStaffId2 = new int[1];
            fireStaffId2[0] = 1387;
            if (isZero(Bank.contains(fireStaffId2) ? 1 : 0)) {
                int[] fireStaffId3 = new int[1];
                fireStaffId3[0] = 1387;
                if (!isTrue(Equipment.contains(fireStaffId3) ? 1 : 0)) {
                    return false;
                }
            }
            int[] lawRuneId = new int[1];
            lawRuneId[0] = 563;
            if (isTrue(Bank.contains(lawRuneId) ? 1 : 0)) {
                int[] airRuneId = new int[1];
                airRuneId[0] = 556;
                if (isTrue(Bank.contains(airRuneId) ? 1 : 0)) {
                    int[] airRuneId2 = new int[1];
                    airRuneId2[0] = 556;
                    if (greaterOrEqual(Bank.getFirst(airRuneId2).getQuantity(),
                            5)) {
                        int[] natRuneId2 = new int[1];
                        natRuneId2[0] = 561;
                        if (isTrue(Bank.contains(natRuneId2) ? 1 : 0)) {
                            int[] alchItemId2 = new int[1];
                            alchItemId2[0] = 62;
                            if (isTrue(Bank.contains(alchItemId2) ? 1 : 0)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    private static boolean hasAlchemyInventory() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
            int[] mindRuneId = new int[1];
            mindRuneId[0] = 558;
            if (isTrue(Inventory.contains(mindRuneId) ? 1 : 0)) {
                int[] earthRuneId = new int[1];
                earthRuneId[0] = 557;
                if (isTrue(Inventory.contains(earthRuneId) ? 1 : 0)) {
                    int[] waterRuneId = new int[1];
                    waterRuneId[0] = 555;
                    if (isTrue(Inventory.contains(waterRuneId) ? 1 : 0)) {
                        int[] fireRuneId = new int[1];
                        fireRuneId[0] = 554;
                        if (isTrue(Inventory.contains(fireRuneId) ? 1 : 0)) {
                            int[] foodId = new int[1];
                            foodId[0] = 379;
                            if (isTrue(Inventory.contains(foodId) ? 1 : 0)) {
                                int[] airStaffId = new int[1];
                                airStaffId[0] = 1381;
                                if (isZero(Inventory.contains(airStaffId) ? 1 : 0)) {
                                    int[] id = new int[1];
                                    id[0] = 1381;
                                    if (!isTrue(Equipment.contains(id) ? 1 : 0)) {
                                        return false;
                                    }
                                }
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 25) &&
                lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
            int[] earthRuneId2 = new int[1];
            earthRuneId2[0] = 557;
            if (isTrue(Inventory.contains(earthRuneId2) ? 1 : 0)) {
                int[] waterRuneId2 = new int[1];
                waterRuneId2[0] = 555;
                if (isTrue(Inventory.contains(waterRuneId2) ? 1 : 0)) {
                    int[] fireRuneId2 = new int[1];
                    fireRuneId2[0] = 554;
                    if (isTrue(Inventory.contains(fireRuneId2) ? 1 : 0)) {
                        int[] lawRuneId2 = new int[1];
                        lawRuneId2[0] = 563;
                        if (isTrue(Inventory.contains(lawRuneId2) ? 1 : 0)) {
                            int[] airStaffId2 = new int[1];
                            airStaffId2[0] = 1381;
                            if (isZero(Inventory.contains(airStaffId2) ? 1 : 0)) {
                                int[] id2 = new int[1];
                                id2[0] = 1381;
                                if (!isTrue(Equipment.contains(id2) ? 1 : 0)) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55) && isZero(alchemyReady ? 1 : 0)) {
            int[] fireStaffId3 = new int[1];
            fireStaffId3[0] = 1387;
            if (isZero(Inventory.contains(fireStaffId3) ? 1 : 0)) {
                int[] id3 = new int[1];
                id3[0] = 1387;
                if (!isTrue(Equipment.contains(id3) ? 1 : 0)) {
                    return false;
                }
            }
            int[] natRuneId = new int[1];
            natRuneId[0] = 561;
            if (isTrue(Inventory.contains(natRuneId) ? 1 : 0)) {
                int[] notedAlchItemId = new int[1];
                notedAlchItemId[0] = 63;
                if (isTrue(Inventory.contains(notedAlchItemId) ? 1 : 0)) {
                    return true;
                }
            }
            return false;
        }
        if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 55) && isTrue(alchemyReady ? 1 : 0)) {
            int[] fireStaffId4 = new int[1];
            fireStaffId4[0] = 1387;
            if (isZero(Inventory.contains(fireStaffId4) ? 1 : 0)) {
                int[] fireStaffId5 = new int[1];
                fireStaffId5[0] = 1387;
                if (!isTrue(Equipment.contains(fireStaffId5) ? 1 : 0)) {
                    return false;
                }
            }
            int[] lawRuneId = new int[1];
            lawRuneId[0] = 563;
            if (isTrue(Inventory.contains(lawRuneId) ? 1 : 0)) {
                int[] airRuneId = new int[1];
                airRuneId[0] = 556;
                if (isTrue(Inventory.contains(airRuneId) ? 1 : 0)) {
                    int[] airRuneId2 = new int[1];
                    airRuneId2[0] = 556;
                    if (greaterOrEqual(Inventory.getFirst(airRuneId2).getQuantity(),
                            5)) {
                        int[] natRuneId2 = new int[1];
                        natRuneId2[0] = 561;
                        if (isTrue(Inventory.contains(natRuneId2) ? 1 : 0)) {
                            int[] notedAlchItemId2 = new int[1];
                            notedAlchItemId2[0] = 63;
                            if (isTrue(Inventory.contains(notedAlchItemId2) ? 1 : 0)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public String getName() {
        return strings[27];
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    @Override
    public boolean isComplete() {
        if (greaterOrEqual(Skills.getLevel(Skill.MAGIC), 50)) {
            return true;
        }
        return false;
    }

    @Override
    public int loop() {
        try {
            runCycle();
        } catch (
                Exception e) {
            return 100;
        }
        return 100;
    }

    private static int compareDoubles(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean equal(int left, int right) {
        return left == right;
    }

    private static boolean isZero(int right) {
        return right == 0;
    }

    private static boolean isNull(Object nullable) {
        return nullable == null;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object nullable) {
        return nullable != null;
    }

    private static boolean isNegative(int num) {
        return num < 0;
    }

}

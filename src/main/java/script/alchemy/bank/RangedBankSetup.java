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

public class RangedBankSetup implements Task {
    private static int[] constants;
    private static String[] strings;
    
    static {
        initConstants();
        initStrings();
    }
    
    public static boolean running;
    public static List<IntTriple> withdrawPlan = new ArrayList<>();
    
    // Queues every item that is missing from the bank (or too few of it) for purchase
    private static void fillWithdrawPlan() {
        if (Skills.getLevel(Skill.RANGED) < constants[28]) {
            if (!Bank.contains(constants[13]))
                withdrawPlan.add(new IntTriple(constants[13], 1, constants[46]));
            if (!Bank.contains(constants[14]))
                withdrawPlan.add(new IntTriple(constants[14], 1, constants[46]));
            if (!Bank.contains(constants[15]))
                withdrawPlan.add(new IntTriple(constants[15], 1, constants[46]));
            if (!Bank.contains(constants[16]) || Bank.getFirst(constants[16]).getQuantity() < constants[47])
                withdrawPlan.add(new IntTriple(constants[16], constants[48], constants[35]));
        }
        
        if (!Bank.contains(constants[19])) withdrawPlan.add(new IntTriple(constants[19], 1, constants[49]));
        if (!Bank.contains(constants[20])) withdrawPlan.add(new IntTriple(constants[20], 1, constants[49]));
        if (!Bank.contains(constants[18])) withdrawPlan.add(new IntTriple(constants[18], 1, constants[49]));
        if (!Bank.contains(constants[21])) withdrawPlan.add(new IntTriple(constants[21], 1, constants[50]));
        if (Skills.getLevel(Skill.RANGED) < constants[8]) {
            if (!Bank.contains(constants[17])) withdrawPlan.add(new IntTriple(constants[17], constants[51], constants[42]));
        }
        if (!Bank.contains(constants[10])) withdrawPlan.add(new IntTriple(constants[10], 1, constants[52]));
        if (!Bank.contains(constants[11])) withdrawPlan.add(new IntTriple(constants[11], 1, constants[52]));
        if (Skills.getLevel(Skill.RANGED) >= constants[8] && !Bank.contains(constants[12]))
            withdrawPlan.add(new IntTriple(constants[12], constants[48], constants[53]));
        if (!Bank.contains(constants[23])) withdrawPlan.add(new IntTriple(constants[23], 1, DialogConstants.firstValue));
        if (!Bank.contains(constants[27])) withdrawPlan.add(new IntTriple(constants[27], constants[54], constants[55]));
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[2]])))
            withdrawPlan.add(new IntTriple(constants[56], constants[6], constants[57]));
        if (!Bank.contains(constants[58]) || Bank.contains(constants[58]) &&
                Bank.getFirst(constants[58]).getQuantity() < constants[25])
            withdrawPlan.add(new IntTriple(constants[58], constants[25], constants[59]));
        if (!Bank.contains(constants[24]) || Bank.contains(constants[24]) &&
                Bank.getFirst(constants[24]).getQuantity() < constants[25])
            withdrawPlan.add(new IntTriple(constants[24],
                    constants[25], constants[59]));
    }
    
    private static void handleGear() {
        if (Equipment.contains(constants[29]) || Equipment.contains(constants[30])
                || Equipment.contains(constants[17]) || Equipment.contains(constants[12]) ||
                Equipment.contains(gear -> gear.getName().contains(strings[constants[61]]))) {
            if (Combat.getAttackStyle() != Combat.AttackStyle.SECOND)
                Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        
        if (Skills.getLevel(Skill.RANGED) < constants[28]) {
            if (Inventory.contains(constants[29])) Inventory.getFirst(constants[29]).interact(strings[constants[31]]);
            if (Inventory.contains(constants[13]) && Skills.getLevel(Skill.RANGED) < constants[6]) {
                BotUtils.equipFromInventory(constants[13]);
            }
            if (Inventory.contains(constants[14]) && Skills.getLevel(Skill.RANGED) >= constants[6]
                    && Skills.getLevel(Skill.RANGED) < constants[2]) {
                BotUtils.equipFromInventory(constants[14]);
            }
            if (Inventory.contains(constants[15]) && Skills.getLevel(Skill.RANGED) >= constants[2]) {
                BotUtils.equipFromInventory(constants[15]);
            }
            if (Inventory.contains(constants[16]))
                BotUtils.equipFromInventory(constants[16]);
        }
        
        if (Skills.getLevel(Skill.RANGED) >= constants[2]) {
            if (Inventory.contains(constants[19]))
                Inventory.getFirst(constants[19]).interact(strings[constants[32]]);
        }
        
        if (Skills.getLevel(Skill.RANGED) >= constants[28]) {
            if (Inventory.contains(constants[30])) Inventory.getFirst(constants[30]).interact(strings[constants[33]]);
            if (Inventory.contains(constants[34])) Inventory.getFirst(constants[34]).interact(strings[constants[35]]);
            if (Inventory.contains(constants[17])) Inventory.getFirst(constants[17]).interact(strings[constants[25]]);
        }
        
        if (Skills.getLevel(Skill.DEFENCE) < constants[36])
            if (Inventory.contains(constants[20])) Inventory.getFirst(constants[20]).interact(strings[constants[37]]);
        
        if (Skills.getLevel(Skill.RANGED) < constants[8])
            if (Inventory.contains(constants[18])) Inventory.getFirst(constants[18]).interact(strings[constants[38]]);
        
        if (Inventory.contains(constants[21])) Inventory.getFirst(constants[21]).interact(strings[constants[39]]);
        
        if (Inventory.contains(constants[22])) Inventory.getFirst(constants[22]).interact(strings[constants[40]]);
        
        if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[41]) {
            if (Inventory.contains(constants[9]) && !Equipment.contains(constants[9])) {
                Inventory.getFirst(constants[9]).interact(strings[constants[42]]);
            }
            
            if (Skills.getLevel(Skill.RANGED) >= constants[8]) {
                if (Inventory.contains(constants[10]) && !Equipment.contains(constants[10]))
                    Inventory.getFirst(constants[10]).interact(strings[constants[43]]);
            }
            
            if (Skills.getLevel(Skill.RANGED) >= constants[8] &&
                    Skills.getLevel(Skill.DEFENCE) >= constants[36]) {
                if (Inventory.contains(constants[11]) && !Equipment.contains(constants[11]))
                    Inventory.getFirst(constants[11]).interact(strings[constants[44]]);
            }
            
            if (Skills.getLevel(Skill.RANGED) >= constants[8]) {
                if (Inventory.contains(constants[12]))
                    Inventory.getFirst(constants[12]).interact(strings[constants[45]]);
            }
        }
    }
    
    // Checks whether the gear for the current levels is carried or worn
    private static boolean hasSupplies() {
        if (Skills.getLevel(Skill.RANGED) >= constants[8]) {
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[41]
                    && Skills.getLevel(Skill.DEFENCE) >= constants[36])
                return (Inventory.contains(constants[10]) || Equipment.contains(constants[10]))
                        && (Inventory.contains(constants[11]) || Equipment.contains(constants[11]))
                        && (Inventory.contains(constants[19]) || Equipment.contains(constants[19]))
                        && (Inventory.contains(constants[21]) || Equipment.contains(constants[21]))
                        && (Inventory.contains(constants[12]) || Equipment.contains(constants[12]))
                        && (Inventory.contains(constants[9]) || Equipment.contains(constants[9])) &&
                        Inventory.contains(constants[27]);
            else if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[41]
                    && Skills.getLevel(Skill.DEFENCE) < constants[36])
                return (Inventory.contains(constants[10]) || Equipment.contains(constants[10]))
                        && (Inventory.contains(constants[20]) || Equipment.contains(constants[20]))
                        && (Inventory.contains(constants[19]) || Equipment.contains(constants[19]))
                        && (Inventory.contains(constants[21]) || Equipment.contains(constants[21]))
                        && (Inventory.contains(constants[12]) || Equipment.contains(constants[12]))
                        && (Inventory.contains(constants[9]) || Equipment.contains(constants[9])) &&
                        Inventory.contains(constants[27]);
        }
        if (Skills.getLevel(Skill.RANGED) >= constants[28]
                && Skills.getLevel(Skill.RANGED) < constants[8]) {
            return (Inventory.contains(constants[18]) || Equipment.contains(constants[18]))
                    && (Inventory.contains(constants[20]) || Equipment.contains(constants[20]))
                    && (Inventory.contains(constants[19]) || Equipment.contains(constants[19]))
                    && (Inventory.contains(constants[21]) || Equipment.contains(constants[21]))
                    && (Inventory.contains(constants[17]) || Equipment.contains(constants[17])) &&
                    Inventory.contains(constants[27]);
        }
        return (Inventory.contains(constants[18]) || Equipment.contains(constants[18]))
                && (Inventory.contains(constants[20]) || Equipment.contains(constants[20]))
                && (Inventory.contains(constants[19]) || Equipment.contains(constants[19]))
                && (Inventory.contains(constants[21]) || Equipment.contains(constants[21]))
                && (Inventory.contains(constants[16]) || Equipment.contains(constants[16]))
                && (Inventory.contains(constants[13]) || Equipment.contains(constants[13]))
                && (Inventory.contains(constants[14]) || Equipment.contains(constants[14]))
                && (Inventory.contains(constants[15]) || Equipment.contains(constants[15]))
                && (Inventory.contains(constants[17]) || Equipment.contains(constants[17])) &&
                Inventory.contains(constants[27]);
    }
    
    // Checks whether the bank holds everything needed for the current levels
    private static boolean hasBankSupplies() {
        if (Skills.getLevel(Skill.RANGED) >= constants[8]) {
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[41]
                    && Skills.getLevel(Skill.DEFENCE) >= constants[36])
                return Bank.contains(constants[10]) && Bank.contains(constants[11]) &&
                        Bank.contains(constants[19]) && Bank.contains(constants[21]) &&
                        Bank.contains(constants[12]) && Bank.contains(constants[9]) &&
                        Bank.contains(constants[27]);
        }
        if (Skills.getLevel(Skill.RANGED) >= constants[28]
                && Skills.getLevel(Skill.RANGED) < constants[8]) {
            return Bank.contains(constants[18]) && Bank.contains(constants[20]) &&
                    Bank.contains(constants[19]) && Bank.contains(constants[21]) &&
                    Bank.contains(constants[17]) && Bank.contains(constants[27]);
        }
        return Bank.contains(constants[18]) && Bank.contains(constants[20]) &&
                Bank.contains(constants[19]) && Bank.contains(constants[21]) &&
                Bank.contains(constants[13]) && Bank.contains(constants[24]) &&
                Bank.contains(constants[14]) && Bank.contains(constants[15]) &&
                (Bank.contains(constants[16]) || Equipment.contains(constants[16]))
                && Bank.contains(constants[17]) && Bank.contains(constants[27]);
    }
    
    private static boolean hasItems(int num) {
        return num > 0;
    }
    
    private static boolean notNull(Object obj) {
        return obj != null;
    }
    
    public static void runLoop() {
        if (running) {
            AccBuilderEasyClues.status = strings[constants[0]];
            GrandExchangeTrader.processTrades(withdrawPlan);
            if (withdrawPlan.size() < constants[1]) {
                System.out.println(strings[constants[1]]);
                running = false;
            }
        }
        if (!running && Skills.getLevel(Skill.RANGED) < constants[2]) {
            if (!hasSupplies()) {
                BankLocation nearest = BankLocation.getNearest();
        
                if (notNull(nearest) && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[constants[3]];
                    BankRouter.walkToBank(nearest);
                }
                
                if (notNull(nearest) && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[constants[4]];
                    if (!Bank.isOpen()) {
                        BankRouter.openBank();
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                        Time.sleepTicks(constants[4]);
                    }
                    
                    if (Bank.isOpen()) {
                        if (hasItems(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }
                        if (hasItems(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        
                        if (!hasBankSupplies()) {
                            fillWithdrawPlan();
                            System.out.println(strings[constants[7]]);
                            running = true;
                            return;
                        }
                        
                        if (Skills.getLevel(Skill.RANGED) >= constants[8]) {
                            BankRouter.withdrawIfPresent(constants[9], 1);
                            BankRouter.withdrawIfPresent(constants[10], 1);
                            BankRouter.withdrawIfPresent(constants[11], 1);
                            Bank.withdrawAll(constants[12], Bank.WithdrawMode.ITEM);
                        }
                        
                        if (Skills.getLevel(Skill.RANGED) < constants[8]) {
                            BankRouter.withdrawIfPresent(constants[13], 1);
                            BankRouter.withdrawIfPresent(constants[14], 1);
                            BankRouter.withdrawIfPresent(constants[15], 1);
                            Bank.withdrawAll(constants[16], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(constants[17], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            BankRouter.withdrawIfPresent(constants[18], 1);
                        }
                        
                        BankRouter.withdrawIfPresent(constants[19], 1);
                        BankRouter.withdrawIfPresent(constants[20], 1);
                        BankRouter.withdrawIfPresent(constants[21], 1);
                        BankRouter.withdrawIfPresent(constants[22], 1);
                        BankRouter.withdrawIfPresent(constants[23], 1);
                        BankRouter.withdrawIfPresent(constants[24], constants[25]);
                        BankRouter.withdrawIfPresent(constants[26], constants[25]);
                        BankRouter.withdrawIfPresent(constants[27], Inventory.getFreeSlots());
                    }
                }
            }
            
            if (hasSupplies()) {
                handleGear();
                
                if (Skills.getLevel(Skill.RANGED) < constants[28])
                    MagicAlchemyBot.handleBankArea();
                
                if (Skills.getLevel(Skill.RANGED) >= constants[28] &&
                        Skills.getLevel(Skill.RANGED) < constants[8]) {
                    TileItem arrows = TileItems
                            .getNearest(item -> item.getId() == constants[17] && item.getQuantity() >= constants[42]);
        
                    if (notNull(arrows)) {
                        arrows.interact(strings[constants[6]]);
                        Time.sleepTicks(constants[7]);
                    }
                    
                    EasyClueArea.execute();
                }
            }
        }
    }

    @Override
    public boolean isComplete() {
        return Skills.getLevel(Skill.RANGED) >= constants[2];
    }
    
    private static void initStrings() {
        strings = new String[constants[62]];
        strings[constants[0]] = decryptAes("", "");
        strings[constants[1]] = decryptAes("", "");
        strings[constants[3]] = decodeXor("", "");
        strings[constants[4]] = decryptDes("", "");
        strings[constants[7]] = decryptAes("", "");
        strings[constants[6]] = decodeXor("", "");
        strings[constants[31]] = decryptDes("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[33]] = decodeXor("", "");
        strings[constants[35]] = decodeXor("", "");
        strings[constants[25]] = decryptDes("", "");
        strings[constants[37]] = decryptDes("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[39]] = decodeXor("", "");
        strings[constants[40]] = decryptAes("", "");
        strings[constants[42]] = decryptDes("", "");
        strings[constants[43]] = decodeXor("", "");
        strings[constants[44]] = decodeXor("", "");
        strings[constants[45]] = decodeXor("", "");
        strings[constants[60]] = decryptDes("", "");
        strings[constants[2]] = decodeXor("", "");
        strings[constants[61]] = decryptDes("", "");
    }
    
    @Override
    public String getName() {
        return strings[constants[60]];
    }
    
    private static String decryptAes(String strToDecrypt, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec key = new SecretKeySpec(digest.digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))
            ), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    private static String decryptDes(String data, String secret) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(md.digest(secret.getBytes(StandardCharsets.UTF_8)),
                    constants[33]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    // Base64-decodes the text, then XORs it with the repeating key
    private static String decodeXor(String string, String key) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] chars = string.toCharArray();
        char[] keyChars = key.toCharArray();
        for (int i = constants[0], len = chars.length; i < len; i++) {
            out.append((char) (chars[i] ^ keyChars[i % keyChars.length]));
        }
        
        return String.valueOf(out);
    }
    
    @Override
    public int loop() {
        try {
            RangedBankSetup.runLoop();
        } catch (Exception ignored) {
            return constants[54];
        }
        
        return constants[54];
    }
    
    @Override
    public boolean isStackable() {
        return constants[0] != 0;
    }
    
    // Item ids, levels, amounts, prices and string indices used throughout the class
    private static void initConstants() {
        constants = new int[63];
        constants[0] = 0;
        constants[1] = 0b11010101100 ^ 0b11010101101;
        constants[2] = 20;
        constants[3] = 0b11011010000 ^ 0b11011010010;
        constants[4] = 0b1001100000 ^ 0b1001100011;
        constants[5] = 5000;
        constants[6] = 5;
        constants[7] = 4;
        constants[8] = 50;
        constants[9] = 10499;
        constants[10] = 2493;
        constants[11] = 2499;
        constants[12] = 810;
        constants[13] = 841;
        constants[14] = 843;
        constants[15] = 849;
        constants[16] = 882;
        constants[17] = 809;
        constants[18] = 1095;
        constants[19] = 1169;
        constants[20] = 1129;
        constants[21] = 11126;
        constants[22] = 1704;
        constants[23] = 12625;
        constants[24] = 8009;
        constants[25] = 10;
        constants[26] = 8010;
        constants[27] = 379;
        constants[28] = 30;
        constants[29] = 807;
        constants[30] = 8880;
        constants[31] = 6;
        constants[32] = 0b0111011011010 ^ 0b0111011011101;
        constants[33] = 8;
        constants[34] = 8882;
        constants[35] = 9;
        constants[36] = 40;
        constants[37] = 11;
        constants[38] = 12;
        constants[39] = 13;
        constants[40] = 14;
        constants[41] = 240;
        constants[42] = 15;
        constants[43] = 16;
        constants[44] = 17;
        constants[45] = 18;
        constants[46] = 15000;
        constants[47] = 2000;
        constants[48] = 11000;
        constants[49] = 6666;
        constants[50] = 35446;
        constants[51] = 7000;
        constants[52] = 17120;
        constants[53] = 35;
        constants[54] = 100;
        constants[55] = 320;
        constants[56] = 11980;
        constants[57] = 25000;
        constants[58] = 8007;
        constants[59] = 900;
        constants[60] = 19;
        constants[61] = 21;
        constants[62] = 22;
    }
}

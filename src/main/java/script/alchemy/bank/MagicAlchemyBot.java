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
import net.unethicalite.api.magic.SpellBook.Standard;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class MagicAlchemyBot implements Task {

    private static int[] numbers;
    public static List<IntTriple> bankRequests = new ArrayList<>();
    static WorldPoint alchemySpot;
    private static String[] texts;

    static { 
        initNumbers();
        initTexts();
    }

    static WorldPoint bankSpot;
    static WorldArea bankArea;
    public static boolean running;
    public static boolean alchEnabled;

    // Static initializer for WorldArea and WorldPoint
    static {
        bankArea = new WorldArea(numbers[76], numbers[77], numbers[47], numbers[40], numbers[0]);
        bankSpot = new WorldPoint(numbers[78], numbers[79], numbers[0]);
        alchemySpot = new WorldPoint(numbers[80] + BotUtils.randomBetween(numbers[1], numbers[5]), numbers[81], numbers[0]);
    }

    private static String decryptAes(String text, String key) {
        try {
            final var digest = MessageDigest.getInstance("");
            final var secretKey = new SecretKeySpec(digest.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final var cipher = Cipher.getInstance("");

            cipher.init(numbers[2], secretKey);
            byte[] decryptedBytes = cipher.doFinal(java.util.Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String text, String key) {
        try {
            final var digestKey = MessageDigest.getInstance("");
            final var hashedKey = digestKey.digest(key.getBytes(StandardCharsets.UTF_8));
            final var supportedKeyLength = 8; // DES requires a 64-bit key
            final var truncatedHashedKey = Arrays.copyOf(hashedKey, supportedKeyLength);
            final var secretKey = new SecretKeySpec(truncatedHashedKey, "DES");
            final var cipher = Cipher.getInstance("DES");

            cipher.init(numbers[2], secretKey);
            byte[] decryptedBytes = cipher.doFinal(java.util.Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean bankHasSetup() {
        if ((Skills.getLevel(Skill.MAGIC) < numbers[19])) {
            if (!(!Bank.contains(numbers[7]) ||
                  !Bank.contains(numbers[11]) ||
                  !Bank.contains(numbers[9]) ||
                  !Bank.contains(numbers[12]) ||
                  !Bank.contains(numbers[18]) ||
                  (!Bank.contains(numbers[44]) && !Equipment.contains(numbers[44])))) {
            } else { return numbers[0] != 0; }
        } else if ((Skills.getLevel(Skill.MAGIC) >= numbers[19] && Skills.getLevel(Skill.MAGIC) < numbers[6])) {
            if (!(!Bank.contains(numbers[11]) ||
                  !Bank.contains(numbers[9]) ||
                  !Bank.contains(numbers[12]) ||
                  !Bank.contains(numbers[14]) ||
                  (!Bank.contains(numbers[44]) && !Equipment.contains(numbers[44])))) {
            } else { return numbers[0] != 0; }
        } else if ((Skills.getLevel(Skill.MAGIC) >= numbers[6])) {
            if (!alchEnabled && 
                (Bank.contains(numbers[20]) || Equipment.contains(numbers[20])) &&
                Bank.contains(numbers[22]) &&
                Bank.contains(numbers[23])) {
            } else if (alchEnabled &&
                       (Bank.contains(numbers[20]) || Equipment.contains(numbers[20])) &&
                       Bank.contains(numbers[14]) &&
                       Bank.contains(numbers[21]) && Bank.getFirst(numbers[21]).getQuantity() >= numbers[17] &&
                       Bank.contains(numbers[22]) &&
                       Bank.contains(numbers[23])) {
            } else { return numbers[0] != 0; }
        }

        return numbers[1] != 0;
    }

    private static boolean inventoryHasSetup() {
        if ((Skills.getLevel(Skill.MAGIC) < numbers[19])) {
            if (!(!Inventory.contains(numbers[7]) ||
                  !Inventory.contains(numbers[11]) ||
                  !Inventory.contains(numbers[9]) ||
                  !Inventory.contains(numbers[12]) ||
                  !Inventory.contains(numbers[18]) ||
                  (!Inventory.contains(numbers[44]) && !Equipment.contains(numbers[44])))) {
            } else { return numbers[0] != 0; }
        } else if ((Skills.getLevel(Skill.MAGIC) >= numbers[19] && Skills.getLevel(Skill.MAGIC) < numbers[6])) {
            if (!(!Inventory.contains(numbers[11]) ||
                  !Inventory.contains(numbers[9]) ||
                  !Inventory.contains(numbers[12]) ||
                  !Inventory.contains(numbers[14]) ||
                  (!Inventory.contains(numbers[44]) && !Equipment.contains(numbers[44])))) {
            } else { return numbers[0] != 0; }
        } else if ((Skills.getLevel(Skill.MAGIC) >= numbers[6])) {
            if (!alchEnabled && 
                (Inventory.contains(numbers[20]) || Equipment.contains(numbers[20])) &&
                Inventory.contains(numbers[22]) &&
                Inventory.contains(numbers[35])) {
            } else if (alchEnabled &&
                       (Inventory.contains(numbers[20]) || Equipment.contains(numbers[20])) &&
                       Inventory.contains(numbers[14]) &&
                       Inventory.contains(numbers[21]) && Inventory.getFirst(numbers[21]).getQuantity() >= numbers[17] &&
                       Inventory.contains(numbers[22]) &&
                       Inventory.contains(numbers[35])) {
            } else { return numbers[0] != 0; }
        }

        return numbers[1] != 0;
    }

    private static void addBankRequests() {
        if ((Skills.getLevel(Skill.MAGIC) < numbers[6])) {
            if (!Bank.contains(numbers[14]))       bankRequests.add(new IntTriple(numbers[14], numbers[57], numbers[58]));
            if (!Bank.contains(numbers[7]))        bankRequests.add(new IntTriple(numbers[7], numbers[59], numbers[24]));
            if (!Bank.contains(numbers[9]))        bankRequests.add(new IntTriple(numbers[9], numbers[60], numbers[24]));
            if (!Bank.contains(numbers[11]))       bankRequests.add(new IntTriple(numbers[11], numbers[61], numbers[24]));
            if (!Bank.contains(numbers[12]))       bankRequests.add(new IntTriple(numbers[12], numbers[4], numbers[24]));
            if (!Bank.contains(numbers[44]))       bankRequests.add(new IntTriple(numbers[44], numbers[1], BotUtils.randomBetween(numbers[62], numbers[63])));
        }

        if ((Skills.getLevel(Skill.MAGIC) >= numbers[6])) {
            if (Bank.contains(numbers[22]) && Bank.getFirst(numbers[22]).getQuantity() < numbers[61])   bankRequests.add(new IntTriple(numbers[22], numbers[61] - Bank.getFirst(numbers[22]).getQuantity(), numbers[64]));
            if (!Bank.contains(numbers[22]))       bankRequests.add(new IntTriple(numbers[22], numbers[61], numbers[64]));
            if (Bank.contains(numbers[23]) && Bank.getFirst(numbers[23]).getQuantity() < numbers[61])   bankRequests.add(new IntTriple(numbers[23], numbers[61] - Bank.getFirst(numbers[23]).getQuantity(), numbers[65]));
            if (!Bank.contains(numbers[23]))       bankRequests.add(new IntTriple(numbers[23], numbers[61], numbers[65]));
            if (!Bank.contains(numbers[20]) && !Equipment.contains(numbers[20])) bankRequests.add(new IntTriple(numbers[20], numbers[1], numbers[66]));

            if (alchEnabled) {
                if (Bank.contains(numbers[14]) && Bank.getFirst(numbers[14]).getQuantity() < numbers[61]) bankRequests.add(new IntTriple(numbers[14], numbers[61] - Bank.getFirst(numbers[14]).getQuantity(), numbers[58]));
                if (!Bank.contains(numbers[14]))       bankRequests.add(new IntTriple(numbers[14], numbers[61], numbers[58]));
                if (Bank.contains(numbers[21]) && Bank.getFirst(numbers[21]).getQuantity() < numbers[66]) bankRequests.add(new IntTriple(numbers[21], numbers[66] - Bank.getFirst(numbers[21]).getQuantity(), numbers[24]));
                if (!Bank.contains(numbers[21]))       bankRequests.add(new IntTriple(numbers[21], numbers[66], numbers[24]));
            }
        }

        if (!Bank.contains(numbers[18])) bankRequests.add(new IntTriple(numbers[18], numbers[67], numbers[37]));
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(texts[numbers[74]])))  bankRequests.add(new IntTriple(numbers[68], numbers[17], numbers[69]));
        if (!Bank.contains(numbers[70]))       bankRequests.add(new IntTriple(numbers[70], numbers[32], numbers[71]));
        if (!Bank.contains(numbers[16]))       bankRequests.add(new IntTriple(numbers[16], numbers[32], numbers[71]));
    }

    @Override
    public String getName() {
        return texts[numbers[72]];
    }

    @Override
    public int loop() {
        try {
            execute();
        } catch (Exception e) {
            return numbers[67];
        }
        return numbers[67];
    }

    @Override
    public boolean isStackable() {
        return numbers[0] != 0;
    }

    @Override
    public boolean isComplete() {
        return Skills.getLevel(Skill.MAGIC) >= numbers[73];
    }

    public static void handleBankArea() {
        if (Dialog.isOpen()) { Dialog.close(); }

        if (!bankArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = texts[numbers[40]];
            Movement.walkTo(bankSpot);
            Time.sleepTicks(numbers[1]);
        }

        if (bankArea.contains(Players.getLocal().getWorldLocation())) {
            fightNearby();
        }

    }

    public static void execute() {
        if (running) {
            AccBuilderEasyClues.status = texts[numbers[0]];
            // Process trades for items listed in bankRequests
            GrandExchangeTrader.processTrades(bankRequests);

            if (bankRequests.size() < numbers[1]) {
                System.out.println(texts[numbers[1]]);
                running = numbers[0] != 0;
            }

        }

        if (!running) {
            if (!inventoryHasSetup()) {
                BankLocation nearestBank = BankLocation.getNearest();

                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = texts[numbers[2]];
                    BankRouter.walkToBank(nearestBank);
                }

                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = texts[numbers[3]];
                    if (!Bank.isOpen()) {
                        BankRouter.openBank();
                        Time.sleepUntil(Bank::isOpen, numbers[4]);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(numbers[5]);
                        }

                        while (Skills.getLevel(Skill.MAGIC) < numbers[6] && !AlchemyHelper.hasEquippedItems()) {
                            AlchemyHelper.processBank();
                            Time.sleepTicks(numbers[1]);
                        }

                        if (!bankHasSetup()) {
                            addBankRequests();
                            System.out.println(texts[numbers[5]]);
                            running = numbers[1] != 0;
                            return;
                        }

                        if (Skills.getLevel(Skill.MAGIC) < numbers[6]) {
                            if (Bank.contains(numbers[7]) && Inventory.getCount(numbers[7]) < numbers[1]) {
                                Bank.withdraw(numbers[7], numbers[8], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(numbers[1]);
                                Time.sleepUntil(() -> Inventory.getCount(numbers[7]) > 0, numbers[4]);

                            }
                            if (Bank.contains(numbers[9]) && Inventory.getCount(numbers[9]) < numbers[1]) {
                                Bank.withdraw(numbers[9], numbers[10], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(numbers[1]);
                                Time.sleepUntil(() -> Inventory.getCount(numbers[9]) > 0, numbers[4]);

                            }
                            if (Bank.contains(numbers[11]) && Inventory.getCount(numbers[11]) < numbers[1]) {
                                Bank.withdraw(numbers[11], numbers[10], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(numbers[1]);
                                Time.sleepUntil(() -> Inventory.getCount(numbers[11]) > 0, numbers[4]);

                            }
                            if (Bank.contains(numbers[12]) && Inventory.getCount(numbers[12]) < numbers[1]) {
                                Bank.withdraw(numbers[12], numbers[13], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(numbers[1]);
                                Time.sleepUntil(() -> Inventory.getCount(numbers[12]) > 0, numbers[4]);

                            }
                            if (Bank.contains(numbers[14]) && Inventory.getCount(numbers[14]) < numbers[1]) {
                                Bank.withdraw(numbers[14], numbers[8], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(numbers[1]);
                                Time.sleepUntil(() -> Inventory.getCount(numbers[14]) > 0, numbers[4]);

                            }
                            if (Bank.contains(numbers[15]) && !Inventory.contains(numbers[15])) {
                                Bank.withdraw(numbers[15], numbers[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(numbers[1]);
                                Time.sleepUntil(() -> Inventory.contains(numbers[15]), numbers[4]);

                            }

                            Bank.withdraw(numbers[16], numbers[17], Bank.WithdrawMode.DEFAULT);
                            if (Bank.contains(numbers[18]) && Inventory.getCount(numbers[18]) < numbers[1] && Skills.getLevel(Skill.MAGIC) < numbers[19]) {
                                Bank.withdrawAll(numbers[18], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(numbers[1]);
                                Time.sleepUntil(() -> Inventory.getCount(numbers[18]) > 0, numbers[4]);

                            }

                        }
                        
                        if (Skills.getLevel(Skill.MAGIC) >= numbers[6]) {    

                            if (!Equipment.contains(numbers[20])) {
                                Bank.withdraw(numbers[20], numbers[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(numbers[1]);
                            }
                            if (alchEnabled) {
                                Bank.withdrawAll(numbers[21], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(numbers[1]);
                                Bank.withdrawAll(numbers[14], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(numbers[1]);
                            }

                            Bank.withdrawAll(numbers[22], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(numbers[1]);
                            Bank.withdrawAll(numbers[23], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(numbers[1]);

                        }

                    }

                }

            }

            if (inventoryHasSetup()) {
                if (Dialog.isOpen()) { Dialog.close(); }

                // Walk to bankArea and fight nearby NPCs while below the first level threshold
                if (Skills.getLevel(Skill.MAGIC) < numbers[19]) {
                    if (!bankArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = texts[numbers[17]];
                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(numbers[1]);
                    }

                    if (bankArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = texts[numbers[24]];
                        fightNearby();
                    }

                }

                if ((Skills.getLevel(Skill.MAGIC) >= numbers[19]) && (Skills.getLevel(Skill.MAGIC) < numbers[25])) {
                    AccBuilderEasyClues.status = texts[numbers[26]];
                    if (Players.getLocal().getAnimation() == numbers[27]) {
                        Magic.cast(Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(numbers[1]);
                    }

                }
                
                if ((Skills.getLevel(Skill.MAGIC) >= numbers[25]) && (Skills.getLevel(Skill.MAGIC) < numbers[28])) {
                    AccBuilderEasyClues.status = texts[numbers[29]];
                    if (Players.getLocal().getAnimation() == numbers[27]) {
                        Magic.cast(Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(numbers[1]);
                    }

                }

                if ((Skills.getLevel(Skill.MAGIC) >= numbers[28]) && (Skills.getLevel(Skill.MAGIC) < numbers[30])) {
                    AccBuilderEasyClues.status = texts[numbers[31]];
                    if (Players.getLocal().getAnimation() == numbers[27]) {
                        Magic.cast(Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(numbers[1]);
                    }

                }

                if ((Skills.getLevel(Skill.MAGIC) >= numbers[30]) && (Skills.getLevel(Skill.MAGIC) < numbers[6])) {
                    AccBuilderEasyClues.status = texts[numbers[32]];
                    if (Players.getLocal().getAnimation() == numbers[27]) {
                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(numbers[1]);
                    }

                }

                if ((Skills.getLevel(Skill.MAGIC) >= numbers[6])) {
                    AccBuilderEasyClues.status = texts[numbers[33]];
                    if (Inventory.contains(numbers[20]) &&
                        !Equipment.contains(numbers[20])) {
                        Inventory.getFirst(numbers[20]).interact(texts[numbers[34]]);
                        Time.sleepTicks(numbers[1]);
                    }
                    if (GrandExchange.isOpen()) {
                        GrandExchangeTrader.interactWidget();
                    }
                    final var itemToAlch = Inventory.getFirst(numbers[22]);
                    final var magicItemToAlch = Inventory.getFirst(numbers[35]);
                    if (!alchEnabled) {
                        if (!Players.getLocal().getWorldLocation().equals(alchemySpot)) {
                            AccBuilderEasyClues.status = texts[numbers[36]];
                            Movement.walkTo(alchemySpot);
                            Time.sleepTicks(numbers[1]);
                        }

                        if (Players.getLocal().getWorldLocation().equals(alchemySpot) &&
                            itemToAlch != null && magicItemToAlch != null) {
                            final var exp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, magicItemToAlch);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > exp, numbers[8]);
                            Time.sleep(BotUtils.randomBetween(numbers[37], numbers[38]));
                        }

                    }

                    if (alchEnabled) {
                        if (itemToAlch != null && magicItemToAlch != null && Players.getLocal().getAnimation() == numbers[27]) {
                            final var exp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, magicItemToAlch);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > exp, numbers[8]);
                        }

                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> Players.getLocal().getAnimation() == numbers[27], numbers[39]);

                    }

                }

            }

        }

    }

    public static void useMagicWidgets() {
        if (Widgets.get(numbers[49], numbers[50]) != null) {
            AccBuilderEasyClues.status = texts[numbers[51]];
            Widgets.get(numbers[49], numbers[50]).interact(texts[numbers[52]]);
            Time.sleepTicks(numbers[5]);
        }

        if (Widgets.get(numbers[49], numbers[50]) == null &&
            !Widgets.get(numbers[53]).isEmpty()) {
            Time.sleepTicks(numbers[1]);
            if (Skills.getLevel(Skill.MAGIC) < numbers[17]) {
                Widgets.get(numbers[53], numbers[1]).getChild(numbers[1]).interact(texts[numbers[54]]);
            }

            if (Skills.getLevel(Skill.MAGIC) < numbers[31] && Skills.getLevel(Skill.MAGIC) >= numbers[17]) {
                Widgets.get(numbers[53], numbers[1]).getChild(numbers[2]).interact(texts[numbers[55]]);
            }

            if (Skills.getLevel(Skill.MAGIC) >= numbers[31] && Skills.getLevel(Skill.MAGIC) < numbers[36]) {
                Widgets.get(numbers[53], numbers[1]).getChild(numbers[3]).interact(texts[numbers[19]]);
            }
            
            if (Skills.getLevel(Skill.MAGIC) >= numbers[31]) {
                if (!Inventory.contains(numbers[12])) {
                    Widgets.get(numbers[53], numbers[1]).getChild(numbers[3]).interact(texts[numbers[50]]);
                }

                
            }

            if (Skills.getLevel(Skill.MAGIC) >= numbers[36]) {
                if (Inventory.contains(numbers[12])) {
                    Widgets.get(numbers[53], numbers[1]).getChild(numbers[5]).interact(texts[numbers[56]]);
                }

            }

            Time.sleepTicks(numbers[1]);
        }

    }

    public static boolean hasTeleportUnlock() {
        // Checks whether the varbit value matches the current magic level range
        if (Vars.getBit(numbers[48]) == numbers[1] && Skills.getLevel(Skill.MAGIC) < numbers[17]) {
            return numbers[1] != 0;
        } else if (Vars.getBit(numbers[48]) == numbers[2] && Skills.getLevel(Skill.MAGIC) < numbers[31] && Skills.getLevel(Skill.MAGIC) >= numbers[17]) {
            return numbers[1] != 0;
        } else if (Vars.getBit(numbers[48]) == numbers[3] && Skills.getLevel(Skill.MAGIC) >= numbers[31] && Skills.getLevel(Skill.MAGIC) < numbers[36]) {
            return numbers[1] != 0;
        } else if (Vars.getBit(numbers[48]) == numbers[3] && Skills.getLevel(Skill.MAGIC) >= numbers[31]) {
            if (!Inventory.contains(numbers[12])) {
                return numbers[1] != 0;
            }
        } else if (Vars.getBit(numbers[48]) == numbers[5] && Skills.getLevel(Skill.MAGIC) >= numbers[36]) {
            if (Inventory.contains(numbers[12])) {
                return numbers[1] != 0;
            }
        }
        return numbers[0] != 0;
    }

    private static int compareDoubles(double a, double b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }
    
    private static void fightNearby() {
        if (compareDoubles(BotUtils.hitpointPercent(), 30.0) < 0 && Inventory.contains(numbers[18])) {
            Inventory.getFirst(numbers[18]).interact(texts[numbers[41]]);
            Time.sleepTicks(numbers[1]);
        }

        var target = Players.getLocal().getInteracting();

        if (target == null) {
            final var npcToAttack = NPCs.getNearest(npc -> npc.getName().contains(texts[numbers[75]]) && !npc.isDead());
            final var targetLashing = NPCs.getAll(texts[numbers[42]], texts[numbers[43]]).stream()
                    .filter(npc -> npc.getInteracting() == Players.getLocal())
                    .collect(Collectors.toList());

            if (Equipment.contains(numbers[44]) && !hasTeleportUnlock()) {
                useMagicWidgets();
            }
            
            if (npcToAttack != null && !Players.getLocal().isMoving()) {
                AccBuilderEasyClues.status = texts[numbers[45]];
                npcToAttack.interact(texts[numbers[46]]);
                Time.sleepTicks(numbers[3]);
            }
        }

        if (Players.getLocal().getInteracting() != null) {
            AccBuilderEasyClues.status = texts[numbers[47]];
            Time.sleepTicks(numbers[1]);
        }
    }


    private static String decodeXor(String encryptedText, String encryptedKey) {
        encryptedText = new String(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final var decodedText = new StringBuilder();
        final var key = encryptedKey.toCharArray();
        var index = numbers[0];

        for (char character : encryptedText.toCharArray()) {
            char keyChar = key[index % key.length];
            char decodedChar = (char) (character ^ keyChar);
            decodedText.append(decodedChar);
            index++;
        }

        return decodedText.toString();
    }
    
    
    private static void initNumbers() {
        numbers = new int[82];
        numbers[0] = (0x5c ^ 0x1b ^ (0x36 ^ 0x59)) & (0x61 ^ 0x75 ^ (0xa9 ^ 0x95) ^ -" ".length());
        numbers[1] = " ".length();
        numbers[2] = "  ".length();
        numbers[3] = "   ".length();
        numbers[4] = -(~0x18 & 0x4c1f) & (~0x2020 & 0x7fae);
        numbers[5] = (44 + 32 - 24 + 124) ^ (178 + 42 - 176 + 136);
        numbers[6] = (0x5d ^ 0x68 ^ "  ".length());
        numbers[7] = ~0x25d1 & 0x27ff;
        numbers[8] = ~0x5803 & 0x5ddf;
        numbers[9] = ~0x1850 & 0x1a7b;
        numbers[10] = ~0x720b & 0x7bcf;
        numbers[11] = -(~0x108 & 0x259b) & (~0x5940 & 0x7fff);
        numbers[12] = ~0x2c51 & 0x2e7b;
        numbers[13] = -(0x20 ^ 0x49) & (~0x6c00 & 0x7dfc);
        numbers[14] = -(~0xa16 & 0x6f5f) & (~0x1000 & 0x777b);
        numbers[15] = ~0x4602 & 0x7753;
        numbers[16] = ~0x40a0 & 0x5fe9;
        numbers[17] = (0x4f ^ 0x18 ^ (0x55 ^ 7));
        numbers[18] = -(~0xba & 0x44bb) & (~0x204 & 0x477f);
        numbers[19] = (0x78 ^ 0x61);
        numbers[20] = ~0x1814 & 0x1d7f;
        numbers[21] = -(~0xc & 0x24df) & (~0x900 & 0x2ffe);
        numbers[22] = -(~0x822 & 0x7d67) & (~0x8a & 0x77ff);
        numbers[23] = (0x30 ^ 0x67 ^ (0x63 ^ 0xa));
        numbers[24] = (0x7d ^ 0x7b);
        numbers[25] = (0x73 ^ 0x6c);
        numbers[26] = (0x8f ^ 0xc5 ^ (0xe6 ^ 0xab));
        numbers[27] = -" ".length();
        numbers[28] = (24 + 134 - 89 + 71) ^ (94 + 47 - 8 + 36);
        numbers[29] = (0x33 ^ 0x3b);
        numbers[30] = (110 + 49 - 37 + 13) ^ (117 + 168 - 226 + 111);
        numbers[31] = (0xa9 ^ 0x8e ^ (0x7d ^ 0x53));
        numbers[32] = (53 + 148 - 81 + 45) ^ (112 + 74 - 184 + 173);
        numbers[33] = (0xe ^ 0x44 ^ (0xe2 ^ 0xa3));
        numbers[34] = (0xac ^ 0xa0);
        numbers[35] = (0x7d ^ 0x42);
        numbers[36] = (0xb9 ^ 0xb4);
        numbers[37] = ~0xa & 0x14a;
        numbers[38] = ~0x552c & 0x573e;
        numbers[39] = ~0x1240 & 0x1fec;
        numbers[40] = (0xae ^ 0xa0);
        numbers[41] = (0x64 ^ 0x6b);
        numbers[42] = (0x9c ^ 0x8c);
        numbers[43] = (0x11 ^ 0);
        numbers[44] = ~0x5a0a & 0x5f6f;
        numbers[45] = (0x35 ^ 0x3e ^ (0x69 ^ 0x70));
        numbers[46] = (0xab ^ 0xac ^ (0xb3 ^ 0xa7));
        numbers[47] = (0x6b ^ 0x15 ^ (0xc4 ^ 0xae));
        numbers[48] = ~0x2602 & 0x2716;
        numbers[49] = ~0x50a0 & 0x52f1;
        numbers[50] = (0xa5 ^ 0xbf);
        numbers[51] = (0xb9 ^ 0x9b ^ (0x1d ^ 0x2a));
        numbers[52] = (0x27 ^ 0x23 ^ (0xa6 ^ 0xb4));
        numbers[53] = (70 + 116 - 68 + 31) + (94 + 83 - 98 + 52) - (140 + 37 - 49 + 64) + (0xcb ^ 0xba);
        numbers[54] = (0x25 ^ 0x32);
        numbers[55] = (0xac ^ 0x9f ^ (0xe ^ 0x25));
        numbers[56] = (4 ^ 0x1f);
        numbers[57] = -(~0x5ec2 & 0x7ec6) & (~0x4c10 & 0x6ffb);
        numbers[58] = (0xfa ^ 0xb4) + (0x9f ^ 0xc7) - (0x21 ^ 0x2c) + (0xa ^ 0x1b);
        numbers[59] = -(~0x220 & 0x627c) & (~0x1000 & 0x7ffb);
        numbers[60] = -(~0x52 & 0x185e) & (~0x4020 & 0x5ffb);
        numbers[61] = -(~0xb83 & 0x6fcb) & (~0 & 0x6fff);
        numbers[62] = -(0x57 ^ 0x7e) & (~0xc01 & 0x3cfd);
        numbers[63] = -(0x37 ^ 5) & (~0x4300 & 0x7fbd);
        numbers[64] = (0x5b ^ 0x23);
        numbers[65] = (0x4a ^ 0x13) + (0x4f ^ 0x6e) - (0x47 ^ 0x17) + (0xfe ^ 0x92);
        numbers[66] = ~0x120 & 0x3bb8;
        numbers[67] = (0 ^ 0x5c ^ (9 ^ 0x31));
        numbers[68] = ~0x5010 & 0x7edc;
        numbers[69] = -(~0x600a & 0x685f) & (~0x1400 & 0x7dfc);
        numbers[70] = ~0x30 & 0x1f77;
        numbers[71] = ~0x6c0a & 0x6f8e;
        numbers[72] = (0x97 ^ 0x8b);
        numbers[73] = (65 + 97 - -38 + 31) ^ (88 + 17 - 1 + 28);
        numbers[74] = (0xf9 ^ 0xbc ^ (0x70 ^ 0x28));
        numbers[75] = (0xa3 ^ 0x92 ^ (0xb0 ^ 0x9f));
        numbers[76] = -(~0x3894 & 0x7c95) & (~0x2021 & 0x6fef);
        numbers[77] = -(~0x2c2a & 0x7e3b) & (~0x108 & 0x5ffb);
        numbers[78] = -(~0x69d0 & 0x7dd9) & (~0x2020 & 0x3fff);
        numbers[79] = -(~0x5c8a & 0x5f9f) & (~0x6000 & 0x6ffd);
        numbers[80] = -(~0x129 & 0x73af) & (~0 & 0x7edf);
        numbers[81] = ~0x6220 & 0x6fbf;
        
    }
    private static void initTexts() {
        texts = new String[numbers[25]];
        texts[numbers[0]] = decryptAes("", "");
        texts[numbers[1]] = decodeXor("", "");
        texts[numbers[2]] = decodeXor("", "");
        texts[numbers[3]] = decryptDes("", "");
        texts[numbers[5]] = decryptDes("", "");
        texts[numbers[17]] = decodeXor("", "");
        texts[numbers[24]] = decryptAes("", "");
        texts[numbers[26]] = decodeXor("", "");
        texts[numbers[29]] = decryptDes("", "");
        texts[numbers[31]] = decryptDes("", "");
        texts[numbers[32]] = decodeXor("", "");
        texts[numbers[33]] = decryptAes("", "");
        texts[numbers[34]] = decryptAes("", "");
        texts[numbers[36]] = decryptAes("", "");
        texts[numbers[40]] = decryptAes("", "");
        texts[numbers[41]] = decryptDes("", "");
        texts[numbers[42]] = decodeXor("", "");
        texts[numbers[43]] = decodeXor("", "");
        texts[numbers[45]] = decryptDes("", "");
        texts[numbers[46]] = decodeXor("", "");
        texts[numbers[47]] = decryptAes("", "");
        texts[numbers[51]] = decodeXor("", "");
        texts[numbers[52]] = decryptDes("", "");
        texts[numbers[54]] = decryptAes("", "");
        texts[numbers[55]] = decryptAes("", "");
        texts[numbers[19]] = decryptAes("", "");
        texts[numbers[50]] = decryptAes("", "");
        texts[numbers[56]] = decodeXor("", "");
        texts[numbers[72]] = decryptAes("", "");
        texts[numbers[74]] = decryptDes("", "");
        texts[numbers[75]] = decodeXor("", "");
    }
}

package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class BelowIceMountainScript implements Task {
   static String[] menuOptions;
   WorldArea areaNorth = new WorldArea(CONSTANTS[0], CONSTANTS[1], CONSTANTS[2], CONSTANTS[3], CONSTANTS[4]);
   static int loopCounter;
   public static WorldPoint waypointB;
   public static WorldPoint startPoint;
   public static List<IntTriple> bankRequirements;
   public static WorldArea entryArea;
   public static WorldPoint objectPoint;
   public static WorldPoint anchorPoint;
   private static String[] DECODED_STRINGS;
   public static WorldPoint waypointC;
   public static WorldPoint waypointD;
   static boolean resetPending;
   WorldArea areaSouth = new WorldArea(CONSTANTS[0], CONSTANTS[1], CONSTANTS[2], CONSTANTS[3], CONSTANTS[5]);
   WorldArea areaWest = new WorldArea(CONSTANTS[0], CONSTANTS[1], CONSTANTS[2], CONSTANTS[3], CONSTANTS[6]);
   public static boolean active;
   private static int[] CONSTANTS;
   public static WorldPoint waypointE;

   static {
      initConstants();
      initStrings();
      entryArea = new WorldArea(CONSTANTS[98], CONSTANTS[99], CONSTANTS[100], CONSTANTS[101], CONSTANTS[4]);
      bankRequirements = new ArrayList<>();
      startPoint = new WorldPoint(CONSTANTS[102], CONSTANTS[56], CONSTANTS[4]);
      anchorPoint = new WorldPoint(CONSTANTS[103], CONSTANTS[104], CONSTANTS[4]);
      objectPoint = new WorldPoint(CONSTANTS[105], CONSTANTS[106], CONSTANTS[4]);
      waypointB = new WorldPoint(CONSTANTS[107], CONSTANTS[108], CONSTANTS[4]);
      waypointC = new WorldPoint(CONSTANTS[109], CONSTANTS[110], CONSTANTS[4]);
      waypointD = new WorldPoint(CONSTANTS[111], CONSTANTS[112], CONSTANTS[4]);
      waypointE = new WorldPoint(CONSTANTS[113], CONSTANTS[114], CONSTANTS[4]);
      String[] options = new String[CONSTANTS[11]];
      options[CONSTANTS[4]] = DECODED_STRINGS[CONSTANTS[115]];
      options[CONSTANTS[5]] = DECODED_STRINGS[CONSTANTS[116]];
      options[CONSTANTS[6]] = DECODED_STRINGS[CONSTANTS[117]];
      menuOptions = options;
   }

   // Fills the string table; each entry is decoded with one of the three decoders below.
   private static void initStrings() {
      DECODED_STRINGS = new String[CONSTANTS[118]];
      DECODED_STRINGS[CONSTANTS[4]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[5]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[6]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[11]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[12]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[19]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[21]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[23]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[13]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[32]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[25]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[35]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[36]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[37]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[38]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[34]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[9]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[51]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[52]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[53]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[55]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[57]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[58]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[31]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[59]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[60]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[61]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[62]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[63]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[64]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[66]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[7]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[67]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[68]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[69]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[70]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[71]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[72]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[73]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[74]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[50]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[75]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[76]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[77]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[78]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[79]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[80]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[81]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[82]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[83]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[30]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[84]] = decryptWithDigestKey("", "");
      DECODED_STRINGS[CONSTANTS[86]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[87]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[94]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[95]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[96]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[97]] = decryptXor("", "");
      DECODED_STRINGS[CONSTANTS[115]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[116]] = decryptDes("", "");
      DECODED_STRINGS[CONSTANTS[117]] = decryptXor("", "");
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean inventoryHasQuestItem() {
      int[] itemIds = new int[]{CONSTANTS[14], CONSTANTS[15], CONSTANTS[16], CONSTANTS[17], CONSTANTS[18], CONSTANTS[20], CONSTANTS[22], CONSTANTS[24]};

      for (int i = CONSTANTS[4]; lessThan(i, itemIds.length); ++i) {
         if (isZero(Inventory.contains(new int[]{itemIds[i]}) ? 1 : 0)) {
            return false;
         }
      }

      return true;
   }

   // Queues every required item that the bank lacks for buying.
   private static void collectBankItems() {
      if (isZero(Bank.contains(new int[]{CONSTANTS[18]}) ? 1 : 0)) {
         IntTriple requirement = new IntTriple(CONSTANTS[18], CONSTANTS[5], CONSTANTS[88]);
         bankRequirements.add(requirement);
      }

      if (isZero(Bank.contains(new int[]{CONSTANTS[24]}) ? 1 : 0)) {
         IntTriple requirement = new IntTriple(CONSTANTS[24], CONSTANTS[5], CONSTANTS[88]);
         bankRequirements.add(requirement);
      }

      if (isZero(Bank.contains(new int[]{CONSTANTS[16]}) ? 1 : 0)) {
         IntTriple requirement = new IntTriple(CONSTANTS[16], CONSTANTS[5], CONSTANTS[88]);
         bankRequirements.add(requirement);
      }

      if (isZero(Bank.contains(new int[]{CONSTANTS[20]}) ? 1 : 0)) {
         IntTriple requirement = new IntTriple(CONSTANTS[20], CONSTANTS[5], CONSTANTS[89]);
         bankRequirements.add(requirement);
      }

      if (isZero(Bank.contains(new int[]{CONSTANTS[17]}) ? 1 : 0)) {
         IntTriple requirement = new IntTriple(CONSTANTS[17], CONSTANTS[5], CONSTANTS[89]);
         bankRequirements.add(requirement);
      }

      if (isZero(Bank.contains(new int[]{CONSTANTS[22]}) ? 1 : 0)) {
         IntTriple requirement = new IntTriple(CONSTANTS[22], CONSTANTS[25], CONSTANTS[90]);
         bankRequirements.add(requirement);
      }

      if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(DECODED_STRINGS[CONSTANTS[95]])) ? 1 : 0)) {
         IntTriple requirement = new IntTriple(CONSTANTS[91], CONSTANTS[19], CONSTANTS[92]);
         bankRequirements.add(requirement);
      }

      if (isZero(Bank.contains(new int[]{CONSTANTS[15]}) ? 1 : 0)) {
         IntTriple requirement = new IntTriple(CONSTANTS[15], CONSTANTS[12], DialogConstants.firstValue);
         bankRequirements.add(requirement);
      }

      // Stocked items are only topped up when fewer than the minimum are banked.
      if (isNonZero(Bank.contains(new int[]{CONSTANTS[14]}) ? 1 : 0)) {
         if (!isNonZero(Bank.contains(new int[]{CONSTANTS[14]}) ? 1 : 0)) {
            return;
         }

         if (!lessThan(Bank.getFirst(new int[]{CONSTANTS[14]}).getQuantity(), CONSTANTS[34])) {
            return;
         }
      }

      IntTriple requirement = new IntTriple(CONSTANTS[14], CONSTANTS[50], CONSTANTS[93]);
      bankRequirements.add(requirement);
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   // Fills the numeric table used for ids, coordinates, indices and thresholds.
   private static void initConstants() {
      CONSTANTS = new int[119];
      CONSTANTS[0] = 1063;
      CONSTANTS[1] = 2515;
      CONSTANTS[2] = 2865;
      CONSTANTS[3] = 1583;
      CONSTANTS[4] = 0;
      CONSTANTS[5] = 1;
      CONSTANTS[6] = 2;
      CONSTANTS[7] = 31;
      CONSTANTS[8] = 100;
      CONSTANTS[9] = 16;
      CONSTANTS[10] = 5000;
      CONSTANTS[11] = 3;
      CONSTANTS[12] = 4;
      CONSTANTS[13] = 8;
      CONSTANTS[14] = 8007;
      CONSTANTS[15] = 12625;
      CONSTANTS[16] = 946;
      CONSTANTS[17] = 2309;
      CONSTANTS[18] = 1917;
      CONSTANTS[19] = 5;
      CONSTANTS[20] = 2142;
      CONSTANTS[21] = 6;
      CONSTANTS[22] = 8009;
      CONSTANTS[23] = 7;
      CONSTANTS[24] = 1265;
      CONSTANTS[25] = 10;
      CONSTANTS[26] = 2434;
      CONSTANTS[27] = 1333;
      CONSTANTS[28] = 379;
      CONSTANTS[29] = 12627;
      CONSTANTS[30] = 50;
      CONSTANTS[31] = 23;
      CONSTANTS[32] = 9;
      CONSTANTS[33] = 12065;
      CONSTANTS[34] = 15;
      CONSTANTS[35] = 11;
      CONSTANTS[36] = 12;
      CONSTANTS[37] = 13;
      CONSTANTS[38] = 14;
      CONSTANTS[39] = 3077;
      CONSTANTS[40] = 3436;
      CONSTANTS[41] = 3078;
      CONSTANTS[42] = 3433;
      CONSTANTS[43] = 3079;
      CONSTANTS[44] = 3427;
      CONSTANTS[45] = 3083;
      CONSTANTS[46] = 3422;
      CONSTANTS[47] = 3085;
      CONSTANTS[48] = 3416;
      CONSTANTS[49] = 216;
      CONSTANTS[50] = 40;
      CONSTANTS[51] = 17;
      CONSTANTS[52] = 18;
      CONSTANTS[53] = 19;
      CONSTANTS[54] = 3106;
      CONSTANTS[55] = 20;
      CONSTANTS[56] = 3434;
      CONSTANTS[57] = 21;
      CONSTANTS[58] = 22;
      CONSTANTS[59] = 24;
      CONSTANTS[60] = 25;
      CONSTANTS[61] = 26;
      CONSTANTS[62] = 27;
      CONSTANTS[63] = 28;
      CONSTANTS[64] = 29;
      CONSTANTS[65] = 12064;
      CONSTANTS[66] = 30;
      CONSTANTS[67] = 32;
      CONSTANTS[68] = 33;
      CONSTANTS[69] = 34;
      CONSTANTS[70] = 35;
      CONSTANTS[71] = 36;
      CONSTANTS[72] = 37;
      CONSTANTS[73] = 38;
      CONSTANTS[74] = 39;
      CONSTANTS[75] = 41;
      CONSTANTS[76] = 42;
      CONSTANTS[77] = 43;
      CONSTANTS[78] = 44;
      CONSTANTS[79] = 45;
      CONSTANTS[80] = 46;
      CONSTANTS[81] = 47;
      CONSTANTS[82] = 48;
      CONSTANTS[83] = 49;
      CONSTANTS[84] = 51;
      CONSTANTS[85] = 120;
      CONSTANTS[86] = 52;
      CONSTANTS[87] = 53;
      CONSTANTS[88] = 2920;
      CONSTANTS[89] = 9920;
      CONSTANTS[90] = 1720;
      CONSTANTS[91] = 11980;
      CONSTANTS[92] = 25000;
      CONSTANTS[93] = 1400;
      CONSTANTS[94] = 54;
      CONSTANTS[95] = 55;
      CONSTANTS[96] = 56;
      CONSTANTS[97] = 57;
      CONSTANTS[98] = 3161;
      CONSTANTS[99] = 3362;
      CONSTANTS[100] = 128;
      CONSTANTS[101] = 103;
      CONSTANTS[102] = 3003;
      CONSTANTS[103] = 3086;
      CONSTANTS[104] = 3415;
      CONSTANTS[105] = 3076;
      CONSTANTS[106] = 3438;
      CONSTANTS[107] = 3088;
      CONSTANTS[108] = 3472;
      CONSTANTS[109] = 3230;
      CONSTANTS[110] = 3399;
      CONSTANTS[111] = 2957;
      CONSTANTS[112] = 3369;
      CONSTANTS[113] = 2995;
      CONSTANTS[114] = 3494;
      CONSTANTS[115] = 58;
      CONSTANTS[116] = 59;
      CONSTANTS[117] = 60;
      CONSTANTS[118] = 61;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean greaterOrEqual(int first, int second) {
      return first >= second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean lessThan(int first, int second) {
      return first < second;
   }

   private static boolean equalTo(int first, int second) {
      return first == second;
   }

   @Override
   public boolean isStackable() {
      return false;
   }

   private static int compareDoubles(double first, double second) {
      return first < second ? -1 : first == second ? 0 : 1;
   }

   @Override
   public String getName() {
      return DECODED_STRINGS[CONSTANTS[94]];
   }

   @Override
   public int loop() {
      try {
         runScript();
      } catch (Exception e) {
         return CONSTANTS[8];
      }

      return CONSTANTS[8];
   }

   @Override
   public boolean isComplete() {
      return greaterOrEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), CONSTANTS[85])
            && (!isZero(entryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
            || !isZero(this.areaNorth.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
            || !isZero(this.areaSouth.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
            || isNonZero(this.areaWest.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            ? (CONSTANTS[5] & 1) != 0 : (CONSTANTS[4] & 1) != 0;
   }

   private static String decryptDes(String encoded, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
               .digest(key.getBytes(StandardCharsets.UTF_8)), CONSTANTS[13]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(CONSTANTS[6], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder()
               .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static boolean lessOrEqual(int first, int second) {
      return first <= second;
   }

   private static String decryptWithDigestKey(String encoded, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
               .digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(CONSTANTS[6], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder()
               .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void runScript() {
      if (isNonZero(active ? 1 : 0)) {
         GrandExchangeTrader.processTrades(bankRequirements);
         if (lessThan(bankRequirements.size(), CONSTANTS[5])) {
            System.out.println(DECODED_STRINGS[CONSTANTS[4]]);
            active = (CONSTANTS[4] & 1) != 0;
         }
      }

      if (isZero(active ? 1 : 0)) {
         if (lessThan(BotUtils.getVarpValue(CONSTANTS[7]), CONSTANTS[8])) {
            BankSetupTask.execute();
         }

         if (equalTo(BotUtils.getVarpValue(CONSTANTS[7]), CONSTANTS[8]) && lessThan(BotUtils.getCurrentVarp(), CONSTANTS[9])) {
            System.out.println(DECODED_STRINGS[CONSTANTS[5]]);
            AccBuilderEasyClues.paused = (CONSTANTS[5] & 1) != 0;
            return;
         }

         if (isZero(inventoryHasQuestItem() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()))
               && equalTo(BotUtils.getVarpValue(CONSTANTS[7]), CONSTANTS[8]) && greaterOrEqual(BotUtils.getCurrentVarp(), CONSTANTS[9])) {
            BankLocation bank = BankLocation.getNearest();
            if (isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[6]];
               BankRouter.walkToBank(bank);
            }

            if (isNotNull(bank) && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               if (isZero(Bank.isOpen() ? 1 : 0)) {
                  BankRouter.openBank();
                  Time.sleepUntil(Bank::isOpen, CONSTANTS[10]);
               }

               if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                  AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[11]];
                  if (isPositive(Inventory.getAll().size())) {
                     Bank.depositInventory();
                     Time.sleepTicks(CONSTANTS[12]);
                  }

                  if (isPositive(Equipment.getAll().size())) {
                     Bank.depositEquipment();
                     Time.sleepTicks(CONSTANTS[6]);
                  }

                  if (isZero(BotUtils.hasAnyInBank(new int[]{CONSTANTS[14], CONSTANTS[15], CONSTANTS[16], CONSTANTS[17], CONSTANTS[18], CONSTANTS[20], CONSTANTS[22], CONSTANTS[24]}) ? 1 : 0)) {
                     collectBankItems();
                     System.out.println(DECODED_STRINGS[CONSTANTS[12]]);
                     active = (CONSTANTS[5] & 1) != 0;
                     return;
                  }

                  if (isNonZero(BotUtils.hasAnyInBank(new int[]{CONSTANTS[14], CONSTANTS[15], CONSTANTS[16], CONSTANTS[17], CONSTANTS[18], CONSTANTS[20], CONSTANTS[22], CONSTANTS[24]}) ? 1 : 0)) {
                     BankRouter.withdrawIfPresent(CONSTANTS[14], CONSTANTS[25]);
                     BankRouter.withdrawIfPresent(CONSTANTS[22], CONSTANTS[25]);
                     BankRouter.withdrawIfPresent(CONSTANTS[15], CONSTANTS[6]);
                     BankRouter.withdrawIfPresent(CONSTANTS[16], CONSTANTS[5]);
                     BankRouter.withdrawIfPresent(CONSTANTS[17], CONSTANTS[5]);
                     BankRouter.withdrawIfPresent(CONSTANTS[18], CONSTANTS[5]);
                     BankRouter.withdrawIfPresent(CONSTANTS[24], CONSTANTS[5]);
                     BankRouter.withdrawIfPresent(CONSTANTS[20], CONSTANTS[5]);
                     BankRouter.withdrawIfPresent(CONSTANTS[26], CONSTANTS[6]);
                     BankRouter.withdrawIfPresent(CONSTANTS[27], CONSTANTS[5]);
                     BankRouter.withdrawIfPresent(CONSTANTS[28], CONSTANTS[19]);
                     if (equalTo(Inventory.getAll(new int[]{CONSTANTS[15]}).size(), CONSTANTS[5])) {
                        BankRouter.withdrawIfPresent(CONSTANTS[29], CONSTANTS[6]);
                     }
                  }
               }
            }
         }

         if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0) && lessThan(Movement.getRunEnergy(), CONSTANTS[30])) {
            Inventory.getFirst(ValueTables.table12625).interact(DECODED_STRINGS[CONSTANTS[19]]);
            Time.sleepTicks(CONSTANTS[5]);
         }

         if (lessThan(Prayers.getPoints(), CONSTANTS[31]) && isNonZero(Inventory.contains(ValueTables.table2434) ? 1 : 0)) {
            Inventory.getFirst(ValueTables.table2434).interact(DECODED_STRINGS[CONSTANTS[21]]);
            Time.sleepTicks(CONSTANTS[6]);
         }

         if (isNonZero(inventoryHasQuestItem() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()))) {
            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(startPoint), CONSTANTS[19])) {
               AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[23]];
               if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                  Dialog.close();
               }

               Movement.walkTo(startPoint);
               Time.sleepTicks(CONSTANTS[5]);
            }

            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startPoint), CONSTANTS[19])) {
               AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[13]];
               DialogHandler.talkToNpcAndChoose(DECODED_STRINGS[CONSTANTS[32]], menuOptions);
            }
         }

         if (!notEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), CONSTANTS[19])
               || equalTo(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), CONSTANTS[23])) {
            DialogHandler.chooseDialogOption(menuOptions);
         }

         if (equalTo(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), CONSTANTS[25])) {
            if (!greaterOrEqual(Vars.getBit(CONSTANTS[33]), CONSTANTS[19]) || equalTo(Vars.getBit(CONSTANTS[33]), CONSTANTS[34])) {
               if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), CONSTANTS[5])) {
                  if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(objectPoint), CONSTANTS[21])) {
                     TileObject firstObject = TileObjects.getNearest(new String[]{DECODED_STRINGS[CONSTANTS[25]]});
                     if (isNonZero(firstObject.hasAction(new String[]{DECODED_STRINGS[CONSTANTS[35]]}) ? 1 : 0)) {
                        TileObjects.getNearest(new String[]{DECODED_STRINGS[CONSTANTS[36]]}).interact(DECODED_STRINGS[CONSTANTS[37]]);
                        Time.sleepTicks(CONSTANTS[6]);
                     }

                     TileObject secondObject = TileObjects.getNearest(new String[]{DECODED_STRINGS[CONSTANTS[38]]});
                     if (isZero(secondObject.hasAction(new String[]{DECODED_STRINGS[CONSTANTS[34]]}) ? 1 : 0)) {
                        WorldPoint[] path = new WorldPoint[]{
                              new WorldPoint(CONSTANTS[39], CONSTANTS[40], CONSTANTS[4]),
                              new WorldPoint(CONSTANTS[41], CONSTANTS[42], CONSTANTS[4]),
                              new WorldPoint(CONSTANTS[43], CONSTANTS[44], CONSTANTS[4]),
                              new WorldPoint(CONSTANTS[45], CONSTANTS[46], CONSTANTS[4]),
                              new WorldPoint(CONSTANTS[47], CONSTANTS[48], CONSTANTS[4])};
                        Walker.walkAlong(Arrays.asList(path), new HashMap<>());
                        Time.sleepTicks(CONSTANTS[5]);
                     }
                  }

                  if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(objectPoint), CONSTANTS[21])) {
                     AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[9]];
                     Movement.walkTo(anchorPoint);
                     Time.sleepTicks(CONSTANTS[5]);
                  }
               }

               if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), CONSTANTS[5])) {
                  if (equalTo(Vars.getBit(CONSTANTS[33]), CONSTANTS[34]) && isNotNull(Widgets.get(CONSTANTS[49], CONSTANTS[6])) && isZero(Players.getLocal().isAnimating() ? 1 : 0)) {
                     Widgets.get(CONSTANTS[49], CONSTANTS[6]).getChild(CONSTANTS[50]).interact(DECODED_STRINGS[CONSTANTS[51]]);
                     Time.sleepTicks(CONSTANTS[6]);
                  }

                  if (lessThan(Vars.getBit(CONSTANTS[33]), CONSTANTS[19])) {
                     AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[52]];
                     DialogHandler.talkToNpcAndChoose(DECODED_STRINGS[CONSTANTS[53]], menuOptions);
                  }
               }
            }

            if (equalTo(Vars.getBit(CONSTANTS[33]), CONSTANTS[19])) {
               WorldArea area = new WorldArea(CONSTANTS[54], CONSTANTS[40], CONSTANTS[32], CONSTANTS[25], CONSTANTS[4]);
               if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                  AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[55]];
                  if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(objectPoint), CONSTANTS[21])) {
                     Movement.walkTo(new WorldPoint(CONSTANTS[41], CONSTANTS[56], CONSTANTS[4]));
                     Time.sleepTicks(CONSTANTS[5]);
                  }

                  if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(objectPoint), CONSTANTS[21])) {
                     TileObject firstObject = TileObjects.getNearest(new String[]{DECODED_STRINGS[CONSTANTS[57]]});
                     if (isNonZero(firstObject.hasAction(new String[]{DECODED_STRINGS[CONSTANTS[58]]}) ? 1 : 0)) {
                        TileObjects.getNearest(new String[]{DECODED_STRINGS[CONSTANTS[31]]}).interact(DECODED_STRINGS[CONSTANTS[59]]);
                        Time.sleepTicks(CONSTANTS[6]);
                     }

                     TileObject secondObject = TileObjects.getNearest(new String[]{DECODED_STRINGS[CONSTANTS[60]]});
                     if (isZero(secondObject.hasAction(new String[]{DECODED_STRINGS[CONSTANTS[61]]}) ? 1 : 0)) {
                        DialogHandler.talkToNpcAndChoose(DECODED_STRINGS[CONSTANTS[62]], menuOptions);
                     }
                  }
               }

               if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                  AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[63]];
                  DialogHandler.talkToNpcAndChoose(DECODED_STRINGS[CONSTANTS[64]], menuOptions);
               }
            }

            if (equalTo(Vars.getBit(CONSTANTS[33]), CONSTANTS[25])) {
               DialogHandler.chooseDialogOption(menuOptions);
            }
         }

         if (equalTo(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), CONSTANTS[34])) {
            loopCounter = CONSTANTS[4];
            if (isZero(Vars.getBit(CONSTANTS[65]))) {
               if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(waypointB), CONSTANTS[19])) {
                  AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[66]];
                  Movement.walkTo(waypointB);
                  Time.sleepTicks(CONSTANTS[5]);
               }

               if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(waypointB), CONSTANTS[19])) {
                  AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[7]];
                  DialogHandler.talkToNpcAndChoose(DECODED_STRINGS[CONSTANTS[67]], menuOptions);
               }
            }

            if (equalTo(Vars.getBit(CONSTANTS[65]), CONSTANTS[19])) {
               if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(waypointC), CONSTANTS[21])) {
                  AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[68]];
                  Movement.walkTo(waypointC);
                  Time.sleepTicks(CONSTANTS[5]);
               }

               if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(waypointC), CONSTANTS[21])) {
                  AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[69]];
                  DialogHandler.talkToNpcAndChoose(DECODED_STRINGS[CONSTANTS[70]], menuOptions);
               }
            }

            if (equalTo(Vars.getBit(CONSTANTS[65]), CONSTANTS[25])) {
               if (isZero(Inventory.contains(new String[]{DECODED_STRINGS[CONSTANTS[71]]}) ? 1 : 0)) {
                  Item first = Inventory.getFirst(new String[]{DECODED_STRINGS[CONSTANTS[72]]});
                  first.useOn(Inventory.getFirst(new String[]{DECODED_STRINGS[CONSTANTS[73]]}));
                  Time.sleepTicks(CONSTANTS[5]);
               }

               if (isNonZero(Inventory.contains(new String[]{DECODED_STRINGS[CONSTANTS[74]]}) ? 1 : 0)) {
                  if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(waypointB), CONSTANTS[19])) {
                     AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[50]];
                     Movement.walkTo(waypointB);
                     Time.sleepTicks(CONSTANTS[5]);
                  }

                  if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(waypointB), CONSTANTS[19])) {
                     AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[75]];
                     DialogHandler.talkToNpcAndChoose(DECODED_STRINGS[CONSTANTS[76]], menuOptions);
                  }
               }
            }

            if (equalTo(Vars.getBit(CONSTANTS[65]), CONSTANTS[70])) {
               DialogHandler.chooseDialogOption(menuOptions);
            }

            if (equalTo(Vars.getBit(CONSTANTS[65]), CONSTANTS[50])) {
               if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(waypointD), CONSTANTS[13])) {
                  AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[77]];
                  Movement.walkTo(waypointD);
                  Time.sleepTicks(CONSTANTS[5]);
               }

               if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(waypointD), CONSTANTS[13])) {
                  DialogHandler.talkToNpcAndChoose(DECODED_STRINGS[CONSTANTS[78]], menuOptions);
               }
            }

            DialogHandler.chooseDialogOption(menuOptions);
         }

         if (equalTo(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), CONSTANTS[55])) {
            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(waypointE), CONSTANTS[19])) {
               AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[79]];
               if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                  Dialog.close();
               }

               Movement.walkTo(waypointE);
               Time.sleepTicks(CONSTANTS[5]);
            }

            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(waypointE), CONSTANTS[19])) {
               AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[80]];
               DialogHandler.talkToNpcAndChoose(DECODED_STRINGS[CONSTANTS[81]], menuOptions);
            }
         }

         if (!notEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), CONSTANTS[60])
               || !notEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), CONSTANTS[66])
               || equalTo(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), CONSTANTS[50])) {
            DialogHandler.chooseDialogOption(menuOptions);
         }

         if (equalTo(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), CONSTANTS[70])) {
            DialogHandler.chooseDialogOption(menuOptions);
            if (isZero(Equipment.contains(new int[]{CONSTANTS[27]}) ? 1 : 0)) {
               if (isNonZero(Inventory.contains(new int[]{CONSTANTS[27]}) ? 1 : 0)) {
                  Inventory.getFirst(new int[]{CONSTANTS[27]}).interact(DECODED_STRINGS[CONSTANTS[82]]);
                  Time.sleepTicks(CONSTANTS[5]);
               }
            }

            if (isZero(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? 1 : 0)
                  && greaterOrEqual(Skills.getLevel(Skill.PRAYER), CONSTANTS[77])
                  && isPositive(Prayers.getPoints())) {
               Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
            }

            TileObject target = TileObjects.getNearest(object -> isNonZero(object.getName().contains(DECODED_STRINGS[CONSTANTS[96]]) ? 1 : 0)
                  && isNonZero(object.hasAction(new String[]{DECODED_STRINGS[CONSTANTS[97]]}) ? 1 : 0));
            if (isNotNull(target)) {
               AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[83]];
               target.interact(DECODED_STRINGS[CONSTANTS[30]]);
               Time.sleepTicks(CONSTANTS[12]);
            }

            if (isNegative(compareDoubles(BotUtils.hitpointPercent(), 50.0))) {
               if (isNonZero(Inventory.contains(new int[]{CONSTANTS[28]}) ? 1 : 0)) {
                  Inventory.getFirst(new int[]{CONSTANTS[28]}).interact(DECODED_STRINGS[CONSTANTS[84]]);
                  Time.sleepTicks(CONSTANTS[5]);
               }
            }
         }

         if (equalTo(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), CONSTANTS[85])
               && isZero(entryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = DECODED_STRINGS[CONSTANTS[86]];
            // Reports completion only once per run.
            if (lessThan(loopCounter, CONSTANTS[5])) {
               ReportSender.count += CONSTANTS[5];
               ReportSender.send(AccBuilderEasyClues.discordId);
               loopCounter += CONSTANTS[5];
               ReportSender.count = CONSTANTS[4];
               resetPending = (CONSTANTS[4] & 1) != 0;
            }

            if (isNonZero(Inventory.contains(new int[]{CONSTANTS[14]}) ? 1 : 0) && isZero(Players.getLocal().isAnimating() ? 1 : 0)) {
               Inventory.getFirst(new int[]{CONSTANTS[14]}).interact(DECODED_STRINGS[CONSTANTS[87]]);
               Time.sleepTicks(CONSTANTS[12]);
            }
         }

         DialogHandler.chooseDialogOption(new String[CONSTANTS[4]]);
      }
   }

   private static String decryptXor(String encoded, String key) {
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = CONSTANTS[4];
      for (char character : encoded.toCharArray()) {
         builder.append((char) (character ^ keyChars[keyIndex % keyChars.length]));
         keyIndex++;
      }

      return String.valueOf(builder);
   }

   private static boolean greaterThan(int first, int second) {
      return first > second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }
}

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
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

public class DemonSlayerTask implements Task {
   
   private static String[] stringTable;
   static WorldPoint npcPoint;
   static WorldPoint roomPoint;
   static WorldPoint fountainPoint;
   static int dialogStep;
   private static int[] intTable;
   static boolean dialogPending;
   static String[] actionList;
   static WorldPoint boatPoint;
   public static List<IntTriple> bankPlan;
   private static String[] optionFilters;
   private final int baseIndex = DemonSlayerTask.intTable[0];
   public static boolean hasTool;
   private static final String label;
   static WorldPoint chestPoint;
   static WorldPoint shopPoint;
   static WorldPoint cellarPoint;
   public static boolean running;
   private static final HashMap<Integer, String> varNames;
   
   static {
      initIntTable();
      initStringTable();
      label = stringTable[intTable[90]];
      varNames = new StringTable();
      bankPlan = new ArrayList<>();
      cellarPoint = new WorldPoint(intTable[91], intTable[92], intTable[0]);
      roomPoint = new WorldPoint(intTable[93], intTable[94], intTable[0]);
      chestPoint = new WorldPoint(intTable[93], intTable[95], intTable[3]);
      fountainPoint = new WorldPoint(intTable[96], intTable[97], intTable[0]);
      shopPoint = new WorldPoint(intTable[96], intTable[98], intTable[0]);
      boatPoint = new WorldPoint(intTable[99], intTable[100], intTable[1]);
      npcPoint = new WorldPoint(intTable[101], intTable[102], intTable[0]);
      String[] names = new String[intTable[31]];
      names[intTable[0]] = stringTable[intTable[103]];
      names[intTable[1]] = stringTable[intTable[104]];
      names[intTable[3]] = stringTable[intTable[105]];
      names[intTable[5]] = stringTable[intTable[106]];
      names[intTable[4]] = stringTable[intTable[107]];
      names[intTable[10]] = stringTable[intTable[108]];
      names[intTable[16]] = stringTable[intTable[109]];
      names[intTable[18]] = stringTable[intTable[110]];
      names[intTable[19]] = stringTable[intTable[111]];
      names[intTable[20]] = stringTable[intTable[112]];
      names[intTable[12]] = stringTable[intTable[113]];
      names[intTable[23]] = stringTable[intTable[114]];
      names[intTable[25]] = stringTable[intTable[115]];
      names[intTable[26]] = stringTable[intTable[116]];
      names[intTable[27]] = stringTable[intTable[117]];
      names[intTable[28]] = stringTable[intTable[118]];
      names[intTable[29]] = stringTable[intTable[119]];
      names[intTable[30]] = stringTable[intTable[120]];
      DemonSlayerTask.actionList = names;
      
   }
   
   private static boolean isSame(final Object lhs, final Object rhs) {
      return lhs == rhs;
   }
   
   // Base64-decodes the text, then XORs it with the repeating key
   private static String decodeXor(String encodedText, final String key) {
      encodedText = new String(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8)),
              StandardCharsets.UTF_8);
      final StringBuilder builder = new StringBuilder();
      final char[] keyChars = key.toCharArray();
      int keyIndex = DemonSlayerTask.intTable[0];
      final char[] chars = encodedText.toCharArray();
      for (int i = DemonSlayerTask.intTable[0]; isLess(i, chars.length); ++i) {
         builder.append((char) (chars[i] ^ keyChars[keyIndex % keyChars.length]));
         keyIndex++;
      }
      return String.valueOf(builder);
   }
   
   private static boolean isPositive(final int value) {
      return value > 0;
   }
   
   private static boolean isNonZero(final int value) {
      return value != 0;
   }
   
   public static void runCycle() {
      if (isNonZero(DemonSlayerTask.running ? 1 : 0)) {
         GrandExchangeTrader.processTrades(DemonSlayerTask.bankPlan);
         if (isLess(DemonSlayerTask.bankPlan.size(), DemonSlayerTask.intTable[1])) {
            System.out.println(stringTable[intTable[0]]);
            DemonSlayerTask.running = (DemonSlayerTask.intTable[0] != 0);
         }
      }
      if (isZero(DemonSlayerTask.running ? 1 : 0)) {
         if (isZero(hasKeyItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_DEMON_SLAYER.getId()))) {
            final BankLocation nearest = BankLocation.getNearest();
            if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               AccBuilderEasyClues.status = stringTable[intTable[1]];
               BankRouter.walkToBank(nearest);
            }
            if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               if (isZero(Bank.isOpen() ? 1 : 0)) {
                  BankRouter.openBank();
                  Time.sleepUntil(() -> Bank.isOpen(), DemonSlayerTask.intTable[2]);
               }
               if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                  AccBuilderEasyClues.status = stringTable[intTable[3]];
                  if (isPositive(Inventory.getAll().size())) {
                     Bank.depositInventory();
                     Time.sleepTicks(DemonSlayerTask.intTable[4]);
                  }
                  if (isPositive(Equipment.getAll().size())) {
                     Bank.depositEquipment();
                     Time.sleepTicks(DemonSlayerTask.intTable[3]);
                  }
                  final int[] ids = new int[DemonSlayerTask.intTable[5]];
                  ids[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[6];
                  ids[DemonSlayerTask.intTable[1]] = DemonSlayerTask.intTable[7];
                  ids[DemonSlayerTask.intTable[3]] = DemonSlayerTask.intTable[8];
                  if (isZero(BotUtils.hasAnyInBank(ids) ? 1 : 0)) {
                     queueBankPlan();
                     System.out.println(stringTable[intTable[5]]);
                     DemonSlayerTask.running = (DemonSlayerTask.intTable[1] != 0);
                     return;
                  }
                  final int[] ids2 = new int[DemonSlayerTask.intTable[1]];
                  ids2[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[7];
                  if (isNonZero(Bank.contains(ids2) ? 1 : 0)) {
                     final int[] ids3 = new int[DemonSlayerTask.intTable[1]];
                     ids3[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[7];
                     if (isLess(Bank.getFirst(ids3).getQuantity(), DemonSlayerTask.intTable[9])) {
                        queueBankPlan();
                        System.out.println(stringTable[intTable[4]]);
                        DemonSlayerTask.running = (DemonSlayerTask.intTable[1] != 0);
                        return;
                     }
                  }
                  final int[] ids4 = new int[DemonSlayerTask.intTable[5]];
                  ids4[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[6];
                  ids4[DemonSlayerTask.intTable[1]] = DemonSlayerTask.intTable[7];
                  ids4[DemonSlayerTask.intTable[3]] = DemonSlayerTask.intTable[8];
                  if (isNonZero(BotUtils.hasAnyInBank(ids4) ? 1 : 0)) {
                     if (isZero(Equipment.contains(ValueTables.table11980) ? 1 : 0)
                             && isZero(Inventory.contains(ValueTables.table11980) ? 1 : 0)) {
                        BankRouter.withdrawUntilHeld(ValueTables.table11980, DemonSlayerTask.intTable[1]);
                     }
                     if (isNonZero(Inventory.contains(ValueTables.table11980) ? 1 : 0)) {
                        Inventory.getFirst(ValueTables.table11980).interact(stringTable[intTable[10]]);
                        Time.sleepTicks(DemonSlayerTask.intTable[5]);
                     }
                     if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRouter.openBank();
                        Time.sleepTicks(DemonSlayerTask.intTable[5]);
                     }
                     BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[11], DemonSlayerTask.intTable[1]);
                     BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[8], DemonSlayerTask.intTable[1]);
                     BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[6], DemonSlayerTask.intTable[12]);
                     BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[13], DemonSlayerTask.intTable[14]);
                  }
               }
            }
         }
         if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0)
                 && isLess(Movement.getRunEnergy(), DemonSlayerTask.intTable[15])) {
            Inventory.getFirst(ValueTables.table12625).interact(stringTable[intTable[16]]);
            Time.sleepTicks(DemonSlayerTask.intTable[1]);
         }
         final int[] ids = new int[DemonSlayerTask.intTable[1]];
         ids[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[17];
         if (isNonZero(Inventory.contains(ids) ? 1 : 0) && isNegative(compareDoubles(BotUtils.hitpointPercent(), 55.0))) {
            final int[] ids2 = new int[DemonSlayerTask.intTable[1]];
            ids2[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[17];
            Inventory.getFirst(ids2).interact(stringTable[intTable[18]]);
         }
         if (isNonZero(hasKeyItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_DEMON_SLAYER.getId()))) {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(DemonSlayerTask.cellarPoint),
                    DemonSlayerTask.intTable[4])
                    && isZero(Static.getClient().isInInstancedRegion() ? 1 : 0)) {
               AccBuilderEasyClues.status = stringTable[intTable[19]];
               Movement.walkTo(DemonSlayerTask.cellarPoint);
               Time.sleepTicks(DemonSlayerTask.intTable[1]);
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(DemonSlayerTask.cellarPoint),
                    DemonSlayerTask.intTable[4])) {
               DialogHandler.talkToNpcAndChoose(stringTable[intTable[20]], DemonSlayerTask.actionList);
            }
         }
         if (isEqualInt(Vars.getBit(QuestVarbits.QUEST_DEMON_SLAYER.getId()), DemonSlayerTask.intTable[1])) {
            final WorldArea area = new WorldArea(DemonSlayerTask.intTable[21], DemonSlayerTask.intTable[22],
                    DemonSlayerTask.intTable[19], DemonSlayerTask.intTable[18], DemonSlayerTask.intTable[0]);
            if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               AccBuilderEasyClues.status = stringTable[intTable[12]];
               Movement.walkTo(DemonSlayerTask.roomPoint);
               Time.sleepTicks(DemonSlayerTask.intTable[1]);
            }
            if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               DialogHandler.talkToNpcAndChoose(stringTable[intTable[23]], DemonSlayerTask.actionList);
            }
         }
         if (isEqualInt(Vars.getBit(QuestVarbits.QUEST_DEMON_SLAYER.getId()), DemonSlayerTask.intTable[3])) {
            DemonSlayerTask.dialogStep = DemonSlayerTask.intTable[0];
            final int[] ids2 = new int[DemonSlayerTask.intTable[1]];
            ids2[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[24];
            if (isZero(Inventory.contains(ids2) ? 1 : 0)) {
               final String[] names = new String[DemonSlayerTask.intTable[1]];
               names[DemonSlayerTask.intTable[0]] = stringTable[intTable[25]];
               if (isZero(Equipment.contains(names) ? 1 : 0) && isZero(DemonSlayerTask.hasTool ? 1 : 0)) {
                  if (!isAtMost(Players.getLocal().getWorldLocation().distanceTo(DemonSlayerTask.chestPoint),
                          DemonSlayerTask.intTable[4])
                          || isNotEqual(Players.getLocal().getWorldLocation().getPlane(), DemonSlayerTask.intTable[3])) {
                     AccBuilderEasyClues.status = stringTable[intTable[26]];
                     Movement.walkTo(DemonSlayerTask.chestPoint);
                     Time.sleepTicks(DemonSlayerTask.intTable[1]);
                  }
                  if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(DemonSlayerTask.chestPoint),
                          DemonSlayerTask.intTable[4])) {
                     DialogHandler.talkToNpcAndChoose(stringTable[intTable[27]], DemonSlayerTask.actionList);
                  }
               }
            }
            final int[] ids3 = new int[DemonSlayerTask.intTable[1]];
            ids3[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[24];
            if (isNonZero(Inventory.contains(ids3) ? 1 : 0) && isZero(DemonSlayerTask.hasTool ? 1 : 0)) {
               final String[] names2 = new String[DemonSlayerTask.intTable[1]];
               names2[DemonSlayerTask.intTable[0]] = stringTable[intTable[28]];
               if (isNonZero(Inventory.contains(names2) ? 1 : 0)) {
                  if (isGreater(Players.getLocal().getWorldLocation().distanceTo(DemonSlayerTask.fountainPoint),
                          DemonSlayerTask.intTable[4])) {
                     AccBuilderEasyClues.status = stringTable[intTable[29]];
                     Movement.walkTo(DemonSlayerTask.fountainPoint);
                     Time.sleepTicks(DemonSlayerTask.intTable[1]);
                  }
                  if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(DemonSlayerTask.fountainPoint),
                          DemonSlayerTask.intTable[4])) {
                     final String[] names3 = new String[DemonSlayerTask.intTable[1]];
                     names3[DemonSlayerTask.intTable[0]] = stringTable[intTable[30]];
                     final Item first = Inventory.getFirst(names3);
                     final String[] names4 = new String[DemonSlayerTask.intTable[1]];
                     names4[DemonSlayerTask.intTable[0]] = stringTable[intTable[31]];
                     first.useOn(TileObjects.getNearest(names4));
                     Time.sleepTicks(DemonSlayerTask.intTable[10]);
                  }
               }
               final String[] names5 = new String[DemonSlayerTask.intTable[1]];
               names5[DemonSlayerTask.intTable[0]] = stringTable[intTable[32]];
               if (isZero(Inventory.contains(names5) ? 1 : 0)) {
                  if (isGreater(Players.getLocal().getWorldLocation().distanceTo(DemonSlayerTask.shopPoint),
                          DemonSlayerTask.intTable[4])) {
                     AccBuilderEasyClues.status = stringTable[intTable[33]];
                     final String[] names6 = new String[DemonSlayerTask.intTable[1]];
                     names6[DemonSlayerTask.intTable[0]] = stringTable[intTable[34]];
                     if (isNotNull(TileObjects.getNearest(names6))) {
                        final String[] names7 = new String[DemonSlayerTask.intTable[1]];
                        names7[DemonSlayerTask.intTable[0]] = stringTable[intTable[35]];
                        final TileObject nearest = TileObjects.getNearest(names7);
                        final String[] names8 = new String[DemonSlayerTask.intTable[1]];
                        names8[DemonSlayerTask.intTable[0]] = stringTable[intTable[36]];
                        if (isNonZero(nearest.hasAction(names8) ? 1 : 0)) {
                           final String[] names9 = new String[DemonSlayerTask.intTable[1]];
                           names9[DemonSlayerTask.intTable[0]] = stringTable[intTable[37]];
                           TileObjects.getNearest(names9).interact(stringTable[intTable[9]]);
                           Time.sleepTicks(DemonSlayerTask.intTable[3]);
                        }
                     }
                     final String[] names10 = new String[DemonSlayerTask.intTable[1]];
                     names10[DemonSlayerTask.intTable[0]] = stringTable[intTable[38]];
                     if (isNotNull(TileObjects.getNearest(names10))) {
                        final String[] names11 = new String[DemonSlayerTask.intTable[1]];
                        names11[DemonSlayerTask.intTable[0]] = stringTable[intTable[39]];
                        final TileObject nearest2 = TileObjects.getNearest(names11);
                        final String[] names12 = new String[DemonSlayerTask.intTable[1]];
                        names12[DemonSlayerTask.intTable[0]] = stringTable[intTable[40]];
                        if (isNonZero(nearest2.hasAction(names12) ? 1 : 0)) {
                           final String[] names13 = new String[DemonSlayerTask.intTable[1]];
                           names13[DemonSlayerTask.intTable[0]] = stringTable[intTable[41]];
                           TileObjects.getNearest(names13).interact(stringTable[intTable[42]]);
                           Time.sleepTicks(DemonSlayerTask.intTable[3]);
                        }
                     }
                     Movement.walkTo(DemonSlayerTask.shopPoint);
                     Time.sleepTicks(DemonSlayerTask.intTable[1]);
                  }
                  if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(DemonSlayerTask.shopPoint),
                          DemonSlayerTask.intTable[4])) {
                     final String[] names14 = new String[DemonSlayerTask.intTable[1]];
                     names14[DemonSlayerTask.intTable[0]] = stringTable[intTable[43]];
                     if (isNotNull(TileObjects.getNearest(names14))) {
                        final String[] names15 = new String[DemonSlayerTask.intTable[1]];
                        names15[DemonSlayerTask.intTable[0]] = stringTable[intTable[44]];
                        TileObjects.getNearest(names15).interact(stringTable[intTable[45]]);
                        Time.sleepTicks(DemonSlayerTask.intTable[4]);
                     }
                  }
               }
            }
            final int[] ids4 = new int[DemonSlayerTask.intTable[1]];
            ids4[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[24];
            if (isNonZero(Inventory.contains(ids4) ? 1 : 0)) {
               final int[] ids5 = new int[DemonSlayerTask.intTable[1]];
               ids5[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[46];
               if (isNonZero(Inventory.contains(ids5) ? 1 : 0)) {
                  DemonSlayerTask.hasTool = (DemonSlayerTask.intTable[1] != 0);
               }
            }
            if (isNonZero(DemonSlayerTask.hasTool ? 1 : 0)) {
               final String[] names16 = new String[DemonSlayerTask.intTable[1]];
               names16[DemonSlayerTask.intTable[0]] = stringTable[intTable[47]];
               if (isZero(Equipment.contains(names16) ? 1 : 0)) {
                  final int[] ids6 = new int[DemonSlayerTask.intTable[1]];
                  ids6[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[48];
                  if (isZero(Inventory.contains(ids6) ? 1 : 0)) {
                     final String[] names17 = new String[DemonSlayerTask.intTable[1]];
                     names17[DemonSlayerTask.intTable[0]] = stringTable[intTable[49]];
                     if (isZero(Inventory.contains(names17) ? 1 : 0)) {
                        bankAndRestock();
                     }
                     String[] names18 = new String[DemonSlayerTask.intTable[1]];
                     names18[DemonSlayerTask.intTable[0]] = stringTable[intTable[50]];
                     if (isNonZero(Inventory.contains(names18) ? 1 : 0)) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(DemonSlayerTask.boatPoint),
                                DemonSlayerTask.intTable[3])) {
                           AccBuilderEasyClues.status = stringTable[intTable[51]];
                           Movement.walkTo(DemonSlayerTask.boatPoint);
                           Time.sleepTicks(DemonSlayerTask.intTable[1]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(DemonSlayerTask.boatPoint),
                                DemonSlayerTask.intTable[3])) {
                           DialogHandler.talkToNpcAndChoose(stringTable[intTable[52]], DemonSlayerTask.actionList);
                        }
                     }
                  }
               }
            }
            if (isNonZero(DemonSlayerTask.hasTool ? 1 : 0)) {
               final int[] ids7 = new int[DemonSlayerTask.intTable[1]];
               ids7[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[48];
               if (isNonZero(Inventory.contains(ids7) ? 1 : 0)) {
                  final String[] names19 = new String[DemonSlayerTask.intTable[1]];
                  names19[DemonSlayerTask.intTable[0]] = stringTable[intTable[53]];
                  if (isZero(Equipment.contains(names19) ? 1 : 0)) {
                     final int[] ids8 = new int[DemonSlayerTask.intTable[1]];
                     ids8[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[24];
                     if (isZero(Inventory.contains(ids8) ? 1 : 0)) {
                        bankAndRestock();
                     }
                     final int[] ids9 = new int[DemonSlayerTask.intTable[1]];
                     ids9[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[24];
                     if (isNonZero(Inventory.contains(ids9) ? 1 : 0)) {
                        final WorldArea area2 = new WorldArea(DemonSlayerTask.intTable[21],
                                DemonSlayerTask.intTable[22], DemonSlayerTask.intTable[19],
                                DemonSlayerTask.intTable[18], DemonSlayerTask.intTable[0]);
                        if (isZero(area2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                           AccBuilderEasyClues.status = stringTable[intTable[54]];
                           Movement.walkTo(DemonSlayerTask.roomPoint);
                           Time.sleepTicks(DemonSlayerTask.intTable[1]);
                        }
                        if (isNonZero(area2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                           DialogHandler.talkToNpcAndChoose(stringTable[intTable[55]], DemonSlayerTask.actionList);
                        }
                     }
                  }
               }
            }
            String[] names20 = new String[DemonSlayerTask.intTable[1]];
            names20[DemonSlayerTask.intTable[0]] = stringTable[intTable[56]];
            if (isNonZero(Equipment.contains(names20) ? 1 : 0)) {
               String[] names21 = new String[DemonSlayerTask.intTable[1]];
               names21[DemonSlayerTask.intTable[0]] = stringTable[intTable[57]];
               if (isNull(NPCs.getNearest(names21))) {
                  names20 = new String[DemonSlayerTask.intTable[1]];
                  names20[DemonSlayerTask.intTable[0]] = stringTable[intTable[58]];
                  if (isNull(NPCs.getNearest(names20))) {
                     AccBuilderEasyClues.status = stringTable[intTable[59]];
                     Movement.walkTo(DemonSlayerTask.npcPoint);
                     Time.sleepTicks(DemonSlayerTask.intTable[1]);
                  }
               }
               names21 = new String[DemonSlayerTask.intTable[1]];
               names21[DemonSlayerTask.intTable[0]] = stringTable[intTable[60]];
               fightCheck:
               {
                  if (isNull(NPCs.getNearest(names21))) {
                     names20 = new String[DemonSlayerTask.intTable[1]];
                     names20[DemonSlayerTask.intTable[0]] = stringTable[intTable[61]];
                     if (!isNotNull(NPCs.getNearest(names20))) {
                        break fightCheck;
                     }
                  }
                  if (isNull(DemonSlayerTask.optionFilters)) {
                     refreshOptions();
                  }
                  final NPC nearest3 = NPCs.getNearest(npc ->
                          isNonZero(npc.getName().contains(stringTable[intTable[89]]) ? 1 : 0)
                                  && isSame(npc.getInteracting(), Players.getLocal()));
                  if (isNotNull(nearest3) && isNull(Players.getLocal().getInteracting())) {
                     nearest3.interact(stringTable[intTable[62]]);
                     Time.sleepTicks(DemonSlayerTask.intTable[3]);
                  }
                  if (isNull(nearest3) && isNull(Players.getLocal().getInteracting())) {
                     String[] names22 = new String[DemonSlayerTask.intTable[1]];
                     names22[DemonSlayerTask.intTable[0]] = stringTable[intTable[63]];
                     if (isNotNull(NPCs.getNearest(names22))) {
                        names22 = new String[DemonSlayerTask.intTable[1]];
                        names22[DemonSlayerTask.intTable[0]] = stringTable[intTable[15]];
                        if (isZero(NPCs.getNearest(names22).isDead() ? 1 : 0)
                                && isZero(Dialog.isOpen() ? 1 : 0)) {
                           final String[] names23 = new String[DemonSlayerTask.intTable[1]];
                           names23[DemonSlayerTask.intTable[0]] = stringTable[intTable[64]];
                           NPCs.getNearest(names23).interact(stringTable[intTable[65]]);
                        }
                     }
                  }
                  if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                     AccBuilderEasyClues.status = stringTable[intTable[66]];
                     final List<Widget> options3 = Dialog.getOptions();
                     if (isZero(options3.isEmpty() ? 1 : 0)) {
                        for (int i = DemonSlayerTask.intTable[0]; isLess(i, options3.size()); ++i) {
                           if (isNonZero(options3.get(i).getText().contains(stringTable[intTable[67]]) ? 1 : 0)) {
                              Dialog.chooseOption(options3.get(i).getText());
                              Time.sleepTicks(DemonSlayerTask.intTable[3]);
                              break fightCheck;
                           }
                        }
                     }
                  }
               }
               final String[] names24 = new String[DemonSlayerTask.intTable[1]];
               names24[DemonSlayerTask.intTable[0]] = stringTable[intTable[68]];
               if (isNotNull(NPCs.getNearest(names24))) {
                  if (isLess(DemonSlayerTask.dialogStep, DemonSlayerTask.intTable[1])
                          && isZero(DemonSlayerTask.dialogPending ? 1 : 0)) {
                     ReportSender.count += DemonSlayerTask.intTable[1];
                     ReportSender.send(AccBuilderEasyClues.discordId);
                     DemonSlayerTask.dialogStep += DemonSlayerTask.intTable[1];
                     ReportSender.count = DemonSlayerTask.intTable[0];
                     DemonSlayerTask.dialogPending = (DemonSlayerTask.intTable[1] != 0);
                  }
                  if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                     AccBuilderEasyClues.status = stringTable[intTable[69]];
                     final List<Widget> options4 = Dialog.getOptions();
                     if (isZero(options4.isEmpty() ? 1 : 0)) {
                        for (int i = DemonSlayerTask.intTable[0]; isNotNull(DemonSlayerTask.optionFilters) && isLess(i, DemonSlayerTask.optionFilters.length); ++i) {
                           final String filter2 = DemonSlayerTask.optionFilters[i];
                           for (int l = DemonSlayerTask.intTable[0]; isLess(l, options4.size()); ++l) {
                              if (isNonZero(options4.get(l).getText().contains(filter2) ? 1 : 0)) {
                                 System.out.println("" + options4.get(l).getText());
                                 Time.sleepTicks(DemonSlayerTask.intTable[3]);
                                 Dialog.chooseOption(options4.get(l).getText());
                                 Time.sleepTicks(DemonSlayerTask.intTable[12]);
                                 break;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         DialogHandler.chooseDialogOption(DemonSlayerTask.actionList);
      }
   }
   
   private static boolean isAtLeast(final int lhs, final int rhs) {
      return lhs >= rhs;
   }
   
   private static void initStringTable() {
      (DemonSlayerTask.stringTable = new String[DemonSlayerTask.intTable[121]])[DemonSlayerTask.intTable[0]] = decryptDes(
              "",
              "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[1]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[3]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[5]] = decryptDesEmpty("",
              "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[4]] = decryptDesEmpty("",
              "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[10]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[16]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[18]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[19]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[20]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[12]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[23]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[25]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[26]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[27]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[28]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[29]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[30]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[31]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[32]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[33]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[34]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[35]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[36]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[37]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[9]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[38]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[39]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[40]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[41]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[42]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[43]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[44]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[45]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[47]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[49]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[50]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[51]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[52]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[53]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[54]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[55]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[56]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[57]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[58]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[59]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[60]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[61]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[62]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[63]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[15]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[64]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[65]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[66]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[67]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[68]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[69]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[75]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[76]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[77]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[79]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[87]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[88]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[89]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[90]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[103]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[104]] = decryptDes("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[105]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[106]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[107]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[108]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[109]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[110]] = decryptDes("",
              "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[111]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[112]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[113]] = decryptDes("",
              "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[114]] = decryptDesEmpty("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[115]] = decodeXor("",
              "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[116]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[117]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[118]] = decodeXor("", "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[119]] = decryptDesEmpty("",
              "");
      DemonSlayerTask.stringTable[DemonSlayerTask.intTable[120]] = decryptDesEmpty("", "");
   }
   
   private static boolean isLess(final int lhs, final int rhs) {
      return lhs < rhs;
   }
   
   private static boolean isEqualInt(final int lhs, final int rhs) {
      return lhs == rhs;
   }
   
   private static int compareDoubles(final double a, final double b) {
      return a < b ? -1 : a == b ? 0 : 1;
   }
   
   private static void queueBankPlan() {
      final int[] ids = new int[DemonSlayerTask.intTable[1]];
      ids[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[7];
      firstItemCheck:
      {
         if (isNonZero(Bank.contains(ids) ? 1 : 0)) {
            final int[] ids2 = new int[DemonSlayerTask.intTable[1]];
            ids2[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[7];
            if (!isNonZero(Bank.contains(ids2) ? 1 : 0)) {
               break firstItemCheck;
            }
            final int[] ids3 = new int[DemonSlayerTask.intTable[1]];
            ids3[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[7];
            if (!isLess(Bank.getFirst(ids3).getQuantity(), DemonSlayerTask.intTable[9])) {
               break firstItemCheck;
            }
         }
         final IntTriple entry = new IntTriple(DemonSlayerTask.intTable[7], DemonSlayerTask.intTable[9],
                 DemonSlayerTask.intTable[80]);
         DemonSlayerTask.bankPlan.add(entry);
      }
      final int[] ids4 = new int[DemonSlayerTask.intTable[1]];
      ids4[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[8];
      if (isZero(Bank.contains(ids4) ? 1 : 0)) {
         final IntTriple entry2 = new IntTriple(DemonSlayerTask.intTable[8], DemonSlayerTask.intTable[1],
                 DemonSlayerTask.intTable[81]);
         DemonSlayerTask.bankPlan.add(entry2);
      }
      if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[DemonSlayerTask.intTable[88]])) ? 1 : 0)) {
         final IntTriple entry3 = new IntTriple(DemonSlayerTask.intTable[82], DemonSlayerTask.intTable[10],
                 DemonSlayerTask.intTable[83]);
         DemonSlayerTask.bankPlan.add(entry3);
      }
      final int[] ids5 = new int[DemonSlayerTask.intTable[1]];
      ids5[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[17];
      foodCheck:
      {
         if (isNonZero(Bank.contains(ids5) ? 1 : 0)) {
            final int[] ids6 = new int[DemonSlayerTask.intTable[1]];
            ids6[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[17];
            if (!isNonZero(Bank.contains(ids6) ? 1 : 0)) {
               break foodCheck;
            }
            final int[] ids7 = new int[DemonSlayerTask.intTable[1]];
            ids7[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[17];
            if (!isLess(Bank.getFirst(ids7).getQuantity(), DemonSlayerTask.intTable[10])) {
               break foodCheck;
            }
         }
         final IntTriple entry4 = new IntTriple(DemonSlayerTask.intTable[17], DemonSlayerTask.intTable[12],
                 DemonSlayerTask.intTable[84]);
         DemonSlayerTask.bankPlan.add(entry4);
      }
      final int[] ids8 = new int[DemonSlayerTask.intTable[1]];
      ids8[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[11];
      if (isZero(Bank.contains(ids8) ? 1 : 0)) {
         final IntTriple entry5 = new IntTriple(DemonSlayerTask.intTable[11], DemonSlayerTask.intTable[4],
                 DialogConstants.firstValue);
         DemonSlayerTask.bankPlan.add(entry5);
      }
      final int[] ids9 = new int[DemonSlayerTask.intTable[1]];
      ids9[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[6];
      if (isNonZero(Bank.contains(ids9) ? 1 : 0)) {
         final int[] ids10 = new int[DemonSlayerTask.intTable[1]];
         ids10[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[6];
         if (!isNonZero(Bank.contains(ids10) ? 1 : 0)) {
            return;
         }
         final int[] ids11 = new int[DemonSlayerTask.intTable[1]];
         ids11[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[6];
         if (!isLess(Bank.getFirst(ids11).getQuantity(), DemonSlayerTask.intTable[28])) {
            return;
         }
      }
      final IntTriple entry6 = new IntTriple(DemonSlayerTask.intTable[6], DemonSlayerTask.intTable[54],
              DemonSlayerTask.intTable[85]);
      DemonSlayerTask.bankPlan.add(entry6);
   }
   
   @Override
   public String getName() {
      return DemonSlayerTask.stringTable[DemonSlayerTask.intTable[87]];
   }
   
   private static boolean isAtMost(final int lhs, final int rhs) {
      return lhs <= rhs;
   }
   
   private static boolean isZero(final int value) {
      return value == 0;
   }
   
   @Override
   public boolean isComplete() {
      return isAtLeast(Vars.getBit(QuestVarbits.QUEST_DEMON_SLAYER.getId()), DemonSlayerTask.intTable[5])
              && DemonSlayerTask.intTable[1] != 0;
   }
   
   @Override
   public int loop() {
      try {
         runCycle();
      } catch (Exception e) {
         return DemonSlayerTask.intTable[86];
      }
      return DemonSlayerTask.intTable[86];
   }
   
   private static void initIntTable() {
      (DemonSlayerTask.intTable = new int[122])[0] = ((0x1E ^ 0x31) & ~(0x65 ^ 0x4A));
      DemonSlayerTask.intTable[1] = " ".length();
      DemonSlayerTask.intTable[2] = -(~0x35bb & 0x7dbf) & (~0x50 & 0x5bdb);
      DemonSlayerTask.intTable[3] = "  ".length();
      DemonSlayerTask.intTable[4] = (0x2E ^ 0x2A);
      DemonSlayerTask.intTable[5] = "   ".length();
      DemonSlayerTask.intTable[6] = ~0x4018 & 0x5f5f;
      DemonSlayerTask.intTable[7] = ~0x1de0 & 0x1fee;
      DemonSlayerTask.intTable[8] = -(~0x1588 & 0x5dfb) & (~4 & 0x4fff);
      DemonSlayerTask.intTable[9] = (0xA2 ^ 0xBB);
      DemonSlayerTask.intTable[10] = (0x56 ^ 0x53);
      DemonSlayerTask.intTable[11] = -(~0x21bc & 0x27bf) & (~0x4828 & 0x7f7b);
      DemonSlayerTask.intTable[12] = 0x44 ^ 0xb ^ (0x6a ^ 0x2f);
      DemonSlayerTask.intTable[13] = ~0x180c & 0x1bef;
      DemonSlayerTask.intTable[14] = ~0x3800 & 0x3be8;
      DemonSlayerTask.intTable[15] = 39 + 117 - 76 + 60 ^ 38 + 82 - -36 + 34;
      DemonSlayerTask.intTable[16] = 0xbe ^ 0xc7 ^ 58 + 82 - 18 + 5;
      DemonSlayerTask.intTable[17] = -(~0x613a & 0x7bbf) & (~0x6000 & 0x7bff);
      DemonSlayerTask.intTable[18] = 83 + 42 - 7 + 39 ^ 73 + 39 - 59 + 101;
      DemonSlayerTask.intTable[19] = 0x2d ^ 0x2b ^ (0x2c ^ 0x22);
      DemonSlayerTask.intTable[20] = (0x7E ^ 0x77);
      DemonSlayerTask.intTable[21] = -(~0x942 & 0x4bc3) & (~0x100 & 0x4fff);
      DemonSlayerTask.intTable[22] = -(~0x4104 & 0x7377) & (~0 & 0x3fff);
      DemonSlayerTask.intTable[23] = (9 ^ 2);
      DemonSlayerTask.intTable[24] = ~0x749b & 0x7dfb;
      DemonSlayerTask.intTable[25] = (0x27 ^ 0x2B);
      DemonSlayerTask.intTable[26] = 94 + 60 - 16 + 41 ^ 167 + 98 - 165 + 90;
      DemonSlayerTask.intTable[27] = 111 + 13 - 14 + 70 ^ 53 + 69 - 45 + 109;
      DemonSlayerTask.intTable[28] = (0x8E ^ 0x81);
      DemonSlayerTask.intTable[29] = (0xD ^ 0x1D);
      DemonSlayerTask.intTable[30] = 0xe6 ^ 0x94 ^ (0x78 ^ 0x1b);
      DemonSlayerTask.intTable[31] = 74 + 128 - 117 + 45 ^ 134 + 22 - 31 + 19;
      DemonSlayerTask.intTable[32] = 0x52 ^ 0x26 ^ (0x2d ^ 0x4a);
      DemonSlayerTask.intTable[33] = (0xBD ^ 0xA9);
      DemonSlayerTask.intTable[34] = (0x8B ^ 0x9E);
      DemonSlayerTask.intTable[35] = (0x97 ^ 0x81);
      DemonSlayerTask.intTable[36] = 0x81 ^ 0xb3 ^ (0x3e ^ 0x1b);
      DemonSlayerTask.intTable[37] = 107 + 115 - 91 + 4 ^ 85 + 136 - 100 + 38;
      DemonSlayerTask.intTable[38] = (0xE ^ 0x14);
      DemonSlayerTask.intTable[39] = 161 + 174 - 172 + 14 ^ 81 + 68 - 51 + 72;
      DemonSlayerTask.intTable[40] = 0x70 ^ 0xc ^ (0xc5 ^ 0xa5);
      DemonSlayerTask.intTable[41] = (0x2C ^ 0x31);
      DemonSlayerTask.intTable[42] = (6 ^ 0x18);
      DemonSlayerTask.intTable[43] = 40 + 26 - 3 + 93 ^ 29 + 109 - 50 + 43;
      DemonSlayerTask.intTable[44] = 0x39 ^ 1 ^ (0x11 ^ 9);
      DemonSlayerTask.intTable[45] = 0xc7 ^ 0x8e ^ (0x44 ^ 0x2c);
      DemonSlayerTask.intTable[46] = -(~0x322 & 0x53bb) & (~0x2202 & 0x7bfb);
      DemonSlayerTask.intTable[47] = "  ".length() ^ (0x12 ^ 0x32);
      DemonSlayerTask.intTable[48] = ~0x6200 & 0x6b5f;
      DemonSlayerTask.intTable[49] = 0xbd ^ 0xc4 ^ (0x22 ^ 0x78);
      DemonSlayerTask.intTable[50] = 0x22 ^ 4 ^ "  ".length();
      DemonSlayerTask.intTable[51] = (0x9B ^ 0xBE);
      DemonSlayerTask.intTable[52] = (0xE1 ^ 0xC7);
      DemonSlayerTask.intTable[53] = (0xC ^ 0x2B);
      DemonSlayerTask.intTable[54] = (0x2F ^ 0x7);
      DemonSlayerTask.intTable[55] = 0xb8 ^ 0xbc ^ (0xac ^ 0x81);
      DemonSlayerTask.intTable[56] = 0x63 ^ 0x65 ^ (0x4c ^ 0x60);
      DemonSlayerTask.intTable[57] = (0x46 ^ 0x6D);
      DemonSlayerTask.intTable[58] = (0x43 ^ 0x6F);
      DemonSlayerTask.intTable[59] = (0x9B ^ 0xB6);
      DemonSlayerTask.intTable[60] = 0x76 ^ 0x58 ^ (0xac ^ 0xa4) & ~(0x7b ^ 0x73);
      DemonSlayerTask.intTable[61] = 0xd5 ^ 0x8c ^ (0x73 ^ 5);
      DemonSlayerTask.intTable[62] = 0x5a ^ 0x7c ^ (0x32 ^ 0x24);
      DemonSlayerTask.intTable[63] = 0xc5 ^ 0xa6 ^ (0x27 ^ 0x75);
      DemonSlayerTask.intTable[64] = (0x60 ^ 0x53);
      DemonSlayerTask.intTable[65] = 0x48 ^ 0x4f ^ (0xf ^ 0x3c);
      DemonSlayerTask.intTable[66] = (0xB0 ^ 0x85);
      DemonSlayerTask.intTable[67] = 0x9b ^ 0xa3 ^ (0x64 ^ 0x6a);
      DemonSlayerTask.intTable[68] = (0x72 ^ 0x45);
      DemonSlayerTask.intTable[69] = 0xcf ^ 0x9c ^ (0x7d ^ 0x16);
      DemonSlayerTask.intTable[70] = -(~0x6a82 & 0x6eb7) & (~0x2009 & 0x2e3f);
      DemonSlayerTask.intTable[71] = ~0x1464 & 0x1e67;
      DemonSlayerTask.intTable[72] = ~0x448b & 0x4e8f;
      DemonSlayerTask.intTable[73] = ~0x718a & 0x7b8f;
      DemonSlayerTask.intTable[74] = ~0x1411 & 0x1e17;
      DemonSlayerTask.intTable[75] = 40 + 37 - 25 + 110 ^ 121 + 32 - 54 + 56;
      DemonSlayerTask.intTable[76] = 69 + 88 - 45 + 47 ^ 142 + 126 - 150 + 47;
      DemonSlayerTask.intTable[77] = (0x54 ^ 0x6F);
      DemonSlayerTask.intTable[78] = ~0x4a20 & 0x7b73;
      DemonSlayerTask.intTable[79] = (0x42 ^ 0x7E);
      DemonSlayerTask.intTable[80] = ~0x6829 & 0x6abd;
      DemonSlayerTask.intTable[81] = ~0x2026 & 0x27a6;
      DemonSlayerTask.intTable[82] = ~0x22 & 0x2eee;
      DemonSlayerTask.intTable[83] = ~0x1041 & 0x71e9;
      DemonSlayerTask.intTable[84] = -(~0x158 & 0x795b) & (~0x4c1 & 0x7def);
      DemonSlayerTask.intTable[85] = -(~0xb02 & 0x6b06) & (~0x800 & 0x6f6f);
      DemonSlayerTask.intTable[86] = (0x5A ^ 0x3E);
      DemonSlayerTask.intTable[87] = (0x90 ^ 0xAD);
      DemonSlayerTask.intTable[88] = 0x56 ^ 0x62 ^ (0xc9 ^ 0xc3);
      DemonSlayerTask.intTable[89] = (0x1B ^ 0x24);
      DemonSlayerTask.intTable[90] = 0x72 ^ 0x1a ^ (0x1c ^ 0x34);
      DemonSlayerTask.intTable[91] = -(~0x4c4c & 0x7f6d) & (~0x4040 & 0x7fe3);
      DemonSlayerTask.intTable[92] = ~0x2292 & 0x2ff2;
      DemonSlayerTask.intTable[93] = -(~0x90 & 0x61b3) & (~0x1011 & 0x7db7);
      DemonSlayerTask.intTable[94] = -(~0xb1e & 0x3b3f) & (~0x41 & 0x3df1);
      DemonSlayerTask.intTable[95] = -(~0x2428 & 0x647b) & (~0x1200 & 0x5ffb);
      DemonSlayerTask.intTable[96] = -(~0x2820 & 0x7b26) & (~0x40 & 0x5fdf);
      DemonSlayerTask.intTable[97] = -(~0x1b8c & 0x5b9e) & (~0x1244 & 0x5ffd);
      DemonSlayerTask.intTable[98] = ~0x104 & 0x27ad;
      DemonSlayerTask.intTable[99] = -(~0x1c18 & 0x7cdb) & (~0x10 & 0x6cfb);
      DemonSlayerTask.intTable[100] = -(~0xb4c & 0x4bee) & (~0x3004 & 0x7cff);
      DemonSlayerTask.intTable[101] = -(~0xe82 & 0x7ee3) & (~0x100 & 0x7dfb);
      DemonSlayerTask.intTable[102] = ~0x32c0 & 0x3feb;
      DemonSlayerTask.intTable[103] = 60 + 193 - 35 + 27 ^ 176 + 9 - 49 + 44;
      DemonSlayerTask.intTable[104] = (0xE5 ^ 0xA7);
      DemonSlayerTask.intTable[105] = 114 + 125 - 228 + 227 ^ 40 + 5 - 4 + 132;
      DemonSlayerTask.intTable[106] = (0x25 ^ 0x61);
      DemonSlayerTask.intTable[107] = (0x5A ^ 0x1F);
      DemonSlayerTask.intTable[108] = (0x28 ^ 0x6E);
      DemonSlayerTask.intTable[109] = 0x3c ^ 0x24 ^ (0xf4 ^ 0xab);
      DemonSlayerTask.intTable[110] = (0xDC ^ 0x94);
      DemonSlayerTask.intTable[111] = 0x96 ^ 0xaa ^ (0xe4 ^ 0x91);
      DemonSlayerTask.intTable[112] = (0x7F ^ 0x35);
      DemonSlayerTask.intTable[113] = 0xe ^ 0x4d ^ (0xad ^ 0xa5);
      DemonSlayerTask.intTable[114] = 0xc5 ^ 0xbc ^ (0 ^ 0x35);
      DemonSlayerTask.intTable[115] = (0x4F ^ 0x2);
      DemonSlayerTask.intTable[116] = 0x7c ^ 0x64 ^ (0x6a ^ 0x3c);
      DemonSlayerTask.intTable[117] = 0x53 ^ 0x2d ^ (0x40 ^ 0x71);
      DemonSlayerTask.intTable[118] = (0xFD ^ 0xAD);
      DemonSlayerTask.intTable[119] = 177 + 116 - 131 + 34 ^ 126 + 58 - 38 + 3;
      DemonSlayerTask.intTable[120] = 202 + 97 - 278 + 186 ^ 25 + 97 - 48 + 83;
      DemonSlayerTask.intTable[121] = (0xC5 ^ 0x96);
   }
   
   private static boolean hasKeyItems() {
      final int[] array = new int[DemonSlayerTask.intTable[3]];
      array[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[6];
      array[DemonSlayerTask.intTable[1]] = DemonSlayerTask.intTable[8];
      final int[] array2 = array;
      for (int i = DemonSlayerTask.intTable[0]; isLess(i, array2.length); ++i) {
         final int[] ids = new int[DemonSlayerTask.intTable[1]];
         ids[DemonSlayerTask.intTable[0]] = array2[i];
         if (isZero(Inventory.contains(ids) ? 1 : 0)) {
            return DemonSlayerTask.intTable[0] != 0;
         }
      }
      return DemonSlayerTask.intTable[1] != 0;
   }
   
   private static boolean isGreater(final int lhs, final int rhs) {
      return lhs > rhs;
   }
   
   private static boolean isNegative(final int value) {
      return value < 0;
   }
   
   private static String decryptDes(final String encryptedText, final String secretKey) {
      try {
         final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                 .digest(secretKey.getBytes(StandardCharsets.UTF_8)), DemonSlayerTask.intTable[19]), "DES");
         final Cipher cipher = Cipher.getInstance("DES");
         cipher.init(DemonSlayerTask.intTable[3], key);
         return new String(cipher.doFinal(Base64.getDecoder()
                 .decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }
   
   private static void refreshOptions() {
      if (isNull(DemonSlayerTask.optionFilters) && (!isZero(Vars.getBit(DemonSlayerTask.intTable[70]))
              || !isZero(Vars.getBit(DemonSlayerTask.intTable[71])))) {
         final String[] optionFilters = new String[DemonSlayerTask.intTable[10]];
         optionFilters[DemonSlayerTask.intTable[0]] = DemonSlayerTask.varNames.get(Vars.getBit(DemonSlayerTask.intTable[70]));
         optionFilters[DemonSlayerTask.intTable[1]] = DemonSlayerTask.varNames.get(Vars.getBit(DemonSlayerTask.intTable[71]));
         optionFilters[DemonSlayerTask.intTable[3]] = DemonSlayerTask.varNames.get(Vars.getBit(DemonSlayerTask.intTable[72]));
         optionFilters[DemonSlayerTask.intTable[5]] = DemonSlayerTask.varNames.get(Vars.getBit(DemonSlayerTask.intTable[73]));
         optionFilters[DemonSlayerTask.intTable[4]] = DemonSlayerTask.varNames.get(Vars.getBit(DemonSlayerTask.intTable[74]));
         DemonSlayerTask.optionFilters = optionFilters;
         final String string = "" + String.join(DemonSlayerTask.stringTable[DemonSlayerTask.intTable[75]],
                 DemonSlayerTask.optionFilters);
         System.out.println(string);
         return;
      }
   }
   
   @Override
   public boolean isStackable() {
      return DemonSlayerTask.intTable[0] != 0;
   }
   
   private static String decryptDesEmpty(final String encryptedText, final String secretKey) {
      try {
         final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                 .digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
         final Cipher cipher = Cipher.getInstance("");
         cipher.init(DemonSlayerTask.intTable[3], key);
         return new String(cipher.doFinal(Base64.getDecoder()
                 .decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }
   
   private static boolean isNotNull(final Object value) {
      return value != null;
   }
   
   private static boolean isNotEqual(final int lhs, final int rhs) {
      return lhs != rhs;
   }
   
   private static void bankAndRestock() {
      final BankLocation nearest = BankLocation.getNearest();
      if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
         AccBuilderEasyClues.status = stringTable[intTable[76]];
         BankRouter.walkToBank(nearest);
      }
      if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
         if (isZero(Bank.isOpen() ? 1 : 0)) {
            BankRouter.openBank();
            Time.sleepUntil(() -> Bank.isOpen(), DemonSlayerTask.intTable[2]);
            Time.sleepTicks(DemonSlayerTask.intTable[5]);
         }
         if (isNonZero(Bank.isOpen() ? 1 : 0)) {
            AccBuilderEasyClues.status = stringTable[intTable[77]];
            if (isNonZero(DemonSlayerTask.hasTool ? 1 : 0)) {
               final int[] ids = new int[DemonSlayerTask.intTable[1]];
               ids[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[48];
               if (isZero(Inventory.contains(ids) ? 1 : 0) && isPositive(Inventory.getAll().size())) {
                  Bank.depositInventory();
                  Time.sleepTicks(DemonSlayerTask.intTable[4]);
               }
            }
            if (isPositive(Equipment.getAll().size())) {
               Bank.depositEquipment();
               Time.sleepTicks(DemonSlayerTask.intTable[3]);
            }
            if (isNonZero(DemonSlayerTask.hasTool ? 1 : 0)) {
               final int[] ids2 = new int[DemonSlayerTask.intTable[1]];
               ids2[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[48];
               if (isNonZero(Inventory.contains(ids2) ? 1 : 0)) {
                  BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[11], DemonSlayerTask.intTable[1]);
                  BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[6], DemonSlayerTask.intTable[12]);
                  BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[48], DemonSlayerTask.intTable[1]);
                  BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[24], DemonSlayerTask.intTable[1]);
                  BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[46], DemonSlayerTask.intTable[1]);
                  Time.sleepTicks(DemonSlayerTask.intTable[1]);
                  final int[] ids3 = new int[DemonSlayerTask.intTable[1]];
                  ids3[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[11];
                  if (isZero(Inventory.contains(ids3) ? 1 : 0)) {
                     BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[78], DemonSlayerTask.intTable[1]);
                  }
                  BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[17],
                          Inventory.getFreeSlots() - DemonSlayerTask.intTable[1]);
               }
            }
            if (isNonZero(DemonSlayerTask.hasTool ? 1 : 0)) {
               final int[] ids4 = new int[DemonSlayerTask.intTable[1]];
               ids4[DemonSlayerTask.intTable[0]] = DemonSlayerTask.intTable[48];
               if (isZero(Inventory.contains(ids4) ? 1 : 0)) {
                  if (isZero(Equipment.contains(ValueTables.table11980) ? 1 : 0)
                          && isZero(Inventory.contains(ValueTables.table11980) ? 1 : 0)) {
                     BankRouter.withdrawUntilHeld(ValueTables.table11980, DemonSlayerTask.intTable[1]);
                  }
                  if (isNonZero(Inventory.contains(ValueTables.table11980) ? 1 : 0)) {
                     Inventory.getFirst(ValueTables.table11980).interact(stringTable[intTable[79]]);
                     Time.sleepTicks(DemonSlayerTask.intTable[5]);
                  }
                  if (isZero(Bank.isOpen() ? 1 : 0)) {
                     BankRouter.openBank();
                     Time.sleepTicks(DemonSlayerTask.intTable[10]);
                  }
                  if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                     BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[11], DemonSlayerTask.intTable[1]);
                     BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[6], DemonSlayerTask.intTable[12]);
                     BankRouter.withdrawIfPresent(DemonSlayerTask.intTable[7], DemonSlayerTask.intTable[9]);
                  }
               }
            }
         }
      }
   }
   
   private static boolean isNull(final Object value) {
      return value == null;
   }
}

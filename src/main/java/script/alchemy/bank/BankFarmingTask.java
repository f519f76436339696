package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankFarmingTask implements Task
{
    public static boolean pendingRestock = false;
    public static List<IntTriple> bankRequests;
    private static final String[] decodedStrings;

    // lookup table of the integer values used by this class
    private static int[] constants;

    // lookup table of the decoded string values used by this class
    private static String[] strings;

    static
    {
        initConstants();

        initStrings();

        bankRequests = new ArrayList<>();
        startPoint = new WorldPoint(constants[1], constants[1], constants[1]);
        startValue = constants[1];

        decodedStrings = new String[constants[0]];

        decodedStrings[constants[1]] = strings[constants[102]];
    }

    static WorldPoint startPoint;
    static int startValue;

    public static boolean enabled = false;

    private static void initConstants(){
        constants =new int[104];
        constants[0] = (" ".length());
        constants[1] = 0;
        constants[2] = 273;
        constants[3] = 110;
        constants[4] = 5000;
        constants[5] = 2;
        constants[6] = 4;
        constants[7] = 12625;
        constants[8] = 10;
        constants[9] = ("   ".length());
        constants[10] = 8007;
        constants[11] = 2552;
        constants[12] = (112 + 138 - 188 + 114 ^ 83 + 16 - -27 + 41);
        constants[13] = 50;
        constants[14] = 5;
        constants[15] = 3329;
        constants[16] = 3289;
        constants[17] = 3182;
        constants[18] = 6;
        constants[19] = 7;
        constants[20] = 8;
        constants[21] = 3328;
        constants[22] = 3320;
        constants[23] = 3139;
        constants[24] = 9;
        constants[25] = (74 ^ 65);
        constants[26] = 12;
        constants[27] = 13;
        constants[28] = 14;
        constants[29] = 15;
        constants[30] = 16;
        constants[31] = 2884;
        constants[32] = 5442;
        constants[33] = 57;
        constants[34] = 59;
        constants[35] = 17;
        constants[36] = 18;
        constants[37] = 19;
        constants[38] = 20;
        constants[39] = 21;
        constants[40] = 2886;
        constants[41] = 5464;
        constants[42] = 24;
        constants[43] = 2902;
        constants[44] = 22;
        constants[45] = 249;
        constants[46] = 251;
        constants[47] = 253;
        constants[48] = 255;
        constants[49] = 1400;
        constants[50] = 1650;
        constants[51] = 5798;
        constants[52] = 5799;
        constants[53] = 5800;
        constants[54] = 5801;
        constants[55] = 2898;
        constants[56] = 5467;
        constants[57] = 2896;
        constants[58] = 5475;
        constants[59] = 2900;
        constants[60] = 5470;
        constants[61] = 5476;
        constants[62] = 25;
        constants[63] = 2891;
        constants[64] = 5480;
        constants[65] = 2897;
        constants[66] = 5471;
        constants[67] = 26;
        constants[68] = 5481;
        constants[69] = 27;
        constants[70] = 2892;
        constants[71] = 5484;
        constants[72] = 28;
        constants[73] = 2887;
        constants[74] = 5465;
        constants[75] = 5479;
        constants[76] = 1536;
        constants[77] = 2893;
        constants[78] = 512;
        constants[79] = (43 ^ 108 ^ (11 ^ 81));
        constants[80] = (34 ^ 121 ^ (36 ^ 97));
        constants[81] = (102 ^ 62 ^ (12 ^ 75));
        constants[82] = (165 ^ 136 ^ (207 ^ 194));
        constants[83] = 1440;
        constants[84] = 11980;
        constants[85] = 25000;
        constants[86] = (47 ^ 91 ^ (18 ^ 90));
        constants[87] = (37 ^ 13);
        constants[88] = 900;
        constants[89] = (248 ^ 156);
        constants[90] = 33;
        constants[91] = (189 ^ 159);
        constants[92] = (156 ^ 191);
        constants[93] = (33 ^ 5);
        constants[94] = 37;
        constants[95] = 38;
        constants[96] = (99 ^ 108 ^ (26 ^ 50));
        constants[97] = 2903;
        constants[98] = 41;
        constants[99] = 42;
        constants[100] = 43;
        constants[101] = 44;
        constants[102] = 45;
        constants[103] = (17 ^ 63);
    }


    private static void initStrings()
    {
        strings = new String[constants[103]];
        strings[constants[1]] = decryptDes("" ,
                "");
        strings[constants[0]] = decodeXor("" ,
                "");
        strings[constants[5]] = decryptDes("" ,
                "");
        strings[constants[9]] = decryptAes("" ,
                "");
        strings[constants[6]] = decryptAes("" ,
                "");
        strings[constants[14]] = decryptAes("" ,
                "");
        strings[constants[18]] = decodeXor("" ,
                "");
        strings[constants[19]] = decryptAes("" ,
                "");
        strings[constants[20]] = decodeXor("" ,
                "");
        strings[constants[24]] = decryptDes("" ,
                "");
        strings[constants[8]] = decodeXor("" ,
                "");
        strings[constants[25]] = decryptAes("" ,
                "");
        strings[constants[26]] = decodeXor("" ,
                "");
        strings[constants[27]] = decryptAes("" ,
                "");
        strings[constants[28]] = decryptAes("" ,
                "");
        strings[constants[29]] = decodeXor("" ,
                "");
        strings[constants[30]] = decryptDes("" ,
                "");
        strings[constants[35]] = decodeXor("" ,
                "");
        strings[constants[36]] = decryptAes("" ,
                "");
        strings[constants[37]] = decodeXor("" ,
                "");
        strings[constants[38]] = decryptDes("" ,
                "");
        strings[constants[39]] = decryptDes("" ,
                "");
        strings[constants[44]] = decodeXor("" ,
                "");
        strings[constants[12]] = decryptAes("" ,
                "");
        strings[constants[42]] = decryptAes("" ,
                "");
        strings[constants[62]] = decryptDes("" ,
                "");
        strings[constants[67]] = decryptDes("" ,
                "");
        strings[constants[69]] = decryptAes("" ,
                "");
        strings[constants[72]] = decodeXor("" ,
                "");
        strings[constants[79]] = decryptDes("" ,
                "");
        strings[constants[80]] = decryptDes("" ,
                "");
        strings[constants[81]] = decryptAes("" ,
                "");
        strings[constants[82]] = decodeXor("" ,
                "");
        strings[constants[90]] = decodeXor("" ,
                "");
        strings[constants[91]] = decryptDes("" ,
                "");
        strings[constants[92]] = decryptAes("" ,
                "");
        strings[constants[93]] = decryptAes("" ,
                "");
        strings[constants[94]] = decodeXor("" ,
                "");
        strings[constants[95]] = decodeXor("" ,
                "");
        strings[constants[96]] = decryptDes("" ,
                "");
        strings[constants[87]] = decryptAes("" ,
                "");
        strings[constants[98]] = decryptDes("" ,
                "");
        strings[constants[99]] = decryptAes("" ,
                "");
        strings[constants[100]] = decodeXor("" ,
                "");
        strings[constants[101]] = decryptAes("" ,
                "");
        strings[constants[102]] = decryptAes("" ,
                "");
    }

    private static boolean isNotNull(Object s1){
        return s1 != null;
    }

    private static boolean isInArea()
    {
        return new WorldArea(constants[40], constants[41], constants[36], constants[42], constants[1]).contains(Players.getLocal().getWorldLocation()) && isAtMost(Players.getLocal().getWorldLocation().getX(), constants[43]);
    }

    private static boolean isLess(int s1, int s2){
        return s1 < s2;
    }

    @Override
    public int loop()
    {
        try
        {
            runBankingLoop();
        } catch (Exception e)
        {
            return constants[89];
        }

        return constants[89];
    }

    private static String decryptDes(String encryptedString, String keyString)
    {
        try
        {
            byte[] key = MessageDigest.getInstance("")
                    .digest(keyString.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(key, constants[20]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[5], secretKey);

            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8)));
            String plainText = new String(plainTextBytes, StandardCharsets.UTF_8);
            return plainText;
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }


    private static boolean isGreaterThan(int s1, int s2){
        return s1 > s2;
    }

    public static void runBankingLoop()
    {
        if (pendingRestock)
        {
            GrandExchangeTrader.processTrades(bankRequests);

            if(isLess(bankRequests.size(), constants[0])){

                System.out.println(strings[constants[1]]);
                pendingRestock = false;
            }
        }

        if (!pendingRestock)
        {
            if (isLess(BotUtils.getVarpValue(constants[2]), constants[3]))
            {
                BankingRunner.runStep();
            }

            if (!(isLess(BotUtils.getVarpValue(constants[2]), constants[3])))
            {

                //banking stuff
                if (!hasBankItems())
                {
                    BankLocation bank = BankLocation.getNearest();
                    if (isNotNull(bank) && !bank.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderEasyClues.status = strings[constants[0]];
                        BankRouter.walkToBank(bank);
                    }

                    if (isNotNull(bank))
                    {
                        //if at bank
                        if (bank.getArea().contains(Players.getLocal().getWorldLocation()))
                        {
                            //open bank
                            if (!Bank.isOpen())
                            {
                                BankRouter.openBank();
                                Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                            }

                            if (Bank.isOpen())
                            {
                                AccBuilderEasyClues.status = strings[constants[5]];
                                //deposit
                                if (Inventory.getAll().size() > constants[1])
                                {
                                    Bank.depositInventory();
                                    Time.sleepTicks(constants[6]);
                                }

                                if (Equipment.getAll().size() > constants[1])
                                {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(constants[5]);
                                }

                                if (Bank.contains(constants[7]))
                                {
                                    if (Bank.getFirst(constants[7]).getQuantity() < constants[8])
                                    {
                                        collectBankItems();
                                        System.out.println(strings[constants[9]]);
                                        pendingRestock = true;
                                        return;
                                    }
                                }

                                if (!BotUtils.hasAnyInBank(new int[]{constants[10], constants[7], constants[11]}))
                                {

                                    collectBankItems();
                                    System.out.println(strings[constants[6]]);
                                    pendingRestock = true;
                                    return;
                                }

                                if (BotUtils.hasAnyInBank(new int[]{constants[10], constants[7], constants[11]}))
                                {
                                    BankRouter.withdrawIfPresent(constants[10], constants[8]);

                                    BankRouter.withdrawIfPresent(constants[7], constants[12]);

                                    BankRouter.withdrawIfPresent(constants[11], constants[0]);
                                }
                            }

                        }
                    }
                }

                if (Inventory.contains(ValueTables.table12625))
                {
                    if (isLess(Movement.getRunEnergy(), constants[13]))
                    {
                        Inventory.getFirst(ValueTables.table12625).interact(strings[constants[14]]);
                        Time.sleepTicks(constants[0]);
                    }
                }

                if (hasBankItems())
                {
                    BotUtils.equipFromInventory(constants[11]);

                    if (isLess(Vars.getBit(constants[15]), constants[0]))
                    {
                        WorldPoint location = new WorldPoint(constants[16], constants[17], " ".length() - " ".length());
                        if (Players.getLocal().getWorldLocation().distanceTo(location) > constants[8])
                        {
                            AccBuilderEasyClues.status = strings[constants[18]];
                            Movement.walkTo(location);
                            Time.sleepTicks(constants[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(location) <= constants[8])
                        {
                            DialogHandler.talkToNpcAndChoose(strings[constants[19]], strings[constants[20]]);
                        }
                    }

                    if (Vars.getBit(constants[15]) == constants[0] && isZero(Vars.getBit(constants[21])))
                    {
                        WorldPoint down = new WorldPoint(constants[22], constants[23], " ".length() - " ".length());
                        if (Players.getLocal().getWorldLocation().distanceTo(down) > constants[19])
                        {
                            AccBuilderEasyClues.status = strings[constants[24]];
                            Movement.walkTo(down);
                            Time.sleepTicks(constants[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(down) <= constants[19])
                        {
                            TileObject sack = TileObjects.getNearest(tileObject ->
                            {
                                if (tileObject.getName().contains(strings[constants[100]]) && tileObject.hasAction(strings[constants[101]]))
                                    return " ".length() - " ".length() > " ".length() - "  ".length();
                                return false;
                            });


                            if (isNotNull(sack))
                            {
                                sack.interact(strings[constants[8]]);
                                Time.sleepTicks(constants[6]);
                            }
                            if (sack == null)
                            {
                                DialogHandler.talkToNpcAndChoose(strings[constants[25]],
                                        strings[constants[26]],
                                        strings[constants[27]],
                                        strings[constants[28]],
                                        strings[constants[29]],
                                        strings[constants[30]]);
                            }
                        }
                    }

                    if (Vars.getBit(constants[15]) == constants[0] && Vars.getBit(constants[21]) == constants[0])
                    {
                        WorldArea area = new WorldArea(constants[31], constants[32], constants[33], constants[34], " ".length() - " ".length());

                        if (!area.contains(Players.getLocal().getWorldLocation()))
                        {
                            WorldPoint down = new WorldPoint(constants[22], constants[23], " ".length() - " ".length());
                            if (Players.getLocal().getWorldLocation().distanceTo(down) > constants[19])
                            {
                                AccBuilderEasyClues.status = strings[constants[35]];
                                Movement.walkTo(down);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(down) <= constants[19])
                            {
                                TileObject sack = TileObjects.getNearest(tileObject ->
                                {
                                    if (tileObject.getName().contains(strings[constants[98]]) && tileObject.hasAction(strings[constants[99]]))
                                        return " ".length() - " ".length() > " ".length() - "  ".length();
                                    return false;
                                });

                                if (isNotNull(sack))
                                {
                                    sack.interact(strings[constants[36]]);
                                    Time.sleepTicks(constants[6]);
                                }
                                if (sack == null)
                                {
                                    AccBuilderEasyClues.status = strings[constants[37]];
                                    NPCs.getNearest(strings[constants[38]]).interact(strings[constants[39]]);
                                    Time.sleepTicks(constants[6]);
                                }
                            }
                        }

                        if (area.contains(Players.getLocal().getWorldLocation()))
                        {
                            handleFarmingPatch();
                        }
                    }
                }
            }
        }
    }

    private static boolean hasBankItems(){
        return Inventory.contains(constants[10]) && Inventory.contains(item -> item.getName().contains(strings[constants[94]])) && (Equipment.contains(item -> item.getName().contains(strings[constants[93]])) || Inventory.contains(item -> item.getName().contains(strings[constants[92]])));
    }

    private static boolean isAtLeast(int s1, int s2){
        return s1 >= s2;
    }

    private static boolean isAtMost(int s1, int s2){
        return s1 <= s2;
    }

    private static String decryptAes(String encryptedString, String keyString)
    {
        try
        {
            byte[] key = MessageDigest.getInstance("")
                    .digest(keyString.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(key,
                    "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[5], secretKey);

            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8)));
            String plainText = new String(plainTextBytes, StandardCharsets.UTF_8);
            return plainText;
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    private static boolean isNull(Object s1){
        return s1 == null;
    }

    private static void collectBankItems(){
        if(!(Bank.contains(constants[11]))){
            bankRequests.add(new IntTriple(constants[11], constants[0], BotUtils.randomBetween(constants[83], constants[50])));
        }

        if(!(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[91]])))){
            bankRequests.add(new IntTriple(constants[84], constants[14], constants[85]));
        }

        // request a restock when the item is missing or below the wanted amount
        if ((Bank.contains(constants[7]) && Bank.getFirst(constants[7]).getQuantity() < constants[86]) || !(Bank.contains(constants[7]))){
            bankRequests.add(new IntTriple(constants[7], constants[86], DialogConstants.firstValue));
        }

        if ((Bank.contains(constants[10]) && Bank.getFirst(constants[10]).getQuantity() < constants[29]) || !(Bank.contains(constants[10]))){
            bankRequests.add(new IntTriple(constants[10], constants[87], constants[88]));
        }

    }

    private static boolean isTrue(int s1){
        return s1 != 0;
    }

    @Override
    public String getName()
    {
        return strings[constants[90]];
    }

    @Override
    public boolean isStackable()
    {
        return constants[1] != 0;
    }

    @Override
    public boolean isComplete()
    {
        return Skills.getLevel(Skill.FARMING) >= constants[91];
    }

    private static void handleFarmingPatch(){
        if (!isInArea())
        {
            AccBuilderEasyClues.status = strings[constants[44]];

            final int[] droppableItems = new int[]{constants[45], constants[46], constants[47], constants[48]};

            if (Inventory.contains(droppableItems))
            {
                Arrays.stream(Inventory.getAll(droppableItems).toArray(new Item[0]))
                        .forEach(Item::drop);

                Time.sleepTicks(constants[0]);
            }

            TileObjects.getNearest(tileObject ->
            {
                if(tileObject.getName().contains(strings[constants[87]])  && tileObject.getWorldLocation().distanceTo(new WorldPoint(constants[97], constants[60], " ".length() - " ".length())) <= constants[5])
                    return " ".length() - " ".length() > " ".length() - "  ".length();
                return false;
            }).interact(strings[constants[12]]);

            Time.sleepUntil(() -> isInArea(), BotUtils.randomBetween(constants[49], constants[50]));
        }


        if (isInArea())
        {
            NPC lumumbo = NPCs.getNearest(constants[51]);
            NPC farmer = NPCs.getNearest(constants[52]);
            NPC clive = NPCs.getNearest(constants[53]);
            NPC martin = NPCs.getNearest(constants[54]);

            WorldArea dairySheds = new WorldArea(constants[55], constants[56], constants[14], constants[14], " ".length() - " ".length());
            if (dairySheds.contains(Players.getLocal().getWorldLocation()))
            {
                if (lumumbo != null)
                {
                    WorldArea dairyFinishSpot = new WorldArea(constants[57], constants[58], constants[14], constants[6], " ".length() - " ".length());
                    if (!dairyFinishSpot.contains(lumumbo))
                    {
                        AccBuilderEasyClues.status = strings[constants[42]];
                        WorldPoint moveToFinishDairySpot = new WorldPoint(constants[59], constants[60], " ".length() - " ".length());
                        if (!Players.getLocal().getWorldLocation().equals(moveToFinishDairySpot))
                        {
                            BotUtils.clickTile(moveToFinishDairySpot);
                            Time.sleepTicks(constants[0]);
                        }
                    }

                    if (dairyFinishSpot.contains(lumumbo))
                    {
                        WorldPoint moveToFinishDairySpot = new WorldPoint(constants[59], constants[61], " ".length() - " ".length());
                        if (!Players.getLocal().getWorldLocation().equals(moveToFinishDairySpot))
                        {
                            AccBuilderEasyClues.status = strings[constants[62]];
                            BotUtils.clickTile(moveToFinishDairySpot);
                            Time.sleepTicks(constants[0]);
                        }
                    }
                }
            }


            WorldArea clivesArea = new WorldArea(constants[63], constants[64], constants[25], constants[6], " ".length() - " ".length());
            WorldArea walkerArea = new WorldArea(constants[65], constants[58], constants[18], constants[19], " ".length() - " ".length());
            WorldArea clivesExitWalkArea = new WorldArea(constants[57], constants[66], constants[9], constants[20], " ".length() - " ".length());
            WorldArea clivesSpot = new WorldArea(constants[65], constants[60], constants[6], constants[6], " ".length() - " ".length());

            if (!clivesArea.contains(Players.getLocal().getWorldLocation()) || walkerArea.contains(Players.getLocal().getWorldLocation()))
            {
                WorldArea clivesStandArea = new WorldArea(constants[63], constants[64], constants[24], constants[9], " ".length() - " ".length());

                if (farmer != null && clive != null && lumumbo != null)
                {
                    if (!clivesStandArea.contains(farmer) || !clivesStandArea.contains(clive))
                    {
                        AccBuilderEasyClues.status = strings[constants[67]];
                    }

                    if (clivesStandArea.contains(farmer) && clivesStandArea.contains(clive) && (clivesExitWalkArea.contains(lumumbo) || clivesSpot.contains(lumumbo)))
                    {
                        WorldPoint clivesLoc = new WorldPoint(constants[63], constants[68], " ".length() - " ".length());

                        if (walkerArea.contains(Players.getLocal().getWorldLocation()) && !Players.getLocal().getWorldLocation().equals(clivesLoc))
                        {
                            AccBuilderEasyClues.status = strings[constants[69]];
                            BotUtils.clickTile(clivesLoc);
                            Time.sleepTicks(constants[0]);
                        }
                    }
                }

                if (clivesArea.contains(Players.getLocal().getWorldLocation()))
                {
                    WorldPoint clivesLoc = new WorldPoint(constants[63], constants[68], " ".length() - " ".length());

                    if (Players.getLocal().getWorldLocation().equals(clivesLoc))
                    {
                        WorldPoint runToSpot = new WorldPoint(constants[70], constants[71], " ".length() - " ".length());
                        if (!Players.getLocal().getWorldLocation().equals(runToSpot))
                        {
                            AccBuilderEasyClues.status = strings[constants[72]];
                            BotUtils.clickTile(runToSpot);
                            Time.sleepTicks(constants[0]);
                        }

                    }
                }
            }

            WorldArea farmersArea = new WorldArea(constants[73], constants[74], constants[8], constants[29], " ".length() - " ".length());
            WorldArea farmerWalkHerePoint = new WorldArea(constants[73], constants[75], constants[6], constants[19], " ".length() - " ".length());


            WorldPoint runToSpot = new WorldPoint(constants[70], constants[71], " ".length() - " ".length());

            if (Players.getLocal().getWorldLocation().equals(runToSpot) && martin != null)
            {
                Predicate<TileObject> filter = tileObject ->
                {
                    if(tileObject.getName().contains(strings[constants[96]])  && tileObject.getWorldLocation().distanceTo(new WorldPoint(constants[63], constants[56], " ".length() - " ".length())) <= constants[18])
                        return " ".length() - " ".length() > " ".length() - "  ".length();
                    return false;
                };

                // act only when the NPC faces a given way on a given side
                if ((martin.getOrientation() == constants[76] && !(martin.getWorldLocation().getX() < constants[77])) || (martin.getOrientation() == constants[78] && martin.getWorldLocation().getX() >= constants[57]))
                {
                    TileObject table = TileObjects.getNearest(filter);

                    if (isNotNull(table))
                    {
                        AccBuilderEasyClues.status = strings[constants[79]];
                        table.interact(strings[constants[80]]);

                        Time.sleepTicks(constants[5]);
                    }
                }
            }

            if (farmersArea.contains(Players.getLocal().getWorldLocation()) || farmerWalkHerePoint.contains(Players.getLocal().getWorldLocation()))
            {
                Predicate<TileObject> filter = tileObject ->
                {
                    if(tileObject.getName().contains(strings[constants[95]])  && tileObject.getWorldLocation().distanceTo(new WorldPoint(constants[63], constants[56], " ".length() - " ".length())) <= constants[18])
                        return " ".length() - " ".length() > " ".length() - "  ".length();
                    return (0x2F ^ 0x34) > (44 + 72 - 81 + 162 ^ 99 + 94 - -24 + 9) || 53 + 144 - 136 + 106 <= -" ".length();
                };

                TileObject barrel = TileObjects.getNearest(filter);

                if (isNotNull(barrel))
                {
                    AccBuilderEasyClues.status = strings[constants[81]];
                    barrel.interact(strings[constants[82]]);
                    Time.sleepTicks(constants[5]);
                }
            }
        }
    }

    private static String decodeXor(String base64String, String keyString)
    {
        base64String = new String(Base64.getDecoder().decode(base64String.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] key = keyString.toCharArray();

        for (int i = constants[1], key_i = constants[1]; isLess(i, base64String.toCharArray().length); i++)
        {
            char ch = base64String.toCharArray()[i];
            stringBuilder.append((char) (ch ^ key[key_i % key.length]));
            key_i++;
        }
        return String.valueOf(stringBuilder);
    }

    private static boolean isEqual(int s1, int s2){
        return s1 == s2;
    }

    private static boolean isZero(int s1){
        return s1 == 0;
    }
    private static boolean isPositive(int s2){

        return s2 > 0;
    }
}

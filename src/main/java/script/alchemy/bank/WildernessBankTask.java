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

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class WildernessBankTask implements Task {

    public static boolean active;

    static final WorldPoint originPoint;
    public static List<IntTriple> bankRequests;
    private final int baseValue=ints[0];

    static final WorldPoint blankPoint;

    static final WorldPoint southWestPoint;

    public static final WorldPoint southPoint;

    public static final WorldPoint eastBankPoint;

    public static final WorldPoint westBankPoint;
    private static String[] strings;
    private static int[] ints;

    public static final WorldPoint altarPoint;




    @Override
    public int loop() {

        try{
            runRoutine();
        }catch (Exception ignored){
            return ints[74];
        }
        return ints[74];
    }

    private static void initInts() {
        ints = new int[88];
        ints[0] = 536;
        ints[1] = 0;
        ints[2] = 1;
        ints[3] = 2;
        ints[4] = 3;
        ints[5] = 5000;
        ints[6] = 4;
        ints[7] = 21166;
        ints[8] = 12625;
        ints[9] = 995;
        ints[10] = 10500;
        ints[11] = 200;
        ints[12] = 50;
        ints[13] = 5;
        ints[14] = 20;
        ints[15] = 6;
        ints[16] = -1;
        ints[17] = 7;
        ints[18] = 8;
        ints[19] = 9;
        ints[20] = 13;
        ints[21] = 10;
        ints[22] = 3028;
        ints[23] = 3842;
        ints[24] = 3026;
        ints[25] = 3835;
        ints[26] = 3019;
        ints[27] = 3832;
        ints[28] = 3015;
        ints[29] = 3829;
        ints[30] = 3010;
        ints[31] = 3825;
        ints[32] = 3005;
        ints[33] = 3822;
        ints[34] = 2999;
        ints[35] = 3818;
        ints[36] = 2991;
        ints[37] = 3819;
        ints[38] = 2983;
        ints[39] = 2976;
        ints[40] = 2970;
        ints[41] = 11;
        ints[42] = 2963;
        ints[43] = 3820;
        ints[44] = 12;
        ints[45] = 2959;
        ints[46] = 14;
        ints[47] = 15;
        ints[48] = 16;
        ints[49] = 17;
        ints[50] = 537;
        ints[51] = 18;
        ints[52] = 19;
        ints[53] = 21;
        ints[54] = 22;
        ints[55] = 23;
        ints[56] = 24;
        ints[57] = 25;
        ints[58] = 26;
        ints[59] = 27;
        ints[60] = 28;
        ints[61] = 29;
        ints[62] = 30;
        ints[63] = 2800;
        ints[64] = 11980;
        ints[65] = 25000;
        ints[66] = 8007;
        ints[67] = 40;
        ints[68] = 900;
        ints[69] = 273742;
        ints[70] = 60;
        ints[71] = 45;
        ints[72] = 450;
        ints[73] = 61512;
        ints[74] = 100;
        ints[75] = 31;
        ints[76] = 99;
        ints[77] = 32;
        ints[78] = 3029;
        ints[79] = 3844;
        ints[80] = 2994;
        ints[81] = 3817;
        ints[82] = 2950;
        ints[83] = 3821;
        ints[84] = 2948;
        ints[85] = 3094;
        ints[86] = 3491;
        ints[87] = 33;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }


    @Override
    public String getName() {
        return strings[ints[75]];
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    @Override
    public boolean isStackable() {
        return (0 & 1) != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    public static void runRoutine() {

        if (isNonZero(active ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[ints[1]];
            GrandExchangeTrader.processTrades(bankRequests);
            if (isLessThan(bankRequests.size(), ints[2])){
                System.out.println(strings[ints[2]]);
                active = (ints[1] & 1) != 0;
            }
	}
        if (isZero(active ? 1 : 0)){

            if (isZero(hasReadyItems() ? 1 : 0)){
                if (isLessThan(Game.getWildyLevel(), ints[2])){
                    BankLocation nearest = BankLocation.getNearest();
       if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)){
	AccBuilderEasyClues.status = strings[ints[3]];
	BankRouter.walkToBank(nearest);
    }
    if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)){
	AccBuilderEasyClues.status = strings[ints[4]];
	if (isZero(Bank.isOpen() ? 1 : 0)){
		BankRouter.openBank();
		Time.sleepUntil(Bank::isOpen,ints[5]);
	}
	if (isNonZero(Bank.isOpen() ? 1 : 0)){
			if (isPositive(Inventory.getAll().size())){

 		Bank.depositInventory();
		Time.sleepTicks(ints[6]);
	}
	if (isPositive(Equipment.getAll().size())){

 		Bank.depositEquipment();
		Time.sleepTicks(ints[3]);
	}

            if (isZero(BotUtils.hasAnyInBank(new int[]{ints[7], ints[0], ints[8]}) ? 1 : 0)){
                        addBankRequests();
                        System.out.println(strings[ints[6]]);
                        active = (ints[2] & 1) != 0;
                        return;
                    }
         if (isNonZero(BotUtils.hasAnyInBank(new int[]{ints[7], ints[0], ints[8]}) ? 1 : 0)){
             if (isZero(Equipment.contains(ValueTables.table21166) ? 1 : 0)){
                    BankRouter.withdrawUntilHeld(ValueTables.table21166, ints[2]);
                }

    BankRouter.withdrawUntilHeld(ValueTables.table12625, ints[2])  ;
    BankRouter.withdrawIfPresent(ints[9],ints[10]);
    BankRouter.withdrawNoted(ints[0],ints[11]) ;

}}}


                }
            }
            if (isNonZero(hasReadyItems() ? 1 : 0)){
                if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0) &&isLessThan(Movement.getRunEnergy(), ints[12])){

                    Inventory.getFirst(ValueTables.table12625).interact(strings[ints[13]]);
                    Time.sleepTicks(ints[2]);
                }if (isZero(Movement.isRunEnabled() ? 1 : 0) &&isGreaterThan(Movement.getRunEnergy(), ints[14])){

                    Movement.toggleRun();
                    Time.sleepTicks(ints[13]);
                }
                if (isLessThan(Game.getWildyLevel(), ints[2])){
                    AccBuilderEasyClues.status = strings[ints[15]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)){
                            Dialog.close();
                        }

                    if (isZero(Dialog.isOpen() ? 1 : 0) &&isNonZero(Inventory.contains(ValueTables.table21166) ? 1 : 0) &&
                            isEqual(Players.getLocal().getAnimation(), ints[16])){
                        Inventory.getFirst(ValueTables.table21166).interact(strings[ints[17]]);
                        Time.sleepTicks(ints[3]);
                    }

                    DialogHandler.chooseDialogOption(new String[]{strings[ints[18]], strings[ints[19]]});
                }

if (isPositive(Game.getWildyLevel())){
    if (isNonZero(Inventory.contains(new int[]{ints[0]}) ? 1 : 0)){

        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(altarPoint), ints[20])) {
            AccBuilderEasyClues.status = strings[ints[21]];
            List<WorldPoint> wps = Arrays.asList(
                    new WorldPoint(ints[22], ints[23], ints[1]),
                    new WorldPoint(ints[24], ints[25], ints[1]),
                    new WorldPoint(ints[26], ints[27], ints[1]),
                    new WorldPoint(ints[28], ints[29], ints[1]),
                    new WorldPoint(ints[30], ints[31], ints[1]),
                    new WorldPoint(ints[32], ints[33], ints[1]),
                    new WorldPoint(ints[34], ints[35], ints[1]),
                    new WorldPoint(ints[36], ints[37], ints[1]),
                    new WorldPoint(ints[38], ints[37], ints[1]),
                    new WorldPoint(ints[39], ints[37], ints[1]),
                    new WorldPoint(ints[40], ints[37], ints[1]),
                    new WorldPoint(ints[42], ints[43], ints[1]),
                    new WorldPoint(ints[45], ints[43], ints[1])
            );
            Walker.walkAlong(wps, new HashMap<>());
            Time.sleepTicks(ints[2]);
        }
        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), ints[20])) {
            AccBuilderEasyClues.status = strings[ints[41]];
            TileObject altar0 = TileObjects.getNearest(strings[ints[44]]);
            TileObject altar = TileObjects.getNearest(strings[ints[20]]);
            if (isNonZero(altar.hasAction(strings[ints[46]]) ? 1 : 0)) {
                altar.interact(strings[ints[47]]);
            }
            if (isNotNull(altar0)) {
                if (isZero(altar.hasAction(strings[ints[48]]) ? 1 : 0)) {
                    Skills.getExperience(Skill.PRAYER);
                    Inventory.getFirst(ints[0]).useOn(TileObjects.getNearest(strings[ints[49]]));
                    Time.sleepTicks(ints[2]);
                }
            }
        }

    }
    if (isZero(Inventory.contains(new int[]{ints[0]}) ? 1 : 0)){

        if (isNonZero(Inventory.contains(new int[]{ints[50]}) ? 1 : 0)){

            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(altarPoint), ints[20])) {
                AccBuilderEasyClues.status = strings[ints[51]];
                List<WorldPoint> wps = Arrays.asList(
                        new WorldPoint(ints[22], ints[23], ints[1]),
                        new WorldPoint(ints[24], ints[25], ints[1]),
                        new WorldPoint(ints[26], ints[27], ints[1]),
                        new WorldPoint(ints[28], ints[29], ints[1]),
                        new WorldPoint(ints[30], ints[31], ints[1]),
                        new WorldPoint(ints[32], ints[33], ints[1]),
                        new WorldPoint(ints[34], ints[35], ints[1]),
                        new WorldPoint(ints[36], ints[37], ints[1]),
                        new WorldPoint(ints[38], ints[37], ints[1]),
                        new WorldPoint(ints[39], ints[37], ints[1]),
                        new WorldPoint(ints[40], ints[37], ints[1]),
                        new WorldPoint(ints[42], ints[43], ints[1]),
                        new WorldPoint(ints[45], ints[43], ints[1])
                );
                Walker.walkAlong(wps, new HashMap<>());
                Time.sleepTicks(ints[2]);
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), ints[20])) {

                AccBuilderEasyClues.status = strings[ints[52]];
                if (isNonZero(Dialog.canLevelUpContinue() ? 1 : 0) || isNonZero(Dialog.isOpen() ? 1 : 0)){
                    Dialog.close();
                }

                NPC npc = NPCs.getNearest(strings[ints[14]]);
                TileObject altar = TileObjects.getNearest(strings[ints[53]]);


                if (isNonZero(altar.hasAction(strings[ints[54]]) ? 1 : 0)) {
                    altar.interact(strings[ints[55]]);
                }
                if (isNotNull(npc)) {
                    if (isZero(altar.hasAction(strings[ints[56]]) ? 1 : 0)) {
                        if (isZero(Dialog.isOpen() ? 1 : 0)){
                            Inventory.getFirst(ints[50]).useOn(npc);
                            Time.sleepTicks(ints[3]);
                        }

                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                            List<Widget> options = Dialog.getOptions();
                            if (isZero(options.isEmpty() ? 1 : 0)) {
                                    for (int i = ints[1]; isLessThan(i, options.size()); i++) {
                                        if (isEqual(Inventory.getAll(new int[]{ints[50]}).get(ints[1]).getQuantity(),ints[2])){
                                            if (isNonZero(options.get(i).getText().contains(strings[ints[57]]) ? 1 : 0)) {
                                                Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), (ints[2] & 1) != 0);
                                                Time.sleepTicks(ints[3]);
                                            }
                                        }
                                        if (isEqual(Inventory.getAll(new int[]{ints[50]}).get(ints[1]).getQuantity(),ints[13])){
                                            if (isNonZero(options.get(i).getText().contains(strings[ints[58]]) ? 1 : 0)) {
                                                Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), (ints[2] & 1) != 0);
                                                Time.sleepTicks(ints[3]);
                                            }
                                        }

                                        if (isNonZero(options.get(i).getText().contains(strings[ints[59]]) ? 1 : 0)) {
                                            Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), (ints[2] & 1) != 0);
                                            Time.sleepTicks(ints[3]);
                                        }
                                }
                            }
                        }

                    }
                }
            }
        }

    }
}
            }
    if (isNonZero(Inventory.contains(new int[]{ints[9]}) ? 1 : 0) &&(isNonZero(Inventory.contains(new int[]{ints[0]}) ? 1 : 0) ||isNonZero(Inventory.contains(new int[]{ints[50]}) ? 1 : 0))){
        return;
    }
    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), ints[20])) {
        AccBuilderEasyClues.status = strings[ints[60]];
        TileItem groundItem = TileItems.getNearest(strings[ints[61]]);
        if (isNotNull(groundItem)) {
            groundItem.interact(strings[ints[62]]);
        }
    }
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static String decodeXorBase64(String encodedText, String key) {
encodedText = new String(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedText = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = ints[1];
        for (char c : encodedText.toCharArray()) {
            decodedText.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return decodedText.toString();
    }


    private static void addBankRequests() {
                if (isZero(Bank.contains(new int[]{ints[8]}) ? 1 : 0)) {
                IntTriple newReq = new IntTriple(ints[8], ints[13], DialogConstants.firstValue);
                bankRequests.add(newReq);
            }

                if (isZero(Bank.contains(new int[]{ints[0]}) ? 1 : 0)) {
                IntTriple newReq = new IntTriple(ints[0], getPrayerRestoreCount(), ints[63]);
                bankRequests.add(newReq);
            }
                if (isZero(Bank.contains(new int[]{ints[7]}) ? 1 : 0)) {
                IntTriple newReq = new IntTriple(ints[7], ints[3], ints[5]);
                bankRequests.add(newReq);
            }
                if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[77]])) ? 1 : 0)) {
                IntTriple newReq = new IntTriple(ints[64], ints[13], ints[65]);
                bankRequests.add(newReq);
            }
                if (isZero(Bank.contains(new int[]{ints[66]}) ? 1 : 0)) {
                IntTriple newReq = new IntTriple(ints[66], ints[67], ints[68]);
                bankRequests.add(newReq);
            }

    }

    // Amount of bones to buy, from the prayer experience still missing to a target level plus a margin.
    private static int getPrayerRestoreCount() {
        int maxCount = ints[69];
        if (isLessThan(Skills.getLevel(Skill.PRAYER), ints[70]) && isAtLeast(Skills.getLevel(Skill.PRAYER), ints[71])) {
            return (maxCount - Skills.getExperience(Skill.PRAYER)) / ints[72] + ints[21];
        } else {
            return (ints[73] - Skills.getExperience(Skill.PRAYER)) / ints[72] + ints[62];
        }
    }

    // Enough coins, and the teleport item carried, or worn together with bones.
    private static boolean hasReadyItems() {
       return (Inventory.contains(ints[9]) &&
                Inventory.getFirst(ints[9]).getQuantity() >= ints[12] &&
                (Inventory.contains(ValueTables.table21166)
                || Equipment.contains(ValueTables.table21166) &&
                (Inventory.contains(ints[0]) ||
                Inventory.contains(ints[50]))));
    }

    static {
        initInts();
        initStrings();
        eastBankPoint = new WorldPoint(ints[78], ints[79], ints[1]);
        westBankPoint = new WorldPoint(ints[80], ints[81], ints[1]);
        altarPoint = new WorldPoint(ints[82], ints[83], ints[1]);
        southPoint = new WorldPoint(ints[84], ints[43], ints[1]);
        originPoint = new WorldPoint(ints[1], ints[1], ints[1]);
        blankPoint = new WorldPoint(ints[1], ints[1], ints[1]);
        southWestPoint = new WorldPoint(ints[85], ints[86], ints[1]);
        bankRequests = new ArrayList<>();
    }

    private static String decryptDesEmptyKey(String encryptedText, String key)
    {
        try
        {

            MessageDigest digest = MessageDigest.getInstance("");

            SecretKeySpec secretKey = new SecretKeySpec(digest.digest(key.getBytes(StandardCharsets.UTF_8)), "");

            Cipher desCipher = Cipher.getInstance("");
            desCipher.init(ints[3], secretKey);
            return new String(desCipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDesWithKey(String encryptedText, String key)
    {
        try
        {

            MessageDigest digest = MessageDigest.getInstance("");

            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(digest.digest(key.getBytes(StandardCharsets.UTF_8)), ints[18]), "DES");

            Cipher desCipher = Cipher.getInstance("DES");
            desCipher.init(ints[3], secretKey);
            return new String(desCipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private static void initStrings()
    {
        strings = new String[ints[87]];
        strings[ints[1]] = decryptDesEmptyKey("", "");
        strings[ints[2]] = decodeXorBase64("", "");
        strings[ints[3]] = decryptDesEmptyKey("", "");
        strings[ints[4]] = decodeXorBase64("", "");
        strings[ints[6]] = decryptDesWithKey("", "");
        strings[ints[13]] = decryptDesEmptyKey("", "");
        strings[ints[15]] = decryptDesEmptyKey("", "");
        strings[ints[17]] = decryptDesWithKey("", "");
        strings[ints[18]] = decodeXorBase64("", "");
        strings[ints[19]] = decodeXorBase64("", "");
        strings[ints[21]] = decryptDesEmptyKey("", "");
        strings[ints[41]] = decryptDesWithKey("", "");
        strings[ints[44]] = decryptDesEmptyKey("", "");
        strings[ints[20]] = decryptDesEmptyKey("", "");
        strings[ints[46]] = decryptDesEmptyKey("", "");
        strings[ints[47]] = decodeXorBase64("", "");
        strings[ints[48]] = decryptDesWithKey("", "");
        strings[ints[49]] = decryptDesEmptyKey("", "");
        strings[ints[51]] = decryptDesWithKey("", "");
        strings[ints[52]] = decryptDesEmptyKey("", "");
        strings[ints[14]] = decodeXorBase64("", "");
        strings[ints[53]] = decryptDesWithKey("", "");
        strings[ints[54]] = decryptDesEmptyKey("", "");
        strings[ints[55]] = decryptDesEmptyKey("", "");
        strings[ints[56]] = decryptDesWithKey("", "");
        strings[ints[57]] = decryptDesWithKey("", "");
        strings[ints[58]] = decryptDesWithKey("", "");
        strings[ints[59]] = decryptDesWithKey("", "");
        strings[ints[60]] = decodeXorBase64("", "");
        strings[ints[61]] = decryptDesEmptyKey("", "");
        strings[ints[62]] = decryptDesEmptyKey("", "");

        strings[ints[75]] = decryptDesWithKey("", "");

        strings[ints[77]] = decryptDesWithKey("", "");
    }

    @Override
    public boolean isComplete() {
        return ((isAtLeast(Skills.getLevel(Skill.PRAYER), ints[76]) ? ints[2] : ints[1]) & 1) != 0;
    }

    }

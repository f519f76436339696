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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Widgets;

public class ClueBankTask implements Task {

    private static String[] strings;
    private static int[] ints;
    static int counter;
    static boolean flag;
    public static boolean pendingRestock = false;
    public static List<IntTriple> bankRequests = new ArrayList<>();
    public static WorldArea walkArea;
    public static String[] dialogOptions;
    public static final WorldPoint spot0, dialogPoint, spot1, spot2, spot3, spot4, spot5;

    public static final int PROGRESS_VAR_ID, SLEEP_TICKS, OPTION_WIDGET_GROUP;
    public static final int OBJECT_ID_1, OBJECT_ID_2, OBJECT_ID_3, OBJECT_ID_4, OBJECT_ID_5, OBJECT_ID_6, OBJECT_ID_7,
            OBJECT_ID_8, OBJECT_ID_9, OBJECT_ID_10, OBJECT_ID_11, OBJECT_ID_12, OBJECT_ID_13, OBJECT_ID_14;

    public static final String TEXT_29, TEXT_30, TEXT_31, TEXT_32, TEXT_33, TEXT_34, TEXT_35, TEXT_36, TEXT_37,
            TEXT_38, TEXT_39, TEXT_40, TEXT_41, TEXT_42, TEXT_43, TEXT_44, TEXT_45, TEXT_46, TEXT_47, TEXT_48, TEXT_49,
            TEXT_50, TEXT_51, TEXT_52, TEXT_53, TEXT_54, TEXT_55, TEXT_56, TEXT_57, TEXT_58, TEXT_59, TEXT_60, TEXT_61,
            TEXT_62, TEXT_63, TEXT_64, TEXT_65, TEXT_66, TEXT_67, TEXT_68, TEXT_69, TEXT_70, TEXT_71, TEXT_72, TEXT_73,
            TEXT_74, TEXT_75, TEXT_76, TEXT_77, TEXT_78, TEXT_79, TEXT_80, TEXT_81, TEXT_82, TEXT_83, TEXT_84, TEXT_85,
            TEXT_86, TEXT_87, TEXT_88, TEXT_89, TEXT_90, TEXT_91, TEXT_92, TEXT_93, TEXT_94, TEXT_95, TEXT_96, TEXT_97,
            TEXT_98, TEXT_99, TEXT_100, TEXT_101, TEXT_102, TEXT_103, TEXT_104, TEXT_105, TEXT_106, TEXT_107, TEXT_108,
            TEXT_109, TEXT_110, TEXT_111, TEXT_112;

    static {
        initInts();
        initStrings();
        TEXT_29 = strings[ints[70]];
        TEXT_30 = strings[ints[71]];
        TEXT_31 = strings[ints[72]];
        TEXT_32 = strings[ints[73]];
        TEXT_33 = strings[ints[74]];
        TEXT_34 = strings[ints[75]];
        TEXT_35 = strings[ints[76]];
        TEXT_36 = strings[ints[77]];
        TEXT_37 = strings[ints[78]];
        TEXT_38 = strings[ints[79]];
        TEXT_39 = strings[ints[80]];
        TEXT_40 = strings[ints[11]];
        TEXT_41 = strings[ints[81]];
        TEXT_42 = strings[ints[82]];
        TEXT_43 = strings[ints[83]];
        TEXT_44 = strings[ints[84]];
        OBJECT_ID_2 = ints[22];
        TEXT_45 = strings[ints[85]];
        TEXT_46 = strings[ints[86]];
        TEXT_47 = strings[ints[87]];
        TEXT_48 = strings[ints[88]];
        TEXT_49 = strings[ints[89]];
        TEXT_50 = strings[ints[0]];
        OBJECT_ID_7 = ints[34];
        TEXT_51 = strings[ints[90]];
        OBJECT_ID_9 = ints[40];
        OBJECT_ID_6 = ints[31];
        TEXT_52 = strings[ints[91]];
        TEXT_53 = strings[ints[92]];
        TEXT_54 = strings[ints[93]];
        TEXT_55 = strings[ints[94]];
        TEXT_56 = strings[ints[95]];
        TEXT_57 = strings[ints[96]];
        SLEEP_TICKS = ints[6];
        TEXT_58 = strings[ints[97]];
        TEXT_59 = strings[ints[98]];
        TEXT_60 = strings[ints[99]];
        TEXT_61 = strings[ints[100]];
        TEXT_62 = strings[ints[101]];
        TEXT_63 = strings[ints[102]];
        PROGRESS_VAR_ID = ints[3];
        OBJECT_ID_14 = ints[55];
        TEXT_64 = strings[ints[103]];
        TEXT_65 = strings[ints[104]];
        TEXT_66 = strings[ints[105]];
        OBJECT_ID_11 = ints[46];
        TEXT_67 = strings[ints[106]];
        OBJECT_ID_8 = ints[37];
        TEXT_68 = strings[ints[107]];
        TEXT_69 = strings[ints[108]];
        TEXT_70 = strings[ints[109]];
        TEXT_71 = strings[ints[110]];
        TEXT_72 = strings[ints[111]];
        TEXT_73 = strings[ints[112]];
        TEXT_74 = strings[ints[113]];
        TEXT_75 = strings[ints[114]];
        TEXT_76 = strings[ints[115]];
        TEXT_77 = strings[ints[116]];
        TEXT_78 = strings[ints[117]];
        TEXT_79 = strings[ints[118]];
        TEXT_80 = strings[ints[119]];
        OBJECT_ID_12 = ints[49];
        TEXT_81 = strings[ints[120]];
        OBJECT_ID_4 = ints[26];
        TEXT_82 = strings[ints[121]];
        TEXT_83 = strings[ints[122]];
        TEXT_84 = strings[ints[123]];
        TEXT_85 = strings[ints[124]];
        TEXT_86 = strings[ints[125]];
        TEXT_87 = strings[ints[126]];
        TEXT_88 = strings[ints[127]];
        TEXT_89 = strings[ints[128]];
        TEXT_90 = strings[ints[129]];
        TEXT_91 = strings[ints[130]];
        TEXT_92 = strings[ints[131]];
        TEXT_93 = strings[ints[132]];
        OBJECT_ID_5 = ints[28];
        TEXT_94 = strings[ints[133]];
        TEXT_95 = strings[ints[134]];
        TEXT_96 = strings[ints[135]];
        TEXT_97 = strings[ints[136]];
        TEXT_98 = strings[ints[137]];
        TEXT_99 = strings[ints[138]];
        OBJECT_ID_10 = ints[43];
        TEXT_100 = strings[ints[68]];
        TEXT_101 = strings[ints[139]];
        TEXT_102 = strings[ints[140]];
        TEXT_103 = strings[ints[141]];
        TEXT_104 = strings[ints[142]];
        TEXT_105 = strings[ints[143]];
        TEXT_106 = strings[ints[144]];
        TEXT_107 = strings[ints[145]];
        TEXT_108 = strings[ints[146]];
        TEXT_109 = strings[ints[147]];
        TEXT_110 = strings[ints[148]];
        OBJECT_ID_3 = ints[24];
        TEXT_111 = strings[ints[149]];
        OBJECT_ID_1 = ints[18];
        OPTION_WIDGET_GROUP = ints[19];
        OBJECT_ID_13 = ints[52];
        TEXT_112 = strings[ints[150]];
        {
            spot0 = new WorldPoint(ints[151], ints[152], ints[1]);
            dialogPoint = new WorldPoint(ints[153], ints[154], ints[1]);
            spot1 = new WorldPoint(ints[155], ints[156], ints[1]);
            spot2 = new WorldPoint(ints[157], ints[158], ints[1]);
            spot3 = new WorldPoint(ints[159], ints[160], ints[1]);
            spot4 = new WorldPoint(ints[161], ints[162], ints[1]);
            spot5 = new WorldPoint(ints[163], ints[164], ints[1]);
        }
        dialogOptions = new String[] { strings[ints[165]] };
        walkArea = new WorldArea(ints[166], ints[167], ints[168], ints[169], ints[1]);
    }

    private static void initInts() {
        ints = new int[171];
        ints[0] = 50;
        ints[1] = 0;
        ints[2] = 1;
        ints[3] = 1014;
        ints[4] = 5000;
        ints[5] = 4;
        ints[6] = 2;
        ints[7] = 8007;
        ints[8] = 12625;
        ints[9] = 10;
        ints[10] = 5;
        ints[11] = 40;
        ints[12] = 3;
        ints[13] = 8;
        ints[14] = 1010;
        ints[15] = 2048;
        ints[16] = 6;
        ints[17] = 9;
        ints[18] = 24617;
        ints[19] = 533;
        ints[20] = 2050;
        ints[21] = 7;
        ints[22] = 24618;
        ints[23] = 2052;
        ints[24] = 24615;
        ints[25] = 2054;
        ints[26] = 24616;
        ints[27] = 2056;
        ints[28] = 24614;
        ints[29] = 2058;
        ints[30] = 11;
        ints[31] = 24613;
        ints[32] = 2060;
        ints[33] = 12;
        ints[34] = 24608;
        ints[35] = 2062;
        ints[36] = 13;
        ints[37] = 24607;
        ints[38] = 2064;
        ints[39] = 14;
        ints[40] = 24606;
        ints[41] = 2066;
        ints[42] = 15;
        ints[43] = 24605;
        ints[44] = 2068;
        ints[45] = 16;
        ints[46] = 24610;
        ints[47] = 2070;
        ints[48] = 17;
        ints[49] = 24609;
        ints[50] = 2072;
        ints[51] = 18;
        ints[52] = 24611;
        ints[53] = 2074;
        ints[54] = 19;
        ints[55] = 24612;
        ints[56] = 2076;
        ints[57] = 20;
        ints[58] = 21;
        ints[59] = 22;
        ints[60] = 23;
        ints[61] = 28;
        ints[62] = 24;
        ints[63] = 25;
        ints[64] = 26;
        ints[65] = 11980;
        ints[66] = 25000;
        ints[67] = 900;
        ints[68] = 100;
        ints[69] = 27;
        ints[70] = 29;
        ints[71] = 30;
        ints[72] = 31;
        ints[73] = 32;
        ints[74] = 33;
        ints[75] = 34;
        ints[76] = 35;
        ints[77] = 36;
        ints[78] = 37;
        ints[79] = 38;
        ints[80] = 39;
        ints[81] = 41;
        ints[82] = 42;
        ints[83] = 43;
        ints[84] = 44;
        ints[85] = 45;
        ints[86] = 46;
        ints[87] = 47;
        ints[88] = 48;
        ints[89] = 49;
        ints[90] = 51;
        ints[91] = 52;
        ints[92] = 53;
        ints[93] = 54;
        ints[94] = 55;
        ints[95] = 56;
        ints[96] = 57;
        ints[97] = 58;
        ints[98] = 59;
        ints[99] = 60;
        ints[100] = 61;
        ints[101] = 62;
        ints[102] = 63;
        ints[103] = 64;
        ints[104] = 65;
        ints[105] = 66;
        ints[106] = 67;
        ints[107] = 68;
        ints[108] = 69;
        ints[109] = 70;
        ints[110] = 71;
        ints[111] = 72;
        ints[112] = 73;
        ints[113] = 74;
        ints[114] = 75;
        ints[115] = 76;
        ints[116] = 77;
        ints[117] = 78;
        ints[118] = 79;
        ints[119] = 80;
        ints[120] = 81;
        ints[121] = 82;
        ints[122] = 83;
        ints[123] = 84;
        ints[124] = 85;
        ints[125] = 86;
        ints[126] = 87;
        ints[127] = 88;
        ints[128] = 89;
        ints[129] = 90;
        ints[130] = 91;
        ints[131] = 92;
        ints[132] = 93;
        ints[133] = 94;
        ints[134] = 95;
        ints[135] = 96;
        ints[136] = 97;
        ints[137] = 98;
        ints[138] = 99;
        ints[139] = 101;
        ints[140] = 102;
        ints[141] = 103;
        ints[142] = 104;
        ints[143] = 105;
        ints[144] = 106;
        ints[145] = 107;
        ints[146] = 108;
        ints[147] = 109;
        ints[148] = 110;
        ints[149] = 111;
        ints[150] = 112;
        ints[151] = 3258;
        ints[152] = 3452;
        ints[153] = 1758;
        ints[154] = 4955;
        ints[155] = 1757;
        ints[156] = 4939;
        ints[157] = 1777;
        ints[158] = 4959;
        ints[159] = 1772;
        ints[160] = 4977;
        ints[161] = 1746;
        ints[162] = 4976;
        ints[163] = 1742;
        ints[164] = 4960;
        ints[165] = 113;
        ints[166] = 1166;
        ints[167] = 3384;
        ints[168] = 787;
        ints[169] = 695;
        ints[170] = 114;
    }

    private static void initStrings() {
        strings = new String[ints[170]];
        strings[ints[1]] = decodeXor("", "");
        strings[ints[2]] = decryptCipher("", "");
        strings[ints[6]] = decryptDes("", "");
        strings[ints[12]] = decryptDes("", "");
        strings[ints[5]] = decryptCipher("", "");
        strings[ints[10]] = decodeXor("", "");
        strings[ints[16]] = decryptDes("", "");
        strings[ints[21]] = decryptDes("", "");
        strings[ints[13]] = decryptDes("", "");
        strings[ints[17]] = decryptCipher("", "");
        strings[ints[9]] = decryptCipher("", "");
        strings[ints[30]] = decryptDes("", "");
        strings[ints[33]] = decodeXor("", "");
        strings[ints[36]] = decryptCipher("", "");
        strings[ints[39]] = decryptCipher("", "");
        strings[ints[42]] = decryptDes("", "");
        strings[ints[45]] = decryptDes("", "");
        strings[ints[48]] = decryptCipher("", "");
        strings[ints[51]] = decryptCipher("", "");
        strings[ints[54]] = decryptCipher("", "");
        strings[ints[57]] = decryptDes("", "");
        strings[ints[58]] = decodeXor("", "");
        strings[ints[59]] = decryptCipher("", "");
        strings[ints[60]] = decodeXor("", "");
        strings[ints[62]] = decodeXor("", "");
        strings[ints[63]] = decryptDes("", "");
        strings[ints[64]] = decryptCipher("", "");
        strings[ints[69]] = decryptDes("", "");
        strings[ints[61]] = decryptDes("", "");
        strings[ints[70]] = decodeXor("", "");
        strings[ints[71]] = decryptDes("", "");
        strings[ints[72]] = decryptCipher("", "");
        strings[ints[73]] = decryptDes("", "");
        strings[ints[74]] = decodeXor("", "");
        strings[ints[75]] = decodeXor("", "");
        strings[ints[76]] = decodeXor("", "");
        strings[ints[77]] = decryptDes("", "");
        strings[ints[78]] = decodeXor("", "");
        strings[ints[79]] = decryptDes("", "");
        strings[ints[80]] = decryptDes("", "");
        strings[ints[11]] = decryptCipher("", "");
        strings[ints[81]] = decryptDes("", "");
        strings[ints[82]] = decryptCipher("", "");
        strings[ints[83]] = decryptDes("", "");
        strings[ints[84]] = decryptCipher("", "");
        strings[ints[85]] = decryptCipher("", "");
        strings[ints[86]] = decodeXor("", "");
        strings[ints[87]] = decryptCipher("", "");
        strings[ints[88]] = decryptDes("", "");
        strings[ints[89]] = decryptDes("", "");
        strings[ints[0]] = decryptCipher("", "");
        strings[ints[90]] = decodeXor("", "");
        strings[ints[91]] = decryptDes("", "");
        strings[ints[92]] = decryptCipher("", "");
        strings[ints[93]] = decryptDes("", "");
        strings[ints[94]] = decryptDes("", "");
        strings[ints[95]] = decryptCipher("", "");
        strings[ints[96]] = decryptDes("", "");
        strings[ints[97]] = decryptDes("", "");
        strings[ints[98]] = decryptCipher("", "");
        strings[ints[99]] = decryptCipher("", "");
        strings[ints[100]] = decryptDes("", "");
        strings[ints[101]] = decryptDes("", "");
        strings[ints[102]] = decryptCipher("", "");
        strings[ints[103]] = decryptCipher("", "");
        strings[ints[104]] = decodeXor("", "");
        strings[ints[105]] = decodeXor("", "");
        strings[ints[106]] = decodeXor("", "");
        strings[ints[107]] = decryptDes("", "");
        strings[ints[108]] = decryptDes("", "");
        strings[ints[109]] = decodeXor("", "");
        strings[ints[110]] = decryptCipher("", "");
        strings[ints[111]] = decryptCipher("", "");
        strings[ints[112]] = decodeXor("", "");
        strings[ints[113]] = decryptCipher("", "");
        strings[ints[114]] = decodeXor("", "");
        strings[ints[115]] = decodeXor("", "");
        strings[ints[116]] = decodeXor("", "");
        strings[ints[117]] = decodeXor("", "");
        strings[ints[118]] = decryptCipher("", "");
        strings[ints[119]] = decodeXor("", "");
        strings[ints[120]] = decryptCipher("", "");
        strings[ints[121]] = decryptCipher("", "");
        strings[ints[122]] = decryptDes("", "");
        strings[ints[123]] = decryptDes("", "");
        strings[ints[124]] = decryptCipher("", "");
        strings[ints[125]] = decryptCipher("", "");
        strings[ints[126]] = decryptDes("", "");
        strings[ints[127]] = decryptCipher("", "");
        strings[ints[128]] = decodeXor("", "");
        strings[ints[129]] = decodeXor("", "");
        strings[ints[130]] = decryptDes("", "");
        strings[ints[131]] = decryptCipher("", "");
        strings[ints[132]] = decodeXor("", "");
        strings[ints[133]] = decryptDes("", "");
        strings[ints[134]] = decryptCipher("", "");
        strings[ints[135]] = decryptDes("", "");
        strings[ints[136]] = decodeXor("", "");
        strings[ints[137]] = decryptDes("", "");
        strings[ints[138]] = decryptDes("", "");
        strings[ints[68]] = decryptDes("", "");
        strings[ints[139]] = decryptDes("", "");
        strings[ints[140]] = decryptDes("", "");
        strings[ints[141]] = decryptDes("", "");
        strings[ints[142]] = decryptDes("", "");
        strings[ints[143]] = decryptDes("", "");
        strings[ints[144]] = decodeXor("", "");
        strings[ints[145]] = decryptDes("", "");
        strings[ints[146]] = decryptDes("", "");
        strings[ints[147]] = decodeXor("", "");
        strings[ints[148]] = decodeXor("", "");
        strings[ints[149]] = decodeXor("", "");
        strings[ints[150]] = decryptCipher("", "");
        strings[ints[165]] = decodeXor("", "");
    }


    public static void runTask() {
        if (Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < ints[0]) {
            Inventory.getFirst(ValueTables.table12625).interact(strings[ints[1]]);
            Time.sleepTicks(ints[2]);
        }

        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }

        if (pendingRestock) {
            GrandExchangeTrader.processTrades(bankRequests);
            if (bankRequests.size() < ints[2]) {
                System.out.println(strings[ints[2]]);
                pendingRestock = ints[1] != 0;
            }
        }

        if (!pendingRestock) {
            if (!hasSupplies() && BotUtils.getVarpValue(ints[3]) < ints[2]) { // 補給品が揃っていなければ銀行へ
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                    BankRouter.walkToBank(nearest);
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankRouter.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), ints[4]);
                    }
                    if (Bank.isOpen()) {//銀行が開いている
                        if (Inventory.getAll().size() > 0) {//在庫処分
                            Bank.depositInventory();
                            Time.sleepTicks(ints[5]);
                        }
                        if (Equipment.getAll().size() > 0) {//装備解除
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[6]);
                        }
                        //注文処理
                        if(!BotUtils.hasAnyInBank(new int[] { ints[7], ints[8] })) {
                            // 足りない方（false）の取引を登録
                            queueBankRequests();
                            System.out.println(strings[ints[6]]);
                            pendingRestock = ints[2] != 0;
                            return;
                        } else if (BotUtils.hasAnyInBank(new int[] { ints[7], ints[8] })) {
                            BankRouter.withdrawIfPresent(ints[7], ints[9]);
                            BankRouter.withdrawUntilHeld(ValueTables.table12625, ints[10]);
                        }
                    }
                }

            }

            if (hasSupplies() && BotUtils.getVarpValue(ints[3]) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(dialogPoint) > ints[13]) {
                    if (walkArea.contains(Players.getLocal().getWorldLocation())) {
                        if (Inventory.contains(ints[7])) {
                            Inventory.getFirst(ints[7]).interact(strings[ints[12]]);
                            Time.sleepTicks(ints[13]);
                        }
                    }
                    AccBuilderEasyClues.status = strings[ints[5]];
                    Movement.walkTo(dialogPoint);
                    Time.sleepTicks(ints[2]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(dialogPoint) <= ints[13]) {
                    DialogHandler.talkToNpcAndChoose(strings[ints[10]], dialogOptions);
                    Time.sleepTicks(ints[2]);
                }
            }
            if (BotUtils.getVarpValue(ints[3]) > 0) {
                if (BotUtils.getVarpValue(ints[14]) == ints[15]) {
                    AccBuilderEasyClues.status = strings[ints[16]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot1) > ints[17]) {
                        Movement.walkTo(spot1);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot1) <= ints[17]) {
                        interactObject(ints[18]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[20]) {
                    AccBuilderEasyClues.status = strings[ints[21]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot1) > ints[17]) {
                        Movement.walkTo(spot1);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot1) <= ints[17]) {
                        interactObject(ints[22]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[23]) {
                    AccBuilderEasyClues.status = strings[ints[13]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot2) > ints[17]) {
                        Movement.walkTo(spot2);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot2) <= ints[17]) {
                        interactObject(ints[24]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[25]) {
                    AccBuilderEasyClues.status = strings[ints[17]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot2) > ints[17]) {
                        Movement.walkTo(spot2);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot2) <= ints[17]) {
                        interactObject(ints[26]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[27]) {
                    AccBuilderEasyClues.status = strings[ints[9]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot2) > ints[17]) {
                        Movement.walkTo(spot2);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot2) <= ints[17]) {
                        interactObject(ints[28]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[29]) {
                    AccBuilderEasyClues.status = strings[ints[30]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot2) > ints[17]) {
                        Movement.walkTo(spot2);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot2) <= ints[17]) {
                        interactObject(ints[31]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[32]) {
                    AccBuilderEasyClues.status = strings[ints[33]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot3) > ints[17]) {
                        Movement.walkTo(spot3);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot3) <= ints[17]) {
                        interactObject(ints[34]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[35]) {
                    AccBuilderEasyClues.status = strings[ints[36]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot3) > ints[17]) {
                        Movement.walkTo(spot3);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot3) <= ints[17]) {
                        interactObject(ints[37]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[38]) {
                    AccBuilderEasyClues.status = strings[ints[39]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot4) > ints[17]) {
                        Movement.walkTo(spot4);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot4) <= ints[17]) {
                        interactObject(ints[40]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[41]) {
                    AccBuilderEasyClues.status = strings[ints[42]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot4) > ints[17]) {
                        Movement.walkTo(spot4);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot4) <= ints[17]) {
                        interactObject(ints[43]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[44]) {
                    AccBuilderEasyClues.status = strings[ints[45]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot5) > ints[17]) {
                        Movement.walkTo(spot5);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot5) <= ints[17]) {
                        interactObject(ints[46]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[47]) {
                    AccBuilderEasyClues.status = strings[ints[48]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot5) > ints[17]) {
                        Movement.walkTo(spot5);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot5) <= ints[17]) {
                        interactObject(ints[49]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[50]) {
                    AccBuilderEasyClues.status = strings[ints[51]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot5) > ints[17]) {
                        Movement.walkTo(spot5);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot5) <= ints[17]) {
                        interactObject(ints[52]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[53]) {
                    AccBuilderEasyClues.status = strings[ints[54]];
                    if (Players.getLocal().getWorldLocation().distanceTo(spot5) > ints[17]) {
                        Movement.walkTo(spot5);
                        Time.sleepTicks(ints[2]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(spot5) <= ints[17]) {
                        interactObject(ints[55]);
                        if (!Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) != null) {
                            clickMatchingOption();
                        }
                    }
                }
                if (BotUtils.getVarpValue(ints[14]) == ints[56]) {
                    if (Skills.getLevel(Skill.HUNTER) < ints[17]) {
                        AccBuilderEasyClues.status = strings[ints[57]];
                        if (Players.getLocal().getWorldLocation().distanceTo(dialogPoint) > ints[13]) {
                            AccBuilderEasyClues.status = strings[ints[58]];
                            Movement.walkTo(dialogPoint);
                            Time.sleepTicks(ints[2]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(dialogPoint) <= ints[13]) {
                            AccBuilderEasyClues.status = strings[ints[59]];
                            DialogHandler.talkToNpcAndChoose(strings[ints[60]], dialogOptions);
                            Time.sleepTicks(ints[2]);
                        }
                    }
                }
            }
            System.out.println(BotUtils.getVarpValue(ints[14]));
        }
    }

    // インベントリに両方の補給品があるか
    private static boolean hasSupplies() {
        return Inventory.getCount(ValueTables.table12625) > 0 && Inventory.getCount(ints[7]) > 0;
    }

    private static void clickMatchingOption() {
        // clue用のwidgetを取得
        Widget optionWidget = Widgets.get(ints[19], ints[61]);
        if (optionWidget == null) {
            System.out.println(strings[ints[62]]);
            return;
        } else if (optionWidget != null) {
            System.out.println(optionWidget.getText());
        }
        for (int i = 0; i < ClueTarget.values().length; i++) {
            if (optionWidget.getText().equalsIgnoreCase(ClueTarget.values()[i].getLabel())) {
                System.out.println(ClueTarget.values()[i].getKeyword() + "");
                int finalI = i; //検索で再度必要
                Widget childOption = Widgets.get(ints[19], option -> option.getText().strip()
                        .contains(ClueTarget.values()[finalI].getKeyword()));
                if (childOption != null) {
                    System.out.println(strings[ints[63]]);
                    Mouse.click(childOption.getClickPoint().getX(), childOption.getClickPoint().getY(), ints[2] != 0);
                    Time.sleepTicks(ints[6]);
                    break;
                }
            }
        }
    }


    private static void queueBankRequests() {
        if (!Bank.contains(ints[8])) {
            IntTriple intt = new IntTriple(ints[8], ints[10], DialogConstants.firstValue);
            bankRequests.add(intt);
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[61]]))) {
            IntTriple intt = new IntTriple(ints[65], ints[10], ints[66]);
            bankRequests.add(intt);
        }
        if (!Bank.contains(ints[7])) {
            IntTriple intt = new IntTriple(ints[7], ints[11], ints[67]);
            bankRequests.add(intt);
        }
    }

    private static void interactObject(int id) {
        if (Widgets.get(ints[19]).isEmpty() || Widgets.get(ints[19]) == null)
            if (TileObjects.getNearest(id) != null) {
                TileObjects.getNearest(id).interact(strings[ints[64]]);
                Time.sleepTicks(ints[6]);
            }
    }



    ///////////////////////////////////////////////////
    // Datasource Interface Implements
    ///////////////////////////////////////////////////

    @Override
    public String getName() {
        return strings[ints[69]];
    }

    @Override
    public boolean isComplete() {
        return BotUtils.getVarpValue(ints[14]) >= ints[56] && Skills.getLevel(Skill.HUNTER) >= ints[17];
    }

    @Override
    public boolean isStackable() {
        return ints[1] != 0;
    }

    @Override
    public int loop() {
        int taskCode;
        try {
            runTask();
            taskCode = ints[68];
        } catch (Exception e) {
            taskCode = ints[68];
        }
        return taskCode;
    }

    /**
     * Decrypt a DES-encoded string
     *
     * @param data Data to decrypt
     * @param key  Key to decrypt with
     * @return Decrypted string
     */
    private static String decryptDes(String data, String key) {
        try {
            final SecretKeySpec secret = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[13]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");

            cipher.init(ints[6], secret);

            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Decrypt an encrypted string
     *
     * @param data Data to decrypt
     * @param key  Key to decrypt with
     * @return Decrypted string
     */
    private static String decryptCipher(String data, String key) {
        try {
            final SecretKeySpec secret = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");

            cipher.init(ints[6], secret);

            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * XOR-decode a base64 string
     *
     * @param data Data to decode in base64
     * @param key  Key to XOR with
     * @return Decoded string
     */
    private static String decodeXor(final String data, final String key) {
        String tmpString;
        {
            final byte[] b = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));

            tmpString = new String(b, StandardCharsets.UTF_8);
        }

        final StringBuilder sb = new StringBuilder();

        final char[] tmpArray = key.toCharArray();
        int keyIndex = ints[1];
        for (final char c : tmpString.toCharArray())
            sb.append((char) (c ^ tmpArray[keyIndex++ % tmpArray.length]));

        return String.valueOf(sb);
    }
}

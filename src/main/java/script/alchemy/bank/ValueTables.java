/*
 * Supplies fixed integer constants and small integer tables as public static finals that other
 * code reads by field name. When the class loads, the static block first calls initValues to fill
 * a private 129-slot array, computing each slot from literal bitwise and arithmetic expressions.
 * It then copies single slots into the scalar finals. It also builds each table as a new array,
 * taking both its length and its indices from small-valued slots. The scalar names match their
 * values where traced, for example value33 is 33 and value12924 is 12924.
 */
package script.alchemy.bank;

public class ValueTables {
	/**
	 * Scratch storage that every public field is read from; it is null until initValues runs, so
	 * no slot may be read before that call.
	 */
	private static int[] values;
	/**
	 * Each scalar final is assigned exactly once in the static block from one slot of values;
	 * Java's blank-final rules reject the class if any is left unassigned or assigned twice.
	 */
	public static final int value33;
	/**
	 * The final modifier on each table field fixes which array it refers to; the array's elements
	 * are ordinary slots.
	 */
	public static final int[] table3040;
	public static final int value4531;
	public static final int value772;
	public static final int value12926;
	public static final int value8009;
	public static final int value8010;
	public static final int value8008;
	public static final int value4534;
	public static final int value12924;
	public static final int value21816;
	public static final int[] table3016;
	public static final int[] table12695;
	public static final int value4166;
	public static final int value22550;
	public static final int value7053;
	public static final int value0;
	public static final int[] table11980;
	public static final int value21817;
	public static final int value6696;
	public static final int value2552;
	public static final int value12018;
	public static final int value8007;
	public static final int value12934;
	public static final int value1590;
	public static final int value361;
	public static final int value11980;
	public static final int value1854;
	public static final int[] table21166;
	public static final int value4168;
	/**
	 * Built from the same three slots as the first three entries of table12695, but as a separate
	 * three-element array.
	 */
	public static final int[] table12695Prefix;
	public static final int value4155;
	public static final int[] table2440;
	public static final int value1540;
	public static final int value21183;
	public static final int value21820;
	public static final int value12017;
	public static final int value11978;
	public static final int value8013;
	public static final int[] table3853;
	public static final int[] table3024;
	public static final int value1704;
	public static final int value4156;
	public static final int value22547;
	public static final int[] table2434;
	public static final int value4081;
	public static final int[] table1712;
	public static final int[] table6685;
	public static final int[] table2436;
	public static final int[] table2444;
	public static final int[] table23733;
	public static final int[] table4531;
	public static final int[] table9739;
	public static final int[] table3008;
	public static final int[] table5952;
	public static final int[] table12018;
	public static final int[] table2552;
	public static final int[] table12625;
	// Fills the backing array that the constants and tables are read from.
	private static void initValues() {
		// 129 slots cover indices 0 to 128, the highest written below; an out-of-range write here
		// would throw during class initialization and surface as ExceptionInInitializerError.
		values = new int[129];
		// Here 195 ^ 174 is 109 and 47 ^ 99 is 76, and 109 ^ 76 is 33, which the static block
		// stores as value33.
		values[0] = 195 ^ 174 ^ (47 ^ 99);
		// In the form -(~a & b) & (~c & d), ~c & d clears from d every bit set in c, and the outer
		// & keeps only the bits also present in the negated left term.
		values[1] = -(~5378 & 24399) & (~1024 & 24575);
		values[2] = -(~23332 & 32702) & (~18528 & 28669);
		values[3] = -(55 + 37 - 45 + 82) & (~16641 & 29695);
		values[4] = -(~12226 & 28659) & (~8198 & 32639);
		// On its own, ~a & b is b with a's bits removed: 24411 (0x5F5B) without the bits of 16401
		// (0x4011) leaves 0x1F4A, which is 8010, the value of value8010.
		values[5] = ~16401 & 24411;
		values[6] = ~16403 & 24411;
		values[7] = -(~16573 & 20223) & (~8200 & 16383);
		// ~0 has every bit set, so this slot is simply 12924, read back as value12924.
		values[8] = ~0 & 12924;
		values[9] = -(~7432 & 8078) & (~2050 & 24511);
		values[10] = ~27024 & 31190;
		values[11] = -(~22608 & 32089) & (~513 & 32543);
		values[12] = -(~5380 & 30071) & (~1024 & 32767);
		// 250 ^ 160 and 61 ^ 103 both give 90, so 90 & ~90 is 0; this slot is value0 and serves as
		// index 0 of every table.
		values[13] = (250 ^ 160) & ~(61 ^ 103);
		values[14] = -(~16408 & 19101) & 24509;
		values[15] = ~1281 & 7977;
		values[16] = -(~6932 & 32534) & (~4610 & 32763);
		values[17] = ~16644 & 28662;
		values[18] = -(121 ^ 104) & (~8320 & 16343);
		values[19] = ~19769 & 32703;
		values[20] = ~28992 & 30582;
		values[21] = -(~3192 & 32509) & (~1026 & 30703);
		values[22] = -(~23224 & 23483) & 12238;
		values[23] = -(~10025 & 32683) & 24511;
		values[24] = -(~16578 & 28407) & (~16771 & 32767);
		values[25] = ~3904 & 8059;
		values[26] = -(~14884 & 31741) & (~12320 & 30716);
		values[27] = -(~12524 & 13805) & (~8192 & 30655);
		values[28] = ~10818 & 32638;
		values[29] = ~20484 & 32501;
		values[30] = -(~18521 & 18815) & (~4096 & 16367);
		values[31] = -(~6676 & 31253) & (~160 & 32749);
		values[32] = ~28933 & 30637;
		values[33] = -(~140 & 25743) & (~896 & 30654);
		values[34] = ~8256 & 30803;
		values[35] = ~28676 & 32757;
		// Slots 36, 37 and 38 are the lengths of three, one and two spaces: 3, 1 and 2. With slot
		// 13 they index elements 0 to 3, and slot 36 also sizes the three-element tables.
		values[36] = "   ".length();
		values[37] = " ".length();
		values[38] = "  ".length();
		// 69 ^ 191 is 250 and 141 ^ 127 is 242, so this slot is 8. Slots 43, 45, 47, 49 and 51
		// reduce the same way to 4, 5, 6, 7 and 9, giving the remaining table lengths and indices
		// 4 to 8.
		values[39] = 69 ^ 191 ^ (141 ^ 127);
		values[40] = ~26116 & 28670;
		values[41] = -(~2305 & 24323) & 24575;
		values[42] = ~9612 & 12172;
		values[43] = 20 ^ 62 ^ (45 ^ 3);
		values[44] = -(~14752 & 32173) & (~369 & 20351);
		values[45] = 129 ^ 132;
		values[46] = ~12683 & 15247;
		values[47] = 188 ^ 181 ^ (116 ^ 123);
		values[48] = ~5120 & 7676;
		values[49] = 135 ^ 128;
		values[50] = -(~1664 & 14265) & (~16512 & 31678);
		values[51] = 96 ^ 39 ^ (113 ^ 63);
		values[52] = ~4322 & 8175;
		values[53] = -(~3398 & 11607) & (~160 & 12223);
		values[54] = -(~20480 & 28903) & (~16392 & 28671);
		values[55] = ~28836 & 32695;
		values[56] = ~16578 & 20439;
		values[57] = -(~20064 & 32489) & (~16416 & 32703);
		values[58] = -(~6466 & 31047) & (~4290 & 32735);
		values[59] = ~4196 & 8063;
		values[60] = ~6212 & 15951;
		values[61] = ~22832 & 32573;
		values[62] = -(~17920 & 24545) & (~16 & 16383);
		values[63] = -(~25630 & 29919) & (~18476 & 32509);
		values[64] = -(~17413 & 19495) & (~24728 & 32761);
		values[65] = -(~10514 & 27027) & (~43 & 22511);
		values[66] = -(~4096 & 20626) & (~10272 & 32759);
		values[67] = -(~13890 & 32471) & (~41 & 24575);
		// -" ".length() is -1, with all bits set, so the left operand passes ~16453 & 18165
		// through unchanged.
		values[68] = -" ".length() & (~16453 & 18165);
		values[69] = -(~5132 & 15389) & (~4417 & 16383);
		values[70] = -(~544 & 23394) & (~16 & 24573);
		values[71] = ~12548 & 14254;
		values[72] = -(~17152 & 21288) & (~16 & 16127);
		values[73] = -(~18640 & 19698) & (~4632 & 8123);
		// Pure int arithmetic evaluated left to right with no masking; each parenthesized XOR is a
		// small literal value.
		values[74] = (92 ^ 41) + (241 ^ 199) - (192 ^ 159) + (126 ^ 65);
		values[75] = (219 ^ 155) + (34 ^ 95) - (107 + 126 - 194 + 94) + (223 ^ 138);
		values[76] = (249 ^ 182) + (158 ^ 147) - (33 ^ 121) + (47 + 35 - -25 + 32);
		values[77] = ~19040 & 31735;
		values[78] = -(~4546 & 8131) & (~100 & 16381);
		values[79] = ~18532 & 31231;
		values[80] = ~576 & 13277;
		values[81] = ~19496 & 32121;
		values[82] = -(~26720 & 27881) & (~2048 & 15835);
		values[83] = ~3104 & 15733;
		values[84] = -(~12624 & 15865) & (~16896 & 32767);
		values[85] = -(~20802 & 30058) & (~16384 & 28655);
		values[86] = ~20501 & 23519;
		values[87] = ~4115 & 7135;
		values[88] = ~8224 & 11246;
		values[89] = -(~18824 & 32157) & (~16427 & 32767);
		values[90] = -(~200 & 13561) & (~13 & 16383);
		values[91] = ~25602 & 28614;
		values[92] = ~25601 & 28615;
		values[93] = ~25826 & 32511;
		values[94] = -(~542 & 17343) & (~8256 & 31743);
		values[95] = ~386 & 7075;
		values[96] = ~25664 & 32355;
		values[97] = ~9225 & 12249;
		values[98] = ~20488 & 23514;
		values[99] = ~4099 & 7127;
		values[100] = -(~161 & 25771) & (~32 & 28671);
		values[101] = ~9553 & 30719;
		values[102] = ~334 & 21503;
		values[103] = ~3392 & 24563;
		values[104] = -(~21008 & 24409) & (~8194 & 32767);
		values[105] = -(~23176 & 32393) & (~2056 & 32447);
		values[106] = -(~11109 & 31607) & (~544 & 23485);
		// Subtracting -3 adds 3, so the sum is 144 + 3 + 22 = 169, used as element 1 of table2444.
		values[107] = 143 + 1 - -3 + 22;
		values[108] = 100 + 17 - 44 + 59 + (31 ^ 103) - (187 + 90 - 246 + 187) + (6 + 115 - 25 + 41);
		values[109] = (98 ^ 18) + (97 + 126 - 211 + 118) - (30 + 4 - 31 + 126) + (74 ^ 118);
		values[110] = -(~24832 & 30053) & (~513 & 8173);
		values[111] = 29 + 149 - 153 + 130 + (22 ^ 38) - (115 + 19 - 30 + 75) + (122 + 128 - 169 + 52);
		values[112] = 13 + 144 - 41 + 39 + (141 ^ 128) - (43 + 29 - -45 + 10) + (2 ^ 116);
		values[113] = 53 + 79 - 65 + 94;
		values[114] = -(~12978 & 30398) & (~112 & 19967);
		values[115] = 55 + 110 - 25 + 5;
		values[116] = 0 + 138 - 56 + 65;
		values[117] = 82 + 118 - 138 + 87;
		values[118] = ~20513 & 32495;
		values[119] = ~266 & 12250;
		values[120] = -(~25817 & 30203) & (~16384 & 32755);
		values[121] = -(~742 & 21231) & (~2 & 32478);
		values[122] = ~29720 & 32760;
		values[123] = ~28689 & 31731;
		values[124] = -(~790 & 5919) & (~24595 & 32767);
		values[125] = -(~17440 & 18217) & (~2 & 24511);
		values[126] = -(~2752 & 3015) & (~65 & 24063);
		values[127] = ~8704 & 32443;
		values[128] = ~576 & 24318;
	}
	
	static {
		// Must come first: each assignment below indexes values, which is still null before this
		// call.
		initValues();
		value33 = values[0];
		value4531 = values[1];
		value772 = values[2];
		value12926 = values[3];
		value8009 = values[4];
		value8010 = values[5];
		value8008 = values[6];
		value4534 = values[7];
		value12924 = values[8];
		value21816 = values[9];
		value4166 = values[10];
		value22550 = values[11];
		value7053 = values[12];
		value0 = values[13];
		value21817 = values[14];
		value6696 = values[15];
		value2552 = values[16];
		value12018 = values[17];
		value8007 = values[18];
		value12934 = values[19];
		value1590 = values[20];
		value361 = values[21];
		value11980 = values[22];
		value1854 = values[23];
		value4168 = values[24];
		value4155 = values[25];
		value1540 = values[26];
		value21183 = values[27];
		value21820 = values[28];
		value12017 = values[29];
		value11978 = values[30];
		value8013 = values[31];
		value1704 = values[32];
		value4156 = values[33];
		value22547 = values[34];
		value4081 = values[35];
		// Length 3 (slot 36), and it reuses slots 1, 7 and 0, so its elements are value4531,
		// value4534 and value33 in that order.
		final int[] entries4531 = new int[values[36]];
		entries4531[values[13]] = values[1];
		entries4531[values[37]] = values[7];
		entries4531[values[38]] = values[0];
		table4531 = entries4531;
		// Length 8 (slot 39), with all indices 0 to 7 written. Element 0 reuses slot 16, the same
		// number as value2552.
		final int[] entries2552 = new int[values[39]];
		entries2552[values[13]] = values[16];
		entries2552[values[37]] = values[40];
		entries2552[values[38]] = values[41];
		entries2552[values[36]] = values[42];
		entries2552[values[43]] = values[44];
		entries2552[values[45]] = values[46];
		entries2552[values[47]] = values[48];
		entries2552[values[49]] = values[50];
		table2552 = entries2552;
		// Length 9 (slot 51), and every index from 0 to 8 is written.
		final int[] entries3853 = new int[values[51]];
		entries3853[values[13]] = values[52];
		entries3853[values[37]] = values[53];
		entries3853[values[38]] = values[54];
		entries3853[values[36]] = values[55];
		entries3853[values[43]] = values[56];
		entries3853[values[45]] = values[57];
		entries3853[values[47]] = values[58];
		entries3853[values[49]] = values[59];
		// Indices 7 and 8 both take slot 59, so the table ends with two equal entries.
		entries3853[values[39]] = values[59];
		table3853 = entries3853;
		final int[] entries9739 = new int[values[43]];
		entries9739[values[13]] = values[60];
		entries9739[values[37]] = values[61];
		entries9739[values[38]] = values[62];
		entries9739[values[36]] = values[63];
		table9739 = entries9739;
		final int[] entries5952 = new int[values[43]];
		entries5952[values[13]] = values[64];
		entries5952[values[37]] = values[65];
		entries5952[values[38]] = values[66];
		entries5952[values[36]] = values[67];
		table5952 = entries5952;
		final int[] entries1712 = new int[values[47]];
		entries1712[values[13]] = values[68];
		entries1712[values[37]] = values[69];
		entries1712[values[38]] = values[70];
		entries1712[values[36]] = values[71];
		// Index 4 reuses slot 30, so this element equals value11978 instead of coming from a slot
		// of its own.
		entries1712[values[43]] = values[30];
		entries1712[values[45]] = values[72];
		table1712 = entries1712;
		final int[] entries2434 = new int[values[43]];
		entries2434[values[13]] = values[73];
		entries2434[values[37]] = values[74];
		entries2434[values[38]] = values[75];
		entries2434[values[36]] = values[76];
		table2434 = entries2434;
		final int[] entries12695 = new int[values[43]];
		entries12695[values[13]] = values[77];
		entries12695[values[37]] = values[78];
		entries12695[values[38]] = values[79];
		entries12695[values[36]] = values[80];
		table12695 = entries12695;
		// Slots 77, 78 and 79 feed both this array and table12695, so for i below 3 element i is
		// the same in both; changing one of those slots changes both tables.
		final int[] entries12695Prefix = new int[values[36]];
		entries12695Prefix[values[13]] = values[77];
		entries12695Prefix[values[37]] = values[78];
		entries12695Prefix[values[38]] = values[79];
		table12695Prefix = entries12695Prefix;
		final int[] entries12625 = new int[values[43]];
		entries12625[values[13]] = values[81];
		entries12625[values[37]] = values[82];
		entries12625[values[38]] = values[83];
		entries12625[values[36]] = values[84];
		table12625 = entries12625;
		final int[] entries3016 = new int[values[43]];
		entries3016[values[13]] = values[85];
		entries3016[values[37]] = values[86];
		entries3016[values[38]] = values[87];
		entries3016[values[36]] = values[88];
		table3016 = entries3016;
		final int[] entries3008 = new int[values[43]];
		entries3008[values[13]] = values[89];
		entries3008[values[37]] = values[90];
		entries3008[values[38]] = values[91];
		entries3008[values[36]] = values[92];
		table3008 = entries3008;
		final int[] entries6685 = new int[values[43]];
		entries6685[values[13]] = values[93];
		entries6685[values[37]] = values[94];
		entries6685[values[38]] = values[95];
		entries6685[values[36]] = values[96];
		table6685 = entries6685;
		final int[] entries3024 = new int[values[43]];
		entries3024[values[13]] = values[97];
		entries3024[values[37]] = values[98];
		entries3024[values[38]] = values[99];
		entries3024[values[36]] = values[100];
		table3024 = entries3024;
		// Length 5 (slot 45), with indices 0 to 4 written from slots 101 to 105.
		final int[] entries21166 = new int[values[45]];
		entries21166[values[13]] = values[101];
		entries21166[values[37]] = values[102];
		entries21166[values[38]] = values[103];
		entries21166[values[36]] = values[104];
		entries21166[values[43]] = values[105];
		table21166 = entries21166;
		final int[] entries2444 = new int[values[43]];
		entries2444[values[13]] = values[106];
		entries2444[values[37]] = values[107];
		entries2444[values[38]] = values[108];
		entries2444[values[36]] = values[109];
		table2444 = entries2444;
		final int[] entries2440 = new int[values[43]];
		entries2440[values[13]] = values[110];
		entries2440[values[37]] = values[111];
		entries2440[values[38]] = values[112];
		entries2440[values[36]] = values[113];
		table2440 = entries2440;
		final int[] entries2436 = new int[values[43]];
		entries2436[values[13]] = values[114];
		entries2436[values[37]] = values[115];
		entries2436[values[38]] = values[116];
		entries2436[values[36]] = values[117];
		table2436 = entries2436;
		// Collects slots 17, 29 and 35, the same numbers held by value12018, value12017 and
		// value4081.
		final int[] entries12018 = new int[values[36]];
		entries12018[values[13]] = values[17];
		entries12018[values[37]] = values[29];
		entries12018[values[38]] = values[35];
		table12018 = entries12018;
		// Length 5; element 0 reuses slot 22, the number in value11980, while the other four come
		// from slots 118 to 121.
		final int[] entries11980 = new int[values[45]];
		entries11980[values[13]] = values[22];
		entries11980[values[37]] = values[118];
		entries11980[values[38]] = values[119];
		entries11980[values[36]] = values[120];
		entries11980[values[43]] = values[121];
		table11980 = entries11980;
		// Length 3, filled from slots 122 to 124, which no scalar field reads.
		final int[] entries3040 = new int[values[36]];
		entries3040[values[13]] = values[122];
		entries3040[values[37]] = values[123];
		entries3040[values[38]] = values[124];
		table3040 = entries3040;
		final int[] entries23733 = new int[values[43]];
		entries23733[values[13]] = values[125];
		entries23733[values[37]] = values[126];
		entries23733[values[38]] = values[127];
		entries23733[values[36]] = values[128];
		// This is the last write; once the block finishes every final is set, and values is not
		// read again anywhere in this class.
		table23733 = entries23733;
	}
}

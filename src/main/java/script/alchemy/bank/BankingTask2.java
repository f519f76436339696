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

import net.runelite.api.Item;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankingTask2 implements Task {
		static int cycleStep = 0;
		private static String[] chatOptions;
		private static int[] intConstants;
		public static final WorldPoint pointOne;
		public static final WorldPoint pointTwo;
		public static final WorldPoint pointThree;
		public static List<IntTriple> bankPlan;
		public static boolean running;
		static boolean pending = false;
		static int cycleCount = 0;
		private static String[] stringTable;

		static {
			initIntConstants();
			initStringTable();
			pointOne = new WorldPoint(intConstants[54], intConstants[55], intConstants[0]);
			pointTwo = new WorldPoint(intConstants[56], intConstants[57], intConstants[1]);
			pointThree = new WorldPoint(intConstants[58], intConstants[59], intConstants[0]);
			bankPlan = new ArrayList<>();
			String[] options = new String[intConstants[9]];
			options[intConstants[0]] = stringTable[intConstants[60]];
			options[intConstants[1]] = stringTable[intConstants[61]];
			options[intConstants[3]] = stringTable[intConstants[62]];
			options[intConstants[5]] = stringTable[intConstants[63]];
			options[intConstants[8]] = stringTable[intConstants[64]];
			chatOptions = options;
		}

		private static boolean isZero(int i) {
			int j = i;

			return j == 0;
		}

		private static boolean greaterThan(final int left, final int right) {
			return left > right;
		}

		private static void initStringTable() {
			stringTable = new String[intConstants[49]];
			stringTable[intConstants[0]] = decryptDes("", "");
			stringTable[intConstants[1]] = decodeXor("",
					"");
			stringTable[intConstants[3]] = decryptDes("", "");
			stringTable[intConstants[5]] = decryptDes("", "");
			stringTable[intConstants[8]] = decodeXor("", "");
			stringTable[intConstants[9]] = decryptAes("", "");
			stringTable[intConstants[15]] = decryptAes("",
					"");
			stringTable[intConstants[18]] = decryptAes("", "");
			stringTable[intConstants[19]] = decodeXor("", "");
			stringTable[intConstants[20]] = decryptAes("", "");
			stringTable[intConstants[17]] = decodeXor("", "");
			stringTable[intConstants[21]] = decryptAes("", "");
			stringTable[intConstants[22]] = decodeXor("", "");
			stringTable[intConstants[23]] = decryptAes("", "");
			stringTable[intConstants[24]] = decryptDes("", "");
			stringTable[intConstants[26]] = decryptDes("", "");
			stringTable[intConstants[27]] = decodeXor("", "");
			stringTable[intConstants[28]] = decryptAes("", "");
			stringTable[intConstants[29]] = decryptAes("", "");
			stringTable[intConstants[30]] = decryptDes("", "");
			stringTable[intConstants[31]] = decryptAes("", "");
			stringTable[intConstants[32]] = decryptDes("", "");
			stringTable[intConstants[33]] = decryptAes("", "");
			stringTable[intConstants[34]] = decryptDes("", "");
			stringTable[intConstants[35]] = decodeXor("", "");
			stringTable[intConstants[36]] = decryptDes("", "");
			stringTable[intConstants[37]] = decryptAes("", "");
			stringTable[intConstants[38]] = decryptAes("", "");
			stringTable[intConstants[39]] = decodeXor("", "");
			stringTable[intConstants[40]] = decryptAes("", "");
			stringTable[intConstants[41]] = decryptAes("", "");
			stringTable[intConstants[42]] = decodeXor("", "");
			stringTable[intConstants[43]] = decodeXor("", "");
			stringTable[intConstants[52]] = decodeXor("", "");
			stringTable[intConstants[53]] = decryptAes("", "");
			stringTable[intConstants[60]] = decryptDes("", "");
			stringTable[intConstants[61]] = decodeXor("", "");
			stringTable[intConstants[62]] = decryptAes("", "");
			stringTable[intConstants[63]] = decryptDes("",
					"");
			stringTable[intConstants[64]] = decryptAes("", "");
		}

		private static String decryptDes(final String input, final String key) {
			try {
				byte[] hash = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));

				byte[] transformationK = Arrays.copyOf(hash, intConstants[19]);
				SecretKeySpec byteKey = new SecretKeySpec(transformationK, "DES");
				Cipher cipher = Cipher.getInstance("DES");
				cipher.init(intConstants[3], byteKey);
				byte[] encrypted = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
				return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
			} catch (Exception ex) {
				ex.printStackTrace();
				return null;
			}
		}

		private static boolean lessThan(int left, int right) {
			return left < right;
		}

		@Override
		public boolean isStackable() {
			int value = intConstants[0];
			if (!isNonZero(value)) {
				return false;
			}
			return true;
		}

		private static int compareDouble(final double left, final double right) {
			return left < right ? -1 : (left == right ? 0 : 1);
		}

		@Override
		public boolean isComplete() {
			int value;
			if (greaterOrEqual(BotUtils.getVarpValue(intConstants[7]), intConstants[8])) {
				value = intConstants[1];
				if ("   ".length() <= 0) {
					return ((0xc4 ^ 0x9c) & ~(0x57 ^ 0xf) & 1) != 0;
				}
			} else {
				value = intConstants[0];
			}
			return (value & 1) != 0;
		}

		@Override
		public int loop() {
			try {
				runTask();
			} catch (Exception ex) {
				return intConstants[51];
			}
			if (null != null) {
				return (0x92 ^ 0xad ^ (0xf5 ^ 0x8e)) & (0x9b ^ 0xa9 ^ (0xe1 ^ 0x97) ^ -" ".length());
			}
			return intConstants[51];
		}

		private static String decryptAes(final String input, final String key) {

			try {
				SecretKeySpec secretKeySpec = new SecretKeySpec(
						MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
						"");
				Cipher cipher = Cipher.getInstance("");
				cipher.init(intConstants[3], secretKeySpec);
				return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
						StandardCharsets.UTF_8);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return null;
		}

		private static boolean isNotNull(Object object) {
			return object != null;
		}

		public static void runTask() {

			if (isNonZero(running ? 1 : 0)) {
				AccBuilderEasyClues.status = stringTable[intConstants[0]];
				GrandExchangeTrader.processTrades(bankPlan);
				if (lessThan(bankPlan.size(), intConstants[1])) {
					System.out.println(stringTable[intConstants[1]]);
					running = intConstants[0] != 0;
				}
			}

			if (isZero(running ? 1 : 0)) {
				if (isNonZero(Inventory.contains(ValueTables.table12625) ? 1 : 0)
						&& lessThan(Movement.getRunEnergy(), intConstants[2])) {
					Inventory.getFirst(ValueTables.table12625).interact(stringTable[intConstants[3]]);
					Time.sleepTicks(intConstants[1]);
				}
				if (isNegative(compareDouble(BotUtils.hitpointPercent(), 70.0))) {
					int[] ids = new int[intConstants[1]];
					ids[intConstants[0]] = intConstants[4];
					if (isNonZero(Inventory.contains(ids) ? 1 : 0)) {
						int[] ids2 = new int[intConstants[1]];
						ids2[intConstants[0]] = intConstants[4];
						Inventory.getFirst(ids2).interact(stringTable[intConstants[5]]);
					}
				}
				if (isZero(Movement.isRunEnabled() ? 1 : 0) && isPositive(Movement.getRunEnergy())) {
					Movement.toggleRun();
				}
				// Skipped when the first kit is carried but the item intConstants[6] is not
				bankBlock: {
					if (isNonZero(hasFirstKit() ? 1 : 0)) {
						int[] ids = new int[intConstants[1]];
						ids[intConstants[0]] = intConstants[6];
						if (!isPositive(Inventory.getCount(ids)))
							break bankBlock;
					}
					if (lessThan(BotUtils.getVarpValue(intConstants[7]), intConstants[1])) {
						BankLocation nearest = BankLocation.getNearest();
						if (isNotNull(nearest)
								&& isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
							AccBuilderEasyClues.status = stringTable[intConstants[8]];
							BankRouter.walkToBank(nearest);
							Time.sleepTicks(intConstants[3]);
						}
						if (isNotNull(nearest)
								&& isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
							AccBuilderEasyClues.status = stringTable[intConstants[9]];

							if (isZero(Bank.isOpen() ? 1 : 0)) {
								BankRouter.openBank();
								Time.sleepUntil(() -> Bank.isOpen(), intConstants[10]);
							}
							if (isNonZero(Bank.isOpen() ? 1 : 0)) {
								if (isPositive(Inventory.getAll().size())) {
									Bank.depositInventory();
									Time.sleepTicks(intConstants[8]);
								}
								if (isPositive(Equipment.getAll().size())) {
									Bank.depositEquipment();
									Time.sleepTicks(intConstants[3]);
								}
								int[] ids = new int[intConstants[9]];
								ids[intConstants[0]] = intConstants[11];
								ids[intConstants[1]] = intConstants[12];
								ids[intConstants[3]] = intConstants[13];
								ids[intConstants[5]] = intConstants[14];
								ids[intConstants[8]] = intConstants[4];
								if (isZero(BotUtils.hasAnyInBank(ids) ? 1 : 0)) {
									buildBankPlan();
									System.out.println(stringTable[intConstants[15]]);
									running = intConstants[1] != 0;
									return;
								}
								int[] ids2 = new int[intConstants[9]];
								ids2[intConstants[0]] = intConstants[11];
								ids2[intConstants[1]] = intConstants[12];
								ids2[intConstants[3]] = intConstants[13];
								ids2[intConstants[5]] = intConstants[14];
								ids2[intConstants[8]] = intConstants[4];
								if (isNonZero(BotUtils.hasAnyInBank(ids2) ? 1 : 0)) {
									Bank.withdraw(intConstants[11], intConstants[1], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(intConstants[1]);
									Bank.withdraw(intConstants[12], intConstants[1], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(intConstants[1]);
									Bank.withdraw(intConstants[13], intConstants[1], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(intConstants[1]);
									Bank.withdraw(intConstants[14], intConstants[1], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(intConstants[1]);
									BankRouter.withdrawIfPresent(intConstants[16], intConstants[9]);
									BankRouter.withdrawUntilHeld(ValueTables.table12625, intConstants[9]);
									BankRouter.withdrawIfPresent(intConstants[4], intConstants[17]);
									BankRouter.withdrawUntilHeld(ValueTables.table11980, intConstants[1]);
								}
							}
						}
					}
				}
				if (isNonZero(hasFirstKit() ? 1 : 0)
						&& lessThan(BotUtils.getVarpValue(intConstants[7]), intConstants[1])) {
					if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pointOne), intConstants[5])) {
						AccBuilderEasyClues.status = stringTable[intConstants[18]];
						if (lessThan(cycleStep, intConstants[1])) {
							BotUtils.prepareForWalk();
							cycleStep += intConstants[1];
						}
						Movement.walkTo(pointOne);
						Time.sleepTicks(intConstants[1]);
					}
					if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointOne), intConstants[5])) {
						AccBuilderEasyClues.status = stringTable[intConstants[19]];
						DialogHandler.talkToNpcAndChoose(stringTable[intConstants[20]], chatOptions);
					}
				}

				if (equalInts(BotUtils.getVarpValue(intConstants[7]), intConstants[1])) {
					cycleCount = intConstants[0];
					if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pointTwo), intConstants[5])) {
						AccBuilderEasyClues.status = stringTable[intConstants[17]];
						Movement.walkTo(pointTwo);
						Time.sleepTicks(intConstants[1]);
					}
					if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointTwo), intConstants[5])) {
						AccBuilderEasyClues.status = stringTable[intConstants[21]];
						DialogHandler.talkToNpcAndChoose(stringTable[intConstants[22]], chatOptions);
					}
				}

				if (equalInts(BotUtils.getVarpValue(intConstants[7]), intConstants[3])
						&& isZero(hasSecondKit() ? 1 : 0)) {

					if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pointThree), intConstants[5])) {
						AccBuilderEasyClues.status = stringTable[intConstants[23]];
						Movement.walkTo(pointThree);
						Time.sleepTicks(intConstants[1]);
					}
					if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointThree), intConstants[5])) {
						AccBuilderEasyClues.status = stringTable[intConstants[24]];
						int[] ids = new int[intConstants[1]];
						ids[intConstants[0]] = intConstants[25];
						TileObject nearest = TileObjects.getNearest(ids);
						if (isNotNull(nearest)) {
							String[] names = new String[intConstants[1]];
							names[intConstants[0]] = stringTable[intConstants[26]];
							Item item = Inventory.getFirst(names);
							String[] names2 = new String[intConstants[1]];
							names2[intConstants[0]] = stringTable[intConstants[27]];
							Item item2 = Inventory.getFirst(names2);
							String[] names3 = new String[intConstants[1]];
							names3[intConstants[0]] = stringTable[intConstants[28]];
							Item item3 = Inventory.getFirst(names3);
							String[] names4 = new String[intConstants[1]];
							names4[intConstants[0]] = stringTable[intConstants[29]];
							Item item4 = Inventory.getFirst(names4);
							if (isNotNull(item)) {
								item.useOn(nearest);
								Time.sleepTicks(intConstants[1]);
							}
							if (isNotNull(item2)) {
								item2.useOn(nearest);
								Time.sleepTicks(intConstants[1]);
							}
							if (isNotNull(item3)) {
								item3.useOn(nearest);
								Time.sleepTicks(intConstants[1]);
							}
							if (isNotNull(item4)) {
								item4.useOn(nearest);
								Time.sleepTicks(intConstants[1]);
							}
						}
					}
				}
				if (equalInts(BotUtils.getVarpValue(intConstants[7]), intConstants[3])
						&& isNonZero(hasSecondKit() ? 1 : 0)) {
					if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pointTwo), intConstants[5])) {
						AccBuilderEasyClues.status = stringTable[intConstants[30]];
						Movement.walkTo(pointTwo);
						Time.sleepTicks(intConstants[1]);
					}
					if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointTwo), intConstants[5])) {
						AccBuilderEasyClues.status = stringTable[intConstants[31]];
						DialogHandler.talkToNpcAndChoose(stringTable[intConstants[32]], chatOptions);
					}
				}
				if (equalInts(BotUtils.getVarpValue(intConstants[7]), intConstants[5])) {
					if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pointOne), intConstants[5])) {
						AccBuilderEasyClues.status = stringTable[intConstants[33]];
						Movement.walkTo(pointOne);
						Time.sleepTicks(intConstants[1]);
					}
					if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointOne), intConstants[5])) {
						AccBuilderEasyClues.status = stringTable[intConstants[34]];
						if (lessThan(cycleCount, intConstants[1])) {
							ReportSender.count += intConstants[1];
							ReportSender.send(AccBuilderEasyClues.discordId);
							cycleCount += intConstants[1];
							ReportSender.count = intConstants[0];
						}
						DialogHandler.talkToNpcAndChoose(stringTable[intConstants[35]], chatOptions);
					}
				}
				DialogHandler.chooseDialogOption(chatOptions);
			}
		}

		private static boolean isPositive(int n) {
			return n > 0;
		}

		@Override
		public String getName() {
			return stringTable[intConstants[52]];
		}

		private static boolean lessOrEqual(final int left, final int right) {
			return left <= right;
		}

		private static void initIntConstants() {
			intConstants = new int[65];
			intConstants[0] = (106 + 109 - 143 + 101 ^ 76 + 67 - 31 + 39) & (0x72 ^ 0x3a ^ (0xea ^ 0x98) ^ -" ".length());
			intConstants[1] = " ".length();
			intConstants[2] = 0xe3 ^ 0x8c ^ (0xf9 ^ 0xa4);
			intConstants[3] = "  ".length();
			intConstants[4] = -(~0x132 & 0x7fb3) & (~0 & 0x7ffb);
			intConstants[5] = "   ".length();
			intConstants[6] = ~0x700c & 0x73ef;
			intConstants[7] = 0xdf ^ 0x8f;
			intConstants[8] = 0xc2 ^ 0xa6 ^ (0xe2 ^ 0x82);
			intConstants[9] = 0x46 ^ 0x43;
			intConstants[10] = -(~0x306 & 0x71e) & (~0x860 & 0x1fff);
			intConstants[11] = ~0x25 & 0x87f;
			intConstants[12] = -(~0x2481 & 0x75a5) & (~0x2400 & 0x7d77);
			intConstants[13] = -(~0x44 & 0x3367) & (~0x4005 & 0x7b7f);
			intConstants[14] = ~0x5120 & 0x5976;
			intConstants[15] = 0x33 ^ 0x5d ^ (0x7e ^ 0x16);
			intConstants[16] = -(40 + 79 - 63 + 73) & (~0x2004 & 0x3fcd);
			intConstants[17] = 0xa3 ^ 0xa9;
			intConstants[18] = 0xf8 ^ 0x8d ^ (0xd3 ^ 0xa1);
			intConstants[19] = 0x4f ^ 0x47;
			intConstants[20] = 0x61 ^ 0x42 ^ (0xb2 ^ 0x98);
			intConstants[21] = 0x31 ^ 0x3a;
			intConstants[22] = 0x9e ^ 0x92;
			intConstants[23] = 0x14 ^ 0x19;
			intConstants[24] = 0x15 ^ 0x1b;
			intConstants[25] = ~0x7781 & 0x7fdf;
			intConstants[26] = 0x88 ^ 0x87 ^ (4 ^ 0x10) & ~(0x2d ^ 0x39);
			intConstants[27] = 7 + 184 - 128 + 122 ^ 11 + 81 - 2 + 79;
			intConstants[28] = 47 + 21 - -12 + 51 ^ 31 + 21 - -33 + 61;
			intConstants[29] = 0x50 ^ 0x42;
			intConstants[30] = 0x80 ^ 0x93;
			intConstants[31] = 0x62 ^ 0x3e ^ (0x47 ^ 0xf);
			intConstants[32] = 0x1b ^ 0x4c ^ (0xf5 ^ 0xb7);
			intConstants[33] = 0xa3 ^ 0xb5;
			intConstants[34] = 0x9e ^ 0x89;
			intConstants[35] = 0xa1 ^ 0xb9;
			intConstants[36] = 0xb7 ^ 0x98 ^ (0x9d ^ 0xab);
			intConstants[37] = 145 + 152 - 229 + 152 ^ 54 + 87 - -50 + 7;
			intConstants[38] = 146 + 0 - 104 + 147 ^ 37 + 13 - -66 + 50;
			intConstants[39] = 0x66 ^ 0x7a;
			intConstants[40] = 217 + 7 - 183 + 180 ^ 109 + 92 - 168 + 159;
			intConstants[41] = "   ".length() ^ (0x1b ^ 6);
			intConstants[42] = 0x4d ^ 0x74 ^ (0xe ^ 0x28);
			intConstants[43] = 0xbd ^ 0x9d;
			intConstants[44] = ~0x4208 & 0x7359;
			intConstants[45] = ~0x73 & 0x177f;
			intConstants[46] = -(~0xc50 & 0x5d51) & (~0x11 & 0x7fdd);
			intConstants[47] = -(~0x2be & 0xaff) & (~0x410 & 0x6df8);
			intConstants[48] = -(~0x42a & 0x642b) & (~0x98 & 0x7fdf);
			intConstants[49] = 0x26 ^ 0xe;
			intConstants[50] = ~0x2459 & 0x27dd;
			intConstants[51] = 0x23 ^ 0x47;
			intConstants[52] = 0xd ^ 0x2c;
			intConstants[53] = 0xb6 ^ 0x94;
			intConstants[54] = ~0x3090 & 0x3bff;
			intConstants[55] = ~0x203 & 0xf9f;
			intConstants[56] = -(~0x459 & 0x54ff) & (~0x400 & 0x5ff7);
			intConstants[57] = ~0x5084 & 0x5de7;
			intConstants[58] = -(~0x5cc & 0x35ff) & (~0x4480 & 0x7ffe);
			intConstants[59] = ~0x5990 & 0x7ff7;
			intConstants[60] = 72 + 129 - 90 + 40 ^ 95 + 68 - 86 + 103;
			intConstants[61] = 0x44 ^ 0x60;
			intConstants[62] = 0x37 ^ 0x29 ^ (0x85 ^ 0xbe);
			intConstants[63] = 9 ^ 0x2f;
			intConstants[64] = 0x36 ^ 0x79 ^ (0x24 ^ 0x4c);
		}

		private static boolean isNonZero(int i) {
			return i != 0;
		}

		// Queues a plan entry for each required item that the bank does not contain
		private static void buildBankPlan() {
			int[] ids = new int[intConstants[1]];
			ids[intConstants[0]] = intConstants[44];
			if (isZero(Bank.contains(ids) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intConstants[44], intConstants[9], DialogConstants.firstValue));
			}

			int[] ids2 = new int[intConstants[1]];
			ids2[intConstants[0]] = intConstants[11];
			if (isZero(Bank.contains(ids2) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intConstants[11], intConstants[1], intConstants[45]));
			}

			int[] ids3 = new int[intConstants[1]];
			ids3[intConstants[0]] = intConstants[12];
			if (isZero(Bank.contains(ids3) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intConstants[12], intConstants[1], intConstants[45]));
			}

			int[] ids4 = new int[intConstants[1]];
			ids4[intConstants[0]] = intConstants[14];
			if (isZero(Bank.contains(ids4) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intConstants[14], intConstants[1], intConstants[45]));
			}

			int[] ids5 = new int[intConstants[1]];
			ids5[intConstants[0]] = intConstants[13];
			if (isZero(Bank.contains(ids5) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intConstants[13], intConstants[1], intConstants[45]));
			}

			int[] ids6 = new int[intConstants[1]];
			ids6[intConstants[0]] = intConstants[4];
			if (isZero(Bank.contains(ids6) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intConstants[4], intConstants[17], intConstants[45]));
			}

			if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intConstants[53]])) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intConstants[46], intConstants[9], intConstants[47]));
			}

			int[] ids7 = new int[intConstants[1]];
			ids7[intConstants[0]] = intConstants[48];
			if (isZero(Bank.contains(ids7) ? 1 : 0)) {
				bankPlan.add(new IntTriple(intConstants[48], intConstants[49], intConstants[50]));
			}
		}

		private static boolean isNegative(int n) {
			int i = n;

			return i < 0;
		}

		private static String decodeXor(final String input, final String key) {

			String decoded = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)),
					StandardCharsets.UTF_8);
			StringBuilder sb = new StringBuilder();
			char[] keyChars = key.toCharArray();
			int keyIndex = intConstants[0];
			char[] chars = decoded.toCharArray();
			int n3 = chars.length;
			int n2 = intConstants[0];
			while (lessThan(n2, n3)) {
				char c = chars[n2];
				sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
				"".length();
				keyIndex++;
				n2++;
				"".length();
				if (((56 + 108 - 135 + 100 ^ 58 + 39 - -20 + 30) & (49 + 92 - 121 + 108 ^ 94 + 21 - 24 + 55 ^ -" ".length()))
						<= -" ".length()) {
					return null;
				}
			}
			return String.valueOf(sb);
		}

		public static boolean hasSecondKit() {
			int result;
			if (isPositive(Inventory.getCount(stringTable[intConstants[36]]))) {
				if (isPositive(Inventory.getCount(stringTable[intConstants[37]]))) {
					if (isPositive(Inventory.getCount(stringTable[intConstants[38]]))) {
						if (isPositive(Inventory.getCount(stringTable[intConstants[39]]))) {
							result = intConstants[1];
							if (-" ".length() < -" ".length()) {
								return ("  ".length() & ("  ".length() ^ -" ".length()) & 1) != 0;
							}
							return (result & 1) != 0;
						}
					}
				}
			}
			result = intConstants[0];
			return (result & 1) != 0;
		}

		private static boolean hasFirstKit() {
			int result;
			if (isPositive(Inventory.getCount(stringTable[intConstants[40]]))) {
				if (isPositive(Inventory.getCount(stringTable[intConstants[41]]))) {
					if (isPositive(Inventory.getCount(stringTable[intConstants[42]]))) {
						if (isPositive(Inventory.getCount(stringTable[intConstants[43]]))) {
							result = intConstants[1];
							if ((0x7c ^ 0x77 ^ (0xbb ^ 0xb4)) == ((6 + 73 - -3 + 113 ^ 46 + 101 - -45 + 4)
									& (110 + 139 - 175 + 97 ^ 5 + 130 - 77 + 114 ^ -" ".length()))) {
								return ((0x5d ^ 0x4e ^ (0x80 ^ 0x8c)) & (0xbf ^ 0xaf ^ (0x80 ^ 0x8f) ^ -" ".length()) & 1)
										!= 0;
							}
							return (result & 1) != 0;
						}
					}
				}
			}
			result = intConstants[0];
			return (result & 1) != 0;
		}

		private static boolean equalInts(final int left, final int right) {
			return left == right;
		}

		private static boolean greaterOrEqual(final int left, final int right) {
			return left >= right;
		}
	}

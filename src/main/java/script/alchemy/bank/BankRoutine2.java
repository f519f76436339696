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
import net.unethicalite.api.widgets.Dialog;

public class BankRoutine2 implements Task {

	private static String[] stringTable;

	static {
		initStringTable();
	}

	public static final WorldPoint depotPoint = new WorldPoint(3212, 3424, 0);
	public static final WorldPoint gatePoint = new WorldPoint(3157, 3425, 1);
	public static final WorldPoint altarPoint = new WorldPoint(3255, 3484, 0);
	public static final WorldPoint stallPoint = new WorldPoint(3195, 3404, 0);

	public static String[] actionNames = new String[]{stringTable[46], stringTable[47], stringTable[48],
			stringTable[49], stringTable[50], stringTable[51], stringTable[52]};
	public static List<IntTriple> wantedItems = new ArrayList<>();
	static int cycleCount;
	static int walkSteps = 0;
	static boolean resetPending;
	public static boolean finished;

	public static void runBankCycle() {
		if (finished) {
			AccBuilderEasyClues.status = stringTable[0];
			GrandExchangeTrader.processTrades(wantedItems);
			boolean nothingWanted = wantedItems.size() < 1;
			if (nothingWanted) {
				System.out.println(stringTable[1]);
				finished = false;
			}
		}

		if (!finished) {
			boolean hasRunItem = Inventory.contains(ValueTables.table12625);
			boolean lowEnergy = Movement.getRunEnergy() < 50;
			if (hasRunItem && lowEnergy) {
				Inventory.getFirst(ValueTables.table12625).interact(stringTable[2]);
				Time.sleepTicks(1);
			}

			boolean runDisabled = !Movement.isRunEnabled();
			boolean hasEnergy = Movement.getRunEnergy() > 0;
			if (runDisabled && hasEnergy) {
				Movement.toggleRun();
			}

			// the stage value read from varp 144 decides which step below runs
			boolean carryingTarget = hasTargetItem();
			boolean needsBank = !carryingTarget || Inventory.getCount(995) > 0;
			boolean notStarted = BotUtils.getVarpValue(144) < 1;
			if (needsBank && notStarted) {
				BankLocation nearest = BankLocation.getNearest();
				if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderEasyClues.status = stringTable[3];
					BankRouter.walkToBank(nearest);
					Time.sleepTicks(2);
				}

				if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
					AccBuilderEasyClues.status = stringTable[4];
					boolean bankClosed = !Bank.isOpen();
					if (bankClosed) {
						BankRouter.openBank();
						Time.sleepUntil(() -> Bank.isOpen(), 5000);
					}

					boolean bankOpen = Bank.isOpen();
					if (bankOpen) {
						boolean inventoryUsed = Inventory.getAll().size() > 0;
						if (inventoryUsed) {
							Bank.depositInventory();
							Time.sleepTicks(4);
						}

						boolean equipmentWorn = Equipment.getAll().size() > 0;
						if (equipmentWorn) {
							Bank.depositEquipment();
							Time.sleepTicks(2);
						}

						boolean missingTarget = !BotUtils.hasAnyInBank(new int[]{753});
						if (missingTarget) {
							fillWantedItems();
							System.out.println(stringTable[5]);
							finished = true;
							return;
						}

						boolean targetInBank = BotUtils.hasAnyInBank(new int[]{753});
						if (targetInBank) {
							BankRouter.withdrawIfPresent(753, 1);
							BankRouter.withdrawUntilHeld(ValueTables.table12625, 2);
							BankRouter.withdrawIfPresent(8007, 10);
							BankRouter.withdrawUntilHeld(ValueTables.table11980, 1);
						}

					}
				}
			}

			// stage 0
			boolean readyToStart = hasTargetItem() && BotUtils.getVarpValue(144) < 1;
			if (readyToStart) {
				boolean farFromDepot = Players.getLocal().getWorldLocation().distanceTo(depotPoint) > 8;
				if (farFromDepot) {
					AccBuilderEasyClues.status = stringTable[6];
					if (walkSteps < 1) {
						BotUtils.prepareForWalk();
						walkSteps += 1;
					}
					Movement.walkTo(depotPoint);
					Time.sleepTicks(1);
				}

				boolean nearDepot = Players.getLocal().getWorldLocation().distanceTo(depotPoint) <= 8;
				if (nearDepot) {
					AccBuilderEasyClues.status = stringTable[7];
					DialogHandler.talkToNpcAndChoose(stringTable[8], actionNames);
				}

			}

			// stage 10
			boolean stageTen = BotUtils.getVarpValue(144) == 10;
			if (stageTen) {

				boolean farFromGate = Players.getLocal().getWorldLocation().distanceTo(gatePoint) > 2;
				if (farFromGate) {

					boolean hasWearable = Inventory.contains(ValueTables.table11980);
					boolean notWorn = !Equipment.contains(ValueTables.table11980);
					if (hasWearable && notWorn) {
						Inventory.getFirst(ValueTables.table11980).interact(stringTable[9]);
						Time.sleepTicks(1);
					}

					AccBuilderEasyClues.status = stringTable[10];
					Movement.walkTo(gatePoint);
					Time.sleepTicks(1);
				}

				boolean nearGate = Players.getLocal().getWorldLocation().distanceTo(gatePoint) <= 2;
				if (nearGate) {
					AccBuilderEasyClues.status = stringTable[11];

					TileObject nearest = TileObjects.getNearest(o -> o.getName().contains(stringTable[44])
							&& o.getWorldLocation().distanceTo(new WorldPoint(3158, 3426, 1)) <= 2
							&& o.hasAction(stringTable[45]));
					boolean objectFound = nearest != null;

					if (objectFound) {
						nearest.interact(stringTable[12]);
						Time.sleepTicks(3);
					}

					DialogHandler.talkToNpcAndChoose(stringTable[13], actionNames);
				}
			}

			// stage 20
			boolean stageTwenty = BotUtils.getVarpValue(144) == 20;
			if (stageTwenty) {
				boolean farFromDepot = Players.getLocal().getWorldLocation().distanceTo(depotPoint) > 8;
				if (farFromDepot) {
					AccBuilderEasyClues.status = stringTable[14];
					Movement.walkTo(depotPoint);
					Time.sleepTicks(1);

				}
				boolean nearDepot = Players.getLocal().getWorldLocation().distanceTo(depotPoint) <= 8;
				if (nearDepot) {
					AccBuilderEasyClues.status = stringTable[15];
					DialogHandler.talkToNpcAndChoose(stringTable[16], actionNames);
				}
			}

			// stage 30
			boolean stageThirty = BotUtils.getVarpValue(144) == 30;
			if (stageThirty) {
				boolean farFromAltar = Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 5;
				if (farFromAltar) {
					AccBuilderEasyClues.status = stringTable[17];
					Movement.walkTo(altarPoint);
					Time.sleepTicks(1);
				}
				boolean nearAltar = Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 5;
				if (nearAltar) {
					AccBuilderEasyClues.status = stringTable[18];
					DialogHandler.talkToNpcAndChoose(stringTable[19], actionNames);
				}
				DialogHandler.chooseDialogOption(actionNames);
			}

			// stage 40
			boolean stageForty = BotUtils.getVarpValue(144) == 40;
			if (stageForty) {

				boolean missingTarget = !hasTargetItem();
				if (missingTarget) {
					handleNearestBank();
				}

				boolean carrying = hasTargetItem();
				if (carrying) {
					boolean farFromStall = Players.getLocal().getWorldLocation().distanceTo(stallPoint) > 5;
					if (farFromStall) {
						AccBuilderEasyClues.status = stringTable[20];
						Movement.walkTo(stallPoint);
						Time.sleepTicks(1);
					}
					boolean nearStall = Players.getLocal().getWorldLocation().distanceTo(stallPoint) <= 5;
					if (nearStall) {
						AccBuilderEasyClues.status = stringTable[21];
						DialogHandler.talkToNpcAndChoose(stringTable[22], actionNames);
					}
				}


			}

			// stage 50: walk back to the stall
			boolean stageFifty = BotUtils.getVarpValue(144) == 50;
			if (stageFifty) {
				boolean lacksItem = !Inventory.contains(stringTable[23]);
				boolean farFromStall = Players.getLocal().getWorldLocation().distanceTo(stallPoint) > 5;
				if (lacksItem && farFromStall) {

					boolean missingTarget = !hasTargetItem();
					if (missingTarget) {
						handleNearestBank();
					}

					boolean carrying = hasTargetItem();
					boolean stillFar = Players.getLocal().getWorldLocation().distanceTo(stallPoint) > 5;
					if (carrying && stillFar) {
						AccBuilderEasyClues.status = stringTable[24];
						Movement.walkTo(stallPoint);
						Time.sleepTicks(1);
					}
				}
			}

			// stage 50: talk at the stall
			boolean stageFiftyAtStall = BotUtils.getVarpValue(144) == 50;
			if (stageFiftyAtStall) {
				boolean lacksItem = !Inventory.contains(stringTable[25]);
				boolean nearStall = Players.getLocal().getWorldLocation().distanceTo(stallPoint) <= 5;
				if (lacksItem && nearStall) {
					cycleCount = 0;
					AccBuilderEasyClues.status = stringTable[26];
					DialogHandler.talkToNpcAndChoose(stringTable[27], actionNames);
				}
			}

			// stage 50: bring the item through the gate
			boolean stageFiftyWithItem = BotUtils.getVarpValue(144) == 50;
			if (stageFiftyWithItem) {
				boolean hasItem = Inventory.contains(stringTable[28]);
				if (hasItem) {

					boolean farFromGate = Players.getLocal().getWorldLocation().distanceTo(gatePoint) > 2;
					if (farFromGate) {
						boolean hasWearable = Inventory.contains(ValueTables.table11980);
						boolean notWorn = !Equipment.contains(ValueTables.table11980);
						if (hasWearable && notWorn) {
							Inventory.getFirst(ValueTables.table11980).interact(stringTable[29]);
							Time.sleepTicks(1);
						}

						AccBuilderEasyClues.status = stringTable[30];
						Movement.walkTo(gatePoint);
						Time.sleepTicks(1);
					}

					boolean nearGate = Players.getLocal().getWorldLocation().distanceTo(gatePoint) <= 2;
					if (nearGate) {
						AccBuilderEasyClues.status = stringTable[31];

						TileObject nearest = TileObjects.getNearest(o -> o.getName().contains(stringTable[42])
								&& o.getWorldLocation().distanceTo(new WorldPoint(3158, 3426, 1)) <= 2
								&& o.hasAction(stringTable[43]));
						boolean objectFound = nearest != null;

						if (objectFound) {
							nearest.interact(stringTable[32]);
							Time.sleepTicks(3);
						}

						DialogHandler.talkToNpcAndChoose(stringTable[33], actionNames);
					}
					DialogHandler.chooseDialogOption(actionNames);
				}
			}

			// stage 60
			boolean stageSixty = BotUtils.getVarpValue(144) == 60;
			if (stageSixty) {
				boolean walkBack = Players.getLocal().getWorldLocation().distanceTo(depotPoint) > 8 && !Dialog.isOpen();
				if (walkBack) {
					AccBuilderEasyClues.status = stringTable[34];
					Movement.walkTo(depotPoint);
					Time.sleepTicks(1);
				}

				boolean nearDepot = Players.getLocal().getWorldLocation().distanceTo(depotPoint) <= 8;
				if (nearDepot) {
					AccBuilderEasyClues.status = stringTable[35];

					// report only once per run
					boolean notReported = cycleCount < 1;
					if (notReported) {
						ReportSender.count += 1;
						ReportSender.send(AccBuilderEasyClues.discordId);
						cycleCount += 1;
						ReportSender.count = 0;
						resetPending = false;
					}

					DialogHandler.talkToNpcAndChoose(stringTable[36], actionNames);
					Time.sleepTicks(5);


				}
			}
			DialogHandler.chooseDialogOption(actionNames);
			System.out.println("" + BotUtils.getVarpValue(144));
		}
	}

	private static boolean hasTargetItem() {
		return Inventory.contains(753);
	}

	@Override
	public String getName() {
		return stringTable[40];
	}

	@Override
	public int loop() {
		try {
			runBankCycle();
		}
		catch (Exception e) {
			return 100;
		}
		return 100;
	}


	@Override
	public boolean isComplete() {
		return (BotUtils.getVarpValue(144) >= 100);

	}

	@Override
	public boolean isStackable() {
		return false;
	}

	// encoded strings, decoded once when the class loads
	private static void initStringTable() {
		stringTable = new String[53];
		stringTable[0] = decodeXor("", "");
		stringTable[1] = decodeXor("", "");
		stringTable[2] = decryptDes("", "");
		stringTable[3] = decryptDes("", "");
		stringTable[4] = decryptCipher("", "");
		stringTable[5] = decryptCipher("", "");
		stringTable[6] = decodeXor("", "");
		stringTable[7] = decryptDes("", "");
		stringTable[8] = decryptDes("", "");
		stringTable[9] = decryptDes("", "");
		stringTable[10] = decryptDes("", "");
		stringTable[11] = decryptCipher("", "");
		stringTable[12] = decryptCipher("", "");
		stringTable[13] = decodeXor("", "");
		stringTable[14] = decodeXor("", "");
		stringTable[15] = decryptDes("", "");
		stringTable[16] = decryptCipher("", "");
		stringTable[17] = decryptDes("", "");
		stringTable[18] = decodeXor("", "");
		stringTable[19] = decodeXor("", "");
		stringTable[20] = decodeXor("", "");
		stringTable[21] = decodeXor("", "");
		stringTable[22] = decryptCipher("", "");
		stringTable[23] = decodeXor("", "");
		stringTable[24] = decodeXor("", "");
		stringTable[25] = decryptCipher("", "");
		stringTable[26] = decodeXor("", "");
		stringTable[27] = decryptDes("", "");
		stringTable[28] = decryptCipher("", "");
		stringTable[29] = decodeXor("", "");
		stringTable[30] = decryptCipher("", "");
		stringTable[31] = decodeXor("", "");
		stringTable[32] = decryptCipher("", "");
		stringTable[33] = decryptCipher("", "");
		stringTable[34] = decryptCipher("", "");
		stringTable[35] = decryptCipher("", "");
		stringTable[36] = decodeXor("", "");
		stringTable[37] = decryptCipher("", "");
		stringTable[38] = decryptCipher("", "");
		stringTable[39] = decryptCipher("", "");
		stringTable[40] = decodeXor("", "");
		stringTable[41] = decodeXor("", "");
		stringTable[42] = decodeXor("", "");
		stringTable[43] = decryptCipher("", "");
		stringTable[44] = decryptDes("", "");
		stringTable[45] = decryptDes("", "");
		stringTable[46] = decryptCipher("", "");
		stringTable[47] = decryptDes("", "");
		stringTable[48] = decryptCipher("", "");
		stringTable[49] = decodeXor("", "");
		stringTable[50] = decryptCipher("", "");
		stringTable[51] = decryptDes("", "");
		stringTable[52] = decryptDes("", "");
	}

	private static String decryptCipher(String str1, String str2) {
		try {
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, key);

			return new String(cipher.doFinal(Base64.getDecoder().decode(str1.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	private static String decodeXor(String s, String key) {
		s = new String(Base64.getDecoder()
						.decode(s.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder res = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int idx = 0;
		for (char c : s.toCharArray()) {
			res.append((char) (c ^ keyChars[idx % keyChars.length]));
			idx++;
		}
		return String.valueOf(res);
	}

	private static String decryptDes(String str1, String str2) {
		try {
			SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(str2.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);

			return new String(cipher.doFinal(Base64.getDecoder().decode(str1.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void handleNearestBank() {
		BankLocation nearest = BankLocation.getNearest();
		if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
			AccBuilderEasyClues.status = stringTable[37];
			BankRouter.walkToBank(nearest);
			Time.sleepTicks(2);
		}

		if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
			AccBuilderEasyClues.status = stringTable[38];
			boolean bankClosed = !Bank.isOpen();
			if (bankClosed) {
				BankRouter.openBank();
				Time.sleepUntil(() -> Bank.isOpen(), 5000);
			}

			boolean bankOpen = Bank.isOpen();

			if (bankOpen) {
				boolean inventoryUsed = Inventory.getAll().size() > 0;
				if (inventoryUsed) {
					Bank.depositInventory();
					Time.sleepTicks(4);
				}

				boolean equipmentWorn = Equipment.getAll().size() > 0;
				if (equipmentWorn) {
					Bank.depositEquipment();
					Time.sleepTicks(2);
				}

				boolean missingTarget = !BotUtils.hasAnyInBank(new int[]{753});
				if (missingTarget) {
					fillWantedItems();
					System.out.println(stringTable[39]);
					finished = true;
					return;
				}



				boolean targetInBank = BotUtils.hasAnyInBank(new int[]{753});
				if (targetInBank) {
					BankRouter.withdrawIfPresent(753, 1);
					BankRouter.withdrawUntilHeld(ValueTables.table12625, 2);
					BankRouter.withdrawIfPresent(8007, 10);
					BankRouter.withdrawUntilHeld(ValueTables.table11980, 1);
				}

			}
		}
	}

	private static void fillWantedItems() {
		if (!Bank.contains(12625)) {
			IntTriple wantedItem = new IntTriple(12625, 5, DialogConstants.firstValue);
			wantedItems.add(wantedItem);
		}

		boolean missingTarget = !Bank.contains(753);
		if (missingTarget) {
			IntTriple wantedItem = new IntTriple(753, 1, 5900);
			wantedItems.add(wantedItem);
		}

		boolean missingRing = !Bank.contains((item) -> {
			return (item.getName().toLowerCase()).contains(stringTable[41]);
		});
		if (missingRing) {
			IntTriple wantedItem = new IntTriple(11980, 5, 25000);
			wantedItems.add(wantedItem);
		}

		boolean missingTeleport = !Bank.contains(8007);
		if (missingTeleport) {
			IntTriple wantedItem = new IntTriple(8007, 20, 1900);
			wantedItems.add(wantedItem);
		}


	}
}

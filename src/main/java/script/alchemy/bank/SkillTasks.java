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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class SkillTasks implements Task
{
	private static int[] constants;

	private static String[] strings;

	public static List<IntTriple> bankItems = new ArrayList<>();
	public static boolean active;
	private static WorldPoint startPoint, exitPoint, cookPoint, netPoint, altPoint, bankPoint;
	private static int fishType;
	static String[] dropItems;
	static WorldArea fishArea;

	static
	{
		initConstants();
		initStrings();

		fishArea = new WorldArea
		(
			constants[65],
			constants[66],
			constants[24],
			constants[25],
			constants[2]
		);

		dropItems = new String[constants[22]];
		dropItems[constants[2]] = strings[constants[67]];
		dropItems[constants[1]] = strings[constants[68]];
		dropItems[constants[3]] = strings[constants[69]];
		dropItems[constants[5]] = strings[constants[19]];
		dropItems[constants[6]] = strings[constants[70]];
		dropItems[constants[13]] = strings[constants[71]];
		dropItems[constants[15]] = strings[constants[72]];
		dropItems[constants[7]] = strings[constants[73]];

		bankPoint = new WorldPoint(constants[74], constants[75], constants[2]);
		cookPoint = new WorldPoint(constants[76], constants[77], constants[2]);
		netPoint = new WorldPoint(constants[78], constants[79], constants[2]);
		startPoint = new WorldPoint(constants[80], constants[81], constants[2]);
		altPoint = new WorldPoint(constants[82], constants[83], constants[2]);
		exitPoint = new WorldPoint(constants[84], constants[85], constants[2]);
		fishType = constants[24];
	}

	@Override public String getName()
	{
		return strings[constants[63]];
	}

	@Override public int loop()
	{
		int id;

		try
		{
			runTask();
		}
		catch(Exception e)
		{
			id = constants[62];
		}

		id = constants[62];
		return id;
	}

	@Override public boolean isStackable()
	{
		return constants[2] != 0;
	}

	@Override public boolean isComplete()
	{
		boolean members;

		if(BotUtils.getVarpValue(fishType) >= constants[13])
		{
			members = constants[1] != 0;
		}
		else
		{
			members = constants[2] != 0;
		}

		return members;
	}

	public static void runTask()
	{
		if(Skills.getLevel(Skill.FISHING) < constants[0]) LevelGuard.trainFishing();

		if(Skills.getLevel(Skill.FISHING) >= constants[0])
		{
			if(active)
			{
				GrandExchangeTrader.processTrades(bankItems);

				if(bankItems.size() < constants[1])
				{
					System.out.println(strings[constants[2]]);
					active = constants[2] != 0;
				}
			}

			if(!active)
			{
				if(!hasSupplies() && BotUtils.getVarpValue(fishType) < constants[1] &&
					!Inventory.contains
					(
						strings[constants[1]]
					))
				{
					final BankLocation bank = BankLocation.getNearest();
					if(bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation()))
					{
						AccBuilderEasyClues.status = strings[constants[3]];
						BankRouter.walkToBank(bank);
					}

					if(bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation()))
					{
						if(!Bank.isOpen())
						{
							BankRouter.openBank();
							Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
						}

						if(Bank.isOpen())
						{
							AccBuilderEasyClues.status = strings[constants[5]];

							if(Inventory.getAll().size() > constants[2])
							{
								Bank.depositInventory();
								Time.sleepTicks(constants[6]);
							}

							if(Equipment.getAll().size() > constants[2])
							{
								Bank.depositEquipment();
								Time.sleepTicks(constants[3]);
							}

							if(!BotUtils.hasAnyInBank
							(
								constants[8],
								constants[9],
								constants[10],
								constants[11],
								constants[12],
								constants[14],
								constants[16]
							))
							{
								collectBankItems();
								System.out.println(strings[constants[6]]);
								active = constants[1] != 0;
								return;
							}

							if(BotUtils.hasAnyInBank
							(
								constants[8],
								constants[9],
								constants[10],
								constants[11],
								constants[12],
								constants[14]
							))
							{
								BankRouter.withdrawIfPresent(constants[8], constants[0]);
								BankRouter.withdrawIfPresent(constants[14], constants[0]);
								BankRouter.withdrawIfPresent(constants[9], constants[1]);
								BankRouter.withdrawIfPresent(constants[10], constants[1]);
								BankRouter.withdrawIfPresent(constants[11], constants[0]);
								BankRouter.withdrawIfPresent(constants[12], constants[1]);
								BankRouter.withdrawIfPresent(constants[16], constants[5]);
								BankRouter.withdrawIfPresent(constants[17], constants[18]);
							}
						}
					}
				}

				if(Inventory.contains(ValueTables.table12625) && Movement.getRunEnergy() < constants[19])
				{
					Inventory.getFirst(ValueTables.table12625).interact(strings[constants[13]]);
					Time.sleepTicks(constants[1]);
				}

				if(hasSupplies() && BotUtils.getVarpValue(fishType) < constants[1] &&
					!Inventory.contains
					(
						constants[20]
					))
				{
					if(Players.getLocal().getWorldLocation().distanceTo(bankPoint) > constants[0])
					{
						AccBuilderEasyClues.status = strings[constants[15]];
						if(Dialog.isOpen()) Dialog.close();
						Movement.walkTo(bankPoint);
						Time.sleepTicks(constants[1]);
					}

					if(Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= constants[21])
					{
						AccBuilderEasyClues.status = strings[constants[7]];
						DialogHandler.talkToNpcAndChoose
						(
							strings[constants[22]],
							dropItems
						);
					}
				}

				if(BotUtils.getVarpValue(fishType) == constants[1] &&
					Inventory.contains
					(
						constants[20]
					) && !Inventory.contains
					(
						strings[constants[23]]
					))
				{
					stage = constants[2];

					if(!Inventory.contains
					(
						strings[constants[0]]
					))
					{
						if(Players.getLocal().getWorldLocation().distanceTo(netPoint) > constants[6])
						{
							AccBuilderEasyClues.status = strings[constants[24]];
							Movement.walkTo(netPoint);
						}

						if(Players.getLocal().getWorldLocation().distanceTo(netPoint) <= constants[6])
						{
							AccBuilderEasyClues.status = strings[constants[21]];
							if(!Inventory.contains
							(
								strings[constants[25]]) && TileObjects.getNearest
								(
									strings[constants[26]]
								) != null)
							{
								TileObjects.getNearest(strings[constants[27]]).interact(strings[constants[28]]);
								Time.sleepTicks(constants[3]);
							}
						}
					}

					if(Inventory.contains
					(
						strings[constants[29]]))
					{
						if(!fishArea.contains(Players.getLocal().getWorldLocation()))
						{
							AccBuilderEasyClues.status = strings[constants[30]];
							if(!Dialog.isOpen())
							{
								Movement.walkTo(exitPoint);
								Time.sleepTicks(constants[1]);
							}

							DialogHandler.chooseDialogOption(dropItems);
						}

						if(fishArea.contains(Players.getLocal().getWorldLocation()))
						{
							if(Inventory.contains
							(
								strings[constants[31]]))
							{
								AccBuilderEasyClues.status = strings[constants[32]];
								if(Players.getLocal().getWorldLocation().distanceTo
								(
									TileObjects.getNearest
									(
										strings[constants[33]]
									).getWorldLocation()
								) > constants[3])
								{
									Movement.walkTo(TileObjects.getNearest
									(
										strings[constants[34]]
									).getWorldLocation());
									Time.sleepTicks(constants[6]);
								}

								if(!Dialog.isOpen())
								{
									Inventory.getFirst
									(
										strings[constants[35]]
									).useOn(TileObjects.getNearest
									(
										strings[constants[36]]
									));
									Time.sleepTicks(constants[3]);
								}

								DialogHandler.chooseDialogOption(dropItems);
							}

							if(!Inventory.contains
							(
								strings[constants[37]]) && !dialogDone)
							{
								AccBuilderEasyClues.status = strings[constants[38]];
								DialogHandler.talkToNpcAndChoose
								(
									strings[constants[20]],
									dropItems
								);

								if(Dialog.getText().contains
								(
									strings[constants[39]]))
								{
									dialogDone = constants[1] != 0;
								}
							}
						}
					}
				}

				if(BotUtils.getVarpValue(fishType) == constants[5])
				{
					if(!Inventory.contains
					(
						strings[constants[40]]) && !Inventory.contains
						(
							strings[constants[41]]
						) && NPCs.getNearest
						(
							constants[43]
						) != null)
					{
						AccBuilderEasyClues.status = strings[constants[42]];
						NPCs.getNearest
						(
							constants[43]
						).interact(strings[constants[44]]);
						Time.sleepTicks(constants[13]);
					}

					if(Inventory.contains
					(
						strings[constants[45]]))
					{
						AccBuilderEasyClues.status = strings[constants[46]];
						DialogHandler.talkToNpcAndChoose
						(
							strings[constants[47]],
							dropItems
						);
					}
				}

				if(Inventory.contains
				(
					strings[constants[48]]))
				{
					if(Players.getLocal().getWorldLocation().distanceTo(bankPoint) > constants[13])
					{
						AccBuilderEasyClues.status = strings[constants[49]];
						Movement.walkTo(bankPoint);
						Time.sleepTicks(constants[1]);
					}

					if(Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= constants[13])
					{
						AccBuilderEasyClues.status = strings[constants[50]];

						if(stage < constants[1])
						{
							ReportSender.count += constants[1];
							ReportSender.send(AccBuilderEasyClues.discordId);
							stage += constants[1];
							ReportSender.count = constants[2];
							resetFlag = constants[2] != 0;
						}

						DialogHandler.talkToNpcAndChoose
						(
							strings[constants[51]],
							dropItems
						);
					}
				}
			}
		}
	}

	private static boolean hasSupplies()
	{
		boolean hasSupplies;

		if(Inventory.getCount
		(
			constants[8]) > constants[2] && Inventory.getCount
			(
				strings[constants[52]]
			) > constants[2] && Inventory.getCount
			(
				strings[constants[53]])
			 > constants[2] && Inventory.getCount
			 (
				 strings[constants[54]]
			 ) > constants[2] && Inventory.getCount
			 (
				 strings[constants[55]]
			 ) > constants[2] && Inventory.getCount
			 (
				 strings[constants[56]]
			 ) > constants[2] && Inventory.getCount
			 (
				 constants[17]) > constants[2] && Inventory.contains
			 (
				 ValueTables.table12625
			 ))
		{
			hasSupplies = constants[1] != 0;
		}
		else
		{
			hasSupplies = constants[2] != 0;
		}

		return hasSupplies;
	}

	static boolean dialogDone;

	static int stage;
	static boolean resetFlag;

	/**
	 * Queues an entry for every required item that the bank does not contain.
	 */

	private static void collectBankItems()
	{
		if(!Bank.contains(constants[12])) bankItems.add(new IntTriple(constants[12], constants[1], constants[57]));
		if(!Bank.contains(constants[10])) bankItems.add(new IntTriple(constants[10], constants[1], constants[4]));
		if(!Bank.contains(constants[9])) bankItems.add(new IntTriple(constants[9], constants[1], constants[4]));
		if(!Bank.contains(constants[14])) bankItems.add(new IntTriple(constants[14], constants[24], constants[4]));
		if(!Bank.contains(constants[16]))
			bankItems.add(new IntTriple(constants[16], constants[24], DialogConstants.firstValue));
		if(!Bank.contains(constants[11])) bankItems.add(new IntTriple(constants[11], constants[0], constants[58]));
		if(!Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[64]])))
			bankItems.add(new IntTriple(constants[59], constants[13], constants[60]));
		if(!Bank.contains(constants[8])) bankItems.add(new IntTriple(constants[8], constants[52], constants[61]));
	}

	/**
	 * Base64-decodes the input and XORs it with the repeating key.
	 */

	private static String decodeXor(String input, String key)
	{
		input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)),
			StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] keys = key.toCharArray();
		int keyCounter = constants[2];
		for (Character c : input.toCharArray()) builder.append((char) (c ^ keys[keyCounter++ % keys.length]));
		return String.valueOf(builder);
	}

	private static String decryptCipher(String encrypted, String key)
	{
		try
		{
			MessageDigest digest = MessageDigest.getInstance("");
			byte[] cipherKey = digest.digest(key.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKeySpec = new SecretKeySpec(cipherKey, "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[3], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
				StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	private static String decryptDes(String encrypted, String key)
	{
		try
		{
			MessageDigest digest = MessageDigest.getInstance("");
			byte[] desKey = Arrays.copyOf(digest.digest(key.getBytes(StandardCharsets.UTF_8)), constants[22]);
			SecretKeySpec secretKeySpec = new SecretKeySpec(desKey, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[3], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
				StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Initializations
	 */

	private static void initStrings()
	{
		strings = new String[constants[86]];
		strings[constants[2]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[1]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[3]] = decodeXor
		(
			"",
			""
		);
		strings[constants[5]] = decodeXor
		(
			"",
			""
		);
		strings[constants[6]] = decodeXor
		(
			"",
			""
		);
		strings[constants[13]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[15]] = decodeXor
		(
			"",
			""
		);
		strings[constants[7]] = decodeXor
		(
			"",
			""
		);
		strings[constants[22]] = decodeXor
		(
			"",
			""
		);
		strings[constants[23]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[0]] = decryptDes
		(
			"",
			""
		);
		strings[constants[24]] = decryptDes
		(
			"",
			""
		);
		strings[constants[21]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[25]] = decryptDes
		(
			"",
			""
		);
		strings[constants[26]] = decodeXor
		(
			"",
			""
		);
		strings[constants[27]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[28]] = decodeXor
		(
			"",
			""
		);
		strings[constants[29]] = decodeXor
		(
			"",
			""
		);
		strings[constants[30]] = decryptDes
		(
			"",
			""
		);
		strings[constants[31]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[32]] = decodeXor
		(
			"",
			""
		);
		strings[constants[33]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[34]] = decryptDes
		(
			"",
			""
		);
		strings[constants[35]] = decodeXor
		(
			"",
			""
		);
		strings[constants[36]] = decodeXor
		(
			"",
			""
		);
		strings[constants[37]] = decodeXor
		(
			"",
			""
		);
		strings[constants[38]] = decryptDes
		(
			"",
			""
		);
		strings[constants[20]] = decodeXor
		(
			"",
			""
		);
		strings[constants[39]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[40]] = decodeXor
		(
			"",
			""
		);
		strings[constants[41]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[42]] = decryptDes
		(
			"",
			""
		);
		strings[constants[44]] = decryptDes
		(
			"",
			""
		);
		strings[constants[45]] = decryptDes
		(
			"",
			""
		);
		strings[constants[46]] = decodeXor
		(
			"",
			""
		);
		strings[constants[47]] = decodeXor
		(
			"",
			""
		);
		strings[constants[48]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[49]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[50]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[51]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[52]] = decodeXor
		(
			"",
			""
		);
		strings[constants[53]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[54]] = decodeXor
		(
			"",
			""
		);
		strings[constants[55]] = decryptDes
		(
			"",
			""
		);
		strings[constants[56]] = decodeXor
		(
			"",
			""
		);
		strings[constants[63]] = decodeXor
		(
			"",
			""
		);
		strings[constants[64]] = decryptDes
		(
			"",
			""
		);
		strings[constants[67]] = decodeXor
		(
			"",
			""
		);
		strings[constants[68]] = decodeXor
		(
			"",
			""
		);
		strings[constants[69]] = decryptCipher
		(
			"",
			""
		);
		strings[constants[19]] = decryptDes
		(
			"",
			""
		);
		strings[constants[70]] = decodeXor
		(
			"",
			""
		);
		strings[constants[71]] = decodeXor
		(
			"",
			""
		);
		strings[constants[72]] = decryptDes
		(
			"",
			""
		);
		strings[constants[73]] = decodeXor
		(
			"",
			""
		);
	}

	private static void initConstants()
	{
		constants = new int[87];
		constants[0] = 0x65 + 0x6a - 0x48 + 0x42 ^ 0x0F + 0x9A - 0x55 + 0x6F;
		constants[1] = " ".length();
		constants[2] = (0x4D ^ 0x2D) & ~(0x73 ^ 0x13);
		constants[3] = "  ".length();
		constants[4] = -(~0xB40 & 0x2F56) & (~0x4860 & 0x7FFD);
		constants[5] = "   ".length();
		constants[6] = 0x41 + 0x64 - 0x10 + 0x22 ^ 0x54 + 0xA1 - 0xB6 + 0x74;
		constants[7] = 0xBC ^ 0xA1 ^ (0x56 ^ 0x4C);
		constants[8] = -(0x41 + 0x18 - 0x2A + 0x6A) & (~0 & 0x1FDF);
		constants[9] = -(~0x132 & 0x1D77) & (~0x2002 & 0x3FFE);
		constants[10] = ~0x4A04 & 0x4B37;
		constants[11] = ~0x34C2 & 0x35FB;
		constants[12] = -(~0x4240 & 0x7B71) & (~0x4080 & 0x7FBE);
		constants[13] = 0x43 ^ 0xE ^ (0x2C ^ 0x64);
		constants[14] = ~0x6085 & 0x7FCF;
		constants[15] = 0x42 ^ 0x44;
		constants[16] = -(~0x2990 & 0x6DBF) & (~0x800 & 0x7D7F);
		constants[17] = -(~0x42F0 & 0x6EF5) & (~0x1000 & 0x3FE7);
		constants[18] = -(~0x50C9 & 0x78CB) & (~4 & 0x2BED);
		constants[19] = 0xBE ^ 0x8C;
		constants[20] = 0x81 ^ 0x9A;
		constants[21] = 0x1F ^ 0x65 ^ (0xF1 ^ 0x87);
		constants[22] = 0x3E ^ 0x36;
		constants[23] = 0x0 ^ 0x7C ^ (0x2D ^ 0x58);
		constants[24] = 0x5D ^ 0x56;
		constants[25] = 0xAC ^ 0xA1;
		constants[26] = (0x6 ^ 0xB) & ~(0x89 ^ 0x84) ^ (0x6 ^ 0x8);
		constants[27] = 0x6A + 0xA - 0x17 + 0x29 ^ 0x72 + 0xE - 0x43 + 0x4C;
		constants[28] = 0x82 ^ 0x92;
		constants[29] = 0xA2 + 0x8C - 0xAA + 0x23 ^ 0x59 + 0x9D - 0xB2 + 0x72;
		constants[30] = 0x34 ^ 0x26;
		constants[31] = 0x6F + 0x3 - 0x1A + 0x43 ^ 0x57 + 0x45 - 0x7B + 0x67;
		constants[32] = 0x56 ^ 0x42;
		constants[33] = 0xF2 ^ 0x9C ^ (0xF4 ^ 0x8F);
		constants[34] = 0x24 ^ 0x28 ^ (0xE ^ 0x14);
		constants[35] = 0x7 + 0x49 - -0x1E + 0x35 ^ 0x1B + 0x1 - -0x83 + 0x15;
		constants[36] = 0x4E ^ 0x56;
		constants[37] = 0x31 + 0x83 - 0x4C + 0x23 ^ 0x17 + 0xB - -0x1C + 0x54;
		constants[38] = 0x27 ^ 0x3 ^ (0x3F ^ 0x1);
		constants[39] = 0x72 ^ 0x6E;
		constants[40] = 0x81 ^ 0x8D ^ (0x7 ^ 0x16);
		constants[41] = 0x1 ^ 0x79 ^ (0x32 ^ 0x54);
		constants[42] = 0x2B ^ 0x34;
		constants[43] = ~0xE & 0xFFE;
		constants[44] = 0x1C ^ 0x3C;
		constants[45] = 0xBF ^ 0x9B ^ (0x92 ^ 0x97);
		constants[46] = 0x36 ^ 0x14;
		constants[47] = 0x1B ^ 0x38;
		constants[48] = 0x26 ^ 0x2;
		constants[49] = 0x43 + 0x21 - 0x4A + 0x70 ^ 0xA7 + 0x5F - 0xB2 + 0x5B;
		constants[50] = 0x35 + 0xC - 0x1E + 0x80 ^ 0x17 + 0x9 - -0x4F + 0x16;
		constants[51] = 0x4D ^ 0x9 ^ (0xFC ^ 0x9F);
		constants[52] = 0x3B + 0x49 - 0x3B + 0x44 ^ 0x91 + 0x50 - 0x74 + 0x38;
		constants[53] = 0x39 ^ 0x10;
		constants[54] = 0x61 ^ 0x4B;
		constants[55] = 0x4 ^ 0x2F;
		constants[56] = 0x91 ^ 0xBD;
		constants[57] = ~0x4C84 & 0x6FAC;
		constants[58] = ~0x7601 & 0x77F5;
		constants[59] = -(~0x4E64 & 0x5E77) & (~0x4120 & 0x7FFE);
		constants[60] = ~0x1054 & 0x71FC;
		constants[61] = -(~0x281 & 0x66FD) & (~0 & 0x67FF);
		constants[62] = 0x2F + 0x74 - 0x16 + 0x68 ^ 0x20 + 0x32 - 0x1A + 0x59;
		constants[63] = 0xAF ^ 0x82;
		constants[64] = 0x93 ^ 0xBD;
		constants[65] = ~0x5110 & 0x5B58;
		constants[66] = -(~0x1C0 & 0x13D2) & (~0x2000 & 0x3F7B);
		constants[67] = 0x7C ^ 0x53;
		constants[68] = 0x83 ^ 0xB3;
		constants[69] = 0x6E ^ 0x27 ^ (0x16 ^ 0x6E);
		constants[70] = 0x69 + 0x97 - 0x5F + 0x5 ^ 0x66 + 0x3F - 0x30 + 0x20;
		constants[71] = 0xC6 + 0x10 - 0x3 + 0x1F ^ 0x6 + 0x2A - 0x27 + 0xBD;
		constants[72] = 0x0 ^ 0x9 ^ (0x36 ^ 0xA);
		constants[73] = 0x93 ^ 0xA5;
		constants[74] = ~0x6058 & 0x6B5B;
		constants[75] = ~0x2202 & 0x2FA2;
		constants[76] = ~0x4000 & 0x4A63;
		constants[77] = -(~0xC11 & 0x2C55) & (~0x5200 & 0x7FEF);
		constants[78] = ~0x6588 & 0x6FCF;
		constants[79] = -(~0x6D46 & 0x7F5F) & (~0x2000 & 0x3FBE);
		constants[80] = -(~0x18D0 & 0x7DD4) & (~0x28 & 0x6F7F);
		constants[81] = ~0x7280 & 0x7FF2;
		constants[82] = -(~0x220 & 0x3331) & (~0x420 & 0x3F7E);
		constants[83] = ~0x3002 & 0x3D77;
		constants[84] = -(~0x2228 & 0x632F) & (~0x1020 & 0x5B77);
		constants[85] = ~0x4080 & 0x4DEF;
		constants[86] = 0xCF ^ 0x9E ^ (0x59 ^ 0x3F);
	}
}

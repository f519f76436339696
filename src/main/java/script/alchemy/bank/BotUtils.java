package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.util.WorldUtil;
import net.runelite.http.api.worlds.World;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class BotUtils
{
	private static final long startMillis;
	private static final long startNanos;

	public static final String label;

	public static final ThreadLocalRandom random;

	private static String[] strings;
	private static final Map<Integer, Integer> cache;
	private static int[] constants;
	public static int[] ids;

	static final WorldArea areaA;
	static final WorldArea areaB;
	static WorldArea excludedArea;
	static WorldPoint referencePoint;
	public static WorldPoint bankPoint;

	static
	{
		initConstants();
		initStrings();
		label = BotUtils.strings[constants[91]];
		random = ThreadLocalRandom.current();
		areaA = new WorldArea(constants[92], constants[93], constants[71], constants[77], constants[2]);
		areaB = new WorldArea(constants[94], constants[95], constants[26], constants[54], constants[0]);
		startMillis = System.currentTimeMillis();
		startNanos = System.nanoTime();
		cache = new HashMap<Integer, Integer>();
		BotUtils.bankPoint = new WorldPoint(constants[96], constants[97], constants[2]);
		final int[] array = new int[constants[98]];
		array[constants[2]] = constants[99];
		array[constants[0]] = constants[100];
		array[constants[3]] = constants[101];
		array[constants[1]] = constants[102];
		array[constants[4]] = constants[103];
		array[constants[5]] = constants[104];
		array[constants[6]] = constants[105];
		array[constants[7]] = constants[106];
		array[constants[8]] = constants[107];
		array[constants[9]] = constants[108];
		array[constants[10]] = constants[109];
		array[constants[11]] = constants[110];
		array[constants[12]] = constants[111];
		array[constants[13]] = constants[112];
		array[constants[16]] = constants[113];
		array[constants[17]] = constants[114];
		array[constants[23]] = constants[115];
		array[constants[24]] = constants[116];
		array[constants[27]] = constants[117];
		array[constants[29]] = constants[118];
		array[constants[30]] = constants[119];
		array[constants[33]] = constants[120];
		array[constants[36]] = constants[121];
		array[constants[26]] = constants[122];
		array[constants[37]] = constants[123];
		array[constants[38]] = constants[124];
		array[constants[39]] = constants[125];
		array[constants[40]] = constants[126];
		array[constants[41]] = constants[127];
		array[constants[15]] = constants[128];
		array[constants[54]] = constants[129];
		array[constants[55]] = constants[130];
		array[constants[35]] = constants[131];
		array[constants[56]] = constants[132];
		array[constants[57]] = constants[133];
		array[constants[47]] = constants[134];
		array[constants[60]] = constants[135];
		array[constants[61]] = constants[136];
		array[constants[65]] = constants[137];
		array[constants[66]] = constants[138];
		array[constants[21]] = constants[139];
		array[constants[32]] = constants[140];
		array[constants[67]] = constants[141];
		array[constants[68]] = constants[142];
		array[constants[69]] = constants[143];
		array[constants[70]] = constants[144];
		array[constants[74]] = constants[145];
		array[constants[76]] = constants[146];
		array[constants[77]] = constants[147];
		array[constants[78]] = constants[148];
		array[constants[71]] = constants[149];
		array[constants[81]] = constants[150];
		array[constants[82]] = constants[151];
		array[constants[83]] = constants[152];
		array[constants[84]] = constants[153];
		array[constants[85]] = constants[154];
		array[constants[86]] = constants[155];
		array[constants[87]] = constants[156];
		array[constants[88]] = constants[157];
		array[constants[90]] = constants[158];
		array[constants[91]] = constants[159];
		array[constants[20]] = constants[160];
		array[constants[161]] = constants[162];
		array[constants[163]] = constants[164];
		array[constants[165]] = constants[166];
		array[constants[167]] = constants[168];
		array[constants[169]] = constants[170];
		array[constants[171]] = constants[172];
		array[constants[173]] = constants[174];
		array[constants[175]] = constants[176];
		array[constants[177]] = constants[178];
		array[constants[50]] = constants[179];
		array[constants[180]] = constants[181];
		array[constants[182]] = constants[183];
		array[constants[184]] = constants[185];
		array[constants[186]] = constants[187];
		array[constants[188]] = constants[189];
		array[constants[190]] = constants[191];
		array[constants[192]] = constants[193];
		array[constants[194]] = constants[195];
		array[constants[196]] = constants[197];
		array[constants[198]] = constants[199];
		array[constants[200]] = constants[201];
		array[constants[202]] = constants[203];
		array[constants[204]] = constants[205];
		array[constants[206]] = constants[207];
		array[constants[208]] = constants[209];
		array[constants[210]] = constants[211];
		array[constants[212]] = constants[213];
		array[constants[214]] = constants[215];
		array[constants[216]] = constants[217];
		array[constants[218]] = constants[219];
		array[constants[220]] = constants[221];
		array[constants[222]] = constants[223];
		array[constants[224]] = constants[225];
		array[constants[226]] = constants[227];
		array[constants[228]] = constants[229];
		array[constants[230]] = constants[231];
		array[constants[232]] = constants[233];
		array[constants[234]] = constants[235];
		array[constants[89]] = constants[236];
		array[constants[73]] = constants[237];
		array[constants[238]] = constants[239];
		array[constants[240]] = constants[241];
		array[constants[242]] = constants[243];
		array[constants[244]] = constants[245];
		array[constants[246]] = constants[247];
		ids = array;
		BotUtils.referencePoint = new WorldPoint(constants[248], constants[249], constants[3]);
		BotUtils.excludedArea = new WorldArea(constants[250], constants[251], constants[56], constants[36], constants[2]);
	}

	public static int randomId()
	{
		final int index = randomBetween(constants[2], ids.length - constants[0]);
		return ids[index];
	}

	public static void hopToRandomWorld()
	{
		Worlds.hopTo(Worlds.getRandom(n -> judgeNonZero(n.isMembers() ? 1 : 0)
				&& judgeLessOrEqual(n.getPlayerCount(), constants[75])
				&& judgeNotEqual(n.getId(), Worlds.getCurrentId())
				&& judgeZero(n.getActivity().endsWith(BotUtils.strings[constants[76]]) ? 1 : 0)
				&& judgeZero(n.getActivity().endsWith(BotUtils.strings[constants[77]]) ? 1 : 0)
				&& judgeZero(n.getActivity().startsWith(BotUtils.strings[constants[78]]) ? 1 : 0)
				&& judgeZero(n.getActivity().startsWith(BotUtils.strings[constants[71]]) ? 1 : 0)
				&& judgeNotEqual(n.getId(), constants[79])
				&& judgeNotEqual(n.getId(), constants[80])
				&& judgeNotEqual(n.getId(), constants[80])
				&& judgeZero(n.getActivity().contains(BotUtils.strings[constants[81]]) ? 1 : 0)
				&& judgeZero(n.getActivity().contains(BotUtils.strings[constants[82]]) ? 1 : 0)
				&& judgeZero(n.getActivity().contains(BotUtils.strings[constants[83]]) ? 1 : 0)
				&& judgeZero(n.getActivity().startsWith(BotUtils.strings[constants[84]]) ? 1 : 0)
				&& judgeZero(n.getActivity().endsWith(BotUtils.strings[constants[85]]) ? 1 : 0)
				&& judgeZero(n.getActivity().endsWith(BotUtils.strings[constants[86]]) ? 1 : 0)
				&& judgeZero(n.getActivity().endsWith(BotUtils.strings[constants[87]]) ? 1 : 0)
				&& judgeZero(n.getActivity().startsWith(BotUtils.strings[constants[88]]) ? 1 : 0)
				&& judgeGreaterThan(n.getPlayerCount(), constants[89])));
	}

	// true only if every id is in the bank; prints the first missing one
	public static boolean hasAnyInBank(final int... array)
	{
		int i;
		for (i = constants[2]; judgeLessThan(i, array.length); ++i)
		{
			if (judgeZero(bankContains(array[i]) ? 1 : 0))
			{
				System.out.println("" + array[i]);
				return constants[2] != 0;
			}
		}
		return constants[0] != 0;
	}

	public static void closeInterfaces()
	{
		if (!judgeZero(Bank.isOpen() ? 1 : 0))
		{
			Bank.close();
			Time.sleepTicks(constants[4]);
		}
		if (!judgeZero(Dialog.isOpen() ? 1 : 0))
		{
			Dialog.close();
		}
		if (judgeZero(Bank.isOpen() ? 1 : 0))
		{
			hopToRandomWorld();
		}
	}

	public static void hopToWorld(final int worldId)
	{
		if (judgeNotEqual(Static.getClient().getWorld(), worldId))
		{
			final World world = Static.getWorldService().getWorlds().findWorld(worldId);
			if (isNull(world))
			{
				return;
			}
			if (!judgeZero(Dialog.isOpen() ? 1 : 0))
			{
				Dialog.close();
			}
			final net.runelite.api.World world2 = Static.getClient().createWorld();
			world2.setActivity(world.getActivity());
			world2.setAddress(world.getAddress());
			world2.setId(world.getId());
			world2.setPlayerCount(world.getPlayers());
			world2.setLocation(world.getLocation());
			world2.setTypes(WorldUtil.toWorldTypes(world.getTypes()));
			Worlds.hopTo(world2);
		}
	}

	// posts a report to the server set in the system property report.url; does nothing while it is unset
	public static void sendReport(final String name, final String text)
	{
		final String url = System.getProperty("report.url");
		if (url != null)
		{
			sendPost(url, name + " " + text);
		}
	}

	public static void onTickStart()
	{
	}

	public static void onTickEnd()
	{
	}

	// before a walk: run while there is energy for it
	public static void prepareForWalk()
	{
		if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 20)
		{
			Movement.toggleRun();
		}
	}

	public static void sendPost(final String url, final String body)
	{
		try
		{
			final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(BotUtils.strings[constants[47]]);
			connection.setRequestProperty(BotUtils.strings[constants[60]], BotUtils.strings[constants[61]]);
			connection.setDoOutput(constants[0] != 0);
			final String payload = "" + body + "";
			final DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
			stream.writeBytes(payload);
			stream.flush();
			stream.close();
			final int responseCode = connection.getResponseCode();
			System.out.println("" + responseCode);
			connection.disconnect();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public static void walkAndInteract(final WorldPoint worldPoint)
	{
		if (judgeZero(Locations.zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
		{
			if (judgeGreaterThan(Players.getLocal().getWorldLocation().distanceTo(Locations.npcApproachTile), constants[1]))
			{
				AccBuilderEasyClues.status = BotUtils.strings[constants[2]];
				Movement.walkTo(Locations.npcApproachTile);
				Time.sleepTicks(constants[0]);
			}
			if (judgeLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(Locations.npcApproachTile), constants[1]))
			{
				AccBuilderEasyClues.status = BotUtils.strings[constants[0]];
				if (!judgeZero(Dialog.isOpen() ? 1 : 0))
				{
					Dialog.close();
				}
				final NPC nearest = NPCs.getNearest(npc -> npc.hasAction(BotUtils.strings[constants[90]]));
				if (judgeNotNull(nearest))
				{
					if (judgeNonZero(nearest.hasAction(BotUtils.strings[constants[3]]) ? 1 : 0))
					{
						nearest.interact(BotUtils.strings[constants[1]]);
						Time.sleepTicks(constants[1]);
					}
					if (judgeZero(nearest.hasAction(BotUtils.strings[constants[4]]) ? 1 : 0))
					{
						DialogHandler.talkToNpcUntilDone(BotUtils.strings[constants[5]], Locations.optionNames);
						Time.sleepTicks(constants[0]);
					}
				}
				final NPC nearest2 = NPCs.getNearest(BotUtils.strings[constants[6]]);
				if (judgeNotNull(nearest2))
				{
					if (judgeNonZero(nearest2.hasAction(BotUtils.strings[constants[7]]) ? 1 : 0))
					{
						nearest2.interact(BotUtils.strings[constants[8]]);
						Time.sleepTicks(constants[1]);
					}
					if (judgeZero(nearest2.hasAction(BotUtils.strings[constants[9]]) ? 1 : 0))
					{
						DialogHandler.talkToNpcUntilDone(BotUtils.strings[constants[10]], Locations.optionNames);
						Time.sleepTicks(constants[0]);
					}
				}
			}
		}
		if (!judgeZero(Locations.zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
		{
			Movement.walkTo(worldPoint);
			Time.sleepTicks(constants[0]);
		}
	}

	public static int getVarpValue(final int varpId)
	{
		return GameThread.invokeLater(() -> Static.getClient().getVarpValue(varpId));
	}

	public static void runSetup()
	{
		if (!judgeZero(Dialog.isOpen() ? 1 : 0))
		{
			Dialog.close();
		}
		if (judgeNonZero(isVarbitSet() ? 1 : 0))
		{
			if (judgeZero(isWidgetPresent() ? 1 : 0))
			{
				clickSetupWidget();
			}
			if (judgeNonZero(isWidgetPresent() ? 1 : 0))
			{
				final Widget widget = Widgets.get(constants[25], constants[26], constants[7]);
				if (judgeNotNull(widget))
				{
					widget.interact(BotUtils.strings[constants[27]]);
					Time.sleepTicks(constants[0]);
				}
				if (judgeZero(Vars.getBit(constants[28])))
				{
					final Widget widget2 = Widgets.get(constants[25], constants[29], constants[21]);
					if (judgeNotNull(widget2))
					{
						if (judgeZero(widget2.isVisible() ? 1 : 0))
						{
							final Widget widget3 = Widgets.get(constants[25], constants[30], constants[5]);
							Mouse.click(widget3.getClickPoint().getX(), widget3.getClickPoint().getY(), constants[0] != 0);
							Time.sleepTicks(constants[0]);
						}
						if (judgeNonZero(widget2.isVisible() ? 1 : 0))
						{
							widget2.interact(BotUtils.strings[constants[29]]);
							Time.sleepTicks(constants[0]);
						}
					}
				}
				if (judgeZero(Vars.getBit(constants[31])))
				{
					final Widget widget2 = Widgets.get(constants[25], constants[29], constants[32]);
					if (judgeNotNull(widget2))
					{
						if (judgeZero(widget2.isVisible() ? 1 : 0))
						{
							final Widget widget3 = Widgets.get(constants[25], constants[30], constants[5]);
							Mouse.click(widget3.getClickPoint().getX(), widget3.getClickPoint().getY(), constants[0] != 0);
							Time.sleepTicks(constants[0]);
						}
						if (judgeNonZero(widget2.isVisible() ? 1 : 0))
						{
							widget2.interact(BotUtils.strings[constants[30]]);
							Time.sleepTicks(constants[3]);
						}
					}
				}
			}
		}
		final Widget widget4 = Widgets.get(constants[25], constants[4]);
		if (judgeNotNull(widget4))
		{
			widget4.interact(BotUtils.strings[constants[33]]);
			Time.sleepTicks(constants[0]);
		}
	}

	public static void clickSetupWidget()
	{
		final Widget widget = Widgets.get(constants[34], constants[35]);
		if (judgeNotNull(widget))
		{
			widget.interact(BotUtils.strings[constants[36]]);
			Time.sleepTicks(constants[0]);
		}
	}

	public static void openCombatTab()
	{
		if (judgeZero(getVarpValue(constants[63])))
		{
			if (judgeZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
			{
				Tabs.open(Tab.COMBAT);
				Time.sleepTicks(constants[0]);
			}
			if (!judgeZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
			{
				final Widget value = Widgets.get(constants[64], constants[54]);
				if (judgeNotNull(value))
				{
					value.interact(BotUtils.strings[constants[65]]);
					Time.sleepTicks(constants[0]);
				}
			}
		}
	}

	public static void bankItems(final HashMap<Integer, Integer> items, final boolean depositCarried, final boolean depositWorn)
	{
		if (judgeGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BotUtils.bankPoint), constants[4]))
		{
			AccBuilderEasyClues.status = BotUtils.strings[constants[17]];
			final WorldArea worldArea = new WorldArea(constants[18], constants[19], constants[20], constants[21], constants[2]);
			final int contains = Inventory.contains(constants[22]) ? 1 : 0;
			int n;
			if (judgeZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
			{
				n = constants[0];
				if (-" ".length() > "   ".length())
				{
					return;
				}
			}
			else
			{
				n = constants[2];
			}
			if (judgeNonZero(contains & n))
			{
				Inventory.getFirst(constants[22]).interact(BotUtils.strings[constants[23]]);
				Time.sleepTicks(constants[8]);
			}
			Movement.walkTo(BotUtils.bankPoint);
			Time.sleepTicks(constants[0]);
		}
		if (judgeLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BotUtils.bankPoint), constants[4]))
		{
			if (judgeZero(Bank.isOpen() ? 1 : 0))
			{
				BankRouter.openBank();
			}
			AccBuilderEasyClues.status = BotUtils.strings[constants[24]];
			if (judgeNonZero(depositCarried ? 1 : 0) && isPositive(Inventory.getAll().size()))
			{
				Bank.depositInventory();
				Time.sleepTicks(constants[4]);
			}
			if (judgeNonZero(depositWorn ? 1 : 0) && isPositive(Equipment.getAll().size()))
			{
				Bank.depositEquipment();
				Time.sleepTicks(constants[3]);
			}
			final Iterator<Map.Entry<Integer, Integer>> iterator = items.entrySet().iterator();
			while (judgeNonZero(iterator.hasNext() ? 1 : 0))
			{
				final Map.Entry<Integer, Integer> entry = iterator.next();
				final int itemId = entry.getKey();
				final int amount = entry.getValue();
				System.out.println("" + itemId + "" + amount);
				BankRouter.withdrawIfPresent(itemId, amount);
				Time.sleepTicks(constants[0]);
				if (judgeNotEqual("".length(), "".length()))
				{
					return;
				}
			}
		}
	}

	public static boolean isWidgetPresent()
	{
		return (judgeNotNull(Widgets.get(constants[25], constants[0])) ? (constants[0] != 0) : (constants[2] != 0)) & constants[0] != 0;
	}

	// false only when both varbits are non-zero
	public static boolean isVarbitSet()
	{
		return (judgeNonZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(constants[28]))) && !judgeZero(GameThread.invokeLater(
				() -> Static.getClient().getVarbitValue(constants[31]))) ? (constants[2] != 0) : (constants[0] != 0)) & constants[0] != 0;
	}

	public static boolean bankContains(final int itemId)
	{
		return Bank.contains(itemId);
	}

	public static void equipFromInventory(final int itemId)
	{
		if (judgeNonZero(Inventory.contains(itemId) ? 1 : 0))
		{
			if (judgeZero(Equipment.contains(itemId) ? 1 : 0))
			{
				if (judgeNonZero(Inventory.getFirst(itemId).hasAction(BotUtils.strings[constants[26]]) ? 1 : 0))
				{
					Inventory.getFirst(itemId).interact(BotUtils.strings[constants[37]]);
				}
				if (judgeNonZero(Inventory.getFirst(itemId).hasAction(BotUtils.strings[constants[38]]) ? 1 : 0))
				{
					Inventory.getFirst(itemId).interact(BotUtils.strings[constants[39]]);
				}
				if (judgeNonZero(Inventory.getFirst(itemId).hasAction(BotUtils.strings[constants[40]]) ? 1 : 0))
				{
					Inventory.getFirst(itemId).interact(BotUtils.strings[constants[41]]);
				}
				if (judgeEqual(itemId, constants[42]))
				{
					Time.sleepTicks(constants[1]);
					DialogHandler.chooseDialogOption(new String[] {BotUtils.strings[constants[15]]});
					Time.sleepTicks(constants[0]);
				}
			}
		}
	}

	public static long elapsedSince(final long since)
	{
		return now() - since;
	}

	public static void clickFirstWidget()
	{
		if (judgeZero(Widgets.get(constants[72]).isEmpty() ? 1 : 0))
		{
			final Widget widget = Widgets.get(constants[72], constants[23]);
			Mouse.click(widget.getClickPoint().getX(), widget.getClickPoint().getY(), constants[0] != 0);
			Time.sleepTicks(constants[1]);
		}
	}

	public static String formatNumber(final int number)
	{
		return NumberFormat.getNumberInstance(Locale.US).format(number);
	}

	public static String formatDuration(final long millis)
	{
		final String format = String.format(BotUtils.strings[constants[11]], constants[3]);
		final long totalSeconds = millis / 1000L;
		final String seconds = String.format(format, totalSeconds % 60L);
		final String minutes = String.format(format, totalSeconds % 3600L / 60L);
		return String.format(format, totalSeconds / 3600L) + "" + minutes + "" + seconds;
	}

	public static void walkToTarget(final WorldPoint worldPoint)
	{
		final WorldPoint worldPoint2 = new WorldPoint(constants[43], constants[44], constants[2]);
		final WorldArea worldArea = new WorldArea(constants[45], constants[46], constants[9], constants[47], constants[2]);
		final WorldArea worldArea2 = new WorldArea(constants[48], constants[49], constants[50], constants[51], constants[2]);
		if (judgeGreaterThan(Players.getLocal().getWorldLocation().distanceTo(worldPoint2), constants[6])
				&& judgeZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
				&& judgeZero(worldArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
				&& judgeGreaterThan(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[52], constants[53], constants[0])), constants[30]))
		{
			AccBuilderEasyClues.status = BotUtils.strings[constants[54]];
			if (!judgeZero(Dialog.isOpen() ? 1 : 0))
			{
				Dialog.close();
			}
			Movement.walkTo(worldPoint2);
			Time.sleepTicks(constants[0]);
		}
		if (judgeLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(worldPoint2), constants[6])
				&& judgeLessOrEqual(Players.getLocal().getWorldLocation().getY(), constants[44]))
		{
			if (judgeZero(Dialog.isOpen() ? 1 : 0))
			{
				TileObjects.getNearest(BotUtils.strings[constants[55]]).interact(BotUtils.strings[constants[35]]);
				Time.sleepTicks(constants[3]);
			}
			if (!judgeZero(Dialog.isOpen() ? 1 : 0))
			{
				DialogHandler.chooseDialogOption(new String[] {BotUtils.strings[constants[56]]});
			}
		}
		if (judgeGreaterThan(Players.getLocal().getWorldLocation().getY(), constants[44])
				&& (!judgeZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
				|| !judgeZero(worldArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
				|| judgeLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[52], constants[53], constants[0])), constants[30])))
		{
			AccBuilderEasyClues.status = BotUtils.strings[constants[57]];
			if (judgeNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(constants[43], constants[58], constants[2])) ? 1 : 0))
			{
				clickTile(new WorldPoint(constants[43], constants[59], constants[2]));
				Time.sleepTicks(constants[6]);
			}
			Movement.walkTo(worldPoint);
			Time.sleepTicks(constants[0]);
		}
	}

	public static int randomBetween(final int min, final int max)
	{
		final int span = max - min;
		if (judgeZero(span))
		{
			return min;
		}
		if (judgeEqual(Math.abs(span), constants[0]))
		{
			int pick;
			if (judgeNonZero(BotUtils.random.nextBoolean() ? 1 : 0))
			{
				pick = min;
			}
			else
			{
				pick = max;
			}
			return pick;
		}
		int low = min;
		int high = max;
		if (isNegative(span))
		{
			low = max;
			high = min;
		}
		return low + BotUtils.random.nextInt(high - low + constants[0]);
	}

	public static double hitpointPercent()
	{
		return Skills.getBoostedLevel(Skill.HITPOINTS) / (double) Skills.getLevel(Skill.HITPOINTS) * 100.0;
	}

	public static long now()
	{
		return BotUtils.startMillis + (System.nanoTime() - BotUtils.startNanos) / 1000000L;
	}

	private static String decryptDes(final String s, final String s2)
	{
		try
		{
			final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), constants[8]), "DES");
			final Cipher instance = Cipher.getInstance("DES");
			instance.init(constants[3], key);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}

	public static void clickNamedWidget()
	{
		final Widget widget = Widgets.get(constants[14], constants[15], constants[2]);
		if (judgeNotNull(widget))
		{
			widget.interact(BotUtils.strings[constants[16]]);
			Time.sleepTicks(constants[1]);
		}
	}

	public static int getCurrentVarp()
	{
		return getVarpValue(constants[73]);
	}

	private static String decryptWithDefaults(final String s, final String s2)
	{
		try
		{
			final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher instance = Cipher.getInstance("");
			instance.init(constants[3], key);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}

	// true when the player is in either area, in the excluded area, or near the reference point
	public static boolean isInZone()
	{
		return (judgeZero(BotUtils.areaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
				&& judgeZero(BotUtils.areaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
				&& judgeGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BotUtils.referencePoint), constants[71])
				&& !judgeNonZero(BotUtils.excludedArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ? (constants[2] != 0) : (constants[0] != 0)) & constants[0] != 0;
	}

	public static void openCombatTabAlt()
	{
		if (judgeEqual(getVarpValue(constants[63]), constants[0]))
		{
			if (judgeZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
			{
				Tabs.open(Tab.COMBAT);
				Time.sleepTicks(constants[0]);
			}
			if (!judgeZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
			{
				final Widget value = Widgets.get(constants[64], constants[54]);
				if (judgeNotNull(value))
				{
					value.interact(BotUtils.strings[constants[66]]);
					Time.sleepTicks(constants[0]);
				}
			}
		}
	}

	public static void writeLine(final String line) throws IOException
	{
		final FileWriter fileWriter = new FileWriter(BotUtils.strings[constants[12]]);
		final BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
		bufferedWriter.write(line + System.getProperty(BotUtils.strings[constants[13]]));
		bufferedWriter.newLine();
		bufferedWriter.close();
	}

	public static void talkToNpcLoop()
	{
		int n = constants[2];
		while (judgeNotNull(TileObjects.getNearest(BotUtils.strings[constants[21]])) && judgeZero(AccBuilderEasyClues.paused ? 1 : 0))
		{
			AccBuilderEasyClues.status = BotUtils.strings[constants[32]];
			final NPC nearest = NPCs.getNearest(BotUtils.strings[constants[67]]);
			if (judgeZero(n))
			{
				if (judgeZero(Dialog.isOpen() ? 1 : 0) && judgeNotNull(nearest))
				{
					nearest.interact(BotUtils.strings[constants[68]]);
				}
				if (judgeNonZero(Dialog.isOpen() ? 1 : 0))
				{
					if (judgeZero(Dialog.canContinueNPC() ? 1 : 0) && judgeZero(Dialog.canContinue() ? 1 : 0))
					{
						final List<Widget> options = Dialog.getOptions();
						if (judgeZero(options.isEmpty() ? 1 : 0))
						{
							final List<Widget> list = options.stream()
									.filter(widget -> widget.getText().contains(BotUtils.strings[constants[74]]))
									.collect(Collectors.toList());
							if (judgeZero(list.isEmpty() ? 1 : 0))
							{
								Mouse.click(list.get(constants[2]).getClickPoint().getX(), list.get(constants[2]).getClickPoint().getY(), constants[0] != 0);
								Time.sleepTicks(constants[1]);
							}
							if (judgeEqual(list.size(), constants[0]))
							{
								n = constants[0];
							}
						}
					}
					if (!judgeZero(Dialog.canContinueNPC() ? 1 : 0) || judgeNonZero(Dialog.canContinue() ? 1 : 0))
					{
						Dialog.continueSpace();
					}
				}
			}
			if (judgeNonZero(n))
			{
				TileObjects.getNearest(BotUtils.strings[constants[69]]).interact(BotUtils.strings[constants[70]]);
				Time.sleepTicks(constants[5]);
			}
			Time.sleepTicks(constants[0]);
			if (null != null)
			{
				break;
			}
		}
	}

	private static boolean judgeZero(final int n)
	{
		return n == 0;
	}

	private static boolean isPositive(final int n)
	{
		return n > 0;
	}

	public static void clickTile(final WorldPoint worldPoint)
	{
		final Client client = Static.getClient();
		if (judgeNotNull(client.getLocalPlayer()))
		{
			final int sceneX = worldPoint.getX() - client.getBaseX();
			final int sceneY = worldPoint.getY() - client.getBaseY();
			final LocalPoint fromScene = LocalPoint.fromScene(sceneX, sceneY);
			final Point localToCanvas = Perspective.localToCanvas(client, fromScene, client.getPlane());
			int x;
			if (judgeNotNull(localToCanvas))
			{
				x = localToCanvas.getX();
				if (" ".length() <= -" ".length())
				{
					return;
				}
			}
			else
			{
				x = constants[62];
			}
			int y;
			if (judgeNotNull(localToCanvas))
			{
				y = localToCanvas.getY();
				if (" ".length() != " ".length())
				{
					return;
				}
			}
			else
			{
				y = constants[62];
			}
			client.interact(constants[2], MenuAction.WALK.getId(), sceneX, sceneY, x, y);
		}
	}

	private static boolean judgeGreaterThan(final int n, final int n2)
	{
		return n > n2;
	}

	private static boolean isNegative(final int n)
	{
		return n < 0;
	}

	private static String decodeXor(String s, final String s2)
	{
		s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s2.toCharArray();
		int n = constants[2];
		final char[] charArray2 = s.toCharArray();
		final int length = charArray2.length;
		int n2 = constants[2];
		while (judgeLessThan(n2, length))
		{
			sb.append((char) (charArray2[n2] ^ charArray[n % charArray.length]));
			"".length();
			++n;
			++n2;
			"".length();
		}
		return String.valueOf(sb);
	}

	private static void initConstants()
	{
		constants = new int[252];
		constants[0] = " ".length();
		constants[1] = "   ".length();
		constants[2] = (0xEE ^ 0xA3 ^ (0x79 ^ 0x3)) & (0x39 ^ 0x32 ^ (0x89 ^ 0xB5) ^ -" ".length());
		constants[3] = "  ".length();
		constants[4] = 102 + 29 - 83 + 119 ^ 86 + 8 - -32 + 37;
		constants[5] = 0xB7 ^ 0x8B ^ (0x6E ^ 0x57);
		constants[6] = 0xAB ^ 0xAD;
		constants[7] = 31 + 96 - 92 + 143 ^ 162 + 178 - 277 + 118;
		constants[8] = 0x1A ^ 0x12;
		constants[9] = 0x76 ^ 0x6C ^ (0x6 ^ 0x15);
		constants[10] = 0x56 ^ 0x5C;
		constants[11] = 0x40 ^ 0x4B;
		constants[12] = 105 + 27 - -34 + 34 ^ 151 + 49 - 128 + 124;
		constants[13] = 0x40 ^ 0x39 ^ (0xFF ^ 0x8B);
		constants[14] = -(~0xA3C & 0x3E3E) & (~0x4162 & 0x77FB);
		constants[15] = 50 + 28 - -34 + 63 ^ 123 + 140 - 183 + 98;
		constants[16] = 0x36 ^ 0x38;
		constants[17] = 0x93 ^ 0x9C;
		constants[18] = -(~0x411 & 0x379F) & (~0x4000 & 0x7FED);
		constants[19] = ~0x21 & 0xD77;
		constants[20] = 0x6A ^ 0x57;
		constants[21] = 0x58 ^ 0x4A ^ (0x71 ^ 0x4B);
		constants[22] = ~0x4028 & 0x5F6F;
		constants[23] = 0x67 ^ 0x5F ^ (0x12 ^ 0x3A);
		constants[24] = 0x7A ^ 0x19 ^ (0xF5 ^ 0x87);
		constants[25] = 97 + 99 - 141 + 79;
		constants[26] = 0xE ^ 0x19;
		constants[27] = 0x6E ^ 0x7C;
		constants[28] = -(~0x382D & 0x7EAF) & (~0x2 & 0x7FEF);
		constants[29] = 0x75 ^ 0x63 ^ (0x93 ^ 0x96);
		constants[30] = 0x62 ^ 0x76;
		constants[31] = ~0x200 & 0x3B6D;
		constants[32] = 0xB1 ^ 0xBE ^ (0x72 ^ 0x54);
		constants[33] = 0xAD ^ 0xB8;
		constants[34] = 0x6D ^ 0x19;
		constants[35] = 0x23 ^ 0x3;
		constants[36] = 0x93 ^ 0x85;
		constants[37] = 0x9A ^ 0x8D ^ (0x43 ^ 0x4C);
		constants[38] = 0x6B ^ 0x13 ^ (0x3B ^ 0x5A);
		constants[39] = 0x44 ^ 0x5E;
		constants[40] = 0xBA ^ 0xA1;
		constants[41] = 0x10 ^ 0xC;
		constants[42] = ~0x2A0 & 0x5ABD;
		constants[43] = -(~0xC0C & 0x7E4D) & (~0x402 & 0x7FDF);
		constants[44] = -(~0x4C8 & 0x76C9) & (~0x88 & 0x7FBF);
		constants[45] = -(0x1A ^ 0x3B) & (~0x7604 & 0x7FBD);
		constants[46] = ~0x62C3 & 0x6FFB;
		constants[47] = 0x33 ^ 0x2A ^ (0x9C ^ 0xA6);
		constants[48] = -(85 + 109 - 77 + 12) & (~0x1000 & 0x19F7);
		constants[49] = ~0x42C0 & 0x4FFF;
		constants[50] = 0x2D ^ 0x6A;
		constants[51] = (0xB9 ^ 0x85) + (0x78 ^ 0x6) - (0x5C ^ 0x72) + "   ".length();
		constants[52] = ~0x3001 & 0x399D;
		constants[53] = ~0x4204 & 0x4F5D;
		constants[54] = 17 + 21 - 5 + 152 ^ 132 + 87 - 66 + 14;
		constants[55] = 0x7E ^ 0x7B ^ (0xB1 ^ 0xAB);
		constants[56] = 0x70 ^ 0x7F ^ (0x3A ^ 0x14);
		constants[57] = 111 + 228 - 155 + 45 ^ 114 + 97 - 22 + 10;
		constants[58] = ~0x44 & 0xD7D;
		constants[59] = -(~0x14C & 0x215F) & (~0xA8 & 0x2DFF);
		constants[60] = 0xA4 ^ 0x80;
		constants[61] = 0xDD ^ 0x94 ^ (0xCE ^ 0xA2);
		constants[62] = -" ".length();
		constants[63] = (0x56 ^ 0x2) + (0x2A ^ 0x59) - (22 + 126 - 113 + 97) + (0xAD ^ 0xC4);
		constants[64] = -(~0x2040 & 0x3CED) & (~0x4000 & 0x5EFD);
		constants[65] = 15 + 135 - 24 + 46 ^ 53 + 91 - 69 + 63;
		constants[66] = 0x3D ^ 0x7D ^ (0x48 ^ 0x2F);
		constants[67] = 0x90 ^ 0xBA;
		constants[68] = 0x1A ^ 0x24 ^ (0xA9 ^ 0xBC);
		constants[69] = 82 + 44 - 74 + 96 ^ 141 + 176 - 222 + 89;
		constants[70] = 10 + 77 - -7 + 35 ^ 42 + 159 - 34 + 5;
		constants[71] = 76 + 18 - -3 + 46 ^ 103 + 170 - 86 + 2;
		constants[72] = 150 + 126 - 230 + 107;
		constants[73] = 0xFA ^ 0x9F;
		constants[74] = 0x58 ^ 0x76;
		constants[75] = -(~0x23A9 & 0x73AB) & (~0x2860 & 0x7FFF);
		constants[76] = 0x3C ^ 0x2 ^ (0x92 ^ 0x83);
		constants[77] = 124 + 57 - 105 + 93 ^ 43 + 63 - 51 + 98;
		constants[78] = 0x75 ^ 0x1A ^ (0xD8 ^ 0x86);
		constants[79] = ~0x3820 & 0x39FA;
		constants[80] = ~0x7DC0 & 0x7FD5;
		constants[81] = 0xA2 ^ 0x93 ^ "  ".length();
		constants[82] = 0x8F ^ 0xBB;
		constants[83] = 0xB2 ^ 0x87;
		constants[84] = 0xF5 ^ 0xC4 ^ (0x29 ^ 0x2E);
		constants[85] = 45 + 93 - 129 + 137 ^ 107 + 158 - 169 + 69;
		constants[86] = 0xAE ^ 0x96;
		constants[87] = 0xD ^ 0x62 ^ (0xF1 ^ 0xA7);
		constants[88] = 142 + 22 - 140 + 131 ^ 129 + 146 - 141 + 27;
		constants[89] = 0x50 ^ 0x5E ^ (0xEB ^ 0x81);
		constants[90] = 21 + 35 - -18 + 73 ^ 16 + 28 - -81 + 43;
		constants[91] = 0xD ^ 0x31;
		constants[92] = ~0x209 & 0xE7F;
		constants[93] = ~0x3102 & 0x3D7F;
		constants[94] = -(~0x44E & 0x474F) & (~0x3000 & 0x7F7E);
		constants[95] = ~0x1050 & 0x1CD4;
		constants[96] = ~0x7309 & 0x7F79;
		constants[97] = -(~0x164 & 0x73F7) & (~0 & 0x7FFF);
		constants[98] = 0xF0 ^ 0x9B;
		constants[99] = ~0x3CA4 & 0x3DFE;
		constants[100] = ~0x4C41 & 0x4D73;
		constants[101] = -(~0x2 & 0x7E8B) & (~0x40 & 0x7FFE);
		constants[102] = ~0x2689 & 0x27E9;
		constants[103] = ~0x4C8C & 0x4DEF;
		constants[104] = ~0x1E18 & 0x1F7C;
		constants[105] = -(~0x1022 & 0x1833) & (~0x3080 & 0x39F5);
		constants[106] = -(~0x40A2 & 0x7ABB) & (~0 & 0x3B7E);
		constants[107] = -(~0x12C9 & 0x72DF) & (~0x1628 & 0x77BF);
		constants[108] = -(~0x3108 & 0x3D0D) & (~0x6040 & 0x6DCF);
		constants[109] = -(~0x4780 & 0x6F85) & (~0x1208 & 0x3BDE);
		constants[110] = -(~0x4566 & 0x6D67) & (~0x4201 & 0x6BEF);
		constants[111] = -(~0x882 & 0x7E83) & (~0x10 & 0x77FF);
		constants[112] = -(~0xC88 & 0x7E8E) & (~0x802 & 0x7BF7);
		constants[113] = ~0x5803 & 0x5A1B;
		constants[114] = ~0x289B & 0x2A9F;
		constants[115] = -(~0xDB0 & 0x1FF5) & (~0x4C80 & 0x5FFE);
		constants[116] = ~0x7600 & 0x77EB;
		constants[117] = -(~0x2054 & 0x72F6) & (~0 & 0x53EF);
		constants[118] = ~0x6405 & 0x6567;
		constants[119] = -(~0x7CC6 & 0x7EE7) & (~0x4400 & 0x47FD);
		constants[120] = ~0x520D & 0x534F;
		constants[121] = ~0x6286 & 0x63B7;
		constants[122] = -(~0x2432 & 0x6EB7) & (~0x3040 & 0x7BFF);
		constants[123] = ~0x885 & 0x9F7;
		constants[124] = -(~0x6381 & 0x6FAB) & (~0x1092 & 0x1DFF);
		constants[125] = -(~0x4100 & 0x7D29) & (~0x4012 & 0x7D7F);
		constants[126] = -(~0x83C & 0x5ABF) & (~0x2405 & 0x77CF);
		constants[127] = -(~0x3BC & 0x33FF) & (~0x4000 & 0x71FF);
		constants[128] = -(~0x4180 & 0x698F) & (~0x5000 & 0x79DE);
		constants[129] = ~0x3601 & 0x37DF;
		constants[130] = ~0x6C05 & 0x6DEF;
		constants[131] = -(~0x1A8 & 0x7FBC) & (~0 & 0x7FFF);
		constants[132] = -(~0x66 & 0x5267) & (~0x804 & 0x5BFF);
		constants[133] = ~0x1804 & 0x1A0E;
		constants[134] = -(~0x1119 & 0x7DBB) & (~0x1210 & 0x7FFB);
		constants[135] = -(~0xF0 & 0x6EFD) & (~0x1002 & 0x7FDF);
		constants[136] = ~0x305F & 0x325F;
		constants[137] = ~0x4450 & 0x467F;
		constants[138] = -(~0x18A & 0x178B) & (~0 & 0x1779);
		constants[139] = -(~0x4A95 & 0x6AB7) & (~0x1012 & 0x317F);
		constants[140] = -(~0x5268 & 0x7E6F) & (~0x5000 & 0x7DFF);
		constants[141] = -(~0x1118 & 0x3BBD) & (~0x5402 & 0x7FF7);
		constants[142] = -(~0x6490 & 0x7D9D) & (~0x10 & 0x1B1E);
		constants[143] = ~0x1200 & 0x1347;
		constants[144] = ~0x13 & 0x1F3;
		constants[145] = ~0x1E04 & 0x1F5C;
		constants[146] = -(~0x21A & 0x5E3B) & (~0 & 0x5DFF);
		constants[147] = -(~0x4122 & 0x7323) & (~0x400 & 0x37ED);
		constants[148] = -(~0x15A & 0x3BFB) & (~0x409 & 0x3FFF);
		constants[149] = -(~0x1E & 0x7E5F) & (~1 & 0x7FFF);
		constants[150] = -(~0x215B & 0x7BFB) & (~0x420 & 0x5FFF);
		constants[151] = -(~0x31F8 & 0x7DF9) & (~0x3220 & 0x7F7E);
		constants[152] = -(~2 & 0x16BB) & (~0x6806 & 0x7FFF);
		constants[153] = -(~0x1D8 & 0x63FB) & (~0x1000 & 0x7377);
		constants[154] = ~0x4E49 & 0x4FEF;
		constants[155] = -(~0x37A & 0x477B) & (~0x2810 & 0x6DDF);
		constants[156] = -(~0x1040 & 0x58C2) & (~0x200 & 0x4BF7);
		constants[157] = ~0x1405 & 0x157D;
		constants[158] = ~0x3821 & 0x3971;
		constants[159] = ~0x6882 & 0x69CB;
		constants[160] = -(~0x1060 & 0x1665) & (~0x50A0 & 0x57EF);
		constants[161] = 0x70 ^ 0x4E;
		constants[162] = ~0xC20 & 0xD6D;
		constants[163] = 0xB3 ^ 0x8C;
		constants[164] = ~0x120D & 0x133D;
		constants[165] = 0x68 ^ 0x2F ^ (0x8 ^ 0xF);
		constants[166] = -(~0x680 & 0x5695) & (~0x2680 & 0x77FE);
		constants[167] = 151 + 30 - 55 + 90 ^ 26 + 112 - 108 + 123;
		constants[168] = ~0x208C & 0x21CF;
		constants[169] = 0x33 ^ 0x71;
		constants[170] = -(~0x142 & 0x11C7) & (~0x6848 & 0x79FF);
		constants[171] = 0xA ^ 0x49;
		constants[172] = -(~0x88 & 0x7CCB) & (~0x88 & 0x7DFF);
		constants[173] = 0x15 ^ 0x51;
		constants[174] = -(~0x1090 & 0x1ED9) & (~0x1080 & 0x1FFF);
		constants[175] = 169 + 196 - 278 + 134 ^ 108 + 148 - 240 + 136;
		constants[176] = ~0x3208 & 0x337F;
		constants[177] = 0x3C ^ 0x7A;
		constants[178] = ~0x3885 & 0x39FF;
		constants[179] = ~0x7884 & 0x7A85;
		constants[180] = 0x15 ^ 0x5D;
		constants[181] = -(~0x2100 & 0x3111) & (~0x2EC0 & 0x3FFF);
		constants[182] = 23 + 96 - -26 + 69 ^ 139 + 91 - 217 + 146;
		constants[183] = -(~0x4618 & 0x7E9B) & (~0x445 & 0x3DFF);
		constants[184] = 0xC6 ^ 0x8C;
		constants[185] = -(~0x1278 & 0x7EFB) & (~0x200 & 0x6FBB);
		constants[186] = 0xD4 ^ 0x98 ^ (0x6 ^ 0x1);
		constants[187] = ~0x7442 & 0x757F;
		constants[188] = 0x45 ^ 0x9;
		constants[189] = -(~0x140 & 0x7F65) & (~0x88 & 0x7FFF);
		constants[190] = 0x6E ^ 0x23;
		constants[191] = -(~0x82 & 0x66A3) & (~1 & 0x6775);
		constants[192] = 0x7B ^ 0x35;
		constants[193] = -(~0x2020 & 0x7A29) & (~0xA0 & 0x5BFF);
		constants[194] = 81 + 21 - 3 + 135 ^ 137 + 142 - 131 + 17;
		constants[195] = ~0x2A24 & 0x2B7F;
		constants[196] = 87 + 53 - 134 + 229 ^ 185 + 37 - 102 + 67;
		constants[197] = ~0x7A80 & 0x7BDC;
		constants[198] = 0x53 ^ 0x70 ^ (0x7F ^ 0xD);
		constants[199] = ~0x1820 & 0x197F;
		constants[200] = 0x24 ^ 0x76;
		constants[201] = -(~0xF64 & 0x7F7D) & (~0x80 & 0x71FF);
		constants[202] = 122 + 212 - 163 + 44 ^ 109 + 25 - 51 + 49;
		constants[203] = ~0x2E07 & 0x2F6F;
		constants[204] = 0xE ^ 0x5A;
		constants[205] = -(~0x764 & 0x7F75) & (~0x200 & 0x7B7F);
		constants[206] = 0xF4 ^ 0xA1;
		constants[207] = ~0x3A0A & 0x3B7A;
		constants[208] = 0x34 ^ 0x62;
		constants[209] = ~0x2800 & 0x29E1;
		constants[210] = 0x1A ^ 0x4D;
		constants[211] = ~0x3E10 & 0x3FF2;
		constants[212] = 0x1D ^ 0x45;
		constants[213] = ~0x6C19 & 0x6DFD;
		constants[214] = 42 + 87 - 106 + 134 ^ 93 + 83 - 85 + 105;
		constants[215] = ~0x812 & 0x9F7;
		constants[216] = 0x99 ^ 0xB0 ^ (0xF3 ^ 0x80);
		constants[217] = ~0x2210 & 0x23F6;
		constants[218] = 28 + 106 - 91 + 115 ^ 23 + 180 - 21 + 15;
		constants[219] = -(~0x4082 & 0x789B) & (~0x4000 & 0x79FF);
		constants[220] = 0xD5 ^ 0x89;
		constants[221] = -(~0x4186 & 0x6387) & (~0x1813 & 0x3BFB);
		constants[222] = 90 + 134 - 47 + 18 ^ 155 + 23 - 83 + 63;
		constants[223] = -(~0x264 & 0x5E77) & (~0x2204 & 0x7FFF);
		constants[224] = 106 + 159 - 127 + 81 ^ 0 + 104 - 18 + 47;
		constants[225] = -(~0xEB0 & 0x3EB5) & (~0xC01 & 0x3DFF);
		constants[226] = 0x44 ^ 0x1B;
		constants[227] = -(~0x6464 & 0x7C67) & (~0x6201 & 0x7BFF);
		constants[228] = 63 + 123 - 137 + 118 ^ 152 + 31 - 139 + 155;
		constants[229] = ~0x2E02 & 0x2FFF;
		constants[230] = 150 + 93 - 126 + 45 ^ 141 + 28 - 131 + 157;
		constants[231] = ~0x4600 & 0x47FE;
		constants[232] = 0x22 ^ 0x40;
		constants[233] = -(~0x5B8C & 0x7B8D) & (~0x1E00 & 0x3FFF);
		constants[234] = 218 + 16 - -4 + 0 ^ 119 + 94 - 158 + 86;
		constants[235] = -(~0x816 & 0x1D77) & (~0x6088 & 0x77ED);
		constants[236] = -(~0x4040 & 0x5869) & (~0x6451 & 0x7E7F);
		constants[237] = -(~0x4C4 & 0x64F5) & (~0x1948 & 0x7B7F);
		constants[238] = 0x44 ^ 0x22;
		constants[239] = -(~0x2208 & 0x6EEF) & (~0x1010 & 0x5EFE);
		constants[240] = 0xA3 ^ 0xC4;
		constants[241] = -(~0x708 & 0x7FFF) & (~0x500 & 0x7FFF);
		constants[242] = 0x5E ^ 0x36;
		constants[243] = ~0x7024 & 0x722F;
		constants[244] = 180 + 112 - 98 + 2 ^ 109 + 75 - 52 + 41;
		constants[245] = ~0x1DD3 & 0x1FDF;
		constants[246] = 19 + 234 - 51 + 43 ^ 85 + 24 - 70 + 120;
		constants[247] = ~0x2442 & 0x264F;
		constants[248] = -(~0x410 & 0x7638) & (~0x50 & 0x7EFF);
		constants[249] = ~0x1004 & 0x1C97;
		constants[250] = -(~0x6AAC & 0x7EFF) & (~0x6000 & 0x7FDF);
		constants[251] = -(~0xE0A & 0x2E3E) & (~0x42C8 & 0x6FFF);
	}

	private static boolean judgeNonZero(final int n)
	{
		return n != 0;
	}

	private static boolean isNull(final Object o)
	{
		return o == null;
	}

	private static boolean judgeLessOrEqual(final int n, final int n2)
	{
		return n <= n2;
	}

	private static boolean judgeLessThan(final int n, final int n2)
	{
		return n < n2;
	}

	private static boolean judgeNotNull(final Object o)
	{
		return o != null;
	}

	private static boolean judgeEqual(final int n, final int n2)
	{
		return n == n2;
	}

	private static boolean judgeNotEqual(final int n, final int n2)
	{
		return n != n2;
	}

	private static void initStrings()
	{
		BotUtils.strings = new String[constants[20]];
		BotUtils.strings[constants[2]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[0]] = decodeXor("", "");
		BotUtils.strings[constants[3]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[1]] = decodeXor("", "");
		BotUtils.strings[constants[4]] = decryptDes("", "");
		BotUtils.strings[constants[5]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[6]] = decodeXor("", "");
		BotUtils.strings[constants[7]] = decryptDes("", "");
		BotUtils.strings[constants[8]] = decryptDes("", "");
		BotUtils.strings[constants[9]] = decryptDes("", "");
		BotUtils.strings[constants[10]] = decryptDes("", "");
		BotUtils.strings[constants[11]] = decryptDes("", "");
		BotUtils.strings[constants[12]] = decodeXor("", "");
		BotUtils.strings[constants[13]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[16]] = decodeXor("", "");
		BotUtils.strings[constants[17]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[23]] = decryptDes("", "");
		BotUtils.strings[constants[24]] = decodeXor("", "");
		BotUtils.strings[constants[27]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[29]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[30]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[33]] = decodeXor("", "");
		BotUtils.strings[constants[36]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[26]] = decodeXor("", "");
		BotUtils.strings[constants[37]] = decodeXor("", "");
		BotUtils.strings[constants[38]] = decodeXor("", "");
		BotUtils.strings[constants[39]] = decryptDes("", "");
		BotUtils.strings[constants[40]] = decodeXor("", "");
		BotUtils.strings[constants[41]] = decodeXor("", "");
		BotUtils.strings[constants[15]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[54]] = decryptDes("", "");
		BotUtils.strings[constants[55]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[35]] = decryptDes("", "");
		BotUtils.strings[constants[56]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[57]] = decryptDes("", "");
		BotUtils.strings[constants[47]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[60]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[61]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[65]] = decodeXor("", "");
		BotUtils.strings[constants[66]] = decryptDes("", "");
		BotUtils.strings[constants[21]] = decryptDes("", "");
		BotUtils.strings[constants[32]] = decodeXor("", "");
		BotUtils.strings[constants[67]] = decryptDes("", "");
		BotUtils.strings[constants[68]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[69]] = decryptDes("", "");
		BotUtils.strings[constants[70]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[74]] = decryptDes("", "");
		BotUtils.strings[constants[76]] = decryptDes("", "");
		BotUtils.strings[constants[77]] = decodeXor("", "");
		BotUtils.strings[constants[78]] = decodeXor("", "");
		BotUtils.strings[constants[71]] = decodeXor("", "");
		BotUtils.strings[constants[81]] = decryptDes("", "");
		BotUtils.strings[constants[82]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[83]] = decodeXor("", "");
		BotUtils.strings[constants[84]] = decryptDes("", "");
		BotUtils.strings[constants[85]] = decodeXor("", "");
		BotUtils.strings[constants[86]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[87]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[88]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[90]] = decryptWithDefaults("", "");
		BotUtils.strings[constants[91]] = decryptWithDefaults("",
				"");
	}
}

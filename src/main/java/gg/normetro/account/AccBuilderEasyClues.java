package gg.normetro.account;

import com.google.inject.Provides;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.client.plugins.SquireUtil;

import script.alchemy.bank.BotUtils;
import script.alchemy.bank.EasyClueBankTask;
import script.alchemy.bank.EasyCluesBankTask;
import script.alchemy.bank.Task;
import script.alchemy.bank.ReportSender;
import script.alchemy.bank.AnimalMagnetismScript;
import script.alchemy.bank.BankRoutine2;
import script.alchemy.bank.BankingClueTask;
import script.alchemy.bank.BankingTask2;
import script.alchemy.bank.ClueScrollTask2;
import script.alchemy.bank.DemonSlayerTask;
import script.alchemy.bank.AccountBuilderTask2;
import script.alchemy.bank.BankingTask;
import script.alchemy.bank.BelowIceMountainScript;
import script.alchemy.bank.ClueScrollTask;
import script.alchemy.bank.BankingQuest;
import script.alchemy.bank.AccountBuilderRoutine;
import script.alchemy.bank.TearsOfGuthixQuest;
import script.alchemy.bank.BankFarmingTask;
import script.alchemy.bank.WildernessBankTask;
import script.alchemy.bank.AgilityTask;
import script.alchemy.bank.RooftopAgilityTask;
import script.alchemy.bank.AlchemyBankTask;
import script.alchemy.bank.AlchemyBankTask2;
import script.alchemy.bank.BankCombatTask;
import script.alchemy.bank.BankFightTask;
import script.alchemy.bank.RangedBankTask;
import script.alchemy.bank.RangedBankSetup;
import script.alchemy.bank.BankSetup;
import script.alchemy.bank.Locations;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.plugins.Script;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

import org.pf4j.Extension;

@SquireUtil
@PluginDescriptor(
		name = "Squire Easy Clue Builder",
		enabledByDefault = false
)
@Extension
public class AccBuilderEasyClues extends Script {

	// decoded once when the class is loaded
	private static String[] strings;

	static {
		initStrings();
	}

	String scriptName;
	public static String playerName = null;
	public static String pendingName = null;
	static String sessionTag;
	public static String discordId = Static.getClient().getDiscordId();

	//overlay
	@Inject
	private OverlayManager overlayManager;
	@Inject
	private BuilderInfoBox infoBox;
	public static long startTime = System.currentTimeMillis();
	public static long lastStepTime = System.currentTimeMillis();
	public static int completedCount;


	public static boolean scriptEnabled;
	public static boolean paused = false;

	public static String status = null;


	@Inject
	private Client client;

	@Provides
	public BuilderConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(BuilderConfig.class);
	}

	@Inject
	public BuilderConfig config;

	boolean turnedOn;

	public AccBuilderEasyClues() {
		scriptName = strings[0];
	}

	private static Task[] cache = new Task[]{new ReportSender()};

	public static String chatPrefix = strings[34];



	public void onStart(String... args) {

		SquirePlugin.setGlobalMouseRecordings();

		paused = false;

		System.out.print(strings[6]);

		overlayManager.add(infoBox);

		sessionTag = strings[7];
		AccBuilderEasyClues.steps.clear();

		System.out.println(strings[8]);

		steps.clear();
		Collections.addAll(steps, new AnimalMagnetismScript(), new BankRoutine2(), new BankingClueTask(), new BankingTask2(), new ClueScrollTask2(), new DemonSlayerTask(), new AccountBuilderTask2(), new BankingTask(),
				new AgilityTask(), new RooftopAgilityTask(), new AlchemyBankTask(), new AlchemyBankTask2(), new BankCombatTask(), new BankFightTask(), new RangedBankTask(), new RangedBankSetup(), new BankSetup(), new Locations(),
				new BelowIceMountainScript(), new ClueScrollTask(), new BankingQuest(), new AccountBuilderRoutine(), new TearsOfGuthixQuest(), new BankFarmingTask());

		lastStepTime = System.currentTimeMillis();
		Collections.shuffle(steps);

	}

	protected void shutDown() {

		overlayManager.remove(infoBox);
		paused = true;
		cache = new Task[0];
		loginAttempts = 0;
		completedCount = 0;
		System.out.print(strings[11]);
		super.stop();
	}

	WorldArea safeArea = new WorldArea(3111, 3600, 62, 53, 0);

	public static HashMap<WorldPoint, Integer> tileCounts = new HashMap<>();

	public static List<Task> steps = new ArrayList<>();

	static int loginAttempts;
	public static String statusText;

	protected int loop() {
		if (Game.getState() == GameState.LOGGED_IN) {
			if (!steps.isEmpty()) {
				if (pendingName == null || playerName == null) {
					playerName = Players.getLocal().getName();
				}

				playerName = Players.getLocal().getName();

				if (steps.get(0).isComplete()) {

					if (steps.get(0).getName().contains(strings[1])) {
						completedCount++;
					}
					System.out.println("" + steps.get(0).getName() + "");
					steps.remove(0);
					return 100;
				}
				if (Game.getState() == GameState.LOGGED_IN) {
					while (BotUtils.isVarbitSet() && !paused && BotUtils.getVarpValue(281) == 1000
							&& !Dialog.isOpen()) {
						status = strings[2];
						BotUtils.runSetup();
						Time.sleepTicks(1);
					}

					try {
						int i = steps.get(0).loop();
						return i;
					} catch (Exception e) {
						e.printStackTrace();
						return 0;
					}


				}
			}
			if (steps.isEmpty()) {
				if (Players.getLocal().getWorldLocation().distanceTo(ReportSender.endPoint) > 3) {
					status = strings[3];
					Movement.walkTo(ReportSender.endPoint);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(ReportSender.endPoint) <= 3) {
					status = strings[4];
				}
			}

			if (Vars.getBit(10465) >= 1500) {
				if (TileObjects.getNearest(strings[5]) != null) {
					BotUtils.talkToNpcLoop();
				}
			}

		}

		return 600;
	}

	@Subscribe
	private void onLoginStateChanged(LoginStateChanged p) {
		if (p.getIndex() != 14) {
			return;
		}


		if (loginAttempts == 0) {
			BotUtils.sendReport(scriptName, "" + playerName + "" + sessionTag);
			loginAttempts++;
		}
	}

	@Subscribe
	private void onConfigChanged(ConfigChanged configChanged) {
		if (configChanged.getGroup().equalsIgnoreCase(strings[9]) && configChanged.getKey().contains(strings[10])) {
			turnedOn = config.turnScriptOnOff();
			if (turnedOn) {
				paused = false;
			} else {
				paused = true;
			}
		}
	}



	@Subscribe
	public void onGameTick(GameTick event) {
		BotUtils.onTickStart();

		int wildyLevel = Game.getWildyLevel();
		Player player = Players.getLocal();
		int playerCombatLevel = player.getCombatLevel();

		Player nearest = Players.getNearest(p ->
				p != player && isInCombatRange(wildyLevel, playerCombatLevel, p));

		// only log out while carrying one of the guarded items
		if (nearest != null && (Game.getWildyLevel() > 0
				|| Players.getLocal().getWorldLocation().distanceTo(WildernessBankTask.altarPoint) <= 20)) {
			if (Inventory.contains(536) || Inventory.contains(537)) {
				if (!safeArea.contains(Players.getLocal().getWorldLocation())) {
					Game.logout();
				}
			}
		}

		if (Dialog.isOpen() && Dialog.getText() != null) {
			if (Dialog.getText().contains(strings[12])) {
				EasyClueBankTask.dialogSeen = true;
			}

			if (!Dialog.getText().contains(strings[13])) {
				if (Dialog.getText().contains(strings[14])) {
				}


			}

			if (Dialog.getText().contains(strings[15])) {
			}
		}

		if (Dialog.canContinue()) {
			Dialog.continueSpace();

		}

		BotUtils.onTickEnd();
	}

	public boolean isInCombatRange(int wilderness, int playerCombatLevel, Player p)
	{
		int combatLevel = p.getCombatLevel();
		return combatLevel >= playerCombatLevel - wilderness && combatLevel <= playerCombatLevel + wilderness;
	}

	@Subscribe
	public void onChatMessage(ChatMessage event) {
		if (event.getMessage().contains(strings[16])) {
			System.out.println(strings[17]);
			paused = true;
		}

		if (event.getMessage().contains(strings[18])) {
			System.out.println(strings[19]);
			if (Game.getWildyLevel() == 0 && !Inventory.contains(i -> i.getName().contains(strings[33]))) {
				paused = true;
				System.out.println(strings[20]);
			}
			if (Game.getWildyLevel() > 0 || Inventory.contains(i -> i.getName().contains(strings[32]))) {
				paused = false;
				System.out.println(strings[21]);
			}
		}

		if (event.getMessage().contains(strings[22])) {
			if (Players.getLocal().getWorldLocation().distanceTo(EasyCluesBankTask.startPoint) <= 10) {
				if (TileObjects.getNearest(strings[23]) != null) {
					TileObjects.getNearest(strings[24]).interact(strings[25]);
					Time.sleepTicks(4);
				}

				if (TileObjects.getNearest(strings[26]) != null) {
					TileObjects.getNearest(strings[27]).interact(strings[28]);
					Time.sleepTicks(3);
				}
			}
		}

		if (event.getMessage().contains(strings[29])) {
			Movement.walkTo(new WorldPoint(2977, 3239, 0));
			Time.sleepTicks(1);
		}

		if (event.getMessage().contains(strings[30])) {
			if (Inventory.contains(431)) {
				Inventory.getFirst(431).interact(strings[31]);
			}
		}

	}

	private static String desDecrypt(String input, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String digestKeyDecrypt(String input, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String encryptDecrypt(String input, String key) {
		input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder output = new StringBuilder();

		int i = 0;
		for (char c : input.toCharArray()) {
			c ^= key.toCharArray()[i  % key.length()];
			output.append(c);

			i++;
		}

		return String.valueOf(output);
	}

	private static void initStrings() {
		strings = new String[35];
		strings[0] = encryptDecrypt("",
				"");
		strings[1] = encryptDecrypt("", "");
		strings[2] = desDecrypt("", "");
		strings[3] = desDecrypt("", "");
		strings[4] = encryptDecrypt("", "");
		strings[5] = digestKeyDecrypt("", "");
		strings[6] = digestKeyDecrypt("", "");
		strings[7] = desDecrypt("", "");
		strings[8] = digestKeyDecrypt("",
				"");
		strings[9] = encryptDecrypt("", "");
		strings[10] = encryptDecrypt("", "");
		strings[11] = desDecrypt("", "");
		strings[12] = encryptDecrypt("", "");
		strings[13] = desDecrypt("", "");
		strings[14] = digestKeyDecrypt("", "");
		strings[15] = desDecrypt("", "");
		strings[16] = desDecrypt("", "");
		strings[17] = desDecrypt("", "");
		strings[18] = encryptDecrypt("", "");
		strings[19] = encryptDecrypt("", "");
		strings[20] = encryptDecrypt("",
				"");
		strings[21] = desDecrypt("",
				"");
		strings[22] = encryptDecrypt("", "");
		strings[23] = digestKeyDecrypt("", "");
		strings[24] = encryptDecrypt("", "");
		strings[25] = encryptDecrypt("", "");
		strings[26] = digestKeyDecrypt("", "");
		strings[27] = encryptDecrypt("", "");
		strings[28] = desDecrypt("", "");
		strings[29] = encryptDecrypt("", "");
		strings[30] = desDecrypt("", "");
		strings[31] = digestKeyDecrypt("", "");
		strings[32] = digestKeyDecrypt("", "");
		strings[33] = desDecrypt("", "");
		strings[34] = encryptDecrypt("", "");
	}
}

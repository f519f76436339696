package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import net.runelite.api.Skill;

import org.junit.jupiter.api.Test;

import script.alchemy.bank.AccountBuilderRoutine;
import script.alchemy.bank.BankFarmingTask;
import script.alchemy.bank.BankingQuest;
import script.alchemy.bank.BelowIceMountainScript;
import script.alchemy.bank.ClueScrollTask;
import script.alchemy.bank.TearsOfGuthixQuest;

/** Quests group B: each step, and each routine a step starts, from the state where it runs. */
class QuestsGroupBTest extends PluginTest {

    // Below Ice Mountain: Doric's Quest done, 16 quest points, the supplies held -> walks to the start NPC
    @Test
    void belowIceMountainWalksToTheStart() {
        game.varps.put(31, 100);
        game.varps.put(101, 16);
        give(game.inventory, 8007, 12625, 946, 2309, 1917, 2142, 8009, 1265);
        start(BelowIceMountainScript.class);
        launcher.loop();
        assertEquals(List.of("walk 3003,3434,0"), logged("walk "));
    }

    // Below Ice Mountain at quest stage 15, first sub-stage not begun -> walks to the next NPC
    @Test
    void belowIceMountainStage15WalksOn() {
        game.varps.put(31, 100);
        game.varps.put(101, 16);
        game.varbits.put(12063, 15);
        start(BelowIceMountainScript.class);
        launcher.loop();
        assertEquals(List.of("walk 3088,3472,0"), logged("walk "));
    }

    // Doric's Quest (BankSetupTask), started by Below Ice Mountain while varp 31 < 100: ores held -> walks to Doric
    @Test
    void doricsQuestWalksToDoric() {
        give(game.inventory, 434, 434, 434, 434, 434, 434, 440, 440, 436, 436, 436, 436);
        start(BelowIceMountainScript.class);
        launcher.loop();
        assertEquals(List.of("walk 2951,3451,0"), logged("walk "));
    }

    // Witch's House: Imp Catcher done, supplies held. The gear test (AlchemyHelper.hasEquippedItems) needs a
    // hidden name, so the bank loop only lets go while paused; then it walks to the house
    @Test
    void witchsHouseWalksToTheHouse() {
        game.varps.put(160, 2);
        give(game.inventory, 555, 557, 558, 379, 1985, 8009);
        at(2950, 3450, 0);
        start(ClueScrollTask.class);
        AccBuilderEasyClues.paused = true;
        launcher.loop();
        assertEquals(List.of("walk 2927,3455,0"), logged("walk "));
    }

    // Witch's House at stage 1, without the key -> walks to the house door
    @Test
    void witchsHouseStage1WalksToTheDoor() {
        game.varps.put(160, 2);
        game.varps.put(226, 1);
        at(2950, 3450, 0);
        start(ClueScrollTask.class);
        launcher.loop();
        assertEquals(List.of("walk 2899,3473,0"), logged("walk "));
    }

    // Imp Catcher (BankWithdrawTask), started by Witch's House while varp 160 < 2: no beads -> from the top of the
    // wizards' tower walks to the nearest bank
    @Test
    void impCatcherWalksToTheBank() {
        at(3104, 3163, 2);
        start(ClueScrollTask.class);
        launcher.loop();
        assertEquals(List.of("walk 3014,3356,0"), logged("walk "));
    }

    // Tree Gnome Village near Castle Wars, supplies held -> walks to the maze, then along the path to its entrance
    @Test
    void treeGnomeVillageWalksIntoTheMaze() {
        game.levels.put(Skill.MAGIC, 13);
        game.levels.put(Skill.PRAYER, 45);
        give(game.inventory, 8007, 1511, 2434);
        at(2442, 3084, 0);
        start(BankingQuest.class);
        launcher.loop();
        assertEquals(List.of("walk 2506,3150,0", "walk 2515,3159,0"), logged("walk "));
    }

    // Tree Gnome Village at stage 1 -> walks north to the next NPC
    @Test
    void treeGnomeVillageStage1WalksNorth() {
        game.levels.put(Skill.MAGIC, 13);
        game.levels.put(Skill.PRAYER, 45);
        game.varps.put(111, 1);
        at(2442, 3084, 0);
        start(BankingQuest.class);
        launcher.loop();
        assertEquals(List.of("walk 2520,3207,0"), logged("walk "));
    }

    // Fight Arena: Prayer 45, Magic 13, supplies held -> walks to the start NPC
    @Test
    void fightArenaWalksToTheStart() {
        game.levels.put(Skill.MAGIC, 13);
        game.levels.put(Skill.PRAYER, 45);
        game.prayerPoints = 45;
        give(game.inventory, 8007, 558, 554, 12625, 385, 2434);
        start(AccountBuilderRoutine.class);
        launcher.loop();
        assertEquals(List.of("walk 2567,3198,0"), game.log);
    }

    // Fight Arena at stage 1 -> walks to the arena gate
    @Test
    void fightArenaStage1WalksToTheGate() {
        game.levels.put(Skill.MAGIC, 13);
        game.levels.put(Skill.PRAYER, 45);
        game.prayerPoints = 45;
        game.varps.put(17, 1);
        start(AccountBuilderRoutine.class);
        launcher.loop();
        assertEquals(List.of("walk 2608,3189,0"), game.log);
    }

    // Tears of Guthix: skills met, supplies held -> walks to the start
    @Test
    void tearsOfGuthixWalksToTheStart() {
        game.levels.put(Skill.FIREMAKING, 49);
        game.levels.put(Skill.CRAFTING, 20);
        game.levels.put(Skill.MINING, 20);
        give(game.inventory, 8007, 8008, 1755, 590, 1265, 12625, 385);
        start(TearsOfGuthixQuest.class);
        launcher.loop();
        assertEquals(List.of("walk 3169,3171,0"), logged("walk "));
    }

    // Tears of Guthix with varbit 279 at 1 -> walks to the cave
    @Test
    void tearsOfGuthixNextWalksToTheCave() {
        game.levels.put(Skill.FIREMAKING, 49);
        game.levels.put(Skill.CRAFTING, 20);
        game.levels.put(Skill.MINING, 20);
        give(game.inventory, 8007, 8008, 1755, 590, 1265, 12625, 385);
        game.varbits.put(279, 1);
        start(TearsOfGuthixQuest.class);
        launcher.loop();
        assertEquals(List.of("walk 3229,9541,0"), logged("walk "));
    }

    // Firemaking (FiremakingStep), started by Tears of Guthix below Firemaking 49: in the lane -> lights a log
    @Test
    void firemakingLightsALog() {
        give(game.inventory, 590, 1511);
        at(3190, 3430, 0);
        start(TearsOfGuthixQuest.class);
        launcher.loop();
        assertEquals(List.of("use item 590 on item 1511"), game.log);
    }

    // Firemaking 15 -> oak logs
    @Test
    void firemakingAt15LightsOak() {
        game.levels.put(Skill.FIREMAKING, 15);
        give(game.inventory, 590, 1521);
        at(3190, 3430, 0);
        start(TearsOfGuthixQuest.class);
        launcher.loop();
        assertEquals(List.of("use item 590 on item 1521"), game.log);
    }

    // Mining (MiningBankTask), started by Tears of Guthix below Mining 20: pickaxes held, at the mine -> mines
    @Test
    void miningMinesARock() {
        game.levels.put(Skill.FIREMAKING, 49);
        game.levels.put(Skill.CRAFTING, 20);
        give(game.inventory, 1265, 1269, 1273, 1271, 1275);
        at(2975, 3242, 0);
        object("", 11161, 2976, 3242, 0);
        start(TearsOfGuthixQuest.class);
        launcher.loop();
        assertFalse(logged("interact object ''#11161").isEmpty());
    }

    // Mining 15 -> the other rocks
    @Test
    void miningAt15MinesTheOtherRocks() {
        game.levels.put(Skill.FIREMAKING, 49);
        game.levels.put(Skill.CRAFTING, 20);
        game.levels.put(Skill.MINING, 15);
        give(game.inventory, 1269, 1273, 1271, 1275);
        at(2975, 3242, 0);
        object("", 11161, 2976, 3242, 0);
        object("", 11365, 2977, 3242, 0);
        start(TearsOfGuthixQuest.class);
        launcher.loop();
        assertFalse(logged("interact object ''#11365").isEmpty());
        assertEquals(List.of(), logged("interact object ''#11161"));
    }

    // Farming: Prince Ali Rescue done, at the bank with the supplies banked -> withdraws them
    @Test
    void farmingWithdrawsItsSupplies() {
        game.varps.put(273, 110);
        at(3308, 3122, 0);
        game.bankOpen = true;
        give(game.bank, 8007, 2552);
        game.bank.add(game.item(12625, 20));
        start(BankFarmingTask.class);
        launcher.loop();
        assertEquals(List.of("withdraw 8007 x1", "withdraw 12625 x20", "withdraw 2552 x1"), logged("withdraw "));
    }

    // Prince Ali Rescue (BankingRunner), started by Farming while varp 273 < 110: all items held -> walks to Hassan
    @Test
    void princeAliRescueWalksToTheStart() {
        give(game.inventory, 1761, 1759, 1765, 1951, 592, 1929, 1933, 2349, 1013, 1917, 954, 8007);
        start(BankFarmingTask.class);
        launcher.loop();
        assertEquals(List.of("walk 3299,3161,0"), logged("walk "));
    }
}

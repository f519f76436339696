package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.Skill;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import script.alchemy.bank.AnimalMagnetismScript;
import script.alchemy.bank.BankRouter;
import script.alchemy.bank.EasyClueBankTask;

/** The early parts of the Animal Magnetism chain, each reached through the plug-in's loop. */
class ChainEarlyPartsTest extends PluginTest {

    /** Waterfall done, the player at the Grand Exchange bank. */
    @BeforeEach
    void waterfallDone() {
        game.varps.put(65, 10);
        at(3164, 3487, 0);
    }

    private void questsDone() {
        game.varps.put(107, 5);
        game.varps.put(302, 60);
        game.varps.put(307, 5);
        game.varps.put(32, 3);
    }

    private List<String> pass() {
        start(AnimalMagnetismScript.class);
        launcher.loop();
        return game.log;
    }

    private static boolean withdrew(List<String> log, int id) {
        return log.stream().anyMatch(l -> l.startsWith("withdraw " + id + " "));
    }

    @Test
    void restlessGhostBanksThenWalksToThePriest() {
        give(game.bank, 8008, 8007, 12625, 379, 11978);
        List<String> log = pass();
        assertTrue(withdrew(log, 8008), log::toString);
        assertEquals("walk 3240,3210,0", logged("walk ").get(0));
    }

    @Test
    void restlessGhostStageOneWalksToTheAltar() {
        game.varps.put(107, 1);
        pass();
        assertEquals("walk 3146,3176,0", logged("walk ").get(0));
    }

    @Test
    void priestInPerilBanksForItsSupplies() {
        game.varps.put(107, 5);
        give(game.bank, 8007, 1925, 1331, 12625, 379, 7936);
        List<String> log = pass();
        assertTrue(withdrew(log, 8007) && withdrew(log, 1925), log::toString);
    }

    @Test
    void priestInPerilStageOneWalksToTheTemple() {
        game.varps.put(107, 5);
        game.varps.put(302, 1);
        pass();
        assertEquals("walk 3407,3489,0", logged("walk ").get(0));
    }

    @Test
    void natureSpiritStartWalksTowardTheGrotto() {
        game.varps.put(107, 5);
        game.varps.put(302, 60);
        pass();
        assertEquals("walk 3405,3504,0", logged("walk ").get(0));
    }

    @Test
    void ernestBanksThenWalksToTheManor() {
        questsDone();
        game.varps.put(32, 0);
        give(game.bank, 8007, 19615, 952, 273);
        List<String> log = pass();
        assertTrue(withdrew(log, 273), log::toString);
        assertEquals("walk 3110,3329,0", logged("walk ").get(0));
    }

    @Test
    void ernestStageOneWalksUpToTheVial() {
        questsDone();
        game.varps.put(32, 1);
        pass();
        assertEquals("walk 3108,3357,1", logged("walk ").get(0));
    }

    @Test
    void craftingFourBlowsTheGlassAndPicksTheSecondProduct() {
        questsDone();
        game.levels.put(Skill.CRAFTING, 4);
        give(game.inventory, 1775, 1785);
        List<String> log = pass();
        assertTrue(log.contains("use item 1785 on item 1775"), log::toString);
        assertEquals(List.of("make #2"), logged("make "));
    }

    @Test
    void woodcuttingTakesTheAxesThenWalksToTheTrees() {
        questsDone();
        game.levels.put(Skill.CRAFTING, 19);
        give(game.bank, 1351, 1353, 1355, 1357, 1359);
        List<String> log = pass();
        assertTrue(withdrew(log, 1359), log::toString);
        assertEquals("walk 3157,3374,0", logged("walk ").get(0));
    }

    @Test
    void woodcuttingFifteenWalksToTheOaks() {
        questsDone();
        game.levels.put(Skill.CRAFTING, 19);
        game.levels.put(Skill.WOODCUTTING, 15);
        give(game.inventory, 1353, 1355, 1357, 1359);
        pass();
        assertEquals("walk 3204,3365,0", logged("walk ").get(0));
    }

    @Test
    void rangedBanksForItsGearThenWalksToTheChickens() {
        questsDone();
        game.levels.put(Skill.CRAFTING, 19);
        game.levels.put(Skill.WOODCUTTING, 35);
        give(game.bank, 1095, 1129, 1169, 11126, 841, 843, 849, 882, 809, 8009, 379);
        List<String> log = pass();
        assertTrue(withdrew(log, 841), log::toString);
        assertEquals("walk 3031,3305,0", logged("walk ").get(0));
    }

    @Test
    void rangedThirtyRunsTheCombatArea() {
        questsDone();
        game.levels.put(Skill.CRAFTING, 19);
        game.levels.put(Skill.WOODCUTTING, 35);
        game.levels.put(Skill.RANGED, 30);
        give(game.inventory, 1095, 1129, 1169, 11126, 809, 379);
        pass();
        assertEquals("walk 3377,3150,0", logged("walk ").get(0));
    }

    @Test
    void openingTheBankAtTheRoguesDenWaitsForTheBanker() {
        at(3044, 4973, 1);
        assertDoesNotThrow(BankRouter::openBank);
    }

    @Test
    void priestInPerilStageFiveGoesOnWithoutTheMonkOrALobster() {
        game.varps.put(107, 5);
        game.varps.put(302, 5);
        at(3412, 3488, 0);
        EasyClueBankTask.running = false;
        assertDoesNotThrow(EasyClueBankTask::executeTasks);
        npc("Monk", 3486, 3413, 3488, 0);
        for (int id = 1; id <= 28; id++) {
            game.inventory.add(new Item(id, "Bones", 1));
        }
        assertDoesNotThrow(EasyClueBankTask::executeTasks);
    }
}

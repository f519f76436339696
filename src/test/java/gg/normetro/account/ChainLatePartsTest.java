package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.runelite.api.Skill;
import net.unethicalite.client.StandInWidget;

import org.junit.jupiter.api.Test;

import script.alchemy.bank.AnimalMagnetismScript;
import script.alchemy.bank.ClueTarget;
import script.alchemy.bank.IntTriple;
import script.alchemy.bank.SkillTasks;

/** The late parts of the Animal Magnetism chain, each reached through AnimalMagnetismScript. */
class ChainLatePartsTest extends PluginTest {

    private void run() {
        start(AnimalMagnetismScript.class);
        launcher.loop();
    }

    /** The player stands in the open Grand Exchange bank, which holds these items (id, amount, ...). */
    private void bank(int... idAmounts) {
        at(3164, 3487, 0);
        game.bankOpen = true;
        for (int i = 0; i < idAmounts.length; i += 2) {
            game.bank.add(game.item(idAmounts[i], idAmounts[i + 1]));
        }
    }

    @Test
    void quizWithdrawsItsSuppliesAtTheBank() {
        earlierPartsDone();
        bank(8007, 20, 12625, 10);
        run();
        assertTrue(logged("withdraw ").containsAll(List.of("withdraw 8007 x10", "withdraw 12625 x5")), game.log.toString());
    }

    @Test
    void quizGoesToTheFirstDisplayOnceStarted() {
        earlierPartsDone();
        game.varps.put(1014, 1);
        game.varps.put(1010, 2048);
        run();
        assertEquals(List.of("walk 1757,4939,0"), logged("walk "));
    }

    @Test
    void quizWalksToTheGuideFromTwentyTilesAway() {
        earlierPartsDone();
        give(game.inventory, 8007, 12625);
        at(1758, 4975, 0);
        run();
        assertEquals(List.of("walk 1758,4955,0"), logged("walk "));
    }

    @Test
    void quizAnswersTheQuestionShownAtADisplay() {
        earlierPartsDone();
        game.varps.put(1014, 1);
        game.varps.put(1010, 2048);
        at(1757, 4939, 0);
        game.widgets.put("533.28", new StandInWidget("533.28", ClueTarget.LIZARD_EYES.getLabel()));
        game.widgets.put("533.29", new StandInWidget("533.29", "Two"));
        game.widgets.put("533.30", new StandInWidget("533.30", " Three "));
        run();
        assertEquals(List.of("click 0,0"), game.log);
    }

    @Test
    void cooksAssistantWalksToTheCook() {
        quizDone();
        give(game.inventory, 1933, 1927, 1944);
        run();
        assertEquals("walk 3207,3214,0", game.log.get(0));
    }

    @Test
    void cookingTrainsOnRawShrimps() {
        quizDone();
        game.varps.put(29, 2);
        give(game.inventory, 317);
        run();
        assertEquals("walk 3272,3180,0", game.log.get(0));
    }

    @Test
    void anotherCooksQuestWithdrawsItsSupplies() {
        quizDone();
        game.varps.put(29, 2);
        game.levels.put(Skill.COOKING, 10);
        bank(8007, 20, 8008, 20, 2552, 1, 221, 1, 1909, 1, 2084, 1, 592, 1, 12625, 5);
        run();
        assertTrue(logged("withdraw ").containsAll(List.of("withdraw 2552 x1", "withdraw 1909 x1", "withdraw 592 x1")), game.log.toString());
    }

    @Test
    void anotherCooksQuestGoesToTheShopAtStageOne() {
        quizDone();
        game.varps.put(29, 2);
        game.levels.put(Skill.COOKING, 10);
        game.varps.put(678, 1);
        at(3300, 3200, 0);
        run();
        assertEquals(List.of("walk 3382,3267,0"), game.log);
    }

    /** Cook's Assistant, Cooking 10, Fishing 10 and Another Cook's Quest are done too. */
    private void fishingContestReached() {
        quizDone();
        game.varps.put(29, 2);
        game.levels.put(Skill.COOKING, 10);
        game.levels.put(Skill.FISHING, 10);
        game.varps.put(678, 3);
    }

    @Test
    void fishingContestWithdrawsItsSupplies() {
        fishingContestReached();
        bank(8007, 20, 952, 1, 307, 1, 313, 50, 1550, 1, 8010, 20, 12625, 5, 995, 10000);
        run();
        assertTrue(logged("withdraw ").containsAll(List.of("withdraw 952 x1", "withdraw 307 x1", "withdraw 313 x10")), game.log.toString());
    }

    @Test
    void fishingContestGoesToTheNetSpotWithThePass() {
        fishingContestReached();
        game.varps.put(11, 1);
        give(game.inventory, 27);
        run();
        assertEquals("walk 2631,3494,0", game.log.get(0));
    }

    @Test
    void fishingContestWaitsForTheNpcAtStageThree() {
        fishingContestReached();
        game.varps.put(11, 3);
        assertDoesNotThrow(SkillTasks::runTask);
    }

    @Test
    void dwarfWithdrawsItsSupplies() {
        quizDone();
        game.varps.put(29, 2);
        game.levels.put(Skill.COOKING, 10);
        game.varps.put(678, 3);
        game.varps.put(11, 5);
        bank(8007, 20, 8008, 20, 8009, 20, 1927, 1, 1933, 1, 1944, 1, 1921, 1, 1905, 4, 1059, 1, 379, 10, 1331, 1, 12625, 5, 995, 10000);
        run();
        assertTrue(logged("withdraw ").containsAll(List.of("withdraw 1905 x4", "withdraw 1059 x1", "withdraw 1331 x1")), game.log.toString());
    }

    @Test
    void dwarfWalksToTheDwarfAtStageTen() {
        quizDone();
        game.varps.put(29, 2);
        game.levels.put(Skill.COOKING, 10);
        game.varps.put(678, 3);
        game.varps.put(11, 5);
        game.varbits.put(1892, 10);
        run();
        assertEquals(List.of("walk 2957,3372,0"), game.log);
    }

    @Test
    void porcineWithdrawsItsSupplies() {
        quizDone();
        game.varbits.put(1892, 60);
        bank(8007, 20, 8008, 20, 8009, 20, 954, 1, 1331, 1, 12625, 5, 379, 10, 11980, 1);
        run();
        assertEquals(List.of("withdraw 954 x1", "withdraw 1331 x1"), game.log.subList(0, 2));
    }

    @Test
    void porcineWalksToTheCaveAtStageFive() {
        quizDone();
        game.varbits.put(1892, 60);
        game.varbits.put(10582, 5);
        run();
        assertEquals(List.of("walk 3036,3294,0"), game.log);
    }

    @Test
    void xMarksWithdrawsItsSupplies() {
        quizDone();
        game.varbits.put(1892, 60);
        game.varbits.put(10582, 40);
        bank(11978, 1, 8008, 20, 12625, 5, 8007, 20, 379, 10, 952, 1, 8009, 20);
        run();
        assertEquals(List.of("withdraw 8008 x10", "withdraw 952 x1"), game.log.subList(0, 2));
    }

    @Test
    void xMarksDigsAtTheSecondTileAtStageThree() {
        quizDone();
        game.varbits.put(1892, 60);
        game.varbits.put(10582, 40);
        game.varbits.put(8063, 3);
        run();
        assertEquals(List.of("walk 3203,3212,0"), game.log);
    }

    @Test
    void kourendWithdrawsItsSupplies() {
        quizDone();
        game.varbits.put(1892, 60);
        game.varbits.put(10582, 40);
        game.varbits.put(8063, 8);
        bank(8007, 20, 8009, 20, 314, 10, 12625, 5, 379, 10);
        run();
        assertTrue(logged("withdraw ").containsAll(List.of("withdraw 8009 x10", "withdraw 314 x1")), game.log.toString());
    }

    @Test
    void kourendWalksToTheAltarAtStageFour() {
        quizDone();
        game.varbits.put(1892, 60);
        game.varbits.put(10582, 40);
        game.varbits.put(8063, 8);
        game.varbits.put(5619, 4);
        run();
        assertEquals(List.of("walk 1712,3883,0"), game.log);
    }

    /** The quiz is done, and the three quests before Animal Magnetism stand at the stages that lead to it. */
    private void animalMagnetismReached() {
        quizDone();
        game.varbits.put(1892, 60);
        game.varbits.put(10582, 40);
        game.varbits.put(5619, 9);
    }

    @Test
    void animalMagnetismWithdrawsItsSupplies() {
        animalMagnetismReached();
        bank(1931, 10, 19615, 10, 19621, 20, 526, 10, 2351, 10, 12625, 10, 8007, 20, 1355, 1, 2347, 1, 1743, 1,
                1718, 1, 10496, 1, 8010, 10, 552, 1, 995, 10000, 3853, 5);
        run();
        assertTrue(logged("withdraw ").containsAll(List.of("withdraw 1355 x1", "withdraw 19615 x10", "withdraw 19621 x15")), game.log.toString());
    }

    @Test
    void animalMagnetismOrdersAsManyAsItsStockCheckNeeds() {
        animalMagnetismReached();
        bank(995, 10000);
        run();
        IntTriple order = AnimalMagnetismScript.bankActions.stream().filter(a -> a.getFirst() == 1931).findFirst().get();
        AnimalMagnetismScript.running = false;
        AnimalMagnetismScript.bankActions.clear();
        assertEquals(5, order.getSecond());
    }

    @Test
    void animalMagnetismWalksToTheGuideFirst() {
        animalMagnetismReached();
        give(game.inventory, 8007, 1355, 12625, 1718, 10496, 19615, 19621);
        run();
        assertEquals(List.of("walk 3093,3358,0"), game.log);
    }

    @Test
    void animalMagnetismGoesToTheWitchAtStageSeventy() {
        animalMagnetismReached();
        game.varbits.put(3185, 70);
        run();
        assertEquals(List.of("walk 3462,3559,0"), game.log);
    }

    @Test
    void altarPrayerWithdrawsItsSupplies() {
        start(AnimalMagnetismScript.class);
        AccBuilderEasyClues.steps.clear();
        AccBuilderEasyClues.steps.add(new script.alchemy.bank.WildernessBankTask());
        bank(21166, 2, 536, 300, 12625, 5, 995, 20000);
        launcher.loop();
        assertEquals(List.of("withdraw 21166 x1", "withdraw 12625 x1", "withdraw 995 x10500", "withdraw 536 x200 noted"),
                game.log.subList(0, 4));
    }

    @Test
    void altarPrayerWalksToTheAltarInTheWilderness() {
        start(AnimalMagnetismScript.class);
        AccBuilderEasyClues.steps.clear();
        AccBuilderEasyClues.steps.add(new script.alchemy.bank.WildernessBankTask());
        game.wildernessLevel = 20;
        at(3000, 3700, 0);
        give(game.inventory, 21166, 536);
        game.inventory.add(game.item(995, 100));
        launcher.loop();
        assertEquals(List.of("walk 2959,3820,0"), game.log);
    }
}

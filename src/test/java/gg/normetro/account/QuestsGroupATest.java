package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import script.alchemy.bank.AccountBuilderTask2;
import script.alchemy.bank.BankRoutine2;
import script.alchemy.bank.BankingClueTask;
import script.alchemy.bank.BankingTask;
import script.alchemy.bank.BankingTask2;
import script.alchemy.bank.ClueScrollTask2;
import script.alchemy.bank.DemonSlayerTask;

/** Quests of group A, each started as the launcher creates it, from a fresh quest state and one later stage. */
class QuestsGroupATest extends PluginTest {

    private static final int GE_X = 3164, GE_Y = 3487;

    @Test
    void romeoAndJulietWalksToRomeoWithTheBerries() {
        start(BankRoutine2.class);
        give(game.inventory, 753);
        launcher.loop();
        assertEquals(List.of("walk 3212,3424,0"), logged("walk "));
    }

    @Test
    void romeoAndJulietAtStageTenWalksToJuliet() {
        start(BankRoutine2.class);
        game.varps.put(144, 10);
        give(game.inventory, 753);
        launcher.loop();
        assertEquals(List.of("walk 3157,3425,1"), logged("walk "));
    }

    @Test
    void goblinDiplomacyWalksToTheGeneralsWithTheMail() {
        start(BankingClueTask.class);
        give(game.inventory, 1767, 1769, 288);
        launcher.loop();
        assertEquals(List.of("walk 2957,3512,0"), logged("walk "));
    }

    @Test
    void goblinDiplomacyAtTheLastStageWalksBackWithTheMail() {
        start(BankingClueTask.class);
        game.varps.put(62, 1029);
        give(game.inventory, 288);
        launcher.loop();
        assertEquals(List.of("walk 2957,3512,0"), logged("walk "));
        assertTrue(logged("open bank").isEmpty());
    }

    @Test
    void druidicRitualWithdrawsTheFourMeats() {
        start(BankingTask2.class);
        at(GE_X, GE_Y, 0);
        give(game.bank, 2132, 2134, 2136, 2138, 379);
        launcher.loop();
        List<String> withdrawn = logged("withdraw ");
        assertTrue(withdrawn.containsAll(List.of("withdraw 2132 x1", "withdraw 2134 x1", "withdraw 2136 x1",
                "withdraw 2138 x1")), withdrawn.toString());
    }

    @Test
    void druidicRitualAtStageOneWalksToTheDruid() {
        start(BankingTask2.class);
        game.varps.put(80, 1);
        launcher.loop();
        assertEquals(List.of("walk 2898,3427,1"), logged("walk "));
    }

    @Test
    void blackKnightsFortressWalksToTheStartWithTwelveQuestPoints() {
        start(ClueScrollTask2.class);
        game.varps.put(101, 12);
        give(game.inventory, 8007, 8009, 1965, 1101, 1139);
        launcher.loop();
        assertEquals(List.of("walk 2958,3340,2"), logged("walk "));
    }

    @Test
    void blackKnightsFortressAtStageOneWalksToTheFortress() {
        start(ClueScrollTask2.class);
        game.varps.put(101, 12);
        game.varps.put(130, 1);
        launcher.loop();
        assertEquals(List.of("walk 3016,3513,0"), logged("walk "));
    }

    @Test
    void demonSlayerWalksToTheStart() {
        start(DemonSlayerTask.class);
        give(game.inventory, 8007, 1929);
        launcher.loop();
        assertEquals(List.of("walk 3203,3424,0"), logged("walk "));
    }

    @Test
    void demonSlayerAtStageOneWalksToTheCastle() {
        start(DemonSlayerTask.class);
        game.varbits.put(2561, 1);
        launcher.loop();
        assertEquals(List.of("walk 3204,3472,0"), logged("walk "));
    }

    @Test
    void hazeelCultWalksToTheStart() {
        start(AccountBuilderTask2.class);
        give(game.inventory, 8007, 8010, 8011, 12625, 1331);
        launcher.loop();
        assertEquals(List.of("walk 2568,3271,0"), logged("walk "));
    }

    @Test
    void hazeelCultAtStageTwoWalksToTheFirstValve() {
        start(AccountBuilderTask2.class);
        game.varps.put(223, 2);
        launcher.loop();
        assertEquals(List.of("walk 2561,3247,0"), logged("walk "));
    }

    @Test
    void vampyreSlayerAfterTheWaterfallQuestWithdrawsItsItems() {
        start(BankingTask.class);
        game.varps.put(65, 10);
        at(GE_X, GE_Y, 0);
        give(game.bank, 1917, 1550, 2347, 8007, 1333);
        launcher.loop();
        List<String> withdrawn = logged("withdraw ");
        assertTrue(withdrawn.containsAll(List.of("withdraw 1917 x1", "withdraw 1550 x1", "withdraw 2347 x1",
                "withdraw 1333 x1")), withdrawn.toString());
    }

    @Test
    void vampyreSlayerAtStageOneWalksToDraynor() {
        start(BankingTask.class);
        game.varps.put(65, 10);
        game.varps.put(178, 1);
        launcher.loop();
        assertEquals(List.of("walk 3223,3395,0"), logged("walk "));
    }
}

package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Item;
import net.runelite.api.Skill;

import org.junit.jupiter.api.Test;

import script.alchemy.bank.AgilityTask;
import script.alchemy.bank.AlchemyBankTask;
import script.alchemy.bank.AlchemyBankTask2;
import script.alchemy.bank.BankCombatTask;
import script.alchemy.bank.BankFightTask;
import script.alchemy.bank.BankSetup;
import script.alchemy.bank.IntTriple;
import script.alchemy.bank.Locations;
import script.alchemy.bank.RangedBankSetup;
import script.alchemy.bank.RangedBankTask;
import script.alchemy.bank.RooftopAgilityTask;

/** Skills, group C: each step's first visible action, and the branch of one higher level. */
class SkillsGroupCTest extends PluginTest {

    /** At the Grand Exchange bank, open, with the agility supplies banked. */
    private void atBankWithAgilitySupplies() {
        at(3164, 3487, 0);
        game.bankOpen = true;
        // The bank holds more than a single step asks for, so the withdraw tests can check what is
        // left behind, for example 19619, which is withdrawn only from Agility 40 in the tests
        // below.
        give(game.bank, 8007, 8008, 8009, 3853, 11980, 12625, 8010, 385, 19619, 21146);
    }

    /** Melee gear worn, with the given weapon carried, food, Attack and Strength at the given levels. */
    private void meleeReady(int attack, int weapon, int neck) {
        game.levels.put(Skill.ATTACK, attack);
        // Strength stays at 20 while Attack varies, so in these tests only the Attack level picks
        // the weapon branch.
        game.levels.put(Skill.STRENGTH, 20);
        give(game.equipment, 1123, 1073, 1161, 1199, neck, 11126);
        // The weapon is carried rather than worn, so a step that wields it records an item
        // interaction before anything else.
        give(game.inventory, 379, weapon);
    }

    /** The ranged supplies, each with the "" action the equip helper looks for. */
    private void rangedSupplies(int ranged) {
        game.levels.put(Skill.RANGED, ranged);
        for (int id : new int[] {1095, 1129, 1169, 11126, 882, 841, 843, 849, 809, 379}) {
            // The stub's hasAction compares against this list by equality, so a lookup for ""
            // matches. Interacting with "" logs a trailing space, as in "interact item 841 ".
            game.inventory.add(new Item(id, "", 1, ""));
        }
    }

    @Test
    void agilityWithdrawsItsSuppliesAtTheBank() {
        atBankWithAgilitySupplies();
        start(AgilityTask.class);
        launcher.loop();
        // containsAll, not equals, so other withdrawals in the same pass don't fail the test.
        assertTrue(logged("withdraw ").containsAll(List.of("withdraw 8008 x1", "withdraw 8009 x1")));
        // Below Agility 40 the step must not take 19619; the test below checks the reverse.
        assertTrue(logged("withdraw 19619").isEmpty());
    }

    @Test
    void agilityFromLevel40WithdrawsEnergyPotionsInstead() {
        game.levels.put(Skill.AGILITY, 40);
        atBankWithAgilitySupplies();
        start(AgilityTask.class);
        launcher.loop();
        assertEquals(List.of("withdraw 19619 x1"), logged("withdraw 19619"));
        // At level 40, 19619 replaces 8009, so 8009 must be absent.
        assertTrue(logged("withdraw 8009").isEmpty());
    }

    @Test
    void rooftopAgilityWithdrawsItsSuppliesAtTheBank() {
        atBankWithAgilitySupplies();
        start(RooftopAgilityTask.class);
        launcher.loop();
        assertTrue(logged("withdraw ").containsAll(List.of("withdraw 8008 x1", "withdraw 8009 x1", "withdraw 3853 x1")));
    }

    @Test
    void alchemyWalksToItsCombatSpot() {
        give(game.inventory, 558, 557, 555, 554, 379, 1381);
        start(AlchemyBankTask.class);
        launcher.loop();
        assertEquals(List.of("walk 3031,3305,0"), logged("walk "));
    }

    @Test
    void alchemyFromLevel25CastsVarrockTeleport() {
        game.levels.put(Skill.MAGIC, 25);
        // Unlike the level-1 case, 563 is carried and 558 and 379 are not, and Magic 25 switches
        // the first action from a walk to a cast.
        give(game.inventory, 557, 555, 554, 563, 1381);
        start(AlchemyBankTask.class);
        launcher.loop();
        assertEquals(List.of("cast VARROCK_TELEPORT"), logged("cast "));
    }

    @Test
    void alchemy2WalksToItsCombatSpot() {
        give(game.inventory, 558, 557, 555, 554, 379, 1381);
        start(AlchemyBankTask2.class);
        launcher.loop();
        assertEquals(List.of("walk 3031,3305,0"), logged("walk "));
    }

    @Test
    void alchemy2FromLevel55TakesNotesAndHighAlchsThemAtTheGrandExchange() {
        game.levels.put(Skill.MAGIC, 55);
        // Standing at 3164,3490, the first walk may end on any x from 3163 to 3166 on row 3487,
        // which the regex allows.
        at(3164, 3490, 0);
        give(game.bank, 1387, 561, 62);
        start(AlchemyBankTask2.class);
        launcher.loop();
        assertTrue(game.log.contains("withdraw 62 x1 noted"));
        assertTrue(logged("walk ").get(0).matches("walk 316[3-6],3487,0"));
        // The cast names item 63, while the withdrawal named 62 with "noted", so the test fixes
        // both ids.
        assertEquals(List.of("cast HIGH_LEVEL_ALCHEMY on item 63"), logged("cast "));
    }

    @Test
    void meleeSetsDefensiveStyleAndWalksToItsFightArea() {
        meleeReady(20, 1331, 1704);
        start(BankCombatTask.class);
        launcher.loop();
        // The whole log must match, so nothing else may be recorded, such as a wield at Attack 20.
        assertEquals(List.of("attack style FOURTH", "walk 3254,3290,0"), game.log);
    }

    @Test
    void meleeOrdersOnlyTheGearTheBankLacks() {
        game.levels.put(Skill.ATTACK, 20);
        at(3164, 3487, 0);
        game.bankOpen = true;
        give(game.bank, 1331, 1123, 1161, 1199, 1704, 11126, 379, 8007, 8008);
        start(BankCombatTask.class);
        launcher.loop();
        // bankItems and setupPending are static and outlive the test. The flag is cleared before
        // the assertion so that a failing test still leaves it reset for later tests.
        List<Integer> ordered = BankCombatTask.bankItems.stream().map(IntTriple::getFirst).collect(Collectors.toList());
        BankCombatTask.setupPending = false;
        // Of the worn gear meleeReady gives, only 1073 is missing from this bank, so it is the
        // single item ordered.
        assertEquals(List.of(1073), ordered);
    }

    @Test
    void meleeFromAttack40WieldsTheMithrilScimitar() {
        meleeReady(40, 1333, 1704);
        start(BankCombatTask.class);
        launcher.loop();
        assertTrue(game.log.get(0).startsWith("interact item 1333 "));
        // After the wield at index 0, the style change and walk follow unchanged at indexes 1 and
        // 2.
        assertEquals(List.of("attack style FOURTH", "walk 3254,3290,0"), game.log.subList(1, 3));
    }

    @Test
    void bankFightWalksToItsOwnFightArea() {
        meleeReady(20, 1331, 18088);
        start(BankFightTask.class);
        launcher.loop();
        assertEquals(List.of("attack style FOURTH", "walk 3254,3290,0"), game.log);
    }

    @Test
    void bankFightFromAttack40WieldsTheMithrilScimitar() {
        meleeReady(40, 1333, 18088);
        start(BankFightTask.class);
        launcher.loop();
        assertTrue(game.log.get(0).startsWith("interact item 1333 "));
    }

    @Test
    void rangedWalksToItsRoute() {
        give(game.inventory, 379);
        start(RangedBankTask.class);
        launcher.loop();
        assertEquals(List.of("walk 3081,3475,0"), logged("walk "));
    }

    @Test
    void rangedSetupWieldsTheShortbowAndWalksToItsFightArea() {
        rangedSupplies(1);
        start(RangedBankSetup.class);
        launcher.loop();
        // Exact match including the trailing space that the empty action leaves.
        assertEquals("interact item 841 ", game.log.get(0));
        assertTrue(logged("interact item 843").isEmpty());
        assertEquals(List.of("walk 3031,3305,0"), logged("walk "));
    }

    @Test
    void rangedSetupFromLevel5WieldsTheOakShortbow() {
        rangedSupplies(5);
        start(RangedBankSetup.class);
        launcher.loop();
        assertEquals("interact item 843 ", game.log.get(0));
        assertTrue(logged("interact item 841").isEmpty());
    }

    @Test
    void musicTracksWithdrawItsSuppliesAtTheBank() {
        // isComplete() reads the music list with hidden strings that decode to null: with any entry it throws, so
        // the plug-in's loop() can't reach the step's loop(); this runs the pass that it runs next.
        at(3164, 3487, 0);
        game.bankOpen = true;
        give(game.bank, 8007, 8010, 8009, 8008, 12625);
        start(BankSetup.class);
        // Calls the first step's loop() straight after start, skipping the plug-in's loop().
        AccBuilderEasyClues.steps.get(0).loop();
        assertEquals(List.of("withdraw 8007 x1", "withdraw 8010 x1", "withdraw 8009 x1", "withdraw 8008 x1",
                "withdraw 12625 x1"), logged("withdraw "));
    }

    @Test
    void kourendTrainingWalksToTheTravelNpc() {
        give(game.inventory, 379);
        start(Locations.class);
        launcher.loop();
        assertEquals(List.of("walk 3054,3246,0"), logged("walk "));
    }
}

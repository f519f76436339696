/*
 * Runs AnimalMagnetismScript through its chain of steps from several game states. Each state is
 * set by varp values, the player's position, carried or banked items, and placed NPCs or objects.
 * The tests then check the first actions of the Waterfall Quest and Fishing steps after one or two
 * passes of launcher.loop().
 */
package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;

import org.junit.jupiter.api.Test;

import script.alchemy.bank.AnimalMagnetismScript;

/** Waterfall Quest (AccountBuilderTask) and Fishing (LevelGuard), through AnimalMagnetismScript's chain. */
class WaterfallAndFishingTest extends PluginTest {

    @Test
    void waterfallWithdrawsSuppliesAndTalksToAlmera() {
        at(3164, 3487, 0);
        give(game.bank, 995, 954, 555, 556, 557, 379);
        // Every bank item is given a stock of ten, so the logged amounts (x6 for each rune, x10
        // for 379) are checked against a known quantity.
        game.bank.forEach(i -> i.setQuantity(10));
        npc("Almera", 304, 2521, 3495, 0);
        start(AnimalMagnetismScript.class);

        launcher.loop();

        assertEquals(List.of("withdraw 954 x1", "withdraw 556 x6", "withdraw 555 x6", "withdraw 557 x6",
                "withdraw 379 x10"), logged("withdraw "));
        // One pass ends with the local player on Almera's tile, not just walking toward it.
        assertEquals(new WorldPoint(2521, 3495, 0), game.local.tile);
        assertTrue(logged("interact npc 'Almera'").size() > 0);
    }

    @Test
    void waterfallUsesThePebbleOnGlarialsTombstone() {
        game.varps.put(65, 6);
        at(2520, 3495, 0);
        give(game.inventory, 294);
        object("Glarial's Tombstone", 1992, 2559, 3444, 0);
        start(AnimalMagnetismScript.class);

        launcher.loop();

        // The walk ends one tile north of the tombstone at 2559,3444, and the pebble is then used
        // on it.
        assertEquals(List.of("walk 2559,3445,0"), logged("walk "));
        assertEquals(List.of("use item 294 on object 'Glarial's Tombstone'#1992@2559,3444,0"), logged("use item "));
    }

    @Test
    void waterfallPlacesEveryRuneOnTheFirstPillarWhenCarryingMoreThanSix() {
        game.varps.put(65, 8);
        at(2511, 3463, 0);
        game.inventory.add(game.item(556, 8));
        game.inventory.add(game.item(555, 6));
        game.inventory.add(game.item(557, 9));
        object("Pillar", 2005, 2562, 9910, 0);
        start(AnimalMagnetismScript.class);
        launcher.loop();
        // The first pass starts the walk to the pillar. The player is then placed on it by hand so
        // the second pass can use the runes.
        at(2562, 9910, 0);

        launcher.loop();

        // With 8, 6 and 9 carried, each more than six, all three rune types go on the first pillar
        // in this order.
        assertEquals(List.of("use item 556 on object 'Pillar'#2005@2562,9910,0",
                "use item 555 on object 'Pillar'#2005@2562,9910,0",
                "use item 557 on object 'Pillar'#2005@2562,9910,0"), logged("use item "));
    }

    @Test
    void fishingBelowTenNetsShrimpsAtTheSwamp() {
        // the state where AnimalMagnetismScript reaches RecipeForDisasterTask and the Fishing Contest's SkillTasks
        quizDone();
        game.varps.put(678, 3);
        at(3222, 3218, 0);
        give(game.inventory, 303);
        npc("Fishing spot", 1530, 3245, 3153, 0);
        start(AnimalMagnetismScript.class);

        launcher.loop();

        // The walk stops at 3243,3152, two tiles west and one south of the fishing spot, before
        // the Net interaction.
        assertEquals(List.of("walk 3243,3152,0"), logged("walk "));
        assertEquals(List.of("interact npc 'Fishing spot'#1530@3245,3153,0 Net"), logged("interact npc "));
    }
}

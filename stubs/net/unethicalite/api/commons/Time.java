// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;

import net.unethicalite.client.Static;

/** Time never waits for real: sleeping advances the tick counter, a wait tests its condition once. */
public class Time {
    public static boolean sleep(long ms) {
        Static.client.ticks += Math.max(1, ms / 600);
        return true;
    }

    public static boolean sleepTicks(int ticks) {
        Static.client.ticks += ticks;
        return true;
    }

    public static boolean sleepUntil(BooleanSupplier condition, int timeout) {
        Static.client.ticks++;
        return condition.getAsBoolean();
    }
}

// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.game;

import java.util.concurrent.Callable;

/** There is one thread here: the call runs at once. */
public class GameThread {
    public static <T> T invokeLater(Callable<T> task) {
        try {
            return task.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

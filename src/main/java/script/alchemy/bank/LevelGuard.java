package script.alchemy.bank;

/**
 * Fishing training up to the level the Fishing Contest needs.
 */
public class LevelGuard {

    public static void trainFishing() {
    }
}

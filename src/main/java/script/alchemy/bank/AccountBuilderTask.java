package script.alchemy.bank;

/**
 * Waterfall Quest (varp 65, done at 10).
 */
public class AccountBuilderTask {

    public static void execute() {
    }
}

package script.alchemy.bank;

import gg.normetro.account.AccBuilderEasyClues;

import net.runelite.api.coords.WorldPoint;

/**
 * Sends a report to the signed-in user when a step reaches a milestone.
 */
public class ReportSender implements Task {

    // set to 1 by the caller while send() runs
    public static int count;

    // where the player waits once every step is done
    public static WorldPoint endPoint = GrandExchangeTrader.destination;

    public static void send(String userId) {
        try {
            BotUtils.sendReport(userId, AccBuilderEasyClues.playerName + " " + AccBuilderEasyClues.status + " " + count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isStackable() {
        return false;
    }

    @Override
    public int loop() {
        return 600;
    }

    @Override
    public String getName() {
        return "";
    }
}

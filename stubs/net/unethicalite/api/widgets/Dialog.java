// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.widgets;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.widgets.Widget;
import net.unethicalite.client.StandInClient;
import net.unethicalite.client.StandInWidget;
import net.unethicalite.client.Static;

/** The open dialog: a text, or a list of options. Continuing, choosing or closing closes it. */
public class Dialog {
    private static StandInClient c() {
        return Static.client;
    }

    public static boolean isOpen() {
        return c().dialogOpen;
    }

    public static boolean canContinue() {
        return c().dialogOpen && c().dialogOptions.isEmpty() && !c().enterInputOpen;
    }

    /**
     * Both of these answer exactly as canContinue in this stub, so a level-up box looks the same
     * as any other continue text.
     */
    public static boolean canContinueNPC() {
        return canContinue();
    }

    public static boolean canLevelUpContinue() {
        return canContinue();
    }

    public static boolean isEnterInputOpen() {
        return c().enterInputOpen;
    }

    public static boolean isViewingOptions() {
        return c().dialogOpen && !c().dialogOptions.isEmpty();
    }

    /**
     * Continuing closes the dialog at once, so no next page of text ever follows, as it can in the
     * game.
     */
    public static void continueSpace() {
        c().log("continue dialog");
        close();
    }

    public static boolean chooseOption(String... options) {
        for (String option : c().dialogOptions) {
            if (Arrays.asList(options).contains(option)) {
                c().log("choose option " + option);
                close();
                return true;
            }
        }
        return false;
    }

    public static List<Widget> getOptions() {
        return c().dialogOptions.stream().map(o -> new StandInWidget("219.1", o)).collect(Collectors.toList());
    }

    public static String getText() {
        return c().dialogOpen ? c().dialogText : null;
    }

    public static void close() {
        c().dialogOpen = false;
        c().dialogText = null;
        c().dialogOptions.clear();
        c().enterInputOpen = false;
    }
}

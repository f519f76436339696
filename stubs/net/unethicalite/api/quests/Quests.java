// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api.quests;

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.unethicalite.client.Static;

public class Quests {
    public static QuestState getState(Quest quest) {
        return Static.client.quests.get(quest);
    }
}

package gg.normetro.account;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

// the group and key are "": onConfigChanged compares them with strings[9] and strings[10], which decode to ""
@ConfigGroup("")
public interface BuilderConfig extends Config {

	@ConfigItem(
			keyName = "",
			name = "Run script",
			description = "Runs the steps while on, pauses them while off"
	)
	default boolean turnScriptOnOff() {
		return true;
	}
}

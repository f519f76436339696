package gg.normetro.account;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

// the group is "": onConfigChanged compares it with strings[9], which decodes to ""
@ConfigGroup("")
public interface BuilderConfig extends Config {

	@ConfigItem(
			keyName = "turnScriptOnOff",
			name = "Run script",
			description = "Runs the steps while on, pauses them while off"
	)
	default boolean turnScriptOnOff() {
		return true;
	}
}

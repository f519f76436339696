// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.unethicalite.api;

import net.runelite.api.Locatable;

public interface SceneEntity extends Locatable, Identifiable, Interactable, EntityNameable {
}

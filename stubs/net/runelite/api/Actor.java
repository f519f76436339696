// Part of the stand-in client: a plain replacement for the bot client API, over a small game state.
package net.runelite.api;

import net.unethicalite.api.SceneEntity;

public interface Actor extends SceneEntity {
    Actor getInteracting();

    int getAnimation();

    boolean isAnimating();

    boolean isMoving();

    int getHealthRatio();

    int getCombatLevel();

    boolean isDead();

    int getOrientation();
}

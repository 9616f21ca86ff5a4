// Stand-in for Minecraft.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.level.Level;

public class Minecraft {
  public LocalPlayer player;
  public Level level;
  private final SoundManager soundManager = new SoundManager();

  public SoundManager getSoundManager() { return soundManager; }

  /**
   * Unlike Minecraft, no world or player ticks here.
   */
  public void tick() {
    soundManager.tick();
    ClientTickEvents.END_CLIENT_TICK.forEach(callback -> callback.accept(this));
  }
}

/*
 * Plays the elytra flight sound as a looping, listener-relative sound at half volume, stopping
 * itself once the client's wind countdown runs out or the player is removed.
 */
package com.valralix.freerun.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public class GrappleWindSoundInstance extends AbstractTickableSoundInstance {
  private final LocalPlayer player;

  public GrappleWindSoundInstance(LocalPlayer player) {
    super(SoundEvents.ELYTRA_FLYING, SoundSource.PLAYERS, SoundInstance.createUnseededRandom());
    this.player = player;
    this.looping = true;
    this.relative = true;
    this.volume = 0.5F;
  }

  @Override
  public void tick() {
    // The client tick handler can also stop it, so either path may end it first.
    if (FreerunModClient.windTicks <= 0 || player.isRemoved()) {
      this.stop();
    }
  }
}

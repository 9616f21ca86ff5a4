// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import java.util.Random;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public abstract class AbstractTickableSoundInstance implements SoundInstance {
  protected boolean looping;
  protected boolean relative;
  protected float volume;
  private boolean stopped;

  /**
   * Ignores sound, source and random, which Minecraft's keeps.
   */
  protected AbstractTickableSoundInstance(SoundEvents sound, SoundSource source, Random random) { }
  public abstract void tick();
  protected final void stop() { stopped = true; }
  public boolean isStopped() { return stopped; }
}

// Stand-in for Minecraft, without audio: the sounds playing.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;

public class SoundManager extends ArrayList<AbstractTickableSoundInstance> {
  public void play(AbstractTickableSoundInstance sound) { add(sound); }
  public void stop(AbstractTickableSoundInstance sound) { remove(sound); }

  public void tick() {
    removeIf(sound -> {
      sound.tick();
      return sound.isStopped();
    });
  }
}

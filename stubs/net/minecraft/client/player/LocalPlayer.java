// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
  public ClientInput input = new ClientInput();

  public LocalPlayer(Level level) { super(level); }
}

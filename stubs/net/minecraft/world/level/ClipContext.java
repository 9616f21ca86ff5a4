// Stand-in for Minecraft: a ray from one point to another.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public record ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Player player) {
  public enum Block {
    COLLIDER
  }

  public enum Fluid {
    NONE
  }
}

// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public enum BlockState {
  AIR, STONE;

  /**
   * Ignores level and position.
   */
  public boolean isCollisionShapeFullBlock(Level level, BlockPos pos) { return this == STONE; }
}

// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
  public static BlockPos containing(Vec3 pos) { return new BlockPos((int) Math.floor(pos.x), (int) Math.floor(pos.y), (int) Math.floor(pos.z)); }
  /**
   * Steps horizontally only; no vertical directions exist here.
   */
  public BlockPos relative(Direction dir) { return new BlockPos(x + dir.getStepX(), y, z + dir.getStepZ()); }
  public BlockPos above() { return new BlockPos(x, y + 1, z); }
}

// Stand-in for Minecraft.
package net.minecraft.world.phys;

public interface HitResult {
  Type getType();

  Vec3 getLocation();

  enum Type {
    /**
     * Lacks Minecraft's ENTITY.
     */
    MISS, BLOCK
  }
}

// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
  public final Map<BlockPos, BlockState> blocks = new HashMap<>();
  public final List<Object> played = new ArrayList<>();
  private final boolean clientSide;

  public Level(boolean clientSide) { this.clientSide = clientSide; }

  public BlockHitResult clip(ClipContext context) {
    double length = context.from().distanceTo(context.to());
    Vec3 dir = context.to().subtract(context.from()).normalize();
    // Samples every 0.01 blocks, so hits are approximate; Minecraft traces exactly.
    for (double walked = 0; walked <= length; walked += 0.01) {
      Vec3 at = context.from().add(dir.x * walked, dir.y * walked, dir.z * walked);
      BlockPos pos = BlockPos.containing(at);
      if (getBlockState(pos).isCollisionShapeFullBlock(this, pos)) {
        // Carries no block position or face, unlike Minecraft's.
        return new BlockHitResult(HitResult.Type.BLOCK, at);
      }
    }
    return new BlockHitResult(HitResult.Type.MISS, context.to());
  }

  public boolean isClientSide() { return clientSide; }
  /**
   * Only records the sound; nothing plays.
   */
  public void playSound(Player player, double x, double y, double z, SoundEvents sound, SoundSource source, float volume, float pitch) { played.add(sound); }
  public void addParticle(ParticleTypes particle, double x, double y, double z, double dx, double dy, double dz) { played.add(particle); }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
}

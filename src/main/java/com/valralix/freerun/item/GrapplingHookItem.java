/*
 * Implements the grappling hook: using it casts a ray from the eyes out to the item's reach and,
 * on a block hit, launches the player straight toward the hit point. Both sides set the velocity
 * and cooldown. Only the client plays effects and raises the wind flag, and only the server takes
 * durability.
 */
package com.valralix.freerun.item;

import com.valralix.freerun.FreerunMod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GrapplingHookItem extends Item {
  private static final double MAX_PULL_SPEED = 2.5D;
  private static final int COOLDOWN_TICKS = 10;
  private final double range;

  public GrapplingHookItem(Properties properties, double range) {
    super(properties);
    this.range = range;
  }

  @Override
  public InteractionResult use(Level level, Player player, InteractionHand hand) {
    Vec3 eye = player.getEyePosition();
    Vec3 look = player.getLookAngle();
    Vec3 to = eye.add(look.x * range, look.y * range, look.z * range);
    // Collision shapes are used and fluids ignored, so the ray passes through water.
    ClipContext context = new ClipContext(eye, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player);
    BlockHitResult hit = level.clip(context);

    // A miss leaves the player unchanged and lets the use pass on.
    if (hit.getType() != HitResult.Type.BLOCK) {
      return InteractionResult.PASS;
    }

    Vec3 target = hit.getLocation();
    // The direction runs from the feet position, not from the eyes where the ray started.
    Vec3 direction = target.subtract(player.position()).normalize();
    double distance = player.position().distanceTo(target);
    // Example: a hit 10 blocks away gives 1.6 per tick; from 25 blocks on the speed stays at 2.5.
    double speed = Math.min(1.0D + distance * 0.06D, MAX_PULL_SPEED);

    player.setDeltaMovement(direction.scale(speed));
    player.needsSync = true;
    player.resetFallDistance();
    // Blocks reuse for 10 ticks, half a second.
    player.getCooldowns().addCooldown(player.getItemInHand(hand), COOLDOWN_TICKS);

    if (level.isClientSide()) {
      level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ANVIL_PLACE, SoundSource.PLAYERS, 1.0F, 1.0F);
      for (int i = 0; i < 8; i++) {
        double dx = (player.getRandom().nextDouble() - 0.5D) * 0.2D;
        double dy = (player.getRandom().nextDouble() - 0.5D) * 0.2D;
        double dz = (player.getRandom().nextDouble() - 0.5D) * 0.2D;
        level.addParticle(ParticleTypes.CRIT, target.x, target.y, target.z, dx, dy, dz);
      }
      FreerunMod.grappleFired = true;
    } else {
      ItemStack stack = player.getItemInHand(hand);
      stack.hurtAndBreak(1, player, hand == InteractionHand.OFF_HAND ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND);
    }

    return InteractionResult.SUCCESS;
  }
}

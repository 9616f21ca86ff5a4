// Stand-in for Minecraft, without physics.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player {
  public Vec3 position;
  public Vec3 look;
  public boolean onGround;
  public boolean inWater;
  public boolean removed;
  public boolean needsSync;
  public double fallDistance;
  public final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
  private final Level level;
  private final ItemCooldowns cooldowns = new ItemCooldowns();
  private final Random random = new Random();
  private Vec3 deltaMovement = new Vec3(0, 0, 0);

  public Player(Level level) { this.level = level; }
  /**
   * Fixed at standing height; Minecraft's eye height changes with pose, such as crouching.
   */
  public Vec3 getEyePosition() { return position.add(0, 1.62, 0); }
  public Vec3 getLookAngle() { return look; }
  public Vec3 position() { return position; }
  public double getX() { return position.x; }
  public double getY() { return position.y; }
  public double getZ() { return position.z; }
  public Vec3 getDeltaMovement() { return deltaMovement; }
  public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
  public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
  public void resetFallDistance() { fallDistance = 0; }
  public ItemCooldowns getCooldowns() { return cooldowns; }
  /**
   * Gives null for a hand never filled, where Minecraft gives an empty stack.
   */
  public ItemStack getItemInHand(InteractionHand hand) { return hands.get(hand); }
  public Random getRandom() { return random; }
  public boolean onGround() { return onGround; }
  public boolean isInWater() { return inWater; }
  public boolean isRemoved() { return removed; }
  public Level level() { return level; }
  public BlockPos blockPosition() { return BlockPos.containing(position); }
}

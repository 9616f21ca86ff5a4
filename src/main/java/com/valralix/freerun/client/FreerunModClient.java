/*
 * Runs client-side parkour each tick: a wall run that turns horizontal speed along an adjacent
 * wall and limits falling, a wall jump off it, and a looping wind sound after a grapple.
 * onClientTick first refreshes the wind countdown that the hook item triggers through the shared
 * flag. It then looks for a wall and starts, continues, jumps from or ends the run. Run state and
 * the previous jump key state persist on the instance between ticks.
 */
package com.valralix.freerun.client;

import com.valralix.freerun.FreerunMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FreerunModClient implements ClientModInitializer {
  private static final double MAX_WALL_RUN_SECONDS = 1.75;
  private static final double SLIDE_SPEED = -0.12;
  private static final double WALL_RUN_FORWARD_SPEED = 0.32;
  private static final double MAX_HORIZONTAL_SPEED = 0.8;
  private static final double WALL_JUMP_HORIZONTAL = 0.5;
  private static final double WALL_JUMP_VERTICAL = 0.65;
  private static final int WIND_TICKS = 30;

  public static int windTicks = 0;
  private GrappleWindSoundInstance windSound;
  private int wallRunTicks;
  private Direction wallDirection;
  private boolean wallRunActive;
  private boolean jumpHeld;

  @Override
  public void onInitializeClient() {
    ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
  }

  private void onClientTick(Minecraft client) {
    LocalPlayer player = client.player;
    // Without a player, input or level, the jump edge state and wind countdown are cleared and any
    // wind sound is stopped.
    if (player == null || player.input == null || client.level == null) {
      jumpHeld = false;
      windTicks = 0;
      if (windSound != null) {
        client.getSoundManager().stop(windSound);
        windSound = null;
      }
      return;
    }

    if (FreerunMod.grappleFired) {
      FreerunMod.grappleFired = false;
      windTicks = WIND_TICKS;
    }

    if (windTicks > 0) {
      windTicks--;
      // 0.04 is a horizontal speed of 0.2 blocks per tick squared; below that, or on the ground,
      // the sound stops.
      boolean moving = !player.onGround() && player.getDeltaMovement().horizontalDistanceSqr() > 0.04;
      if (moving && windSound == null) {
        windSound = new GrappleWindSoundInstance(player);
        client.getSoundManager().play(windSound);
      } else if (!moving && windSound != null) {
        client.getSoundManager().stop(windSound);
        windSound = null;
      }
    } else if (windSound != null) {
      client.getSoundManager().stop(windSound);
      windSound = null;
    }

    boolean forward = player.input.getMoveVector().y > 0;
    boolean jump = player.input.keyPresses.jump();
    // True only on the tick the jump key goes down, because jumpHeld holds last tick's state;
    // holding jump repeats neither a start nor a wall jump.
    boolean jumpPressed = jump && !jumpHeld;
    boolean inAir = !player.onGround();
    Direction wall = inAir ? findWall(player) : null;

    if (!wallRunActive) {
      if (forward && inAir && jumpPressed && wall != null && !player.isInWater()) {
        startWallRun(player, wall);
      }
    } else {
      if (wall == null || !forward || !inAir || player.isInWater()) {
        stopWallRun();
      } else if ((wallRunTicks / 20.0D) > MAX_WALL_RUN_SECONDS) {
        stopWallRun();
      } else if (jumpPressed) {
        wallJump(player, wall);
      } else {
        runWallPhysics(player, wall);
      }
    }

    jumpHeld = jump;
  }

  private void startWallRun(LocalPlayer player, Direction wall) {
    wallRunActive = true;
    wallDirection = wall;
    wallRunTicks = 0;
    runWallPhysics(player, wall);
  }

  private void runWallPhysics(LocalPlayer player, Direction wall) {
    // Moving onto a different wall restarts the time limit.
    if (wallDirection != wall) {
      wallDirection = wall;
      wallRunTicks = 0;
    }
    wallRunTicks++;

    double nx = wall.getStepX();
    double nz = wall.getStepZ();
    Vec3 vel = player.getDeltaMovement();

    // The direction points from the player toward the wall block, so a positive value means moving
    // into it; subtracting that part leaves the motion along the wall.
    double intoWall = vel.x * nx + vel.z * nz;
    double hSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);

    // Look direction projected onto the wall plane
    Vec3 look = player.getLookAngle();
    double lookInto = look.x * nx + look.z * nz;
    double ltx = look.x - nx * lookInto;
    double ltz = look.z - nz * lookInto;
    double ltLen = Math.sqrt(ltx * ltx + ltz * ltz);

    // Velocity projected onto the wall plane
    double tx = vel.x - nx * intoWall;
    double tz = vel.z - nz * intoWall;
    double tLen = Math.sqrt(tx * tx + tz * tz);

    // Keep the current horizontal speed, redirected along the wall
    double hx;
    double hz;
    // Example: velocity (0.3, -0.5, 0.1) against an east wall leaves (0, 0.1) along it at speed
    // 0.316, so h is (0, 0.316). Looking along +z adds 0.32 for 0.636, under the 0.8 cap, and y
    // becomes -0.12.
    if (tLen < 0.001D) {
      if (ltLen < 0.001D) {
        hx = 0.0D;
        hz = 0.0D;
      } else {
        hx = (ltx / ltLen) * hSpeed;
        hz = (ltz / ltLen) * hSpeed;
      }
    } else {
      hx = (tx / tLen) * hSpeed;
      hz = (tz / tLen) * hSpeed;
    }

    if (ltLen > 0.001D) {
      hx += (ltx / ltLen) * WALL_RUN_FORWARD_SPEED;
      hz += (ltz / ltLen) * WALL_RUN_FORWARD_SPEED;
    }

    double hLen = Math.sqrt(hx * hx + hz * hz);
    if (hLen > MAX_HORIZONTAL_SPEED) {
      hx = hx / hLen * MAX_HORIZONTAL_SPEED;
      hz = hz / hLen * MAX_HORIZONTAL_SPEED;
    }

    double vy = Math.max(vel.y, SLIDE_SPEED);
    player.setDeltaMovement(hx, vy, hz);
    player.resetFallDistance();
  }

  private void wallJump(LocalPlayer player, Direction wall) {
    double nx = wall.getStepX();
    double nz = wall.getStepZ();
    Vec3 vel = player.getDeltaMovement();

    double tx = vel.x - nx * (vel.x * nx + vel.z * nz);
    double tz = vel.z - nz * (vel.x * nx + vel.z * nz);
    double hSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);

    // Push away from the wall, stronger the faster the player is moving
    double boost = 1.0 + Math.min(hSpeed * 4.0, 2.0);
    double vx = tx - nx * WALL_JUMP_HORIZONTAL * boost;
    double vz = tz - nz * WALL_JUMP_HORIZONTAL * boost;
    double vy = WALL_JUMP_VERTICAL + hSpeed * 0.4;

    player.setDeltaMovement(vx, vy, vz);
    player.resetFallDistance();
    // The next tick's jump is still held, so restarting a run needs a fresh press.
    stopWallRun();
  }

  private void stopWallRun() {
    wallRunActive = false;
    wallDirection = null;
    wallRunTicks = 0;
  }

  // A wall is two full blocks stacked next to the player's feet
  private Direction findWall(LocalPlayer player) {
    Level level = player.level();
    BlockPos pos = player.blockPosition();
    // Directions are tried in a fixed order and the first with both blocks full wins; only cells
    // beside the player's block position count.
    for (Direction dir : Direction.Plane.HORIZONTAL) {
      BlockPos offset = pos.relative(dir);
      BlockState state = level.getBlockState(offset);
      BlockState above = level.getBlockState(offset.above());
      if (state.isCollisionShapeFullBlock(level, offset) && above.isCollisionShapeFullBlock(level, offset.above())) {
        return dir;
      }
    }
    return null;
  }

}

/*
 * Drives the freerun mod through the stub game and checks the results as strings. start reloads
 * the mod entrypoints from fabric.mod.json into a fresh client whose player hangs in the air
 * beside a two-block wall. Each test then calls use on a grappling hook, or feeds jump input
 * through tick, or both. tick sets the jump key, runs one client tick (sounds first, then the
 * end-tick callbacks) and returns the player's motion and the count of playing sounds. The
 * callback list and the mod's static grappleFired and windTicks are reset before loading because
 * statics outlive each test.
 */
package com.valralix.freerun;

import static net.minecraft.client.main.Main.use;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valralix.freerun.client.FreerunModClient;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FreerunTest {
  /**
   * JUnit builds a new test instance for each test, so each test gets its own client and sound
   * manager.
   */
  Minecraft client = new Minecraft();
  LocalPlayer player;

  @BeforeEach
  void start() throws Exception {
    ClientTickEvents.END_CLIENT_TICK.clear();
    FreerunMod.grappleFired = false;
    FreerunModClient.windTicks = 0;
    Main.loadMods();
    // The level is client-side; besideWall puts the player at (0.5, 70, 0.5), looking along x with
    // some z, and holding forward.
    player = client.player = Main.besideWall(client.level = new Level(true));
  }

  String tick(boolean jump) {
    player.input.keyPresses = new Input(jump);
    client.tick();
    // Gives a string such as "(0.30, -1.00, 0.10) 0", which is the motion, then the number of
    // sounds still playing.
    return player.getDeltaMovement() + " " + client.getSoundManager().size();
  }

  @Test
  void startRegistersFourHooksOfTheirReachAndWear() {
    String[] hooks = {"", "_iron", "_diamond", "_netherite"};
    int[] reach = {14, 18, 22, 28};
    int[] durability = {160, 260, 420, 640};
    for (int i = 0; i < 4; i++) {
      // A server-side level, looking straight along x at the wall, whose face is at x = 1.
      LocalPlayer server = Main.besideWall(new Level(false));
      server.look = new Vec3(1, 0, 0);
      // Puts the wall 0.1 past the reach: for 14 the player is at x = -13.1, so the wall is 14.1
      // away, and use must PASS with no motion.
      server.position = new Vec3(0.9 - reach[i], 70, 0.5);
      assertEquals("PASS (0.00, 0.00, 0.00)", use(server, "grappling_hook" + hooks[i], OFF_HAND));
      // Now the wall is 0.1 inside the reach. putIfAbsent keeps the same stack, so the wear adds
      // up.
      server.position = new Vec3(1.1 - reach[i], 70, 0.5);
      // Each use within reach must wear the hook, which stays non-empty before every use and is
      // empty after exactly durability uses.
      for (int n = 0; n < durability[i]; n++) {
        assertEquals(false, server.getItemInHand(OFF_HAND).isEmpty());
        use(server, "grappling_hook" + hooks[i], OFF_HAND);
      }
      assertEquals(true, server.getItemInHand(OFF_HAND).isEmpty());
    }
  }

  @Test
  void grapplePullsTowardTheHit() {
    // Set so the assertion can show that the grapple drops it to 0.
    player.fallDistance = 5;
    assertEquals("SUCCESS (0.32, 1.04, 0.16)", use(player, "grappling_hook", MAIN_HAND));
    // Level.played records both sounds and particles: one anvil sound, then eight crits. The
    // cooldown map holds 10 ticks.
    assertEquals("true 0.0 true [10] [ANVIL_PLACE" + ", CRIT".repeat(8) + "]",
        player.needsSync + " " + player.fallDistance + " " + FreerunMod.grappleFired + " " + player.getCooldowns().values() + " " + client.level.played);
  }

  @Test
  void clientTickResetsTheWindWithoutALevel() {
    use(player, "grappling_hook", MAIN_HAND);
    tick(false);
    client.level = null;
    // Concatenation runs left to right, so 29 is read before the tick and the final 0 after it.
    // With no level, motion stays unchanged and no sound is playing.
    assertEquals("29 (0.32, 1.04, 0.16) 0 0", FreerunModClient.windTicks + " " + tick(false) + " " + FreerunModClient.windTicks);
  }

  @Test
  void windPlaysForThirtyTicksWhileFlying() {
    use(player, "grappling_hook", MAIN_HAND);
    for (int t = 1; t <= 31; t++) {
      player.onGround = t == 2;
      // The string ends in " 1" only while a sound plays. That means every tick but tick 2, on the
      // ground, and tick 31.
      assertEquals(t != 2 && t < 31, tick(false).endsWith(" 1"));
    }
    use(player, "grappling_hook", MAIN_HAND);
    tick(false);
    player.removed = true;
    // A removed player keeps its motion and no sound is left playing.
    assertEquals("(0.32, 1.04, 0.16) 0", tick(false));
  }

  @Test
  void wallRunNeedsAFreshJumpOutOfWater() {
    player.inWater = true;
    tick(true);
    player.inWater = false;
    player.setDeltaMovement(0.3, -1, 0.1);
    // Jump held since leaving the water changes nothing.
    assertEquals("(0.30, -1.00, 0.10) 0", tick(true));
    tick(false);
    // Jump is released and then pressed again; z grows by 0.16 on the next held tick.
    assertEquals("(0.00, -0.12, 0.64) 0", tick(true));
    assertEquals("(0.00, -0.12, 0.80) 0", tick(true));
    player.inWater = true;
    player.setDeltaMovement(0.3, 0, 0.1);
    // Back in water, held jump changes nothing.
    assertEquals("(0.30, 0.00, 0.10) 0", tick(true));
  }

  @Test
  void wallJumpPushesOffAndEndsTheRun() {
    tick(true);
    tick(false);
    player.setDeltaMovement(0, 0, 0.2);
    // A fresh jump after jump and release pushes the player back along x and up.
    assertEquals("(-0.90, 0.73, 0.20) 0", tick(true));
    // Without jump, the motion stays as the push left it.
    assertEquals("(-0.90, 0.73, 0.20) 0", tick(false));
  }
}

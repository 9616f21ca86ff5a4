// Stand-in for Minecraft's start, doing Fabric Loader's part.
package net.minecraft.client.main;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Main {
  /**
   * Starts no game, unlike Minecraft's.
   */
  public static void main(String[] args) throws Exception {
    loadMods();
    Minecraft client = new Minecraft();
    LocalPlayer player = client.player = besideWall(client.level = new Level(true));
    System.out.println("grapple " + use(player, "grappling_hook", InteractionHand.MAIN_HAND));
    for (int tick = 1; tick <= 40; tick++) {
      player.input.keyPresses = new Input(tick % 2 == 1);
      client.tick();
      System.out.println("tick " + tick + " motion " + player.getDeltaMovement() + " sounds " + client.getSoundManager().size());
    }
  }

  public static void loadMods() throws Exception {
    String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
    // Reads only the first class per key, by pattern; Fabric Loader parses the JSON and loads
    // every entry.
    Matcher entry = Pattern.compile("\"(main|client)\": \\[\"([\\w.]+)").matcher(json);
    // Runs entrypoints in file order, where Fabric runs all main ones before client ones.
    while (entry.find()) {
      Object mod = Class.forName(entry.group(2)).getConstructor().newInstance();
      if (entry.group(1).equals("main")) {
        ((ModInitializer) mod).onInitialize();
      } else {
        ((ClientModInitializer) mod).onInitializeClient();
      }
    }
  }

  // In the air by a wall two blocks high, facing it, holding forward
  public static LocalPlayer besideWall(Level level) {
    level.blocks.put(new BlockPos(1, 70, 0), BlockState.STONE);
    level.blocks.put(new BlockPos(1, 71, 0), BlockState.STONE);
    LocalPlayer player = new LocalPlayer(level);
    player.position = new Vec3(0.5, 70, 0.5);
    player.look = new Vec3(1, 0, 0.5).normalize();
    player.input.moveVector = new Vec2(0, 1);
    return player;
  }

  public static String use(LocalPlayer player, String name, InteractionHand hand) {
    Item item = BuiltInRegistries.ITEM.get(Identifier.fromNamespaceAndPath("freerun", name));
    player.hands.putIfAbsent(hand, new ItemStack(item));
    return item.use(player.level(), player, hand) + " " + player.getDeltaMovement();
  }
}

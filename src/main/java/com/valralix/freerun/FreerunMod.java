/*
 * Registers four grappling hook tiers in the item registry as the class initializes, each
 * differing only in reach and durability. It also holds a static flag that the hook's client-side
 * use sets, which tells the client tick handler to start the wind sound. The entry point itself
 * only logs.
 */
package com.valralix.freerun;

import com.valralix.freerun.item.GrapplingHookItem;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FreerunMod implements ModInitializer {
  public static final String MOD_ID = "freerun";
  public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
  /**
   * Set to true by the hook on the client and cleared by the client tick handler on its next tick,
   * so it acts as a one-shot signal.
   */
  public static boolean grappleFired = false;

  public static final Item GRAPPLING_HOOK = registerGrapplingHook("grappling_hook", 14.0D, 160);
  public static final Item GRAPPLING_HOOK_IRON = registerGrapplingHook("grappling_hook_iron", 18.0D, 260);
  public static final Item GRAPPLING_HOOK_DIAMOND = registerGrapplingHook("grappling_hook_diamond", 22.0D, 420);
  public static final Item GRAPPLING_HOOK_NETHERITE = registerGrapplingHook("grappling_hook_netherite", 28.0D, 640);

  @Override
  public void onInitialize() {
    LOGGER.info("{} initialized!", MOD_ID);
  }

  /**
   * The same identifier feeds both the registry entry and the item's resource key, so the two
   * always agree.
   */
  private static Item registerGrapplingHook(String name, double range, int durability) {
    return Registry.register(
      BuiltInRegistries.ITEM,
      id(name),
      new GrapplingHookItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id(name))).durability(durability), range)
    );
  }

  public static Identifier id(String path) {
    return Identifier.fromNamespaceAndPath(MOD_ID, path);
  }
}

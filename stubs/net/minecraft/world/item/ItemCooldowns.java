// Stand-in for Minecraft: ticks left by item.
package net.minecraft.world.item;

import java.util.HashMap;

public class ItemCooldowns extends HashMap<Item, Integer> {
  public void addCooldown(ItemStack stack, int ticks) { put(stack.item, ticks); }
}

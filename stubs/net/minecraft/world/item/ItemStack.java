// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
  final Item item;
  public int damage;

  public ItemStack(Item item) { this.item = item; }
  public void hurtAndBreak(int amount, Player player, EquipmentSlot slot) { damage += amount; }
  /**
   * Empty once worn out; Minecraft's checks the count.
   */
  public boolean isEmpty() { return damage >= item.durability; }
}

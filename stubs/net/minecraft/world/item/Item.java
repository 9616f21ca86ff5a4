// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
  final int durability;

  public Item(Properties properties) { durability = properties.durability; }
  public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

  public static class Properties {
    int durability;

    /**
     * Ignores the id, which Minecraft's stores.
     */
    public Properties setId(ResourceKey<Item> id) { return this; }

    public Properties durability(int durability) {
      this.durability = durability;
      return this;
    }
  }
}

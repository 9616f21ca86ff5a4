// Stand-in for Minecraft.
package net.minecraft.sounds;

public enum SoundEvents {
  ANVIL_PLACE, ELYTRA_FLYING
}

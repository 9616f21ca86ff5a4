// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Input;
import net.minecraft.world.phys.Vec2;

public class ClientInput {
  /**
   * Only jump is modelled here.
   */
  public Input keyPresses = new Input(false);
  public Vec2 moveVector = new Vec2(0.0F, 0.0F);

  public Vec2 getMoveVector() { return moveVector; }
}

// Stand-in for Fabric API: the callbacks Minecraft.tick() runs.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;

public class ClientTickEvents extends ArrayList<Consumer<Minecraft>> {
  /**
   * Unlike Fabric's Event, a plain clearable list.
   */
  public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();

  public void register(Consumer<Minecraft> callback) { add(callback); }
}

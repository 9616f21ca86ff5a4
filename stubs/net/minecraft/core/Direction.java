// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public enum Direction {
  /**
   * Lacks Minecraft's UP and DOWN.
   */
  NORTH, SOUTH, WEST, EAST;

  public int getStepX() { return this == EAST ? 1 : this == WEST ? -1 : 0; }
  public int getStepZ() { return this == SOUTH ? 1 : this == NORTH ? -1 : 0; }

  public enum Plane implements Iterable<Direction> {
    HORIZONTAL;

    public Iterator<Direction> iterator() { return List.of(NORTH, EAST, SOUTH, WEST).iterator(); }
  }
}

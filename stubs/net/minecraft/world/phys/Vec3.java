// Stand-in for Minecraft.
package net.minecraft.world.phys;

public class Vec3 {
  public final double x;
  public final double y;
  public final double z;

  public Vec3(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
  public Vec3 subtract(Vec3 other) { return add(-other.x, -other.y, -other.z); }
  public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
  /**
   * Zero length gives NaN, unlike Minecraft's.
   */
  public Vec3 normalize() { return scale(1 / distanceTo(new Vec3(0, 0, 0))); }

  public double distanceTo(Vec3 other) {
    Vec3 d = subtract(other);
    return Math.sqrt(d.x * d.x + d.y * d.y + d.z * d.z);
  }

  public double horizontalDistanceSqr() { return x * x + z * z; }

  /**
   * Two decimals, unlike Minecraft's.
   */
  @Override
  public String toString() { return String.format("(%.2f, %.2f, %.2f)", x, y, z); }
}

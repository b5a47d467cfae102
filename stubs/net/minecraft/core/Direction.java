// Game stand-in
package net.minecraft.core;

import java.util.*;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public static Direction m_122366_(double dx, double dy, double dz) { return Collections.max(List.of(values()), Comparator.comparingDouble(d -> d.x * dx + d.y * dy + d.z * dz)); }
}

// Stand-in for Minecraft's server world: particles are tallied by type.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_3218 extends class_1937 {
    public final Map<String, Integer> particles = new TreeMap<>();

    public class_3218() {
        super(false);
    }

    public int method_65096(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.merge(effect.toString(), count, Integer::sum);
        return count;
    }
}

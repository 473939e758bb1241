// Stand-in for Minecraft's living entity: it keeps the effects it is given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public double method_23320() {
        return method_23318() + type.dimensions.height() * 0.85;
    }

    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }
}

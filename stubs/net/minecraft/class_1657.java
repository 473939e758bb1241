// Stand-in for Minecraft's player: a stack in each hand, abilities and item cooldowns.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public final Abilities abilities = new Abilities();
    public final Cooldowns cooldowns = new Cooldowns();

    public class_1657(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    public Abilities method_31549() {
        return abilities;
    }

    public Cooldowns method_7357() {
        return cooldowns;
    }

    public static class Abilities {
        public boolean field_7477;
    }

    /** Ticks of cooldown by item. */
    public static class Cooldowns extends HashMap<class_1792, Integer> {
        /**
         * Kept by item and never counted down, unlike Minecraft, where cooldowns run out as ticks
         * pass.
         */
        public void method_62835(class_1799 stack, int ticks) {
            put(stack.item, ticks);
        }
    }
}

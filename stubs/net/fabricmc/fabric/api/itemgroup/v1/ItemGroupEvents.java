// Stand-in for Fabric API's item group events: one event per group key.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_5321;
import net.minecraft.class_7706;

public class ItemGroupEvents {
    private static final Map<class_5321<class_7706>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_7706> group) {
        return EVENTS.computeIfAbsent(group, k -> new Event<>(listeners -> entries -> listeners.forEach(l -> l.modifyEntries(entries))));
    }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    /** The stacks a group shows. */
    public static class Entries {
        /**
         * One list, where Fabric API's entries keep display and search-tab stacks apart.
         */
        public final List<class_1799> stacks = new ArrayList<>();

        public void method_45420(class_1799 stack) {
            stacks.add(stack);
        }
    }
}

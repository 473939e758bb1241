// Stand-in for Minecraft's blocks: each block has one default state and the tags it was made with.
package net.minecraft;

import java.util.Set;

public class class_2246 {
    public static final class_2246 field_10124 = new class_2246(), field_10219 = new class_2246(), field_10566 = new class_2246(),
            field_10253 = new class_2246(), field_10520 = new class_2246(), field_10102 = new class_2246(), field_10534 = new class_2246(),
            field_10255 = new class_2246(), field_10460 = new class_2246(), field_10477 = new class_2246(), field_10491 = new class_2246();
    final Set<class_3481> tags;
    private final class_2680 state = new class_2680(this);

    public class_2246(class_3481... tags) {
        this.tags = Set.of(tags);
    }

    public class_2680 method_9564() {
        return state;
    }
}

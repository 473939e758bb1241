// Stand-in for Minecraft's item groups; only the key the mod adds to.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_7706> field_40202 = new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "field_40202"));
}

// Stand-in for Minecraft's block tags.
package net.minecraft;

public enum class_3481 {
    field_15503, field_20339, field_15480
}

// Stand-in for Minecraft's particle types.
package net.minecraft;

public enum class_2398 implements class_2394 {
    field_11204, field_11214, field_11217, field_11221, field_11233, field_11251, field_38908
}

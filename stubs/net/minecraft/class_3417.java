// Stand-in for Minecraft's sound events.
package net.minecraft;

public enum class_3417 {
    field_14792, field_14802, field_15152, field_15231, field_38830
}

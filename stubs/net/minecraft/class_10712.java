// Stand-in for Minecraft's tooltip display component; the mod reads nothing from it.
package net.minecraft;

public class class_10712 {
}

// Stand-in for Minecraft's tooltip type: plain or advanced.
package net.minecraft;

public record class_1836(boolean method_8035) {
}

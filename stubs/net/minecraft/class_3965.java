// Stand-in for Minecraft's block hit result.
package net.minecraft;

public record class_3965(class_2338 pos) {
}

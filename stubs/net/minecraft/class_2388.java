// Stand-in for Minecraft's block particle effect: a particle type and the block state it shows.
package net.minecraft;

public record class_2388(class_2398 type, class_2680 state) implements class_2394 {
    public String toString() {
        return type.toString();
    }
}

// Stand-in for Minecraft's block state.
package net.minecraft;

/**
 * Holds only a block, unlike Minecraft's property-carrying state.
 */
public class class_2680 {
    private final class_2246 block;

    class_2680(class_2246 block) {
        this.block = block;
    }

    public boolean method_27852(class_2246 other) {
        return block == other;
    }

    public class_2246 method_26204() {
        return block;
    }

    public boolean method_26164(class_3481 tag) {
        return block.tags.contains(tag);
    }
}

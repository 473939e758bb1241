// Stand-in for Minecraft's world: blocks in a map (absent is air), a list of entities, and a record of sounds.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3417> sounds = new ArrayList<>();
    private final class_5819 random = new class_5819();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        // Records just the sound; position, category, volume and pitch are ignored.
        sounds.add(sound);
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public class_5819 method_8409() {
        return random;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        // Only each entity's position is tested against the box, where Minecraft tests its
        // bounding box.
        return entities.stream().filter(e -> e != except && box.contains(e.pos)).toList();
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_27852(class_2246.field_10124)) {
            return blocks.remove(pos) != null;
        }
        return blocks.put(pos, state) != state;
    }

    /** One game tick: ticks each entity, then drops the removed ones. */
    public void tick() {
        List.copyOf(entities).forEach(class_1297::method_5773);
        entities.removeIf(e -> e.removed);
    }
}

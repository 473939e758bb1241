/*
 * Registers a projectile entity type and a stackable item for the mod, then lists the item in a
 * creative group. The entity type is registered by a static initializer, so it exists as soon as
 * the class loads. The item is only registered inside onInitialize, so BlackHoleFireball_ITEM is
 * null until then, and both the client initializer and the entity read it.
 */
package solveza;

import solveza.entity.BlackHoleFireballEntity;
import solveza.item.BlackHoleFireballItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlackHoleFireball implements ModInitializer {
    public static final String MOD_ID = "black-hole-fireball-vvbudoke";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Assigned once in onInitialize; any code reading it earlier sees null.
     */
    public static class_1792 BlackHoleFireball_ITEM;

    /**
     * Shares the path "solveza" with the entity key below, but the two keys belong to different
     * registries, so they do not collide.
     */
    public static final class_5321<class_1792> BlackHoleFireball_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "solveza"));

    public static final class_5321<class_1299<?>> BlackHoleFireball_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "solveza"));

    /**
     * Runs during class initialization, before onInitialize: a 0.5 by 0.5 hitbox, tracked within
     * 64 blocks at update rate 20.
     */
    public static final class_1299<BlackHoleFireballEntity> BlackHoleFireball_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            BlackHoleFireball_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<BlackHoleFireballEntity>create(class_1311.field_17715, BlackHoleFireballEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(20)
                    .build(BlackHoleFireball_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Black Hole Fireball Mod!");

        BlackHoleFireball_ITEM = registerItem(
                BlackHoleFireball_ITEM_KEY,
                settings -> new BlackHoleFireballItem(settings.method_7889(16)),
                new class_1792.class_1793().method_63686(BlackHoleFireball_ITEM_KEY).method_7889(16)
        );

        // The lambda reads the static field when the group's entries are built, not when it is
        // registered.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45420(new class_1799(BlackHoleFireball_ITEM));
        });
    }

    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings
    ) {
        // The key is attached before the factory runs, so the item is built from settings that
        // already carry its id; the registered instance comes back with its concrete type T.
        class_1792.class_1793 settingsWithId = settings.method_63686(key);
        T item = factory.apply(settingsWithId);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}

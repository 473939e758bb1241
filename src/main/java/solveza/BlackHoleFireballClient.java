/*
 * Client-only setup: draws the fireball entity with the class_953 renderer and adds two fixed
 * tooltip lines to stacks of the mod's item.
 */
package solveza;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class BlackHoleFireballClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(
                BlackHoleFireball.BlackHoleFireball_ENTITY_TYPE,
                context -> new class_953(context)
        );

        // Runs for every stack, but only stacks matching BlackHoleFireball_ITEM get the lines,
        // which are added after the existing ones; this needs the common initializer to have
        // assigned that field.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.method_31574(BlackHoleFireball.BlackHoleFireball_ITEM)) {
                lines.add(class_2561.method_43470("Right-click to unleash cosmic destruction!").method_27695(class_124.field_1056, class_124.field_1079));
                lines.add(class_2561.method_43470("Crafted with 4 Ender Pearls + 1 Fire Charge").method_27692(class_124.field_1077));
            }
        });

        BlackHoleFireball.LOGGER.info("Black Hole Fireball Mod Client Initializer loaded.");
    }
}

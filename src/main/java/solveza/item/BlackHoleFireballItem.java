/*
 * Defines an item whose use plays a sound at the user's position, launches a
 * BlackHoleFireballEntity from the user when world.field_9236 is false, applies a cooldown of 40
 * to the held stack and takes one from it unless the user's field_7477 is set. It also builds a
 * tooltip of five translated, colour-formatted lines, adding a block of fixed technical text when
 * the tooltip type's method_8035 is true.
 */
package solveza.item;

import solveza.BlackHoleFireball;
import solveza.entity.BlackHoleFireballEntity;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BlackHoleFireballItem extends class_1792 {
    public BlackHoleFireballItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The stack is read from the hand before anything else so that the cooldown and the shrink
        // below act on this same instance.
        class_1799 itemStack = user.method_5998(hand);
        
        // The last argument changes per call: if method_43057 returns 0.5, the divisor is 0.5 *
        // 0.4 + 0.8 = 1.0, giving 0.4; results from 0 to 1 give values from 0.5 down to about
        // 0.33.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15231, class_3419.field_15254, 
            0.5F, 0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));

        // Only the spawn is gated here; the sound, cooldown and shrink run whatever field_9236 is.
        if (!world.field_9236) {
            BlackHoleFireballEntity fireballEntity = new BlackHoleFireballEntity(world, user);
            // Aims the projectile from the user's two rotation values, with 0.0F, 1.5F and 1.0F
            // fixed for every throw.
            fireballEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 1.5F, 1.0F);
            world.method_8649(fireballEntity);
        }

        // Runs on every call, even when field_7477 spares the item, and before the item is used up
        // so the cooldown lands on this item. The tooltip's "Cooldown: 2 seconds" describes this
        // 40, so change both together.
        user.method_7357().method_62835(itemStack, 40);

        if (!user.method_31549().field_7477) {
            itemStack.method_7934(1);
        }
        
        // The same result is returned on every path, whichever side ran the spawn.
        return class_1269.field_5812;
    }
    
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, 
                             Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.black-hole-fireball-vvbudoke.solveza.tooltip1").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.black-hole-fireball-vvbudoke.solveza.tooltip2").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43471("item.black-hole-fireball-vvbudoke.solveza.tooltip3").method_27692(class_124.field_1064));
        textConsumer.accept(class_2561.method_43471("item.black-hole-fireball-vvbudoke.solveza.tooltip4").method_27692(class_124.field_1078));
        textConsumer.accept(class_2561.method_43471("item.black-hole-fireball-vvbudoke.solveza.tooltip5").method_27692(class_124.field_1061));
        
        // The extra block opens with an empty line as a spacer before its heading.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1070));
            textConsumer.accept(class_2561.method_43470("Technical Details:").method_27692(class_124.field_1065));
            // Duration and radius are literal text, not read from the entity, so they must be kept
            // in step with it by hand.
            textConsumer.accept(class_2561.method_43470("Duration: 5 seconds").method_27692(class_124.field_1062));
            textConsumer.accept(class_2561.method_43470("Radius: up to 16 blocks crater, 24 blocks pull").method_27692(class_124.field_1062));
            textConsumer.accept(class_2561.method_43470("Cooldown: 2 seconds").method_27692(class_124.field_1062));
            // Shows the registered entity type through its toString.
            textConsumer.accept(class_2561.method_43470("Entity Type: " + BlackHoleFireball.BlackHoleFireball_ENTITY_TYPE.toString()).method_27692(class_124.field_1063));
        }
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for any stack, without looking at it.
        return true;
    }
}

/*
 * Exercises the mod's item directly: a throw from a player in a server world, the creative and
 * client cases, the tooltip and the glint. player() gives each test a fresh player holding three
 * of the item, so the count after one use shows whether one was consumed.
 */
package solveza.item;

import static org.junit.jupiter.api.Assertions.*;

import example.Main;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import solveza.BlackHoleFireball;
import solveza.entity.BlackHoleFireballEntity;

class BlackHoleFireballItemTest {
    /**
     * Set in load, after the entrypoints have registered it.
     */
    private static class_1792 item;

    @BeforeAll
    static void load() throws Exception {
        Main.load();
        item = BlackHoleFireball.BlackHoleFireball_ITEM;
    }

    /** A player at (1, 64, 2) looking 30 down and 45 aside, holding 3. */
    private static class_1657 player(class_1937 world, boolean creative) {
        // The type's 1.8 height matters: eye height is the feet plus 0.85 × 1.8 = 1.53, so 65.53
        // here.
        class_1657 player = Main.spawn(world, new class_1657(new class_1299<>(null, class_4048.method_18385(0.6f, 1.8f), null), world), 1, 64, 2);
        player.pitch = 30;
        player.yaw = 45;
        player.abilities.field_7477 = creative;
        player.hands.put(class_1268.field_5808, new class_1799(item, 3));
        return player;
    }

    @Test
    void throwSpawnsAFireballAlongTheLookAndUsesOne() {
        class_3218 world = new class_3218();
        class_1657 player = player(world, false);
        assertEquals(class_1269.field_5812, item.method_7836(world, player, class_1268.field_5808));
        // Index 1, because the player was added first.
        BlackHoleFireballEntity fireball = (BlackHoleFireballEntity) world.entities.get(1);
        // Spawned 0.1 below the eye, at 65.43, over the player's x and z.
        assertEquals(new class_243(1, player.method_23320() - 0.1, 2).toString(), fireball.pos.toString());
        // Speed 1.5 along the look: pitch 30 down gives y = -1.5 × sin 30 = -0.75. The flat part,
        // 1.5 × cos 30, splits over yaw 45 into -x and +z, each times √0.5.
        double flat = Math.cos(Math.toRadians(30)) * 1.5 * Math.sqrt(0.5);
        assertEquals(new class_243(-flat, -0.75, flat).toString(), fireball.velocity.toString());
        assertEquals(2, player.method_5998(class_1268.field_5808).count);
        assertEquals(40, player.cooldowns.get(item));
        assertEquals(1, world.sounds.size());
    }

    @Test
    void creativeKeepsTheStackAndAClientWorldSpawnsNothing() {
        class_3218 world = new class_3218();
        class_1657 creative = player(world, true);
        item.method_7836(world, creative, class_1268.field_5808);
        assertEquals(3, creative.method_5998(class_1268.field_5808).count);
        // Only the player and the fireball: creative still throws but keeps all three.
        assertEquals(2, world.entities.size());

        class_1937 client = new class_1937(true);
        class_1657 player = player(client, false);
        item.method_7836(client, player, class_1268.field_5808);
        // A client world gets no fireball, yet the stack still shrinks and the cooldown is set.
        assertEquals(List.of(player), client.entities);
        assertEquals(2, player.method_5998(class_1268.field_5808).count);
        assertEquals(40, player.cooldowns.get(item));
    }

    @Test
    void tooltipHasFiveTranslatedLinesAndSixMoreWhenAdvanced() {
        class_1799 stack = new class_1799(item);
        List<class_2561> plain = new ArrayList<>(), advanced = new ArrayList<>();
        // Null context and display arguments are accepted; only the advanced flag differs between
        // the two calls.
        item.method_67187(stack, null, null, plain::add, new class_1836(false));
        item.method_67187(stack, null, null, advanced::add, new class_1836(true));
        assertEquals(5, plain.size());
        for (int i = 0; i < 5; i++) {
            assertEquals("item.black-hole-fireball-vvbudoke.solveza.tooltip" + (i + 1), plain.get(i).content);
            // Each line's key ends in 1 to 5, and its printed form is not the bare key.
            assertNotEquals(plain.get(i).content, plain.get(i).toString());
        }
        assertEquals(11, advanced.size());
        // The eleventh advanced line names the entity type.
        assertEquals("Entity Type: black-hole-fireball-vvbudoke:solveza", advanced.get(10).toString());
    }

    @Test
    void glints() {
        assertTrue(item.method_7886(new class_1799(item)));
    }
}

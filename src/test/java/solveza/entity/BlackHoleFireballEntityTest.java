/*
 * Drives the black hole fireball through whole world ticks: flight with particles, stopping at a
 * block or an entity to become a black hole, the pull on nearby entities, blocks removed as the
 * radius grows, and the collapse that flings entities and removes the fireball. fireball() builds
 * one through the registered type's factory. blackHole() lands one on a hard block, so later ticks
 * start with the hole open. Each test builds its own world, so only the registrations from
 * Main.load are shared.
 */
package solveza.entity;

import static org.junit.jupiter.api.Assertions.*;

import example.Main;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import solveza.BlackHoleFireball;

class BlackHoleFireballEntityTest {
    /**
     * Made with no tags; the asserts expect the hole to leave it standing.
     */
    private static final class_2246 HARD = new class_2246();

    @BeforeAll
    static void load() throws Exception {
        Main.load();
    }

    /** A fireball built by the registered type's factory at (0.5, y, 0.5), falling at speed vy. */
    private static BlackHoleFireballEntity fireball(class_1937 world, double y, double vy) {
        class_1299<BlackHoleFireballEntity> type = BlackHoleFireball.BlackHoleFireball_ENTITY_TYPE;
        BlackHoleFireballEntity fireball = Main.spawn(world, type.factory.create(type, world), 0.5, y, 0.5);
        fireball.method_18800(0, vy, 0);
        return fireball;
    }

    /** Drops a fireball onto a hard block at the origin: the black hole opens at (0.5, 0.7, 0.5). */
    private static BlackHoleFireballEntity blackHole(class_1937 world) {
        world.method_8501(new class_2338(0, 0, 0), HARD.method_9564());
        BlackHoleFireballEntity fireball = fireball(world, 1.2, -0.5);
        // One tick takes it from 1.2 down to where the block stops it, so callers start with the
        // hole already open.
        world.tick();
        return fireball;
    }

    private static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    @Test
    void flightMovesWithParticlesAndStopsAsABlackHoleAtABlock() {
        class_3218 world = new class_3218();
        world.method_8501(new class_2338(0, 0, 0), HARD.method_9564());
        BlackHoleFireballEntity fireball = fireball(world, 3.2, -1);
        world.tick();
        assertEquals(2.2, fireball.pos.field_1351, 1e-9);
        // After one free tick, the world has four particles under that key and no sound, so flight
        // alone adds particles.
        assertEquals(4, world.particles.get("field_11251"));
        assertTrue(world.sounds.isEmpty());
        tick(world, 2);
        // Over two more ticks it goes from 2.2 to 1.2 in free flight, then the block under it
        // stops it at 0.7 with zero velocity and exactly one sound.
        assertEquals(0.7, fireball.pos.field_1351, 1e-9);
        assertEquals(0, fireball.velocity.method_1027());
        assertEquals(List.of(class_3417.field_14792), world.sounds);
    }

    @Test
    void anEntityHitOpensTheHoleOnceAndASecondHitChangesNothing() {
        class_3218 world = new class_3218();
        class_1309 mob = Main.spawn(world, new class_1309(null, world), 0.5, 2, 0.5);
        BlackHoleFireballEntity fireball = fireball(world, 3.2, -1);
        world.tick();
        // The mob standing at height 2 stops it at 2.7, short of the 2.2 a free move would reach.
        assertEquals(2.7, fireball.pos.field_1351, 1e-9);
        assertEquals(0, fireball.velocity.method_1027());
        // Moved 5 along x and hit again by hand, to check that a second hit opens no second hole.
        fireball.method_5814(5.5, 2.7, 0.5);
        fireball.method_7454(new class_3966(mob));
        world.tick();
        // There is still one sound, and the mob's pull has no x part but points up: the hole stays
        // centred where it opened, at y 2.7 above the mob, not at the fireball's new x of 5.5.
        assertEquals(List.of(class_3417.field_14792), world.sounds);
        assertEquals(0, mob.velocity.field_1352);
        assertTrue(mob.velocity.field_1351 > 0);
    }

    @Test
    void pullReachesEntitiesWithin24ButNotTheCentreOrCreativePlayers() {
        class_3218 world = new class_3218();
        blackHole(world);
        // The offset 12 × (0.6, 0.8, 0) puts it 12 from the centre; far sits about 28.3 away, past
        // 24, and centre only 0.1 above the hole.
        class_1309 near = Main.spawn(world, new class_1309(null, world), 0.5 + 12 * 0.6, 0.7 + 12 * 0.8, 0.5);
        class_1309 far = Main.spawn(world, new class_1309(null, world), 20.5, 20.7, 0.5);
        class_1309 centre = Main.spawn(world, new class_1309(null, world), 0.5, 0.8, 0.5);
        class_1657 creative = Main.spawn(world, new class_1657(null, world), 6.5, 0.7, 0.5);
        creative.abilities.field_7477 = true;
        world.tick();
        // A pull of 0.162 along the unit direction (-0.6, -0.8) toward the centre, with the
        // vertical part scaled by a further 0.6, gives x -0.0972 and y -0.07776.
        assertEquals(-0.162 * 0.6, near.velocity.field_1352, 1e-9);
        assertEquals(-0.162 * 0.8 * 0.6, near.velocity.field_1351, 1e-9);
        for (class_1297 untouched : List.of(far, centre, creative)) {
            assertEquals(0, untouched.velocity.method_1027());
        }
    }

    @Test
    void blocksWithinTheGrowingRadiusTurnToAirAtMost48ATick() {
        class_3218 world = new class_3218();
        blackHole(world);
        class_2246 tagged = new class_2246(class_3481.field_20339);
        // Two blocks at distance 2 (one listed, one carrying the tag) should go in the first tick;
        // the untagged one at distance 1 and the listed one 3 away should stay.
        world.method_8501(new class_2338(2, 0, 0), class_2246.field_10219.method_9564());
        world.method_8501(new class_2338(0, 2, 0), tagged.method_9564());
        world.method_8501(new class_2338(-1, 0, 0), HARD.method_9564());
        world.method_8501(new class_2338(3, 0, 0), class_2246.field_10219.method_9564());
        world.tick();
        assertEquals(3, world.blocks.size()); // the block it landed on, the hard block and the one 3 away
        assertFalse(world.blocks.containsKey(new class_2338(2, 0, 0)));
        assertFalse(world.blocks.containsKey(new class_2338(0, 2, 0)));

        // After 48 more ticks the grown radius covers the whole 7-cube filled below, so the next
        // tick is limited only by the cap: 343 blocks drop to 295.
        tick(world, 48);
        for (int x = -3; x <= 3; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -3; z <= 3; z++) {
                    world.method_8501(new class_2338(x, y, z), class_2246.field_10566.method_9564());
                }
            }
        }
        world.tick();
        assertEquals(7 * 7 * 7 - 48, world.blocks.size());
    }

    @Test
    void collapseFlingsEntitiesWithEffectsAndRemovesTheFireball() {
        class_3218 world = new class_3218();
        BlackHoleFireballEntity fireball = blackHole(world);
        class_1309 mob = Main.spawn(world, new class_1309(null, world), 3.5, 0.7, 0.5);
        // The hole opened during blackHole's tick; 99 more ticks leave the fireball in the world,
        // and the next one removes it.
        tick(world, 99);
        assertTrue(world.entities.contains(fireball));
        world.tick();
        assertFalse(world.entities.contains(fireball));
        // The mob, level with the centre and 3 away along x, is flung straight along x at a speed
        // the asserts allow between 2.6 and 3.8. It also gets two effects, of 80 and 60 ticks, at
        // amplifier 0.
        assertEquals(0, mob.velocity.field_1351);
        double speed = mob.velocity.field_1352;
        assertTrue(speed >= 2.6 && speed <= 3.8, "speed " + speed);
        assertEquals(List.of(new class_1293(class_1294.field_5916, 80, 0), new class_1293(class_1294.field_5906, 60, 0)), mob.effects);

        // In a client world the fireball is still removed after as many ticks, but no entity is
        // flung or given effects.
        class_1937 client = new class_1937(true);
        fireball = blackHole(client);
        mob = Main.spawn(client, new class_1309(null, client), 3.5, 0.7, 0.5);
        tick(client, 100);
        assertFalse(client.entities.contains(fireball));
        assertEquals(0, mob.velocity.method_1027());
        assertTrue(mob.effects.isEmpty());
    }

    @Test
    void theFireballShowsAsTheRegisteredItem() {
        assertSame(BlackHoleFireball.BlackHoleFireball_ITEM, fireball(new class_3218(), 0, 0).method_16942());
    }
}

/*
 * A projectile that leaves a particle trail until method_7454 or method_24920 calls
 * createBlackHole. It then freezes at blackHoleCenter, and for the next 100 updates tickBlackHole
 * spins a shrinking particle ring, pulls nearby entities inward and clears matching blocks in a
 * growing sphere. On the last update it flings entities outward, gives living ones two effects,
 * plays sounds and removes itself. The three fields hasCreatedBlackHole, blackHoleCenter and
 * blackHoleTicks carry this state between updates, and world changes happen only when field_9236
 * is false.
 */
package solveza.entity;

import solveza.BlackHoleFireball;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class BlackHoleFireballEntity extends class_3857 {

    /**
     * Counted in calls to tickBlackHole. The count and the removal at 100 happen on both sides,
     * but the effects only run where field_9236 is false.
     */
    private static final int BLACK_HOLE_DURATION = 100;
    private int blackHoleTicks = 0;
    /**
     * Stops a second hit from moving the center. It also switches method_5773 away from the
     * superclass update for good.
     */
    private boolean hasCreatedBlackHole = false;
    /**
     * Null until createBlackHole runs; every helper reached from tickBlackHole dereferences it,
     * and they are only reached after it is set.
     */
    private class_243 blackHoleCenter;

    public BlackHoleFireballEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Takes its start x and z from the owner, and its y from method_23320 minus 0.1.
     */
    public BlackHoleFireballEntity(class_1937 world, class_1309 owner) {
        super(BlackHoleFireball.BlackHoleFireball_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1D, owner.method_23321());
    }

    public BlackHoleFireballEntity(class_1937 world, double x, double y, double z) {
        super(BlackHoleFireball.BlackHoleFireball_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    protected class_1792 method_16942() {
        return BlackHoleFireball.BlackHoleFireball_ITEM;
    }

    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        this.createBlackHole();
    }

    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        this.createBlackHole();
    }

    private void createBlackHole() {
        if (this.hasCreatedBlackHole) {
            return;
        }

        // Set before anything else, so a repeat call returns at once even if both hit handlers
        // fire.
        this.hasCreatedBlackHole = true;
        this.blackHoleCenter = this.method_19538();
        this.method_18800(0.0D, 0.0D, 0.0D);

        // The sound plays only when field_9236 is false, the same condition that guards the world
        // changes in tickBlackHole.
        if (!this.method_37908().field_9236) {
            this.method_37908().method_43128(null, this.blackHoleCenter.field_1352, this.blackHoleCenter.field_1351, this.blackHoleCenter.field_1350, class_3417.field_14792, class_3419.field_15251, 1.0f, 0.5f);
        }
    }

    public void method_5773() {
        // Once the black hole exists, super.method_5773 is no longer called, so the entity stays
        // at blackHoleCenter instead of moving on.
        if (this.hasCreatedBlackHole) {
            this.tickBlackHole();
        } else {
            super.method_5773();

            if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
                // Four trail particles per update, spread 0.25 on each axis.
                serverWorld.method_65096(class_2398.field_11251, this.method_23317(), this.method_23318(), this.method_23321(), 4, 0.25D, 0.25D, 0.25D, 0.02D);
            }
        }
    }

    private void tickBlackHole() {
        this.blackHoleTicks++;

        if (!this.method_37908().field_9236) {
            class_3218 serverWorld = (class_3218) this.method_37908();

            this.spawnVortexParticles(serverWorld);
            this.pullEntities();
            this.destroyBlocks();

            // Plays at counts 20, 40, 60, 80 and 100, five times in all; the last one overlaps the
            // final sounds below.
            if (this.blackHoleTicks % 20 == 0) {
                this.method_37908().method_43128(null, this.blackHoleCenter.field_1352, this.blackHoleCenter.field_1351, this.blackHoleCenter.field_1350, class_3417.field_14802, class_3419.field_15251, 0.3F, 0.1F);
            }
        }

        // The entity is removed on the same update the count reaches 100, so tickBlackHole never
        // sees a higher count.
        if (this.blackHoleTicks >= BLACK_HOLE_DURATION) {
            if (!this.method_37908().field_9236) {
                this.expelEntities();

                class_3218 serverWorld = (class_3218) this.method_37908();
                serverWorld.method_65096(class_2398.field_11221, this.blackHoleCenter.field_1352, this.blackHoleCenter.field_1351, this.blackHoleCenter.field_1350, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                serverWorld.method_65096(class_2398.field_38908, this.blackHoleCenter.field_1352, this.blackHoleCenter.field_1351, this.blackHoleCenter.field_1350, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                this.method_37908().method_60511(null, this.blackHoleCenter.field_1352, this.blackHoleCenter.field_1351, this.blackHoleCenter.field_1350, class_3417.field_15152, class_3419.field_15251, 1.5F, 0.8F);
                this.method_37908().method_43128(null, this.blackHoleCenter.field_1352, this.blackHoleCenter.field_1351, this.blackHoleCenter.field_1350, class_3417.field_38830, class_3419.field_15251, 1.2F, 1.1F);
            }

            this.method_31472();
        }
    }

    private void spawnVortexParticles(class_3218 serverWorld) {
        double radius = 12.0D;
        int particleCount = 28;

        double progress = Math.min(1.0D, (double)this.blackHoleTicks / BLACK_HOLE_DURATION);

        for (int i = 0; i < particleCount; i++) {
            // Each particle sits 2π/28 apart around the ring, and the whole ring turns 0.25
            // radians per update; the modulo keeps the angle within one turn.
            double angle = (this.blackHoleTicks * 0.25D + (i * 2.0D * Math.PI / particleCount)) % (2.0D * Math.PI);
            // The ring shrinks towards the center as the black hole ages
            double currentRadius = radius * (1.0D - progress);

            // Worked example: at count 50, progress is 0.5, so the ring radius is 6; at count 100
            // it is 0 and all particles meet at the center.
            double x = this.blackHoleCenter.field_1352 + Math.cos(angle) * currentRadius;
            double z = this.blackHoleCenter.field_1350 + Math.sin(angle) * currentRadius;
            // Each particle bobs up to 2.2 above or below the center, and the added i offsets
            // their phases so the ring is not flat.
            double y = this.blackHoleCenter.field_1351 + Math.sin((this.blackHoleTicks * 0.1D) + i) * 2.2D;

            serverWorld.method_65096(class_2398.field_11233, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
            serverWorld.method_65096(class_2398.field_11214, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.02D);
        }
    }

    private void pullEntities() {
        double pullRadius = 24.0D;
        class_238 pullBox = new class_238(
                this.blackHoleCenter.method_1031(-pullRadius, -pullRadius, -pullRadius),
                this.blackHoleCenter.method_1031(pullRadius, pullRadius, pullRadius)
        );

        // The box is a 48-wide cube that leaves out this entity; the distance test below cuts its
        // corners down to a sphere of radius 24.
        List<class_1297> entities = this.method_37908().method_8335(this, pullBox);

        for (class_1297 entity : entities) {
            // Players whose method_31549().field_7477 is true are neither pulled nor, below,
            // expelled.
            if (entity instanceof class_1657 player && player.method_31549().field_7477) {
                continue;
            }

            class_243 entityPos = entity.method_19538();
            class_243 direction = this.blackHoleCenter.method_1020(entityPos);
            double distance = direction.method_1033();

            // Entities within 0.2 of the center are skipped, so a near-zero vector is never
            // normalized.
            if (distance <= 0.2D || distance > pullRadius) {
                continue;
            }

            direction = direction.method_1029();
            // Pull grows quadratically as the entity gets closer to the center
            double norm = 1.0D - (distance / pullRadius);
            // Worked example: at distance 12, norm is 0.5, so strength is 0.6 × (0.25 + 0.02) =
            // 0.162; at the edge, 24, it drops to 0.012; near the center it nears 0.612.
            double pullStrength = 0.6D * ((norm * norm) + 0.02D);
            class_243 pullVelocity = direction.method_1021(pullStrength);

            // The vertical part is scaled by a further 0.6, so the pull is weaker up and down than
            // sideways; this is applied on every update of the 100.
            entity.method_5762(pullVelocity.field_1352, pullVelocity.field_1351 * 0.6D, pullVelocity.field_1350);
            entity.field_6037 = true;
        }
    }

    private void destroyBlocks() {
        double maxRadius = 16.0D;
        double progress = Math.min(1.0D, (double)this.blackHoleTicks / BLACK_HOLE_DURATION);
        // The radius grows with age but never drops below 2: at count 1 it is 2, at count 50 it is
        // 8, and at count 100 it is 16.
        double destructionRadius = Math.max(2.0D, maxRadius * progress);
        class_2338 center = class_2338.method_49638(this.blackHoleCenter);

        int blocksDestroyed = 0;
        // Caps the blocks changed per update at 48. Every update restarts the scan from the most
        // negative x, y and z, so the low corner of the sphere is cleared first.
        int maxBlocksPerTick = 48;

        // The int cast truncates the lower bound, so a radius of 2.5 scans offsets -2 through 2.
        for (int x = (int) -destructionRadius; x <= destructionRadius && blocksDestroyed < maxBlocksPerTick; x++) {
            for (int y = (int) -destructionRadius; y <= destructionRadius && blocksDestroyed < maxBlocksPerTick; y++) {
                for (int z = (int) -destructionRadius; z <= destructionRadius && blocksDestroyed < maxBlocksPerTick; z++) {
                    // Compares squared lengths to keep the cube scan within the sphere without a
                    // square root.
                    if (x * x + y * y + z * z > destructionRadius * destructionRadius) {
                        continue;
                    }

                    class_2338 pos = center.method_10069(x, y, z);
                    class_2680 state = this.method_37908().method_8320(pos);

                    if (!this.isDestructibleBlock(state)) {
                        continue;
                    }

                    // Debris particles appear only on even counts: two per block, aimed at the
                    // center with speed factor 0.2.
                    if (this.method_37908() instanceof class_3218 serverWorld && this.blackHoleTicks % 2 == 0) {
                        class_243 from = new class_243(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D);
                        class_243 dir = this.blackHoleCenter.method_1020(from).method_1029();
                        class_2388 debris = new class_2388(class_2398.field_11217, state);
                        serverWorld.method_65096(debris, from.field_1352, from.field_1351, from.field_1350, 2, dir.field_1352 * 0.2D, dir.field_1351 * 0.2D, dir.field_1350 * 0.2D, 0.05D);
                    }

                    // Each matching block becomes the default state of field_10124, and this
                    // counts toward the 48 cap.
                    this.method_37908().method_8501(pos, class_2246.field_10124.method_9564());
                    blocksDestroyed++;
                }
            }
        }
    }

    /**
     * Uses the same 48-wide cube as pullEntities but skips the spherical cut, so entities in the
     * cube's corners, up to about 41.6 away, are flung as well.
     */
    private void expelEntities() {
        double radius = 24.0D;
        class_238 box = new class_238(
                this.blackHoleCenter.method_1031(-radius, -radius, -radius),
                this.blackHoleCenter.method_1031(radius, radius, radius)
        );

        List<class_1297> entities = this.method_37908().method_8335(this, box);

        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && player.method_31549().field_7477) {
                continue;
            }

            class_243 toEntity = entity.method_19538().method_1020(this.blackHoleCenter);
            // Entities sitting at the center get a random direction
            class_243 dir = (toEntity.method_1027() < 0.0001D)
                    ? new class_243(
                    this.method_59922().method_43058() - 0.5D,
                    this.method_59922().method_43058() - 0.2D,
                    this.method_59922().method_43058() - 0.5D
            ).method_1029()
                    : toEntity.method_1029();

            // Speed is random in the range 2.6 up to 3.8 and is passed to method_18799;
            // pullEntities passes its pull to method_5762 instead.
            double speed = 2.6D + (this.method_59922().method_43058() * 1.2D);
            entity.method_18799(dir.method_1021(speed));
            entity.field_6037 = true;

            if (entity instanceof class_1309 living) {
                // Living entities get two effects, with arguments 80, 0 and 60, 0.
                living.method_6092(new class_1293(class_1294.field_5916, 80, 0));
                living.method_6092(new class_1293(class_1294.field_5906, 60, 0));
            }

            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Ten class_2398.field_11204 particles per expelled entity, 0.5 above its
                // position.
                serverWorld.method_65096(class_2398.field_11204, entity.method_23317(), entity.method_23318() + 0.5D, entity.method_23321(), 10, 0.2D, 0.2D, 0.2D, 0.02D);
            }
        }
    }

    /**
     * True if the state matches any of the ten listed blocks, or if its block's default state, not
     * the given state, carries any of the three tags.
     */
    private boolean isDestructibleBlock(class_2680 state) {
        return state.method_27852(class_2246.field_10219)
                || state.method_27852(class_2246.field_10566)
                || state.method_27852(class_2246.field_10253)
                || state.method_27852(class_2246.field_10520)
                || state.method_27852(class_2246.field_10102)
                || state.method_27852(class_2246.field_10534)
                || state.method_27852(class_2246.field_10255)
                || state.method_27852(class_2246.field_10460)
                || state.method_27852(class_2246.field_10477)
                || state.method_27852(class_2246.field_10491)
                || state.method_26204().method_9564().method_26164(class_3481.field_15503)
                || state.method_26204().method_9564().method_26164(class_3481.field_20339)
                || state.method_26204().method_9564().method_26164(class_3481.field_15480);
    }
}

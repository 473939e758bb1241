// Stand-in for Minecraft's thrown item entity: it flies along its velocity and reports what it hits.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private class_1297 owner;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    /** Sets the velocity to the look direction given by pitch and yaw in degrees, times speed. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        method_18800(-Math.sin(w) * Math.cos(p) * speed, -Math.sin(p + Math.toRadians(roll)) * speed, Math.cos(w) * Math.cos(p) * speed);
    }

    protected abstract class_1792 method_16942();

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }

    /** Moves in steps of at most half a block and stops at the first non-air block or other entity within one block. */
    public void method_5773() {
        int steps = (int) Math.ceil(velocity.method_1033() / 0.5);
        class_243 step = velocity.method_1021(1.0 / Math.max(1, steps));
        for (int i = 0; i < steps; i++) {
            pos = pos.method_1031(step.field_1352, step.field_1351, step.field_1350);
            class_2338 block = class_2338.method_49638(pos);
            if (!method_37908().method_8320(block).method_27852(class_2246.field_10124)) {
                method_24920(new class_3965(block));
                return;
            }
            for (class_1297 e : method_37908().method_8335(this, new class_238(pos.method_1031(-1, -1, -1), pos.method_1031(1, 1, 1)))) {
                if (e != owner && e.pos.method_1020(pos).method_1033() <= 1) {
                    method_7454(new class_3966(e));
                    return;
                }
            }
        }
    }
}

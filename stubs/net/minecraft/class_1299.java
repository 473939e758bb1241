// Stand-in for Minecraft's entity type: a factory, dimensions and the key it was built for.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public final class_4049<T> factory;
    public final class_4048 dimensions;
    public final class_5321<class_1299<?>> key;

    public class_1299(class_4049<T> factory, class_4048 dimensions, class_5321<class_1299<?>> key) {
        this.factory = factory;
        this.dimensions = dimensions;
        this.key = key;
    }

    public String toString() {
        return String.valueOf(key.value());
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}

// Stand-in for Minecraft's flying-item renderer: it holds its context and draws nothing.
package net.minecraft;

public class class_953 {
    public final Context context;

    public class_953(Context context) {
        this.context = context;
    }

    /** What the game hands a renderer factory. */
    public static class Context {
    }
}

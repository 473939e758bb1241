// Stand-in for Minecraft's text: words or a translation key; formatting is taken and not kept. The host fills the language map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    public final String content;
    public final boolean translatable;

    private class_2561(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public static class_2561 method_43470(String words) {
        return new class_2561(words, false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public class_2561 method_27692(class_124 format) {
        return this;
    }

    public class_2561 method_27695(class_124... formats) {
        return this;
    }

    public String toString() {
        return translatable ? LANGUAGE.getOrDefault(content, content) : content;
    }
}

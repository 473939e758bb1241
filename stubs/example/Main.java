// Stand-in host: does Fabric Loader's part (loads the mod through fabric.mod.json), then the game's (one throw at a floor).
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Main {
    /** As Fabric Loader: creates and calls each main and client entrypoint, then fills the language map. */
    public static void load() throws Exception {
        JsonObject mod = read("/fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entry is read as a bare class name, and a missing main or client list throws.
        // Fabric Loader also takes object entries with an adapter and member references, and it
        // treats a missing list as empty.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        load();
        ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(entries);
        class_1799 stack = entries.stacks.get(0);

        // A 9x9 floor at y 63: listed blocks, a row of a block in a tag, and a row of a block the hole cannot eat.
        class_3218 world = new class_3218();
        class_2246 tagged = new class_2246(class_3481.field_15503), hard = new class_2246();
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                class_2246 block = x == 4 ? hard : x == -4 ? tagged : (x + z) % 2 == 0 ? class_2246.field_10219 : class_2246.field_10566;
                world.method_8501(new class_2338(x, 63, z), block.method_9564());
            }
        }
        world.method_8501(new class_2338(0, 69, -4), hard.method_9564());
        int floor = world.blocks.size();
        class_1299<class_1657> playerType = new class_1299<>(null, class_4048.method_18385(0.6f, 1.8f), null);
        class_1309 mob = spawn(world, new class_1309(new class_1299<>(null, class_4048.method_18385(0.6f, 1.95f), null), world), 8.5, 64, 0.5);
        class_1657 creative = spawn(world, new class_1657(playerType, world), -8.5, 64, 0.5);
        creative.abilities.field_7477 = true;
        // The thrower stands on a ledge of that hard block, six above the floor, looking down and ahead.
        class_1657 player = spawn(world, new class_1657(playerType, world), 0.5, 70, -3.5);
        player.hands.put(class_1268.field_5808, stack);
        player.pitch = 60;

        class_1269 result = stack.item.method_7836(world, player, class_1268.field_5808);
        System.out.printf("Survival player throws, looking down: %s; stack count now %d; cooldown %d ticks%n", result, stack.count, player.cooldowns.get(stack.item));
        class_1297 fireball = world.entities.get(world.entities.size() - 1);
        System.out.println("Fireball spawned at " + fireball.pos + " with velocity " + fireball.velocity);
        int hitTick = 0;
        for (int tick = 1; world.entities.contains(fireball); tick++) {
            world.tick();
            if (hitTick == 0) {
                System.out.println("tick " + tick + ": fireball at " + fireball.pos);
                if (fireball.velocity.method_1027() == 0) {
                    hitTick = tick;
                    System.out.println("tick " + tick + ": it hit the floor and became a black hole");
                }
            } else if (tick == hitTick + 1) {
                System.out.println("tick " + tick + ": mob at " + mob.pos + " pulled towards the centre: velocity " + mob.velocity);
            }
            if (!world.entities.contains(fireball)) {
                System.out.println("tick " + tick + ": black hole collapsed after " + (tick - hitTick) + " ticks; the fireball is gone");
            }
        }
        long hardLeft = world.blocks.values().stream().filter(s -> s.method_27852(hard)).count();
        System.out.printf("Blocks turned to air: %d of %d; the hard blocks left: %d of 10%n", floor - world.blocks.size(), floor, hardLeft);
        System.out.println("Mob flung with velocity " + mob.velocity + " (speed " + String.format("%.2f", mob.velocity.method_1033()) + "), effects " + mob.effects);
        System.out.println("Creative player: velocity " + creative.velocity + ", effects " + creative.effects);
        System.out.println("Sounds: " + world.sounds);
        System.out.println("Particles: " + world.particles);

        System.out.println("Glint: " + stack.item.method_7886(stack));
        for (boolean advanced : new boolean[] {false, true}) {
            List<class_2561> lines = new ArrayList<>();
            stack.item.method_67187(stack, new class_1792.class_9635(), new class_10712(), lines::add, new class_1836(advanced));
            ItemTooltipCallback.EVENT.invoker().getTooltip(stack, new class_1792.class_9635(), new class_1836(advanced), lines);
            System.out.println((advanced ? "Advanced" : "Plain") + " tooltip:");
            lines.forEach(line -> System.out.println("  " + line));
        }
    }

    public static <E extends class_1297> E spawn(class_1937 world, E entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }
}

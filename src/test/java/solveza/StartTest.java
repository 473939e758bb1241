/*
 * Checks what the mod's entrypoints leave behind once Main.load has run them. The item and entity
 * type must sit in the static registries, and one stack must be added to a single item group. A
 * renderer factory must be bound to the entity type, and tooltip lines must go to the mod's item
 * only.
 */
package solveza;

import static org.junit.jupiter.api.Assertions.*;

import example.Main;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void load() throws Exception {
        // Runs once for the class; the registries, events and renderer map it fills are static, so
        // every test reads the same registrations.
        Main.load();
    }

    @Test
    void modStartRegistersItemAndEntityTypeAndFillsTheGroup() {
        class_1792 item = class_7923.field_41178.get(BlackHoleFireball.BlackHoleFireball_ITEM_KEY);
        assertSame(BlackHoleFireball.BlackHoleFireball_ITEM, item);
        assertEquals(16, item.maxCount);
        assertSame(BlackHoleFireball.BlackHoleFireball_ENTITY_TYPE, class_7923.field_41177.get(BlackHoleFireball.BlackHoleFireball_ENTITY_TYPE_KEY));
        ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
        // A fresh entries object passed through the group's invoker collects only what the
        // registered listeners add.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(entries);
        assertEquals(1, entries.stacks.size());
        assertSame(item, entries.stacks.get(0).item);
    }

    @Test
    void clientStartTiesTheRendererToTheEntityType() {
        class_953.Context context = new class_953.Context();
        // The registered factory must hand the context it is given to the renderer it builds, so
        // the very same object comes back.
        assertSame(context, EntityRendererRegistry.FACTORIES.get(BlackHoleFireball.BlackHoleFireball_ENTITY_TYPE).apply(context).context);
    }

    @Test
    void clientTooltipLinesGoToThisItemOnly() {
        List<class_2561> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(BlackHoleFireball.BlackHoleFireball_ITEM), null, new class_1836(false), lines);
        assertEquals(2, lines.size());
        // The same list is reused, so its count staying at 2 shows that a stack of an unrelated
        // item gets no lines; the null context is accepted in both calls.
        ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(new class_1792(new class_1792.class_1793())), null, new class_1836(false), lines);
        assertEquals(2, lines.size());
    }
}

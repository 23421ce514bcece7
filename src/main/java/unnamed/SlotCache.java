/*
 * Lazily creates one SlotValue per cache, keeps it in observable state and registers its entry
 * with the host once. Every later bind reuses that value, swaps in the latest callbacks and binds
 * it to the host's slot table.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class SlotCache {
    public final DeducedCategory host;
    public final FsmGeneratorCache provider;
    public final MutableState slot;

    public SlotCache(DeducedCategory host, FsmGeneratorCache provider, String label) {
        this.host = host;
        this.provider = provider;
        this.slot = ActualState.mutableStateOf(null);
    }

    public final SlotValue bind(Function1 first, Function1 second) {
        MutableState state = this.slot;
        SlotValue slotValue = (SlotValue) state.getValue();
        DeducedCategory deducedCategory = this.host;
        if (slotValue == null) {
            // second maps the host's current key twice: one result keys the entry, and the other
            // is passed to the provider's factory.
            Object initialKey = second.invoke(deducedCategory.currentKey());
            Object factoryKey = second.invoke(deducedCategory.currentKey());
            FsmGeneratorCache provider = this.provider;
            ResultBuilder resultBuilder = (ResultBuilder) provider.factory.invoke(factoryKey);
            resultBuilder.retain();
            SlotEntry slotEntry = new SlotEntry(deducedCategory, initialKey, resultBuilder, provider);
            slotValue = new SlotValue(this, slotEntry, first, second);
            state.setValue(slotValue);
            deducedCategory.entries.add(slotEntry);
        }
        // Refreshed on every call, so a reused value runs the newest callbacks.
        slotValue.second = second;
        slotValue.first = first;
        slotValue.bind(deducedCategory.slotTable());
        return slotValue;
    }
}

// Stand-in: the composer that the project's Java UI calls under several names (Composer,
// SlotComposer, Composer2, vx, UiComposer, ComposeContext), one implementation over the real
// androidx Composer. Each other name is a subclass that adds its own aliases; the host always
// creates the most derived one (ComposeContext.of), so one instance passes as every name.
// The fields that the Java reads (inserting, compoundKeyHash, S, T) are copies refreshed after
// every delegated call.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Composer {
    public final androidx.compose.runtime.Composer real;
    public boolean inserting;
    public long compoundKeyHash;
    /** inserting and compoundKeyHash under their minified names. */
    public boolean S;
    public long T;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    protected void sync() {
        inserting = S = real.getInserting();
        compoundKeyHash = T = real.getCompositeKeyHashCode();
    }

    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** Ends the restart group; the returned holder's restart lambda re-runs through the recomposer. */
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) return null;
        RestartScope holder = new RestartScope();
        scope.updateScope((c, changed) -> {
            holder.restart(ComposeContext.of(c), changed);
            return Unit.INSTANCE;
        });
        return holder;
    }

    public boolean changed(Object value) { return real.changed(value); }
    public boolean changedBoolean(boolean value) { return real.changed(value); }
    public boolean changedInt(int value) { return real.changed(value); }
    public boolean changedLong(long value) { return real.changed(value); }
    public boolean changedFloat(float value) { return real.changed(value); }
    public boolean changedChar(char value) { return real.changed(value); }
    public boolean changedInstance(Object value) { return real.changedInstance(value); }
    public boolean shouldExecute(int bit, boolean changed) { return real.shouldExecute(changed, bit); }
    public <T> T consume(CompositionLocal<T> local) { return real.consume(local); }

    /** The real Empty comes back as the project's one sentinel, EmptyMarker.INSTANCE. */
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptyMarker.INSTANCE : value;
    }

    public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    public LocalMap currentLocals() { return new LocalMap(real.getCurrentCompositionLocalMap()); }

    public void startNode() { real.startReusableNode(); sync(); }
    public void createNode(Function0<?> factory) { real.createNode(factory); sync(); }
    public void useNode() { real.useNode(); sync(); }
    public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }

    /** Closes a node when [isNode], else a replace group. */
    public void end(boolean isNode) {
        if (isNode) real.endNode(); else real.endReplaceGroup();
        sync();
    }

    public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    public void startDefaults() { real.startDefaults(); sync(); }
    public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    public void endDefaults() { real.endDefaults(); sync(); }

    /** Updater.set: applies [value] to the node when inserting or when it changed. */
    public void set(Function2 setter, Object value) {
        if (real.getInserting() || !ObjectChecks.areEqual(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, setter);
        }
    }

    /** Updater.reconcile: runs [update] on the node at every composition. */
    public void reconcile(Function1 update) {
        real.apply(Unit.INSTANCE, (node, unit) -> {
            update.invoke(node);
            return Unit.INSTANCE;
        });
    }

    public void startReusableNode() { startNode(); }
    public LocalMap currentLocalMap() { return currentLocals(); }
    public LocalMap getLocalMap() { return currentLocals(); }
    public void endNode() { end(true); }
    public void endGroup() { end(false); }
    public boolean isInserting() { return inserting; }
    public ScreenDensity consume(jw2 local) { return new ScreenDensity(consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())); }
}

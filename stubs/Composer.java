// Stand-in: the composer that the project's Java UI calls, over the real androidx Composer; the host
// wraps the real composer in one (Composer.of). Some of its calls also stand under the minified
// names that the UI files use (c0, q, g0, l, p0, b, m, Y, B, F, s, u, t).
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

    public static Composer of(androidx.compose.runtime.Composer real) { return new Composer(real); }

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
            holder.restart(Composer.of(c), changed);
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
    public ScreenDensity consume(LocalDensityKey local) { return new ScreenDensity(consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())); }

    public void endGroup(boolean isNode) { end(isNode); }
    public CompositionLocalValues currentCompositionLocalMap() { return new CompositionLocalValues(real.getCurrentCompositionLocalMap()); }
    public void startReplaceableGroup(int key) { startReplaceGroup(key); }
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
    public LocalValues compositionLocalMap() { return currentCompositionLocalMap(); }
    public void endReplaceGroup() { end(false); }

    // The minified names.
    public void c0(int key) { startReplaceGroup(key); }
    public void q(boolean isNode) { end(isNode); }
    public void g0() { startNode(); }
    public void l(wy factory) { createNode(factory); }
    public void p0() { useNode(); }
    /** apply: runs the setter on the current node with value. */
    public void b(mb setter, Object value) { real.apply(value, (Function2) setter); }
    public u32 m() { return currentLocals(); }
    /** startMovableGroup(key, dataKey); it ends as a replace group does (q(false)). */
    public void Y(int key, int unused, Object dataKey, Object unused2) { real.startMovableGroup(key, dataKey); sync(); }
    public u32 B() { return currentLocals(); }
    public boolean F() { return inserting; }
    public void s() { real.endMovableGroup(); sync(); }
    public void u() { end(false); }
    public void t() { end(true); }
}

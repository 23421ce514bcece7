// Stand-in: the composer under its minified name vx, with the minified members (see
// Composer.java).
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public class vx extends Composer2 {
    protected vx(androidx.compose.runtime.Composer real) { super(real); }

    public void e0(int key) { startRestartGroup(key); }
    public ScopeUpdate v() { return endRestartGroup(); }
    public boolean g(Object value) { return changed(value); }
    public boolean i(Object value) { return changedInstance(value); }
    public boolean h(boolean value) { return real.changed(value); }
    public boolean e(int value) { return real.changed(value); }
    public boolean f(long value) { return real.changed(value); }
    public boolean U(int bit, boolean changed) { return shouldExecute(bit, changed); }
    public void X() { skipToGroupEnd(); }
    public void Z() { real.startDefaults(); sync(); }
    public boolean D() { return real.getDefaultsInvalid(); }
    public void r() { real.endDefaults(); sync(); }
    public Object R() { return rememberedValue(); }
    public void m0(Object value) { updateRememberedValue(value); }
    public void c0(int key) { startReplaceGroup(key); }
    public void q(boolean isNode) { end(isNode); }
    public void g0() { startNode(); }
    public void l(wy factory) { createNode(factory); }
    public void p0() { useNode(); }
    /** apply: runs the setter on the current node with value. */
    public void b(mb setter, Object value) { real.apply(value, (kotlin.jvm.functions.Function2) setter); }
    public u32 m() { return currentLocals(); }
    public <T> T k(CompositionLocal<T> local) { return consume(local); }

    /** startMovableGroup(key, dataKey); it ends as a replace group does (q(false)). */
    public void Y(int key, int unused, Object dataKey, Object unused2) { real.startMovableGroup(key, dataKey); sync(); }
    /** LocalDensity's value as the minified code reads it. */
    public ca0 k(jw2 local) { return new ca0(consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())); }
    public u32 B() { return currentLocals(); }
    public boolean F() { return inserting; }
    public boolean d(float value) { return real.changed(value); }
    public void s() { real.endMovableGroup(); sync(); }
    public void u() { end(false); }
    public void t() { end(true); }
}

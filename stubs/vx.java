// Stand-in: the composer under its minified name vx, with the minified members of its group and
// node calls (see Composer.java).
package unnamed;

public class vx extends Composer2 {
    protected vx(androidx.compose.runtime.Composer real) { super(real); }

    public void c0(int key) { startReplaceGroup(key); }
    public void q(boolean isNode) { end(isNode); }
    public void g0() { startNode(); }
    public void l(wy factory) { createNode(factory); }
    public void p0() { useNode(); }
    /** apply: runs the setter on the current node with value. */
    public void b(mb setter, Object value) { real.apply(value, (kotlin.jvm.functions.Function2) setter); }
    public u32 m() { return currentLocals(); }

    /** startMovableGroup(key, dataKey); it ends as a replace group does (q(false)). */
    public void Y(int key, int unused, Object dataKey, Object unused2) { real.startMovableGroup(key, dataKey); sync(); }
    public u32 B() { return currentLocals(); }
    public boolean F() { return inserting; }
    public void s() { real.endMovableGroup(); sync(); }
    public void u() { end(false); }
    public void t() { end(true); }
}

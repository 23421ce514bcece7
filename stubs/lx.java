// Stand-in: ComposeUiNode's constructor and setters under their minified names (the same
// objects as Wrapper's).
package unnamed;

public final class lx {
    public static final wy b = Wrapper.nodeFactory;
    public static final mb c = Wrapper.setModifier;
    public static final mb d = Wrapper.setLocals;
    public static final mb e = Wrapper.setMeasurePolicy;
    public static final mb f = Wrapper.setKeyHash;
    public static final o5 g = Wrapper.updateKeyHash;

    /** The same setters in method form, as DetailsContent calls them (other letters than the fields). */
    public static o5 a() { return g; }
    public static wy b() { return b; }
    public static mb c() { return f; }
    public static mb d() { return e; }
    public static mb e() { return c; }
    public static mb f() { return d; }
}

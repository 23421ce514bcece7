// Stand-in: foundation's SizeKt under its minified name, handed on to the project's copy,
// SizeModifiers: c fills both ways, the field b fills the height, b(...) a fraction of the width,
// d sets the height and i the width.
package unnamed;

public final class qr2 {
    public static final gn0 c = SizeModifiers.FILL_BOTH;
    public static final gn0 b = SizeModifiers.FILL_HEIGHT;

    public static FillModifier b(sr1 modifier, float fraction) { return SizeModifiers.fillWidth(modifier, fraction); }
    public static FillModifier d(sr1 modifier, float height) { return SizeModifiers.height(modifier, height); }
    public static FillModifier i(sr1 modifier, float width) { return SizeModifiers.width(modifier, width); }
    public static FillModifier a() { return c; }
    public static FillModifier c(sr1 modifier) { return SizeModifiers.fillWidth(modifier, 1.0F); }
    public static FillModifier g(sr1 modifier, float size) { return i(d(modifier, size), size); }
}

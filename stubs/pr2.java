// Stand-in: foundation's PaddingElement (minified). NaN leaves a side unspecified. The int form
// is the default-argument one.
package unnamed;

public final class pr2 extends FillModifier {
    public pr2(float start, float top, float end, float bottom, boolean rtlAware) {
        super(ComposeBridge.padding(start, top, end, bottom, rtlAware));
    }

    public pr2(float start, float top, float end, float bottom, int defaults) { this(start, top, end, bottom, true); }
}

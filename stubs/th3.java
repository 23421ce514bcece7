// Stand-in: foundation's WrapContentElement (minified): wraps the content, placed by align.
package unnamed;

public final class th3 extends FillModifier {
    public th3(tb0 direction, RecomposerTask alignCallback, pl align) { super(ComposeBridge.wrap(direction.ordinal(), align)); }
}

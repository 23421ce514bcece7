/*
 * Adapts an InclusionPredicate to Android's Layout.TextInclusionStrategy.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter
        implements Layout.TextInclusionStrategy {

    public final InclusionPredicate predicate;

    public TextInclusionAdapter(InclusionPredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean isSegmentInside(RectF rectF,
                                   RectF rectF2) {
        // The predicate's result is unboxed, so a null answer throws NullPointerException.
        return (Boolean) this.predicate.invoke(rectF, rectF2);
    }

}

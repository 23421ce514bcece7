/*
 * Wraps a platform ColorFilter that is built once in the constructor from a color and a blend mode
 * code. The raw color and code are kept for equality, hashing and the readable toString.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int i, long j) {
        ColorFilter colorFilter;
        // From API 29 the filter is built through the BlendMode API. Older versions map the same
        // code to a PorterDuff mode and use PorterDuffColorFilter.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeApi29.init();
            colorFilter = BlendModeApi29.createColorFilter(ColorKt.toArgb(j), ColorFilterParam.toBlendMode(i));
        } else {
            colorFilter = new PorterDuffColorFilter(ColorKt.toArgb(j), ColorFilterParam.toPorterDuffMode(i));
        }
        this.colorFilter = colorFilter;
        this.color = j;
        this.blendMode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter other = (BlendModeColorFilter) obj;
        if (!Color.equalsValue(this.color, other.color)) {
            return false;
        }
        if (this.blendMode == other.blendMode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int seed = Color.HASH_SEED;
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
        HashUtil.appendColor(this.color, builder, ", blendMode=");
        builder.append((Object) BlendModeNames.nameOf(this.blendMode));
        builder.append(')');
        return builder.toString();
    }
}

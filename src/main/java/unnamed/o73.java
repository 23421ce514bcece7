package unnamed;

/** The UI scale object under its minified name, the most derived of its names (see Dimens). */
public class o73 extends Density {
    public o73(float factor) {
        super(factor);
    }

    /** dp and sp under the minified names: a scaled dp float, b a packed sp TextUnit. */
    public final float a(Number value) {
        return dp(value.intValue());
    }

    public final long b(Number value) {
        return sp(value.intValue());
    }
}

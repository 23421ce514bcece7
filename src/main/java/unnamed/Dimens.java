package unnamed;

/**
 * The UI scale object: the design is laid out for a 960 dp wide screen, and every size is that
 * size times {@link #factor}. dp gives a Dp value, sp a packed sp TextUnit.
 */
public class Dimens {
    public final float factor;

    public Dimens(float factor) {
        this.factor = factor;
    }

    public final float dp(int value) {
        return value * factor;
    }

    public final float dp(float value) {
        return value * factor;
    }

    public final long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value * factor) & 0xFFFFFFFFL);
    }
}

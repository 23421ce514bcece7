package unnamed;

/** The UI scale object under the name the search screen uses (see {@link Dimens}). */
public class ScreenMetrics extends Dimens {
    public ScreenMetrics(float factor) {
        super(factor);
    }
}

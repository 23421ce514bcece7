package unnamed;

/** The UI scale object under its minified name, the most derived of its names (see Dimens). */
public class o73 extends UiScale {
    public o73(float factor) {
        super(factor);
    }
}

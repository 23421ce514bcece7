package unnamed;

/** The UI scale object under the name SplashContent uses (see Dimens). */
public class Modifiers extends ScreenMetrics {
    public Modifiers(float factor) {
        super(factor);
    }
}

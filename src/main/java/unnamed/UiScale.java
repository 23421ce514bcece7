package unnamed;

/** The UI scale object under the name the details screen and its player use (see Dimens). */
public class UiScale extends Modifiers {
    public UiScale(float factor) {
        super(factor);
    }
}

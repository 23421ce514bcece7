package unnamed;

import kotlin.Unit;

/** A toggle row's click: asks for the opposite of the value it was built with. */
public final class ToggleClickLambda implements ItemClickHandler {
    public final ss0 onCheckedChange;
    public final boolean checked;

    public ToggleClickLambda(ss0 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A toggle row's click: asks for the opposite of the value it was built with. */
public final class ToggleClickLambda implements ItemClickHandler {
    public final Function1 onCheckedChange;
    public final boolean checked;

    public ToggleClickLambda(Function1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}

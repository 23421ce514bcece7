package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Selects the Configurações subsection whose index it is given (kind 2, its only one). */
public final class ConfigSectionLambda implements Function1<Object, Object> {
    public final int kind;
    public final nt1 selected;

    public ConfigSectionLambda(int kind, nt1 selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object index) {
        selected.setIntValue(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}

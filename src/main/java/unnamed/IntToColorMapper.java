package unnamed;

import kotlin.jvm.functions.Function1;

/*
Recebe um valor dinâmico: se for false, retorna Color.UNSPECIFIED; senão, converte o Int para Color. */
public final class IntToColorMapper implements Function1 {
    public static final IntToColorMapper INSTANCE = new IntToColorMapper();

    @Override
    public final Object invoke(Object obj) {
        if (StringUtils.areEqual(obj, Boolean.FALSE)) {
            return new Color(Color.UNSPECIFIED);
        }
        // Null throws here; any non-Boolean value that is not an Integer fails the cast.
        obj.getClass();
        return new Color(ColorKt.intToColor((Integer) obj));
    }
}

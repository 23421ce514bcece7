// Stand-in: Kotlin's ScreenFloatingPointNumber check behind toDoubleOrNull.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberText {
    public static boolean isNumeric(String s) { return StringsKt.toDoubleOrNull(s) != null; }
}

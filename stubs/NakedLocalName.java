// Stand-in: Kotlin stdlib StringsKt.startsWith(String, String, ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class NakedLocalName {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
}

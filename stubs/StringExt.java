// Stand-in: Kotlin stdlib string helpers (StringsKt) under the name the project's Java calls.
package unnamed;

import kotlin.text.StringsKt;

public final class StringExt {
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
    public static String removePrefix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }

    /** StringsKt.contains(text, other, ignoreCase). */
    public static boolean containsIgnoreCase(String text, String other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }

    public static boolean contains(String text, String other, boolean ignoreCase) { return containsIgnoreCase(text, other, ignoreCase); }
    public static CharSequence trim(String s) { return StringsKt.trim(s); }
    public static java.util.List<String> split(String s, String delimiter) { return StringsKt.split(s, new String[]{delimiter}, false, 0); }
}

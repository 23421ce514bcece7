// Stand-in: Guava's CharMatcher under the splitter's name, handing on to a real CharMatcher.
package unnamed;

import com.google.common.base.CharMatcher;

public final class CharPredicate {
    private final CharMatcher matcher;

    public CharPredicate(CharMatcher matcher) {
        this.matcher = matcher;
    }

    public boolean matches(char c) {
        return matcher.matches(c);
    }
}

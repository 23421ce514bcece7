// Stand-in: the Modifier companion (the empty modifier) under its minified name pr1.a.
package unnamed;

import androidx.compose.ui.Modifier;

public class pr1 extends FillModifier {
    public static final pr1 a = new pr1(Modifier.Companion);

    protected pr1(Modifier real) { super(real); }
}

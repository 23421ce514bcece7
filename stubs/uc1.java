// Stand-in: foundation's LayoutWeightElement (minified): weight(weight, fill) in a Row or Column.
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public class uc1 extends FillModifier {
    public uc1(float weight, boolean fill) { super(new LayoutWeightElement(weight, fill)); }
}

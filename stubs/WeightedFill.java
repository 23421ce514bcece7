// Stand-in: weight(weight, fill) in a Row or Column under the name LiveChannelsKt uses (see uc1).
package unnamed;

public final class WeightedFill extends uc1 {
    public WeightedFill(float weight, boolean fill) { super(weight, fill); }
}

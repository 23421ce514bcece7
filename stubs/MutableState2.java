// Stand-in: Compose's MutableState under the name ShowMessage uses (see MutableValue).
package unnamed;

public interface MutableState2 extends ChannelListState {
}

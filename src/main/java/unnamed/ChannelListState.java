/*
 * A state type that adds a setter, setValue, to OnlineState.
 */
package unnamed;

public interface ChannelListState extends OnlineState {
    void setValue(Object value);
}

// Stand-in: MutableState under its minified name lu1 (see MutableValue).
package unnamed;

public interface lu1 extends ChannelListState, xv2 {
    void setValue(Object value);
}

/*
 * Holds a current index and publishes, as observable state, a range covering the page that
 * contains it, widened by margin on each side with the start clamped at 0. For example, pageSize
 * 10, margin 5 and index 23 give page start 20 and range(15, 35), while index 3 gives range(0,
 * 15).
 */
package unnamed;

public final class IndexWindowState implements OnlineState {
    public final int pageSize;

    public int index;
    public final ObservableValue window;
    public final int margin;

    public IndexWindowState(int initialIndex, int pageSize, int margin) {
        this.pageSize = pageSize;
        this.margin = margin;

        int center = (initialIndex / pageSize) * pageSize;
        IntRangeValue range = RangeFactory.range(
                Math.max(0, center - margin),
                center + pageSize + margin
        );

        this.window = new ObservableValue(range, SnapshotPolicy.DEFAULT);
        this.index = initialIndex;
    }

    public final void setIndex(int newIndex) {
        // An unchanged index skips setValue, so observers are not notified.
        if (newIndex != index) {
            index = newIndex;

            int center = (newIndex / pageSize) * pageSize;
            IntRangeValue range = RangeFactory.range(Math.max(0, center - margin), center + pageSize + margin);
            window.setValue(range);
        }
    }

    @Override
    public Object getValue() {
        return window.getValue();
    }
}

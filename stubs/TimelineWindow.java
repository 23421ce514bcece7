// Stand-in: media3's Timeline.Window, filled by a timeline.
package unnamed;

public final class TimelineWindow {
}

// Stand-in: media3's Timeline.Period, filled by a timeline.
package unnamed;

public final class TimelinePeriod {
}

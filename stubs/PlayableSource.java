// Stand-in: media3's MediaSource, reduced to the timeline it exposes.
package unnamed;

public interface PlayableSource {
    PlaybackTimeline getTimeline();
}

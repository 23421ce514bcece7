// Stand-in: media3's MediaSourceInfoHolder: a playlist entry's uid and timeline.
package unnamed;

public interface MediaSourceInfo {
    Object getUid();

    PlaybackTimeline getTimeline();
}

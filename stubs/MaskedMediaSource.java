// Stand-in: media3's MaskingMediaSource: wraps a source and shows its timeline through a
// forwarding timeline.
package unnamed;

public final class MaskedMediaSource {
    public final PlayableSource mediaSource;
    public final boolean useLazyPreparation;
    public PlaybackTimeline timeline;

    public MaskedMediaSource(PlayableSource mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
        this.useLazyPreparation = useLazyPreparation;
        this.timeline = new DelegatingTimeline(mediaSource.getTimeline()) {
        };
    }
}

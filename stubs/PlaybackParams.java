// Stand-in: media3's PlaybackParameters, reduced to the playback speed.
package unnamed;

public final class PlaybackParams {
    public final float speed;

    public PlaybackParams(float speed) {
        this.speed = speed;
    }
}

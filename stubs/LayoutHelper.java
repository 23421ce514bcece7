// Stand-in: media3's PlaybackInfo, which a playback-info update holds.
package unnamed;

public final class LayoutHelper {
}

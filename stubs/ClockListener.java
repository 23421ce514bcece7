// Stand-in: media3's PlaybackParametersListener, told of speed changes made by a renderer clock.
package unnamed;

public interface ClockListener {
}

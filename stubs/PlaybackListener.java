// Stand-in: kotlin Function3 under another name (a composable lambda's body).
package unnamed;

public interface PlaybackListener extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

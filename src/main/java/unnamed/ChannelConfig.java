/*
 * Computes once at class load a default channel buffer size via f91.N: property name, default 64,
 * bounds 1 to 2147483646.
 */
package unnamed;

public final class ChannelConfig {
    public static final ChannelConfig INSTANCE = new ChannelConfig();
    public static final int defaultBuffer;

    static {
        defaultBuffer = (int) f91.N("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}

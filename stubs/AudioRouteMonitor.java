// Stand-in: media3's audio sink as a routing listener's owner: it keeps the device that audio is
// routed to.
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class AudioRouteMonitor {
    public AudioDeviceInfo routedDevice;

    public static void handleRoutingChange(AudioRouteMonitor monitor, AudioRouting routing) {
        monitor.routedDevice = routing.getRoutedDevice();
    }
}

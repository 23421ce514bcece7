/*
 * Receives Android audio routing-change callbacks and passes each AudioRouting, together with the
 * stored monitor, to AudioRouteMonitor.handleRoutingChange.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener
        implements AudioRouting.OnRoutingChangedListener {

    public final AudioRouteMonitor monitor;


    public AudioRoutingListener(AudioRouteMonitor monitor) {
        this.monitor = monitor;
    }


    @Override
    public void onRoutingChanged(AudioRouting routing) {

        AudioRouteMonitor.handleRoutingChange(monitor, routing);

    }
}

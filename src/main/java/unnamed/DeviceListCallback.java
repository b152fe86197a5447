/*
 * Holds a single SelectAudioDeviceActivity reference and no behaviour; code that receives this
 * object reaches the screen through activity.
 */
package unnamed;

import com.mileza.applocker.activity.media.SelectAudioDeviceActivity;

/** The device audio screen a finished hide reports back to. */
public final class DeviceListCallback {
    public final SelectAudioDeviceActivity activity;

    public DeviceListCallback(SelectAudioDeviceActivity activity) {
        this.activity = activity;
    }
}

/*
 * Keeps the SelectAudioDeviceActivity it was built with in a final field; it holds nothing else.
 */
package unnamed;

import com.mileza.applocker.activity.media.SelectAudioDeviceActivity;

/** Loads the device's audio files for the audio selection screen it belongs to. */
public final class AudioDeviceLoader {
    public final SelectAudioDeviceActivity activity;

    public AudioDeviceLoader(SelectAudioDeviceActivity activity) {
        this.activity = activity;
    }
}

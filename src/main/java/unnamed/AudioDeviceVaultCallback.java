/*
 * Forwards an item selection to the held SelectAudioDeviceActivity by wrapping the chosen MileZa,
 * together with this callback, in a VaultSelectAction; load notifications are ignored.
 */
package unnamed;

import com.mileza.applocker.activity.media.SelectAudioDeviceActivity;
import com.mileza.applocker.model.MileZa;

public final class AudioDeviceVaultCallback extends ViewHolderListener<MileZa> {
    public final SelectAudioDeviceActivity activity;

    public AudioDeviceVaultCallback(SelectAudioDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(MileZa vault) {
    }

    @Override
    public final void onItemSelected(int position, MileZa vault) {
        this.activity.runAction(new VaultSelectAction(this, vault));
    }
}

/*
 * Opens the music detail screen for one vault item, passing the item and a DEVICE type tag as
 * extras.
 */
package unnamed;

import android.content.Intent;

import com.mileza.applocker.activity.media.DetailMusicActivity;
import com.mileza.applocker.model.MileZa;

/** Plays a device audio file before it is hidden; the player hides its delete button for it. */
public final class VaultSelectAction implements Runnable {
    public final AudioDeviceVaultCallback callback;
    public final MileZa vault;

    public VaultSelectAction(AudioDeviceVaultCallback callback, MileZa vault) {
        this.callback = callback;
        this.vault = vault;
    }

    @Override
    public void run() {
        // The callback's activity serves both as the intent's context and as the one that starts
        // the screen.
        Intent intent = new Intent(callback.activity, DetailMusicActivity.class);
        intent.putExtra("KEY_MEDIA_VAULT", vault);
        intent.putExtra("type", "DEVICE");
        callback.activity.startActivity(intent);
    }
}

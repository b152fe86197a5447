/*
 * Holds one player for its whole life; once release has freed it, the player must not be used
 * again.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * The player of an in-house video ad.
 */
public final class MediaPlayerWrapper {
    public final MediaPlayer player;

    public MediaPlayerWrapper(MediaPlayer player) {
        this.player = player;
    }

    public final void release() {
        player.release();
    }
}

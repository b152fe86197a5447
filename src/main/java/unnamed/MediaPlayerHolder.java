/*
 * Owns at most one MediaPlayer. play always releases the previous player first, pause and resume
 * only move between states 1 and 2, and release returns to state 0 from any state.
 */
package unnamed;

import android.media.MediaPlayer;

/** The one song the picker is previewing. state: 0 idle, 1 playing, 2 paused. */
public final class MediaPlayerHolder {
    public MediaPlayer player;
    public int state;

    public void play(String path, MediaPlayer.OnCompletionListener onCompletion) {
        release();
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(onCompletion);
            // prepare is synchronous, so play blocks until the file is ready; a failure at any
            // step here releases the player and leaves state 0.
            player.prepare();
            player.start();
            state = 1;
        } catch (Throwable e) {
            release();
        }
    }

    public void pause() {
        if (player != null && state == 1) {
            player.pause();
            state = 2;
        }
    }

    public void resume() {
        if (player != null && state == 2) {
            player.start();
            state = 1;
        }
    }

    public void release() {
        if (player != null) {
            try {
                player.release();
            } catch (Throwable ignored) {
            }
            player = null;
        }
        state = 0;
    }
}

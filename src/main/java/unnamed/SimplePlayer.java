/*
 * Wraps an ExoPlayer in a ForwardingPlayer so player calls pass straight through. It adds a thread
 * check, and a PlayerImpl that turns the app's PlayerMediaItem list into URI-based media items.
 * Builder makes a default ExoPlayer from a Context.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.util.ArrayList;
import java.util.List;

/** The ExoPlayer 2 player the vault plays video and audio with. */
public class SimplePlayer extends ForwardingPlayer {
    public final ExoPlayer exoPlayer;
    public final PlayerImpl playerImpl;

    public SimplePlayer(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
        this.playerImpl = new PlayerImpl(exoPlayer);
    }

    /**
     * Throws unless called on the player's application looper thread. A thread with no looper
     * fails too, since myLooper then returns null.
     */
    public final void verifyApplicationThread() {
        if (Looper.myLooper() != exoPlayer.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimplePlayer build() {
            return new SimplePlayer(new ExoPlayer.Builder(context).build());
        }
    }

    /** Takes the app's media items and hands their URIs to the player. */
    public static final class PlayerImpl {
        public final ExoPlayer player;

        public PlayerImpl(ExoPlayer player) {
            this.player = player;
        }

        /**
         * Only each item's playback URI is carried over and other item data is dropped. The
         * player's current playlist is replaced, keeping the input order.
         */
        public void setMediaItems(List<PlayerMediaItem> items) {
            List<MediaItem> mediaItems = new ArrayList<>();
            for (PlayerMediaItem item : items) {
                mediaItems.add(MediaItem.fromUri(item.playbackProperties.uri));
            }
            player.setMediaItems(mediaItems);
        }
    }
}

/*
 * Wraps an ExoPlayer in a SimplePlayer and exposes an Items helper over the same playerImpl.
 * Builder creates a plain ExoPlayer from a Context. Items.setItems unwraps each PathMediaItem to
 * its PlayerMediaItem and replaces the player's playlist in one call, keeping the input order.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

/** The vault's player as the music screen builds it: its items are the screen's media items. */
public final class MusicPlayer extends SimplePlayer {
    public final Items items;

    public MusicPlayer(ExoPlayer exoPlayer) {
        super(exoPlayer);
        // playerImpl is set by SimplePlayer's constructor, so it already exists when Items
        // captures it.
        this.items = new Items(playerImpl);
    }

    public static final class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public MusicPlayer build() {
            return new MusicPlayer(new ExoPlayer.Builder(context).build());
        }
    }

    public static final class Items {
        public final PlayerImpl playerImpl;

        public Items(PlayerImpl playerImpl) {
            this.playerImpl = playerImpl;
        }

        public void setItems(List<PathMediaItem> items) {
            List<PlayerMediaItem> list = new ArrayList<>();
            for (PathMediaItem item : items) {
                list.add(item.item);
            }
            playerImpl.setMediaItems(list);
        }
    }
}

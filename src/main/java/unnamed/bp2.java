package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

/** The same player under the short names the music screen uses. */
public final class bp2 extends SimplePlayer {
    public final Items d;

    public bp2(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.d = new Items(playerImpl);
    }

    public void U() {
        verifyApplicationThread();
    }

    public void p(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public void L() {
        release();
    }

    public static final class a {
        public final Context context;

        public a(Context context) {
            this.context = context;
        }

        public bp2 a() {
            return new bp2(new ExoPlayer.Builder(context).build());
        }
    }

    public static final class Items {
        public final PlayerImpl playerImpl;

        public Items(PlayerImpl playerImpl) {
            this.playerImpl = playerImpl;
        }

        public void L(List<dm1> items) {
            List<PlayerMediaItem> list = new ArrayList<>();
            for (dm1 item : items) {
                list.add(item.item);
            }
            playerImpl.setMediaItems(list);
        }
    }
}

/*
 * Renders song rows for the media picker and drives a single-song preview through the inherited
 * playerHolder. bindItem draws each row from playingPosition and playerHolder.state. togglePlay
 * changes those two values and then asks the list to redraw the affected rows, which keeps the
 * icons in step with playback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

/** The picker's song list; the round button previews a song, one at a time. */
public final class MusicAdapter extends MediaPickerAdapter {
    public MusicAdapter(android.content.Context context, RequestManager requestManager, RequestOptions options) {
        super(context, requestManager, options);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new SongHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.mp_item_music, parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        final SongHolder song = (SongHolder) holder;
        final MediaItem media = (MediaItem) getItem(position);
        song.name.setText(new File(media.path).getName());
        // duration is divided by 1000 before formatting; for example, 185000 is passed to
        // AdCommonUtils.formatDuration as 185.
        song.duration.setText(AdCommonUtils.formatDuration(media.duration / 1000));
        song.check.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        song.check.setChecked(selectedPaths.contains(media.path));
        // Only the row at playingPosition shows the pause icon, and only while state is 1; every
        // other row shows play.
        boolean playing = position == playingPosition && playerHolder.state == 1;
        song.play.setImageResource(playing ? DrawableRes.mp_ic_pause : DrawableRes.mp_ic_play);
        // The click reads the holder's current position rather than the bound one, so a row that
        // has moved since binding still toggles the right item.
        song.play.setOnClickListener(v -> togglePlay(song.getBindingAdapterPosition(), media.path));
    }

    void togglePlay(int position, String path) {
        // NO_POSITION means the holder is no longer bound to an item, so the tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // On the same row, state 1 pauses and state 2 resumes. Any other state on that row falls
        // through to a fresh play.
        if (position == playingPosition && playerHolder.state == 1) {
            playerHolder.pause();
        } else if (position == playingPosition && playerHolder.state == 2) {
            playerHolder.resume();
        } else {
            int previous = playingPosition;
            playingPosition = position;
            // The completion callback reads playingPosition when it fires, not the value set here,
            // and gives that row state 0.
            playerHolder.play(path, player -> setPlayState(playingPosition, 0));
            // A previous value of -1 is skipped. Otherwise the old row is redrawn so its icon goes
            // back to play.
            if (previous > -1) {
                notifyItemChanged(previous);
            }
        }
        // The tapped row is always redrawn, whichever branch ran.
        notifyItemChanged(position);
    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat the findViewById calls.
     */
    public static final class SongHolder extends SelectableListAdapter.Holder {
        public final ImageView play;
        public final TextView name;
        public final TextView duration;
        public final CheckBox check;

        public SongHolder(View itemView) {
            super(itemView);
            play = itemView.findViewById(IdRes.mp_play);
            name = itemView.findViewById(IdRes.mp_name);
            duration = itemView.findViewById(IdRes.mp_duration);
            check = itemView.findViewById(IdRes.mp_check);
        }
    }
}

/*
 * Binds the picker grid from a list that mixes a camera tile with media items, and loads
 * thumbnails through requestManager. Selection is tracked by file path in selectedPaths and capped
 * by maxSelect. It only changes while both selectionMode and selectionEnabled are on. Callers read
 * maxReached after a tap to learn whether the tap was refused. playerHolder and playingPosition
 * track the one song being previewed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's media grid. In selection mode a tap checks or clears the file; a tap that would go
 * over maxSelect sets maxReached instead.
 */
public abstract class MediaPickerAdapter extends SelectableListAdapter<Object> {
    public final RequestManager requestManager;
    public final RequestOptions options;
    /**
     * Holds paths rather than positions, so checks follow the files when the list is reloaded or
     * reordered.
     */
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public int maxSelect = 15;
    public boolean maxReached;
    public boolean selectionMode;
    public boolean selectionEnabled;
    public boolean numberSelected;
    public final MediaPlayerHolder playerHolder = new MediaPlayerHolder();
    public int playingPosition = -1;

    public MediaPickerAdapter(Context context, RequestManager requestManager, RequestOptions options) {
        super(context);
        this.requestManager = requestManager;
        this.options = options;
    }

    public void setSelectionEnabled(boolean enabled) {
        this.selectionEnabled = enabled;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        refresh();
    }

    /**
     * Only adds: paths already selected are skipped, nothing is removed, and the maxSelect cap is
     * not checked here.
     */
    public void setSelected(List<String> paths) {
        if (paths != null) {
            for (String path : paths) {
                if (!selectedPaths.contains(path)) {
                    selectedPaths.add(path);
                }
            }
        }
    }

    @Override
    public void onItemTapped(int position) {
        // Cleared on every tap, so it reports only the latest one.
        maxReached = false;
        Object item = getItem(position);
        if (!selectionMode || !selectionEnabled || !(item instanceof MediaItem)) {
            return;
        }
        String path = ((MediaItem) item).path;
        if (selectedPaths.contains(path)) {
            selectedPaths.remove(path);
        } else if (selectedPaths.size() < maxSelect) {
            selectedPaths.add(path);
        } else {
            maxReached = true;
            return;
        }
        // Refused taps return above without a redraw, since nothing changed.
        notifyItemChanged(position);
    }

    /** Marks the previewed row as playing (1) or paused (2). */
    public void setPlayState(int position, int state) {
        // Writes the holder's state directly without touching the player, and redraws only the
        // given row.
        playerHolder.state = state;
        notifyItemChanged(position);
    }

    public void release() {
        playerHolder.release();
        // -1 means no row is previewing.
        playingPosition = -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Camera tiles are type 1 and media items type 0, although both use the same layout and
        // holder.
        return getItem(position) instanceof CameraItem ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new GridHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.mp_item_media, parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        GridHolder grid = (GridHolder) holder;
        Object item = getItem(position);
        if (item instanceof CameraItem) {
            // This runs before the camera icon is set because the holder may last have been bound
            // to a media item whose thumbnail was requested into this same view.
            requestManager.clear(grid.image);
            grid.image.setScaleType(ImageView.ScaleType.CENTER);
            grid.image.setImageResource(DrawableRes.mp_ic_camera);
            grid.duration.setText("");
            grid.check.setVisibility(View.GONE);
            return;
        }
        MediaItem media = (MediaItem) item;
        grid.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        requestManager.load(media.path, options).into(grid.image);
        // The stored duration is divided by 1000 before formatting, so 65000 becomes 65; a zero or
        // negative duration shows no text.
        grid.duration.setText(media.duration > 0 ? AdCommonUtils.formatDuration(media.duration / 1000) : "");
        grid.check.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        grid.check.setChecked(selectedPaths.contains(media.path));
    }

    public static final class GridHolder extends SelectableListAdapter.Holder {
        public final ImageView image;
        public final TextView duration;
        public final CheckBox check;

        public GridHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(IdRes.mp_image);
            duration = itemView.findViewById(IdRes.mp_duration);
            check = itemView.findViewById(IdRes.mp_check);
        }
    }
}

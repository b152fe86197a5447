/*
 * RecyclerView adapter over File items that reuses BucketAdapter's RowHolder and the mp_item_row
 * layout. bindItem picks each row's look from the file and from OptionPickerActivity's static
 * browsing state, currentFile and isAtRoot. Thumbnails load through requestManager with the shared
 * options.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.mediapicker.activity.OptionPickerActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

/**
 * The file browser's rows: folders with a folder icon, media files with a thumbnail. Below the
 * start folder the first row is the current folder, shown as the way up.
 */
public class FileListAdapter extends SelectableListAdapter<File> {
    public final RequestManager requestManager;
    public final RequestOptions options;
    public final int mediaTypes;

    public FileListAdapter(Context context, RequestManager requestManager, RequestOptions options, int mediaTypes) {
        super(context);
        this.requestManager = requestManager;
        this.options = options;
        this.mediaTypes = mediaTypes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new BucketAdapter.RowHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.mp_item_row, parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        BucketAdapter.RowHolder row = (BucketAdapter.RowHolder) holder;
        File file = getItem(position);
        // The row layout's count field is blanked, since file rows show no count.
        row.count.setText("");
        // The up row needs all three conditions: first position, not at the root, and the item
        // equal to the current folder. For example, while browsing a DCIM folder that sits at
        // position 0, that row shows the up label instead of "DCIM".
        if (position == 0 && !OptionPickerActivity.isAtRoot() && file.equals(OptionPickerActivity.currentFile)) {
            // The image view's load is cleared before the static folder icon is set, because the
            // row may have been bound to a file thumbnail earlier.
            requestManager.clear(row.image);
            row.image.setImageResource(DrawableRes.mp_ic_folder);
            row.name.setText(context.getString(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.string.mp_up_folder));
        } else if (file.isDirectory()) {
            requestManager.clear(row.image);
            row.image.setImageResource(DrawableRes.mp_ic_folder);
            row.name.setText(file.getName());
        } else {
            // Any file that is not a folder reaches this branch and is loaded by its path.
            requestManager.load(file.getPath(), options).into(row.image);
            row.name.setText(file.getName());
        }
    }
}

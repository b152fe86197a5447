/*
 * One row per Bucket shows its name, its item count and a thumbnail loaded from the first item's
 * path through the shared requestManager with the given options. Taps arrive through onItemTapped,
 * which only records the position in selectedIndex.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The picker's folder list; a tap makes the folder the selected one. */
public final class BucketAdapter extends SelectableListAdapter<Bucket> {
    public final RequestManager requestManager;
    public final RequestOptions options;
    public int selectedIndex;

    public BucketAdapter(Context context, RequestManager requestManager, RequestOptions options) {
        super(context);
        this.requestManager = requestManager;
        this.options = options;
    }

    @Override
    public void onItemTapped(int position) {
        selectedIndex = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row itself.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.mp_item_row, parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        RowHolder row = (RowHolder) holder;
        Bucket bucket = getItem(position);
        row.name.setText(bucket.name);
        // The count is the folder's item total as text, so three items show "3".
        row.count.setText(String.valueOf(bucket.items.size()));
        // An empty folder gets the folder icon, which also replaces any thumbnail a reused row was
        // showing.
        if (bucket.items.isEmpty()) {
            row.image.setImageResource(DrawableRes.mp_ic_folder);
        } else {
            requestManager.load(bucket.items.get(0).path, options).into(row.image);
        }
    }

    public static final class RowHolder extends SelectableListAdapter.Holder {
        public final ImageView image;
        public final TextView name;
        public final TextView count;

        public RowHolder(View itemView) {
            // Views are looked up once per row, so binding does no searches.
            super(itemView);
            image = itemView.findViewById(IdRes.mp_image);
            name = itemView.findViewById(IdRes.mp_name);
            count = itemView.findViewById(IdRes.mp_count);
        }
    }
}

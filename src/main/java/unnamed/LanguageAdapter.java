/*
 * Adapter over LanguageItem rows that draws one row's marker as selected and moves it on tap,
 * rebinding only the previous and the new row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

import java.util.List;

/** The language list; a tap selects the row, and selectedPosition names the selected item. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView selected;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvLanguageName);
            selected = itemView.findViewById(R.id.ivLanguageSelected);
        }
    }

    public final List<LanguageItem> items;
    public int selectedPosition;

    public LanguageAdapter(List<LanguageItem> items, int selectedPosition) {
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public final LanguageItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(items.get(position).nameRes);
        // The icon depends only on selectedPosition, so rebinding a row is enough to update its
        // marker.
        holder.selected.setImageResource(position == selectedPosition ? R.drawable.ic_circle_select : R.drawable.bg_pincode_selector);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, since a holder can
            // be rebound to another row; taps with NO_POSITION or on the current selection do
            // nothing.
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION || clicked == selectedPosition) {
                return;
            }
            int previous = selectedPosition;
            selectedPosition = clicked;
            // Example: with 2 selected, a tap on row 5 rebinds row 2 with the unselected icon and
            // row 5 with the selected one.
            notifyItemChanged(previous);
            notifyItemChanged(clicked);
        });
    }
}

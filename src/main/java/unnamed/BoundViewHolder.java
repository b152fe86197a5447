/*
 * Stores the view type given at construction in a final field, so binding code can branch on it
 * later.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder that also keeps the view type it was built for.
 */
public abstract class BoundViewHolder extends RecyclerView.ViewHolder {
    public final int viewType;

    public BoundViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }
}

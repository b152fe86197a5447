/*
 * Shows MileZa items in a RecyclerView; each row has a checkbox, an icon, a title, a date-and-size
 * line and a duration, and the checked flags can be read or set in bulk. onCreateViewHolder
 * inflates an ItemVaultBinding and wraps it in a VaultViewHolder, and bindItem fills that binding
 * from the item at the given position. getSelectedVaults and selectAll work over the same items
 * list that binding reads.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.model.MileZa;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Lists MileZa items with a checkbox each. The checked state lives on the items themselves.
 */
public final class VaultListAdapter extends BaseItemAdapter<MileZa> {
    public SelectionChangeListener selectionListener;

    public final class VaultViewHolder extends SelectableListAdapter.Holder {
        public ItemVaultBinding binding;

        public VaultViewHolder(LinearLayout root, ItemVaultBinding binding) {
            super(root);
            this.binding = binding;
        }
    }

    public VaultListAdapter(Context context) {
        super(context);
    }

    @Override
    public final SelectableListAdapter.Holder onCreateViewHolder(RecyclerView parent, int viewType) {
        ItemVaultBinding binding = ItemVaultBinding.inflate(LayoutInflater.from(this.context), parent);
        return new VaultViewHolder(binding.getRoot(), binding);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof VaultViewHolder) {
            final VaultViewHolder viewHolder = (VaultViewHolder) holder;
            final MileZa vault = getItem(position);
            viewHolder.binding.checkBox.setVisibility(View.VISIBLE);
            viewHolder.binding.checkBox.setChecked(vault.isChecked);
            // A new listener is set on every bind, because a recycled holder would otherwise keep
            // the listener built for an earlier item.
            viewHolder.binding.checkBox.setOnClickListener(new ViewClickListener(3, viewHolder, vault));
            // Type 0 gets a fixed music icon; every other type loads an image from newPath through
            // Glide.
            if (vault.type == 0) {
                viewHolder.binding.iconView.setImageResource(R.drawable.ic_music);
            } else {
                com.bumptech.glide.GlideRequestManagers.with(VaultListAdapter.this.context).load(vault.newPath).into(viewHolder.binding.iconView);
            }
            viewHolder.binding.titleView.setText(vault.name);
            // A positive timestamp adds a date before the size, separated by "  /  ". A value of
            // zero or below shows the size alone.
            if (vault.timeModified > 0) {
                TextView infoView = viewHolder.binding.infoView;
                StringBuilder info = new StringBuilder();
                long timeModified = vault.timeModified;
                // The Long is formatted as epoch milliseconds, and Locale.ROOT keeps the digits
                // and pattern independent of the device language.
                info.append(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Long.valueOf(timeModified)));
                info.append("  /  ");
                info.append(HashUtils.formatSize(vault.size));
                infoView.setText(info);
            } else {
                viewHolder.binding.infoView.setText(HashUtils.formatSize(vault.size));
            }
            if (vault.duration > 0) {
                // Integer division truncates, so a duration of 65999 passes 65 to the formatter.
                // The text is cleared otherwise, so a recycled row does not show the previous
                // item's duration.
                viewHolder.binding.durationView.setText(AdCommonUtils.formatDuration(vault.duration / 1000));
            } else {
                viewHolder.binding.durationView.setText("");
            }
        }
    }

    /**
     * Returns a new list of the checked items in list order; it is empty when none are checked.
     */
    public final ArrayList<MileZa> getSelectedVaults() {
        ArrayList<MileZa> selectedDirs = new ArrayList<>();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            MileZa vault = (MileZa) it.next();
            if (vault.isChecked) {
                selectedDirs.add(vault);
            }
        }
        return selectedDirs;
    }

    /**
     * Sets every item's flag, then calls refreshItems() once after the loop.
     */
    public final void selectAll(boolean isSelect) {
        Iterator it = items.iterator();
        while (it.hasNext()) {
            MileZa vault = (MileZa) it.next();
            if (vault.isChecked != isSelect) {
                vault.isChecked = isSelect;
            }
        }
        // The refresh runs even when no flag changed, so calling selectAll(true) twice redraws
        // both times.
        refreshItems();
    }
}

/*
 * Binds MileZa entries into rows of a selectable media list, each showing a thumbnail, the name, a
 * subtitle and an optional duration badge. onCreateViewHolder inflates a MediaItemBinding and
 * wraps it in an ItemViewHolder. onBindViewHolder fills that binding from the item at the given
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.model.MileZa;

public final class MileZaAdapter extends SelectableListAdapter<MileZa> {

    public MileZaAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left untouched.
        if (viewHolder instanceof ItemViewHolder) {
            viewHolder.itemView.setVisibility(View.VISIBLE);
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            MileZa vault = this.getItem(position);
            // Type 0 gets a fixed music icon, and every other type has its thumbnail loaded by
            // Glide from newPath.
            if (vault.type == 0) {
                holder.binding.thumbnail.setImageResource(R.drawable.ic_music);
            } else {
                Glide.with(this.activity)
                    .load(vault.newPath)
                    .into(holder.binding.thumbnail);
            }

            holder.binding.title.setText(vault.name);

            // Without a positive timeOpen, the subtitle holds only the formatted size.
            if (vault.timeOpen > 0) {
                // Shows how long ago the item was opened, followed by its size.
                long ago = System.currentTimeMillis() - vault.timeOpen;
                TextView tvDate = holder.binding.subtitle;
                StringBuilder sb = new StringBuilder();
                // Each unit is taken modulo the next larger one, counting a month as 30 days and a
                // year as 360, and only the largest nonzero unit is shown. For example, 90,000,000
                // ms gives 1 day with 1 hour left over, shown as "1 day before".
                long totalSeconds = (ago / 1000) % 60;
                long totalMinutes = (ago / (1000 * 60)) % 60;
                long totalHours = (ago / (1000 * 60 * 60)) % 24;
                long totalDays = (ago / (1000 * 60 * 60 * 24)) % 30;
                // The L makes this product long, since 1000*60*60*24*30 is 2,592,000,000, which
                // overflows int.
                long totalMonths = (ago / (1000 * 60 * 60 * 24 * 30L)) % 12;
                long totalYears = (ago / (1000 * 60 * 60 * 24 * 30L * 12));
                if (totalYears > 0) sb.append(totalYears).append(" year before");
                else if (totalMonths > 0) sb.append(totalMonths).append(" month before");
                else if (totalDays > 0) sb.append(totalDays).append(" day before");
                else if (totalHours > 0) sb.append(totalHours).append(" hour before");
                else if (totalMinutes > 0) sb.append(totalMinutes).append(" minute before");
                else sb.append(totalSeconds).append(" second before ");
                sb.append("  /  ").append(HashUtils.formatSize(vault.size));
                tvDate.setText(sb);
            } else {
                holder.binding.subtitle.setText(HashUtils.formatSize(vault.size));
            }

            if (vault.duration > 0) {
                // The duration is divided by 1000, so the formatter receives whole seconds.
                holder.binding.duration.setText(AdCommonUtils.formatDuration(vault.duration / 1000));
                holder.binding.duration.setVisibility(View.VISIBLE);
            } else {
                holder.binding.duration.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final SelectableListAdapter.Holder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        MediaItemBinding binding = MediaItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new ItemViewHolder(binding.getRoot(), binding);
    }

    public final class ItemViewHolder extends SelectableListAdapter.Holder {
        public MediaItemBinding binding;

        public ItemViewHolder(LinearLayout root, MediaItemBinding binding) {
            super(root);
            this.binding = binding;
        }

    }
}

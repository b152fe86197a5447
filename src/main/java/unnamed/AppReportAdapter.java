/*
 * Shows report records (IntruderRecord) in a RecyclerView, one card each, with the icon and label
 * of the app named by record.pkg, a formatted time and an optional image. onCreateViewHolder binds
 * the item layout's four children into an AccessReportItemBinding. onBindViewHolder then fills
 * them. A looked-up icon is stored back on the record, so later binds of that record skip the
 * PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AdIconView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

public final class AppReportAdapter extends BaseListAdapter<IntruderRecord> {

    public AppReportAdapter(Context context) {
        super(context);
    }

    @Override
    public final BaseListAdapter.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_layout_access_report, parent, false);
        // id tracks the lookup in progress, so the exception below names the first missing child.
        int id = com.grzegorzojdana.spacingitemdecoration.R.id.image;

        AdIconView image = (AdIconView) AppUtils.findChildViewById(com.grzegorzojdana.spacingitemdecoration.R.id.image, itemView);
        if (image != null) {
            id = R.id.logo;
            AdIconView logo = (AdIconView) AppUtils.findChildViewById(R.id.logo, itemView);
            if (logo != null) {
                id = com.google.firebase.messaging.R.id.time;
                TextView time = (TextView) AppUtils.findChildViewById(com.google.firebase.messaging.R.id.time, itemView);
                if (time != null) {
                    id = com.google.firebase.messaging.R.id.title;
                    TextView title = (TextView) AppUtils.findChildViewById(com.google.firebase.messaging.R.id.title, itemView);
                    if (title != null) {
                        // The cast requires the item layout root to be a CardView.
                        CardView cardView = (CardView) itemView;
                        AccessReportItemBinding binding = new AccessReportItemBinding(
                            cardView,
                            image,
                            logo,
                            time,
                            title
                        );

                        return new ViewHolder(cardView, binding);
                    }
                }
            }
        }

        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            IntruderRecord record = getItem(position);
            Context context = this.context;

            Drawable icon = record.icon;
            AppCompatImageView imageView = viewHolder.views.logo;

            // If this lookup fails, icon stays null both on the view and in record.icon, so the
            // lookup is tried again on the next bind.
            if (record.icon == null && context != null) {
                Drawable drawable = null;
                try {
                    drawable = context.getPackageManager().getApplicationIcon(record.pkg);
                } catch (Throwable t) {
                    // ignored
                }
                icon = drawable;
                record.icon = icon;
            }

            imageView.setImageDrawable(icon);

            TextView titleView = viewHolder.views.title;
            // Stays empty when the package lookup throws, so the row then shows a blank title.
            String appName = "";

            try {
                // The label is looked up on every bind and is not cached on the record.
                PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(record.pkg, 0);
                appName = pm.getApplicationLabel(appInfo).toString();
            } catch (Throwable t) {
                // ignored
            }

            titleView.setText(appName);

            // The record time is formatted by AdCommonUtils.formatDateTime and then placed into
            // the R.string.time format.
            viewHolder.views.time.setText(
                context.getString(R.string.time, AdCommonUtils.formatDateTime(record.time))
            );

            // Glide loads record.image only when it is neither null nor empty.
            if (!TextUtils.isEmpty(record.image)) {
                com.bumptech.glide.GlideRequestManagers.get(context)
                    .forContext(context)
                    .load(record.image)
                    .into(viewHolder.views.image);
            } else {
                // A recycled row drops the previous record's image.
                com.bumptech.glide.GlideRequestManagers.get(context).forContext(context).clear(viewHolder.views.image);
            }
        }
    }

    /**
     * Holds the binding so that bind can reach the four child views without repeated lookups.
     */
    public final class ViewHolder extends BaseListAdapter.ViewHolder {
        public final AccessReportItemBinding views;

        public ViewHolder(CardView itemView, AccessReportItemBinding views) {
            super(itemView);
            this.views = views;
        }
    }
}

/*
 * Shows a dialog when progress reports unread intruder reports, with a button that opens
 * IntruderDetectiveActivity. The list callbacks are left empty, since only the count matters here.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.lock.IntruderDetectiveActivity;

import java.util.List;

/**
 * Tells the user about failed unlocks since the reports were last seen, and offers to open them.
 */
public final class ReportDialogCallback implements ProgressListener {
    public final AppFragment fragment;

    public ReportDialogCallback(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(int unreadCount, long latestTime) {
        // Nothing is shown for a zero or negative count, or once the fragment is destroyed or
        // detached, because the builder needs a live context. latestTime is not read.
        if (unreadCount <= 0 || fragment.destroyed || fragment.getContext() == null) {
            return;
        }
        new AlertDialog.Builder(fragment.getContext())
                .setTitle(R.string.g2_report_title)
                .setMessage(fragment.getString(R.string.g2_report_message, unreadCount))
                .setNegativeButton(R.string.title_cancel, null)
                .setPositiveButton(R.string.g2_report_view, (dialog, which) ->
                        fragment.startActivity(new Intent(fragment.context, IntruderDetectiveActivity.class)))
                .show();
    }

    @Override
    public void onItemsLoaded(List<IntruderRecord> items) {
    }

    @Override
    public void onItemLoaded(IntruderRecord item) {
    }
}

/*
 * Handles the vault list's toolbar buttons, with kind choosing the action at construction. One
 * kind opens a sort bottom sheet, one confirms and then deletes the checked files through the view
 * model, and the rest launch the image picker.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.media.MediaSelectActivity;
import com.mileza.applocker.model.MileZa;

import java.util.ArrayList;

/** Vault list actions: 0 opens the sort menu, 1 deletes the checked files, 2 adds images. */
public final class MediaSelectActionClickListener implements View.OnClickListener {
    public final MediaSelectActivity activity;
    public final int kind;

    public MediaSelectActionClickListener(MediaSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                final BottomSheetDialog dialog = new BottomSheetDialog(activity);
                // Inflated without a parent; the bottom sheet takes the root as its content
                // further down.
                final SortMenuBinding menu = SortMenuBinding.inflate(LayoutInflater.from(activity), null, false);
                // false refreshes the name row's icon and true the number row's, matching the
                // second argument of sortMedia.
                activity.updateSortIcon(menu, false);
                activity.updateSortIcon(menu, true);
                // Each row flips its own order: the flags hold the next sort's direction.
                menu.sortByName.setOnClickListener(v -> activity.sortMedia(menu, false, activity.viewModel.nextNameSortDescending));
                // The flag is read when the row is tapped, not when the sheet opens, so it
                // reflects any sort made since then.
                menu.sortByNumber.setOnClickListener(v -> activity.sortMedia(menu, true, activity.viewModel.nextNumberSortDescending));
                dialog.setContentView(menu.getRoot());
                dialog.show();
                return;
            }
            case 1: {
                // Taken before the dialog opens, so the confirmation deletes exactly the files
                // checked at this moment.
                final ArrayList<MileZa> selected = activity.adapter.getSelectedVaults();
                if (selected.isEmpty()) {
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.title_delete_selected)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (d, which) -> {
                            for (MileZa item : selected) {
                                activity.viewModel.deleteVault(item);
                            }
                            // Runs only after OK; cancel leaves the selection and the files as
                            // they are.
                            activity.binding.selectAll.setChecked(false);
                        })
                        .show();
                return;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                ImagePermissionHelper picker = new ImagePermissionHelper();
                picker.setMaxCount(100);
                picker.showCamera();
                // The result comes back to the activity under request code 2222, with up to 100
                // images and a camera option.
                picker.start(activity, 2222);
                return;
            }
        }
    }
}

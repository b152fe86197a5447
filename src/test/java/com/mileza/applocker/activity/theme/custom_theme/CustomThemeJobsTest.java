/*
 * Covers building a custom lock theme: My themes opens a type chooser, the editor changes key and
 * background colours through the colour picker and a fill-or-picture screen, and saving writes a
 * theme row plus a thumbnail file. It reuses ThemeJobsTest's helpers to move between screens,
 * settle and read the theme table, and custom picks out the one row whose isDefault is false.
 * Colours are chosen by finding the swatch grid in the latest dialog and clicking the swatch with
 * the wanted background colour. The second test runs with native graphics so the saved thumbnail's
 * pixels can be decoded and checked.
 */
package com.mileza.applocker.activity.theme.custom_theme;

import static com.mileza.applocker.activity.theme.ThemeJobsTest.fromThemePage;
import static com.mileza.applocker.activity.theme.ThemeJobsTest.next;
import static com.mileza.applocker.activity.theme.ThemeJobsTest.preview;
import static com.mileza.applocker.activity.theme.ThemeJobsTest.rows;
import static com.mileza.applocker.activity.theme.ThemeJobsTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.theme.PreviewThemeActivity;
import com.mileza.applocker.activity.theme.my_theme.MyThemeActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.Theme;
import com.mileza.applocker.widget.color_dialog.ColorPickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.LockSettings;

/** J16: a custom theme made from My themes, saved with its snapshot, listed, and removed. */
@RunWith(RobolectricTestRunner.class)
public class CustomThemeJobsTest {
    /**
     * The first preset colour, used wherever a known swatch must be picked and later compared with
     * saved fields.
     */
    private static final int RED = ColorPickerDialog.PRESET_COLORS[0];

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /** Taps the swatch of the colour in the open colour picker. */
    private static void pick(int color) {
        // The picker is the latest dialog, and its grid is found by walking the decor view rather
        // than by id.
        GridLayout grid = findGrid(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View swatch = grid.getChildAt(i);
            // Each swatch's background is a GradientDrawable whose colour list's default colour is
            // the swatch colour; the first match is clicked.
            if (((android.graphics.drawable.GradientDrawable) swatch.getBackground()).getColor().getDefaultColor() == color) {
                swatch.performClick();
                return;
            }
        }
        throw new AssertionError("no swatch");
    }

    /**
     * Depth-first search that returns the first GridLayout, the view itself included, or null when
     * the tree holds none.
     */
    private static GridLayout findGrid(View view) {
        if (view instanceof GridLayout) {
            return (GridLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridLayout grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    /**
     * Returns the only non-default row, or null when there is none; a second such row fails the
     * test.
     */
    private static Theme custom() throws Exception {
        Theme found = null;
        for (Theme row : rows()) {
            if (!row.isDefault) {
                assertNull("more than one custom theme", found);
                found = row;
            }
        }
        return found;
    }

    @Test
    public void aPinThemeWithAChosenKeyColourIsSavedListedAndRemoved() throws Exception {
        MyThemeActivity mine = fromThemePage(R.id.my_themes, MyThemeActivity.class);
        // With no custom theme yet, My themes shows its empty view.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.view_no_data).getVisibility());
        mine.findViewById(R.id.materialButton).performClick();
        settle();
        CustomThemeActivity choose = Robolectric.buildActivity(CustomThemeActivity.class,
                next(mine, CustomThemeActivity.class)).setup().get();
        // view_drawing leads to the editor with type 0, which is saved as lock type 0 below.
        choose.findViewById(R.id.view_drawing).performClick();
        Intent editor = next(choose, CustomPatternActivity.class);
        assertEquals(0, editor.getIntExtra("type", -1));

        CustomPatternActivity activity = Robolectric.buildActivity(CustomPatternActivity.class, editor).setup().get();
        settle();
        activity.findViewById(R.id.view_01).performClick();
        // view_01 opens the picker, and picking red shows check_view_1.
        pick(RED);
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.check_view_1).getVisibility());
        activity.findViewById(R.id.btn_save).performClick();
        settle();

        // Saving stores red as clickColor, keeps lock type 0, leaves the theme unselected and
        // writes a non-empty thumbnail file.
        Theme saved = custom();
        assertEquals(RED, saved.clickColor);
        assertEquals(0, saved.lockType);
        assertFalse(saved.isSelected);
        assertTrue(new File(saved.thumbnailPath).length() > 0);

        // Saving also starts My themes, which now lists the one custom theme and hides the empty
        // view.
        MyThemeActivity listed = Robolectric.buildActivity(MyThemeActivity.class,
                next(activity, MyThemeActivity.class)).setup().get();
        settle();
        RecyclerView list = listed.findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, listed.findViewById(R.id.view_no_data).getVisibility());

        // Removing it from its preview, after a confirmation.
        PreviewThemeActivity preview = preview(listed, list, 0);
        // Unlike seeded themes, a custom theme offers removal from its preview, behind a
        // confirmation dialog.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.remove_theme).getVisibility());
        preview.findViewById(R.id.remove_theme).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        // The negative button keeps the same row.
        assertEquals(saved.themeId, custom().themeId);
        preview.findViewById(R.id.remove_theme).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The positive button deletes the row and finishes the preview, and the list screen that
        // is already open shows its empty view again without being rebuilt.
        assertTrue(preview.isFinishing());
        assertNull(custom());
        assertEquals(View.VISIBLE, listed.findViewById(R.id.view_no_data).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBackgroundComesBackAsAColourOrAPictureAndAClosedPickerChangesNothing() throws Exception {
        CustomPatternActivity activity = Robolectric.buildActivity(CustomPatternActivity.class).setup().get();
        settle();
        // Built with no Intent, the editor starts with lockType 1.
        assertEquals(1, activity.theme.lockType);
        activity.findViewById(R.id.view_02).performClick();
        // Dismissing the picker that view_02 opened leaves selectColor at 0.
        ShadowDialog.getLatestDialog().dismiss();
        settle();
        assertEquals(0, activity.theme.selectColor);

        activity.findViewById(R.id.view_03).performClick();
        // The same Intent is used again below to build a second copy of the fill screen.
        Intent fill = next(activity, FillAndImageActivity.class);
        FillAndImageActivity fillScreen = Robolectric.buildActivity(FillAndImageActivity.class, fill).setup().get();
        // view_pin opens the picker, and picking a colour ends the screen at once with RESULT_OK.
        fillScreen.findViewById(R.id.view_pin).performClick();
        pick(RED);
        assertTrue(fillScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(fillScreen).getResultCode());
        // Robolectric does not pass results between built activities on its own, so the result
        // Intent is handed to the editor by hand.
        shadowOf(activity).receiveResult(fill, Activity.RESULT_OK, shadowOf(fillScreen).getResultIntent());
        settle();
        // A colour result sets backgroundColor and clears backgroundImage.
        assertEquals(RED, activity.theme.backgroundColor);
        assertNull(activity.theme.backgroundImage);

        // A picture from the picker (request 2222) is handed back as KEY_PATH and wins over the colour.
        File photo = new File(activity.getFilesDir(), "a.png");
        // A 300 by 400 all-green PNG in app storage, so any corner of a thumbnail that covers the
        // whole picture reads green.
        Bitmap green = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FillAndImageActivity pictureScreen = Robolectric.buildActivity(FillAndImageActivity.class, fill).setup().get();
        // The picture's path is fed in the output list as the result of request 2222.
        pictureScreen.onActivityResult(2222, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("output", new ArrayList<>(Arrays.asList(photo.getPath()))));
        activity.findViewById(R.id.view_03).performClick();
        // next consumes the editor's new start of the fill screen, and the picture screen's result
        // is delivered against it.
        shadowOf(activity).receiveResult(next(activity, FillAndImageActivity.class), Activity.RESULT_OK,
                shadowOf(pictureScreen).getResultIntent());
        settle();
        // A picture result sets backgroundImage and resets backgroundColor to 0.
        assertEquals(photo.getPath(), activity.theme.backgroundImage);
        assertEquals(0, activity.theme.backgroundColor);

        // The saved preview shows the whole picture, out to its far corner.
        activity.findViewById(R.id.btn_save).performClick();
        settle();
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(custom().thumbnailPath)) {
            saved = BitmapFactory.decodeStream(in);
        }
        // The bottom-right pixel of the decoded thumbnail is green, so the picture reaches that
        // corner.
        assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() - 1, saved.getHeight() - 1));
    }
}

/*
 * Exercises the theme screens reached from the main screen's third pager page: the library with a
 * PIN tab and a pattern tab, the topic grid, the preview screen and applying a theme. setUp stores
 * the password 1234 with lock type 0 and waits for the seeded theme rows. Each step then calls
 * settle, which drains ThemeViewModel's executor and idles the main looper several times so
 * database reads and UI posts both finish. rows reads the table the way the app does, and
 * fromThemePage, next and preview chain screens by taking the next started Intent and building the
 * activity it names. These helpers are public static so the custom theme tests can reuse them.
 */
package com.mileza.applocker.activity.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.mileza.applocker.Screens.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.activity.lock.LoginActivity;
import com.mileza.applocker.activity.lock.SetPassActivity;
import com.mileza.applocker.activity.theme.library_theme.ThemeLibraryActivity;
import com.mileza.applocker.activity.theme.library_theme.TopicThemeLibraryActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.Theme;
import com.mileza.applocker.viewmodel.ThemeViewModel;
import com.mileza.applocker.widget.pattrern.PatternLockView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.CreatePassFragment;
import unnamed.DisposableHandle;
import unnamed.LockSettings;
import unnamed.ResultObserver;
import unnamed.ThemeFragment;

/** J15: the Theme page, the library's PIN and pattern tabs, preview and apply. */
@RunWith(RobolectricTestRunner.class)
public class ThemeJobsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LockSettings settings = LockSettings.getInstance(app);
        // LOGIN is written straight into the preferences and the lock type through putInt, so
        // screens that need a password find one set, with type 0.
        settings.preferences.edit().putString("LOGIN", "1234").apply();
        settings.putInt(0, "KEY_TYPE_LOCK");
        // Polls up to 50 times, 20 ms apart (about one second), until there are at least 20 rows;
        // if they never arrive, setUp carries on and the tests' counts fail instead.
        for (int i = 0; i < 50 && rows().size() < 20; i++) {
            Thread.sleep(20);
        }
    }

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /**
     * Ten rounds of waiting for a no-op on ThemeViewModel.executor, sleeping 20 ms and advancing
     * the main looper 3 seconds, so work that hops between the executor and the main thread
     * several times, or is posted with a delay under 3 seconds, has run.
     */
    public static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            // get() blocks until the empty task has run on the executor.
            ThemeViewModel.executor.submit(() -> { }).get();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    /** The theme table, read on a worker thread as the app does. */
    public static List<Theme> rows() throws Exception {
        List<Theme> rows = new ArrayList<>();
        // The read runs on AppDatabase.executor and get() waits for that task; rows is filled in
        // onSuccess, and an error is dropped, which leaves the list empty.
        AppDatabase.executor.submit(() -> AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getThemeDao()
                .loadAll().subscribe(new ResultObserver() {
                    public void onSubscribe(DisposableHandle d) {
                    }

                    public void onSuccess(Object o) {
                        // The result arrives untyped and is cast to the row list.
                        rows.addAll((List<Theme>) o);
                    }

                    public void onError(Throwable e) {
                    }
                })).get();
        return rows;
    }

    public static Intent next(Activity activity, Class<?> expected) {
        // Robolectric's getNextStartedActivity removes the Intent it returns, so each call moves
        // one step along the started screens.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The library's page of the given tab, laid out. */
    private static RecyclerView page(ThemeLibraryActivity library, int tab) {
        ViewPager pager = library.findViewById(R.id.view_pager);
        // Fails if the pager is not on the requested tab, so a tab switch that did not happen is
        // caught here rather than as a wrong count.
        assertEquals(tab, pager.getCurrentItem());
        for (Fragment fragment : library.getSupportFragmentManager().getFragments()) {
            // Each library page fragment carries its tab index under mode, and its root view is
            // the RecyclerView; fragments without a view are skipped.
            if (fragment.getView() != null && fragment.getArguments().getInt("mode") == tab) {
                return (RecyclerView) fragment.getView();
            }
        }
        throw new AssertionError("no page " + tab);
    }

    /** Opens the main screen's Theme page and taps one of its entries. */
    public static <T extends Activity> T fromThemePage(int entry, Class<T> screen) throws Exception {
        // A fresh main screen is built on every call, so each call starts from setup rather than
        // from an earlier screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ThemeFragment) {
                fragment.requireView().findViewById(entry).performClick();
            }
        }
        settle();
        // The target screen is built from the Intent the click started, so it sees the same
        // extras.
        T activity = Robolectric.buildActivity(screen, next(main, screen)).setup().get();
        settle();
        return activity;
    }

    private static ThemeLibraryActivity openLibrary() throws Exception {
        return fromThemePage(R.id.theme_library, ThemeLibraryActivity.class);
    }

    /** Taps the item of the list and opens the preview it asks for. */
    public static PreviewThemeActivity preview(Activity from, RecyclerView list, int position) throws Exception {
        // Scrolling and settling first lays the item out, because findViewHolderForAdapterPosition
        // gives holders only for laid-out positions.
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        PreviewThemeActivity preview = Robolectric.buildActivity(PreviewThemeActivity.class,
                next(from, PreviewThemeActivity.class)).setup().get();
        settle();
        return preview;
    }

    @Test
    public void theThemePageOpensTheLibraryOfTheSeededPinAndPatternThemes() throws Exception {
        ThemeLibraryActivity library = openLibrary();
        List<String> pin = new ArrayList<>();
        List<String> pattern = new ArrayList<>();
        // Rows with lockType 0 go to the PIN list and all others to the pattern list.
        for (Theme row : rows()) {
            (row.lockType == 0 ? pin : pattern).add(row.backgroundImage);
        }
        // The PIN tab shows exactly the 10 PIN rows.
        assertEquals(10, page(library, 0).getAdapter().getItemCount());
        assertEquals(pin.size(), page(library, 0).getAdapter().getItemCount());

        // Tapping tab2 moves the pager to page 1 and turns that tab's text white.
        library.findViewById(R.id.tab2).performClick();
        settle();
        assertEquals(pattern.size(), page(library, 1).getAdapter().getItemCount());
        assertEquals(app.getColor(R.color.white), ((android.widget.TextView) library.findViewById(R.id.tab2)).getCurrentTextColor());

        ((ViewPager) library.findViewById(R.id.view_pager)).setCurrentItem(0);
        // Moving the pager itself back to page 0 also recolours tab1, so the highlight follows the
        // pager and not only taps.
        settle();
        assertEquals(app.getColor(R.color.white), ((android.widget.TextView) library.findViewById(R.id.tab1)).getCurrentTextColor());

        // Topics: every bundled theme in one grid; a tap previews it.
        TopicThemeLibraryActivity topics = fromThemePage(R.id.topic_themes, TopicThemeLibraryActivity.class);
        RecyclerView grid = topics.findViewById(R.id.rv_list);
        // The grid holds every row with the PIN rows first: with 10 PIN rows, position 10 is the
        // first pattern row.
        assertEquals(pin.size() + pattern.size(), grid.getAdapter().getItemCount());
        assertEquals(pattern.get(0), preview(topics, grid, 10).theme.backgroundImage);
    }

    @Test
    public void applyingAPinThemeUnderAPinLockSelectsOnlyItAndTheLoginScreenUsesIt() throws Exception {
        ThemeLibraryActivity library = openLibrary();
        // Previews the third PIN theme, at position 2; a seeded theme shows no remove button.
        PreviewThemeActivity preview = preview(library, page(library, 0), 2);
        assertEquals(View.GONE, preview.findViewById(R.id.remove_theme).getVisibility());
        preview.findViewById(R.id.materialButton).performClick();
        settle();
        // The preview finishes on apply because the theme's lock type matches the stored type 0.
        assertTrue(preview.isFinishing());

        List<Theme> selected = new ArrayList<>();
        for (Theme row : rows()) {
            if (row.isSelected) {
                selected.add(row);
            }
        }
        // Exactly one row is selected after applying, so applying clears any earlier selection.
        assertEquals(1, selected.size());
        assertEquals(preview.theme.backgroundImage, selected.get(0).backgroundImage);
        assertEquals(0, selected.get(0).lockType);

        // A login screen built now takes the selected row as its theme and draws a background.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        assertEquals(selected.get(0).themeId, login.theme.themeId);
        assertNotNull(login.binding.ivBackground.getDrawable());
    }

    @Test
    public void applyingAPatternThemeUnderAPinLockAsksForAPatternFirst() throws Exception {
        ThemeLibraryActivity library = openLibrary();
        library.findViewById(R.id.tab2).performClick();
        settle();
        PreviewThemeActivity preview = preview(library, page(library, 1), 0);
        preview.findViewById(R.id.materialButton).performClick();
        settle();
        // A pattern theme under lock type 0 neither finishes the preview nor selects anything; a
        // question dialog opens instead.
        assertFalse(preview.isFinishing());
        for (Theme row : rows()) {
            assertFalse(row.isSelected);
        }

        // Cancel closes the question and changes nothing; OK goes to set-password.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_can).performClick();
        // Cancel starts no screen, so the button is tapped again to bring the dialog back.
        assertNull(shadowOf(preview).getNextStartedActivity());
        preview.findViewById(R.id.materialButton).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent setPass = next(preview, SetPassActivity.class);
        // The chosen theme reaches SetPassActivity as the KEY_THEME parcelable.
        assertEquals(preview.theme.backgroundImage, ((Theme) setPass.getParcelableExtra("KEY_THEME")).backgroundImage);

        SetPassActivity activity = Robolectric.buildActivity(SetPassActivity.class, setPass).setup().get();
        settle();
        CreatePassFragment create = (CreatePassFragment) current(activity);
        // The set-password screen opens with lockType 2, matching the pattern theme.
        assertEquals(2, create.lockType);

        // The pattern drawn twice becomes the password and the theme the selected one.
        draw(create.requireView().findViewById(R.id.pattern_lock_view));
        // btn_create takes the first drawing and swaps in the confirm step, so current is read
        // again for the second drawing.
        tap(create.requireView().findViewById(R.id.btn_create));
        settle();
        draw(current(activity).requireView().findViewById(R.id.pattern_lock_view));
        tap(current(activity).requireView().findViewById(R.id.btn_confirm_password));
        settle();
        // After confirming, the stored lock type is 2 and only the previewed theme is selected.
        assertEquals(2, LockSettings.getInstance(app).getInt("KEY_TYPE_LOCK"));
        assertTrue(activity.isFinishing());
        for (Theme row : rows()) {
            assertEquals(row.backgroundImage.equals(preview.theme.backgroundImage), row.isSelected);
        }
    }

    /**
     * The fragment hosted in the container at this moment, which changes between the create and
     * confirm steps.
     */
    private static Fragment current(SetPassActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    /** An L through the top row and down the right column. */
    private static void draw(PatternLockView view) {
        // Cells are {row, column} pairs: (0,0) to (0,2) along the top, then (1,2) and (2,2) down
        // the right side.
        int[][] cells = {{0, 0}, {0, 1}, {0, 2}, {1, 2}, {2, 2}};
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // The first event is ACTION_DOWN, the last ACTION_UP and the three between
            // ACTION_MOVE, all with the same timestamp.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // centerX takes the column and centerY the row, which is why the indices appear
            // swapped.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.centerX(cells[i][1]), view.centerY(cells[i][0]), 0));
        }
    }

}

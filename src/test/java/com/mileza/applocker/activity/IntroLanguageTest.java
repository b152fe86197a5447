/*
 * Follows the first run. Picking a language on ActivityLanguage stores its code under
 * language_code, opens IntroActivity, and a later SplashActivity applies that locale. With a
 * language already stored, the splash opens the intro, whose Next button leads to SetPassActivity
 * after three taps. A second splash then skips the intro because intro_screen is set.
 */
package com.mileza.applocker.activity;

import static com.mileza.applocker.Screens.nextScreen;
import static com.mileza.applocker.Screens.settle;
import static com.mileza.applocker.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.language.ActivityLanguage;
import com.mileza.applocker.activity.lock.SetPassActivity;
import com.mileza.applocker.data.repository.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LockSettings;

/** The language chosen on first run is stored and applied, and the intro shows once only. */
@RunWith(RobolectricTestRunner.class)
public class IntroLanguageTest {

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    @Test
    public void aChosenLanguageIsStoredAndTheIntroFollows() throws Exception {
        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class).setup().get();
        settle();
        RecyclerView list = language.findViewById(R.id.rvLanguage);
        // The holder exists only if row 2 has been laid out; otherwise this is null and throws.
        // The test expects this row to store "es".
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // A touch tap rather than performClick, as Screens.tap notes these buttons need.
        tap(language.findViewById(R.id.btnDone));
        settle();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(language);
        assertEquals("es", preferences.getString("language_code", null));
        assertEquals(IntroActivity.class, nextScreen(language));

        // A fresh splash built after the choice must already carry the Spanish locale as its first
        // configuration locale.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("es", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theIntroShowsOnceAndItsLastPageLeadsToSetPassword() throws Exception {
        // apply updates the in-memory preferences at once, so the splash built next already reads
        // "en".
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("language_code", "en").apply();
        Activity firstSplash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        assertEquals(IntroActivity.class, nextScreen(firstSplash));

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        settle();
        // The third tap is expected to leave the last page and start SetPassActivity.
        for (int page = 0; page < 3; page++) {
            tap(intro.findViewById(R.id.btnNext));
            settle();
        }
        assertEquals(SetPassActivity.class, nextScreen(intro));

        Activity secondSplash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        // intro_screen, now true, makes the second splash go straight to setting the password.
        assertEquals(SetPassActivity.class, nextScreen(secondSplash));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(intro).getBoolean("intro_screen", false));
    }
}

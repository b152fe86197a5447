/*
 * After an interstitial ad finishes, saves the theme's thumbnail path, submits a theme task to the
 * view model's executor, then opens MyThemeActivity. Any Throwable is ignored, so if one step
 * fails, the steps after it are skipped without notice.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AdActivity;

import com.mileza.applocker.activity.theme.my_theme.MyThemeActivity;
import com.mileza.applocker.viewmodel.ThemeViewModel;

public final class ThemeSaveCallback extends AdActivity.InterstitialCallback {
    public final PatternThemeHandler owner;
    public final String thumbnailPath;

    public ThemeSaveCallback(PatternThemeHandler owner, String thumbnailPath) {
        // AdActivity.InterstitialCallback is an inner class, so its enclosing instance is supplied
        // through this qualified super call.
        owner.activity.super();
        this.owner = owner;
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public void onComplete(AdNetwork network) {
        try {
            // Set before the task is submitted, because the task receives the same theme object.
            owner.activity.theme.thumbnailPath = thumbnailPath;
            ThemeViewModel viewModel = owner.activity.themeViewModel;
            ThemeViewModel.executor.execute(new ThemeTask(viewModel, owner.activity.theme, 2));
            owner.activity.activityLauncher.launch(new Intent(owner.activity,
                    MyThemeActivity.class));
        } catch (Throwable ignored) {
        }
    }
}

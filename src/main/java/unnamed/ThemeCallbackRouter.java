/*
 * Routes a confirm-dialog answer by kind; case 9 and default share one branch, so every kind ends
 * up in it.
 */
package unnamed;

import com.mileza.applocker.activity.theme.PreviewThemeActivity;
import com.mileza.applocker.viewmodel.ThemeViewModel;

/**
 * Answers of the theme screens' confirm dialogs; kind picks the branch. 9: the preview's
 * "remove theme" was confirmed, so the theme is deleted and the preview closes.
 */
public final class ThemeCallbackRouter implements ConfirmDialog.Listener {
    public final Object target;
    public final int kind;

    public ThemeCallbackRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 9:
            default:
                // target must be a PreviewThemeActivity here, otherwise the cast throws
                // ClassCastException.
                PreviewThemeActivity activity = (PreviewThemeActivity) target;
                // The ThemeTask built with 1 is only queued on ThemeViewModel.executor; finish is
                // called right away, not after the task has run.
                ThemeViewModel.executor.execute(new ThemeTask(activity.viewModel, activity.theme, 1));
                activity.finish();
        }
    }

    public final void release() {
    }
}

/*
 * Starts PreviewThemeActivity for a tapped theme, passing the Theme object under the extra "key".
 * putExtra accepts the object only because Theme is Parcelable or Serializable.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mileza.applocker.activity.theme.PreviewThemeActivity;
import com.mileza.applocker.model.Theme;

/**
 * Opens the preview of a tapped bundled theme.
 */
public final class TopicThemeItemListener implements TopicThemeAdapter.Listener {
    public final Activity activity;

    public TopicThemeItemListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(Theme theme) {
        Intent intent = new Intent(activity, PreviewThemeActivity.class);
        intent.putExtra("key", theme);
        activity.startActivity(intent);
    }
}

/*
 * Builds the theme page by inflating fragment_theme and wiring three entries. The library and
 * my-themes entries use ThemeNavigationClickListener with kinds 0 and 1, and the topic entry opens
 * TopicThemeLibraryActivity through navigate and an ActivityStarter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.theme.library_theme.TopicThemeLibraryActivity;

/**
 * The Themes page of the main screen: entries to the theme library, the user's own themes and the
 * topics.
 */
public class ThemeFragment extends BaseFragment implements ThemeScreen {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_theme, container, false);
        // The listeners keep a reference to this fragment and are all set before the view is
        // returned; container only supplies layout params because attachToRoot is false.
        root.findViewById(R.id.theme_library).setOnClickListener(new ThemeNavigationClickListener(this, 0));
        root.findViewById(R.id.my_themes).setOnClickListener(new ThemeNavigationClickListener(this, 1));
        root.findViewById(R.id.topic_themes).setOnClickListener(
                v -> navigate(new ActivityStarter(this, TopicThemeLibraryActivity.class)));
        return root;
    }
}

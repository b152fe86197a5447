package unnamed;

/**
 * The Themes page of the main screen; the theme screen's entries and navigation live in
 * ThemeScreen.
 */
public class ThemeFragment extends ThemeScreen {
}

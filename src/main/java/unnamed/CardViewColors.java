/*
 * Holds CardView color resource IDs as compile-time int constants, which javac inlines into
 * callers, so changed values reach a caller only after that caller is recompiled.
 */
package unnamed;

/**
 * Color resource IDs used by CardView.
 */
public final class CardViewColors {

  public static final int cardview_shadow_start_color = 2131099727;

  public static final int cardview_shadow_end_color = 2131099726;

  public static final int cardview_dark_background = 2131099724;

  public static final int cardview_light_background = 2131099725;
}

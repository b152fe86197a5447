/*
 * Re-exports the Material library's design_bottom_sheet view id.
 */
package unnamed;

public final class MaterialIds {
    public static final int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
}

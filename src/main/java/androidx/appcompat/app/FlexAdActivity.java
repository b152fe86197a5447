package androidx.appcompat.app;

/**
 * Link of the ad chain between AdActivity and NativeAdRecyclerActivity.
 */
public class FlexAdActivity extends AdActivity {
}

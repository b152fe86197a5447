/*
 * A network implements three banner sizes, each added to a view group with or without an AdSpec
 * and reporting to an AdEventListener; populateBannerView puts an already loaded banner object
 * into a view group and returns a boolean; adDestroy releases what was added to that group.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A network's banner adapter: adds its banners to a slot and releases them. */
public abstract class BannerAdBridge {
    public abstract void addBanner(Context context, ViewGroup viewGroup, AdEventListener listener);

    public abstract void addLargeBanner(Context context, ViewGroup viewGroup, AdEventListener listener);

    public abstract void addRectangleBanner(Context context, ViewGroup viewGroup, AdEventListener listener);

    public abstract boolean populateBannerView(Object banner, ViewGroup viewGroup);

    public abstract void addBanner(Context context, ViewGroup viewGroup, AdSpec adSpec, AdEventListener listener);

    public abstract void addLargeBanner(Context context, ViewGroup viewGroup, AdSpec adSpec, AdEventListener listener);

    public abstract void addRectangleBanner(Context context, ViewGroup viewGroup, AdSpec adSpec, AdEventListener listener);

    public abstract void adDestroy(ViewGroup viewGroup);
}

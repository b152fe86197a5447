package android.support.customtabs;

import android.os.IInterface;

/** Binder interface through which a custom tab reports to its session. */
public interface ICustomTabsCallback extends IInterface {
}

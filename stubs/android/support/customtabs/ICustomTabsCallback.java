// Stand-in for Custom Tabs (android.support.customtabs AIDL): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package android.support.customtabs;

import android.os.IInterface;

/** Binder interface through which a custom tab reports to its session. */
public interface ICustomTabsCallback extends IInterface {
}

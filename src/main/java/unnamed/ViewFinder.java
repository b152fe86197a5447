package unnamed;

import android.view.View;

public final class ViewFinder {
    public static View findChildViewById(int id, View rootView) {
        return AdCommonUtils.findChildViewById(id, rootView);
    }
}

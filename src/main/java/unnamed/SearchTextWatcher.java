/*
 * Reacts only after each edit, sending the whole current text to both adapters' filters and
 * toggling the clear icon.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mileza.applocker.activity.lock.SearchActivity;

/**
 * Filters both lists of the search screen as the user types.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        activity.appLockAdapter.filter(text);
        activity.unlockAdapter.filter(text);
        // INVISIBLE rather than GONE keeps the icon's space, so the search row does not shift as
        // text appears or empties.
        activity.binding.ivClearSearch.setVisibility(text.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
}

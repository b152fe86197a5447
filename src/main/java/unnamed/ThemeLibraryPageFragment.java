/*
 * Builds one library page in code: a full-size RecyclerView laid out as a two-column grid and
 * filled by a TopicThemeAdapter for the mode stored in the arguments. Taps on its items go to a
 * TopicThemeItemListener bound to the host activity. Pages are meant to be made through
 * newInstance, which stores the mode that onCreateView later reads.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.recycler.WrapGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of the theme library: a two-column grid of the bundled themes of one mode (argument
 * "mode": 0 PIN, 1 pattern). A tap opens the preview.
 */
public final class ThemeLibraryPageFragment extends BaseFragment {
    public TopicThemeAdapter adapter;

    public static ThemeLibraryPageFragment newInstance(int colorMode) {
        ThemeLibraryPageFragment fragment = new ThemeLibraryPageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("mode", colorMode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // requireArguments throws when no arguments are set, but newInstance always sets them. A
        // missing "mode" key falls back to 0, the PIN themes.
        adapter = new TopicThemeAdapter(inflater.getContext(), requireArguments().getInt("mode", 0));
        // The listener is attached before setAdapter, and the adapter reads it only at tap time.
        adapter.onItemClickListener = new TopicThemeItemListener(requireActivity());
        list.setAdapter(adapter);
        list.setLayoutManager(new WrapGridLayoutManager(inflater.getContext(), 2));
        return list;
    }
}

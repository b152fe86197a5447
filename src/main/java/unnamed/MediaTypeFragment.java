/*
 * Shows one media type's vault files in a list. newInstance stores the type in the arguments, and
 * onCreate reads it back. onViewCreated then wires the adapter and starts observing the view
 * model's list for that type.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mileza.applocker.viewmodel.MileZaViewModel;

/**
 * One tab of the vault home: the recently opened files of one media type (-1 all, 0 sound,
 * 1 video, 2 image), newest first.
 */
public class MediaTypeFragment extends BaseFragment {
    public static final int DEFAULT_TYPE = -1;
    public MileZaViewModel viewModel;
    public MileZaAdapter adapter;
    public FragmentMediaTypeBinding binding;
    public int mediaType = DEFAULT_TYPE;

    public static MediaTypeFragment newInstance(int type) {
        MediaTypeFragment fragment = new MediaTypeFragment();
        Bundle args = new Bundle();
        // The framework restores arguments when it recreates the fragment, so the type survives
        // where a plain field would not.
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments or a missing key leave the default -1, the all-types list.
            mediaType = getArguments().getInt("type", DEFAULT_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMediaTypeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so every tab shares one view model instance.
        viewModel = new ViewModelProvider(requireActivity()).get(MileZaViewModel.class);
        adapter = new MileZaAdapter(requireActivity());
        // The adapter starts in its loading state before any list has arrived.
        adapter.setLoading(true);
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvList.setAdapter(adapter);
        ActivityCallbackRouter router = new ActivityCallbackRouter(this, 4);
        // The view lifecycle owner ends the observation when the view is destroyed, so no update
        // reaches an old binding.
        viewModel.getVaultsByType(mediaType).observe(getViewLifecycleOwner(), router);
    }
}

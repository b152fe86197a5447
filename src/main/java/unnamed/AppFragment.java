/*
 * Inflates the app list screen, with two tabs over a ViewPager, and binds its views into a
 * DetailIntruderBinding held in binding. Once the view exists it wires up the tab, search and vip
 * clicks. onCreateView must run before onViewCreated and selectTab, since both read binding.
 * onViewCreated also reads prefs and the activity-scoped ReportViewModel. selectTab keeps the tab
 * text colors, the sliding select indicator and the pager page in step.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.viewmodel.ReportViewModel;

public class AppFragment extends BaseFragment {

    /**
     * Pager page index of the first (unlock) tab; selectTab treats any other index as the second
     * tab.
     */
    public static final int TAB_UNLOCK_INDEX = 0;
    public DetailIntruderBinding binding;
    public ReportViewModel viewModel;
    public LockSettings prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view itself, and the cast to
        // LinearLayoutCompat below needs the layout root to be that type.
        View view = inflater.inflate(R.layout.fragment_app, container, false);

        // id always holds the ID being looked up, so when a lookup returns null the code after the
        // nested checks reports exactly that missing ID.
        int id = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) AppUtils.findChildViewById(R.id.frameLayout, view);
        if (frameLayout != null) {
            id = R.id.search;
            ImageView search = (ImageView) AppUtils.findChildViewById(R.id.search, view);
            if (search != null) {
                id = R.id.select;
                View select = AppUtils.findChildViewById(R.id.select, view);
                if (select != null) {
                    id = R.id.tab1;
                    TextView tab1 = (TextView) AppUtils.findChildViewById(R.id.tab1, view);
                    if (tab1 != null) {
                        id = R.id.tab2;
                        TextView tab2 = (TextView) AppUtils.findChildViewById(R.id.tab2, view);
                        if (tab2 != null) {
                            id = R.id.vip;
                            LottieAnimationView vip = (LottieAnimationView) AppUtils.findChildViewById(R.id.vip, view);
                            if (vip != null) {
                                id = R.id.vp_apps;
                                ViewPager vpApps = (ViewPager) AppUtils.findChildViewById(R.id.vp_apps, view);
                                if (vpApps != null) {
                                    // Reached only when all seven child views were found.
                                    LinearLayoutCompat rootView = (LinearLayoutCompat) view;
                                    binding = new DetailIntruderBinding(
                                        rootView,
                                        frameLayout,
                                        search,
                                        select,
                                        tab1,
                                        tab2,
                                        vip,
                                        vpApps
                                    );

                                    return rootView;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if search is absent, id is still R.id.search, and getResourceName gives its
        // full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // prefs and viewModel are fetched here, after the view exists; the ViewModel is scoped to
        // the activity, so other fragments of the same activity get the same instance.
        prefs = LockSettings.getInstance(activity);
        viewModel = new ViewModelProvider(activity).get(ReportViewModel.class);

        // Titles are passed in the order unlock then locked, matching pages 0 and 1 that selectTab
        // switches between.
        AppTabsPagerAdapter adapter = new AppTabsPagerAdapter(
            getChildFragmentManager(),
            getString(R.string.tab_unlock),
            getString(R.string.tab_locked)
        );

        ((ViewPager) binding.vpApps).setAdapter(adapter);

        // Reports are loaded only while this preference is true, and the callback receives this
        // fragment.
        if (prefs.getBoolean("KEY_SHOW_DIALOG_REPORT")) {
            viewModel.loadReports(new ReportDialogCallback(this));
        }

        ((LottieAnimationView) binding.vip).setVisibility(AdFreeCheck.isAdFree(activity) ? View.GONE : View.VISIBLE);

        ((TextView) binding.tab1).setOnClickListener(new ActionClickListener(this, TAB_UNLOCK_INDEX));
        ((TextView) binding.tab2).setOnClickListener(new SettingsClickListener(this, 1));
        ((ViewPager) binding.vpApps).addOnPageChangeListener(new TabPageChangeListener(this));
        ((ImageView) binding.search).setOnClickListener(new ActionClickListener(this, 1));
        ((LottieAnimationView) binding.vip).setOnClickListener(new SettingsClickListener(this, 0));
    }

    /**
     * Index 0 paints tab1 white and tab2 primary, slides select to x 0 and shows page 0; any other
     * value does the reverse and shows page 1, both animations lasting 100 ms.
     */
    public final void selectTab(int index) {
        if (index == TAB_UNLOCK_INDEX) {
            ((TextView) binding.tab1).setTextColor(ContextColors.getColor(activity, R.color.white));
            ((TextView) binding.tab2).setTextColor(ContextColors.getColor(activity, R.color.primary));
            ((View) binding.select).animate().x(0).setDuration(100);
            ((ViewPager) binding.vpApps).setCurrentItem(TAB_UNLOCK_INDEX);
        } else {
            ((TextView) binding.tab2).setTextColor(ContextColors.getColor(activity, R.color.white));
            ((TextView) binding.tab1).setTextColor(ContextColors.getColor(activity, R.color.primary));
            // The indicator moves to x equal to tab2's width; before layout getWidth returns 0, so
            // the indicator would then stay at x 0.
            int width = ((TextView) binding.tab2).getWidth();
            ((View) binding.select).animate().x(width).setDuration(100);
            ((ViewPager) binding.vpApps).setCurrentItem(1);
        }
    }
}

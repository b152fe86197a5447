/*
 * Binds the media vault fragment's layout. inflate builds the view tree from fragment_media_vault,
 * bind looks up fourteen required children by ID, and the constructor stores them with the root in
 * final fields. A missing child makes bind throw with that child's resource name, so a layout edit
 * that drops or renames one fails on the first inflate instead of later. MediaListObserver writes
 * counts into numberVideo and numberAll through this binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout/fragment_media_vault.xml */
public final class MileZaBinding {
    public final FrameLayout root;
    /**
     * all, image, sound and video are plain containers here; any behavior is attached by the code
     * that holds the binding.
     */
    public final ConstraintLayout all;
    public final TextView btnConfirm;
    public final ConstraintLayout image;
    /**
     * Count labels are written as text by observers; MediaListObserver, for example, sets
     * numberAll from a list size.
     */
    public final TextView numberAll;
    public final TextView numberImage;
    public final TextView numberSound;
    public final TextView numberVideo;
    public final ConstraintLayout sound;
    public final TabLayout tabLayout;
    public final FloatingActionButton tabPlus;
    public final ConstraintLayout video;
    public final LinearLayout viewBackUp;
    public final ViewPager viewPager;
    public final LottieAnimationView vip;

    /**
     * Takes fifteen arguments in a fixed order, several of the same type, so swapping two
     * TextViews or two layouts still compiles but wires the wrong view.
     */
    public MileZaBinding(FrameLayout root, ConstraintLayout all, TextView btnConfirm, ConstraintLayout image, TextView numberAll, TextView numberImage, TextView numberSound, TextView numberVideo, ConstraintLayout sound, TabLayout tabLayout, FloatingActionButton tabPlus, ConstraintLayout video, LinearLayout viewBackUp, ViewPager viewPager, LottieAnimationView vip) {
        this.root = root;
        this.all = all;
        this.btnConfirm = btnConfirm;
        this.image = image;
        this.numberAll = numberAll;
        this.numberImage = numberImage;
        this.numberSound = numberSound;
        this.numberVideo = numberVideo;
        this.sound = sound;
        this.tabLayout = tabLayout;
        this.tabPlus = tabPlus;
        this.video = video;
        this.viewBackUp = viewBackUp;
        this.viewPager = viewPager;
        this.vip = vip;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static MileZaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind casts to
        // FrameLayout; when asked, the root is attached afterwards with addView, so parent must
        // then be non-null.
        View view = inflater.inflate(R.layout.fragment_media_vault, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MileZaBinding bind(View view) {
        // Tracks the ID being looked up, so the throw at the end names the first missing child.
        int id = 0;
        missing:
        {
            // Lookups run in a fixed order and stop at the first null, so only one missing view is
            // reported even when several are absent.
            id = R.id.all;
            ConstraintLayout all = (ConstraintLayout) AdCommonUtils.findChildViewById(id, view);
            if (all == null) {
                // Breaking out skips the constructor call and reaches the throw.
                break missing;
            }
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (btnConfirm == null) {
                break missing;
            }
            id = R.id.image;
            ConstraintLayout image = (ConstraintLayout) AdCommonUtils.findChildViewById(id, view);
            if (image == null) {
                break missing;
            }
            id = R.id.number_all;
            TextView numberAll = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (numberAll == null) {
                break missing;
            }
            id = R.id.number_image;
            TextView numberImage = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (numberImage == null) {
                break missing;
            }
            id = R.id.number_sound;
            TextView numberSound = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (numberSound == null) {
                break missing;
            }
            id = R.id.number_video;
            TextView numberVideo = (TextView) AdCommonUtils.findChildViewById(id, view);
            if (numberVideo == null) {
                break missing;
            }
            id = R.id.sound;
            ConstraintLayout sound = (ConstraintLayout) AdCommonUtils.findChildViewById(id, view);
            if (sound == null) {
                break missing;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) AdCommonUtils.findChildViewById(id, view);
            if (tabLayout == null) {
                break missing;
            }
            id = R.id.tab_plus;
            FloatingActionButton tabPlus = (FloatingActionButton) AdCommonUtils.findChildViewById(id, view);
            if (tabPlus == null) {
                break missing;
            }
            id = R.id.video;
            ConstraintLayout video = (ConstraintLayout) AdCommonUtils.findChildViewById(id, view);
            if (video == null) {
                break missing;
            }
            id = R.id.view_back_up;
            LinearLayout viewBackUp = (LinearLayout) AdCommonUtils.findChildViewById(id, view);
            if (viewBackUp == null) {
                break missing;
            }
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) AdCommonUtils.findChildViewById(id, view);
            if (viewPager == null) {
                break missing;
            }
            id = R.id.vip;
            LottieAnimationView vip = (LottieAnimationView) AdCommonUtils.findChildViewById(id, view);
            if (vip == null) {
                break missing;
            }
            // The root cast requires the layout's top element to be a FrameLayout, or this throws
            // ClassCastException.
            return new MileZaBinding((FrameLayout) view, all, btnConfirm, image, numberAll, numberImage, numberSound, numberVideo, sound, tabLayout, tabPlus, video, viewBackUp, viewPager, vip);
        }
        // getResourceName gives the full resource name, ending in id/tab_plus, for example, when
        // that view is the one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

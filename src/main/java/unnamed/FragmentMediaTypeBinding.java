/*
 * Inflates and binds the media type list layout, which holds a FrameLayout root, a RecyclerView
 * for items and a Lottie animation for the empty state. inflate() creates the view tree and hands
 * it to bind(). bind() looks up each required child and throws, naming the resource, if one is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout/fragment_media_type.xml */
public final class FragmentMediaTypeBinding {
    public final FrameLayout root;
    public final RecyclerView rvList;
    public final LottieAnimationView emptyAnimation;

    public FragmentMediaTypeBinding(FrameLayout root, RecyclerView rvList, LottieAnimationView emptyAnimation) {
        this.root = root;
        this.rvList = rvList;
        this.emptyAnimation = emptyAnimation;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentMediaTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // It always inflates with attach false and adds the view itself. With attach true,
        // inflate() would return the parent, and bind() needs the inflated root.
        View view = inflater.inflate(R.layout.fragment_media_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentMediaTypeBinding bind(View view) {
        // id always holds the last id looked up, so the error message names the child that was not
        // found.
        int id = 0;
        // A break out of this labeled block skips the return and reaches the throw below.
        missing:
        {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) AdCommonUtils.findChildViewById(id, view);
            if (rvList == null) {
                break missing;
            }
            id = R.id.emptyAnimation;
            LottieAnimationView emptyAnimation = (LottieAnimationView) AdCommonUtils.findChildViewById(id, view);
            if (emptyAnimation == null) {
                break missing;
            }
            // The root view is cast to FrameLayout, so bind() only suits views whose root is a
            // FrameLayout.
            return new FragmentMediaTypeBinding((FrameLayout) view, rvList, emptyAnimation);
        }
        // The message joins a fixed prefix with the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

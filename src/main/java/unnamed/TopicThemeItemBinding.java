/*
 * Binds the topic-theme list item layout. inflate() creates it under a RecyclerView parent without
 * attaching it, then looks up the check, image_demo and layout children and stores them as untyped
 * fields. If a child is missing, it throws a NullPointerException naming the first missing ID.
 * Bindings from inflate() carry kind 2.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

public final class TopicThemeItemBinding {
    // Layout variant this binding was created for.
    public final int kind;
    public final Object rootView;
    public final Object check;
    public final Object imageDemo;
    public final Object layoutContainer;

    public TopicThemeItemBinding(Object rootView, Object check, Object imageDemo, Object layoutContainer, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.check = check;
        this.imageDemo = imageDemo;
        this.layoutContainer = layoutContainer;
    }

    public final ConstraintLayout getRoot() {
        // Both branches cast rootView the same way, so kind does not change the result.
        switch (this.kind) {
            case 2:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    public static TopicThemeItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View root = layoutInflater.inflate(R.layout.item_layou_topic_theme_library, recyclerView, false);
        // id follows the view being looked up, so the message names the one that is missing; with
        // check found and image_demo absent, it reports image_demo.
        int id = R.id.check;
        ImageView check = (ImageView) AdCommonUtils.findChildViewById(R.id.check, root);
        if (check != null) {
            id = R.id.image_demo;
            ImageFilterView imageDemo = (ImageFilterView) AdCommonUtils.findChildViewById(R.id.image_demo, root);
            if (imageDemo != null) {
                id = R.id.layout;
                LinearLayout layoutContainer = (LinearLayout) AdCommonUtils.findChildViewById(R.id.layout, root);
                if (layoutContainer != null) {
                    return new TopicThemeItemBinding((ConstraintLayout) root, check, imageDemo, layoutContainer, 2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

/*
 * A slot built in code from three children drawn in the order they are added, so the placeholder
 * sits under both ad layers. setDefaultShimmerTimeout shows the slot and the placeholder and arms
 * collapseIfEmpty after AdCommonUtils.timeoutMillis; hide and detach cancel it. Ads go into the
 * views returned by getTemplateView and getMonetizeView. Only hide hides the placeholder, so an
 * arriving ad covers it rather than replacing it.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AdCommonUtils;

/**
 * An ad slot with two layers: the template view (the in-house ad) under the monetize view (the
 * network ad). While a load runs the slot shows a grey placeholder; if nothing has arrived in
 * either layer when the timeout passes, the slot collapses.
 */
public class FrameAdLayout extends FrameLayout {
    private final FrameLayout templateView;
    private final FrameLayout monetizeView;
    private final View shimmerView;
    /**
     * Both layers are checked when it fires; a child in either one keeps the slot shown.
     */
    private final Runnable collapseIfEmpty = new Runnable() {
        @Override
        public void run() {
            if (templateView.getChildCount() == 0 && monetizeView.getChildCount() == 0) {
                hide();
            }
        }
    };

    public FrameAdLayout(Context context) {
        this(context, null);
    }

    public FrameAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shimmerView = new View(context);
        shimmerView.setBackgroundColor(0xFFE0E0E0);
        // The placeholder stays hidden until a load starts.
        shimmerView.setVisibility(View.GONE);
        templateView = new FrameLayout(context);
        monetizeView = new FrameLayout(context);
        addView(shimmerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(templateView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(monetizeView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ViewGroup getTemplateView() {
        return templateView;
    }

    public ViewGroup getMonetizeView() {
        return monetizeView;
    }

    /**
     * Hides the whole slot.
     */
    public void hide() {
        // Cancels any pending check so that a hidden slot is not processed again.
        removeCallbacks(collapseIfEmpty);
        shimmerView.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }

    public void setDefaultShimmerTimeout() {
        setVisibility(View.VISIBLE);
        shimmerView.setVisibility(View.VISIBLE);
        // Removing before posting restarts the timer: two calls 1000 ms apart give a single check,
        // timeoutMillis after the second call.
        removeCallbacks(collapseIfEmpty);
        postDelayed(collapseIfEmpty, AdCommonUtils.timeoutMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A view removed from its window never runs the collapse check.
        removeCallbacks(collapseIfEmpty);
        super.onDetachedFromWindow();
    }
}

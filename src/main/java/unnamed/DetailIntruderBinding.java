/*
 * Stores one root and seven child references so three different screens can share a single binding
 * type. Each constructor slot is copied into several aliased fields, one per screen, all typed
 * Object, so callers cast to the view type they expect.
 */
package unnamed;

/**
 * One binding class shared by three layouts, which pass their views in the same order: the root,
 * then seven children. Each screen reads the children under its own names.
 * fragment_app: frameLayout, search, select, tab1, tab2, vip, vpApps.
 * activity_detail_intruder_detective: clear, image, logo, textView7, title, toolbar, view3.
 * activity_preview_theme: frameBottom, imageDemo, includedAd, materialButton, removeTheme, toolbar,
 * viewDemo.
 */
public final class DetailIntruderBinding {
    /**
     * rootView and root hold the same object, so either name can be used.
     */
    public final Object rootView;
    public final Object root;

    public final Object frameLayout;
    public final Object search;
    public final Object select;
    public final Object tab1;
    public final Object tab2;
    public final Object vip;
    public final Object vpApps;

    public final Object clear;
    public final Object image;
    public final Object logo;
    public final Object textView7;
    public final Object title;
    public final Object toolbar;
    public final Object view3;

    public final Object frameBottom;
    public final Object imageDemo;
    public final Object includedAd;
    public final Object materialButton;
    public final Object removeTheme;
    public final Object viewDemo;

    public DetailIntruderBinding(Object rootView, Object view1, Object view2, Object view3, Object view4,
                                 Object view5, Object view6, Object view7) {
        this.rootView = rootView;
        this.root = rootView;
        this.frameLayout = view1;
        this.search = view2;
        this.select = view3;
        this.tab1 = view4;
        this.tab2 = view5;
        this.vip = view6;
        this.vpApps = view7;
        // From here each field repeats a slot stored above, e.g. clear and frameLayout are the
        // same object; changing what one slot holds affects all three screens.
        this.clear = view1;
        this.image = view2;
        this.logo = view3;
        this.textView7 = view4;
        this.title = view5;
        // toolbar serves both the detective and the preview screens, which is why the preview
        // group below has no toolbar field and skips slot six.
        this.toolbar = view6;
        this.view3 = view7;
        this.frameBottom = view1;
        this.imageDemo = view2;
        this.includedAd = view3;
        this.materialButton = view4;
        this.removeTheme = view5;
        this.viewDemo = view7;
    }
}

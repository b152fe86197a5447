/*
 * Edits a Theme's colors and background while restyling a demo lock screen, either a PIN pad or a
 * pattern grid, and keeps a snapshot of that demo in a preview image. onCreate binds every view by
 * hand, picks the demo variant from the "type" intent extra, and attaches click listeners to the
 * toolbar, the three option cards and btn_save. Color picks arrive through onColorSelected and
 * background picks through activityLauncher. Both write into the shared theme field, restyle demo
 * views according to editMode, then call updatePreview, which renders the demo with captureView
 * into imageDemo. All of these read views through binding, so they depend on onCreate having
 * finished its binding block.
 */
package com.mileza.applocker.activity.theme.custom_theme;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import unnamed.RequestOptions;
import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;
import com.mileza.applocker.model.Theme;
import com.mileza.applocker.viewmodel.ThemeViewModel;
import com.mileza.applocker.widget.pattrern.PatternLockUtils;
import com.mileza.applocker.widget.pattrern.PatternLockView;

import unnamed.CustomPatternBinding;
import unnamed.CustomPatternClickListener;
import unnamed.ThemeOptionClickListener;
import unnamed.ThemeIconTarget;
import unnamed.ViewFinder;
import unnamed.PatternDemoBinding;
import unnamed.AdContainerBinding;
import unnamed.PinCodeDemoBinding;
import unnamed.ColorSelectionListener;

/**
 * Implements ColorSelectionListener, so whatever color picker is handed this activity reports back
 * through onColorSelected and onReset. The editMode value set before the pick decides where the
 * color goes.
 */
public class CustomPatternActivity extends BaseActivity implements ColorSelectionListener {
    /**
     * Zero is both the fallback when a result carries no KEY_COLOR and the value written to
     * backgroundColor when an image path is chosen instead.
     */
    public static final int NO_SELECTION = 0;
    /**
     * Null until the view-lookup block in onCreate finishes. Every other method reaches views
     * through it, so none of them may run before onCreate has bound the layout.
     */
    public CustomPatternBinding binding;
    /**
     * Read from the "type" extra in onCreate. Zero selects the PIN-pad demo and any other value
     * selects the pattern demo. The default of 1 matches the extra's fallback, so a missing extra
     * gives the pattern demo.
     */
    public int themeType = 1;
    /**
     * Chooses which Theme field the next pick goes to. Modes 2 and 6 write selectColor, 4 and 5
     * write clickColor, and 3 takes the result from activityLauncher. Other values leave the
     * theme unchanged.
     */
    public int editMode;
    /**
     * Created as a new Theme in onCreate and then changed in place by each pick. lockType is
     * copied from themeType, and the color and background fields come from the user's choices.
     */
    public Theme theme;
    /**
     * Obtained through ViewModelProvider in onCreate, so it is scoped to this activity and
     * survives configuration changes.
     */
    public ThemeViewModel themeViewModel;
    /**
     * Registered in a field initializer, so the launcher exists before the activity reaches
     * STARTED, as AndroidX requires of registerForActivityResult. The callback reads KEY_COLOR and
     * KEY_PATH from the returned intent and applies them only when editMode is 3. For any other
     * mode it only refreshes the preview.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled pick, or a result without an intent, leaves theme and the preview
                // untouched.
                if (result.getResultCode() != RESULT_OK || result.getData() == null) return;
                Intent data = result.getData();
                // Example: with KEY_PATH absent and KEY_COLOR set to Color.RED, backgroundColor
                // becomes red and backgroundImage null. The else branch below then paints the demo
                // view and the swatch red.
                int selectedColor = data.getIntExtra("KEY_COLOR", NO_SELECTION);
                @Nullable String path = data.getStringExtra("KEY_PATH");
                if (editMode == 3) {
                    // A path wins over a color. With a path, backgroundColor is reset to NO_SELECTION;
                    // without one, backgroundImage becomes null. So at most one of the two is set.
                    theme.backgroundColor = path == null ? selectedColor : NO_SELECTION;
                    theme.backgroundImage = path;
                }
                // This must run after the fields above are set, because the branch below tests
                // theme.backgroundImage.
                if (editMode == 3) {
                    // Marks the third option as chosen and reveals its swatch before the swatch is
                    // filled below.
                    binding.checkView3.setVisibility(View.VISIBLE);
                    binding.imageSelectedPoints2.setVisibility(View.VISIBLE);
                    // A non-null backgroundImage is an image path loaded by Glide. Otherwise the plain
                    // background color fills the demo background and the swatch.
                    if (theme.backgroundImage != null) {
                        // Glide requests the image at 43 by 43 pixels and delivers the drawable to
                        // a ThemeIconTarget built with this activity. The load can finish after
                        // this callback returns, so the updatePreview call below may snapshot the
                        // demo before the image shows.
                        Glide.with(this)
                                .asDrawable()
                                .load(theme.backgroundImage)
                                .apply(new RequestOptions().override(43, 43))
                                .into(new ThemeIconTarget(CustomPatternActivity.this));
                    } else {
                        binding.viewDemo.view.setBackground(new ColorDrawable(theme.backgroundColor));
                        binding.imageSelectedPoints2.setImageDrawable(new ColorDrawable(theme.backgroundColor));
                    }
                }
                // Runs for every successful result, including results where editMode is not 3 and
                // nothing was changed.
                updatePreview();
            }
    );

    /**
     * Renders a ViewGroup into a new ARGB_8888 bitmap of its current size. It draws the view's
     * background first, or solid white when there is none, then the view on top. Any failure
     * returns null instead of throwing. For example, before layout getWidth() is 0,
     * Bitmap.createBitmap rejects the zero size, and the caller gets null.
     */
    @Nullable
    public static Bitmap captureView(ViewGroup view) {
        try {
            Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);
            Drawable background = view.getBackground();
            if (background != null) background.draw(canvas);
            else canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            return screenshot;
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * Binds the layout by hand, sets up the demo for themeType, then wires the listeners. The
     * order matters: binding must exist before setContentView, and theme must exist before
     * lockType is set and before any listener can fire.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize ViewBinding
        View rootView = getLayoutInflater().inflate(R.layout.activity_custom_pattern, null, false);
        // Bind the layout's views, failing with the id of the first missing one
        bound:
        {
            // Each step stores the id it is about to look up before doing the lookup, so when a
            // lookup fails and breaks out, missingId names exactly the absent view. A view that
            // exists but has another type fails at its cast with ClassCastException and never
            // reaches the throw below.
            int missingId;
            find:
            {
                missingId = R.id.btn_save;
                Button btnSave = (Button) ViewFinder.findChildViewById(R.id.btn_save, rootView);
                if (btnSave == null) break find;
                missingId = R.id.check_view_1;
                ImageView checkView1 = (ImageView) ViewFinder.findChildViewById(R.id.check_view_1, rootView);
                if (checkView1 == null) break find;
                missingId = R.id.check_view_2;
                ImageView checkView2 = (ImageView) ViewFinder.findChildViewById(R.id.check_view_2, rootView);
                if (checkView2 == null) break find;
                missingId = R.id.check_view_3;
                ImageView checkView3 = (ImageView) ViewFinder.findChildViewById(R.id.check_view_3, rootView);
                if (checkView3 == null) break find;
                missingId = R.id.content_view_1;
                TextView contentView1 = (TextView) ViewFinder.findChildViewById(R.id.content_view_1, rootView);
                if (contentView1 == null) break find;
                missingId = R.id.content_view_2;
                TextView contentView2 = (TextView) ViewFinder.findChildViewById(R.id.content_view_2, rootView);
                if (contentView2 == null) break find;
                missingId = R.id.content_view_3;
                // Views looked up this way are only checked for presence and are not kept in the
                // binding.
                if (ViewFinder.findChildViewById(R.id.content_view_3, rootView) == null) break find;
                missingId = R.id.frameBottom;
                FrameLayout frameBottom = (FrameLayout) ViewFinder.findChildViewById(R.id.frameBottom, rootView);
                if (frameBottom == null) break find;
                missingId = R.id.image_demo;
                ImageView imageDemo = (ImageView) ViewFinder.findChildViewById(R.id.image_demo, rootView);
                if (imageDemo == null) break find;
                missingId = R.id.imageFilterView2;
                ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findChildViewById(R.id.imageFilterView2, rootView);
                if (imageFilterView2 == null) break find;
                missingId = R.id.image_selected_points;
                ImageFilterView imageSelectedPoints = (ImageFilterView) ViewFinder.findChildViewById(R.id.image_selected_points, rootView);
                if (imageSelectedPoints == null) break find;
                missingId = R.id.image_selected_points_2;
                ImageFilterView imageSelectedPoints2 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image_selected_points_2, rootView);
                if (imageSelectedPoints2 == null) break find;
                missingId = R.id.includedAd;
                View includedAd = ViewFinder.findChildViewById(R.id.includedAd, rootView);
                if (includedAd == null) break find;
                // The ad layout is bound as soon as it is found. A later missing view still aborts
                // before anything is stored in binding.
                AdContainerBinding includedAdBinding = AdContainerBinding.bind(includedAd);
                missingId = R.id.linearLayout1;
                if (ViewFinder.findChildViewById(R.id.linearLayout1, rootView) == null) break find;
                missingId = R.id.linearLayout2;
                if (ViewFinder.findChildViewById(R.id.linearLayout2, rootView) == null) break find;
                missingId = R.id.linearLayout3;
                if (ViewFinder.findChildViewById(R.id.linearLayout3, rootView) == null) break find;
                missingId = R.id.materialToolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.materialToolbar, rootView);
                if (materialToolbar == null) break find;
                missingId = com.grzegorzojdana.spacingitemdecoration.R.id.scrollView;
                if (ViewFinder.findChildViewById(com.grzegorzojdana.spacingitemdecoration.R.id.scrollView, rootView) == null) break find;
                missingId = R.id.title_view_1;
                TextView titleView1 = (TextView) ViewFinder.findChildViewById(R.id.title_view_1, rootView);
                if (titleView1 == null) break find;
                missingId = R.id.title_view_2;
                TextView titleView2 = (TextView) ViewFinder.findChildViewById(R.id.title_view_2, rootView);
                if (titleView2 == null) break find;
                missingId = R.id.title_view_3;
                if (ViewFinder.findChildViewById(R.id.title_view_3, rootView) == null) break find;
                missingId = R.id.view_01;
                CardView view01 = (CardView) ViewFinder.findChildViewById(R.id.view_01, rootView);
                if (view01 == null) break find;
                missingId = R.id.view_02;
                CardView view02 = (CardView) ViewFinder.findChildViewById(R.id.view_02, rootView);
                if (view02 == null) break find;
                missingId = R.id.view_03;
                CardView view03 = (CardView) ViewFinder.findChildViewById(R.id.view_03, rootView);
                if (view03 == null) break find;
                missingId = R.id.view_demo;
                View viewDemo = ViewFinder.findChildViewById(R.id.view_demo, rootView);
                if (viewDemo == null) break find;
                // The demo card's children are searched inside viewDemo. They use their own id
                // variable, so a failure at this level is reported with viewDemo's resources.
                int missingDemoId;
                findDemo:
                {
                    missingDemoId = R.id.iv_icon;
                    ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_icon, viewDemo);
                    if (ivIcon == null) break findDemo;
                    missingDemoId = R.id.layout_pin_code_demo;
                    View layoutPinCodeDemo = ViewFinder.findChildViewById(R.id.layout_pin_code_demo, viewDemo);
                    if (layoutPinCodeDemo == null) break findDemo;
                    // The PIN-pad views are searched inside layoutPinCodeDemo. findPin repeats the
                    // outer pattern one level deeper, with missingPinId naming the failing view.
                    int missingPinId;
                    findPin:
                    {
                        missingPinId = R.id.button1;
                        if (ViewFinder.findChildViewById(R.id.button1, layoutPinCodeDemo) == null) break findPin;
                        missingPinId = R.id.button2;
                        if (ViewFinder.findChildViewById(R.id.button2, layoutPinCodeDemo) == null) break findPin;
                        missingPinId = R.id.button3;
                        if (ViewFinder.findChildViewById(R.id.button3, layoutPinCodeDemo) == null) break findPin;
                        missingPinId = R.id.button4;
                        if (ViewFinder.findChildViewById(R.id.button4, layoutPinCodeDemo) == null) break findPin;
                        missingPinId = R.id.button5;
                        if (ViewFinder.findChildViewById(R.id.button5, layoutPinCodeDemo) == null) break findPin;
                        missingPinId = R.id.button6;
                        if (ViewFinder.findChildViewById(R.id.button6, layoutPinCodeDemo) == null) break findPin;
                        missingPinId = R.id.image0;
                        ImageFilterView image0 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image0, layoutPinCodeDemo);
                        if (image0 == null) break findPin;
                        missingPinId = R.id.image1;
                        ImageFilterView image1 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image1, layoutPinCodeDemo);
                        if (image1 == null) break findPin;
                        missingPinId = R.id.image2;
                        ImageFilterView image2 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image2, layoutPinCodeDemo);
                        if (image2 == null) break findPin;
                        missingPinId = R.id.image3;
                        ImageFilterView image3 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image3, layoutPinCodeDemo);
                        if (image3 == null) break findPin;
                        missingPinId = R.id.image4;
                        ImageFilterView image4 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image4, layoutPinCodeDemo);
                        if (image4 == null) break findPin;
                        missingPinId = R.id.image5;
                        ImageFilterView image5 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image5, layoutPinCodeDemo);
                        if (image5 == null) break findPin;
                        missingPinId = R.id.image6;
                        ImageFilterView image6 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image6, layoutPinCodeDemo);
                        if (image6 == null) break findPin;
                        missingPinId = R.id.image7;
                        ImageFilterView image7 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image7, layoutPinCodeDemo);
                        if (image7 == null) break findPin;
                        missingPinId = R.id.image8;
                        ImageFilterView image8 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image8, layoutPinCodeDemo);
                        if (image8 == null) break findPin;
                        missingPinId = R.id.image9;
                        ImageFilterView image9 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image9, layoutPinCodeDemo);
                        if (image9 == null) break findPin;
                        missingPinId = R.id.image_bg_clear;
                        ImageFilterView imageBgClear = (ImageFilterView) ViewFinder.findChildViewById(R.id.image_bg_clear, layoutPinCodeDemo);
                        if (imageBgClear == null) break findPin;
                        missingPinId = R.id.image_clear;
                        ImageView imageClear = (ImageView) ViewFinder.findChildViewById(R.id.image_clear, layoutPinCodeDemo);
                        if (imageClear == null) break findPin;
                        missingPinId = R.id.linearLayout;
                        if (ViewFinder.findChildViewById(R.id.linearLayout, layoutPinCodeDemo) == null) break findPin;
                        missingPinId = R.id.shapeBarLayout;
                        FrameLayout shapeBarLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.shapeBarLayout, layoutPinCodeDemo);
                        if (shapeBarLayout == null) break findPin;
                        missingPinId = R.id.shapeBarLayout10;
                        FrameLayout shapeBarLayout10 = (FrameLayout) ViewFinder.findChildViewById(R.id.shapeBarLayout10, layoutPinCodeDemo);
                        if (shapeBarLayout10 == null) break findPin;
                        missingPinId = R.id.shapeBarLayout11;
                        FrameLayout shapeBarLayout11 = (FrameLayout) ViewFinder.findChildViewById(R.id.shapeBarLayout11, layoutPinCodeDemo);
                        if (shapeBarLayout11 == null) break findPin;
                        missingPinId = R.id.shapeBarLayout2;
                        FrameLayout shapeBarLayout2 = (FrameLayout) ViewFinder.findChildViewById(R.id.shapeBarLayout2, layoutPinCodeDemo);
                        if (shapeBarLayout2 == null) break findPin;
                        missingPinId = R.id.shapeBarLayout3;
                        FrameLayout shapeBarLayout3 = (FrameLayout) ViewFinder.findChildViewById(R.id.shapeBarLayout3, layoutPinCodeDemo);
                        if (shapeBarLayout3 == null) break findPin;
                        missingPinId = R.id.shapeBarLayout4;
                        FrameLayout shapeBarLayout4 = (FrameLayout) ViewFinder.findChildViewById(R.id.shapeBarLayout4, layoutPinCodeDemo);
                        if (shapeBarLayout4 == null) break findPin;
                        missingPinId = R.id.shapeBarLayout5;
                        FrameLayout shapeBarLayout5 = (FrameLayout) ViewFinder.findChildViewById(R.id.shapeBarLayout5, layoutPinCodeDemo);
                        if (shapeBarLayout5 == null) break findPin;
                        missingPinId = R.id.shapeBarLayout6;
                        FrameLayout shapeBarLayout6 = (FrameLayout) ViewFinder.findChildViewById(R.id.shapeBarLayout6, layoutPinCodeDemo);
                        if (shapeBarLayout6 == null) break findPin;
                        missingPinId = R.id.shapeBarLayout7;
                        FrameLayout shapeBarLayout7 = (FrameLayout) ViewFinder.findChildViewById(R.id.shapeBarLayout7, layoutPinCodeDemo);
                        if (shapeBarLayout7 == null) break findPin;
                        missingPinId = R.id.shapeBarLayout8;
                        FrameLayout shapeBarLayout8 = (FrameLayout) ViewFinder.findChildViewById(R.id.shapeBarLayout8, layoutPinCodeDemo);
                        if (shapeBarLayout8 == null) break findPin;
                        missingPinId = R.id.shapeBarLayout9;
                        FrameLayout shapeBarLayout9 = (FrameLayout) ViewFinder.findChildViewById(R.id.shapeBarLayout9, layoutPinCodeDemo);
                        if (shapeBarLayout9 == null) break findPin;
                        missingPinId = R.id.space4;
                        if (ViewFinder.findChildViewById(R.id.space4, layoutPinCodeDemo) == null) break findPin;
                        missingPinId = R.id.space5;
                        if (ViewFinder.findChildViewById(R.id.space5, layoutPinCodeDemo) == null) break findPin;
                        missingPinId = R.id.text_0;
                        TextView text0 = (TextView) ViewFinder.findChildViewById(R.id.text_0, layoutPinCodeDemo);
                        if (text0 == null) break findPin;
                        missingPinId = R.id.text_1;
                        TextView text1 = (TextView) ViewFinder.findChildViewById(R.id.text_1, layoutPinCodeDemo);
                        if (text1 == null) break findPin;
                        missingPinId = R.id.text_2;
                        TextView text2 = (TextView) ViewFinder.findChildViewById(R.id.text_2, layoutPinCodeDemo);
                        if (text2 == null) break findPin;
                        missingPinId = R.id.text_3;
                        TextView text3 = (TextView) ViewFinder.findChildViewById(R.id.text_3, layoutPinCodeDemo);
                        if (text3 == null) break findPin;
                        missingPinId = R.id.text_4;
                        TextView text4 = (TextView) ViewFinder.findChildViewById(R.id.text_4, layoutPinCodeDemo);
                        if (text4 == null) break findPin;
                        missingPinId = R.id.text_5;
                        TextView text5 = (TextView) ViewFinder.findChildViewById(R.id.text_5, layoutPinCodeDemo);
                        if (text5 == null) break findPin;
                        missingPinId = R.id.text_6;
                        TextView text6 = (TextView) ViewFinder.findChildViewById(R.id.text_6, layoutPinCodeDemo);
                        if (text6 == null) break findPin;
                        missingPinId = R.id.text_7;
                        TextView text7 = (TextView) ViewFinder.findChildViewById(R.id.text_7, layoutPinCodeDemo);
                        if (text7 == null) break findPin;
                        missingPinId = R.id.text_8;
                        TextView text8 = (TextView) ViewFinder.findChildViewById(R.id.text_8, layoutPinCodeDemo);
                        if (text8 == null) break findPin;
                        missingPinId = R.id.text_9;
                        TextView text9 = (TextView) ViewFinder.findChildViewById(R.id.text_9, layoutPinCodeDemo);
                        if (text9 == null) break findPin;
                        missingPinId = R.id.title_err;
                        if (ViewFinder.findChildViewById(R.id.title_err, layoutPinCodeDemo) == null) break findPin;
                        // R.id.view is checked here under layoutPinCodeDemo and again below under
                        // viewDemo, where the result is kept as demoContent. The two lookups
                        // search different parents.
                        missingPinId = R.id.view;
                        if (ViewFinder.findChildViewById(R.id.view, layoutPinCodeDemo) == null) break findPin;
                        // Built only after every PIN-pad view was found, so the PIN binding is
                        // complete before the pattern-view lookups go on.
                        PinCodeDemoBinding pinCodeDemoBinding = new PinCodeDemoBinding((ConstraintLayout) layoutPinCodeDemo,
                                image0, image1, image2, image3, image4,
                                image5, image6, image7, image8, image9,
                                imageBgClear, imageClear, shapeBarLayout, shapeBarLayout10,
                                shapeBarLayout11, shapeBarLayout2, shapeBarLayout3, shapeBarLayout4,
                                shapeBarLayout5, shapeBarLayout6, shapeBarLayout7, shapeBarLayout8,
                                shapeBarLayout9, text0, text1, text2,
                                text3, text4, text5, text6, text7,
                                text8, text9, 0);
                        // viewDemo is cast to CardView and passed to PatternDemoBinding in two
                        // argument positions.
                        CardView demoCard = (CardView) viewDemo;
                        // These lookups sit inside findPin but break to findDemo. A missing
                        // pattern view is therefore reported through missingDemoId with viewDemo's
                        // resources.
                        missingDemoId = R.id.pattern_lock_view;
                        PatternLockView patternLockView = (PatternLockView) ViewFinder.findChildViewById(R.id.pattern_lock_view, viewDemo);
                        if (patternLockView == null) break findDemo;
                        missingDemoId = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, viewDemo);
                        if (tvTitle == null) break findDemo;
                        missingDemoId = R.id.view;
                        ConstraintLayout demoContent = (ConstraintLayout) ViewFinder.findChildViewById(R.id.view, viewDemo);
                        if (demoContent == null) break findDemo;
                        PatternDemoBinding patternDemoBinding = new PatternDemoBinding(demoCard, ivIcon, pinCodeDemoBinding, demoCard,
                                patternLockView, tvTitle, demoContent, 3);
                        // Reached only when every lookup succeeded, so every argument here is
                        // non-null.
                        binding = new CustomPatternBinding((ConstraintLayout) rootView, btnSave,
                                checkView1, checkView2, checkView3, contentView1, contentView2,
                                frameBottom, imageDemo, imageFilterView2, imageSelectedPoints, imageSelectedPoints2, includedAdBinding,
                                materialToolbar, titleView1, titleView2, view01, view02,
                                view03, patternDemoBinding);
                        // This is the only exit that leaves binding assigned. Every break to
                        // findPin, findDemo or find falls through to a throw instead.
                        break bound;
                    }
                    // Reached only by a break out of findPin. getResourceName turns the numeric id
                    // into its full resource name for the message.
                    String resourceName = layoutPinCodeDemo.getResources().getResourceName(missingPinId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached by a break out of findDemo, including breaks from the pattern-view
                // lookups that follow the PIN binding.
                String resourceName = viewDemo.getResources().getResourceName(missingDemoId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Reached by a break out of find, which means a missing top-level view.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // This must follow the binding block, because binding stays null until that block
        // completes.
        setContentView(binding.rootView);
        hideNavigationBar();
        // Initialize the ViewModel
        themeViewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
        // Initialize a new theme
        theme = new Theme();
        // A missing extra falls back to 1, which takes the pattern branch below.
        themeType = getIntent().getIntExtra("type", 1);
        // For type 0 the card texts switch to button and text-color wording, the demo title asks
        // for a 6-digit PIN, and the PIN pad is made visible. The pattern view's visibility is not
        // touched here, so it keeps whatever the layout gives it.
        if (themeType == 0) {
            binding.titleView1.setText(R.string.title_button);
            binding.contentView1.setText(R.string.content_button);
            binding.titleView2.setText(R.string.title_text_color);
            binding.viewDemo.tvTitle.setText(R.string.title_enter_6_pin_code);
            binding.contentView2.setText(R.string.content_text_color);
            binding.viewDemo.layoutPinCodeDemo.getRoot().setVisibility(View.VISIBLE);
        } else {
            // For any other type the pattern view is made visible and shows a fixed sample pattern
            // parsed from "21478". Input is disabled, so the demo cannot be drawn on.
            binding.viewDemo.patternLockView.setVisibility(View.VISIBLE);
            binding.viewDemo.patternLockView.setInputEnabled(false);
            binding.viewDemo.patternLockView.setPattern(0,
                    PatternLockUtils.stringToPattern(binding.viewDemo.patternLockView, "21478"));
        }
        // Records the demo type in the theme, so lockType matches the variant being edited.
        theme.lockType = themeType;
        // Runs before the first layout pass, so captureView has no size to work with and returns
        // null here. The preview fills in on later calls, once the demo has been measured.
        updatePreview();
        // Each listener gets this activity and an int that tells its target apart. view01 and
        // view03 share ThemeOptionClickListener with 0 and 1, while the toolbar, view02 and
        // btn_save use CustomPatternClickListener with 0, 1 and 2.
        binding.materialToolbar.setNavigationOnClickListener(new CustomPatternClickListener(this, 0));
        binding.view01.setOnClickListener(new ThemeOptionClickListener(this, 0));
        binding.view02.setOnClickListener(new CustomPatternClickListener(this, 1));
        binding.view03.setOnClickListener(new ThemeOptionClickListener(this, 1));
        binding.btnSave.setOnClickListener(new CustomPatternClickListener(this, 2));
        // The banner goes into the ad container that was bound while the layout was being checked.
        showBannerAd(binding.includedAd.adContainer, null);
    }

    /**
     * Stores the picked color in theme according to editMode, restyles the demo, and recaptures
     * the preview. Storing and restyling are decided separately: the demo changes only for modes
     * that match themeType, which are 4 and 2 for the PIN demo and 5 and 6 for the pattern demo.
     * Example: with themeType 1 and editMode 4, clickColor is updated but no demo view changes,
     * and only the invalidate and the preview recapture run.
     */
    @Override
    public final void onColorSelected(int color) {
        // Modes not listed here leave both color fields alone but still go through the styling
        // checks and the recapture below.
        if (editMode == 6 || editMode == 2) {
            theme.selectColor = color;
        } else if (editMode == 4 || editMode == 5) {
            theme.clickColor = color;
        }
        if (themeType == 0) {
            if (editMode == 4) {
                // Mode 4 tints the ten digit backgrounds and the clear-button background with
                // clickColor.
                ColorStateList stateList = ColorStateList.valueOf(theme.clickColor);
                final PinCodeDemoBinding pinCodeBinding = binding.viewDemo.layoutPinCodeDemo;
                //Set image tint
                pinCodeBinding.image0.setImageTintList(stateList);
                pinCodeBinding.image1.setImageTintList(stateList);
                pinCodeBinding.image2.setImageTintList(stateList);
                pinCodeBinding.image3.setImageTintList(stateList);
                pinCodeBinding.image4.setImageTintList(stateList);
                pinCodeBinding.image5.setImageTintList(stateList);
                pinCodeBinding.image6.setImageTintList(stateList);
                pinCodeBinding.image7.setImageTintList(stateList);
                pinCodeBinding.image8.setImageTintList(stateList);
                pinCodeBinding.image9.setImageTintList(stateList);
                pinCodeBinding.imageBgClear.setImageTintList(stateList);
                // Marks the first option as chosen and shows the picked color in its swatch,
                // imageFilterView2. Mode 5 does the same for the pattern demo.
                binding.checkView1.setVisibility(View.VISIBLE);
                binding.imageFilterView2.setVisibility(View.VISIBLE);
                binding.imageFilterView2.setImageDrawable(new ColorDrawable(theme.clickColor));
            } else if (editMode == 2) {
                // Mode 2 recolors the ten digit labels and tints the clear icon with selectColor.
                int selectedColor = theme.selectColor;
                final PinCodeDemoBinding pinCodeBinding = binding.viewDemo.layoutPinCodeDemo;
                pinCodeBinding.text0.setTextColor(selectedColor); //TEXT
                pinCodeBinding.text1.setTextColor(selectedColor);
                pinCodeBinding.text2.setTextColor(selectedColor);
                pinCodeBinding.text3.setTextColor(selectedColor);
                pinCodeBinding.text4.setTextColor(selectedColor);
                pinCodeBinding.text5.setTextColor(selectedColor);
                pinCodeBinding.text6.setTextColor(selectedColor);
                pinCodeBinding.text7.setTextColor(selectedColor);
                pinCodeBinding.text8.setTextColor(selectedColor);
                pinCodeBinding.text9.setTextColor(selectedColor);
                pinCodeBinding.imageClear.setImageTintList(ColorStateList.valueOf(selectedColor)); //Clear button
                // Only mode 2 also forces view02 visible. It then marks the second option as
                // chosen and shows selectColor in imageSelectedPoints.
                binding.view02.setVisibility(View.VISIBLE);
                binding.checkView2.setVisibility(View.VISIBLE);
                binding.imageSelectedPoints.setVisibility(View.VISIBLE);
                binding.imageSelectedPoints.setImageDrawable(new ColorDrawable(theme.selectColor));
            }
        } else {
            if (editMode == 5) {
                // Mode 5 uses clickColor as the pattern's normal-state dot color. invalidate makes
                // the view redraw with it before the preview is taken.
                binding.viewDemo.patternLockView.setNormalStateColor(theme.clickColor);
                binding.viewDemo.patternLockView.invalidate();
                binding.checkView1.setVisibility(View.VISIBLE);
                binding.imageFilterView2.setVisibility(View.VISIBLE);
                binding.imageFilterView2.setImageDrawable(new ColorDrawable(theme.clickColor));
            } else if (editMode == 6) {
                // Mode 6 applies selectColor both as the correct-state color and as the
                // normal-state line color. It then marks the second option as chosen, as mode 2
                // does for the PIN demo.
                binding.viewDemo.patternLockView.setCorrectStateColor(theme.selectColor);
                binding.viewDemo.patternLockView.setNormalStateLineColor(theme.selectColor);
                binding.viewDemo.patternLockView.invalidate();
                binding.checkView2.setVisibility(View.VISIBLE);
                binding.imageSelectedPoints.setVisibility(View.VISIBLE);
                binding.imageSelectedPoints.setImageDrawable(new ColorDrawable(theme.selectColor));
            }
        }
        // Runs for every mode and both demo types, so the pattern view is asked to redraw even for
        // the PIN demo or when nothing changed. updatePreview then snapshots the demo.
        binding.viewDemo.patternLockView.invalidate();
        updatePreview();
    }

    /**
     * The body is empty, so a reset reported by the color selection leaves theme, the demo and the
     * preview as they are.
     */
    @Override
    public final void onReset() {

    }

    /**
     * Snapshots the demo card root into imageDemo, so the thumbnail matches the demo after each
     * change. Each call builds a new bitmap and drawable. captureView may return null, for
     * instance before layout, and that null is passed on to the BitmapDrawable.
     */
    public final void updatePreview() {
        Bitmap bitmap = captureView(binding.viewDemo.rootView);
        binding.imageDemo.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }
}

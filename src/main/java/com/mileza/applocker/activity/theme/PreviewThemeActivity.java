/*
 * Inflates the theme preview layout and looks up each required child view in turn, throwing a
 * NullPointerException that names the first one not found. Once all are found it stores them in a
 * DetailIntruderBinding and previews the Theme passed in the intent extra "key". When the theme
 * has no usable thumbnail path, the preview is built live from the theme's fields. That means a
 * pattern lock or a PIN pad tinted with clickColor and selectColor, over a background image or
 * flat colour. Otherwise the saved thumbnail file is loaded with Glide. showResetPassDialog uses
 * the same lookup-then-throw steps for a dialog layout and wires its two buttons to the shown
 * WeakAlertDialog.
 */
package com.mileza.applocker.activity.theme;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.widget.ShapeBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mileza.applocker.activity.BaseActivity;
import com.mileza.applocker.model.Theme;
import com.mileza.applocker.viewmodel.ThemeViewModel;
import com.mileza.applocker.widget.pattrern.PatternLockView;
import com.mileza.applocker.widget.pattrern.PatternLockUtils;

import java.io.File;

import unnamed.ActivityTapHandler;
import unnamed.AdCommonUtils;
import unnamed.AdContainerBinding;
import unnamed.ClickDispatcher;
import unnamed.DetailIntruderBinding;
import unnamed.DialogActionClickListener;
import unnamed.HashUtils;
import unnamed.LockSettings;
import unnamed.PreviewImageTarget;
import unnamed.PreviewNavigationClickListener;
import unnamed.ThemeDemoBinding;

/**
 * Screen that renders one Theme and wires the toolbar back arrow, the remove icon and the main
 * button to handlers built with this activity.
 */
public class PreviewThemeActivity extends BaseActivity {

    public static final int DEFAULT_ARG = 0x0;

    /**
     * Assigned only after every view lookup in onCreate succeeds, so it is still null if onCreate
     * throws; all later code reads views through it.
     */
    public DetailIntruderBinding binding;
    public ThemeViewModel viewModel;
    public LockSettings lockSettings;
    /**
     * Read from the "key" extra in onCreate; its isDefault, thumbnailPath, lockType, colours and
     * background fields decide every visibility and colour choice below.
     */
    public Theme theme;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root, which is later cast and passed to setContentView.
        View view = getLayoutInflater()
                .inflate(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.layout.activity_preview_theme, null,
                false);
        // missingId is set before each lookup, so the exception at the end always names the view whose
        // lookup returned null.
        int missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.frameBottom;
        // The null check that follows each AdCommonUtils.findChildViewById call is what sends
        // control to the exception at the end of the method.
        FrameLayout frameBottom = (FrameLayout) AdCommonUtils.findChildViewById(
                com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.frameBottom, view);
        if (frameBottom != null) {
            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.image_demo;
            ImageFilterView imageDemo = (ImageFilterView) AdCommonUtils.findChildViewById(
                    com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.image_demo, view);
            if (imageDemo != null) {
                missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.includedAd;
                View includedAdView = AdCommonUtils.findChildViewById(
                        com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.includedAd, view);
                if (includedAdView != null) {
                    // Wraps the included ad layout; its adContainer is where showBannerAd places
                    // the banner further down.
                    AdContainerBinding includedAd = AdContainerBinding.bind(includedAdView);
                    missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.materialButton;
                    Button materialButton = (Button) AdCommonUtils.findChildViewById(
                            com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.materialButton, view);
                    if (materialButton != null) {
                        missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.remove_theme;
                        ImageView removeTheme = (ImageView) AdCommonUtils.findChildViewById(
                                com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.remove_theme, view);
                        if (removeTheme != null) {
                            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.toolbar2;
                            Toolbar toolbar = (Toolbar) AdCommonUtils.findChildViewById(
                                    com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.toolbar2, view);
                            if (toolbar != null) {
                                missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_demo;
                                View viewDemoView = AdCommonUtils.findChildViewById(
                                        com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_demo, view);
                                if (viewDemoView != null) {
                                    // Binds the demo card layout, whose cardView, patternLock,
                                    // colorViews and imageView are filled in when no thumbnail is
                                    // shown.
                                    ThemeDemoBinding viewDemo = ThemeDemoBinding.bind(viewDemoView);
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // Arguments are positional, so this order has to match the
                                    // DetailIntruderBinding constructor's parameters.
                                    binding = new DetailIntruderBinding(root, frameBottom, imageDemo, includedAd,
                                            materialButton, removeTheme, toolbar, viewDemo);
                                    setContentView(root);

                                    // getParcelableExtra returns null when the intent carries no
                                    // "key" extra, which the check below handles.
                                    theme = getIntent().getParcelableExtra("key");
                                    // With no Theme there is nothing to preview. Returning here
                                    // leaves lockSettings and viewModel null, so nothing after this
                                    // point may run.
                                    if (theme == null) {
                                        finish();
                                        return;
                                    }
                                    lockSettings = LockSettings.getInstance(this);

                                    // ViewModelProvider(this) scopes the ThemeViewModel to this
                                    // activity, so it is kept across configuration changes;
                                    // loadThemes is still called on every onCreate.
                                    viewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
                                    viewModel.loadThemes();

                                    hideNavigationBar();
                                    // The banner goes into the adContainer of the included ad
                                    // layout bound above.
                                    showBannerAd(((AdContainerBinding) binding.includedAd).adContainer, null);

                                    ((ImageView) binding.removeTheme).setVisibility(theme.isDefault ? View.GONE : View.VISIBLE);

                                    // The saved image is only shown when the theme has a usable image path
                                    boolean noImage = false;
                                    // With one entry, the loop sets noImage exactly when
                                    // thumbnailPath fails HashUtils.isNonEmpty; for example an
                                    // empty thumbnailPath gives noImage true and the live demo
                                    // card.
                                    String[] paths = {theme.thumbnailPath};
                                    for (int index = 0; index < 1; index++) {
                                        if (!HashUtils.isNonEmpty(paths[index])) {
                                            noImage = true;
                                            break;
                                        }
                                    }

                                    // The live demo card and the thumbnail image are mutually
                                    // exclusive: each branch shows one and hides the other.
                                    if (noImage) {
                                        ((ThemeDemoBinding) binding.viewDemo).cardView.setVisibility(View.VISIBLE);
                                        ((ImageFilterView) binding.imageDemo).setVisibility(View.GONE);
                                        // A non-zero lockType previews a pattern lock; zero
                                        // previews the PIN pad.
                                        if (theme.lockType != 0) {
                                            ((ThemeDemoBinding) binding.viewDemo).patternLock.setVisibility(View.VISIBLE);
                                            ((ThemeDemoBinding) binding.viewDemo).patternLock.setInputEnabled(false);
                                            ((ThemeDemoBinding) binding.viewDemo).patternLock.setNormalStateColor(theme.clickColor);
                                            ((ThemeDemoBinding) binding.viewDemo).patternLock.setCorrectStateColor(theme.selectColor);
                                            ((ThemeDemoBinding) binding.viewDemo).patternLock.setNormalStateLineColor(theme.selectColor);
                                            // Input on the pattern view is disabled above, so this
                                            // fixed sample pattern cannot be changed by touch and
                                            // only shows the theme's colours.
                                            PatternLockView patternLock = ((ThemeDemoBinding) binding.viewDemo).patternLock;
                                            // The fixed string is converted by PatternLockUtils
                                            // into the pattern drawn with mode 0; invalidate then
                                            // forces a redraw with the new colours.
                                            patternLock.setPattern(0, PatternLockUtils.stringToPattern(patternLock, "21478"));
                                            ((ThemeDemoBinding) binding.viewDemo).patternLock.invalidate();
                                        } else {
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.getRoot().setVisibility(View.VISIBLE);
                                            // One tint list is shared by all eleven key
                                            // backgrounds, which take clickColor. The ten
                                            // digit labels and the delete icon take selectColor.
                                            ColorStateList stateList = ColorStateList.valueOf(theme.clickColor);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyBackground1.setImageTintList(stateList);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyBackground2.setImageTintList(stateList);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyBackground3.setImageTintList(stateList);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyBackground4.setImageTintList(stateList);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyBackground5.setImageTintList(stateList);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyBackground6.setImageTintList(stateList);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyBackground7.setImageTintList(stateList);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyBackground8.setImageTintList(stateList);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyBackground9.setImageTintList(stateList);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyBackground10.setImageTintList(stateList);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyBackground11.setImageTintList(stateList);
                                            // selectColor is read once here and reused for all ten
                                            // digit labels and the delete icon tint below.
                                            int color = theme.selectColor;
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyText1.setTextColor(color);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyText2.setTextColor(color);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyText3.setTextColor(color);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyText4.setTextColor(color);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyText5.setTextColor(color);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyText6.setTextColor(color);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyText7.setTextColor(color);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyText8.setTextColor(color);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyText9.setTextColor(color);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.keyText10.setTextColor(color);
                                            ((ThemeDemoBinding) binding.viewDemo).colorViews.deleteIcon.setImageTintList(ColorStateList.valueOf(color));
                                        }

                                        // backgroundImage is used as the Glide source. When it is null, a
                                        // non-zero backgroundColor fills the image as a flat colour.
                                        // When both are absent, imageView keeps whatever the
                                        // layout gives it.
                                        if (theme.backgroundImage != null) {
                                            // Glide.with(this) ties the load to this activity's
                                            // lifecycle, so the request is cleared when the
                                            // activity is destroyed; asDrawable decodes the result
                                            // into a Drawable.
                                            Glide.with(this)
                                                    .asDrawable()
                                                    .load(theme.backgroundImage)
                                                    .into(((ThemeDemoBinding) binding.viewDemo).imageView);
                                        } else if (theme.backgroundColor != 0) {
                                            ((ThemeDemoBinding) binding.viewDemo).imageView.setImageDrawable(new ColorDrawable(theme.backgroundColor));
                                        }
                                    } else {
                                        ((ThemeDemoBinding) binding.viewDemo).cardView.setVisibility(View.GONE);
                                        ((ImageFilterView) binding.imageDemo).setVisibility(View.VISIBLE);
                                        // A non-empty path whose file no longer exists leaves
                                        // imageDemo visible but with nothing loaded into it.
                                        if (new File(theme.thumbnailPath).exists()) {
                                            // This request is tied to the root view rather than
                                            // the activity, and its result goes to a
                                            // PreviewImageTarget built with this activity instead
                                            // of straight into imageDemo.
                                            RequestBuilder<Drawable> request = Glide.with((ConstraintLayout) binding.root).asDrawable().load(theme.thumbnailPath);
                                            request.into(new PreviewImageTarget(this));
                                        }
                                    }

                                    ((Toolbar) binding.toolbar).setNavigationOnClickListener(new PreviewNavigationClickListener(this));

                                    ((ImageView) binding.removeTheme).setOnClickListener(new ClickDispatcher(this, 15));

                                    ((Button) binding.materialButton).setOnClickListener(new ActivityTapHandler(this, 12));
                                    // Returning here skips the exception below, which only runs
                                    // when a lookup failed.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; missingId still holds that view's
        // resource id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Thrown before setContentView, so the activity never shows a half-bound layout.
        throw new NullPointerException(message);
    }

    /**
     * Inflates the reset-pass dialog layout and checks four views in order, failing with the same
     * exception as onCreate when one is missing. The content and title views are only checked for
     * presence and not kept.
     */
    public final void showResetPassDialog() {
        View view = getLayoutInflater()
                .inflate(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.layout.dialog_reset_pass, null, false);
        int missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.btn_can;
        View btnCan = (TextView) AdCommonUtils.findChildViewById(
                com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.btn_can, view);
        if (btnCan != null) {
            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.btn_ok;
            View btnOk = (TextView) AdCommonUtils.findChildViewById(
                    com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.btn_ok, view);
            if (btnOk != null) {
                missingId = com.grzegorzojdana.spacingitemdecoration.R.id.content;
                if ((TextView) AdCommonUtils.findChildViewById(com.grzegorzojdana.spacingitemdecoration.R.id.content, view) != null) {
                    missingId = com.google.firebase.messaging.R.id.title;
                    if ((TextView) AdCommonUtils.findChildViewById(com.google.firebase.messaging.R.id.title, view) != null) {
                        // The dialog layout's root must be a ShapeBarLayout, or this cast throws
                        // ClassCastException.
                        ShapeBarLayout root = (ShapeBarLayout) view;
                        // The builder's show() creates the dialog and displays it with the
                        // inflated root as its content.
                        WeakAlertDialog alertDialog = new WeakAlertDialog.Builder(this)
                                .setView(root)
                                .show();
                        alertDialog.show();

                        // The cancel button's handler receives the dialog itself, not this
                        // activity.
                        btnCan.setOnClickListener(new ClickDispatcher(alertDialog, 16));

                        // The OK button's handler receives both this activity and the dialog, with
                        // 2 as its first argument.
                        btnOk.setOnClickListener(new DialogActionClickListener(2, this, alertDialog));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; missingId still holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Runs the screen where the user creates a new lock code, as either a 4 or 6 digit PIN or a drawn
 * pattern. onCreate reads the reset flag and theme from the arguments. onCreateView inflates the
 * layout and builds the binding by hand, failing fast if any view is absent. onViewCreated then
 * picks the starting mode, shows it through updateLockMode and attaches the click, pattern and PIN
 * listeners. updateLockMode dereferences binding, so it must not run before onCreateView has
 * returned.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ViewUtil;
import androidx.cardview.widget.CardView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.lock.SetPassActivity;
import com.mileza.applocker.model.Theme;
import com.mileza.applocker.widget.PinCodeView;
import com.mileza.applocker.widget.pattrern.PatternLockView;

public class CreatePassFragment extends BaseFragment {
    public CreatePassBinding binding;
    /**
     * Comes from the KEY_RESET_PASS argument and stays false when no arguments are supplied.
     */
    public boolean isResetPass = false;
    /**
     * A non-null theme makes onViewCreated choose the starting mode from the saved lock type
     * instead of using the default.
     */
    public Theme theme;
    public String pass;
    /**
     * Set to true only when the saved lock type is 2.
     */
    public boolean isPatternLock;
    /**
     * Starting mode, using the codes listed at updateLockMode; it stays 2 (pattern) unless a theme
     * was passed.
     */
    public int lockType = 2;

    // 0: 4-digit PIN, 1: 6-digit PIN, 2: pattern
    public final void updateLockMode(int mode) {
        // Any previously held code is dropped on every call, even for an unknown mode, so a new
        // mode never starts with old input.
        this.pass = null;
        // A mode other than 0, 1 or 2 only clears pass and leaves every view as it was.
        if (mode == 1 || mode == 0) {
            binding.patternLockView.setVisibility(View.GONE);
            binding.viewPinCode.setVisibility(View.VISIBLE);
            binding.tvOption.setText(mode == 1 ? R.string.title_6_pin_code : R.string.title_4_pin_code);
            binding.tvInfo.setText(mode == 1 ? R.string.title_enter_6_pin_code : R.string.title_enter_4_pin_code);
            // The PIN view collects 6 digits when mode is 1 and 4 digits when mode is 0.
            binding.viewPinCode.setLengthPass(mode == 1 ? 6 : 4);
            // The error title shows only in pattern mode; the PIN branch hides it and does not
            // change tvInfo's visibility.
            binding.titleErr.setVisibility(View.GONE);
        } else if (mode == 2) {
            binding.patternLockView.setVisibility(View.VISIBLE);
            binding.viewPinCode.setVisibility(View.GONE);
            binding.tvOption.setText(R.string.title_pattern);
            binding.tvInfo.setText(R.string.title_draw_your_password_pattern);
            binding.titleErr.setVisibility(View.VISIBLE);
            binding.tvInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each value falls back to its default (false or null) when its key is missing.
            isResetPass = arguments.getBoolean("KEY_RESET_PASS", false);
            theme = arguments.getParcelable("KEY_THEME");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_pass, container, false);
        // Bind every required view; missingId holds the id of the view being looked up
        int missingId = R.id.btn_create;
        // Each lookup runs only if the previous view was found, so the first null skips straight
        // to the exception below.
        CardView btnCreate = (CardView) ViewBindingUtils.findChildViewById(R.id.btn_create, view);
        if (btnCreate != null) {
            missingId = R.id.btn_pass_view;
            CardView btnPassView = (CardView) ViewBindingUtils.findChildViewById(R.id.btn_pass_view, view);
            if (btnPassView != null) {
                missingId = R.id.imageView;
                if (ViewBindingUtils.findChildViewById(R.id.imageView, view) != null) {
                    missingId = R.id.linearLayout2;
                    if (ViewBindingUtils.findChildViewById(R.id.linearLayout2, view) != null) {
                        missingId = R.id.linearLayout5;
                        if (ViewBindingUtils.findChildViewById(R.id.linearLayout5, view) != null) {
                            missingId = R.id.pattern_lock_view;
                            PatternLockView patternLockView = (PatternLockView) ViewBindingUtils.findChildViewById(R.id.pattern_lock_view, view);
                            if (patternLockView != null) {
                                missingId = R.id.title_err;
                                TextView titleErr = (TextView) ViewBindingUtils.findChildViewById(R.id.title_err, view);
                                if (titleErr != null) {
                                    missingId = R.id.tv_info;
                                    TextView tvInfo = (TextView) ViewBindingUtils.findChildViewById(R.id.tv_info, view);
                                    if (tvInfo != null) {
                                        missingId = R.id.tv_option;
                                        TextView tvOption = (TextView) ViewBindingUtils.findChildViewById(R.id.tv_option, view);
                                        if (tvOption != null) {
                                            missingId = R.id.view_pin_code;
                                            PinCodeView viewPinCode = (PinCodeView) ViewBindingUtils.findChildViewById(R.id.view_pin_code, view);
                                            if (viewPinCode != null) {
                                                // The layout's root view must be a FrameLayout, or
                                                // this cast fails.
                                                FrameLayout root = (FrameLayout) view;
                                                binding = new CreatePassBinding(root, btnCreate, btnPassView, patternLockView, titleErr, tvInfo, tvOption, viewPinCode);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because missingId is updated before each lookup, the message names the first missing id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Thrown instead of returning a partly bound view, so later code can use every binding
        // field without null checks.
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LockSettings settings = LockSettings.getInstance(activity);
        if (theme != null) {
            // The new code takes the other kind of lock. A saved 0 or 1 (PIN) starts pattern mode
            // and hides btnPassView. A saved 2 (pattern) starts 4-digit PIN mode. For example,
            // saved 1 sets lockType to 2.
            int lockType = settings.getInt("KEY_TYPE_LOCK");
            if (lockType == 1 || lockType == 0) {
                binding.btnPassView.setVisibility(View.GONE);
                this.lockType = 2;
            } else if (lockType == 2) {
                this.lockType = 0;
                this.isPatternLock = true;
            }
        }
        ((SetPassActivity) activity).binding.progressBar.setProgress(1);
        binding.viewPinCode.setIsCreatePass(true);
        binding.viewPinCode.setPass(pass);
        // Runs before the listeners below are attached, so they are registered only after the
        // initial mode is set.
        updateLockMode(lockType);
        binding.btnPassView.setOnClickListener(new ClickDispatcher(this, 23));
        ViewUtil.setOnClickListener(binding.btnCreate, new ActivityTapHandler(this, 16), 0.98f);
        binding.patternLockView.patternListeners.add(new PatternListener(this));
        binding.viewPinCode.passSink = new PinCodeCallback(this);
    }
}

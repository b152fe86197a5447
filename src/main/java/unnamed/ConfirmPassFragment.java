/*
 * Fragment for the confirmation step of password setup. It reads the expected password, lock type,
 * reset flag and theme from its arguments, binds its child views by hand, and then shows either a
 * PIN pad or a pattern grid. onCreate has to run before onViewCreated because type and pass drive
 * the view setup. onCreateView must also succeed first, because onViewCreated reads binding.
 * Pattern input goes to a PatternListener, and PIN results are mirrored into passVerified.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ViewUtil;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.lock.SetPassActivity;
import com.mileza.applocker.model.Theme;
import com.mileza.applocker.viewmodel.ThemeViewModel;
import com.mileza.applocker.widget.PinCodeView;
import com.mileza.applocker.widget.pattrern.PatternLockView;

public class ConfirmPassFragment extends BaseFragment {
    public String pass;
    public int type;
    public LockSettings settings;
    public boolean passVerified = false;

    public ConfirmPassBinding binding;
    public ThemeViewModel themeViewModel;
    public boolean resetPass = false;
    public Theme theme;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its default (pass null, type 0, resetPass false,
        // theme null), so onViewCreated then takes the 4-digit PIN branch.
        if (getArguments() == null) {
            return;
        }
        pass = getArguments().getString("PASS", null);
        // Type 2 (pattern) is used when the TYPE key is absent; 0 and 1 select a 4-digit and a
        // 6-digit PIN in onViewCreated.
        type = getArguments().getInt("TYPE", 2);
        resetPass = getArguments().getBoolean("KEY_RESET_PASS", false);
        theme = getArguments().getParcelable("KEY_THEME");
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_pass, container, false);
        // look up each required child view; the id of the first missing one is reported
        int missingId = R.id.back;
        ImageView back = (ImageView) AdCommonUtils.findChildViewById(R.id.back, view);
        if (back != null) {
            missingId = R.id.btn_confirm_password;
            CardView btnConfirm = (CardView) AdCommonUtils.findChildViewById(R.id.btn_confirm_password, view);
            if (btnConfirm != null) {
                missingId = R.id.imageView;
                ImageView imageView = (ImageView) AdCommonUtils.findChildViewById(R.id.imageView, view);
                if (imageView != null) {
                    missingId = R.id.linearLayout2;
                    LinearLayout linearLayout2 = (LinearLayout) AdCommonUtils.findChildViewById(R.id.linearLayout2, view);
                    if (linearLayout2 != null) {
                        missingId = R.id.linearLayout5;
                        // linearLayout5 is only checked for presence; it is not passed into the
                        // binding.
                        if (AdCommonUtils.findChildViewById(R.id.linearLayout5, view) != null) {
                            missingId = R.id.pattern_lock_view;
                            PatternLockView patternLockView = (PatternLockView) AdCommonUtils.findChildViewById(R.id.pattern_lock_view, view);
                            if (patternLockView != null) {
                                missingId = R.id.title_err;
                                TextView titleErr = (TextView) AdCommonUtils.findChildViewById(R.id.title_err, view);
                                if (titleErr != null) {
                                    missingId = R.id.tv_info;
                                    TextView tvInfo = (TextView) AdCommonUtils.findChildViewById(R.id.tv_info, view);
                                    if (tvInfo != null) {
                                        missingId = R.id.view_pin_code;
                                        PinCodeView pinCodeView = (PinCodeView) AdCommonUtils.findChildViewById(R.id.view_pin_code, view);
                                        if (pinCodeView != null) {
                                            // The cast requires the inflated layout's root to be a
                                            // ConstraintLayout, otherwise a ClassCastException is
                                            // thrown.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new ConfirmPassBinding(root, back, btnConfirm, imageView, linearLayout2,
                                                    patternLockView, titleErr, tvInfo, pinCodeView);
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
        // Reached only when a lookup returned null, and missingId then names that view; for
        // example, if the first six lookups succeed but the title error view is absent, the
        // message names R.id.title_err.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settings = LockSettings.getInstance(activity);
        themeViewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
        themeViewModel.loadThemes();
        // Types 0 and 1 hide the pattern grid and its companion view and show the PIN pad; a type
        // other than 0, 1 or 2 leaves every view at its layout visibility and the title unchanged.
        if (type == 0 || type == 1) { // pin code
            binding.patternLockView.setVisibility(View.GONE);
            binding.pinCodeView.setVisibility(View.VISIBLE);
            binding.patternOnlyView.setVisibility(View.GONE);
            // Example: type 1 sets a 6-digit length and the 6-digit title, while type 0 sets 4
            // digits.
            int lengthPass = type == 1 ? 6 : 4;
            binding.pinCodeView.setLengthPass(lengthPass);
            binding.titleView.setText(getString(type == 1 ? R.string.title_enter_6_pin_code : R.string.title_enter_4_pin_code));
        } else if (type == 2) { // pass pattern
            binding.patternLockView.setVisibility(View.VISIBLE);
            binding.pinCodeView.setVisibility(View.GONE);
            binding.patternOnlyView.setVisibility(View.VISIBLE);
            binding.titleView.setText(getString(R.string.title_draw_your_password_pattern));
        }

        ViewUtil.setOnClickListener(binding.backButton, new ClickDispatcher(this, 22));
        // setup progress
        ((SetPassActivity) activity).binding.progressBar.setProgress(2);

        // setup button confirm
        ViewUtil.setOnClickListener(binding.confirmButton, new ActivityTapHandler(this, 15), 0.98F);
        // add listener for pass pattern
        binding.patternLockView.patternListeners.add(new PatternListener(this));

        // The PIN view receives the expected password, and the callback mirrors each success or
        // failure into passVerified, so a later failure clears an earlier success.
        binding.pinCodeView.setCurrentPass(pass);
        binding.pinCodeView.setAuth(new PinAuthCallback() {
            @Override
            public void onSuccess() {
                passVerified = true;
            }

            @Override
            public void onFailure() {
                passVerified = false;
            }
        });
    }
}

/*
 * A dialog offering three lock-type choices, inflated from dialog_pattern_set_pass with each
 * required view checked by id. Its arguments choose which choice's title is shown in black and can
 * hide the pattern row. When a DialogHost is set, onClick stores the chosen lockType in the host's
 * CreatePassFragment, clears any partial PIN or pattern there, and dismisses the host's dialog.
 * onViewCreated relies on the binding that onCreateView builds.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.widget.PinCodeView;

public class PinSetupDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Index of the choice shown as current, read from POSITION_CURRENT; the default 3 matches none
     * of the cases in onViewCreated, so no title is recoloured.
     */
    public int currentPosition = 3;

    /**
     * Null until something assigns it; while it is null, onClick does nothing.
     */
    public DialogHost pendingAction;
    public PatternSetPassBinding binding;

    @Override
    public void onClick(View v) {
        DialogHost host = this.pendingAction;
        if (host != null) {
            // The host's fragment and dialog are cast to fixed types, so a host holding other
            // types throws ClassCastException here.
            CreatePassFragment fragment = (CreatePassFragment) host.fragment;
            BaseDialogFragment dialog = (PinSetupDialogFragment) host.dialog;
            int id = v.getId();
            // Each row maps to a lock type number, for example the view_6_pin_code row to 1; an
            // unknown id changes no type but still clears input and dismisses.
            if (id == R.id.view_6_pin_code) {
                fragment.lockType = 1;
                fragment.updateLockMode(1);
            } else if (id == R.id.view_4_pin_code) {
                fragment.lockType = 0;
                fragment.updateLockMode(0);
            } else if (id == R.id.view_pattern) {
                fragment.lockType = 2;
                fragment.updateLockMode(2);
            }
            // Both inputs are cleared so no partial entry carries over to the new lock type.
            // Clearing the host's pass also drops a first PIN that was waiting for confirmation.
            fragment.binding.patternLockView.clearPattern();
            PinCodeView pinCodeView = fragment.binding.viewPinCode;
            pinCodeView.enteredDigits.clear();
            PassSink passSink = pinCodeView.passSink;
            if (passSink != null) {
                ((PinCodeCallback) passSink).host.pass = null;
            }
            // Redraws the dots so the emptied digit list shows at once.
            pinCodeView.updateDots();
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.currentPosition = args.getInt("POSITION_CURRENT", 3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_pattern_set_pass, container, false);
        // missingId always holds the id being looked up, so the exception names the first missing
        // view.
        int missingId = R.id.title_view_4_code;
        TextView title4 = (TextView) AdCommonUtils.findChildViewById(R.id.title_view_4_code, root);
        if (title4 != null) {
            missingId = R.id.title_view_6_code;
            TextView title6 = (TextView) AdCommonUtils.findChildViewById(R.id.title_view_6_code, root);
            if (title6 != null) {
                missingId = R.id.title_view_pattern;
                TextView titlePattern = (TextView) AdCommonUtils.findChildViewById(R.id.title_view_pattern, root);
                if (titlePattern != null) {
                    missingId = R.id.view_4_pin_code;
                    LinearLayout pin4 = (LinearLayout) AdCommonUtils.findChildViewById(R.id.view_4_pin_code, root);
                    if (pin4 != null) {
                        missingId = R.id.view_6_pin_code;
                        LinearLayout pin6 = (LinearLayout) AdCommonUtils.findChildViewById(R.id.view_6_pin_code, root);
                        if (pin6 != null) {
                            missingId = R.id.view_pattern;
                            LinearLayout pattern = (LinearLayout) AdCommonUtils.findChildViewById(R.id.view_pattern, root);
                            if (pattern != null) {
                                LinearLayout mainLayout = (LinearLayout) root;
                                this.binding = new PatternSetPassBinding(mainLayout, title4, title6, titlePattern, pin4, pin6, pattern);
                                return mainLayout;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its resource name for the message, so a layout
        // without one of the six views fails here.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // When KEY_PATTERN is true the pattern choice is hidden, leaving only the two PIN
            // rows.
            if (args.getBoolean("KEY_PATTERN", false)) {
                this.binding.patternLayout.setVisibility(View.GONE);
            }
        }

        int position = this.currentPosition;
        // Positions 0, 1 and 2 recolour the title4, title6 and pattern titles; with no context
        // attached, nothing is recoloured.
        if (getContext() != null) {
            if (position == 0) {
                this.binding.title4.setTextColor(Color.BLACK);
                requireView().requestLayout();
            } else if (position == 1) {
                this.binding.title6.setTextColor(Color.BLACK);
            } else if (position == 2) {
                this.binding.titlePattern.setTextColor(Color.BLACK);
            }
        }
        // The pattern and pin6 rows get PinTypeClickListener with 0 and 1, and the pin4 row gets
        // ClickDispatcher with 20.
        this.binding.patternLayout.setOnClickListener(new PinTypeClickListener(this, 0));
        this.binding.pin4Layout.setOnClickListener(new ClickDispatcher(this, 20));

        this.binding.pin6Layout.setOnClickListener(new PinTypeClickListener(this, 1));
    }
}

/*
 * Builder that collects the parts of an alert dialog; create applies only the parts that were set
 * and returns a WeakAlertDialog. A static dismiss accepts null and failing dialogs.
 */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * An AlertDialog whose Builder returns the dialog type itself.
 */
public class WeakAlertDialog extends AlertDialog {

    /**
     * Receives an already resolved theme; Builder.create resolves it before calling this.
     */
    public WeakAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Dismisses a dialog that may be null or no longer attached; errors are swallowed.
     */
    public static void dismiss(Dialog dialog) {
        // A null dialog is skipped, and any error from dismiss, such as one from a dialog whose
        // window is gone, is swallowed.
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * A mutable builder whose setters return this for chaining; every create call makes a new
     * dialog from the current values.
     */
    public static class Builder {
        private final Context context;
        private final int themeResId;
        private CharSequence title;
        private CharSequence message;
        private int iconId;
        private View view;
        /**
         * Defaults to true, so back press and outside touches cancel the dialog unless this is set
         * to false.
         */
        private boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            // Theme 0 leaves the choice to resolveDialogTheme, which falls back to the context
            // theme's alert dialog theme.
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setTitle(int titleId) {
            // The int overloads resolve their text now through context.getText, and a later
            // CharSequence call replaces it.
            title = context.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            message = context.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setIcon(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            // The resource id is resolved to text here, and the CharSequence overload stores it.
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public WeakAlertDialog create() {
            // An iconId of 0 or a null part leaves that part unset on the dialog.
            WeakAlertDialog dialog = new WeakAlertDialog(context, AlertDialog.resolveDialogTheme(context, themeResId));
            if (title != null) dialog.setTitle(title);
            if (message != null) dialog.setMessage(message);
            if (iconId != 0) dialog.setIcon(iconId);
            if (view != null) dialog.setView(view);
            // A button with a null listener is still added and still closes the dialog when
            // pressed.
            if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            dialog.setCancelable(cancelable);
            // One flag controls both back-press cancel and outside-touch cancel.
            dialog.setCanceledOnTouchOutside(cancelable);
            // Always called, so a null listener clears any that was set before.
            dialog.setOnDismissListener(dismissListener);
            return dialog;
        }

        /**
         * Each call builds and shows a fresh dialog, so calling show twice yields two dialogs.
         */
        public WeakAlertDialog show() {
            WeakAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}

// Stand-in for Google User Messaging Platform (UMP): FormError.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        // The error code is dropped.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

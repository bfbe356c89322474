// Stand-in for the User Messaging Platform (UMP) consent SDK, written for local runs.
// The stand-in never fails, so no FormError is ever made; the type is what listeners receive.
package com.google.android.ump;

public final class FormError {
    private final String message;

    private FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

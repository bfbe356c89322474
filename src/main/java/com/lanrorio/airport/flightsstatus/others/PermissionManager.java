package com.lanrorio.airport.flightsstatus.others;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Tells a runtime permission's state through one of four callbacks. A denial without a rationale
 * is told apart from a first request by remembering, per permission, that it was asked for.
 */
public class PermissionManager {

    private final Context context;
    private final SharedPreferences asked;

    public PermissionManager(Context context) {
        this.context = context;
        asked = context.getSharedPreferences("PermissionManager", Context.MODE_PRIVATE);
    }

    public void checkPermission(Activity activity, String permission, PermissionAskListener listener) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            listener.onPermissionPreviouslyDenied();
        } else if (asked.getBoolean(permission, false)) {
            listener.onPermissionPreviouslyDeniedWithNeverAskAgain();
        } else {
            asked.edit().putBoolean(permission, true).apply();
            listener.onNeedPermission();
        }
    }

    public interface PermissionAskListener {
        void onNeedPermission();

        void onPermissionPreviouslyDenied();

        void onPermissionPreviouslyDeniedWithNeverAskAgain();

        void onPermissionGranted();
    }
}

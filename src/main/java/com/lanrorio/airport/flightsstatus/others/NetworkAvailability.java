/*
 * Reports whether the active network is Wi-Fi or mobile data, using the deprecated NetworkInfo
 * API.
 */
package com.lanrorio.airport.flightsstatus.others;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

public class NetworkAvailability {

    public static boolean isNetworkAvailable(Context context) {
        // The context is cast to AppCompatActivity, so callers must pass an activity of that type.
        ConnectivityManager cm = (ConnectivityManager) ((AppCompatActivity) context).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        // Any other network type, or no active network at all, gives false.
        return activeNetwork != null &&
                (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);
    }

}

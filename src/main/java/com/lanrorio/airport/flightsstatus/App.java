/*
 * Application subclass that, at process start, stores itself in a static field, initializes
 * Firebase and Mobile Ads, then creates an AppOpenManager and calls its onStart.
 */
package com.lanrorio.airport.flightsstatus;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.lanrorio.airport.flightsstatus.adManager.AppOpenManager;

public class App extends Application {

    @SuppressLint("StaticFieldLeak")
    private static App context;



    @Override
    public void onCreate() {
        super.onCreate();
        this.context = this;
        FirebaseApp.initializeApp(context);
        MobileAds.initialize(this);

        new AppOpenManager(this).onStart();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}

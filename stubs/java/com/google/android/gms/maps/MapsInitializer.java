// Stand-in for the Google Maps SDK, written for local runs: no map renderer here.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static volatile Context context;

    private MapsInitializer() {
    }

    /** Keeps the application context, which BitmapDescriptorFactory decodes resources with. */
    public static void initialize(Context context) {
        MapsInitializer.context = context.getApplicationContext();
    }

    /** The stand-in's own link to BitmapDescriptorFactory; a MapView also initialises. */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Maps are not initialised: call MapsInitializer.initialize or create a MapView first");
        }
        return context;
    }
}

// Stand-in for the Google Maps SDK (model), written for local runs: no map renderer here.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** An image for a marker; nothing draws it here, so it is only held. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

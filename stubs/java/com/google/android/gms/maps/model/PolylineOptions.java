// Stand-in for the Google Maps SDK (model), written for local runs: no map renderer here.
package com.google.android.gms.maps.model;

import java.util.Objects;

public final class PolylineOptions {
    /** A null point throws NullPointerException, as there is no place to draw it. */
    public PolylineOptions add(LatLng... points) {
        for (LatLng point : points) {
            Objects.requireNonNull(point, "point");
        }
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }
}

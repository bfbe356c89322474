// Stand-in for the Google Maps SDK (model), written for local runs: no map renderer here.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width;
    private int color;

    /** A null point throws NullPointerException, as there is no place to draw it. */
    public PolylineOptions add(LatLng... points) {
        for (LatLng point : points) {
            this.points.add(Objects.requireNonNull(point, "point"));
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}

// Stand-in for the Google Maps SDK (model), written for local runs: no map renderer here.
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker the map holds; remove() takes it off the map's list. */
public final class Marker {
    private final String id;
    private final List<Marker> map;
    private final LatLng position;
    private final String title;
    private float rotation;
    private boolean visible = true;

    public Marker(String id, MarkerOptions options, List<Marker> map) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("no position set on the marker options");
        }
        this.id = id;
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        rotation = options.getRotation();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setIcon(BitmapDescriptor icon) {
    }

    /** No info window is ever drawn, so there is none to hide. */
    public void hideInfoWindow() {
    }

    public void remove() {
        map.remove(this);
    }
}

// Stand-in for the Google Maps SDK (model), written for local runs: no map renderer here.
package com.google.android.gms.maps.model;

import java.util.List;

/** A line the map holds; remove() takes it off the map's list. */
public final class Polyline {
    private final List<Polyline> map;

    public Polyline(PolylineOptions options, List<Polyline> map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}

// Stand-in for the Google Maps SDK, written for local runs: no map renderer here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(p -> CameraPosition.fromLatLngZoom(p.target, zoom));
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(p -> CameraPosition.fromLatLngZoom(target, p.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(p -> CameraPosition.fromLatLngZoom(target, zoom));
    }

    /** Centres on the bounds. Nothing is drawn, so no zoom fits them: the zoom stays. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(p -> CameraPosition.fromLatLngZoom(bounds.getCenter(), p.zoom));
    }
}

// Stand-in for the Google Maps SDK (model), written for local runs: no map renderer here.
package com.google.android.gms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.maps.MapsInitializer;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        return new BitmapDescriptor(bitmap);
    }

    /**
     * Decodes the resource now: a missing one throws Resources.NotFoundException, one that is not
     * a bitmap image (a vector or shape drawable, say) throws IllegalArgumentException.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        Resources resources = MapsInitializer.getContext().getResources();
        Bitmap bitmap;
        try (InputStream in = resources.openRawResource(resourceId)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new Resources.NotFoundException("cannot read resource 0x" + Integer.toHexString(resourceId));
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("Failed to decode image: resource "
                    + resources.getResourceName(resourceId) + " is not a bitmap");
        }
        return new BitmapDescriptor(bitmap);
    }
}

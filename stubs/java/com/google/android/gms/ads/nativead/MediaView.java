// Stand-in for Google Mobile Ads (MediaView), written for local runs: no ad network here.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain frame that layouts inflate; the stand-in's ads have no media to put in it. */
public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

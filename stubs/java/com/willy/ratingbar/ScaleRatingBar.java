// Stand-in for the ScaleRatingBar rating view library, written for local runs: the library is
// not served here. A plain platform RatingBar, so a rating is read and set as on any RatingBar.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for Google Mobile Ads (AdRequest), written for local runs: no ad network here.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

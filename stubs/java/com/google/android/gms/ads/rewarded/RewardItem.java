// Stand-in for Google Mobile Ads (RewardItem), written for local runs: no ad network here.
// The app reads nothing from the reward, so the stand-in's reward carries nothing.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

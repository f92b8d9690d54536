// Stand-in for Google Mobile Ads' MobileAds: getRewardedVideoAdInstance(Context) hands out the rewarded
// video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}

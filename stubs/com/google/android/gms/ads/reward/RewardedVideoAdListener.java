// Stand-in for Google Mobile Ads' RewardedVideoAdListener: the rewarded video ad's callbacks.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewarded(RewardItem reward);

    void onRewardedVideoCompleted();
}

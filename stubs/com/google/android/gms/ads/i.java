// Stand-in for the rewarded-video entry point of Google Mobile Ads, under the name its caller uses:
// a(Context) hands out the rewarded ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.t.c_2;

public class i {
    public static c_2 a(Context context) {
        return new c_2();
    }
}

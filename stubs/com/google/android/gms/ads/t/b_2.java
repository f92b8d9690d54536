// Stand-in for the reward item of Google Mobile Ads, under the name its caller uses.
package com.google.android.gms.ads.t;

public interface b_2 {
}

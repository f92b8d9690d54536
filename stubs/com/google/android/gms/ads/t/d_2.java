// Stand-in for the rewarded video ad listener of Google Mobile Ads, under the names its caller uses.
package com.google.android.gms.ads.t;

public interface d_2 {
    void M();

    void l();

    void O();

    void Q();

    void U();

    void a(int code);

    void a(b_2 reward);

    void k();
}

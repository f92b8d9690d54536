// Stand-in for the rewarded video ad of Google Mobile Ads, under the names its caller uses: a(String,
// AdRequest) loads (posted to the main looper), C() tells whether it is loaded, s() shows it, which
// uses it up. No video is fetched or played.
package com.google.android.gms.ads.t;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class c_2 {
    private boolean loaded;

    public void a(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public void a(d_2 listener) {
    }

    public boolean C() {
        return loaded;
    }

    public void s() {
        loaded = false;
    }
}

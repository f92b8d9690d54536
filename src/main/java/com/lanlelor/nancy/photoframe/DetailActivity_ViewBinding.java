/*
 * Assigns DetailActivity.adView from the given root view; ButterKnife's required lookup fails if
 * R.id.adView is missing or isn't an AdView. unbind releases nothing.
 */
package com.lanlelor.nancy.photoframe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class DetailActivity_ViewBinding implements Unbinder {
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Fills StartingActivity's ten view fields from a source view by id, checking each one against the
 * expected class; ButterKnife runs this when the activity calls bind.
 */
package com.lanlelor.nancy.photoframe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class StartingActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is absent or the view has another class, and the description
     * string names the field in that error. Because the fields are assigned in order, a failure
     * leaves the earlier fields set and the later ones null.
     */
    public StartingActivity_ViewBinding(StartingActivity target, View source) {
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.cv_start, "field 'ivStart'", CardView.class);
        target.ivMyalbum = Utils.findRequiredViewAsType(source, R.id.cv_album, "field 'ivMyalbum'", CardView.class);
        target.llshare = Utils.findRequiredViewAsType(source, R.id.cv_share, "field 'llshare'", CardView.class);
        target.llmore = Utils.findRequiredViewAsType(source, R.id.cv_more_apps, "field 'llmore'", CardView.class);
        target.recAds = Utils.findRequiredViewAsType(source, R.id.rec_ads, "field 'recAds'", RecyclerView.class);
        target.activityStarting = Utils.findRequiredViewAsType(source, R.id.activity_starting, "field 'activityStarting'", LinearLayout.class);
        target.relads = Utils.findRequiredViewAsType(source, R.id.relads, "field 'relads'", RelativeLayout.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    }

    @Override
    public void unbind() {
    }
}

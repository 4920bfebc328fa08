// Stand-in for Google Mobile Ads' banner view: a plain view whose loads the stand-in ad network answers.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import adnetwork.AdNetwork;

public class AdView extends View {

    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        AdNetwork.answer(listener::onAdLoaded, () -> listener.onAdFailedToLoad(new LoadAdError()));
    }
}

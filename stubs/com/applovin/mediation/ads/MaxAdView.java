// Stand-in for AppLovin MAX's banner view: a plain view whose loads the stand-in ad network answers.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import adnetwork.AdNetwork;

public class MaxAdView extends View {

    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdNetwork.answer(() -> listener.onAdLoaded(new MaxAd() {
        }), () -> listener.onAdLoadFailed(adUnitId, new MaxError() {
        }));
    }
}

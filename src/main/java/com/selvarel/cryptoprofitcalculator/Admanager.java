/*
 * Requests one interstitial from Google Mobile Ads, using the ad unit in R.string.Interstitial,
 * and shows it over the given activity. The Loading_Ads dialog is dismissed as soon as the load
 * answers, whether it filled or failed. No InterstitialAd is kept between calls.
 */
package com.selvarel.cryptoprofitcalculator;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Loads an interstitial ad for a screen and shows it there, closing the loading dialog either way. */
public class Admanager {

    void showAd(Activity activity, Loading_Ads loadingAds) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, activity.getString(R.string.Interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Dismiss before show, so that the loading dialog is gone by the time the
                        // ad appears.
                        loadingAds.dismissDialog();
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load only closes the dialog: there is no retry, and the screen
                        // stays usable.
                        loadingAds.dismissDialog();
                    }
                });
    }
}

package com.selvarel.cryptoprofitcalculator;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** A dialog that can't be cancelled, shown over a screen while its interstitial ad loads. */
public class Loading_Ads {

    private final AlertDialog dialog;

    public Loading_Ads(Activity activity) {
        dialog = new AlertDialog.Builder(activity).setView(R.layout.loading_ads).setCancelable(false).create();
    }

    void startLoadingDialog() {
        dialog.show();
    }

    void dismissDialog() {
        dialog.dismiss();
    }
}

/*
 * Converts an amount, a buy price (Bid) and a profit percentage typed into the Ask field into a
 * target sell price and the resulting profit in amount units. Both are shown with two decimals,
 * red for a loss and green otherwise. onCreate looks up the views and increments the shared
 * Constant.CLICK_COUNT, which on reaching 6 passes a Loading_Ads dialog to Admanager.showAd. It
 * then installs the Calculate and Clear handlers and starts the banner ads. A Google adaptive
 * banner is requested first, and only its load failure calls createBannerAd, which adds an
 * AppLovin MAX banner instead.
 */
package com.selvarel.cryptoprofitcalculator;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class calculateaskgivenpprofit extends AppCompatActivity {

    /**
     * On this screen Ask holds a profit percentage, not a price, as its empty-field message shows.
     */
    EditText Amount, Bid, Ask;
    TextView ProfitV, ErrorShow, ProfitPV;
    Button Calculate,Clear;
    /**
     * Parsed inputs and results persist between clicks; the shown results change only when all
     * three inputs parse.
     */
    double ResultProfit=0, ResultProfitP=0, AmountC=0, BidC =0, AskC=0  ;
    static String status = "Error";

    private static final String TAG = "Banner";
    private AdView mAdView;
    private MaxAdView adView;
    private FrameLayout adContainerView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculateaskgivenpprofit);

        Amount = findViewById(R.id.AmountID);
        Bid = findViewById(R.id.BidID);
        Ask = findViewById(R.id.AskID);
        ProfitV = findViewById(R.id.ProfitID);
        ProfitPV = findViewById(R.id.ProfitPID);

        Calculate = findViewById(R.id.calculateID);
        Clear = findViewById(R.id.clear);
        ErrorShow = findViewById(R.id.Error);

        // The counter is static and the other calculator screens increment it in their onCreate
        // too, so it counts openings across screens, including each recreation such as a rotation.
        Constant.CLICK_COUNT++;

        Log.i("mytag","Value: "+ Float.toString(Constant.CLICK_COUNT));
        // Equality rather than a threshold, so only the open that brings the count to exactly 6
        // shows the loading dialog and calls Admanager.showAd; opens past 6 do not match.
        if (Constant.CLICK_COUNT==6) {
            Loading_Ads LoadingAd = new Loading_Ads(calculateaskgivenpprofit.this);
            LoadingAd.startLoadingDialog();
            Admanager showAd = new Admanager();
            showAd.showAd(calculateaskgivenpprofit.this,LoadingAd);
        }

        // Fields are checked in the order Amount, Bid, Ask. Only the first empty one gets an error
        // and focus, and nothing is computed. Text such as "." passes this check; parseDouble
        // rejects it and Error asks for valid numbers.
        Calculate.setOnClickListener(view -> {
            if (TextUtils.isEmpty(Amount.getText().toString())) {
                Amount.setError("Enter Amount");
                Amount.requestFocus();
            }
            else if (TextUtils.isEmpty(Bid.getText().toString())) {
                Bid.setError("Enter Bid");
                Bid.requestFocus();
            }
            else if (TextUtils.isEmpty(Ask.getText().toString())) {
                Ask.setError("Enter Profit %");
                Ask.requestFocus();
            }
            else {
                // Parsing runs Amount, Bid, Ask. If Bid or Ask fails, AmountC may already be
                // replaced, but the return skips the formulas and the previous results stay on
                // screen beside the error.
                try {
                    AmountC =  Double.parseDouble(Amount.getText().toString());
                    BidC =  Double.parseDouble(Bid.getText().toString());
                    AskC =  Double.parseDouble(Ask.getText().toString());
                } catch (NumberFormatException e) {
                    ErrorShow.setText("Enter valid numbers");
                    return;
                }
                ErrorShow.setText("");
                // Target price is Bid raised by Ask percent: Bid 200 and Ask 10 give 200*110/100 =
                // 220.
                ResultProfit = BidC*(100+AskC)/100;
                // Profit scales the amount by the price ratio and subtracts it: with Amount 1000,
                // 220*1000/200 - 1000 = 100. With Bid 0 the double division is 0/0, so this is
                // NaN, which fails the < 0 test and is printed in green.
                ResultProfitP = ResultProfit*AmountC/BidC-AmountC;

                // A negative profit, that is a loss, turns both values red.
                if (ResultProfitP<0){
                    ProfitV.setTextColor(Color.RED);
                    ProfitPV.setTextColor(Color.RED);
                    // %.2f formats with the default locale, so the decimal separator can be a
                    // comma.
                    ProfitV.setText(String.format("%.2f", ResultProfit));
                    ProfitPV.setText(String.format("%.2f", ResultProfitP));

                }
                else {
                    ProfitV.setTextColor(0xFF32CD32);
                    ProfitPV.setTextColor(0xFF32CD32);
                    ProfitV.setText(String.format("%.2f", ResultProfit));
                    ProfitPV.setText(String.format("%.2f", ResultProfitP));
                }
            }
        });

        // Only non-empty inputs are reset, while both result views are always blanked; ErrorShow
        // and the stored double fields keep their values.
        Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(Amount.getText().toString())) {
                    Amount.setText("");
                }
                if(!TextUtils.isEmpty(Bid.getText().toString())) {
                    Bid.setText("");
                }
                if(!TextUtils.isEmpty(Ask.getText().toString())) {
                    Ask.setText("");
                }
                ProfitV.setText("");
                ProfitPV.setText("");
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //ads starts
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });
        // Banner_FrameLayout is made visible only from onAdLoaded, so until a Google banner
        // arrives it keeps the visibility set in the layout.
        adContainerView = findViewById(R.id.Banner_FrameLayout);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.Banner1));
        // The ad size has to be set before loadAd; adSize() derives it from the current screen
        // width.
        mAdView.setAdSize(adSize());
        adContainerView.addView(mAdView);
        // The listener is attached before LoadBanner sends the request, so the first result
        // reaches it. A failed load builds the AppLovin fallback banner.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                Log.d(TAG, "Banner is loaded");
                adContainerView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Gets called when an ad request failed.
                Log.d(TAG, "Loading Banner is failled");
                createBannerAd();
            }

        });

        // AppLovin is switched to MAX mediation and initialized only after the Google request is
        // sent, with an empty completion callback.
        LoadBanner();
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );

        //ads ends
    }
    //fallback AppLovin banner
    void createBannerAd() {
        // Each call builds a new MAX banner with empty callbacks and sizes it to full width and
        // the banner_height dimension. It is added to the window's content root rather than to
        // Banner_FrameLayout, so it is layered over the screen's layout.
        adView = new MaxAdView( "YOUR_MAX_AD_UNIT_ID", calculateaskgivenpprofit.this );
        adView.setListener( new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(final MaxAd ad) {}

            @Override
            public void onAdCollapsed(final MaxAd ad) {}

            @Override
            public void onAdLoaded(final MaxAd ad) {}

            @Override
            public void onAdDisplayed(final MaxAd ad) {}
            @Override
            public void onAdHidden(final MaxAd ad) {}

            @Override
            public void onAdClicked(final MaxAd ad) {}

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {}

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}
        } );

        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Banner height from resources
        int heightPx = getResources().getDimensionPixelSize( R.dimen.banner_height );

        // The content root is a FrameLayout, so FrameLayout.LayoutParams fits it; with no gravity
        // set, the banner is placed at the top.
        adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );

        // Set background color
        adView.setBackgroundColor( Color.WHITE );

        ViewGroup rootView = findViewById( android.R.id.content );
        rootView.addView( adView );

        // Load the ad
        adView.loadAd();
    }

    private void LoadBanner() {
        // Depends on onCreate having created and sized mAdView; called before that, mAdView would
        // be null.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private AdSize adSize() {
        //Determine adaptive ad width
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Pixels are converted to dp and truncated: 1080 px at density 2.75 gives 392.7, so 392
        // dp. The anchored adaptive banner is requested for that width in the current orientation.
        float widthPixel = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixel / density);
        // get adaptive banner
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}

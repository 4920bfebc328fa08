package com.selvarel.cryptoprofitcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import adnetwork.AdNetwork;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Maps each screen to the banner ad unit its AdView must carry. Map.of gives no fixed order,
     * so the tests cover every entry rather than relying on positions.
     */
    private static final Map<Class<? extends Activity>, Integer> BANNERS = Map.of(
            calculateaskgivenprofit.class, R.string.Banner2,
            calculateaskgivenpprofit.class, R.string.Banner1,
            calculateneededamount.class, R.string.Banner3);

    @After
    public void noFill() {
        // fill is static and lasts across tests, so a test that sets it true would otherwise make
        // later tests' loads succeed.
        AdNetwork.fill = false;
    }

    @Test
    public void bannerFillsItsSlotOrFallsBackToAppLovin() {
        // fill is false here, so each Google banner load fails. The assertions rely on the posted
        // failure having run before setupActivity returns.
        BANNERS.forEach((screen, adUnit) -> {
            Activity activity = Robolectric.setupActivity(screen);
            View slot = activity.findViewById(R.id.Banner_FrameLayout);
            assertEquals(activity.getString(adUnit), ((AdView) ((ViewGroup) slot).getChildAt(0)).getAdUnitId());
            assertEquals(View.INVISIBLE, slot.getVisibility());
            // On that failure the screen adds a MaxAdView as the second child of the content view,
            // banner_height tall with a white background, while the Google slot stays INVISIBLE.
            View fallback = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
            assertTrue(fallback instanceof MaxAdView);
            assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.banner_height),
                    fallback.getLayoutParams().height);
            assertEquals(Color.WHITE, ((ColorDrawable) fallback.getBackground()).getColor());
        });
        // When loads fill, the slot becomes VISIBLE and the content view holds only the layout, so
        // no fallback view was added.
        AdNetwork.fill = true;
        BANNERS.forEach((screen, adUnit) -> {
            Activity activity = Robolectric.setupActivity(screen);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.Banner_FrameLayout).getVisibility());
            assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        });
    }

    @Test
    public void sixthScreenOpeningShowsAnInterstitial() {
        // CLICK_COUNT is a process-wide static that other tests also bump, so it is reset before
        // counting starts.
        Constant.CLICK_COUNT = 0;
        List<Class<? extends Activity>> screens = List.copyOf(BANNERS.keySet());
        // Five openings cycle through the three screens with i % 3; none of them may show any
        // dialog.
        for (int i = 0; i < 5; i++) {
            Robolectric.setupActivity(screens.get(i % 3));
        }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // The sixth opening builds the loading dialog, which cannot be cancelled. fill is false,
        // so the load fails and the dialog is already dismissed.
        Activity sixth = Robolectric.setupActivity(calculateaskgivenpprofit.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(loading).isCancelable());
        assertFalse(loading.isShowing());
        // Entering Amount 10, Bid 10 and 10% gives a sell price of 10 × 1.10 = 11.00, which shows
        // the screen still works after the ad attempt.
        for (int id : new int[] {R.id.AmountID, R.id.BidID, R.id.AskID}) {
            ((TextView) sixth.findViewById(id)).setText("10");
        }
        sixth.findViewById(R.id.calculateID).performClick();
        assertEquals("11.00", ((TextView) sixth.findViewById(R.id.ProfitID)).getText().toString());

        // Setting the count as if five screens had been opened makes the next opening the sixth
        // again, this time with a filled load.
        Constant.CLICK_COUNT = 5;
        AdNetwork.fill = true;
        Robolectric.setupActivity(calculateneededamount.class);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertFalse(shown.get(shown.size() - 2).isShowing());
        Dialog ad = shown.get(shown.size() - 1);
        assertTrue(ad.isShowing());
        assertEquals("Ad", ((TextView) ad.findViewById(android.R.id.message)).getText().toString());
    }
}

/*
 * For each start button, clicks it and checks that the started intent names the matching screen.
 * It then launches that screen from the same intent, checks that the Up item (android.R.id.home)
 * is handled, and checks that its parent activity resolves to MainActivity.
 */
package com.selvarel.cryptoprofitcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsOpenTheScreensAndUpReturns() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.askgivenprofit, R.id.askgivenpprofit, R.id.neededamount};
        List<Class<? extends AppCompatActivity>> screens =
                List.of(calculateaskgivenprofit.class, calculateaskgivenpprofit.class, calculateneededamount.class);
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Robolectric records started activities without launching them, so the test builds
            // each screen itself from the captured intent.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            AppCompatActivity screen = Robolectric.buildActivity(screens.get(i), started).setup().get();
            // clickMenuItem returns true only if the screen handles the home item.
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
            assertEquals(MainActivity.class.getName(),
                    screen.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}

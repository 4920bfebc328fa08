/*
 * Robolectric tests of the three calculator screens. They cover the order and wording of the
 * empty-field errors, the two results and their colour, the rejection of a lone ".", and Clear.
 * fillInOrder presses Calculate once per empty field, so each screen must report only the first
 * empty field in its own checking order.
 */
package com.selvarel.cryptoprofitcalculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /** Fills the fields in the order that the screen checks them, pressing Calculate before each. */
    private static Activity fillInOrder(Class<? extends Activity> screen, int[] fields, String[] errors,
                                        String... values) {
        Activity activity = Robolectric.setupActivity(screen);
        for (int i = 0; i < fields.length; i++) {
            // Calculate is pressed while field i is still empty, so that field's error must show
            // and ProfitID must stay blank.
            activity.findViewById(R.id.calculateID).performClick();
            EditText field = activity.findViewById(fields[i]);
            // String.valueOf turns a missing error (null) into "null", so the assertion fails with
            // a readable value.
            assertEquals(errors[i], String.valueOf(field.getError()));
            assertEquals("", text(activity, R.id.ProfitID));
            field.setText(values[i]);
        }
        // The last press comes with every field filled, so the screen computes its results.
        activity.findViewById(R.id.calculateID).performClick();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertResults(Activity activity, String price, String second, int color) {
        assertEquals(price, text(activity, R.id.ProfitID));
        assertEquals(second, text(activity, R.id.ProfitPID));
        // Both outputs share one colour: 0xFF32CD32 (lime green) for the positive cases below,
        // Color.RED for the negative one.
        assertEquals(color, ((TextView) activity.findViewById(R.id.ProfitID)).getCurrentTextColor());
        assertEquals(color, ((TextView) activity.findViewById(R.id.ProfitPID)).getCurrentTextColor());
    }

    /** A lone decimal point passes the empty check but is no number; it must not crash the screen. */
    private static void assertLonePointIsRejected(Activity activity) {
        ((EditText) activity.findViewById(R.id.AskID)).setText(".");
        activity.findViewById(R.id.calculateID).performClick();
        assertEquals("Enter valid numbers", text(activity, R.id.Error));
    }

    private static void assertClearEmptiesAll(Activity activity) {
        // Clear must empty all three inputs and both outputs.
        activity.findViewById(R.id.clear).performClick();
        for (int id : new int[] {R.id.AmountID, R.id.BidID, R.id.AskID, R.id.ProfitID, R.id.ProfitPID}) {
            assertEquals("", text(activity, id));
        }
    }

    @Test
    public void askGivenProfitGivesSellPriceAndPercent() {
        Activity activity = fillInOrder(calculateaskgivenprofit.class, new int[] {R.id.AmountID, R.id.BidID, R.id.AskID},
                new String[] {"Enter Amount", "Enter Bid", "Enter Profit"}, "100", "200", "10");
        // Profit 10 on Amount 100 is 10%; a Bid of 200 raised by 10% gives a sell price of 220.00
        // and 10.00 percent.
        assertResults(activity, "220.00", "10.00", 0xFF32CD32);
        assertLonePointIsRejected(activity);
        assertClearEmptiesAll(activity);
    }

    @Test
    public void askGivenPercentGivesSellPriceAndProfit() {
        Activity activity = fillInOrder(calculateaskgivenpprofit.class, new int[] {R.id.AmountID, R.id.BidID, R.id.AskID},
                new String[] {"Enter Amount", "Enter Bid", "Enter Profit %"}, "50", "200", "10");
        // 10% on Bid 200 gives a sell price of 220.00, and 10% of Amount 50 gives a profit of
        // 5.00.
        assertResults(activity, "220.00", "5.00", 0xFF32CD32);
        assertLonePointIsRejected(activity);
        assertClearEmptiesAll(activity);
    }

    @Test
    public void neededAmountIsNegativeAndRedWhenAskIsBelowBid() {
        Activity activity = fillInOrder(calculateneededamount.class, new int[] {R.id.BidID, R.id.AskID, R.id.AmountID},
                new String[] {"Enter Bid", "Enter Ask", "Enter Profit"}, "200", "220", "10");
        // The rise from Bid 200 to Ask 220 is 10%, so a profit of 10 needs an amount of 100.00.
        assertResults(activity, "100.00", "10.00", 0xFF32CD32);
        ((EditText) activity.findViewById(R.id.AskID)).setText("180");
        activity.findViewById(R.id.calculateID).performClick();
        // Ask 180 is a 10% drop, giving -100.00 and -10.00, both shown in red.
        assertResults(activity, "-100.00", "-10.00", Color.RED);
        assertLonePointIsRejected(activity);
        assertClearEmptiesAll(activity);
    }
}

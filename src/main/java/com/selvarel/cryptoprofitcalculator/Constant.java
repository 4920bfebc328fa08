package com.selvarel.cryptoprofitcalculator;

/** Values shared by the screens. */
public class Constant {
    // How many calculator screens have been opened in this process.
    static int CLICK_COUNT = 0;
}

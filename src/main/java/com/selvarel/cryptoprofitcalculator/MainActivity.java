/*
 * Opens the three calculator screens by explicit intent, with one click listener per button; each
 * screen opens on top of this one.
 */
package com.selvarel.cryptoprofitcalculator;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The start screen: a button for each calculator screen. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The button-to-screen pairs here must match the order that MainActivityTest checks.
        findViewById(R.id.askgivenprofit).setOnClickListener(
                v -> startActivity(new Intent(this, calculateaskgivenprofit.class)));
        findViewById(R.id.askgivenpprofit).setOnClickListener(
                v -> startActivity(new Intent(this, calculateaskgivenpprofit.class)));
        findViewById(R.id.neededamount).setOnClickListener(
                v -> startActivity(new Intent(this, calculateneededamount.class)));
    }
}

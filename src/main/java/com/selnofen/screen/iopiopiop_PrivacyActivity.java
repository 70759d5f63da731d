/*
 * Shows the privacy layout only; it has no state, ads or navigation of its own.
 */
package com.selnofen.screen;

import android.os.Bundle;

public class iopiopiop_PrivacyActivity extends androidx.appcompat.app.AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iopiopiop_activity_privacy);
    }
}

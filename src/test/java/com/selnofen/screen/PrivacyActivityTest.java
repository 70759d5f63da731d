/*
 * Checks that the privacy screen's first text view, the first child of the layout's root view
 * group, contains the phrase about the local Wi-Fi network.
 */
package com.selnofen.screen;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    @Test
    public void showsThePrivacyStatement() {
        iopiopiop_PrivacyActivity activity = Robolectric.setupActivity(iopiopiop_PrivacyActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Relies on the layout having a view group at the root whose first child is a TextView.
        // Any other layout makes this cast fail.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().contains("local Wi-Fi network"));
    }
}

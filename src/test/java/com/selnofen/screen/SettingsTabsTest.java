/*
 * Robolectric tests for the settings and mirroring tabs of the cast screen. Each test builds the
 * screen, switches the bottom navigation to a tab and clicks a button on it. It then checks the
 * intent that the click started, as recorded by Robolectric. Store links and settings screens are
 * picked by which activities the package manager can resolve, so the tests turn on activity
 * checking and register handlers to steer that choice.
 */
package com.selnofen.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabsTest {
    /**
     * Rebuilt before each test, so no test sees another test's fragments or started intents.
     */
    iopiopiop_Main_Cast_fragment_Activity cast;

    @Before
    public void openCastScreen() {
        // Granted before setup so that the screen starts with storage access already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        cast = Robolectric.buildActivity(iopiopiop_Main_Cast_fragment_Activity.class).setup().get();
        // Runs the work posted during setup, so the fragments are attached before any test looks
        // at them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        // Static fields keep their values from one test to the next, so the cast session and the
        // selected tab are put back to their starting state.
        iopiopiop_Main_Cast_fragment_Activity.castSession = null;
        iopiopiop_Main_Cast_fragment_Activity.currentTab = 0;
    }

    /** Shows the tab, clicks the button on it and gives what it started. */
    Intent click(int tab, androidx.fragment.app.Fragment fragment, int button) {
        cast.bottomNavigation.setSelectedItemId(tab);
        // Without idling, the fragment transaction behind the tab switch has not run yet, and the
        // visibility check would fail.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.isVisible());
        fragment.getView().findViewById(button).performClick();
        // Takes the most recently recorded started intent off the queue and gives null if nothing
        // was started, so each click is checked on its own.
        return shadowOf(cast).getNextStartedActivity();
    }

    @Test
    public void settingsTabOpensHistoryPrivacyRateAndShare() {
        int tab = R.id.menu_settings;
        androidx.fragment.app.Fragment settings = cast.settingsFragment;
        assertEquals(iopiopiop_Recent_Video_Activity.class.getName(), click(tab, settings, R.id.btn_history).getComponent().getClassName());
        assertEquals(iopiopiop_PrivacyActivity.class.getName(), click(tab, settings, R.id.btn_privacy).getComponent().getClassName());

        // no store app: the web page of the same package opens
        shadowOf(cast.getApplication()).checkActivities(true);
        // With only an http handler installed, rate falls back to the store web page.
        StartScreensTest.addHandler("http");
        assertEquals("http://play.google.com/store/apps/details?id=com.selnofen.screen", click(tab, settings, R.id.btn_rate).getDataString());
        // Once a market handler exists, the market link is preferred over the web page.
        StartScreensTest.addHandler("market");
        assertEquals("market://details?id=com.selnofen.screen", click(tab, settings, R.id.btn_rate).getDataString());
        // Turns activity checking off again so that later starts are not refused for lack of a
        // handler.
        shadowOf(cast.getApplication()).checkActivities(false);

        Intent chooser = click(tab, settings, R.id.btn_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(cast.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.selnofen.screen"));
    }

    @Test
    public void mirroringTabStartOpensTheCastSettings() {
        // With the default build values, start asks for the cast settings action.
        assertEquals("android.settings.CAST_SETTINGS", click(R.id.menu_mirroring, cast.screenMirrorFragment, R.id.btn_startMirroring).getAction());
        // With this manufacturer the wireless settings action is chosen instead.
        ShadowBuild.setManufacturer("Xiaomi");
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, click(R.id.menu_mirroring, cast.screenMirrorFragment, R.id.btn_startMirroring).getAction());

        // Neither the wireless nor the cast settings screen: the Wi-Fi display screen opens.
        shadowOf(cast.getApplication()).checkActivities(true);
        ComponentName display = new ComponentName("com.android.settings", "WifiDisplay");
        shadowOf(cast.getPackageManager()).addActivityIfNotPresent(display);
        IntentFilter filter = new IntentFilter("android.settings.WIFI_DISPLAY_SETTINGS");
        // Implicit starts resolve only activities whose filter has the default category, so
        // without it the Wi-Fi display screen would not be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(cast.getPackageManager()).addIntentFilterForActivity(display, filter);
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", click(R.id.menu_mirroring, cast.screenMirrorFragment, R.id.btn_startMirroring).getAction());
        shadowOf(cast.getApplication()).checkActivities(false);
    }
}

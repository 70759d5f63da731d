/*
 * Robolectric tests of the start-screen chain: start screens 2 to 7, then the consent screen, the
 * TV list, the cast screen and the exit screen. Routing depends on public static string flags in
 * AdManager and on the "appprivacy" boolean in the "app_privacy" preferences. Each test sets these
 * values and then reads which activity a click or back press started. The @After method resets
 * every flag, because statics outlive a test. addHandler is also used by SettingsTabsTest.
 */
package com.selnofen.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.pesonal.adsdk.AdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /** Start screens 2..7, then the consent screen. */
    static final Class<?>[] SCREENS = {iopiopiop_MainActivity2.class, iopiopiop_MainActivity3.class,
            iopiopiop_MainActivity4.class, iopiopiop_MainActivity5.class, iopiopiop_MainActivity6.class,
            iopiopiop_MainActivity7.class, iopiopiop_small_Privacy_Activity.class};
    static final String CONSENT = iopiopiop_small_Privacy_Activity.class.getName();
    static final String TV = iopiopiop_TV_List_Activity.class.getName();
    static final String CAST = iopiopiop_Main_Cast_fragment_Activity.class.getName();
    /**
     * Any fixed link works here: the web buttons must open exactly this value once it is set as
     * MainMenuDeeplink.
     */
    static final String LINK = "https://example.com/deeplink";

    @After
    public void reset() throws Exception {
        // Turns off each of the mainScreen2 to mainScreen7 flags.
        for (int n = 2; n <= 7; n++) screen(n, "off");
        AdManager.privacyScreen = "off";
        AdManager.tvListScreen = "off";
        // Restores the state in which the web rows are hidden, which the web-button test checks
        // first.
        AdManager.MainMenuDeeplink = "";
        iopiopiop_Main_Cast_fragment_Activity.castSession = null;
        iopiopiop_Main_Cast_fragment_Activity.currentTab = 0;
    }

    static void screen(int n, String value) throws Exception {
        // Builds the field name from n, so 4 gives mainScreen4, and sets the static field through
        // reflection, which is why null is passed as the target.
        AdManager.class.getField("mainScreen" + n).set(null, value);
    }

    @SuppressWarnings("unchecked")
    static Activity open(Class<?> screen) {
        // The cast is unchecked because the screen lists are typed as Class<?>; setup drives the
        // activity through create, start and resume.
        return Robolectric.buildActivity((Class<Activity>) screen).setup().get();
    }

    /** Clicks the view and gives the class name of the screen that it started, or null. */
    static String click(Activity a, View v) {
        v.performClick();
        // Pops the started intent, so repeated clicks on the same view are each judged alone.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static SharedPreferences consent() {
        // Mode 0 is private mode, and this is the file and key the consent screen writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_privacy", 0);
    }

    @Test
    public void startOpensTheNextScreenInEachScreensOrder() throws Exception {
        for (int n = 2; n <= 7; n++) {
            for (int k = 2; k <= n; k++) screen(k, "on");
            // SCREENS is indexed from screen 2, so screen n sits at n - 2.
            Activity a = open(SCREENS[n - 2]);
            View start = a.findViewById(R.id.start);
            // the first later screen that is on wins
            for (int k = 7; k > n; k--) {
                screen(k, "on");
                assertEquals("screen " + n, SCREENS[k - 2].getName(), click(a, start));
            }
            // With every later screen off, the routing falls through to consent, then the TV list,
            // then the cast screen.
            for (int k = n + 1; k <= 7; k++) screen(k, "off");
            AdManager.privacyScreen = "on";
            AdManager.tvListScreen = "on";
            assertEquals(CONSENT, click(a, start));
            // once agreed, consent is not offered again
            consent().edit().putBoolean("appprivacy", true).commit();
            assertEquals(TV, click(a, start));
            AdManager.tvListScreen = "off";
            // The cast screen is the last fallback when consent is stored and the TV list is off.
            assertEquals(CAST, click(a, start));
            // Clears the stored agreement so the next screen again starts without consent.
            consent().edit().clear().commit();
            AdManager.privacyScreen = "off";
        }
    }

    @Test
    public void backClosesAScreenOpenedByAnEarlierOneAndExitsFromTheFirst() throws Exception {
        // n = 8 is SCREENS[6], the consent screen, so its back behaviour is tested the same way.
        for (int n = 2; n <= 8; n++) {
            // each earlier screen that is on opened this one: back just closes it
            for (int k = 2; k < n; k++) {
                // For example, with n = 4 and k = 2, screens 2, 5, 6 and 7 are on, while 3 and the
                // tested screen itself are off.
                for (int j = 2; j <= 7; j++) screen(j, j == k || j > n ? "on" : "off");
                Activity a = open(SCREENS[n - 2]);
                a.onBackPressed();
                assertNull(shadowOf(a).getNextStartedActivity());
                assertTrue(a.isFinishing());
            }
            // no earlier screen on: this was the first one, back opens the exit screen
            for (int j = 2; j <= 7; j++) screen(j, j > n ? "on" : "off");
            Activity a = open(SCREENS[n - 2]);
            a.onBackPressed();
            assertEquals(iopiopiop_ExitActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void screen4SharesTheStoreLinkAndRatesInTheMarket() {
        Activity a = open(iopiopiop_MainActivity4.class);
        a.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must start with the app name and a newline and end with the http store
        // link.
        assertTrue(text, text.startsWith(a.getString(R.string.app_name) + "\n"));
        assertTrue(text, text.endsWith("http://play.google.com/store/apps/details?id=com.selnofen.screen"));

        // no store app: the start fails and the toast says so
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.rate).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        // The expected text, leading space included, must match the app's message character for
        // character.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        addHandler("market");
        a.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.selnofen.screen", rate.getDataString());
    }

    /** Installs an app whose activity views links of the scheme. */
    static void addHandler(String scheme) {
        // Each scheme gets its own package, so http and market handlers can be installed side by
        // side without replacing each other.
        ComponentName app = new ComponentName("handler." + scheme, "Viewer");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit view intents resolve only to filters with the default category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void screen5SelectsTheTappedImageAndClearsTheOther() {
        Activity a = open(iopiopiop_MainActivity5.class);
        ImageView male = a.findViewById(R.id.male);
        ImageView female = a.findViewById(R.id.female);
        male.performClick();
        // getCreatedFromResId shows which drawable resource the image was last set from.
        assertEquals(R.drawable.iopiopiop_male_selected, shadowOf(male.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.iopiopiop_female, shadowOf(female.getDrawable()).getCreatedFromResId());
        female.performClick();
        assertEquals(R.drawable.iopiopiop_male, shadowOf(male.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.iopiopiop_female_selected, shadowOf(female.getDrawable()).getCreatedFromResId());
    }

    /**
     * The eleven web buttons, all of which should open the deeplink.
     */
    static final int[] WEB = {R.id.webbtn1, R.id.webbtn2, R.id.webbtn3, R.id.webbtn4, R.id.webbtn5,
            R.id.webbtn6, R.id.webbtn7, R.id.webbtn8, R.id.webbtn9, R.id.webbtn10, R.id.webbtn11};

    static void assertOpensInChrome(Activity a, View root) {
        for (int id : WEB) {
            root.findViewById(id).performClick();
            Intent tab = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(LINK, tab.getDataString());
            // A view intent pinned to Chrome that carries the session extra is the form of a
            // Custom Tabs launch.
            assertEquals("com.android.chrome", tab.getPackage());
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        }
    }

    @Test
    public void webButtonsAreHiddenWithoutADeeplinkAndOpenItInChrome() {
        Activity a = open(iopiopiop_MainActivity2.class);
        // With no deeplink set, the three web rows and buttons 10 and 11 must be gone.
        for (int id : new int[] {R.id.webrow1, R.id.webrow2, R.id.webrow3, R.id.webbtn10, R.id.webbtn11}) {
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }

        AdManager.MainMenuDeeplink = LINK;
        Class<?>[] screens = {iopiopiop_MainActivity2.class, iopiopiop_MainActivity3.class,
                iopiopiop_MainActivity4.class, iopiopiop_MainActivity5.class, iopiopiop_MainActivity6.class,
                iopiopiop_MainActivity7.class, iopiopiop_ExitActivity.class};
        for (Class<?> screen : screens) {
            a = open(screen);
            assertEquals(View.VISIBLE, a.findViewById(R.id.webrow1).getVisibility());
            // Searching from the content root finds the buttons in any layout of these screens.
            assertOpensInChrome(a, a.findViewById(android.R.id.content));
        }
        // the home tab of the cast screen
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        iopiopiop_Main_Cast_fragment_Activity cast = (iopiopiop_Main_Cast_fragment_Activity) open(iopiopiop_Main_Cast_fragment_Activity.class);
        // Idling attaches the home fragment, so its view is not null when the buttons are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensInChrome(cast, cast.homeFragment.getView());
    }

    @Test
    public void consentNeedsTheTickThenIsStoredAndOpensTvListOrCast() {
        Activity a = open(iopiopiop_small_Privacy_Activity.class);
        View agree = a.findViewById(R.id.btn_privacy);
        // Without the tick nothing starts, the toast text matches the app's string exactly,
        // nothing is stored and the screen stays open.
        assertNull(click(a, agree));
        assertEquals("Please Accept Our Provacy policy", ShadowToast.getTextOfLatestToast());
        assertFalse(consent().contains("appprivacy"));
        assertFalse(a.isFinishing());

        // A click on the box toggles it on, as a tap would.
        a.findViewById(R.id.pvc_check).performClick();
        assertTrue(((CheckBox) a.findViewById(R.id.pvc_check)).isChecked());
        AdManager.tvListScreen = "on";
        assertEquals(TV, click(a, agree));
        assertTrue(consent().getBoolean("appprivacy", false));
        assertTrue(a.isFinishing());

        AdManager.tvListScreen = "off";
        a = open(iopiopiop_small_Privacy_Activity.class);
        ((CheckBox) a.findViewById(R.id.pvc_check)).setChecked(true);
        // With the TV list off, agreeing goes straight to the cast screen.
        assertEquals(CAST, click(a, a.findViewById(R.id.btn_privacy)));
    }

    @Test
    public void exitYesClosesAndNoOpensTheFirstOnStartScreen() throws Exception {
        Activity a = open(iopiopiop_ExitActivity.class);
        // Yes starts nothing and only finishes the screen.
        assertNull(click(a, a.findViewById(R.id.yes)));
        assertTrue(a.isFinishing());

        a = open(iopiopiop_ExitActivity.class);
        View no = a.findViewById(R.id.no);
        // Counting down makes each newly turned-on screen the lowest one that is on. For k = 5,
        // screens 5 to 7 are on, so no opens 5.
        for (int k = 7; k >= 2; k--) {
            screen(k, "on");
            assertEquals(SCREENS[k - 2].getName(), click(a, no));
            assertTrue(a.isFinishing());
        }
        // With every start screen off, no follows the same fallback order as start.
        for (int k = 2; k <= 7; k++) screen(k, "off");
        AdManager.privacyScreen = "on";
        AdManager.tvListScreen = "on";
        assertEquals(CONSENT, click(a, no));
        consent().edit().putBoolean("appprivacy", true).commit();
        assertEquals(TV, click(a, no));
        AdManager.tvListScreen = "off";
        assertEquals(CAST, click(a, no));
    }
}

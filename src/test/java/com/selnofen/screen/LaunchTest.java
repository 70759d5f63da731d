/*
 * Tests the launch screen against a local ConfigServer that serves a JSON file, which each test
 * rewrites before every launch. The configure helper rebuilds that file from the sample
 * configuration with chosen keys replaced, and launch then starts iopiopiop_SplashActivity and
 * idles the main looper until a screen is started or a dialog appears. The tests read the started
 * screen through next, set the privacy answer through agree, and check the routing order, the
 * update and install dialogs, and the retry dialog. The server, the config URL property and the
 * AdManager screen switches are set up before each test and reset after it.
 */
package com.selnofen.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pesonal.adsdk.AdManager;

import configserver.ConfigServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launch: the splash fetches its configuration from the server stand-in and routes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * TemporaryFolder gives each test its own config.json, which is deleted after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private File config;
    private ConfigServer server;

    @Before
    public void startServer() throws Exception {
        config = tmp.newFile("config.json");
        // Starts on port 0 and then reads the port actually in use, so the URL below matches
        // whichever port the server holds.
        server = ConfigServer.start(0, config);
        // Points the screen.config.url property at the local server. The property is cleared again
        // in reset.
        System.setProperty("screen.config.url", "http://127.0.0.1:" + server.getListeningPort() + "/v1/get_app.php");
    }

    @After
    public void reset() {
        // Stopping the server frees its port. failuresShow... also stops it in the middle of the
        // test, so reset stops it a second time there.
        server.stop();
        System.clearProperty("screen.config.url");
        // The AdManager screen switches are static fields, so they are set back to "off" here.
        // Without this, a value set by one test's launch could change the routing seen by the next
        // test.
        AdManager.mainScreen2 = AdManager.mainScreen3 = AdManager.mainScreen4 = "off";
        AdManager.mainScreen5 = AdManager.mainScreen6 = AdManager.mainScreen7 = "off";
        AdManager.privacyScreen = AdManager.tvListScreen = "off";
    }

    /** Writes the sample configuration with the given key/value pairs replaced. */
    private void configure(Object... pairs) throws Exception {
        // Every call starts from the sample file, so keys replaced by an earlier call go back to
        // their sample values. The path is relative to the working directory of the test run.
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/configserver/config.json")), StandardCharsets.UTF_8));
        // The pairs alternate key and value, as in ("mainScreen4", "on"). An odd count throws
        // ArrayIndexOutOfBoundsException on the last key, and a key that is not a String throws
        // ClassCastException.
        for (int i = 0; i < pairs.length; i += 2) {
            json.put((String) pairs[i], pairs[i + 1]);
        }
        Files.write(config.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the splash and idles the main looper until it starts a screen or shows a dialog. */
    private iopiopiop_SplashActivity launch() throws InterruptedException {
        iopiopiop_SplashActivity splash = Robolectric.buildActivity(iopiopiop_SplashActivity.class).setup().get();
        // Gives up after 10 seconds, so a launch that never routes still returns, and the test's
        // own assertions then fail.
        long end = System.currentTimeMillis() + 10000;
        // peekNextStartedActivity leaves the intent in place for next to read. getLatestDialog is
        // global, which is why the tests call ShadowDialog.reset() between launches: otherwise an
        // earlier dialog would end this loop at once.
        while (shadowOf(splash).peekNextStartedActivity() == null && ShadowDialog.getLatestDialog() == null
                && System.currentTimeMillis() < end) {
            // Idling runs whatever the configuration fetch has posted back to the main thread. The
            // 20 ms sleep gives the background request time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return splash;
    }

    private static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be read
        // only once. The short class name keeps its leading dot, for example
        // ".iopiopiop_MainActivity4".
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    private static void agree(boolean agreed) {
        // commit writes synchronously, so the next launch in the same test already sees the
        // answer.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_privacy", Context.MODE_PRIVATE)
                .edit().putBoolean("appprivacy", agreed).commit();
    }

    @Test
    public void launchFetchesTheConfigurationAndOpensTheScreenItPicks() throws Exception {
        configure();
        iopiopiop_SplashActivity splash = launch();
        // With the sample configuration unchanged, the launch is expected to open the small
        // privacy screen and then finish the splash.
        assertEquals(".iopiopiop_small_Privacy_Activity", next(splash));
        assertTrue(splash.isFinishing());
        assertEquals("on", AdManager.tvListScreen);
        // The settings are also expected to be copied into AdManager and into the "ad_pref"
        // preferences.
        assertEquals("inter", AdManager.adPrefs.getString("splash_ad_type", ""));
        assertTrue(splash.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).contains("need_internet"));
    }

    @Test
    public void routingTakesTheFirstScreenOnThenPrivacyThenTvListThenCast() throws Exception {
        // With screens 4, 6 and 7 all on, the lowest numbered screen, 4, is the one expected.
        configure("mainScreen4", "on", "mainScreen6", "on", "mainScreen7", "on");
        assertEquals(".iopiopiop_MainActivity4", next(launch()));
        // A main screen that is on is still chosen before the privacy screen.
        configure("mainScreen7", "on", "privacyScreen", "on");
        assertEquals(".iopiopiop_MainActivity7", next(launch()));
        // Once privacy has been agreed, the next two cases are decided by the TV list switch: on
        // opens the TV list, off opens the cast screen.
        agree(true);
        configure("privacyScreen", "on", "tvListScreen", "on");
        assertEquals(".iopiopiop_TV_List_Activity", next(launch()));
        configure("privacyScreen", "on", "tvListScreen", "off");
        assertEquals(".iopiopiop_Main_Cast_fragment_Activity", next(launch()));
        agree(false);
        // Privacy not agreed but the privacy screen off still goes straight to the cast screen.
        configure("privacyScreen", "off", "tvListScreen", "off");
        assertEquals(".iopiopiop_Main_Cast_fragment_Activity", next(launch()));
    }

    @Test
    public void newerVersionAndMovedAppShowTheirDialogs() throws Exception {
        // A version_code of 2 in the configuration gives an update dialog, and no screen is
        // started.
        configure("version_code", 2);
        iopiopiop_SplashActivity splash = launch();
        assertNull(next(splash));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update Now", ((TextView) dialog.findViewById(R.id.update)).getText().toString());

        ShadowDialog.reset();
        // Adding redirect_link changes the same button's text to "Install Now".
        configure("version_code", 2, "redirect_link", "https://example.com/new-app");
        splash = launch();
        assertNull(next(splash));
        assertEquals("Install Now", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.update)).getText().toString());
    }

    @Test
    public void failuresShowTheRetryDialogWhoseButtonStartsTheSplashAgain() throws Exception {
        // A mismatched package_name and a false status each end in the retry dialog, just as an
        // unreachable server does.
        configure("package_name", "com.example.other");
        assertTrue(launch().retryDialog.isShowing());
        ShadowDialog.reset();
        configure("status", false);
        assertTrue(launch().retryDialog.isShowing());
        ShadowDialog.reset();
        configure();
        // The server is stopped after configure has written the file, so this launch fails to
        // connect at all.
        server.stop();
        iopiopiop_SplashActivity splash = launch();
        assertTrue(splash.retryDialog.isShowing());
        assertFalse(splash.isConnected);
        assertNull(next(splash));
        // The retry button dismisses the dialog, starts the splash again and finishes the current
        // one.
        splash.retryDialog.findViewById(R.id.retry_buttton).performClick();
        assertFalse(splash.retryDialog.isShowing());
        assertEquals(".iopiopiop_SplashActivity", next(splash));
        assertTrue(splash.isFinishing());
    }

    /** A start-screen switch set once is honoured by every screen that reads it. */
    @Test
    public void aStartScreenSwitchIsHonouredByEveryScreen() throws Exception {
        configure("mainScreen3", "on");
        assertEquals(".iopiopiop_MainActivity3", next(launch()));

        // Screen 2's start button and the exit screen's "no" button both go to screen 3, because
        // the mainScreen3 switch set by the launch above is still on.
        Activity screen2 = Robolectric.buildActivity(iopiopiop_MainActivity2.class).setup().get();
        screen2.findViewById(R.id.start).performClick();
        assertEquals(".iopiopiop_MainActivity3", next(screen2));

        Activity exit = Robolectric.buildActivity(iopiopiop_ExitActivity.class).setup().get();
        exit.findViewById(R.id.no).performClick();
        assertEquals(".iopiopiop_MainActivity3", next(exit));

        // Screens after screen 3 go back to it instead of opening the exit screen.
        for (Class<? extends Activity> later : new Class[] {iopiopiop_MainActivity4.class, iopiopiop_MainActivity5.class,
                iopiopiop_TV_List_Activity.class, iopiopiop_small_Privacy_Activity.class}) {
            // The simple class name is passed as the assertion message, so a failure names the
            // screen that broke.
            Activity screen = Robolectric.buildActivity(later).setup().get();
            screen.onBackPressed();
            assertNull(later.getSimpleName(), next(screen));
            assertTrue(later.getSimpleName(), screen.isFinishing());
        }
    }
}

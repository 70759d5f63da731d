// The start command (README "Start the app"); not a test. It plays Android's part in Robolectric.
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.selnofen.screen.iopiopiop_SplashActivity;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the configuration server stand-in with the given configuration file, points the app at
 * it and launches the launcher activity, then each screen it starts up to the first one the
 * routing picks. Prints each screen's name and writes its PNG. Settings: start.config (the
 * configuration file) and start.screens (the PNG folder).
 */
public class StartApp {
    public static void main(String[] args) {
        // JUnitCore runs Host under the Robolectric runner, which supplies the Android classes
        // main alone lacks.
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Android's part: starts activities, idles the main looper. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {
        @Test
        public void run() throws Exception {
            // Port 0 takes any free port; getListeningPort reports the one chosen.
            ConfigServer server = ConfigServer.start(0, new File(System.getProperty("start.config", "stubs/configserver/config.json")));
            // Set before the splash screen is built, so the app asks this server.
            System.setProperty("screen.config.url", "http://127.0.0.1:" + server.getListeningPort() + "/v1/get_app.php");
            Activity activity = Robolectric.buildActivity(iopiopiop_SplashActivity.class).setup().get();
            while (activity != null) {
                snapshot(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
                Intent next = null;
                // Only the splash screen gets this 10 second wait; other screens are read once
                // right after setup.
                long end = System.currentTimeMillis() + 10000;
                while (activity instanceof iopiopiop_SplashActivity && next == null && ShadowDialog.getLatestDialog() == null
                        && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                    // The sleep gives background work time to post results, and idle runs them on
                    // the main thread.
                    Thread.sleep(20);
                    next = shadowOf(activity).getNextStartedActivity();
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A dialog is written only when no screen was started.
                if (next == null && dialog != null && dialog.isShowing()) {
                    snapshot(activity.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
                }
                // Built with the started intent so its extras arrive; no start ends the walk.
                activity = next == null ? null : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            server.stop();
        }

        private static void snapshot(String name, View view) throws Exception {
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(name);
            // createBitmap throws for a zero width or height, so the view must be laid out.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File folder = new File(System.getProperty("start.screens", "target/screens"));
            folder.mkdirs();
            try (OutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}

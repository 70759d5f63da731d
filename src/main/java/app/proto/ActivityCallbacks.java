/*
 * Provides two separate shared instances that act both as value verifiers and as activity
 * handlers, and their handle method does nothing with the activity.
 */
package app.proto;

import android.app.Activity;

public final class ActivityCallbacks implements ValueVerifier, ui.ActivityHandler {
    public static final ValueVerifier FIRST_INSTANCE = new ActivityCallbacks();
    public static final ValueVerifier SECOND_INSTANCE = new ActivityCallbacks();

    @Override
    public void handle(Activity activity) {
    }
}

// Stand-in for the UI library's callback that handles an activity.
package ui;

import android.app.Activity;

public interface ActivityHandler {
    void handle(Activity activity);
}

package app.context;

import android.content.Context;

/** Holds the application context that the cast screen hands over once. */
public class ContextHolder {
    private static Context context;

    public static void init(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }
}

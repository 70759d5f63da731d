package app.config;

/** Process-wide switch that the cast screen turns off while it prepares the file server. */
public class AppFlags {
    public static boolean enabled = true;
}

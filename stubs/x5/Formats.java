// Stand-in for the media library's locale-independent string formatting.
package x5;

import java.util.Locale;

public final class Formats {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}

// Stand-in for Guava's Platform.
package app.proto;

public final class Platform {
    public static final Platform instance = new Platform();
}

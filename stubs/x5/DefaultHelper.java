// Stand-in for the media library's default helper that BitstreamFormatter shares.
package x5;

public final class DefaultHelper {
}

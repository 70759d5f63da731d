// Stand-in for the library configuration that a BitstreamFormatter may be made with.
package w7;

public final class Config {
}

package crypto;

/**
 * Decodes the splash's hidden server address. The decoding is not part of this build: decode
 * always throws, and the splash keeps the address it already holds.
 */
public class ServerUrlDecoder {
    public static String decode(String encoded) {
        throw new UnsupportedOperationException("server address decoding is not available");
    }
}

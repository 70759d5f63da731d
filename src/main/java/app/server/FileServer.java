package app.server;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import fi.iki.elonen.SimpleWebServer;

/**
 * The local file server that a cast device fetches its media from. NanoHTTPD's SimpleWebServer
 * does the serving (mime types and byte ranges); this class keeps the one running instance.
 */
public class FileServer {
    public static final Logger LOG = Logger.getLogger(FileServer.class.getName());
    public static boolean initialized;
    public static String licenseText;

    private static SimpleWebServer server;

    /** Starts the server on the given port serving root, unless it is already running. */
    public static synchronized void start(int port, File root) {
        if (server != null && server.isAlive()) {
            return;
        }
        // A null host listens on every interface, so the cast device reaches it over wifi.
        server = new SimpleWebServer(null, port, root, true);
        try {
            server.start();
        } catch (IOException e) {
            LOG.log(Level.WARNING, "could not start the file server", e);
            server = null;
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}

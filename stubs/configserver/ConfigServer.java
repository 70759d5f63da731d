// Stand-in for the app's configuration server (POST v1/get_app.php), which can't be had here.
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import fi.iki.elonen.NanoHTTPD;

/**
 * Answers POST /v1/get_app.php with the configuration in its JSON file when the posted
 * package_name is the file's package_name, and with {"status":false} for any other package. The
 * file is read on each request.
 */
public class ConfigServer extends NanoHTTPD {
    public final File jsonFile;

    public ConfigServer(int port, File jsonFile) {
        super("localhost", port);
        this.jsonFile = jsonFile;
    }

    /** Starts a server in the background; port 0 takes a free port (see getListeningPort). */
    public static ConfigServer start(int port, File jsonFile) throws IOException {
        ConfigServer server = new ConfigServer(port, jsonFile);
        server.start(SOCKET_READ_TIMEOUT, true);
        return server;
    }

    /** Arguments: the JSON file, then the port (else the "configserver.port" property, else 8081). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("configserver.port", 8081);
        ConfigServer server = new ConfigServer(port, new File(args[0]));
        server.start(SOCKET_READ_TIMEOUT, false);
        System.out.println("Configuration server: http://localhost:" + server.getListeningPort() + "/v1/get_app.php");
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (session.getMethod() != Method.POST || !session.getUri().equals("/v1/get_app.php")) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        try {
            session.parseBody(new HashMap<>());
            String config = new String(Files.readAllBytes(jsonFile.toPath()), StandardCharsets.UTF_8);
            JsonElement stored = JsonParser.parseString(config).getAsJsonObject().get("package_name");
            List<String> posted = session.getParameters().get("package_name");
            if (stored != null && posted != null && posted.contains(stored.getAsString())) {
                return newFixedLengthResponse(Response.Status.OK, "application/json", config);
            }
            return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"status\":false,\"message\":\"unknown package\"}");
        } catch (IOException | ResponseException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
        }
    }
}

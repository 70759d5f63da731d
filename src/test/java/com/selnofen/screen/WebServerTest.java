package com.selnofen.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import app.library.CastHelper;
import app.server.FileServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebServerTest {
    /**
     * The path after the port is the file's path relative to external storage, matching the file
     * written in the test.
     */
    private static final String URL = "http://127.0.0.1:8080/Movies/clip.mp4";

    @After
    public void stopServer() {
        FileServer.stop();
        iopiopiop_Main_Cast_fragment_Activity.castSession = null;
    }

    /**
     * Returns an unopened connection; asking for the response code or body sends the request.
     */
    private static HttpURLConnection get(String range) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(URL).openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    private static byte[] body(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[256];
            // read gives -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    @Test
    public void serviceStartedByCastHelperServesStorageFilesWithRangesUntilCastScreenLeaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        file.getParentFile().mkdirs();
        // Sixteen bytes, so a range of 2-5 (both ends inclusive) covers indices 2 to 5, the text
        // "2345".
        byte[] bytes = "0123456789abcdef".getBytes("UTF-8");
        Files.write(file.toPath(), bytes);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CastTest.joinWifi();
        ActivityController<iopiopiop_Main_Cast_fragment_Activity> screen =
                Robolectric.buildActivity(iopiopiop_Main_Cast_fragment_Activity.class).setup();

        CastHelper.castFile(screen.get(), CastTest.VIDEO, screen.get().getSupportFragmentManager());
        // Robolectric records a started service without running it, so the test creates and starts
        // the service itself.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(iopiopiop_WebService.class.getName(), service.getComponent().getClassName());
        // Start flags 0 and start id 1.
        Robolectric.buildService(iopiopiop_WebService.class, service).create().startCommand(0, 1);

        HttpURLConnection whole = get(null);
        assertEquals(200, whole.getResponseCode());
        assertEquals("video/mp4", whole.getContentType());
        assertArrayEquals(bytes, body(whole));
        HttpURLConnection part = get("bytes=2-5");
        // 206 is Partial Content, the status for a satisfied Range request.
        assertEquals(206, part.getResponseCode());
        assertEquals("2345", new String(body(part), "UTF-8"));

        // Destroying the cast screen must shut the server down, so the next connection is refused
        // and throws IOException.
        screen.destroy();
        try {
            get(null).getResponseCode();
            fail("the server still answers");
        } catch (IOException expected) {
            // connection refused
        }
    }
}

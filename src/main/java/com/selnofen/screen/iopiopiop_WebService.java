package com.selnofen.screen;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import app.server.FileServer;

/**
 * Keeps the local file server running on port 8080 while casting, serving the external storage
 * root, so that a cast device can fetch "http://<wifi ip>:8080/<path>".
 */
public class iopiopiop_WebService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FileServer.start(8080, Environment.getExternalStorageDirectory());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

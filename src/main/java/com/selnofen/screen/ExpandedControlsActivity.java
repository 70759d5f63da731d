package com.selnofen.screen;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.proto.DurationTextController;
import app.proto.LiveIndicatorController;

/**
 * Shows the media that the current cast session plays: its duration and, for live content, the
 * live indicator.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    public f5.SessionViewController[] controllers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cast_expanded_controls);
        castframework.CastSessionImpl session = iopiopiop_Main_Cast_fragment_Activity.castSession;
        f5.PlaybackFormatter formatter = new f5.PlaybackFormatter(session == null ? null : session.l());
        controllers = new f5.SessionViewController[]{
                new DurationTextController((TextView) findViewById(R.id.duration_text), formatter),
                new LiveIndicatorController(findViewById(R.id.expanded_controls), formatter)};
        if (session != null) {
            for (f5.SessionViewController controller : controllers) {
                controller.onSessionConnected(session);
            }
        }
    }

    @Override
    protected void onDestroy() {
        for (f5.SessionViewController controller : controllers) {
            controller.onSessionEnded();
        }
        super.onDestroy();
    }
}

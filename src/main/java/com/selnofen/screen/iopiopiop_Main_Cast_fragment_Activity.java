/*
 * Main screen after the start chain. It hosts four tab fragments in one container, switched by a
 * bottom navigation bar, and registers listeners on a shared cast context. onCreate asks for
 * storage permission first, and initCast runs only once it is granted, either right away or from
 * the permission result. initCast sets one-time file-server state, registers the cast listeners,
 * adds the fragments and attaches NavigationItemListener, which then keeps currentFragment and
 * currentTab up to date. onDestroy removes the listeners and stops the file server. Back on a tab
 * other than home returns to home instead of leaving.
 */
package com.selnofen.screen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.proto.FeatureEvent;
import app.proto.FeatureUsage;
import app.proto.r9;

import c5.m0_2;
import c5.x_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pesonal.adsdk.AdManager;

import app.config.AppFlags;
import app.context.ContextHolder;
import app.library.CastMenuListener;
import app.library.HomeFragment;
import app.library.MirrorFragment;
import app.library.PlaylistFragment;
import app.library.SettingsFragment;
import app.server.FileServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.logging.Level;

public class iopiopiop_Main_Cast_fragment_Activity extends androidx.appcompat.app.AppCompatActivity {

    public Activity hostActivity;
    public Toolbar toolbar;
    public FragmentManager fragmentManager;
    /**
     * Static, so it outlives any single instance. NavigationItemListener writes it and
     * onBackPressed reads it; 0 means the home tab.
     */
    public static int currentTab ;
    // To keep track of the currently visible fragment
    public androidx.fragment.app.Fragment currentFragment;

    /**
     * These stay null until initCast runs. NavigationItemListener reads them in tab order: home,
     * mirroring, playlist, settings.
     */
    public HomeFragment homeFragment;
    public MirrorFragment screenMirrorFragment;
    public PlaylistFragment playListFragment;
    public SettingsFragment settingsFragment;

    public BottomNavigationView bottomNavigation;

    public c5.k_2 sessionListener;
    /**
     * Read in onDestroy; when it is null, no remote stop is attempted.
     */
    public static castframework.CastSessionImpl castSession;
    public c5.b_2 castContext;
    /**
     * Kept so onDestroy can remove the same listener object that initCast registered.
     */
    public m0_2 castStateWrapper;
    /**
     * Set in onCreateOptionsMenu; showCastIntro only builds its overlay when this item exists and
     * is visible.
     */
    public MenuItem mediaRouteItem;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iopiopiop_activity_cast_fragment_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);

        hostActivity = this;
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        // The fragments and the navigation bar are created only inside initCast. Without the
        // permission, nothing is set up until onRequestPermissionsResult, which matches the
        // request code 1 used here.
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(hostActivity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 1
            );
        } else {
            initCast();
        }
    }

    @Override
    public void onDestroy() {
        // If there is no session or no client, nothing is sent and teardown continues.
        if (castSession != null){
            d5.RemotePlaybackClient remoteClient = castSession.l();
            if(remoteClient != null) {
                // Ask the remote media client to stop
                n5.m_2.d("Must be called from the main thread.");
                if (!remoteClient.E()) {
                    d5.RemotePlaybackClient.y(17, null);
                } else {
                    d5.RemotePlaybackClient.F(new d5.t_2(remoteClient, null));
                }
            }
        }
        // Runs on every destroy. The setup guarded by FileServer.initialized in initCast is not
        // undone here.
        FileServer.stop();
        // The listeners hold this activity, so they go with it.
        if (castContext != null) {
            // Removed for the same session class it was added for in initCast.
            castContext.b().removeSessionManagerListener(sessionListener, castframework.CastSessionImpl.class);
            // A RemoteException is logged rather than thrown, so super.onDestroy still runs.
            try {
                castContext.c.a.removeCastStateListener(castStateWrapper);
            } catch (RemoteException e) {
                c5.j_2.c.b(e, "Unable to call %s on %s.", "removeCastStateListener", x_2.class.getSimpleName());
            }
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only grantResults[0], the write permission, is checked. An empty result, which Android
        // returns when the request is interrupted, also goes to the dialog.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initCast();
        } else {
            // initCast is not run on this path. The dialog gets this activity through
            // getHostActivity.
            new PermissionDialog(this, new PermissionDialog.DialogListener() {
                @Override
                public iopiopiop_Main_Cast_fragment_Activity getHostActivity() {
                    return iopiopiop_Main_Cast_fragment_Activity.this;
                }
            }).dialog.show();
        }
    }

    /**
     * Must run on the main thread. The FileServer part runs once per process, while the listener
     * registration and fragment setup repeat on every call, including after a re-creation.
     */
    public final void initCast(){
        // The flag is set before the work, so a later call skips the license read even if that
        // read failed.
        if (!FileServer.initialized) {
            FileServer.initialized = true;

            Context context = getApplicationContext();
            AppFlags.enabled = false;
            ContextHolder.init(context);

            if (context == null) {
                FileServer.LOG.log(Level.WARNING, "Context is null! Please invoke init(Context) method first");
            } else {
                // The stream is closed by try-with-resources. Any failure, including a missing
                // asset, sets the text to "unknown" instead of stopping initCast.
                try (InputStream is = context.getAssets().open("nanohttpd/LICENSE.md")) {

                    ByteArrayOutputStream licenseBytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    // read returns -1 at end of stream. For example, a 2500-byte file is copied in
                    // reads of 1024, 1024 and 452 bytes.
                    while ((len = is.read(buffer)) >= 0) {
                        licenseBytes.write(buffer, 0, len);
                    }

                    // Decoding happens only after all bytes are collected, so a multibyte
                    // character split across two chunks still decodes correctly.
                    FileServer.licenseText = licenseBytes.toString("UTF-8");
                } catch (Exception e) {
                    FileServer.LOG.log(Level.WARNING, "no LICENSE.md file found! please provide LICENSE.md under the ASSETS/nanohttpd folder");
                    FileServer.licenseText = "unknown";
                }
            }
        }
        // A new listener is created on each call. onDestroy removes it using this same field.
        sessionListener =  new CastMenuListener(this);
        // Shared cast context
        castContext = c5.b_2.c(this);

        // Register a cast state listener
        c5.f_2 castStateListener = new c5.f_2(){};
        n5.m_2.d("Must be called from the main thread.");
        c5.j_2 castStateHelper = castContext.c;
        // A failed registration is only logged, so fragment and navigation setup still follow.
        try {
            castStateWrapper = new m0_2(castStateListener);
            castStateHelper.a.V0(castStateWrapper);
        } catch (RemoteException e) {
            c5.j_2.c.b(e, "Unable to call %s on %s.", "addCastStateListener", x_2.class.getSimpleName());
        }

        // Listening for cast session events
        castContext.b().a(sessionListener, castframework.CastSessionImpl.class);

        // Fragments
        {
            this.fragmentManager = getSupportFragmentManager();
            // The tabs the framework put back after a re-creation give way to the four below, so
            // each tab is shown only once.
            for (androidx.fragment.app.Fragment restored : this.fragmentManager.getFragments()) {
                // Only fragments in the R.id.frame container are removed.
                if (restored.getId() == R.id.frame) {
                    this.fragmentManager.beginTransaction().remove(restored).commit();
                }
            }

            // Home fragment
            {
                homeFragment = new HomeFragment(this.hostActivity);
                // Home is added visible and the other three are added hidden, so exactly one tab
                // shows at start.
                this.fragmentManager.beginTransaction().add(R.id.frame, homeFragment, "Home").commit();
            }
            // Screen mirror fragment
            {
                screenMirrorFragment = new MirrorFragment(hostActivity);
                this.fragmentManager.beginTransaction().add(R.id.frame, screenMirrorFragment, "Screen Mirroring").hide(screenMirrorFragment).commit();
            }
            // PlayList fragment
            {
                playListFragment = new PlaylistFragment(hostActivity);
                this.fragmentManager.beginTransaction().add(R.id.frame, playListFragment, "Play List").hide(playListFragment).commit();
            }
            // Settings fragment
            {
                settingsFragment = new SettingsFragment(this.hostActivity);
                this.fragmentManager.beginTransaction().add(R.id.frame, settingsFragment, "Setting").hide(settingsFragment).commit();
            }
            // These must match the visible fragment, because the next tab tap hides
            // currentFragment.
            currentFragment = homeFragment;
            currentTab = 0;
        }

        // Navigation Bar
        bottomNavigation = findViewById(R.id.buttom_navigation);
        // Attached only after all four fragment fields are set, because the listener reads them.
        bottomNavigation.setOnNavigationItemSelectedListener(new NavigationItemListener(this));
        // The home tab shows after a re-creation too, so the bar keeps no saved selection.
        bottomNavigation.setSaveEnabled(false);

    }

    @Override
    public void onBackPressed() {

        // On any other tab, selecting home triggers NavigationItemListener, which sets currentTab
        // to 0, so the next back press takes the exit path.
        if(currentTab==0)
        {
            // This checks screens 2 to 7 and the TV list. If any is "on", the back-press ad is
            // followed by finish; with all off, the exit ad opens the exit screen.
            if (AdManager.mainScreen2.equals("on") || AdManager.mainScreen3.equals("on") || AdManager.mainScreen4.equals("on") || AdManager.mainScreen5.equals("on") || AdManager.mainScreen6.equals("on") || AdManager.mainScreen7.equals("on") || AdManager.tvListScreen.equals("on"))
            {
                AdManager.getInstance(hostActivity).showBackPressAd(hostActivity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        finish();
                    }
                }, "", AdManager.backPressAdMode);
            }
            else {
                AdManager.getInstance(hostActivity).showExitAd(new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent exitIntent = new Intent(hostActivity, iopiopiop_ExitActivity.class);
                        startActivity(exitIntent);
                        finish();
                    }
                });
            }
        }
        else {
            bottomNavigation.setSelectedItemId(R.id.menu_home);
        }
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(R.menu.browse, menu);
        mediaRouteItem = c5.a_2.a(getApplicationContext(),menu,R.id.media_route_menu_item);
        // Called after mediaRouteItem is assigned, because it reads that field.
        showCastIntro();

        return true;
    }

    /**
     * The overlay that is showing, or null. The dismiss callback below clears it.
     */
    public c5.g_2 introOverlay;

    public final void showCastIntro() {
        // Any earlier overlay is removed first, so two never stack up when the menu is created
        // again.
        if (introOverlay != null) {
            introOverlay.remove();
        }
        if (mediaRouteItem != null && mediaRouteItem.isVisible()) {
            // Posted to a Handler on the current thread's looper, so the overlay is built after
            // onCreateOptionsMenu has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    c5.g_2.a_2 builder = new c5.g_2.a_2(
                            hostActivity, mediaRouteItem);
                    builder.c = "Cast media to device";
                    builder.e = true;
                    // This callback sets introOverlay back to null.
                    builder.d = new c5.g_2.b_2() {

                        @Override
                        public final void a() {
                            introOverlay = null;
                        }
                    };

                    // Recorded before the overlay is shown.
                    FeatureUsage.record(FeatureEvent.INSTRUCTIONS_VIEW);

                    introOverlay = new r9(builder);
                    if (introOverlay != null) {
                        introOverlay.show();
                    }
                }
            });
        }
    }
}

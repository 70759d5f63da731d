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
import androidx.fragment.app.c0_2;

import app.proto.d2_2;
import app.proto.d3_2;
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
import app.server.AndroidKeyStoreCordovaPlugin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.logging.Level;

/**
 * Host for the casting tabs: home, mirroring, playlist and settings fragments share one frame
 * under a bottom navigation bar.
 */
public class iopiopiop_Main_Cast_fragment_Activity extends f.h_2 {

    public Activity hostActivity;
    public Toolbar toolbar;
    public c0_2 fragmentManager;
    /**
     * Static, so it is shared by every instance and defaults to 0. onBackPressed treats 0 as the
     * home tab.
     */
    public static int currentTab ;
    // To keep track of the currently visible fragment
    public androidx.fragment.app.o_2 currentFragment;

    public HomeFragment homeFragment;
    public MirrorFragment screenMirrorFragment;
    public PlaylistFragment playListFragment;
    public SettingsFragment settingsFragment;

    public BottomNavigationView bottomNavigation;

    public c5.k_2 sessionListener;
    /**
     * Static, so onDestroy of any instance acts on the session stored here.
     */
    public static c5.e castSession;
    public c5.b_2 castContext;
    public MenuItem mediaRouteItem;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iopiopiop_activity_cast_fragment_main);
        // Set after the layout is inflated, and applies to this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.firstInterstitialIds[0], AdManager.fourthInterstitialIds[0], AdManager.secondInterstitialIds[0], AdManager.thirdInterstitialIds[0]);

        hostActivity = this;
        toolbar = findViewById(R.id.tool_bar);
        r().x(toolbar);

        // Only write permission is checked. Cast setup, the fragments and the navigation listener
        // all wait until it is granted. Request code 1 must match onRequestPermissionsResult.
        int Permission = c0.a_2.a(hostActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (Permission != PackageManager.PERMISSION_GRANTED) {
            b0.a_2.d(hostActivity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 1
            );
        } else {
            initCast();
        }
    }

    @Override
    public void onDestroy() {
        // Before teardown, asks the remote client of the stored session to stop playback. Nothing
        // is done when there is no session or client.
        if (castSession != null){
            d5.g_2 remoteClient = castSession.l();
            if(remoteClient != null) {
                // Ask the remote media client to stop
                n5.m_2.d("Must be called from the main thread.");
                if (!remoteClient.E()) {
                    d5.g_2.y(17, null);
                } else {
                    d5.g_2.F(new d5.t_2(remoteClient, null));
                }
            }
        }
        // The server is stopped before super.onDestroy, while the activity is still valid.
        AndroidKeyStoreCordovaPlugin.stop();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result, the write permission, decides. An empty result array (request
        // cancelled) falls through to the dialog, and initCast is not called.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initCast();
        } else {
            new PermissionDialog(this, new PermissionDialog.DialogListener() {
                @Override
                public void confirmed() {
                }
            }).dialog.show();
        }
    }

    public final void initCast(){
        // One-time, process-wide setup. The flag is set before the work, so a failed license read
        // is never retried.
        if (!AndroidKeyStoreCordovaPlugin.initialized) {
            AndroidKeyStoreCordovaPlugin.initialized = true;

            Context context = getApplicationContext();
            AppFlags.enabled = false;
            ContextHolder.init(context);

            if (context == null) {
                AndroidKeyStoreCordovaPlugin.LOG.log(Level.WARNING, "Context is null! Please invoke init(Context) method first");
            } else {
                try {
                    InputStream is = context.getAssets().open("nanohttpd/LICENSE.md");

                    ByteArrayOutputStream anOS = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    // read returns -1 at end of stream. A zero-length read just loops again.
                    while ((len = is.read(buffer)) >= 0) {
                        anOS.write(buffer, 0, len);
                    }

                    AndroidKeyStoreCordovaPlugin.licenseText = anOS.toString("UTF-8");
                } catch (Exception e) {
                    AndroidKeyStoreCordovaPlugin.LOG.log(Level.WARNING, "no LICENSE.md file found! please provide LICENSE.md under the ASSETS/nanohttpd folder");
                    // Used when the asset is missing or unreadable, so licenseText is never left
                    // null after this block.
                    AndroidKeyStoreCordovaPlugin.licenseText = "unknown";
                }
            }
        }
        // Runs on every initCast call, unlike the guarded block above.
        sessionListener =  new CastMenuListener(this);
        // Shared cast context
        castContext = c5.b_2.c(this);

        // Register a cast state listener
        c5.f_2 castStateListener = new c5.f_2(){};
        // Both callers, onCreate and the permission callback, run on the main thread, which this
        // check requires.
        n5.m_2.d("Must be called from the main thread.");
        c5.j_2 castStateHelper = castContext.c;
        try {
            // A RemoteException is only logged, and setup goes on without the state listener.
            castStateHelper.a.V0(new m0_2(castStateListener));
        } catch (RemoteException e) {
            c5.j_2.c.b(e, "Unable to call %s on %s.", "addCastStateListener", x_2.class.getSimpleName());
        }

        // Listening for cast session events
        castContext.b().a(sessionListener, c5.e.class);

        // Fragments
        {
            // All four fragments are added to the same frame. All but home are hidden straight
            // away, so home is the only visible one at start. currentFragment must match it.
            this.fragmentManager = o();

            // Home fragment
            {
                homeFragment = new HomeFragment(this.hostActivity);
                androidx.fragment.app.o_2 hFragment = homeFragment;
                c0_2 hfm = this.fragmentManager;
                androidx.fragment.app.b_2 extHomeFragmentTransaction = new androidx.fragment.app.b_2(hfm);
                // Each fragment gets its own tag; keep the tags unique so they can be looked up
                // apart.
                extHomeFragmentTransaction.g(R.id.frame, hFragment, "Home", 1);
                extHomeFragmentTransaction.c();
            }
            // Screen mirror fragment
            {
                screenMirrorFragment = new MirrorFragment(hostActivity);
                androidx.fragment.app.o_2 sMFragment = screenMirrorFragment;
                c0_2 msfm = this.fragmentManager;
                androidx.fragment.app.b_2 extsMFragTransaction = new androidx.fragment.app.b_2(msfm);
                extsMFragTransaction.g(R.id.frame, sMFragment, "Screen Mirroring", 1);
                extsMFragTransaction.k(sMFragment);
                extsMFragTransaction.c();
            }
            // PlayList fragment
            {
                playListFragment = new PlaylistFragment(hostActivity);
                androidx.fragment.app.o_2 plfrag = playListFragment;
                c0_2 pfm = this.fragmentManager;
                androidx.fragment.app.b_2 extPlListFragTransaction = new androidx.fragment.app.b_2(pfm);
                extPlListFragTransaction.g(R.id.frame, plfrag, "Play List", 1);
                extPlListFragTransaction.k(plfrag);
                extPlListFragTransaction.c();
            }
            // Settings fragment
            {
                settingsFragment = new SettingsFragment(this.hostActivity);
                androidx.fragment.app.o_2 sfrag = settingsFragment;
                c0_2 pfm = this.fragmentManager;
                androidx.fragment.app.b_2 extSettingFragTransaction = new androidx.fragment.app.b_2(pfm);
                extSettingFragTransaction.g(R.id.frame, sfrag, "Setting", 1);
                extSettingFragTransaction.k(sfrag);
                extSettingFragTransaction.c();
            }
            currentFragment = homeFragment;
        }

        // Navigation Bar
        bottomNavigation = findViewById(R.id.buttom_navigation);
        NavigationItemListener  navigationItemListener = new NavigationItemListener(this);
        bottomNavigation.setOnNavigationItemSelectedListener( navigationItemListener);

    }

    @Override
    public void onBackPressed() {

        // Back on any tab except home switches to home instead of leaving.
        if(currentTab==0)
        {
            // The TV list flag is included because that screen can also come before this one.
            if (AdManager.mainScreen2Flag.equals("on") || AdManager.mainScreen3Flag.equals("on") || AdManager.mainScreen4Flag.equals("on") || AdManager.mainScreen5Flag.equals("on") || AdManager.mainScreen6Flag.equals("on") || AdManager.mainScreen7Flag.equals("on") || AdManager.tvListScreenFlag.equals("on"))
            {
                AdManager.getInstance(hostActivity).showBackAd(hostActivity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        finish();
                    }
                }, "", AdManager.backAdTag);
            }
            else {
                AdManager.getInstance(hostActivity).showExitAd(new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent in5 = new Intent(hostActivity, iopiopiop_ExitActivity.class);
                        startActivity(in5);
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
        // Runs after the menu is inflated, so mediaRouteItem is already set when it is checked.
        showCastIntro();

        return true;
    }

    public c5.g_2 introOverlay;

    public final void showCastIntro() {
        // Removes any previous overlay so that re-creating the menu does not stack them.
        if (introOverlay != null) {
            introOverlay.remove();
        }
        if (mediaRouteItem != null && mediaRouteItem.isVisible()) {
            // Posted so the overlay is built after the current menu pass, once the item can be
            // anchored.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    c5.g_2.a_2 builder = new c5.g_2.a_2(
                            hostActivity, mediaRouteItem);
                    builder.c = "Cast media to device";
                    builder.e = true;
                    // Clearing the field on dismissal stops the next call from removing an overlay
                    // that is already gone.
                    builder.d = new c5.g_2.b_2() {

                        @Override
                        public final void a() {
                            introOverlay = null;
                        }
                    };

                    d3_2.b(d2_2.INSTRUCTIONS_VIEW);

                    introOverlay = new r9(builder);
                    if (introOverlay != null) {
                        introOverlay.show();
                    }
                }
            });
        }
    }
}

package com.selnofen.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.library.CastHelper;
import app.library.FolderListState;
import app.library.FolderListingAdapter;
import app.library.VideoHistoryStore;
import app.library.VideoTemplate;
import app.server.FileServer;

import com.google.android.gms.cast.MediaInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    static final String VIDEO = "/storage/emulated/0/Movies/clip.mp4";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        reset();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        joinWifi();
        FolderListState data = new FolderListState();
        data.videoNames.put(VIDEO, "clip");
        data.videoDurations.put(VIDEO, 65000);
        data.videoWidths.put(VIDEO, 1920);
        data.videoHeights.put(VIDEO, 1080);
        FolderListingAdapter.folderData = data;
    }

    /** Connects the phone to a Wi-Fi network at 10.0.0.2. */
    static void joinWifi() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByAddress(new byte[]{10, 0, 0, 2}));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    @After
    public void reset() {
        iopiopiop_Main_Cast_fragment_Activity.castSession = null;
        tv.StandInTv.INSTANCE.currentMedia = null;
        routing.RouteManager.getInstance(app).unselect(0);
        FileServer.stop();
        FolderListingAdapter.folderData = null;
    }

    /** The video list screen of one folder, its row clicked once laid out. */
    static iopiopiop_SubListingActivity clickVideoInList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), iopiopiop_SubListingActivity.class)
                .putExtra("fol_name", "Movies").putExtra("key", new ArrayList<>(Collections.singletonList(VIDEO)));
        iopiopiop_SubListingActivity list = Robolectric.buildActivity(iopiopiop_SubListingActivity.class, intent).setup().get();
        RecyclerView.ViewHolder row = list.subList.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.itemrelativ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void chooserStartsSessionThenListVideoPlaysOnTvWithControlsUntilCastScreenLeaves() {
        ActivityController<iopiopiop_Main_Cast_fragment_Activity> screen =
                Robolectric.buildActivity(iopiopiop_Main_Cast_fragment_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((MenuItemImpl) screen.get().mediaRouteItem).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, chooser.getListView().getAdapter().getCount());
        assertEquals("TV", chooser.getListView().getAdapter().getItem(0));
        shadowOf(chooser).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(iopiopiop_Main_Cast_fragment_Activity.castSession);
        assertSame(iopiopiop_Main_Cast_fragment_Activity.castSession.l(), tv.StandInTv.INSTANCE.connectedClient);

        iopiopiop_SubListingActivity list = clickVideoInList();
        MediaInfo media = tv.StandInTv.INSTANCE.currentMedia;
        assertEquals("http://10.0.0.2:8080/Movies/clip.mp4", media.contentId);
        assertEquals("video/mp4", media.i);
        assertEquals("clip.mp4", media.j.values.get("com.google.android.gms.cast.metadata.TITLE"));
        ArrayList<VideoTemplate> history = VideoHistoryStore.getHistory(app);
        assertEquals(1, history.size());
        assertEquals(VIDEO, history.get(0).videoUri);
        assertEquals("1:05", history.get(0).duration);
        Intent controls = shadowOf(list).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        assertTrue(iopiopiop_Main_Cast_fragment_Activity.castSession.l().h.isEmpty());

        ExpandedControlsActivity expanded = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        assertEquals("01:05", ((TextView) expanded.findViewById(R.id.duration_text)).getText().toString());

        // A photo's length is left to the receiver.
        CastHelper.castFile(list, "/storage/emulated/0/DCIM/p.jpg", list.getSupportFragmentManager());
        assertEquals("http://10.0.0.2:8080/DCIM/p.jpg", tv.StandInTv.INSTANCE.currentMedia.contentId);
        assertEquals(MediaInfo.z, tv.StandInTv.INSTANCE.currentMedia.k);

        screen.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tv.StandInTv.INSTANCE.currentMedia);
    }

    @Test
    public void withoutSessionListVideoOpensChooserAndWithoutWifiOnlyToasts() {
        Robolectric.buildActivity(iopiopiop_Main_Cast_fragment_Activity.class).setup();
        iopiopiop_SubListingActivity list = clickVideoInList();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertEquals("TV", chooser.getListView().getAdapter().getItem(0));
        assertNull(tv.StandInTv.INSTANCE.currentMedia);
        assertNull(shadowOf(list).getNextStartedActivity());

        chooser.dismiss();
        shadowOf(app).clearStartedServices();
        // Wi-Fi off: the connection has no address.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(ShadowWifiInfo.newInstance());
        list = clickVideoInList();
        assertEquals("Connect to a wifi device or hotspot", ShadowToast.getTextOfLatestToast());
        assertSame(chooser, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}

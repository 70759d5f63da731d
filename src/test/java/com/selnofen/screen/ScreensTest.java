/*
 * Tests the TV list and the cast screen with its bottom navigation tabs, covering tab switching
 * and back, recreation, and the storage permission dialog. The static currentTab and castSession
 * are reset before and after each test, because the screen keeps them across instances.
 */
package com.selnofen.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.library.PlaylistFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * With both annotations the reset runs before and after every test, so leftover values cannot
     * reach any test.
     */
    @Before
    @After
    public void resetStatics() {
        iopiopiop_Main_Cast_fragment_Activity.currentTab = 0;
        iopiopiop_Main_Cast_fragment_Activity.castSession = null;
    }

    @Test
    public void tvListRowTapOpensTheCastScreen() {
        iopiopiop_TV_List_Activity activity = Robolectric.buildActivity(iopiopiop_TV_List_Activity.class).setup().get();
        // Taps the view_tv child of the row at adapter position 1.
        MediaRows.row(activity.recyclerView, 1).findViewById(R.id.view_tv).performClick();
        assertEquals(iopiopiop_Main_Cast_fragment_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The TV list is expected to stay open under the cast screen rather than finish.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachTabOpensFromTheBottomNavigationAndBackReturnsHome() {
        // Without the grant the cast screen asks for storage permission when it starts, as the
        // last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        iopiopiop_Main_Cast_fragment_Activity activity = Robolectric.buildActivity(iopiopiop_Main_Cast_fragment_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.homeFragment.isVisible());
        int[] items = {R.id.menu_mirroring, R.id.menu_playlist, R.id.menu_settings};
        // tabs[i] is the fragment that items[i] opens, and currentTab becomes i + 1 for that tab.
        Fragment[] tabs = {activity.screenMirrorFragment, activity.playListFragment, activity.settingsFragment};
        for (int i = 0; i < items.length; i++) {
            activity.bottomNavigation.findViewById(items[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i + 1, iopiopiop_Main_Cast_fragment_Activity.currentTab);
            assertTrue(tabs[i].isVisible());
            assertFalse(activity.homeFragment.isVisible());

            // Back from any tab returns to home and sets currentTab to 0 instead of closing the
            // screen.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, iopiopiop_Main_Cast_fragment_Activity.currentTab);
            assertTrue(activity.homeFragment.isVisible());
            assertFalse(tabs[i].isVisible());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void castScreenComesBackOnItsHomeTabWhenRecreated() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<iopiopiop_Main_Cast_fragment_Activity> screen =
                Robolectric.buildActivity(iopiopiop_Main_Cast_fragment_Activity.class).setup();
        iopiopiop_Main_Cast_fragment_Activity old = screen.get();
        old.bottomNavigation.findViewById(R.id.menu_settings).performClick();
        // recreate is called while the settings tab is selected, to check that the new instance
        // still starts on home.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        iopiopiop_Main_Cast_fragment_Activity activity = screen.get();
        // The cast listeners of the old screen went with it.
        c5.j_2 sessions = activity.castContext.b();
        // The old instance's session and cast state listeners are no longer registered, and the
        // new one's session listener is.
        assertFalse(sessions.listeners.containsKey(old.sessionListener));
        assertFalse(sessions.castStateListeners.contains(old.castStateWrapper));
        assertTrue(sessions.listeners.containsKey(activity.sessionListener));
        // Exactly four fragments exist after recreation, the same count as on a fresh start.
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.homeFragment.isVisible());
        assertFalse(activity.settingsFragment.isVisible());
        assertEquals(R.id.menu_home, activity.bottomNavigation.getSelectedItemId());
        assertEquals(0, iopiopiop_Main_Cast_fragment_Activity.currentTab);
        // The static PlaylistFragment.activity points at the new instance, not the old one.
        assertSame(activity, PlaylistFragment.activity);
    }

    @Test
    public void permissionDialogOkAsksAgainAndCancelClosesTheCastScreen() {
        // No permissions are granted here, so setup records a permission request, which becomes
        // first.
        iopiopiop_Main_Cast_fragment_Activity activity = Robolectric.buildActivity(iopiopiop_Main_Cast_fragment_Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // Denying both permissions with request code 1 brings up the explanation dialog.
        activity.onRequestPermissionsResult(1, first.requestedPermissions, denied);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // OK dismisses the dialog and asks again with request code 1, listing
        // WRITE_EXTERNAL_STORAGE first, and the screen stays open.
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        ShadowActivity.PermissionsRequest again = shadow.getLastRequestedPermission();
        assertNotSame(first, again);
        assertEquals(1, again.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, again.requestedPermissions[0]);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onRequestPermissionsResult(1, again.requestedPermissions, denied);
        dialog = ShadowDialog.getLatestDialog();
        // After a second denial, Cancel closes both the dialog and the cast screen.
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }
}

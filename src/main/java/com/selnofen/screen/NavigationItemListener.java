/*
 * Maps a bottom-navigation tap to one of the host activity's four tab fragments. It hides the
 * fragment currently shown and shows the chosen one through the host's fragment manager. It then
 * stores that fragment and its tab index in the host's fields, which the next tap and the host's
 * back handling read.
 */
package com.selnofen.screen;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation listener of {@link iopiopiop_Main_Cast_fragment_Activity}.
 */
public class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final iopiopiop_Main_Cast_fragment_Activity activity;

    public NavigationItemListener(iopiopiop_Main_Cast_fragment_Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the selected tab's fragment in place of the one shown, and records it as the current
     * tab (0 = home).
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The two arrays are parallel, so the loop index is also the tab number; for example,
        // menu_playlist matches at index 2 and shows playListFragment.
        Fragment[] fragments = {activity.homeFragment, activity.screenMirrorFragment, activity.playListFragment, activity.settingsFragment};
        int[] itemIds = {R.id.menu_home, R.id.menu_mirroring, R.id.menu_playlist, R.id.menu_settings};
        for (int tab = 0; tab < itemIds.length; tab++) {
            if (item.getItemId() == itemIds[tab]) {
                activity.fragmentManager.beginTransaction().hide(activity.currentFragment).show(fragments[tab]).commit();
                activity.currentFragment = fragments[tab];
                iopiopiop_Main_Cast_fragment_Activity.currentTab = tab;
                return true;
            }
        }
        // Any other id leaves the shown fragment as it is, and false tells the bar not to mark the
        // item as selected.
        return false;
    }
}

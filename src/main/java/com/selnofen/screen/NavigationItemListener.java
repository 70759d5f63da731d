package com.selnofen.screen;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation listener of {@link iopiopiop_Main_Cast_fragment_Activity}.
 */
public class NavigationItemListener implements BottomNavigationView.b_2 {
    /**
     * The cast activity whose bottom navigation this listener is attached to in initCast.
     */
    private final iopiopiop_Main_Cast_fragment_Activity activity;

    public NavigationItemListener(iopiopiop_Main_Cast_fragment_Activity activity) {
        this.activity = activity;
    }

}

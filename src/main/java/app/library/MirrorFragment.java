/*
 * Shows a native ad and a start button that, once an interstitial ad finishes, opens a system
 * settings screen for casting the display. Each screen tried depends on the manufacturer, and a
 * missing screen hands over to the next one in line.
 */
package app.library;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pesonal.adsdk.AdManager;
import com.selnofen.screen.R;

public class MirrorFragment extends Fragment {
    /**
     * May be null when the framework re-created the fragment, until onCreateView fills it in.
     */
    public Activity activity;
    public MirrorFragment(Activity activity) {
        this.activity = activity;
    }

    /** Used when the framework re-creates the fragment; the host is taken when the view is made. */
    public MirrorFragment() {
        this(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.iopiopiop_fragment_screenmirror, container, false);
        // Both ad calls below need the host, so a null activity is filled in before them.
        if (activity == null)
            activity = getActivity();

        ViewGroup adView = view.findViewById(R.id.native_container);
        AdManager.getInstance(activity).showNativeAd(adView, AdManager.defaultNativeId[0], AdManager.defaultBannerId[0], AdManager.defaultInterstitialId[0], AdManager.defaultRewardId[0]);

        view.findViewById(R.id.btn_startMirroring).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // For the one manufacturer named in the check, wireless settings come
                        // first and cast settings follow if that fails. Every other device goes
                        // straight to cast settings. On any device, a failed cast settings start
                        // leads to the Wi-Fi display screen.
                        String manufacturer = Build.MANUFACTURER;
                        // A settings screen the device lacks makes startActivity throw
                        // ActivityNotFoundException, and the next screen in line is tried.
                        try {
                            if (!manufacturer.equals("Xiaomi")) {
                                startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                            } else {
                                try {
                                    startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                                }
                            }
                        } catch (ActivityNotFoundException ex) {
                            ex.printStackTrace();
                            startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
                        }
                    }
                },AdManager.clickAdMode,"");

            }
        });

        return view;
    }
}

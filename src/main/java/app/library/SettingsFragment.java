/*
 * Builds the settings screen: a native ad plus four buttons. History and privacy open their
 * activities only from an interstitial ad's onComplete; rate opens this package's store page, and
 * share sends a text with a store link through a chooser. As in the mirror screen, the host
 * activity comes from the constructor or from getActivity() when the view is made.
 */
package app.library;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pesonal.adsdk.AdManager;
import com.selnofen.screen.R;
import com.selnofen.screen.iopiopiop_PrivacyActivity;
import com.selnofen.screen.iopiopiop_Recent_Video_Activity;

public class SettingsFragment extends Fragment {
    public Activity activity;
    public SettingsFragment(Activity activity) {
        this.activity = activity;
    }

    /** Used when the framework re-creates the fragment; the host is taken when the view is made. */
    public SettingsFragment() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.iopiopiop_fragment_setting, container, false);
        // The ad calls and both ad-gated buttons use this field, so it is filled before any of
        // them.
        if (activity == null)
            activity = getActivity();
        ViewGroup adView = view.findViewById(R.id.native_container11);
        AdManager.getInstance(activity).showNativeAd(adView, AdManager.defaultNativeId[0], AdManager.defaultBannerId[0], AdManager.defaultInterstitialId[0], AdManager.defaultRewardId[0]);

        view.findViewById(R.id.btn_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(activity, iopiopiop_Recent_Video_Activity.class));
                    }
                },AdManager.clickAdMode,"");

            }
        });
        view.findViewById(R.id.btn_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(activity, iopiopiop_PrivacyActivity.class));
                    }
                },AdManager.clickAdMode,"");


            }
        });
        view.findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The market: scheme needs an installed store app; without one,
                    // ActivityNotFoundException is caught and the same page opens over http.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                }
            }
        });
        view.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // view here is the clicked button, since the parameter hides the outer view, and
                // its context supplies the app name used as the subject.
                intent.putExtra(Intent.EXTRA_SUBJECT, view.getContext().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=com.selnofen.screen" + "\n\n");
                // createChooser makes the system show the app picker titled "choose one", even
                // when a default app for sharing text is set.
                startActivity(Intent.createChooser(intent, "choose one"));
            }
        });
        return view;
    }
}

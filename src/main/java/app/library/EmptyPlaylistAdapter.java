/*
 * Fills a list with one row that shows a native ad; PlaylistFragment and PlaylistMenuListener swap
 * it in when a list has no entries. onCreateViewHolder inflates the native layout for that row.
 * onBindViewHolder asks the AdManager singleton to fill the row's container, passing the first id
 * from each of the four native id arrays.
 */
package app.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AdManager;
import com.selnofen.screen.R;

public class EmptyPlaylistAdapter extends RecyclerView.Adapter {

    public Activity activity;

    public EmptyPlaylistAdapter(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // There is no backing list, so the count is one even with no data.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new NativeAdHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.iopiopiop_native_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int type) {
        // The cast holds because onCreateViewHolder only ever creates NativeAdHolder.
        AdManager.getInstance(activity).showNativeAd(((NativeAdHolder) holder).nativeContainer,
                AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0],
                AdManager.admob3NativeIds[0]);
    }

    public class NativeAdHolder extends RecyclerView.ViewHolder {

        public LinearLayout nativeContainer;

        public NativeAdHolder(View v) {
            super(v);
            nativeContainer = (LinearLayout) v.findViewById(R.id.native_container);
        }
    }
}

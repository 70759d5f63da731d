/*
 * Shows TV brand names in a list and makes every adEveryNth row, starting with row 0, an ad row.
 * Both view types inflate the same row layout. Ad holders load a native ad when they are created,
 * and binding only sets the native area's visibility, the title and a click listener.
 */
package com.selnofen.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AdManager;

public class TvListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String[] names;
    public Context context;
    public ItemClickListener listener;

    public TvListAdapter(Context context, String[] names, ItemClickListener listener) {
        this.names = names;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Declares no methods; the adapter stores it but never calls it.
     */
    public interface ItemClickListener {}

    @Override
    public int getItemCount()
    {
        return names.length;
    }

    // Every Nth row hosts a native ad
    @Override
    public int getItemViewType(int position) {
        // 0 % N is 0, so row 0 is always an ad row; with adEveryNth 5, rows 0, 5 and 10 get type
        // 1. A zero adEveryNth makes the modulo throw ArithmeticException.
        if (position % AdManager.adEveryNth == 0)
            return 1;

        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            // Only the holder class differs between the two types; the layout is the same.
            holder = new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.iopiopiop_item_remote, parent, false));
        } else {
            holder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.iopiopiop_item_remote, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // This cast holds for both types because AdViewHolder extends ItemViewHolder, so ad rows
        // also show a brand name.
        ItemViewHolder viewHolder = (ItemViewHolder)holder;

        // Holders are recycled only within their view type, so ad holders always show the native
        // area and item holders always hide it.
        if (getItemViewType(position) == 1) {
            viewHolder.nativeLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nativeLayout.setVisibility(View.GONE);
        }

        viewHolder.titleText.setText(names[position]);

        viewHolder.itemLayout.setOnClickListener(new TvItemClickListener(this));

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public LinearLayout nativeLayout;
        public TextView titleText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.view_tv);
            nativeLayout = itemView.findViewById(R.id.nati_lay);
            titleText = itemView.findViewById(R.id.txtdata);
        }
    }

    /**
     * Runs once per created holder, not per bind, so rebinding a recycled ad holder does not start
     * another ad load.
     */
    public class AdViewHolder extends ItemViewHolder {
        public AdViewHolder(@NonNull View adView) {
            super(adView);

            // Setting nativeAdType changes a shared static, so it affects every later styled
            // load.
            if (AdManager.nativeStyleFlagTv.equals("on")) {
                AdManager.nativeAdType = "3";

                // Every network receives the first id in its id array.
                AdManager.getInstance(context).loadNativeAdCached((ViewGroup) adView.findViewById(R.id.native_container),
                        AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
            } else {
                AdManager.getInstance(context).showNativeAd((ViewGroup) adView.findViewById(R.id.native_container), AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
            }
        }
    }

}

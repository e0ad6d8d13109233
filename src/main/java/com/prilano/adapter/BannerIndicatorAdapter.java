/*
 * Shows one square dot per banner in a RecyclerView. The dot at selectedPosition gets colorMain
 * and the others grey. selectedPosition is final, so showing a different selection means setting a
 * new adapter built with the new position.
 */
package com.prilano.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.abst.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

// A dot per banner: the selected one in colorMain, the rest grey
public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Banner> banners;
    private final int selectedPosition;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> banners, int selectedPosition) {
        this.context = context;
        this.banners = banners;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View dot = new View(context);
        // 8 dp in pixels, truncated to an int. At density 2.0 that is 16 px, and the margins below
        // add 8 px on each side, so neighbouring dots sit 16 px apart.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        dot.setLayoutParams(params);
        return new RecyclerView.ViewHolder(dot) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the colour depends on position. A selectedPosition outside 0 to size minus 1 leaves
        // every dot grey.
        holder.itemView.setBackgroundColor(position == selectedPosition ? context.getColor(R.color.colorMain) : Color.GRAY);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }
}

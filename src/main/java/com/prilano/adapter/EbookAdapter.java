/*
 * Lists content items as text rows showing each title, and passes a tap on a row, with its item,
 * to a single listener. type fixes the row width when rows are created. Binding only sets the text
 * and the click handler.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.abst.R;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class EbookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The wildcard lets lists of Content subclasses, such as News, be passed in unchanged.
     */
    private final ArrayList<? extends Content> contents;
    private final int type;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Content content);
    }

    // type 0 is the home's card, type 1 a full-width row of a list screen
    public EbookAdapter(Context context, ArrayList<? extends Content> contents, int type) {
        this.context = context;
        this.contents = contents;
        this.type = type;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the view layout params, which
        // the width change below relies on.
        View view = LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
        if (type == 1) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast on the next line requires item_content's root view to be a TextView.
        Content content = contents.get(position);
        ((TextView) holder.itemView).setText(content.getTitle());
        // The listener field is read when the row is tapped, not when it is bound, so a listener
        // set after binding still takes effect. With none set, a tap throws a
        // NullPointerException.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, content));
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }
}

package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

// News items show and answer taps as e-books do
public class NewsAdapter extends EbookAdapter {
    public NewsAdapter(Context context, ArrayList<? extends Content> newsArray, int type) {
        super(context, newsArray, type);
    }
}

package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

// Videos show and answer taps as e-books do
public class VideoAdapter extends EbookAdapter {
    public VideoAdapter(Context context, ArrayList<Content> contents, int type) {
        super(context, contents, type);
    }
}

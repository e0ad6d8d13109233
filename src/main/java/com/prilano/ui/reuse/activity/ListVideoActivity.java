/*
 * Lists videos with the e-book list's request, rows and taps. Only the requested kind, the adapter
 * class and the detail screen differ.
 */
package com.prilano.ui.reuse.activity;

import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class ListVideoActivity extends ListEbookActivity {
    public ListVideoActivity() {
        kind = "videos";
        detailActivity = VideoDetailActivity.class;
    }

    @Override
    protected EbookAdapter createAdapter(ArrayList<Content> contents) {
        return new VideoAdapter(this, contents, 1);
    }
}

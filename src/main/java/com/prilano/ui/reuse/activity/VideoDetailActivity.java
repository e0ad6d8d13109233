/*
 * The book detail screen, but requesting get_videos.json for the nid.
 */
package com.prilano.ui.reuse.activity;

public class VideoDetailActivity extends BookDetailActivity {
    public VideoDetailActivity() {
        kind = "videos";
    }
}

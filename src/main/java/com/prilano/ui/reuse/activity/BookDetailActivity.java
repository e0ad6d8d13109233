/*
 * Reuses the list screen's request with an extra nid filter. On a successful answer, it replaces
 * the list with a text view of the first item's title and uses the same text as the screen title.
 */
package com.prilano.ui.reuse.activity;

import android.widget.TextView;

import com.prilano.services.model.Content;

import java.util.ArrayList;

// The list request narrowed to KEY_BUNDLE_NID, showing that item's title
public class BookDetailActivity extends ListEbookActivity {
    @Override
    protected String getUrl() {
        return super.getUrl() + "&nid=" + getIntent().getStringExtra("KEY_BUNDLE_NID");
    }

    @Override
    protected void showContents(ArrayList<Content> contents) {
        TextView textView = new TextView(this);
        textView.setText(contents.get(0).getTitle());
        setContentView(textView);
        setTitle(textView.getText());
    }
}

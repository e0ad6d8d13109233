package com.prilano.ui.reuse.activity;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ilovelibrary.v3.patch1.abst.R;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

// News answers in the form of the other contents; a tap opens its page as the home does
public class ListNewsActivity extends ListEbookActivity {
    public ListNewsActivity() {
        kind = "news";
    }

    @Override
    protected EbookAdapter createAdapter(ArrayList<Content> contents) {
        return new NewsAdapter(this, contents, 1);
    }

    @Override
    protected void openContent(Content content) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getColor(R.color.colorMain));
        builder.build().launchUrl(this, Uri.parse(BASE_URL + "tm/news/" + content.getNid()));
    }
}

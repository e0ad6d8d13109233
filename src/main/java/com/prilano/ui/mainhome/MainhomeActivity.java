/*
 * Shows a page of BASE_URL in a full-screen WebView with JavaScript on. The path comes from the
 * KEY_BUNDLE_URL extra. When KEY_BUNDLE_LOGIN is true, the user's uid is appended as the query.
 */
package com.prilano.ui.mainhome;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

// The web-based main home: a page of the library site, for the signed-in user when asked
public class MainhomeActivity extends AppCompatActivity implements Constant {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        String url = BASE_URL + getIntent().getStringExtra("KEY_BUNDLE_URL");
        if (getIntent().getBooleanExtra("KEY_BUNDLE_LOGIN", false)) {
            url += "?uid=" + Utils.getUid();
        }
        webView.loadUrl(url);
    }
}

/*
 * Full-screen WebView that loads the url and shows the title passed as intent extras. newIntent
 * writes the same url and title keys that onCreate reads, so the two stay in step.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    public static Intent newIntent(final Context context, final String url, final String title) {
        return new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null here, because getStringExtra is read with no default.
        setTitle(getIntent().getStringExtra("title"));
        final WebView webView = new WebView(this);
        webView.loadUrl(getIntent().getStringExtra("url"));
        setContentView(webView);
    }
}

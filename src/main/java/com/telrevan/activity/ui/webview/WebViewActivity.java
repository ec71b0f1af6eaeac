/*
 * Builds its layout in code: one WebView is the whole content view. The link from the intent is
 * loaded once, after the view is attached.
 */
package com.telrevan.activity.ui.webview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telrevan.activity.ui.base.BaseActivity;

/**
 * Shows the web page given in the WEBVIEW_LINK extra; links followed stay in this view.
 */
public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_LINK = "WEBVIEW_LINK";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_LINK));
    }
}

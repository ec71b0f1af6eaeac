/*
 * Checks that WebViewActivity loads the URL given under the "WEBVIEW_LINK" extra, reading it back
 * from Robolectric's shadow of the WebView.
 */
package com.telrevan.activity.ui.webview;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telrevan.activity.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends AppTestBase {

    @Test
    public void showsTheLinkItWasGiven() {
        Intent intent = new Intent().putExtra("WEBVIEW_LINK", "http://127.0.0.1:8089/about.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the WebView is the content frame's first child; wrapping it in another layout
        // would make this cast fail.
        WebView webView = (WebView) content.getChildAt(0);
        assertEquals("http://127.0.0.1:8089/about.html", shadowOf(webView).getLastLoadedUrl());
    }
}

/*
 * Each page load opens a fresh progress dialog in onPageStarted and closes it in onPageFinished;
 * the single dialog field is shared between the two.
 */
package com.example.dapvendor.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the WebView and shows a progress dialog while a page loads.
 */
public class MyWebViewClient extends WebViewClient {
    private Context context;
    private ProgressDialog progressDialog;

    public MyWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads the URL in the same WebView and returns true, so the system never hands the link
        // to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Closes a dialog left open by an earlier start, e.g. a redirect, so dialogs don't pile
        // up.
        CommonUtils.cancelProgressDialog(progressDialog);
        progressDialog = CommonUtils.showProgressDialog(context, "Loading");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        CommonUtils.cancelProgressDialog(progressDialog);
    }
}

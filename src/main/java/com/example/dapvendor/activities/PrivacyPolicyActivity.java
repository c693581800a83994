/*
 * Shows the privacy policy page in a WebView with JavaScript turned on, and records the user's
 * acceptance. Tapping accept stores the flag through AppPref.acceptPrivacy, opens
 * DisclaimerActivity and closes this screen. The page is loaded only if the connection check
 * passes; otherwise a toast is shown and the WebView stays empty.
 */
package com.example.dapvendor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dapvendor.R;
import com.example.dapvendor.utils.AppPref;
import com.example.dapvendor.utils.CommonUtils;
import com.example.dapvendor.utils.ConnectionDetector;
import com.example.dapvendor.utils.MyWebViewClient;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private String url;

    private WebView webview;
    private Context context;
    private Button btn_accept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webview = findViewById(R.id.webview);
        context = this;
        webview.getSettings().setJavaScriptEnabled(true);
        btn_accept = findViewById(R.id.btn_accept);

        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The acceptance is stored before moving on, so it is already recorded when the
                // next screen starts.
                AppPref.acceptPrivacy(context, true);
                startActivity(new Intent(context, DisclaimerActivity.class));
                // Finishing means pressing back on the disclaimer screen does not come back to
                // this one.
                finish();
            }
        });
        // The client is set before loadUrl so that its handling also applies to the first page
        // load.
        webview.setWebViewClient(new MyWebViewClient(context));
        url = "http://shopfront.example/policies/privacy_policy.html";
        if (url != null) {
            // The connection is checked only once, at creation; going offline later is not
            // detected here.
            if (ConnectionDetector.isInternetConnected(context)) {
                webview.loadUrl(url);
            } else {
                CommonUtils.showToast(context, getString(R.string.no_internet));
            }
        }
    }
}

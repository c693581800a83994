/*
 * Shows the disclaimer. Once the user accepts, it records the acceptance and opens the intro
 * screen, which checks that flag at launch.
 */
package com.example.dapvendor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dapvendor.R;
import com.example.dapvendor.utils.AppPref;

public class DisclaimerActivity extends AppCompatActivity {
    private Context context;
    private Button btn_accept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        context = this;
        btn_accept = findViewById(R.id.btn_accept);
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the intro screen starts, so its launch checks pass the disclaimer
                // step instead of opening this screen again.
                AppPref.acceptDisclaimer(context, true);
                startActivity(new Intent(context, IntroSliderActivity.class));
                finish();
            }
        });
    }
}

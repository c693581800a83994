/*
 * Collects the mobile number for a password reset, stores it in preferences and moves to the OTP
 * verification screen. The number travels through AppPref rather than an intent extra, and the
 * reset request later reads it from there.
 */
package com.example.dapvendor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dapvendor.databinding.ActivityForgetPasswordBinding;
import com.example.dapvendor.utils.AppPref;

/**
 * Takes the mobile number of a forgotten password; the OTP screen sends the code to it.
 */
public class ForgetPasswordActivity extends AppCompatActivity {
    private Context context;
    private ActivityForgetPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile_no = binding.etMobileNo.getText().toString().trim();
                // A blank number stops here with an error on the field. The return skips the save
                // and the navigation.
                if (mobile_no.isEmpty()) {
                    binding.etMobileNo.setError("Enter Mobile No...");
                    binding.etMobileNo.requestFocus();
                    return;
                }
                AppPref.setMobileNo(context, mobile_no);
                startActivity(new Intent(context, OtpForgetPasswordVerificationActivity.class));
                // Finishing removes this screen from the back stack, so back from the OTP screen
                // does not return here.
                finish();
            }
        });
    }
}

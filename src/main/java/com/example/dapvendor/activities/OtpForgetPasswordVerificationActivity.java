/*
 * Starts the forgot-password flow: as soon as the screen opens it asks the server to send an OTP
 * to the mobile number stored in AppPref, and the resend text repeats that request. The verify
 * image takes the typed code and, if it is not blank, passes it on to
 * ChangePasswordActivityForgetPassword under the extra key "otp", then closes this screen. Each
 * request shows a progress dialog and reports problems as toasts.
 */
package com.example.dapvendor.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dapvendor.R;
import com.example.dapvendor.response.OtpResponse;
import com.example.dapvendor.retrofit.ApiClient;
import com.example.dapvendor.retrofit.ApiInterface;
import com.example.dapvendor.utils.AppPref;
import com.example.dapvendor.utils.CommonUtils;
import com.example.dapvendor.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpForgetPasswordVerificationActivity extends AppCompatActivity {
    private Context context;
    private EditText editText;
    private ImageView btn_verify;
    private TextView tv_resend;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        context = this;
        editText = findViewById(R.id.editTextCode);
        tv_resend = findViewById(R.id.tv_resend);
        // Every tap sends a new send_otp request, without waiting for an earlier one to finish.
        tv_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkSendOtp();
            }
        });
        btn_verify = findViewById(R.id.btn_verify);
        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes input made only of spaces count as empty.
                String code = editText.getText().toString().trim();
                if (code.isEmpty()) {
                    // For blank input the field shows an error and takes focus, and the screen
                    // stays open.
                    editText.setError("Enter OTP...");
                    editText.requestFocus();
                    return;
                } else {
                    // The code goes on with the new password, and the server checks it there.
                    startActivity(new Intent(context, ChangePasswordActivityForgetPassword.class).putExtra("otp", code));
                    // Finishing here means pressing back on the next screen does not come back to
                    // this one.
                    finish();
                }
            }
        });

        // The first OTP is requested automatically, so the user does not need to tap resend to get
        // a code.
        networkSendOtp();
    }

    private void networkSendOtp() {
        // A local final dialog is used so both callback methods can dismiss the one shown for this
        // request.
        final ProgressDialog progressDialog = CommonUtils.showProgressDialog(context, "Loading...");
        Map<String, String> params = new HashMap<>();
        // The number comes from AppPref, not from anything typed on this screen, so it must be
        // stored before this screen opens.
        params.put("mobile_no", AppPref.getKeyMobileNo(context));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<OtpResponse> otpResponseCall = apiInterface.send_otp(params);
        otpResponseCall.enqueue(new Callback<OtpResponse>() {
            @Override
            public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                CommonUtils.cancelProgressDialog(progressDialog);
                // Only HTTP 200 goes on to the body; any other status shows the generic server
                // error string.
                if (response.code() == 200) {
                    if (response != null) {
                        // A successful send shows nothing; only a non-success code produces a
                        // toast with the server's message.
                        if (!response.body().getCode().contentEquals(ConstantUtils.SUCCESS_CODE)) {
                            CommonUtils.showToast(context, response.body().getMessage());
                        }
                    } else {
                        CommonUtils.showToast(context, getString(R.string.et_server));
                    }
                } else {
                    CommonUtils.showToast(context, context.getString(R.string.et_server));
                }
            }

            @Override
            public void onFailure(Call<OtpResponse> call, Throwable t) {
                CommonUtils.cancelProgressDialog(progressDialog);
                CommonUtils.showToast(context, t.getMessage());
            }
        });
    }

    private void hideResend() {
        Timer timerObj = new Timer();
        TimerTask timerTaskObj = new TimerTask() {
            public void run() {
                tv_resend.setVisibility(View.VISIBLE);
            }
        };
        timerObj.schedule(timerTaskObj, 0, 30000);
    }
}

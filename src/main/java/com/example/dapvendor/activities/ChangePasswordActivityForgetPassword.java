/*
 * Reuses the parent's form and checks but overrides networkChangePassword to reset a forgotten
 * password instead. It sends the mobile number stored in preferences, the new password and the otp
 * intent extra, then opens login on success. It depends on the number having been saved to AppPref
 * and the otp extra having been passed in the launching intent.
 */
package com.example.dapvendor.activities;

import android.app.ProgressDialog;
import android.content.Intent;

import com.example.dapvendor.R;
import com.example.dapvendor.response.UserResponse;
import com.example.dapvendor.retrofit.ApiClient;
import com.example.dapvendor.retrofit.ApiInterface;
import com.example.dapvendor.utils.AppPref;
import com.example.dapvendor.utils.CommonUtils;
import com.example.dapvendor.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The change-password form after the OTP screen: the new password goes with the stored mobile
 * number and the typed OTP, which the server checks, then the vendor logs in with it.
 */
public class ChangePasswordActivityForgetPassword extends ChangePasswordActivity {

    @Override
    protected void networkChangePassword(String password) {
        final ProgressDialog progressDialog = CommonUtils.showProgressDialog(context, "Loading...");
        Map<String, String> params = new HashMap<>();
        params.put("mobile_no", AppPref.getKeyMobileNo(context));
        params.put("password", password);
        // Read from the intent; it is null when the launching intent carried no otp extra.
        params.put("otp", getIntent().getStringExtra("otp"));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // Uses the forget_password endpoint rather than change_password, and sends no vendor id.
        Call<UserResponse> call = apiInterface.forget_password(params);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                CommonUtils.cancelProgressDialog(progressDialog);
                if (response.code() == 200) {
                    CommonUtils.showToast(context, response.body().getMessage());
                    if (response.body().getCode().contentEquals(ConstantUtils.SUCCESS_CODE)) {
                        // Opens login and closes this screen, so back does not return to the reset
                        // form.
                        startActivity(new Intent(context, LoginActivity.class));
                        finish();
                    }
                } else {
                    CommonUtils.showToast(context, getString(R.string.et_server));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                CommonUtils.cancelProgressDialog(progressDialog);
                CommonUtils.showToast(context, t.getMessage());
            }
        });
    }
}

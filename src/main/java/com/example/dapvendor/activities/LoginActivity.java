/*
 * Checks the mobile number and password locally, then posts them to the login endpoint. On the
 * success code it saves the returned user, sets the logged-in flag and opens the main screen. The
 * intro screen checks that flag on later launches. Any other outcome leaves the form showing with
 * a toast.
 */
package com.example.dapvendor.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dapvendor.R;
import com.example.dapvendor.databinding.ActivityLoginBinding;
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

public class LoginActivity extends AppCompatActivity {
    private Context context;
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are trimmed before the emptiness check and are sent trimmed.
                String mobile_no = binding.etMobileNo.getText().toString().trim();
                String password = binding.etPassword.getText().toString().trim();
                // The mobile number is checked first, so each tap shows only one error.
                if (mobile_no.isEmpty()) {
                    binding.etMobileNo.setError("Enter Mobile No...");
                    binding.etMobileNo.requestFocus();
                } else if (password.isEmpty()) {
                    binding.etPassword.setError("Enter Password...");
                    binding.etPassword.requestFocus();
                } else {
                    networkLogin(mobile_no, password);
                }
            }
        });

        binding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so back returns to login.
                startActivity(new Intent(context, ForgetPasswordActivity.class));
            }
        });
    }

    private void networkLogin(String mobile_no, String password) {
        // The dialog stays up until one of the callbacks cancels it.
        final ProgressDialog progressDialog = CommonUtils.showProgressDialog(context, "Loading...");
        Map<String, String> params = new HashMap<>();
        params.put("mobile_no", mobile_no);
        params.put("password", password);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<UserResponse> userResponseCall = apiInterface.login_user(params);
        userResponseCall.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Cancelled first on every response path.
                CommonUtils.cancelProgressDialog(progressDialog);
                if (response.code() == 200) {
                    if (response.body().getCode().contentEquals(ConstantUtils.SUCCESS_CODE)) {
                        // User data is saved before the logged-in flag is set and the screen
                        // leaves, so the main screen and later launches find it.
                        AppPref.saveInfo(context, response.body().getUserModel());
                        AppPref.setLoggedIn(context, true);
                        startActivity(new Intent(context, MainActivity.class));
                        finish();
                    } else {
                        // Shows the server's message for a non-success code, for example wrong
                        // credentials.
                        CommonUtils.showToast(context, response.body().getMessage());
                    }
                } else {
                    // Any HTTP status other than 200 shows a generic string resource instead of
                    // the body.
                    CommonUtils.showToast(context, getString(R.string.et_server));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // A network or parse failure closes the dialog and shows the exception message.
                CommonUtils.cancelProgressDialog(progressDialog);
                CommonUtils.showToast(context, t.getMessage());
            }
        });
    }
}

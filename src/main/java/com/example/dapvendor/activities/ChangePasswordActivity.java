/*
 * Checks a new password against its confirmation, then submits it with the stored vendor id and
 * closes the screen once the server reports success. The click handler calls networkChangePassword
 * only after both checks pass. That method is protected, so a subclass can send the same checked
 * password to another endpoint. context is protected too and is set in onCreate before any click
 * can reach the network call.
 */
package com.example.dapvendor.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dapvendor.R;
import com.example.dapvendor.databinding.ActivityChangePasswordBinding;
import com.example.dapvendor.response.BaseResponse;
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
 * Sets a new password for the logged-in vendor. The forgotten-password screen reuses the form and
 * sends it with networkChangePassword of its own.
 */
public class ChangePasswordActivity extends AppCompatActivity {
    /**
     * Protected so a subclass's network call can show dialogs and toasts with it. Assigned in
     * onCreate.
     */
    protected Context context;
    private ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are trimmed, so surrounding spaces never affect the match and a
                // blank password never counts as non-empty.
                String password = binding.etPassword.getText().toString().trim();
                String confirm_password = binding.etConfirmPassword.getText().toString().trim();
                if (password.isEmpty()) {
                    binding.etPassword.setError("Enter Password...");
                    binding.etPassword.requestFocus();
                } else if (!password.contentEquals(confirm_password)) {
                    binding.etConfirmPassword.setError("Password does not match...");
                    binding.etConfirmPassword.requestFocus();
                } else {
                    // Dispatches virtually, so a subclass override replaces this request.
                    networkChangePassword(password);
                }
            }
        });
    }

    /**
     * Sends vendor_id and password as a map. Both callbacks close the dialog before showing any
     * result.
     */
    protected void networkChangePassword(String password) {
        final ProgressDialog progressDialog = CommonUtils.showProgressDialog(context, "Loading...");
        Map<String, String> params = new HashMap<>();
        params.put("vendor_id", AppPref.getUserId(context));
        params.put("password", password);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<BaseResponse> call = apiInterface.change_password(params);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                CommonUtils.cancelProgressDialog(progressDialog);
                if (response.code() == 200) {
                    // The message shows for any code. Only the success code finishes the screen,
                    // so the user can retry otherwise.
                    CommonUtils.showToast(context, response.body().getMessage());
                    if (response.body().getCode().contentEquals(ConstantUtils.SUCCESS_CODE)) {
                        finish();
                    }
                } else {
                    CommonUtils.showToast(context, getString(R.string.et_server));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                CommonUtils.cancelProgressDialog(progressDialog);
                CommonUtils.showToast(context, t.getMessage());
            }
        });
    }
}

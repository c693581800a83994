/*
 * Loads the logged-in vendor's store reviews from the server and lists them vertically. onCreate
 * sets the list's layout manager before networkReviews runs. The adapter is attached only when the
 * response carries the success code and a non-null review list. In the other cases the list stays
 * empty, and most of them show a toast.
 */
package com.example.dapvendor.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dapvendor.R;
import com.example.dapvendor.adapter.ReviewAdapter;
import com.example.dapvendor.models.ReviewModel;
import com.example.dapvendor.response.ReviewResponse;
import com.example.dapvendor.retrofit.ApiClient;
import com.example.dapvendor.retrofit.ApiInterface;
import com.example.dapvendor.utils.AppPref;
import com.example.dapvendor.utils.CommonUtils;
import com.example.dapvendor.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreReviewsActivity extends AppCompatActivity {
    private Context context;
    private RecyclerView recyclerView;
    private ImageView im_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_reviews);
        context = this;
        im_back = findViewById(R.id.im_back);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        // The layout manager must be set before any adapter can lay out rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        networkReviews();
    }

    private void networkReviews() {
        // Shown from onCreate and kept up until a callback cancels it.
        final ProgressDialog progressDialog = CommonUtils.showProgressDialog(context, "Loading");
        Map<String, String> params = new HashMap<>();
        // The vendor id comes from preferences stored at login.
        params.put("vendor_id", AppPref.getUserId(context));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<ReviewResponse> call = apiInterface.get_store_reviews(params);
        call.enqueue(new Callback<ReviewResponse>() {
            @Override
            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                CommonUtils.cancelProgressDialog(progressDialog);
                // HTTP 200 alone is not success; the body's code is checked next.
                if (response.code() == 200) {
                    if (response.body().getCode().contentEquals(ConstantUtils.SUCCESS_CODE)) {
                        ArrayList<ReviewModel> reviewModels = response.body().getReviewModels();
                        // A success with no review list leaves the list without an adapter,
                        // showing no rows and no message.
                        if (reviewModels != null) {
                            recyclerView.setAdapter(new ReviewAdapter(context, reviewModels));
                        }
                    } else {
                        CommonUtils.showToast(context, response.body().getMessage());
                    }
                } else {
                    // Non-200 statuses show a generic string resource.
                    CommonUtils.showToast(context, getString(R.string.et_server));
                }
            }

            @Override
            public void onFailure(Call<ReviewResponse> call, Throwable t) {
                // The dialog is closed before the failure message shows.
                CommonUtils.cancelProgressDialog(progressDialog);
                CommonUtils.showToast(context, t.getMessage());
            }
        });
    }
}

/*
 * Lists the vendor's products grouped by category. It fetches the store's private categories for
 * the stored user id and builds one tab per category, each ProductFragment getting that category's
 * sub-categories. The fetched list is kept in categoryModels and handed to AddProductActivityNew
 * when the add text is tapped. onRestart repeats the fetch, so the tabs are rebuilt when the user
 * comes back to this screen.
 */
package com.example.dapvendor.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.dapvendor.R;
import com.example.dapvendor.adapter.ViewPagerAdapter;
import com.example.dapvendor.fragment.ProductFragment;
import com.example.dapvendor.models.CategoryModel;
import com.example.dapvendor.response.CategoryResponse;
import com.example.dapvendor.retrofit.ApiClient;
import com.example.dapvendor.retrofit.ApiInterface;
import com.example.dapvendor.utils.AppPref;
import com.example.dapvendor.utils.CommonUtils;
import com.example.dapvendor.utils.ConnectionDetector;
import com.example.dapvendor.utils.ConstantUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    public ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private Context context;
    private ImageView im_back;
    /**
     * Null until the first successful response, and replaced by every later successful fetch.
     */
    private ArrayList<CategoryModel> categoryModels;
    private TextView tv_add_product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        context = this;
        im_back = findViewById(R.id.im_back);
        tv_add_product = findViewById(R.id.tv_add_product);

        tv_add_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is passed as it stands at the moment of the tap, so tapping before the
                // first load completes passes null.
                startActivity(new Intent(context, AddProductActivityNew.class).putExtra("categories", categoryModels));
            }
        });

        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        // The tab bar is linked before any adapter is set, and takes each category name as its tab
        // title once setUpViewPager runs.
        tabLayout.setupWithViewPager(viewPager);
        if (ConnectionDetector.isInternetConnected(context)) {
            networkCategory(AppPref.getUserId(context));
        } else {
            // When offline no request is made, so no tabs are built and categoryModels stays null.
            CommonUtils.showToast(context, getString(R.string.no_internet));
        }
    }

    private void networkCategory(String store_id) {
        final ProgressDialog progressDialog = CommonUtils.showProgressDialog(context, "Loading Store Details");
        Map<String, String> params = new HashMap<>();
        // The caller's id is sent under the key "vendor_id"; both call sites pass the stored user
        // id.
        params.put("vendor_id", store_id);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<CategoryResponse> categoryResponseCall = apiInterface.get_store_private_category(params);
        categoryResponseCall.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                CommonUtils.cancelProgressDialog(progressDialog);
                // Only HTTP 200 goes on to the body; any other status shows the generic server
                // error string.
                if (response.code() == 200) {
                    if (response != null) {
                        if (response.body().getCode().contentEquals(ConstantUtils.SUCCESS_CODE)) {
                            categoryModels = response.body().getCategoryModels();
                            // A null or empty list leaves the pager unchanged, so tabs from an
                            // earlier load stay on screen.
                            if (categoryModels != null) {
                                if (categoryModels.size() > 0) {
                                    setUpViewPager(viewPager, categoryModels);
                                }
                            }

                        } else {
                            // A body code other than SUCCESS_CODE shows the server's message and
                            // leaves the tabs as they were.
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
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                CommonUtils.cancelProgressDialog(progressDialog);
                CommonUtils.showToast(context, t.getMessage());
            }
        });
    }

    /**
     * Builds a fresh adapter on each call, replacing the old one, with one tab per category in
     * list order. For example, categories [Snacks, Drinks] give two tabs, Snacks then Drinks, each
     * holding its own sub-categories.
     */
    public void setUpViewPager(ViewPager viewPager, ArrayList<CategoryModel> list) {

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < list.size(); i++) {
            viewPagerAdapter.addFragment(ProductFragment.newInstance(list.get(i).getSub_categories()), list.get(i).getCategory_name());
        }
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Runs when this stopped Activity comes back to the front, for example after returning from
     * the add-product screen, so the categories are fetched again and the tabs rebuilt.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        networkCategory(AppPref.getUserId(context));
    }
}

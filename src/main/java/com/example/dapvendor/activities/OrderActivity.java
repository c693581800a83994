/*
 * Fetches the logged-in vendor's orders from the server and shows them in five tabs by status.
 * onCreate calls initialise, which links the tab bar to the pager and starts networkBookings. Its
 * asynchronous callback hands a non-empty list to processBookings, which sorts the orders into
 * per-status lists held as fields, and setUpViewPager then builds one OrderFragment per list. A
 * null or empty result skips the sorting and builds the tabs from the lists as they already are,
 * while failures and server errors only show a toast.
 */
package com.example.dapvendor.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.dapvendor.R;
import com.example.dapvendor.adapter.ViewPagerAdapter;
import com.example.dapvendor.fragment.OrderFragment;
import com.example.dapvendor.models.OrderModel;
import com.example.dapvendor.response.OrderResponse;
import com.example.dapvendor.retrofit.ApiClient;
import com.example.dapvendor.retrofit.ApiInterface;
import com.example.dapvendor.utils.AppPref;
import com.example.dapvendor.utils.CommonUtils;
import com.example.dapvendor.utils.ConstantUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    public ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private Context context;
    private TextView tv_toolbar_title;
    private ImageView im_menu;
    /**
     * Replaced by the server's list on each successful response; it is only read inside the
     * response callback.
     */
    private ArrayList<OrderModel> orderModels = new ArrayList<>();
    /**
     * These five lists back the five tabs; the same list objects are reused between loads and
     * refilled by processBookings.
     */
    private ArrayList<OrderModel> newOrders = new ArrayList<>();
    private ArrayList<OrderModel> confirmedOrders = new ArrayList<>();
    private ArrayList<OrderModel> closedOrders = new ArrayList<>();
    private ArrayList<OrderModel> deliveryOrders = new ArrayList<>();
    private ArrayList<OrderModel> cancelledOrders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        context = this;
        initialise();
    }

    private void initialise() {
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText("My Orders");
        viewPager = findViewById(R.id.viewpager_home);
        tabLayout = findViewById(R.id.tabs_home);
        // The tabs are linked before any adapter exists; they take their titles from the adapter
        // once setUpViewPager sets it.
        tabLayout.setupWithViewPager(viewPager);

        im_menu = findViewById(R.id.im_menu);
        im_menu.setVisibility(View.VISIBLE);
        // The menu icon is reused as a back arrow here, so tapping it closes the screen rather
        // than opening a menu.
        im_menu.setImageDrawable(getResources().getDrawable(R.drawable.arrow_back));

        im_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The request starts only after the pager is found, because the callback passes viewPager
        // to setUpViewPager.
        networkBookings();
    }

    private void networkBookings() {
        Map<String, String> params = new HashMap<>();
        // Declared final so both onResponse and onFailure can dismiss the same dialog.
        final ProgressDialog progressDialog = CommonUtils.showProgressDialog(context, "Loading");
        // The stored user id is sent as the vendor id, so only this vendor's orders come back.
        params.put("vendor_id", AppPref.getUserId(context));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<OrderResponse> orderResponseCall = apiInterface.get_vendor_orders(params);
        orderResponseCall.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                // The dialog is dismissed first, whatever the outcome, so it cannot stay on screen
                // after any branch below.
                CommonUtils.cancelProgressDialog(progressDialog);
                // Only HTTP 200 goes on to the body; any other status shows the generic server
                // error string.
                if (response.code() == 200) {
                    if (response != null) {
                        // A body code other than SUCCESS_CODE shows the server's message and
                        // builds no tabs at all.
                        if (response.body().getCode().contentEquals(ConstantUtils.SUCCESS_CODE)) {
                            orderModels = response.body().getOrderModels();
                            if (orderModels != null) {
                                if (orderModels.size() > 0) {
                                    processBookings(orderModels);
                                } else {
                                    // An empty result still builds the five tabs, each with
                                    // whatever its list currently holds.
                                    setUpViewPager(viewPager);
                                }
                            } else {
                                setUpViewPager(viewPager);
                            }


                        } else {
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
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                CommonUtils.cancelProgressDialog(progressDialog);
                // Network or parsing failures show the throwable's message as the toast text.
                CommonUtils.showToast(context, t.getMessage());
            }
        });
    }

    /**
     * Each order goes into at most one list by comparing its order_status string; a status outside
     * the five listed values is dropped. For example, statuses "0", "3", "0" give two entries in
     * newOrders and one in closedOrders.
     */
    private void processBookings(ArrayList<OrderModel> orderModels) {
        newOrders.clear();
        closedOrders.clear();
        confirmedOrders.clear();
        cancelledOrders.clear();

        for (int i = 0; i < orderModels.size(); i++) {
            //3 closed
            //0 new
            //1 confirmed
            //4 cancelled
            //2 delivery order
            if (orderModels.get(i).getOrder_status().contentEquals("3")) {
                closedOrders.add(orderModels.get(i));
            } else if (orderModels.get(i).getOrder_status().contentEquals("0")) {
                newOrders.add(orderModels.get(i));
            } else if (orderModels.get(i).getOrder_status().contentEquals("1")) {
                confirmedOrders.add(orderModels.get(i));
            } else if (orderModels.get(i).getOrder_status().contentEquals("4")) {
                cancelledOrders.add(orderModels.get(i));
            } else if (orderModels.get(i).getOrder_status().contentEquals("2")) {
                deliveryOrders.add(orderModels.get(i));
            }
        }
        // The tabs are built only after every order has been sorted, so each fragment gets its
        // complete list.
        setUpViewPager(viewPager);
    }

    /**
     * Builds a fresh adapter on each call, replacing the previous one, with tabs in this fixed
     * order: New, Confirmed, On Delivery, Closed, Cancelled; each OrderFragment receives the list
     * field itself.
     */
    public void setUpViewPager(ViewPager viewPager) {

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        viewPagerAdapter.addFragment(OrderFragment.newInstance(newOrders), "New Orders");
        viewPagerAdapter.addFragment(OrderFragment.newInstance(confirmedOrders), "Confirmed ");
        viewPagerAdapter.addFragment(OrderFragment.newInstance(deliveryOrders), "On Delivery");
        viewPagerAdapter.addFragment(OrderFragment.newInstance(closedOrders), "Closed");
        viewPagerAdapter.addFragment(OrderFragment.newInstance(cancelledOrders), "Cancelled");

        viewPager.setAdapter(viewPagerAdapter);
    }

}

/*
 * Shows a store owner's dashboard. It inflates the dashboard layout and makes the reviews row open
 * StoreReviewsActivity. When a connection is available, it asks the server for the store's figures
 * using the vendor id kept in AppPref. The Retrofit callback fills six text views only when the
 * HTTP status is 200 and the body code equals ConstantUtils.SUCCESS_CODE, and every other outcome
 * ends in a toast. The progress dialog opens before the request and is closed first thing in both
 * callbacks.
 */
package com.example.dapvendor.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.dapvendor.R;
import com.example.dapvendor.activities.StoreReviewsActivity;
import com.example.dapvendor.models.DashboardModel;
import com.example.dapvendor.response.DashboardResponse;
import com.example.dapvendor.retrofit.ApiClient;
import com.example.dapvendor.retrofit.ApiInterface;
import com.example.dapvendor.utils.AppPref;
import com.example.dapvendor.utils.CommonUtils;
import com.example.dapvendor.utils.ConnectionDetector;
import com.example.dapvendor.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends Fragment {

    private View view;
    private TextView tv_customer,tv_items,tv_orders, tv_sales,
            tv_rating, tv_reviews;
    private LinearLayout ll_reviews;

    /**
     * Set only from a successful response, and replaced by each later one.
     */
    private DashboardModel dashboardModel;

    public DashboardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        tv_customer = view.findViewById(R.id.tv_customer);
        tv_items = view.findViewById(R.id.tv_items);
        tv_orders = view.findViewById(R.id.tv_orders);
        tv_sales = view.findViewById(R.id.tv_sales);
        tv_rating = view.findViewById(R.id.tv_rating);
        tv_reviews = view.findViewById(R.id.tv_reviews);
        ll_reviews = view.findViewById(R.id.ll_reviews);

        // Opens the reviews screen without extras, so it works whether or not the figures have
        // loaded.
        ll_reviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), StoreReviewsActivity.class));
            }
        });
        // The check runs each time the view is created, so coming back to the fragment fetches
        // again. Offline, only the toast shows and the counters keep the layout's own text.
        if (ConnectionDetector.isInternetConnected(getContext())){
            networkDashboard();
        }
        else {
            CommonUtils.showToast(getContext(),getString(R.string.no_internet));
        }
        return view;
    }

    private void networkDashboard() {
        // Created before the call is queued and cancelled at the top of both callbacks, ahead of
        // the isAdded check, so it closes even when the fragment has already left.
        final ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext(), "Loading");
        Map<String,String> map = new HashMap<>();
        // The vendor id is the only field sent with the request.
        map.put("vendor_id", AppPref.getUserId(getContext()));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<DashboardResponse> call = apiInterface.get_store_dashboard(map);
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                CommonUtils.cancelProgressDialog(progressDialog);
                // A dashboard left before the answer has no context to show it in.
                if (!isAdded()) {
                    return;
                }
                // Only HTTP 200 is read; any other status shows the generic server error string.
                if(response.code()==200){
                    if (response!=null){
                        String code = response.body().getCode();
                        // A 200 answer can still carry a failure code, and then the server's own
                        // message is shown as a toast.
                        if(code.contentEquals(ConstantUtils.SUCCESS_CODE)){
                            dashboardModel = response.body().getDashboardModel();
                            // A null model leaves the views unchanged and shows no message.
                            if (dashboardModel!=null){
                                tv_customer.setText(dashboardModel.getCustomers());
                                tv_items.setText(dashboardModel.getItems());
                                tv_orders.setText(dashboardModel.getOrders());
                                // Sales is the only value given a prefix: a sales value of 1200
                                // shows as "₹ 1200".
                                tv_sales.setText("₹ "+dashboardModel.getSales());
                                tv_rating.setText(dashboardModel.getRating());
                                tv_reviews.setText(dashboardModel.getReviews());
                            }
                        }
                        else {
                            CommonUtils.showToast(getContext(),response.body().getMessage());
                        }
                    }
                    else {
                        CommonUtils.showToast(getContext(),getString(R.string.et_server));
                    }
                }
                else {
                    CommonUtils.showToast(getContext(),getContext().getString(R.string.et_server));
                }
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                CommonUtils.cancelProgressDialog(progressDialog);
                if (!isAdded()) {
                    return;
                }
                // Network or parse failures show the throwable's own message.
                CommonUtils.showToast(getContext(),t.getMessage());
            }
        });
    }


}

/*
 * Lists the items of one order. The order arrives in the arguments, and its id is posted to
 * get_order_items when the view is created. A successful non-empty answer becomes an ItemAdapter
 * on a vertical RecyclerView. The context is cached at view creation for the callbacks, and every
 * failure path ends in a toast.
 */
package com.example.dapvendor.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dapvendor.R;
import com.example.dapvendor.adapter.ItemAdapter;
import com.example.dapvendor.models.ItemModel;
import com.example.dapvendor.models.OrderModel;
import com.example.dapvendor.response.ItemResponse;
import com.example.dapvendor.retrofit.ApiClient;
import com.example.dapvendor.retrofit.ApiInterface;
import com.example.dapvendor.utils.CommonUtils;
import com.example.dapvendor.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderItemsFragment extends Fragment {

    private View view;
    private RecyclerView recyclerView;
    private ArrayList<ItemModel> arrayList;
    private OrderModel orderModel;
    /**
     * Captured in onCreateView so the callbacks reuse the same context for toasts and the adapter.
     */
    private Context context;
    /**
     * Starts empty and is replaced by the list from each successful response.
     */
    private ArrayList<ItemModel> itemModels = new ArrayList<>();
    public OrderItemsFragment() {
        // Required empty public constructor
    }

    public static OrderItemsFragment newInstance(OrderModel model){
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        OrderItemsFragment orderItemsFragment = new OrderItemsFragment();
        orderItemsFragment.setArguments(bundle);
        return orderItemsFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        context = getContext();
        view = inflater.inflate(R.layout.fragment_order_items, container, false);
        // The cast needs an instance made through newInstance; the bare constructor leaves the
        // arguments null.
        orderModel = (OrderModel) getArguments().getSerializable("model");
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // The request is sent on every view creation with no connectivity check, so an offline
        // call ends in onFailure's toast.
        networkItems();
        return view;
    }

    private void networkItems() {
        final ProgressDialog progressDialog = CommonUtils.showProgressDialog(getContext(), "Loading");
        Map<String,String> map = new HashMap<>();
        // The order's primary id is the only field sent.
        map.put("order_id", orderModel.getOrder_pry_id());
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ItemResponse> call = apiInterface.get_order_items(map);
        call.enqueue(new Callback<ItemResponse>() {
            @Override
            public void onResponse(Call<ItemResponse> call, Response<ItemResponse> response) {
                // Closed before any other handling, so it never stays up whatever the outcome.
                CommonUtils.cancelProgressDialog(progressDialog);
                if(response.code()==200){
                    if (response!=null){
                        String code = response.body().getCode();
                        if(code.contentEquals(ConstantUtils.SUCCESS_CODE)){
                            itemModels = response.body().getItemModels();
                            // A null or empty list sets no adapter, so the list stays blank and no
                            // message appears.
                            if (itemModels!=null&&itemModels.size()>0){
                                // A new adapter is built for each successful response instead of
                                // updating an earlier one.
                                ItemAdapter itemAdapter = new ItemAdapter(context,itemModels);
                                recyclerView.setAdapter(itemAdapter);
                            }
                        }
                        else {
                            // A 200 answer with any other code shows the server's message.
                            CommonUtils.showToast(context,response.body().getMessage());
                        }
                    }
                    else {
                        CommonUtils.showToast(context,getString(R.string.et_server));
                    }
                }
                else {
                    CommonUtils.showToast(context,context.getString(R.string.et_server));
                }
            }

            @Override
            public void onFailure(Call<ItemResponse> call, Throwable t) {
                CommonUtils.cancelProgressDialog(progressDialog);
                // A failure shows the throwable's own message.
                CommonUtils.showToast(context,t.getMessage());
            }
        });
    }


}

/*
 * Shows a list of orders handed in through the arguments, laid out vertically in a RecyclerView by
 * an OrderAdapter built once per view.
 */
package com.example.dapvendor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dapvendor.R;
import com.example.dapvendor.adapter.OrderAdapter;
import com.example.dapvendor.models.OrderModel;

import java.util.ArrayList;

public class OrderFragment extends Fragment {

    private View view;
    private RecyclerView recyclerView;
    private ArrayList<OrderModel> arrayList ;

    public OrderFragment() {
        // Required empty public constructor
    }

    /**
     * The list travels as a Serializable under "list", so OrderModel objects must be serializable
     * when the arguments are saved.
     */
    public static OrderFragment newInstance(ArrayList<OrderModel> models){
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", models);
        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        view = inflater.inflate(R.layout.fragment_orders, container, false);
        // Unchecked cast. The key must match newInstance, and an instance made without newInstance
        // has null arguments.
        arrayList = (ArrayList<OrderModel>) getArguments().getSerializable("list");
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));

        // The adapter shows the list exactly as stored in the arguments, and nothing here
        // refreshes it later.
        OrderAdapter orderAdapter = new OrderAdapter(getContext(), arrayList);
        recyclerView.setAdapter(orderAdapter);
        return view;
    }


}

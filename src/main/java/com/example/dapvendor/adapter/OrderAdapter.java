/*
 * Shows one row per order with its id, customer, total and creation date, and opens the details
 * screen for a tapped row. The order object itself travels in the intent as extra model, so
 * OrderModel must be Serializable or Parcelable for putExtra to accept it.
 */
package com.example.dapvendor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.dapvendor.R;
import com.example.dapvendor.activities.OrderDetailsActivity;
import com.example.dapvendor.models.OrderModel;

import java.util.ArrayList;

/**
 * A row per order; tapping it opens the order's details with the order as extra "model".
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; rows are read from it by position.
     */
    private ArrayList<OrderModel> orderModels;

    public OrderAdapter(Context context, ArrayList<OrderModel> orderModels) {
        this.context = context;
        this.orderModels = orderModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener can capture it. Each bind installs a new listener on the
        // recycled row, replacing the earlier one, so a tap always opens the order currently
        // shown.
        final OrderModel orderModel = orderModels.get(position);
        // Example: order id 57 shows as "Order ID: 57".
        holder.tv_order_id.setText("Order ID: " + orderModel.getOrder_id());
        holder.tv_name.setText(orderModel.getCustomer_name());
        holder.tv_amount.setText("₹ " + orderModel.getTotal_price());
        holder.tv_date.setText(orderModel.getCreated_at());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("model", orderModel));
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_order_id, tv_name, tv_amount, tv_date;

        /**
         * Finds the four text views once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_order_id = itemView.findViewById(R.id.tv_order_id);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}

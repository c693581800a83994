/*
 * Binds a list of order items to rows showing name, quantity and price in rupees. The list passed
 * to the constructor is held as it is and read by index at bind time.
 */
package com.example.dapvendor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.dapvendor.R;
import com.example.dapvendor.models.ItemModel;

import java.util.ArrayList;

/**
 * A row per item of an order: name, quantity and price.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<ItemModel> itemModels;

    public ItemAdapter(Context context, ArrayList<ItemModel> itemModels) {
        this.context = context;
        this.itemModels = itemModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemModel itemModel = itemModels.get(position);
        holder.tv_item_name.setText(itemModel.getItem_name());
        // Example: a quantity of 3 shows as "Qty: 3".
        holder.tv_quantity.setText("Qty: " + itemModel.getQuantity());
        // The price is prefixed with the rupee sign, so 120 shows as "₹ 120".
        holder.tv_price.setText("₹ " + itemModel.getPrice());
    }

    @Override
    public int getItemCount() {
        return itemModels.size();
    }

    /**
     * Looks up the three text views once per inflated row, so rebinding needs no findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_name, tv_quantity, tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_name = itemView.findViewById(R.id.tv_item_name);
            tv_quantity = itemView.findViewById(R.id.tv_quantity);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}

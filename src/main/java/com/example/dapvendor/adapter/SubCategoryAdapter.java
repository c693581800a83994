/*
 * Shows each CategoryModel of the given list as a row_sub_category row holding only its name. The
 * list is held as passed, so its size decides getItemCount and each bind reads the entry at the
 * row's position.
 */
package com.example.dapvendor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.dapvendor.R;
import com.example.dapvendor.models.CategoryModel;

import java.util.ArrayList;

/**
 * A row per sub-category of the selected category tab.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {
    private ArrayList<CategoryModel> categoryModels;
    private Context context;

    /**
     * Takes the list before the context, the reverse of ReviewAdapter's constructor.
     */
    public SubCategoryAdapter(ArrayList<CategoryModel> categoryModels, Context context) {
        this.categoryModels = categoryModels;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Sub-categories are CategoryModels too, so the row shows getCategory_name of the entry.
        holder.tv_name.setText(categoryModels.get(position).getCategory_name());
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}

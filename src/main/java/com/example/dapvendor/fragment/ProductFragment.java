/*
 * Shows a vertical list of sub-categories: a caller builds the fragment with newInstance, which
 * stores the CategoryModel list in the arguments Bundle, and onCreateView later reads that list
 * back, inflates the layout and attaches a SubCategoryAdapter to the RecyclerView.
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
import com.example.dapvendor.adapter.SubCategoryAdapter;
import com.example.dapvendor.models.CategoryModel;

import java.util.ArrayList;

public class ProductFragment extends Fragment {

    private View view;
    private RecyclerView rv_sub_category;
    private ArrayList<CategoryModel> sub_categories;

    public ProductFragment() {
        // Required empty public constructor
    }

    /**
     * Build the fragment through this factory rather than the bare constructor, because
     * onCreateView reads the list from the arguments set here under the key "list".
     */
    public static ProductFragment newInstance(ArrayList<CategoryModel> dataToPass) {
        Bundle args = new Bundle();
        args.putSerializable("list", dataToPass);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_vendor_detail, container, false);

        sub_categories = (ArrayList<CategoryModel>) getArguments().getSerializable("list");

        rv_sub_category = view.findViewById(R.id.rv_sub_category);
        rv_sub_category.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // A null or empty list leaves the RecyclerView without an adapter, so it shows nothing.
        if (sub_categories != null && sub_categories.size() > 0) {
            rv_sub_category.setAdapter(new SubCategoryAdapter(sub_categories, getContext()));
        }

        return view;
    }
}

/*
 * Binds a list of ReviewModel objects to row_review rows of a RecyclerView, one row per list
 * entry. onCreateViewHolder inflates a row, and its ViewHolder looks up the four TextViews once;
 * onBindViewHolder then fills them from the model at that position.
 */
package com.example.dapvendor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.dapvendor.R;
import com.example.dapvendor.models.ReviewModel;

import java.util.ArrayList;

/**
 * A row per review of the store: customer, rating, text and date.
 */
public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so changes the caller makes to it show only after the adapter
     * is notified.
     */
    private ArrayList<ReviewModel> reviewModels;

    public ReviewAdapter(Context context, ArrayList<ReviewModel> reviewModels) {
        this.context = context;
        this.reviewModels = reviewModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent so the row gets its layout params, but not attached, since
        // RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_review, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReviewModel reviewModel = reviewModels.get(position);
        holder.tv_name.setText(reviewModel.getCustomer_name());
        // The rating gets a "Rating: " prefix, so a rating of 5 shows as "Rating: 5".
        holder.tv_rating.setText("Rating: " + reviewModel.getRating());
        holder.tv_review.setText(reviewModel.getReview());
        holder.tv_date.setText(reviewModel.getCreated_at());
    }

    @Override
    public int getItemCount() {
        return reviewModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_rating, tv_review, tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_rating = itemView.findViewById(R.id.tv_rating);
            tv_review = itemView.findViewById(R.id.tv_review);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}

/*
 * The review list answer: the JSON "data" array fills reviewModels, while code and message come
 * from BaseResponse.
 */
package com.example.dapvendor.response;

import com.example.dapvendor.models.ReviewModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReviewResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<ReviewModel> reviewModels;

    public ArrayList<ReviewModel> getReviewModels() {
        return reviewModels;
    }
}

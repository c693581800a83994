/*
 * The category list answer: the JSON "data" array fills categoryModels, while code and message
 * come from BaseResponse.
 */
package com.example.dapvendor.response;

import com.example.dapvendor.models.CategoryModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<CategoryModel> categoryModels;

    public ArrayList<CategoryModel> getCategoryModels() {
        return categoryModels;
    }
}

/*
 * The order list answer: Gson reads the JSON "data" array into orderModels, and code and message
 * come from BaseResponse.
 */
package com.example.dapvendor.response;

import com.example.dapvendor.models.OrderModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<OrderModel> orderModels;

    public ArrayList<OrderModel> getOrderModels() {
        return orderModels;
    }
}

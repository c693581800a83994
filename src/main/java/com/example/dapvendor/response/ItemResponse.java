/*
 * The answer listing an order's items: the JSON "data" array becomes itemModels, beside
 * BaseResponse's code and message.
 */
package com.example.dapvendor.response;

import com.example.dapvendor.models.ItemModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<ItemModel> itemModels;

    public ArrayList<ItemModel> getItemModels() {
        return itemModels;
    }
}

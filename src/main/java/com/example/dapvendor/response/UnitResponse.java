/*
 * Reply type for get_units, where Gson maps the JSON "data" array into a list of UnitModel
 * alongside the fields inherited from BaseResponse.
 */
package com.example.dapvendor.response;

import com.example.dapvendor.models.UnitModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UnitResponse extends BaseResponse{
    @SerializedName("data")
    private ArrayList<UnitModel> unitModels;

    public ArrayList<UnitModel> getUnitModels() {
        return unitModels;
    }

    public void setUnitModels(ArrayList<UnitModel> unitModels) {
        this.unitModels = unitModels;
    }
}

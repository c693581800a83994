/*
 * Reply type for get_store_dashboard that adds the JSON "data" object, mapped by Gson into one
 * DashboardModel, to the fields inherited from BaseResponse.
 */
package com.example.dapvendor.response;

import com.example.dapvendor.models.DashboardModel;
import com.google.gson.annotations.SerializedName;

public class DashboardResponse extends BaseResponse {
    @SerializedName("data")
    private DashboardModel dashboardModel;

    public DashboardModel getDashboardModel() {
        return dashboardModel;
    }

    public void setDashboardModel(DashboardModel dashboardModel) {
        this.dashboardModel = dashboardModel;
    }
}

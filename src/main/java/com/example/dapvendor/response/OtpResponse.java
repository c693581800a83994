package com.example.dapvendor.response;

import com.example.dapvendor.models.OtpModel;
import com.google.gson.annotations.SerializedName;

public class OtpResponse extends BaseResponse {
    @SerializedName("data")
    private OtpModel otpModel;

    public OtpModel getOtpModel() {
        return otpModel;
    }
}

/*
 * The user answer: here "data" is a single JSON object, read into one UserModel.
 */
package com.example.dapvendor.response;

import com.example.dapvendor.models.UserModel;
import com.google.gson.annotations.SerializedName;

public class UserResponse extends BaseResponse {
    @SerializedName("data")
    private UserModel userModel;

    public UserModel getUserModel() {
        return userModel;
    }
}

/*
 * Declares HTTP endpoints for Retrofit, which generates an implementation from the annotations;
 * every method sends a POST and returns an unexecuted Call whose reply Gson converts into the
 * named response type. Most endpoints send form-encoded fields from a map the caller builds,
 * add_product_new sends a multipart request with text parts and an image file, and get_units sends
 * no parameters. Several endpoints share result types, such as BaseResponse for replies that carry
 * only its own fields and ReviewResponse for both review lists.
 */
package com.example.dapvendor.retrofit;

import com.example.dapvendor.response.BaseResponse;
import com.example.dapvendor.response.CategoryResponse;
import com.example.dapvendor.response.DashboardResponse;
import com.example.dapvendor.response.ItemResponse;
import com.example.dapvendor.response.OrderResponse;
import com.example.dapvendor.response.OtpResponse;
import com.example.dapvendor.response.ReviewResponse;
import com.example.dapvendor.response.UnitResponse;
import com.example.dapvendor.response.UserResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Endpoint paths are relative to ApiClient.BASE_URL. Retrofit rejects null keys or values in a
 * FieldMap, so callers must not put nulls in the maps.
 */
public interface ApiInterface {

    /*Login User*/
    @FormUrlEncoded
    @POST("store_login")
    Call<UserResponse> login_user(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_order_items")
    Call<ItemResponse> get_order_items(@FieldMap Map<String, String> params);

    @Multipart
    @POST("add_product_new")
    Call<BaseResponse> add_product_new(@Part("vendor_id") RequestBody vendor_id,
                                       @Part("category_id") RequestBody category_id,
                                       @Part("sub_category_id") RequestBody sub_category_id,
                                       @Part("item_name") RequestBody item_name,
                                       @Part("actual_price") RequestBody actual_price,
                                       @Part("selling_price") RequestBody selling_price,
                                       @Part("unit_id") RequestBody unit_id,
                                       @Part("description") RequestBody description,
                                       @Part MultipartBody.Part image);

    @POST("get_units")
    Call<UnitResponse> get_units();

    /**
     * Form-encoded counterpart of add_product_new that carries no image; the accepted keys are
     * defined by the server, not by this interface.
     */
    @FormUrlEncoded
    @POST("add_product")
    Call<BaseResponse> add_product(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_vendor_orders")
    Call<OrderResponse> get_vendor_orders(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("update_order_status")
    Call<BaseResponse> update_order_status(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("change_password_vendor")
    Call<BaseResponse> change_password(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("send_otp")
    Call<OtpResponse> send_otp(@FieldMap Map<String, String> params);

    /**
     * Replies with a UserResponse, the same type that login_user returns.
     */
    @FormUrlEncoded
    @POST("forget_password_vendor")
    Call<UserResponse> forget_password(@FieldMap Map<String, String> params);

    /**
     * The method name differs from its path: it posts to get_vendor_category.
     */
    @FormUrlEncoded
    @POST("get_vendor_category")
    Call<CategoryResponse> get_store_private_category(@FieldMap Map<String, String> params);

    /**
     * Product and store reviews share ReviewResponse, so one parsing path serves both replies.
     */
    @FormUrlEncoded
    @POST("get_product_reviews")
    Call<ReviewResponse> get_product_reviews(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_store_reviews")
    Call<ReviewResponse> get_store_reviews(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_store_dashboard")
    Call<DashboardResponse> get_store_dashboard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("delete_product")
    Call<BaseResponse> delete_product(@FieldMap Map<String, String> params);

}

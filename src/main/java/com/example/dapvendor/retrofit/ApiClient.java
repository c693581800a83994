package com.example.dapvendor.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared Retrofit configured with Gson conversion.
 */
public class ApiClient {
    /**
     * The trailing slash is required so that relative paths like "store_login" resolve under api/.
     * The system property "dapvendor.base_url" replaces it, e.g. to reach the backend stand-in.
     */
    public static final String BASE_URL = System.getProperty("dapvendor.base_url", "https://vendor-backend.example/admin/api/");
    private static Retrofit retrofit;
    /**
     * Builds the instance lazily with 60-second read and connect timeouts. Later calls return that
     * same instance.
     */
    public static Retrofit getClient(){
        OkHttpClient client = new OkHttpClient().newBuilder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        if (retrofit==null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofit;
    }
}

package com.example.dapvendor.utils;

public class ConstantUtils {
    /**
     * The body "code" the server answers on success.
     */
    public static final String SUCCESS_CODE = "200";
}

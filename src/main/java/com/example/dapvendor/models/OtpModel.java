package com.example.dapvendor.models;

/**
 * The one-time password sent to the vendor's mobile number.
 */
public class OtpModel {
    private String otp;

    public String getOtp() {
        return otp;
    }
}

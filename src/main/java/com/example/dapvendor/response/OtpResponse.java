package com.example.dapvendor.response;

/**
 * The answer to sending an OTP: only whether it went out. The code itself goes to the phone alone.
 */
public class OtpResponse extends BaseResponse {
}

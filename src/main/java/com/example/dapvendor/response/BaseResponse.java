package com.example.dapvendor.response;

/**
 * The envelope of every answer: "code" equals ConstantUtils.SUCCESS_CODE on success, otherwise
 * "message" says what went wrong.
 */
public class BaseResponse {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

// Stand-in for the WindMill ad SDK's error (com.windmill.sdk.WindMillError), which no registry serves.
// NO_AD is the answer the stand-in SDK gives to every load.
package com.windmill.sdk;

public class WindMillError {
    public static final int NO_AD = 204;

    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}

// Stand-in for the payment certification SDK's result callback
// (com.android.mltcode.paycertification.call.VerificationListener), which no registry serves.
package com.android.mltcode.paycertification.call;

public interface VerificationListener {
    void onSuccess();

    void onError(int errorCode);

    void onUnknown(int errorCode);
}

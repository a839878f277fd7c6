// Stand-in for the payment certification SDK (com.android.mltcode.paycertificationapi.PayCertificationApi), which
// no registry serves. It certifies nothing: init keeps the watch's name and write channel, and every packet handed
// to distributionData after it is answered through onError with NOT_CERTIFIED, as for a watch that is not
// certified. Before init there is no certification session and packets are ignored.
package com.android.mltcode.paycertificationapi;

import android.content.Context;

import com.android.mltcode.paycertification.call.VerificationListener;

public class PayCertificationApi {
    public static final int NOT_CERTIFIED = -1;

    private static String deviceName;
    private static IWrite write;

    public static void init(Context context, String deviceName, IWrite write) {
        PayCertificationApi.deviceName = deviceName;
        PayCertificationApi.write = write;
    }

    public static void distributionData(byte[] data, VerificationListener listener) {
        if (write == null || listener == null) {
            return;
        }
        listener.onError(NOT_CERTIFIED);
    }
}

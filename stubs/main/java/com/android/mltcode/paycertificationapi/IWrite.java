// Stand-in for the payment certification SDK's write channel to the watch
// (com.android.mltcode.paycertificationapi.IWrite), which no registry serves.
package com.android.mltcode.paycertificationapi;

public interface IWrite {
    boolean onWrite(byte[] bytes);
}

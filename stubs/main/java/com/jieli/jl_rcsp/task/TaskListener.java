/*
 * Stand-in for the Jieli SDK's task listener (vendor SDK, not served). Calls come on the main
 * thread: onBegin, onProgress (percent), then one of onFinish, onError or onCancel.
 */
package com.jieli.jl_rcsp.task;

public interface TaskListener {
    void onBegin();

    void onProgress(int progress);

    void onFinish();

    void onError(int code, String message);

    void onCancel(int reason);
}

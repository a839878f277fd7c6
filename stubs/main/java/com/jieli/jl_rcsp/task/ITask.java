/*
 * Stand-in for the Jieli SDK's task interface (vendor SDK, not served).
 */
package com.jieli.jl_rcsp.task;

public interface ITask {
    void setListener(TaskListener listener);

    boolean isRun();

    void start();

    void cancel(byte reason);
}

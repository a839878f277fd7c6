/*
 * Progress callback giving the current count and the maximum, for example 3 of 10.
 */
package com.ixrinex.running.inteface;

public interface ISynchProgressListener {
    void onChange(int cur,int max);
}

/*
 * Generic view contract that lets a view receive its presenter of type T.
 */
package com.ixrinex.running.inteface;

public interface IView<T> {
    
    void setPresenter(T presenter);
    
}

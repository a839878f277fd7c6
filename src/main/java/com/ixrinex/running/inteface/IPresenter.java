/*
 * Presenter contract with hooks for loading data and for reacting to visibility changes.
 */
package com.ixrinex.running.inteface;

public interface IPresenter {

    void onLoadData();

    void onVisibleChange();
}

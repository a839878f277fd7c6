/*
 * Declares the two sides of the home-module screen. The presenter switches one module type on or
 * off, and the view receives modules split into added and not-added lists.
 */
package com.ixrinex.running.function.module;

import com.ixrinex.running.bean.ItemModule;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

public interface ModuleContract {

    interface Presenter extends IPresenter {
        void setHomeModule(int type, boolean isAdd);
    }

    interface View extends IView<Presenter> {
        void showListValue(List<ItemModule> listIn, List<ItemModule> listNotIn);
    }
}

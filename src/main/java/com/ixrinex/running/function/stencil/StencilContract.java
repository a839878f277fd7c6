/*
 * Pairs the stencil view and presenter types; neither adds methods beyond IView and IPresenter.
 */
package com.ixrinex.running.function.stencil;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface StencilContract {
    interface View extends IView<Presenter> {

    }

    interface Presenter extends IPresenter {

    }
}

package com.quavedex.emcommon.base.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.quavedex.emcommon.base.i.IPresenter;

/**
 * Presenter of the MVP base screens. The screen adds it as a lifecycle observer and calls
 * detachView when it is destroyed, after which the presenter no longer reaches the view.
 */
public class BasePresenter<V extends BaseView> implements IPresenter {

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        detachView();
    }

    public void detachView() {
        view = null;
    }
}

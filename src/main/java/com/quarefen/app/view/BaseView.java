package com.quarefen.app.view;

/**
 * What every screen offers its presenter.
 */
public interface BaseView {

    void showLoading();

    void showError(String msg);

    void dismissLoading();
}

package com.quarefen.app.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.quarefen.app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Holds the model and the view of a screen. mContext is the view's activity (a fragment's
 * activity at the time the presenter is built).
 */
public class BasePresenter<M, V extends BaseView> {

    protected M mModel;
    protected V mView;
    protected Context mContext;
    /** The requests a presenter keeps track of, cancelled by cancleCall when its screen closes. */
    protected List<Call<?>> callList = new ArrayList<>();

    public BasePresenter(M model, V view) {
        this.mModel = model;
        this.mView = view;
        if (view instanceof Fragment) {
            mContext = ((Fragment) view).getActivity();
        } else if (view instanceof Activity) {
            mContext = (Activity) view;
        }
    }

    public void cancleCall() {
        for (Call<?> call : callList) {
            call.cancel();
        }
        callList.clear();
    }
}

/*
 * Fragment base that inflates the subclass's layout, binds its views with ButterKnife and then
 * calls init once the view exists. The context kept in onAttach stays available to subclasses from
 * attachment on. The view binding is released when the view is destroyed, while the fragment
 * itself may live on.
 */
package com.quarefen.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base without a presenter: inflates setLayout(), binds the views, then calls init.
 */
public abstract class ProgressFragment extends Fragment {

    protected Context mContext;
    private Unbinder mUnbinder;

    public abstract int setLayout();

    public abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the views bound there are ready when init uses them.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; mUnbinder is set in onCreateView, which runs before this.
        mUnbinder.unbind();
    }
}

/*
 * Inflates fragment_tag_empty and switches straight to the content view in initView, with no
 * loading target view and no data loading.
 */
package com.quarefen.app.view.home.fragment;

import android.view.View;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;

public class TagEmptyFragment extends BaseFragment {

    @Override
    protected void initView() {
        showContentView();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_tag_empty;
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }
}

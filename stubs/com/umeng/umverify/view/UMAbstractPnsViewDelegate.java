// Stand-in for Umeng verify's UMAbstractPnsViewDelegate: fills in a custom layout once it is created.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {

    private View mRootView;

    public void setRootView(View rootView) {
        mRootView = rootView;
    }

    public View getRootView() {
        return mRootView;
    }

    /** 在自定义布局里按 id 找 view */
    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    public abstract void onViewCreated(View view);
}

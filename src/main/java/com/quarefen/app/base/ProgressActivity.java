package com.quarefen.app.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base without a presenter: lays out setLayout(), binds the views, then calls init.
 */
public abstract class ProgressActivity extends BaseActivity {

    private Unbinder mUnbinder;

    public abstract int setLayout();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        mUnbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }
}

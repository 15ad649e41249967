package com.quarefen.app.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.view.AppApplication;

import javax.inject.Inject;

/**
 * Activity base for the screens with a presenter: lays out setLayout(), binds the views, injects
 * the presenter through setupAcitivtyComponent, then calls init.
 */
public abstract class NewBaseActivity<T extends BasePresenter> extends BaseActivity {

    @Inject
    public T mPresenter;
    private Unbinder mUnbinder;

    public abstract int setLayout();

    /** 注入依赖 */
    public abstract void setupAcitivtyComponent(AppComponent appComponent);

    /** 初始化、事件监听、数据加载 */
    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        mUnbinder = ButterKnife.bind(this);
        setupAcitivtyComponent(((AppApplication) getApplication()).getAppComponent());
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}

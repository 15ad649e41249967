package com.quarefen.app.base;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.LoadingDialog;

import javax.inject.Inject;

/**
 * Activity base for the screens with a presenter: lays out setLayout(), binds the views, injects
 * the presenter through setupAcitivtyComponent, then calls init.
 */
public abstract class NewBaseActivity<T extends BasePresenter> extends BaseActivity {

    @Inject
    public T mPresenter;
    private Unbinder mUnbinder;
    private Dialog dialog;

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

    /** 显示加载对话框; only one shows at a time. */
    public void setProcessDialog(String message) {
        if (dialog == null) {
            dialog = LoadingDialog.createLoadingDialog(this, message);
            dialog.show();
        }
    }

    /** 隐藏加载对话框 */
    public void dismissPorcess() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        dismissPorcess();
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}

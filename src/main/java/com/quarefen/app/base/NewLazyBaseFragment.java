/*
 * Same frame-and-presenter scheme as NewBaseFragment, built on LazyFragment. onCreate injects
 * through setupFragmentComponent and reapplies the saved hidden flag, onCreateView wraps
 * setLayout() in the progress, content and empty frames and binds ButterKnife, and init runs from
 * onViewCreated. It differs in three ways: it loads an animated loading image into the progress
 * frame, it clears every child of the empty frame on each showEmptyView(int), and it releases the
 * ButterKnife binding in onDestroy rather than in onDestroyView.
 */
package com.quarefen.app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarefen.app.R;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public abstract class NewLazyBaseFragment<T extends BasePresenter> extends LazyFragment {

    /**
     * Written by onSaveInstanceState and read back in onCreate to restore the hidden state.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    private AppApplication mApplication;
    private Unbinder mUnbinder;
    public int PAGE = 1;
    public int SIZE = 20;
    /** 当前加载的内容View */
    public View realContentView;
    /**
     * showEmptyView(int) clears every child of this frame before inflating into it.
     */
    public FrameLayout mViewEmpty;
    private ProgressBar progress;

    /**
     * NewLazyBaseFragment_MembersInjector writes this field directly.
     */
    @Inject
    public T mPresenter;

    /**
     * Its direct children are the state frames toggled by showView.
     */
    private FrameLayout mRootView;
    private View mViewProgress;
    private FrameLayout mViewContent;

    /**
     * 实例化布局对象
     *
     * @return 返回值
     */
    public abstract int setLayout();

    /**
     * 注入依赖
     */
    public abstract void setupFragmentComponent(AppComponent appComponent);


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     *  实例化布局对象
     * @param inflater inflater对象
     * @param container viewgroup
     * @param savedInstanceState bundle对象
     * @return 返回
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View rootView = inflater.inflate(R.layout.fragment_new_base, container, false);
        mRootView = rootView.findViewById(R.id.rootView_base);
        mViewProgress = rootView.findViewById(R.id.view_progress_base);
        progress = (ProgressBar) rootView.findViewById(R.id.progress_base);

        ImageView imageView = (ImageView) rootView.findViewById(R.id.animation_view_art);
        // The icon_loading image is loaded through GlideUtils each time the view is created, using
        // the activity the fragment is attached to.
        GlideUtils.loadImage(getActivity(), R.drawable.icon_loading, imageView);

        mViewContent = rootView.findViewById(R.id.view_content_base);
        mViewEmpty = rootView.findViewById(R.id.view_empty_base);
        mViewEmpty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onEmptyViewClick();
            }
        });
        // Inflation and binding happen before the view is returned; init follows from
        // onViewCreated.
        setRealContentView();
        return rootView;
    }

    /**
     * 在onCreateView方法执行完后调用
     * @param view 布局文件
     * @param savedInstanceState 参数
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after LazyFragment's onViewCreated has finished.
        init();
    }

    /**
     * 初始化presenter，注入依赖
     * @param savedInstanceState 参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application class to be AppApplication, and setupFragmentComponent
        // runs before any view exists.
        mApplication = (AppApplication) getActivity().getApplication();
        setupFragmentComponent(mApplication.getAppComponent());
        if (savedInstanceState == null) {
            return;
        }
        // A missing key reads as false, which shows the fragment.
        boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (isSupportHidden) {
            ft.hide(NewLazyBaseFragment.this);
        } else {
            ft.show(NewLazyBaseFragment.this);
        }
        // Asynchronous; the hide or show is applied when pending transactions execute.
        ft.commit();
    }

    /**
     * 存储是否为隐藏状态，防止activity销毁时fragment重叠
     * @param outState 参数
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    private void setRealContentView() {
        // attachToRoot true returns mViewContent, so ButterKnife binds against the whole
        // container.
        View contentView = LayoutInflater.from(getContext()).inflate(setLayout(),mViewContent,true);
        mUnbinder = ButterKnife.bind(this,contentView);
    }

    /**
     * 显示加载中
     */
    public void showProgressView() {
        showView(R.id.view_progress_base);
    }

    /**
     * 显示加载成功
     */
    public void showContentView() {
        showView(R.id.view_content_base);
    }

    /**
     * 显示加载失败
     */
    public void showEmptyView() {
        showView(R.id.view_empty_base);
    }

    /**
     * 显示空数据
     *
     * @param layoutResID 显示空数据
     */
    public void showEmptyView(@LayoutRes int layoutResID) {
        showEmptyView();
        // The empty frame is already visible even if the method returns early here.
        if (getActivity() == null) {
            return;
        }
        // Receives mViewEmpty, not the inflated child. The copy added by the previous call is removed first.
        mViewEmpty.removeAllViews();
        realContentView = LayoutInflater.from(getActivity()).inflate(layoutResID, mViewEmpty, true);
    }

    /**
     * For example, showView(R.id.view_progress_base) leaves only the progress frame VISIBLE; an id
     * with no matching child hides every frame.
     */
    public void showView(int resId) {
        for (int i = 0; i < mRootView.getChildCount(); i++) {
            if (mRootView.getChildAt(i).getId() == resId) {
                mRootView.getChildAt(i).setVisibility(View.VISIBLE);
            } else {
                mRootView.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 空数据是->点击重新加载数据
     * 注意:是否可以继续加载数据，使用需谨慎,可能会无限刷新
     */
    public void onEmptyViewClick() {

    }

    /**
     * 用作初始化、事件监听、数据加载
     * 建议不要直接setOnclickListener,用Rxjava的throttleClick方法
     */
    public abstract void init();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is the no-op unbinder that ButterKnife.bind returns when a class has no
        // bindings, so it is skipped. Unbinding runs here in onDestroy, so the bindings stay in
        // place across onDestroyView, and each onCreateView replaces mUnbinder with a new binding.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
    }

    public void hideRefreshFinishedTips(SmartRefreshLayout mRefreshLayout, RelativeLayout rLRefreshComplete){
        // Hides the tip on the UI thread 3000 ms after this call.
        mRefreshLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                rLRefreshComplete.setVisibility(View.GONE);
            }
        }, 3000);
    }

    public void showRefreshFinishedTips(SmartRefreshLayout mRefreshLayout, final RelativeLayout rLRefreshComplete, final TextView txtRefreshComplete, final String content){
        // The cast needs a CustomHeader as the refresh header, or it throws ClassCastException.
        CustomHeader mClassicsHeader =  (CustomHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setmOnFinishedListener(new CustomHeader.OnFinishedListener() {

            @Override
            public void onFinished(boolean canShowFinish) {
                if(canShowFinish){
                    rLRefreshComplete.setVisibility(View.VISIBLE);
                    txtRefreshComplete.setText(content);
                }
            }
        });
        // The hide timer starts now, not when onFinished is called.
        hideRefreshFinishedTips(mRefreshLayout,rLRefreshComplete);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void toLogin(){
        // Delegates to BaseUtils.getOnePassLogin with the host activity.
        BaseUtils.getOnePassLogin(getActivity(),"");
    }
}

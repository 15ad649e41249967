/*
 * Provides a base fragment that wraps each subclass layout in a shared frame of progress, content
 * and empty-state views, and switches between them. onCreateView inflates fragment_base, inflates
 * getContentViewLayoutID() into the content slot and binds ButterKnife to it, then calls initView,
 * setListener and initData in that order; onDestroyView releases the binding. Every show...View
 * method goes through showView, which leaves visible only the frame child whose id matches. It
 * also holds helpers for starting activities, a loading dialog, the soft keyboard and
 * refresh-layout tips, and takes a HistoryDao from the application's DAO session in onCreate.
 */
package com.quarefen.app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quarefen.app.R;
import com.quarefen.app.dao.HistoryDao;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.CustomHeader;
import com.quarefen.app.view.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Key under which onSaveInstanceState stores the result of isHidden().
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
    * 自定义 Dialog模式
    */
    private SpinKitView progress;
    /**
     * Loading dialog from setProcessDialog; while it is non-null, setProcessDialog creates no
     * other dialog.
     */
    private Dialog dialog;
    private ProgressDialog pd;

    /**
     * Fetched in onCreate only while null, so a repeated onCreate on the same instance keeps the
     * DAO it already has.
     */
    private HistoryDao historyDao;
    /**
    * 上下文对象
    */
    protected Context mContext = null;
    /**
     * Its direct children are the state views; showView toggles only these children, not deeper
     * descendants.
     */
    private FrameLayout mRootView;
    private View mViewProgress;
    private FrameLayout mViewContent;
    private LinearLayout mViewEmpty;
    /**
     * Layout last added by showEmptyView(int), kept so the next call can remove exactly that view.
     */
    private View mEmptyLayout;
    /**
     * Tip text inside the empty view. It is looked up through mRootView, so text_tip must sit
     * under that frame.
     */
    private TextView mTextError;

    /**
     * Set to null in onDetach so that no callback reaches a host the fragment has left.
     */
    protected OnFragmentInteractionListener mListener;
    private Unbinder mUnbinder;

    /**
     * Layout inflated into the content slot once per onCreateView and bound with ButterKnife.
     */
    protected abstract int getContentViewLayoutID();

    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
    * 保存上下文
    */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so that showSoftInput and hideSoftInput can reach the input method service.
        this.mContext = activity;
    }

    /**
    * 加载操作
    *
    * @param savedInstanceState 参数
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (historyDao == null) {
            historyDao = AppApplication.getAppApplication().getDaoSession().getHistoryDao();
        }


    }

    /**
     * 实例化布局对象
     *
     * @param inflater           inflater对象
     * @param container          viewgroup
     * @param savedInstanceState bundle对象
     * @return 返回
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to container
        // itself.
        @SuppressLint("InflateParams") View rootView = inflater.inflate(R.layout.fragment_base, container, false);
        mRootView = rootView.findViewById(R.id.rootView);
        mViewProgress = rootView.findViewById(R.id.view_progress);
        progress = (SpinKitView ) rootView.findViewById(R.id.progress);
        mViewContent = rootView.findViewById(R.id.view_content);
        mViewEmpty = rootView.findViewById(R.id.view_empty);
        mTextError = mRootView.findViewById(R.id.text_tip);
        // A tap anywhere on the empty frame goes to onEmptyViewClick, which does nothing unless a
        // subclass overrides it.
        mViewEmpty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onEmptyViewClick();
            }
        });
        // Content must be inflated and bound before initView so that ButterKnife fields are set.
        // All three hooks run before onCreateView returns, so getView() still returns null inside
        // them.
        setRealContentView();
        initView();
        setListener();
        initData();

        return rootView;
    }

    private void setRealContentView(){
        // With attachToRoot true, inflate returns mViewContent itself, so ButterKnife searches the
        // whole container for its ids.
        View contentView = LayoutInflater.from(getActivity()).inflate(getContentViewLayoutID(),mViewContent,true);
        mUnbinder = ButterKnife.bind(this,contentView);
    }

    public abstract View getLoadingTargetView();

    /**
     * 页面初始化，添加点击事件等
     */
    protected abstract void initView();

    /**
     * 设置监听
     */
    protected void setListener(){

    }

    /**
     * 一些数据的初始化
     */
    protected void initData(){

    }
    /**
     * 显示加载中
     */
    public void showProgressView() {
        showView(R.id.view_progress);
        // showView toggles only the direct frame children, so the spinner inside view_progress is
        // made visible separately.
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * 显示加载成功
     */
    public void showContentView() {
        showView(R.id.view_content);
    }

    /**
     * 显示加载失败
     */
    public void showEmptyView() {
        showView(R.id.view_empty);
    }

    /**
     * 显示空数据
     * @param layoutResID 显示空数据
     */
    public void showEmptyView(int layoutResID) {
        showEmptyView();
        // The tip text is hidden so that only the supplied layout appears in the empty frame.
        mTextError.setVisibility(View.GONE);
        // The copy added by the previous call is removed, so mViewEmpty holds one at a time.
        if (mEmptyLayout != null) {
            mViewEmpty.removeView(mEmptyLayout);
        }
        // Passing mViewEmpty with attachToRoot false gives the child the right layout params but
        // returns the child itself, which is what the next call removes.
        mEmptyLayout = LayoutInflater.from(getActivity()).inflate(layoutResID,mViewEmpty,false);
        mViewEmpty.addView(mEmptyLayout);
    }

    /**
     * 显示空数据
     * @param tipResId 提示信息
     * @param topDrawable 上边图标
     */
    public void showEmptyView(int tipResId, Drawable topDrawable) {
        showEmptyView();
        mTextError.setText(tipResId);
        // setCompoundDrawables draws with the drawable's current bounds, so topDrawable must
        // already have bounds or nothing is drawn.
        mTextError.setCompoundDrawables(null,topDrawable,null,null);
    }

    /**
     * 显示空数据
     * @param tipStr 提示信息
     */
    public void showEmptyView(String tipStr) {
        showEmptyView();
        mTextError.setText(tipStr);
    }

    public void showEmptyView(String tipStr,int iconResId){
        showEmptyView();
        mTextError.setText(tipStr);
        // The bounds come from the drawable's minimum size, e.g. a 48x48 icon gets bounds (0, 0,
        // 48, 48). setCompoundDrawables needs them because it does not measure the drawable. The
        // padding of 40 is in pixels.
        Drawable img = getResources().getDrawable(iconResId);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        mTextError.setCompoundDrawables(null,img,null,null);
        mTextError.setCompoundDrawablePadding(40);
    }

    /**
     * 点击空数据视图
     */
    public void onEmptyViewClick(){

    }

    /**
     * For example, with children view_progress, view_content and view_empty and resId
     * view_content, the first and third become GONE and the second VISIBLE. An id that matches no
     * child hides all of them.
     */
    public void showView(int resId) {
        for (int i = 0 ; i < mRootView.getChildCount() ;i ++){
            if (mRootView.getChildAt(i).getId() == resId){
                mRootView.getChildAt(i).setVisibility(View.VISIBLE);
            } else {
                mRootView.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 在onCreateView方法执行完后调用
     *
     * @param view               布局文件
     * @param savedInstanceState 参数
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 存储是否为隐藏状态，防止activity销毁时fragment重叠
     *
     * @param outState 参数
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 释放监听
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v){

    }

    /**
     * @param cls 传递
     */
    protected void startIntent(Class<?> cls){
        startIntent(cls, null);
    }

    /**
     * 跳转到activity
     *
     * @param cls    要打开的activity
     * @param bundle 给activity传递的值
     */

    public void startIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);

        // A null bundle starts the activity with no extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }


    protected void startForResultIntent(Class<?> cls, int requestCode){
        startForResultIntent(cls, null, requestCode);
    }

    protected void startForResultIntent(Class<?> cls, Bundle bundle, int requestCode){
        Intent intent = new Intent(getActivity(), cls);
        if(bundle != null)
            intent.putExtras(bundle);
        // Because this is the fragment's own startActivityForResult, the result arrives in this
        // fragment's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
    * 显示加载对话框
    *
    * @param message 显示内容
    */

   public void setProcessDialog(String message) {

       // Only the first call creates and shows a dialog. While one is showing, later calls are
       // ignored, including a new message, until dismissPorcess clears the field.
       if (dialog == null) {
           dialog = LoadingDialog.createLoadingDialog(getActivity(), message);
           dialog.show();
       }
   }

    /**
    * 隐藏加载对话框
    */
   public void dismissPorcess() {
       if (dialog != null) {
           dialog.dismiss();
           // Cleared so that the next setProcessDialog call builds a new dialog.
           dialog = null;
       }
   }

    /**
    * 隐藏
    *
    * @param sweetAlertDialog 传递
    */
   protected void hideControl(View sweetAlertDialog) {
       sweetAlertDialog.setVisibility(View.GONE);
   }

    /**
    * 显示
    *
    * @param sweetAlertDialog 传递
    */
   protected void showControl(View sweetAlertDialog) {
       sweetAlertDialog.setVisibility(View.VISIBLE);
   }


   /**
    * 弹出软键盘
    */

   protected void showSoftInput(EditText editText) {

       // The view is made focusable, including in touch mode, before requestFocus, because
       // requestFocus does nothing on a view that cannot take focus.
       editText.setFocusable(true);
       editText.setFocusableInTouchMode(true);
       editText.requestFocus();

       InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
       inputManager.showSoftInput(editText, 0);
   }

   /**
    * 隐藏软键盘
    */

   protected void hideSoftInput(EditText editText) {
       InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
       // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
       imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
   }

    /**
     * Callback type for mListener, through which the fragment hands a Bundle to its host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Bundle bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Static helper that delegates to scrollToPosition, which brings item n into view without
     * animation.
     */
    public static void moveToPosition(LinearLayoutManager manager,int n) {
        manager.scrollToPosition(n);
    }

    public void hideRefreshFinishedTips(SmartRefreshLayout mRefreshLayout, RelativeLayout rLRefreshComplete){
        // The runnable runs on the refresh layout's UI thread 2000 ms after this call.
        mRefreshLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                rLRefreshComplete.setVisibility(View.GONE);
            }
        }, 2000);
    }

    public void showRefreshFinishedTips(SmartRefreshLayout mRefreshLayout, final RelativeLayout rLRefreshComplete, final TextView txtRefreshComplete, final String content){
        // The cast requires the layout's refresh header to be a CustomHeader; any other header
        // throws ClassCastException.
        CustomHeader mClassicsHeader =  (CustomHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setmOnFinishedListener(new CustomHeader.OnFinishedListener() {

            @Override
            public void onFinished(boolean canShowFinish) {
                // The tip appears with its text only when the header reports true; on false
                // nothing changes.
                if(canShowFinish){
                    rLRefreshComplete.setVisibility(View.VISIBLE);
                    txtRefreshComplete.setText(content);
                }
            }
        });
        // The 2000 ms hide delay is counted from this call, not from when onFinished fires.
        hideRefreshFinishedTips(mRefreshLayout,rLRefreshComplete);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is null if onCreateView never ran for this instance.
        if (mUnbinder != null){
            mUnbinder.unbind();
        }
    }
}

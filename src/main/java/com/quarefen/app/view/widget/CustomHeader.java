/*
 * Pull-down refresh header for SmartRefreshLayout. It inflates its layout into itself and reacts
 * to state changes by swapping the status text and toggling an arrow and a spinner image. The
 * spinner's frame animation runs from onStartAnimator until onFinish. onFinish writes a success or
 * failure message and, on success, hides the spinner and notifies an optional listener. The other
 * drag and colour callbacks are left empty.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class CustomHeader extends LinearLayout implements RefreshHeader {

    private View mMRefreshHeaderView;
    private ImageView mHeaderChrysanthemumIv;
    private TextView mHeaderStatusTv;
    private AnimationDrawable mAnimationDrawable;
    private ImageView mArrowView;

    public CustomHeader(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout directly to the header, so getView
        // can return the header itself. Only this constructor inflates the layout and looks up the
        // views and the animation the callbacks use.
        mMRefreshHeaderView = LayoutInflater.from(context).inflate(R.layout.view_refresh_header_normal, this);
        mArrowView = (ImageView) mMRefreshHeaderView.findViewById(R.id.iv_normal_refresh_header_arrow);
        mHeaderStatusTv = (TextView) mMRefreshHeaderView.findViewById(R.id.tv_normal_refresh_header_status);
        mHeaderChrysanthemumIv = (ImageView) mMRefreshHeaderView.findViewById(R.id.iv_normal_refresh_header_chrysanthemum);

        // The spinner image's background must be an AnimationDrawable, or this cast throws. The
        // same drawable is started in onStartAnimator and stopped in onFinish.
        mAnimationDrawable = (AnimationDrawable) mHeaderChrysanthemumIv.getBackground();
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content while it is being pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onPullingDown(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
        mAnimationDrawable.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Stops the spin whatever the outcome. On success the spinner is hidden and the listener,
        // if one is set, is told. On failure only the text changes, and the spinner stays visible
        // but still.
        mAnimationDrawable.stop();
        if (success) {
            mHeaderStatusTv.setText("刷新完成");
            mHeaderChrysanthemumIv.setVisibility(GONE);
            if (mOnFinishedListener != null) {
                mOnFinishedListener.onFinished(success);
            }

        } else {
            mHeaderStatusTv.setText("刷新失败");
        }
        // Tells the refresh layout how many milliseconds to keep the header shown after finishing
        // before it collapses.
        return 10;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh share one branch, which brings the arrow back. Refreshing
        // shows the spinner again, since a successful finish hides it, and hides the arrow. Any
        // other state leaves the views unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderStatusTv.setText("下拉开始刷新");
                mArrowView.setVisibility(VISIBLE);
                break;
            case Refreshing:
                mHeaderStatusTv.setText("正在刷新");
                mHeaderChrysanthemumIv.setVisibility(VISIBLE);
                mArrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mHeaderStatusTv.setText("释放立即刷新");
                break;
        }
    }

    /**
     * Optional, and invoked only after a successful finish.
     */
    private OnFinishedListener mOnFinishedListener;

    public OnFinishedListener getmOnFinishedListener() {
        return mOnFinishedListener;
    }

    public void setmOnFinishedListener(OnFinishedListener mOnFinishedListener) {
        this.mOnFinishedListener = mOnFinishedListener;
    }

    public interface OnFinishedListener {
        void onFinished(boolean success);
    }
}

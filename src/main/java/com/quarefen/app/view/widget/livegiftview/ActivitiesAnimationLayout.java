/*
 * Queues activity messages and shows them one at a time in a gift view supplied by an
 * AbsGiftViewHolder. addMessage starts a show only when the queue was empty and the previous show
 * has fully ended; otherwise the message waits. Each show runs a chain of enter, number combo and
 * exit animations from the custom IActivitieCustomerAnimation, or DefaultAnimation4 if none is
 * set. The default chain ends in singleComboAnimationEnd, which posts the exit after a delay on
 * the shared Handler. When the exit ends, doNext drops the finished message and starts the next
 * one.
 */
package com.quarefen.app.view.widget.livegiftview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quarefen.app.model.user.ActivityMsgBean;

import java.util.ArrayList;

/**
 * 礼物动画 控制类
 */

public class ActivitiesAnimationLayout extends FrameLayout {
    private static final String TAG = "ActivitiesAnimationLayout";

    /**
     * Milliseconds between the end of the number combo and the start of the exit, so each gift
     * stays fully shown for three seconds.
     */
    private static final int GIFT_DISMISS_TIME = 3000;

    private GiftModel mGiftModel;

    /**
     * Must be set through setViewHolder before any message is shown, because updateData and every
     * animation use it directly.
     */
    private AbsGiftViewHolder holder;

    //动画是否正在执行
    private boolean isGiftShowing = false;
    //已经全部展示完成，包括退出动画
    private boolean isGiftCompletelyEnd = true;
    //全部展示完的退出时的处理模式，是否隐藏View
    private boolean isHideMode = false;

    /**
     * Optional custom animation; while it is null, every start method falls back to
     * mDefaultAnimation.
     */
    private IActivitieCustomerAnimation mAnimation;
    private IActivitieCustomerAnimation mDefaultAnimation = new DefaultAnimation4();

    private Runnable mCheckGiftCountRunnable;
    private Runnable mGiftExitAnimationRunnable;

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int what = message.what;
            return true;
        }
    });
    /**
     * Created on the first addMessage. Index 0 is the message on screen, and only doNext removes
     * it, after its exit has finished.
     */
    private ArrayList<ActivityMsgBean> msgBeans;

    public ActivitiesAnimationLayout(Context context) {
        super(context);
    }

    public ActivitiesAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * initGiftView must run before getGiftView so that the holder has a view to add as a child.
     */
    public void setViewHolder(AbsGiftViewHolder holder){
        this.holder = holder;
        holder.initGiftView(getContext());
        //需要添加到当前布局里
        addView(holder.getGiftView());
    }

    public void setAnimation(IActivitieCustomerAnimation animation) {
        this.mAnimation = animation;
    }

    public GiftModel getCurrentGiftModel() {
        return mGiftModel;
    }

    /**
     * Restores visibility and full alpha, because the previous exit faded and hid the layout.
     * Marking the layout busy stops addMessage from starting another message over this one.
     */
    public AnimatorSet startGiftEnterAnimation() {
        setVisibility(VISIBLE);
        setAlpha(1.0f);

        isGiftShowing = true;
        isGiftCompletelyEnd = false;

        if (onAnimationListener != null) {
            onAnimationListener.onGiftAnimationStart();
        }

        if (null == mAnimation) {
            return mDefaultAnimation.giftEnterAnimation(this, holder);
        } else {
            return mAnimation.giftEnterAnimation(this, holder);
        }
    }

    /**
     * The combo count is always 0 here. The default animation calls this when its enter animation
     * ends.
     */
    public AnimatorSet startNumberComboAnimation() {

        if (onAnimationListener != null) {
            onAnimationListener.onGiftAnimationCombo(0);
        }

        if (null == mAnimation) {
            return mDefaultAnimation.giftNumberComboAnimation(this, holder, 0);
        } else {
            return mAnimation.giftNumberComboAnimation(this, holder, 0);
        }
    }

    /**
     * onGiftAnimationEnd fires when the exit starts, not when it finishes; the finish is reported
     * through OnGiftCompletelyEndListener.
     */
    public AnimatorSet startGiftExitAnimation() {
        if (onAnimationListener != null) {
            onAnimationListener.onGiftAnimationEnd();
        }

        if (null == mAnimation) {
            return mDefaultAnimation.giftExitAnimation(this, holder);
        } else {
            return mAnimation.giftExitAnimation(this, holder);
        }
    }

    /**
     * Returns without scheduling anything after destroy has nulled the handler, so a destroyed
     * layout never exits or advances its queue.
     */
    public void singleComboAnimationEnd() {
        if (mHandler == null) return;

        mGiftExitAnimationRunnable = new Runnable() {
            @Override
            public void run() {

                // Removing both runnables stops the repeating check runnable, which would
                // otherwise repost itself every 299 ms forever.
                removeAllCallback();
                // isGiftShowing clears when the exit begins; isGiftCompletelyEnd becomes true only
                // when the exit ends.
                isGiftShowing = false;
                AnimatorSet set = startGiftExitAnimation();
                // A custom animation may return null to skip the exit; the completion steps then
                // run at once, the same as in the listener below.
                if (set == null) {
                    isGiftCompletelyEnd = true;
                    setVisibilityAfterAnimation();

                    doNext();

                    if (onGiftCompletelyEndListener != null) {
                        onGiftCompletelyEndListener.onCompletelyEnd(ActivitiesAnimationLayout.this);
                    }
                } else {
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // This is set before doNext, so when doNext starts the next message,
                            // startGiftEnterAnimation can set it back to false for that message.
                            isGiftCompletelyEnd = true;
                            setVisibilityAfterAnimation();

                            doNext();

                            if (onGiftCompletelyEndListener != null) {
                                onGiftCompletelyEndListener.onCompletelyEnd(ActivitiesAnimationLayout.this);
                            }
                        }
                    });
                }
            }
        };

        mHandler.postDelayed(mGiftExitAnimationRunnable, GIFT_DISMISS_TIME);

        startCheckGiftCountRunnable();
    }


    /**
     * 每间隔299ms重新投递自身，直到被移除
     */
    private void startCheckGiftCountRunnable() {

        mCheckGiftCountRunnable = new Runnable() {
            @Override
            public void run() {
                mHandler.postDelayed(mCheckGiftCountRunnable, 299);
            }
        };
        mHandler.postDelayed(mCheckGiftCountRunnable, 299);
    }

    /**
     * Nulling the references after removal makes a repeated call a no-op.
     */
    private void removeAllCallback() {
        if (mCheckGiftCountRunnable != null) {
            mHandler.removeCallbacks(mCheckGiftCountRunnable);
            mCheckGiftCountRunnable = null;
        }

        if (mGiftExitAnimationRunnable != null) {
            mHandler.removeCallbacks(mGiftExitAnimationRunnable);
            mGiftExitAnimationRunnable = null;
        }
    }

    public void setHideMode(boolean hideMode) {
        this.isHideMode = hideMode;
    }

    /**
     * With hide mode on, GONE frees the layout space; otherwise INVISIBLE keeps that space
     * reserved.
     */
    public void setVisibilityAfterAnimation() {
        if (isHideMode) {
            setVisibility(GONE);
        } else {
            setVisibility(INVISIBLE);
        }
    }

    public void resetAnimator() {
        GiftAnimationUtils.createAlphaAnimator(this, 1.0f, 0.0f);
    }

    /**
     * Clears every pending post and drops the end listener. onAnimationListener and the queued
     * messages are left in place.
     */
    public void destroy() {
        resetAnimator();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        onGiftCompletelyEndListener = null;
    }


    public interface OnGiftCompletelyEndListener {
        public void onCompletelyEnd(ActivitiesAnimationLayout parent);
    }

    private OnGiftCompletelyEndListener onGiftCompletelyEndListener;

    public void setOnGiftCompletelyEndListener(OnGiftCompletelyEndListener onGiftCompletelyEndListener) {
        this.onGiftCompletelyEndListener = onGiftCompletelyEndListener;
    }


    public interface OnAnimationListener {
        public void onGiftAnimationStart();

        public void onGiftAnimationCombo(int count);

        public void onGiftAnimationEnd();
    }

    private  OnAnimationListener onAnimationListener;
    public void setOnAnimationListener(OnAnimationListener onAnimationListener){
        this.onAnimationListener = onAnimationListener;
    }


    /**
     * Example: three quick adds. The first makes the size 1 with nothing on screen, so it shows at
     * once; the second and third wait, and each finished exit calls doNext to show the next.
     */
    public void addMessage(ActivityMsgBean bean){
        if (msgBeans==null){
            msgBeans = new ArrayList<>();
        }
        msgBeans.add(bean);

        if (msgBeans.size()==1 && isGiftCompletelyEnd){
            doFirst();
        }
    }
    /**
     * Assumes the queue is not empty; the head is shown without being removed.
     */
    public void doFirst(){
        ActivityMsgBean bean = msgBeans.get(0);
        updateData(bean);
    }
    /**
     * With [A, B], A is removed and B is shown; with [B] the list is cleared, so the next
     * addMessage sees size 1 and starts directly.
     */
    public void doNext(){
        if (msgBeans==null||msgBeans.isEmpty()){
            return;
        }
        if (msgBeans.size()>1){
            msgBeans.remove(0);
            updateData(msgBeans.get(0));
        }else {
            msgBeans.clear();
        }
    }
    /**
     * ActivityMsgBean is passed where a GiftModel is expected. The content is loaded before the
     * enter animation so the view slides in with the new data.
     */
    private void updateData(ActivityMsgBean bean){
        holder.loadGiftModelToView(getContext(), bean);
        startGiftEnterAnimation();
    }

}

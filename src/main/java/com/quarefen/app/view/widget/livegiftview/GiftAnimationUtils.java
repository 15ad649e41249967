/*
 * Static factories that build ObjectAnimators for translation, scale, a combined rise-and-fade,
 * and alpha. Each returns its animator without starting it, so callers attach listeners, combine
 * animators or call start themselves.
 */
package com.quarefen.app.view.widget.livegiftview;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;
import android.widget.TextView;

/**
 * 礼物动画用到的属性动画（只创建，不启动）
 */
public class GiftAnimationUtils {

    public static ObjectAnimator createTranslationXAnimator(View target, float from, float to, int duration, TimeInterpolator interpolator) {
        // The property is named as a string and resolved to View.setTranslationX through
        // reflection.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /** 数字放大再还原 */
    public static ObjectAnimator createGiftNumberAnimator(TextView target) {
        // The three keyframes are spaced evenly over 400 ms: 1.7 down to 0.8, then back to 1, with
        // both axes moving together.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.7f, 0.8f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.7f, 0.8f, 1f);
        return ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY).setDuration(400);
    }

    /** 向上平移 start→end 的同时淡出 */
    public static ObjectAnimator createFadeAnimator(View target, int start, int end, int duration, int startDelay) {
        // Moves translationY from start to end while alpha goes from 1 to 0 over the same
        // duration; the start delay holds back both.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", start, end);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, translationY, alpha);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator createAlphaAnimator(View target, float from, float to) {
        // No duration is set, so the ObjectAnimator default of 300 ms applies.
        return ObjectAnimator.ofFloat(target, "alpha", from, to);
    }
}

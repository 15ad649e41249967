/*
 * Contract for building the enter, combo-number and exit animations of one gift view holder within
 * a layout; each method returns an AnimatorSet instead of running it.
 */
package com.quarefen.app.view.widget.livegiftview;

import android.animation.AnimatorSet;

/**
 * 礼物动画：进入、数字连击、退出
 */
public interface IActivitieCustomerAnimation {

    AnimatorSet giftEnterAnimation(ActivitiesAnimationLayout layout, AbsGiftViewHolder holder);

    AnimatorSet giftNumberComboAnimation(ActivitiesAnimationLayout layout, AbsGiftViewHolder holder, int count);

    AnimatorSet giftExitAnimation(ActivitiesAnimationLayout layout, AbsGiftViewHolder holder);
}

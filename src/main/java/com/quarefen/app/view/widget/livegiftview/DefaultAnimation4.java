/*
 * Supplies the default animation chain for ActivitiesAnimationLayout. The enter animation slides
 * the whole gift view in from the left, then the image, and its end triggers the number combo. The
 * end of the number animation calls singleComboAnimationEnd, which schedules the exit. The exit
 * plays two fade animators on the layout one after the other, and the layout waits for that set to
 * end before showing its next message.
 */
package com.quarefen.app.view.widget.livegiftview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

public class DefaultAnimation4 implements IActivitieCustomerAnimation {

    @Override
    public AnimatorSet giftEnterAnimation(final ActivitiesAnimationLayout layout, AbsGiftViewHolder holder) {
        holder.getGiftImageView().setVisibility(View.INVISIBLE);
        holder.getGiftNumberView().setVisibility(View.INVISIBLE);
        // It starts one layout width to the left, so a layout 600 px wide moves in from 600 px off
        // its place over 400 ms, with overshoot.
        ObjectAnimator objectAnimator = GiftAnimationUtils.createTranslationXAnimator
                (holder.getGiftView(), -layout.getWidth(), 0f, 400, new OvershootInterpolator());
        ObjectAnimator objectAnimator2=   GiftAnimationUtils.createTranslationXAnimator
                (holder.getGiftImageView(), -layout.getWidth(), 0f, 400, new DecelerateInterpolator());
        objectAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Chains the combo stage onto the end of the image slide, after both slides have
                // finished.
                layout.startNumberComboAnimation();
            }
        });
        AnimatorSet enterAnimatorSet = new AnimatorSet();
        // before() makes the image slide start only after the container slide ends, about 800 ms
        // in total.
        enterAnimatorSet.play(objectAnimator).before(objectAnimator2);
        enterAnimatorSet.start();
        return enterAnimatorSet;
    }

    @Override
    public AnimatorSet giftNumberComboAnimation(final ActivitiesAnimationLayout layout, AbsGiftViewHolder holder, int count) {
        ObjectAnimator objectAnimator = GiftAnimationUtils.createGiftNumberAnimator(holder.getGiftNumberView());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The number animation's end hands control back to the layout, which posts the
                // exit after GIFT_DISMISS_TIME.
                layout.singleComboAnimationEnd();
            }
        });
        AnimatorSet numberComboAnimatorSet = new AnimatorSet();
        numberComboAnimatorSet.play(objectAnimator);
        // Only the inner animator is started; the returned set wraps it but is never started
        // itself.
        objectAnimator.start();
        return numberComboAnimatorSet;
    }

    @Override
    public AnimatorSet giftExitAnimation(final ActivitiesAnimationLayout layout, AbsGiftViewHolder giftView) {
        ObjectAnimator objectAnimator2 = GiftAnimationUtils.createFadeAnimator(layout, 0, 0, 500, 0);
        objectAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
        ObjectAnimator objectAnimator3 = GiftAnimationUtils.createFadeAnimator(layout, 100, 0, 0, 0);
        AnimatorSet  exitAnimatorSet = new AnimatorSet();
        // The set is started here, so the listener the layout adds to it fires after both fades
        // and advances the queue.
        exitAnimatorSet.play(objectAnimator2).before(objectAnimator3);
        exitAnimatorSet.start();
        return exitAnimatorSet;
    }

}

/*
 * Places six star images on a circle around the center of this layout. On startAnim it moves each
 * by a small offset, fades them all, and notifies a listener. Setup follows the view lifecycle:
 * onFinishInflate creates the stars inside the star_container child. onSizeChanged then computes
 * their start positions and offsets from the final size, and onLayout places them there on every
 * pass. onSizeChanged, onLayout and startAnim check starViews first, so a layout built in code
 * without inflation stays inert.
 */
package com.quarefen.app.view.widget.PointsDialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.quarefen.app.R;

public class StarLayout extends RelativeLayout {


    /**
     * Star sizes in raw pixels, used both for the layout params and for centering; their integer
     * halves are 12 and 25.
     */
    static final int SMALL_STAR_SIZE = 25;
    static final int BIG_STAR_SIZE = 50;
    /**
     * Null until onFinishInflate; each index matches the same index in points and finalPoints.
     */
    StarView[] starViews;
    /**
     * Radius of the start circle: 40 dp in pixels, for example 80 at density 2, where 80.5 is
     * truncated.
     */
    float radius;

    public StarLayout(Context context) {
        this(context, null);
    }

    public StarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = dp2px(context, 40);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        // Guard against creating and adding a second set of six stars to the container.
        if (starViews == null) {
            FrameLayout container = findViewById(R.id.star_container);

            starViews = new StarView[6];
            for (int i = 0; i < 6; i++) {
                starViews[i] = new StarView(getContext());
                starViews[i].setBackgroundResource(R.drawable.star);
                // Stars stay hidden until getStarAnim reveals each one.
                starViews[i].setVisibility(GONE);
                FrameLayout.LayoutParams params = null;
                // Even indices get the big size and odd ones the small size.
                if (i % 2 == 0) {
                    params = new FrameLayout.LayoutParams(BIG_STAR_SIZE, BIG_STAR_SIZE);
                } else {
                    params = new FrameLayout.LayoutParams(SMALL_STAR_SIZE, SMALL_STAR_SIZE);
                }
                container.addView(starViews[i], params);
            }
            starViews[0].setRotation(45);
            starViews[1].setRotation(45);
            starViews[2].setRotation(-5);
            starViews[3].setRotation(-5);
            starViews[4].setRotation(45);
            starViews[5].setRotation(-5);
        }
    }

    /**
     * Start positions as top-left corners in pixels, and translation targets, both indexed like
     * starViews and each computed once.
     */
    Point[] points;
    Point[] finalPoints;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Runs only on the first size change, so later resizes keep the original positions.
        if (points == null && starViews != null) {
            points = new Point[6];
            points[0] = new Point();
            // The angle is measured clockwise from straight up: sin gives the x offset and minus
            // cos the y offset. At w = h = 400 with radius 80: x = 200 + 56.57 - 12 = 244 and y =
            // 200 - 56.57 - 12 = 131, both truncated.
            points[0].x = (int) (w / 2 + radius * Math.sin(Math.toRadians(45)) - SMALL_STAR_SIZE / 2);
            points[0].y = (int) (h / 2 - radius * Math.cos(Math.toRadians(45)) - SMALL_STAR_SIZE / 2);

            points[1] = new Point();
            points[1].x = (int) (w / 2 + radius * Math.cos(Math.toRadians(30)) - SMALL_STAR_SIZE / 2);
            points[1].y = (int) (h / 2 + radius * Math.sin(Math.toRadians(30)) - SMALL_STAR_SIZE / 2);


            points[2] = new Point();
            points[2].x = (int) (w / 2 + radius * Math.sin(Math.toRadians(15)) - BIG_STAR_SIZE / 2);
            points[2].y = (int) (h / 2 + radius * Math.cos(Math.toRadians(15)) - BIG_STAR_SIZE / 2);


            points[3] = new Point();
            points[3].x = (int) (w / 2 - radius * Math.sin(Math.toRadians(50)) - BIG_STAR_SIZE / 2);
            points[3].y = (int) (h / 2 + radius * Math.cos(Math.toRadians(50)) - BIG_STAR_SIZE / 2);


            points[4] = new Point();
            points[4].x = (int) (w / 2 - radius * Math.cos(Math.toRadians(10)) - SMALL_STAR_SIZE / 2);
            points[4].y = (int) (h / 2 - radius * Math.sin(Math.toRadians(10)) - SMALL_STAR_SIZE / 2);


            points[5] = new Point();
            // Subtracting inside the parentheses gives the same result as subtracting each term
            // separately.
            points[5].x = (int) (w / 2 - (radius * Math.sin(Math.toRadians(20)) + BIG_STAR_SIZE / 2));
            points[5].y = (int) (h / 2 - (radius * Math.cos(Math.toRadians(20)) + BIG_STAR_SIZE / 2));


            // The offsets depend only on density, but are computed here so that they exist exactly
            // when points does.
            calcFinalPoint();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Uses points filled by onSizeChanged, which View.layout calls before onLayout in the same
        // pass. It runs after super.onLayout, so these positions override where the container
        // placed its children.
        if (starViews != null) {
            starViews[0].layout(points[0].x, points[0].y, points[0].x + SMALL_STAR_SIZE, points[0].y + SMALL_STAR_SIZE);
            starViews[1].layout(points[1].x, points[1].y, points[1].x + SMALL_STAR_SIZE, points[1].y + SMALL_STAR_SIZE);
            starViews[2].layout(points[2].x, points[2].y, points[2].x + BIG_STAR_SIZE, points[2].y + BIG_STAR_SIZE);
            starViews[3].layout(points[3].x, points[3].y, points[3].x + BIG_STAR_SIZE, points[3].y + BIG_STAR_SIZE);
            starViews[4].layout(points[4].x, points[4].y, points[4].x + SMALL_STAR_SIZE, points[4].y + SMALL_STAR_SIZE);
            starViews[5].layout(points[5].x, points[5].y, points[5].x + BIG_STAR_SIZE, points[5].y + BIG_STAR_SIZE);
        }

    }

    private void calcFinalPoint() {
        if (starViews == null || points == null) {
            return;
        }
        finalPoints = new Point[6];
        // Each offset uses its own small radius in dp. For example, 11 dp at density 2 is 22 px,
        // giving finalPoints[0] = (15, -15).
        int r1 = dp2px(getContext(), 11);


        finalPoints[0] = new Point();
        finalPoints[0].x = (int) (r1 * Math.sin(Math.toRadians(45)));
        finalPoints[0].y = (int) (-r1 * Math.cos(Math.toRadians(45)));


        int r2 = dp2px(getContext(), 14);
        finalPoints[1] = new Point();
        finalPoints[1].x = (int) (r2 * Math.cos(Math.toRadians(30)));
        finalPoints[1].y = (int) (r2 * Math.sin(Math.toRadians(30)));


        int r3 = dp2px(getContext(), 11);
        finalPoints[2] = new Point();
        finalPoints[2].x = (int) (r3 * Math.sin(Math.toRadians(15)));
        finalPoints[2].y = (int) (r3 * Math.cos(Math.toRadians(15)));


        int r4 = dp2px(getContext(), 9);
        finalPoints[3] = new Point();
        finalPoints[3].x = (int) (-r4 * Math.sin(Math.toRadians(50)));
        finalPoints[3].y = (int) (r4 * Math.cos(Math.toRadians(50)));


        int r5 = dp2px(getContext(), 5);
        finalPoints[4] = new Point();
        finalPoints[4].x = (int) (-r4 * Math.cos(Math.toRadians(10)));
        finalPoints[4].y = (int) (r4 * Math.sin(Math.toRadians(10)));


        finalPoints[5] = new Point();
        finalPoints[5].x = (int) (-r5 * Math.sin(Math.toRadians(20)));
        finalPoints[5].y = (int) (-r5 * Math.cos(Math.toRadians(20)));

    }

    /**
     * Needs finalPoints, which exist only after the first size change. startDisappearAnim runs
     * once all six moves have ended.
     */
    public void startAnim() {
        if (this.starViews != null) {
            AnimatorSet animatorSet0 = getStarAnim(0, 250, 100);
            AnimatorSet animatorSet1 = getStarAnim(1, 250, 100);
            AnimatorSet animatorSet2 = getStarAnim(2, 300, 0);

            AnimatorSet animatorSet3 = getStarAnim(3, 300, 0);

            AnimatorSet animatorSet4 = getStarAnim(4, 250, 100);

            AnimatorSet animatorSet5 = getStarAnim(5, 300, 0);


            AnimatorSet animatorSet = new AnimatorSet();

            // Big stars move over 300 ms with no delay, small ones over 250 ms after 100 ms.
            // Neither playTogether call orders one group after the other, so all six start with
            // the outer set.
            animatorSet.playTogether(animatorSet2, animatorSet3, animatorSet5);
            animatorSet.playTogether(animatorSet0, animatorSet1, animatorSet4);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    startDisappearAnim();
                }
            });

            animatorSet.start();
        }
    }

    /**
     * Builds one star's move from its laid-out spot to finalPoints[index], slowing toward the end.
     */
    private AnimatorSet getStarAnim(final int index, long duration, final long delay) {
        ObjectAnimator animX = ObjectAnimator.ofFloat(starViews[index], "translationX", 0, finalPoints[index].x);
        ObjectAnimator animY = ObjectAnimator.ofFloat(starViews[index], "translationY", 0, finalPoints[index].y);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The visibility change is posted after the same delay that is given to the set as
                // its start delay.
                starViews[index].postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        starViews[index].setVisibility(VISIBLE);
                    }
                }, delay);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });

        if (delay > 0) {
            animatorSet.setStartDelay(delay);
        }

        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(animX, animY);
        animatorSet.setDuration(duration);
        return animatorSet;
    }

    /**
     * Fades all six stars together from full to zero alpha after 150 ms, then reports the end to
     * the listener if one is set.
     */
    private void startDisappearAnim() {
        ObjectAnimator animator[] = new ObjectAnimator[6];
        for (int i = 0; i < 6; i++) {
            animator[i] = ObjectAnimator.ofFloat(starViews[i], "alpha", 1, 0);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(150);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }
        });
        animatorSet.playTogether(animator);
        animatorSet.start();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to nearest: 9 dp at density 1.5 is 13.5, which
        // becomes 14.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * A single listener that each call replaces; while null, the fade ends without a callback.
     */
    IAnimListener listener;

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }


    public interface IAnimListener {
        void onAnimEnd();
    }
}

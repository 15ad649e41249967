/*
 * Shows a popup at the bottom of the screen that plays a points-reward sequence. The content
 * slides up on a spring while the label fades out its type text. The label then pops back in as
 * "+points", and StarLayout bursts and fades its stars. StarLayout's end callback then dismisses
 * the popup. Callers set the values with setPoints before showPointsDialog. After that the chain
 * runs itself through listener callbacks, each step starting the next.
 */
package com.quarefen.app.view.widget.PointsDialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.quarefen.app.R;
import com.quarefen.app.utils.DisplayUtil;

public class PointsDialogs extends PopupWindow {
    private Context context;
    private RelativeLayout img_getPoints;
    private TextView tv_points;
    private StarLayout starLayout;
    /**
     * Text shown first in the label, then faded out; only the two-argument setPoints assigns it.
     */
    private String mTypeValue;
    /**
     * Reward amount, rendered as "+" followed by the number, for example 5 gives "+5", once the
     * fade-out ends.
     */
    private int points;

    public PointsDialogs(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_points_dialog, null);
        img_getPoints = view.findViewById(R.id.img_getPoints);
        tv_points = view.findViewById(R.id.tv_points);
        starLayout = view.findViewById(R.id.star_layout);
        initPopWindow(view);
    }

    private void initPopWindow(View view) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed at 600 px tall whatever the screen density; the slide-in and the star burst play
        // inside this area.
        setHeight(600);
        setContentView(view);
        // The popup does not take input focus, so the window underneath keeps it while the
        // animation plays.
        setFocusable(false);
        // fully transparent background
        setBackgroundDrawable(new ColorDrawable(0x00FF0000));
    }

    /**
     * Sets the label at once, but showPointsDialog replaces it with mTypeValue first, and this
     * text returns only after the fade-out.
     */
    public void setPoints(int points) {
        this.points = points;
        tv_points.setText(String.valueOf("+"+points));
    }

    /**
     * Stores both values without touching the label; the type text appears when showPointsDialog
     * starts the sequence.
     */
    public void setPoints(String typeValue, int points) {
        this.mTypeValue = typeValue;
        this.points = points;
    }

    public void showPointsDialog(View view) {
        // The given view only supplies the window token; the popup is anchored to the bottom of
        // that window.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //滚出动画
        animateViewDirection(img_getPoints, DisplayUtil.screenhightPx, 0, 40, 7);
    }

    /**
     * start and end are translationY values in pixels; a new spring system is created on each call
     * and moves the view on every frame through onSpringUpdate.
     */
    private void animateViewDirection(final View view, float start, float end, double tension, double friction) {
        tv_points.setText(mTypeValue);
        SpringSystem mSpringSystem = SpringSystem.create();
        Spring mAlphaSpring = mSpringSystem.createSpring();
        mAlphaSpring.setCurrentValue(start);
        SpringConfig config = SpringConfig.fromOrigamiTensionAndFriction(tension, friction);
        mAlphaSpring.setSpringConfig(config);
        mAlphaSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float y = (float) spring.getCurrentValue();
                view.setTranslationY(y);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                super.onSpringAtRest(spring);
            }

            @Override
            public void onSpringEndStateChange(Spring spring) {
                super.onSpringEndStateChange(spring);
            }

            @Override
            public void onSpringActivate(Spring spring) {
                super.onSpringActivate(spring);
            }
        });
        // The end value is set only after the listener is attached, so the frames the motion
        // produces reach setTranslationY.
        mAlphaSpring.setEndValue(end);
        // The text sequence starts together with the slide, not after the spring comes to rest.
        scaleAnimationText();
    }

    private void scaleAnimationText() {
        final AlphaAnimation textDisAppearAnimation = new AlphaAnimation(1, 0);
        textDisAppearAnimation.setDuration(1000);
        // Fill-after keeps the label fully transparent after the fade, until the scale animation
        // replaces it.
        textDisAppearAnimation.setFillAfter(true);
        tv_points.startAnimation(textDisAppearAnimation);
        textDisAppearAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The label switches text only while it is invisible, then grows from zero to full
                // size around its center over 300 ms.
                tv_points.setText(String.valueOf("+"+points));
                Animation textScaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                textScaleAnimation.setDuration(300);
                textScaleAnimation.setFillAfter(true);
                tv_points.startAnimation(textScaleAnimation);
                textScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The star burst starts only after the number has fully popped in.
                        starLayout.startAnim();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Registered here, before the stars can start, so the end of StarLayout's fade closes this
        // popup.
        starLayout.setAnimListener(new StarLayout.IAnimListener() {
            @Override
            public void onAnimEnd() {
                PointsDialogs.this.dismiss();
            }
        });
    }
}

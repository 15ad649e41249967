/*
 * Draws one vote option row: a title, a vote count, a checkbox icon and a progress bar whose fill
 * shows this option's share of all votes. VoteMultiView builds the rows, tags each with its index
 * and then drives them through the VoteObserver calls. setNumber supplies the option's count and
 * text, and setTotalNumber supplies the shared denominator. updateSingle switches a row between
 * local selection styling and result mode, and the stored result flag decides whether later
 * setSelected calls also redraw the progress and count. Progress animations are posted and read
 * the count and total when they run, so values set just before still apply.
 */
package com.quarefen.app.view.widget.vote;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarefen.app.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

class VoteMultiSubView extends LinearLayout implements VoteObserver {

    private ProgressBar progressBar;
    private FrameLayout fl_view;
    private TextView contentView;
    private TextView numberView;
    private ImageView cb_view;
    private AnimatorSet animatorSet;
    /**
     * Denominator for the progress share; it stays 0 until the parent calls setTotalNumber.
     */
    private int mTotalNumber = 0;
    /**
     * This option's own vote count, the numerator of the share.
     */
    private int mCurrentNumber = 0;
    private String mCurrentTotal = "0";
    /**
     * The plain title is kept apart from the view's text, so each rebuild of the decorated title
     * starts from it rather than from an earlier span.
     */
    private String mTitle;
    /**
     * Set by updateSingle; while it is true, setSelected also restyles the row for results.
     */
    private boolean mIsReslut;

    public VoteMultiSubView(Context context) {
        this(context, null);
    }

    public VoteMultiSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteMultiSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the row layout into this view; the lookups in initView depend on this running
        // first.
        inflate(getContext(), R.layout.vote_sub_multi_view, this);
        initView();
        initAnimation();
    }

    private void initView() {
        progressBar = findViewById(R.id.progress_view);
        fl_view = findViewById(R.id.fl_view);
        contentView = findViewById(R.id.name_text_view);
        mTitle = contentView.getText().toString();
        numberView = findViewById(R.id.number_text_view);
        cb_view = findViewById(R.id.cb_view);
        // The count stays hidden until a result is shown.
        numberView.setVisibility(GONE);
        setBackgroundResource(R.drawable.unselect_bg);
    }

    public void setContent(String title) {
        mTitle = title;
        contentView.setText(title);
    }

    public void setNumber(int number, String total) {
        mCurrentNumber = number;
        mCurrentTotal = total;
        numberView.setText(total);
    }

    /**
     * Builds the set once: it slides the title to x 30 and fades the count to full opacity
     * together, with the duration read here when the row is built.
     */
    private void initAnimation() {
        animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(ObjectAnimator.ofFloat(contentView, "x", 30));
        animatorList.add(ObjectAnimator.ofFloat(numberView, "alpha", 1));
        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(VoteView.mAnimationRate);
    }

    /**
     * Outside result mode only the base selected state changes. In result mode the row is
     * restyled, and the count is shown and the checkbox hidden for either value, replacing the
     * visibility that setChildViewStatus(false) sets.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (mIsReslut) {
            setChildViewStatus(selected);
            numberView.setVisibility(VISIBLE);
            cb_view.setVisibility(GONE);
        }
    }

    /**
     * Posting defers the start to this view's message queue, after work already queued on the UI
     * thread.
     */
    public void start() {
        post(new Runnable() {
            @Override
            public void run() {
                animatorSet.start();
            }
        });
    }

    public void cancel() {
        post(new Runnable() {
            @Override
            public void run() {
                animatorSet.cancel();
            }
        });
    }

    /**
     * When selected, the bar animates to this option's share and the count is shown. When
     * unselected, the bar empties, the checkbox shows, the title turns grey, its compound
     * drawables are dropped and it slides back to its resting offset.
     */
    public void setChildViewStatus(boolean selected) {
        if (selected) {
            progressBar.post(new Runnable() {
                @Override
                public void run() {
                    progressBarAnimation(progressBar, mCurrentNumber, mTotalNumber);
                }
            });
            numberView.setVisibility(VISIBLE);
            cb_view.setVisibility(GONE);
        } else {
            progressBar.setProgress(0);
            numberView.setVisibility(GONE);
            cb_view.setVisibility(VISIBLE);
            contentView.setTextColor(Color.parseColor("#767680"));
            contentView.setCompoundDrawables(null, null, null, null);
            contentView.animate().translationX(0).setDuration(VoteView.mAnimationRate).start();
        }
    }


    /**
     * Called on every row for one click. Only the row whose tag equals the clicked view's tag is
     * highlighted, yet each row gets the same selected value.
     */
    @Override
    public void update(View view, boolean selected) {
        changeChildrenViewStatus(((Integer) view.getTag()) == getCurrentIndex());
        setSelected(selected);
    }

    /**
     * Targets a single row. In result mode it animates the bar and applies the full highlight with
     * the decorated title; otherwise it only changes the colour, checkbox and background.
     */
    @Override
    public void updateSingle(View view, boolean selected, boolean isResult) {
        mIsReslut = isResult;
        if (isResult) {
            progressBar.post(new Runnable() {
                @Override
                public void run() {
                    progressBarAnimation(progressBar, mCurrentNumber, mTotalNumber);
                }
            });
            changeChildrenViewStatus(selected);
        } else {
            changeChildrenViewLocalStatus(selected);
        }
        setSelected(selected);
    }

    @Override
    public void setTotalNumber(int totalNumber) {
        mTotalNumber = totalNumber;
    }

    /**
     * Ends voting for this row: the highlight is cleared, the bar animates to the final share and
     * the count replaces the checkbox.
     */
    @Override
    public void updateEnd() {
        changeChildrenViewStatus(false);
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBarAnimation(progressBar, mCurrentNumber, mTotalNumber);
            }
        });
        numberView.setVisibility(VISIBLE);
        cb_view.setVisibility(GONE);
    }


    /**
     * The share is computed in float and rounded up, so 3 of 8 votes gives 37.5 and an animation
     * from 0 to 38. With a count and total of 0 the quotient is NaN and the cast yields 0.
     */
    private void progressBarAnimation(ProgressBar progressbar, int currentNumber, int total) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        //设置精确到小数点后3位
        numberFormat.setMaximumFractionDigits(3);
        double result = (currentNumber / (float) total) * 100;
        Log.e("progressBarAnimation", "result" + Math.ceil(result));
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) Math.ceil(result)).setDuration(VoteView.mAnimationRate);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer) animation.getAnimatedValue();
                progressbar.setProgress(val);
            }
        });
        animator.start();
    }

    /**
     * Expects the Integer index tag set by VoteMultiView; an unset tag makes the unboxing throw.
     */
    private int getCurrentIndex() {
        return (int) getTag();
    }

    /**
     * Full highlight toggle: it colours the title and count, sets the checkbox state, swaps the
     * progress drawable and background, and rebuilds the title after layout.
     */
    public void changeChildrenViewStatus(boolean selected) {
        contentView.setTextColor(Color.parseColor(selected ? "#FFB100" : "#767680"));
        numberView.setTextColor(Color.parseColor(selected ? "#FFB100" : "#767680"));
        cb_view.setSelected(selected);

        // Posted because the title's Layout and width are needed, and those exist only after the
        // text view is laid out.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = contentView.getLayout();
                float desired = layout.getLineWidth(0);
                // Average character width of the first line, so a 200 px line ending at offset 9
                // gives 200 / 10 = 20.
                float len = desired / (layout.getLineEnd(0) + 1);
                // 计算总共需要的宽度
                int total = (int) Math.floor(contentView.getWidth() / len);

                // With a 300 px wide view the quotient allows 15 characters, and the space goes at
                // min(14, title length), so a 9-character title gets it at its end.
                StringBuilder text = new StringBuilder(mTitle);

                StringBuilder result = text.insert(Math.min(total - 1, text.length()), " ");

                // Two spaces are appended, and the last one is replaced by the vote icon, drawn at
                // its intrinsic size on the text baseline.
                SpannableString span = new SpannableString(result.toString() + "  ");
                Drawable drawable = getResources().getDrawable(R.drawable.vote_empty);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                span.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), span.length() - 1, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                contentView.setText(span);
            }
        });

        progressBar.setProgressDrawable(getResources().getDrawable(selected ? R.drawable.select_progress_view_bg : R.drawable.unselect_progress_view_bg));
        // Margins are cleared, the background is swapped, and then the margins are set back to 10
        // px top and bottom, the same as initVote gives each row.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        setLayoutParams(params);
        setBackgroundResource(selected ? R.drawable.select_bg : R.drawable.unselect_bg);
        params.setMargins(0, 10, 0, 10);
        setLayoutParams(params);
    }

    /**
     * Lighter toggle used before results: only the title colour, checkbox and background change,
     * while the progress, count and title text are left alone.
     */
    public void changeChildrenViewLocalStatus(boolean selected) {
        contentView.setTextColor(Color.parseColor(selected ? "#FFB100" : "#767680"));
        cb_view.setSelected(selected);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        setLayoutParams(params);
        setBackgroundResource(selected ? R.drawable.select_bg : R.drawable.unselect_bg);
        params.setMargins(0, 10, 0, 10);
        setLayoutParams(params);
    }
}

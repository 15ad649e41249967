/*
 * Shows recording feedback: a pair of volume images, a countdown timer, a tips text and a top
 * reminder row, switched between states by showType. The XML constructor inflates the layout and
 * binds these children, and every other method relies on them. start begins the countdown and
 * enters the countdown state, setLevel swaps the volume images, and reset returns to the
 * press-to-talk prompt with the countdown flag cleared.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;

/**
 * 音量指示器 控件 的View
 */
public class VolumeLineView extends LinearLayout {
    private static final int TYPE_START = 1; // 当鼠标按下开始录音
    /**
     * Shows only the top reminder row, hiding the images, timer and tips.
     */
    private static final int TYPE_REDAY = 2;
    private static final int TYPE_RECORD = 3; // 正在录音
    private static final int TYPE_CANCLE = 4; // 上滑取消录音
    private static final int TYPE_COUNTDOWN = 5; // 倒计时
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tv_record_tips;
    private CountDownText time;// 倒计时
    private LinearLayout ll_top_remind;

    // 是否在倒计时
    private boolean isCountDown;

    private Context mContext;

    /**
     * This constructor does not inflate the layout, so the child view fields stay null; the other
     * methods need an instance built through the two-argument constructor.
     */
    public VolumeLineView(Context context) {
        super(context);
        mContext = context;
    }

    public VolumeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflating into this view makes the layout's children its own, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_volume, this);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        time = (CountDownText) findViewById(R.id.timer);
        tv_record_tips = (TextView) findViewById(R.id.tv_record_tips);
        ll_top_remind = (LinearLayout) findViewById(R.id.ll_top_remind);
    }

    /**
     * The parameter shadows the timer field, hence this.time; the value goes straight to the
     * timer's start, and the countdown state also sets isCountDown.
     */
    public void start(int time) {
        this.time.start(time);
        showType(TYPE_COUNTDOWN);
    }

    /**
     * Stops only the timer; the visible state and isCountDown stay as they are until showType or
     * reset changes them.
     */
    public void stop() {
        time.stop();
    }

    /**
     * Levels 0 to 9 pick the matching left and right image pair, for example 4 shows volume_left_4
     * and volume_right_4; any other value falls to default and keeps the previous images.
     */
    public void setLevel(int level) {
        Log.d("yaksa123", "level = " + level);
        switch (level) {
            case 0:
                // 默认
                ivLeft.setImageResource(R.drawable.volume_left_0);
                ivRight.setImageResource(R.drawable.volume_right_0);
                break;
            case 1:
                ivLeft.setImageResource(R.drawable.volume_left_1);
                ivRight.setImageResource(R.drawable.volume_right_1);
                break;
            case 2:
                ivLeft.setImageResource(R.drawable.volume_left_2);
                ivRight.setImageResource(R.drawable.volume_right_2);
                break;
            case 3:
                ivLeft.setImageResource(R.drawable.volume_left_3);
                ivRight.setImageResource(R.drawable.volume_right_3);
                break;
            case 4:
                ivLeft.setImageResource(R.drawable.volume_left_4);
                ivRight.setImageResource(R.drawable.volume_right_4);
                break;
            case 5:
                ivLeft.setImageResource(R.drawable.volume_left_5);
                ivRight.setImageResource(R.drawable.volume_right_5);
                break;
            case 6:
                ivLeft.setImageResource(R.drawable.volume_left_6);
                ivRight.setImageResource(R.drawable.volume_right_6);
                break;
            case 7:
                ivLeft.setImageResource(R.drawable.volume_left_7);
                ivRight.setImageResource(R.drawable.volume_right_7);
                break;
            case 8:
                ivLeft.setImageResource(R.drawable.volume_left_8);
                ivRight.setImageResource(R.drawable.volume_right_8);
                break;
            case 9:
                ivLeft.setImageResource(R.drawable.volume_left_9);
                ivRight.setImageResource(R.drawable.volume_right_9);
                break;
            default:
                break;
        }
    }

    /**
     * Each case sets the visibility of the children it handles; an unknown type changes nothing.
     * Only TYPE_START and TYPE_COUNTDOWN change isCountDown, to false and true.
     */
    public void showType(int type) {
        switch (type) {
            case TYPE_START:// 手指按在按钮上开始
                isCountDown = false;
                ivLeft.setVisibility(View.GONE);
                ivRight.setVisibility(View.GONE);
                ll_top_remind.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                tv_record_tips.setVisibility(VISIBLE);
                tv_record_tips.setText("按住说话");
                break;
            // Leaves isCountDown and the tips text unchanged.
            case TYPE_REDAY: // 点击了按钮就开始录音提示
                ivLeft.setVisibility(View.GONE);
                ivRight.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                tv_record_tips.setVisibility(GONE);
                ll_top_remind.setVisibility(VISIBLE);

                break;
            // Shows the volume images and timer while hiding the reminder and tips, whether or not
            // a countdown is running.
            case TYPE_RECORD:// 手指移动话筒显示
                if (isCountDown) {
                    ivLeft.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.VISIBLE);
                    time.setVisibility(View.VISIBLE);
                    ll_top_remind.setVisibility(View.GONE);
                    tv_record_tips.setVisibility(View.GONE);
                } else {
                    ivLeft.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.VISIBLE);
                    time.setVisibility(View.VISIBLE);
                    tv_record_tips.setVisibility(View.GONE);
                    ll_top_remind.setVisibility(View.GONE);
                }
                break;

            // Keeps the volume images but hides the timer, replacing the tips text with the cancel
            // prompt.
            case TYPE_CANCLE:// 松手取消发送提示
                ivLeft.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                time.setVisibility(View.GONE);
                ll_top_remind.setVisibility(View.GONE);
                tv_record_tips.setVisibility(VISIBLE);
                tv_record_tips.setText("松手取消发送");
                break;

            case TYPE_COUNTDOWN:
                ivLeft.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
                isCountDown = true;
                ll_top_remind.setVisibility(View.GONE);
                tv_record_tips.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Clearing the flag before showType(TYPE_START) leaves the view in the press-to-talk prompt
     * with no countdown marked.
     */
    public void reset() {
        isCountDown = false;
        showType(TYPE_START);
    }
}

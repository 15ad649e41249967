/*
 * Renders a seven-day sign-in strip in which each day slot has a clickable layout, a marker image,
 * an icon image and a label, all bound once in initView and matched to list entries by position.
 * setData copies each list entry onto the slot at the same index, choosing between a completed
 * look and a pending one. It also keeps the list, so the slot click handlers can later check
 * whether their day is today. A click while logged out goes to the listener's unLogin, a logged-in
 * click on today's slot goes to onSignClick, and other clicks do nothing. reset puts the seven
 * slots back to a fixed default look without touching the stored list.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.user.NewSignBean;
import com.quarefen.app.utils.UserUtils;

import java.util.ArrayList;

public class WeekPointView extends LinearLayout {

    /**
     * Used for the login check in each click handler and for resource lookups when colouring
     * labels.
     */
    private Context mContext;

    /**
     * Per-day marker images, with One to Seven matching list indices 0 to 6; setData shows a
     * marker only on a pending entry flagged as today.
     */
    private ImageView mDayOneSelect;
    private ImageView mDayTwoSelect;
    private ImageView mDayThreeSelect;
    private ImageView mDayFourSelect;
    private ImageView mDayFiveSelect;
    private ImageView mDaySixSelect;
    private ImageView mDaySevenSelect;
    /**
     * Per-day icon images, switched between the sign-ok, gift and point drawables.
     */
    private ImageView mDayOneIcon;
    private ImageView mDayTwoIcon;
    private ImageView mDayThreeIcon;
    private ImageView mDayFourIcon;
    private ImageView mDayFiveIcon;
    private ImageView mDaySixIcon;
    private ImageView mDaySevenIcon;
    /**
     * Per-day clickable slot containers; after setData their selected state is true only for
     * completed days.
     */
    private LinearLayout mSignLayout1;
    private LinearLayout mSignLayout2;
    private LinearLayout mSignLayout3;
    private LinearLayout mSignLayout4;
    private LinearLayout mSignLayout5;
    private LinearLayout mSignLayout6;
    private LinearLayout mSignLayout7;
    /**
     * Per-day labels holding either the completed text or the plus-prefixed coin count.
     */
    private TextView mDayOnePoint;
    private TextView mDayTwoPoint;
    private TextView mDayThreePoint;
    private TextView mDayFourPoint;
    private TextView mDayFivePoint;
    private TextView mDaySixPoint;
    private TextView mDaySevenPoint;
    /**
     * Last list given to setData, read by the click handlers by slot index; it starts empty, so
     * logged-in clicks before any setData do nothing.
     */
    private ArrayList<NewSignBean> data;
    /**
     * Receiver of sign and login-required events; it may stay null, and every handler checks it
     * before calling.
     */
    private OnSignClickListener onSignClickListener;

    /**
     * Code construction path; it passes null attributes so both constructors share the same
     * inflation and binding.
     */
    public WeekPointView(Context context) {
        this(context, null);
    }

    public WeekPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        data = new ArrayList<>();
        // Inflating with this as root attaches the layout's views as children, which is what lets
        // the findViewById calls in initView find them, so initView must run after this line.
        LayoutInflater.from(context).inflate(R.layout.view_week_point, this);
        initView();
    }

    /**
     * Binds the 28 child views by id and installs one click handler per slot; the seven handlers
     * differ only in which list index they test.
     */
    private void initView() {
        mSignLayout1 = findViewById(R.id.ll_sign1);
        mSignLayout2 = findViewById(R.id.ll_sign2);
        mSignLayout3 = findViewById(R.id.ll_sign3);
        mSignLayout4 = findViewById(R.id.ll_sign4);
        mSignLayout5 = findViewById(R.id.ll_sign5);
        mSignLayout6 = findViewById(R.id.ll_sign6);
        mSignLayout7 = findViewById(R.id.ll_sign7);
        mDayOneSelect = findViewById(R.id.iv_day_one_select);
        mDayTwoSelect = findViewById(R.id.iv_day_two_select);
        mDayThreeSelect = findViewById(R.id.iv_day_three_select);
        mDayFourSelect = findViewById(R.id.iv_day_four_select);
        mDayFiveSelect = findViewById(R.id.iv_day_five_select);
        mDaySixSelect = findViewById(R.id.iv_day_six_select);
        mDaySevenSelect = findViewById(R.id.iv_day_seven_select);
        mDayOneIcon = findViewById(R.id.iv_day_one_icon);
        mDayTwoIcon = findViewById(R.id.iv_day_two_icon);
        mDayThreeIcon = findViewById(R.id.iv_day_three_icon);
        mDayFourIcon = findViewById(R.id.iv_day_four_icon);
        mDayFiveIcon = findViewById(R.id.iv_day_five_icon);
        mDaySixIcon = findViewById(R.id.iv_day_six_icon);
        mDaySevenIcon = findViewById(R.id.iv_day_seven_icon);
        mDayOnePoint = findViewById(R.id.tv_day_one_point);
        mDayTwoPoint = findViewById(R.id.tv_day_two_point);
        mDayThreePoint = findViewById(R.id.tv_day_three_point);
        mDayFourPoint = findViewById(R.id.tv_day_four_point);
        mDayFivePoint = findViewById(R.id.tv_day_five_point);
        mDaySixPoint = findViewById(R.id.tv_day_six_point);
        mDaySevenPoint = findViewById(R.id.tv_day_seven_point);
        // Slot 1 reads data index 0, and each later slot reads the next index, up to slot 7
        // reading index 6.
        mSignLayout1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login state is queried on every click rather than cached, so a login or
                // logout between clicks takes effect on the next click.
                if (!UserUtils.isNotLogin(mContext)) {
                    // The size check keeps a short list from throwing; with three entries, slots 4
                    // to 7 never fire onSignClick. Only the today flag is tested, not completion.
                    if (data != null && data.size() > 0 && data.get(0).isIs_today() && onSignClickListener != null) {
                        onSignClickListener.onSignClick();
                    }
                } else {
                    // Logged-out clicks report unLogin whatever the slot or the stored data.
                    if (onSignClickListener != null) {
                        onSignClickListener.unLogin();
                    }
                }
            }
        });

        // Same rule as slot 1, reading index 1.
        mSignLayout2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isNotLogin(mContext)) {
                    if (data != null && data.size() > 1 && data.get(1).isIs_today() && onSignClickListener != null) {
                        onSignClickListener.onSignClick();
                    }
                } else {
                    if (onSignClickListener != null) {
                        onSignClickListener.unLogin();
                    }
                }
            }
        });

        mSignLayout3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isNotLogin(mContext)) {
                    if (data != null && data.size() > 2 && data.get(2).isIs_today() && onSignClickListener != null) {
                        onSignClickListener.onSignClick();
                    }
                } else {
                    if (onSignClickListener != null) {
                        onSignClickListener.unLogin();
                    }
                }
            }
        });

        // Same rule, reading index 3.
        mSignLayout4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isNotLogin(mContext)) {
                    if (data != null && data.size() > 3 && data.get(3).isIs_today() && onSignClickListener != null) {
                        onSignClickListener.onSignClick();
                    }
                } else {
                    if (onSignClickListener != null) {
                        onSignClickListener.unLogin();
                    }
                }
            }
        });

        mSignLayout5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isNotLogin(mContext)) {
                    if (data != null && data.size() > 4 && data.get(4).isIs_today() && onSignClickListener != null) {
                        onSignClickListener.onSignClick();
                    }
                } else {
                    if (onSignClickListener != null) {
                        onSignClickListener.unLogin();
                    }
                }
            }
        });

        mSignLayout6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isNotLogin(mContext)) {
                    if (data != null && data.size() > 5 && data.get(5).isIs_today() && onSignClickListener != null) {
                        onSignClickListener.onSignClick();
                    }
                } else {
                    if (onSignClickListener != null) {
                        onSignClickListener.unLogin();
                    }
                }
            }
        });

        // The last slot reads index 6, so entries past the seventh are never consulted by clicks.
        mSignLayout7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isNotLogin(mContext)) {
                    if (data != null && data.size() > 6 && data.get(6).isIs_today() && onSignClickListener != null) {
                        onSignClickListener.onSignClick();
                    }
                } else {
                    if (onSignClickListener != null) {
                        onSignClickListener.unLogin();
                    }
                }
            }
        });
    }

    /**
     * Paints each slot from the entry at its index and stores the list for the click handlers. The
     * list must be non-null because its size is read directly. Entries beyond index 6 fall to the
     * default case and are ignored, and with fewer than seven entries the remaining slots keep
     * whatever reset or an earlier setData left on them. A pending entry with a coin count of 5
     * gets the label +5.
     */
    public void setData(ArrayList<NewSignBean> data) {
        // Stored by reference, so later changes to the caller's list are seen by the click
        // handlers without another setData.
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            NewSignBean bean = data.get(i);
            switch (i) {
                case 0: {
                    // A completed day takes this branch whatever its today flag, coin count or
                    // award flag, none of which are read here.
                    if (bean.isComplelted()) {//已签到
                        // INVISIBLE rather than GONE keeps the marker's space, so the slot's
                        // contents do not shift when it is hidden.
                        mDayOneSelect.setVisibility(INVISIBLE);
                        mDayOnePoint.setText("已签");
                        mDayOnePoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        // Selection is turned on only here; the pending branch clears it, so
                        // repainting a slot settles its selected state either way.
                        mSignLayout1.setSelected(true);
                        mDayOneIcon.setImageResource(R.drawable.icon_sign_ok);
                    } else {
                        //是否是今天
                        if (bean.isIs_today()) {//是否是今天
                            // Only a pending entry flagged as today shows the marker, which is the
                            // same index the click handler accepts for onSignClick.
                            mDayOneSelect.setVisibility(VISIBLE);
                        } else {
                            mDayOneSelect.setVisibility(INVISIBLE);
                        }
                        //金币数
                        mDayOnePoint.setText("+" + bean.getGcoin_num());
                        // The same theme colour is applied in both branches, so colour alone does
                        // not tell completed and pending days apart.
                        mDayOnePoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        // Clearing selection here undoes a completed look left on this slot by an
                        // earlier setData.
                        mSignLayout1.setSelected(false);
                        //图标
                        if (bean.getIs_award() == 1) {
                            // Award flag 1 picks the gift icon and 0 the point icon; any other
                            // value leaves the icon from the previous paint or reset.
                            mDayOneIcon.setImageResource(R.drawable.icon_gift_get);
                        } else if (bean.getIs_award() == 0) {
                            mDayOneIcon.setImageResource(R.drawable.icon_point_get);
                        }
                    }
                }
                break;
                // Cases 1 to 6 repeat case 0 against the next day's views, so a change to the
                // painting rules has to be made in all seven.
                case 1: {
                    if (bean.isComplelted()) {//已签到
                        mDayTwoSelect.setVisibility(INVISIBLE);
                        mDayTwoPoint.setText("已签");
                        mDayTwoPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout2.setSelected(true);
                        mDayTwoIcon.setImageResource(R.drawable.icon_sign_ok);
                    } else {
                        //是否是今天
                        if (bean.isIs_today()) {//是否是今天
                            mDayTwoSelect.setVisibility(VISIBLE);
                        } else {
                            mDayTwoSelect.setVisibility(INVISIBLE);
                        }
                        //金币数
                        mDayTwoPoint.setText("+" + bean.getGcoin_num());
                        mDayTwoPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout2.setSelected(false);
                        //图标
                        if (bean.getIs_award() == 1) {
                            mDayTwoIcon.setImageResource(R.drawable.icon_gift_get);
                        } else if (bean.getIs_award() == 0) {
                            mDayTwoIcon.setImageResource(R.drawable.icon_point_get);
                        }
                    }
                }
                break;
                case 2: {
                    if (bean.isComplelted()) {//已签到
                        mDayThreeSelect.setVisibility(INVISIBLE);
                        mDayThreePoint.setText("已签");
                        mDayThreePoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout3.setSelected(true);
                        mDayThreeIcon.setImageResource(R.drawable.icon_sign_ok);
                    } else {
                        //是否是今天
                        if (bean.isIs_today()) {//是否是今天
                            mDayThreeSelect.setVisibility(VISIBLE);
                        } else {
                            mDayThreeSelect.setVisibility(INVISIBLE);
                        }
                        //金币数
                        mDayThreePoint.setText("+" + bean.getGcoin_num());
                        mDayThreePoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout3.setSelected(false);
                        //图标
                        if (bean.getIs_award() == 1) {
                            mDayThreeIcon.setImageResource(R.drawable.icon_gift_get);
                        } else if (bean.getIs_award() == 0) {
                            mDayThreeIcon.setImageResource(R.drawable.icon_point_get);
                        }
                    }
                }
                // Same painting rules as case 0, applied to the fourth day's views.
                break;
                case 3: {
                    if (bean.isComplelted()) {//已签到
                        mDayFourSelect.setVisibility(INVISIBLE);
                        mDayFourPoint.setText("已签");
                        mDayFourPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout4.setSelected(true);
                        mDayFourIcon.setImageResource(R.drawable.icon_sign_ok);
                    } else {
                        //是否是今天
                        if (bean.isIs_today()) {//是否是今天
                            mDayFourSelect.setVisibility(VISIBLE);
                        } else {
                            mDayFourSelect.setVisibility(INVISIBLE);
                        }
                        //金币数
                        mDayFourPoint.setText("+" + bean.getGcoin_num());
                        mDayFourPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout4.setSelected(false);
                        //图标
                        if (bean.getIs_award() == 1) {
                            mDayFourIcon.setImageResource(R.drawable.icon_gift_get);
                        } else if (bean.getIs_award() == 0) {
                            mDayFourIcon.setImageResource(R.drawable.icon_point_get);
                        }
                    }
                }
                break;
                case 4: {
                    if (bean.isComplelted()) {//已签到
                        mDayFiveSelect.setVisibility(INVISIBLE);
                        mDayFivePoint.setText("已签");
                        mDayFivePoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout5.setSelected(true);
                        mDayFiveIcon.setImageResource(R.drawable.icon_sign_ok);
                    } else {
                        //是否是今天
                        if (bean.isIs_today()) {//是否是今天
                            mDayFiveSelect.setVisibility(VISIBLE);
                        } else {
                            mDayFiveSelect.setVisibility(INVISIBLE);
                        }
                        //金币数
                        mDayFivePoint.setText("+" + bean.getGcoin_num());
                        mDayFivePoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout5.setSelected(false);
                        //图标
                        if (bean.getIs_award() == 1) {
                            mDayFiveIcon.setImageResource(R.drawable.icon_gift_get);
                        } else if (bean.getIs_award() == 0) {
                            mDayFiveIcon.setImageResource(R.drawable.icon_point_get);
                        }
                    }
                }
                break;
                case 5: {
                    if (bean.isComplelted()) {//已签到
                        mDaySixSelect.setVisibility(INVISIBLE);
                        mDaySixPoint.setText("已签");
                        mDaySixPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout6.setSelected(true);
                        mDaySixIcon.setImageResource(R.drawable.icon_sign_ok);
                    } else {
                        //是否是今天
                        if (bean.isIs_today()) {//是否是今天
                            mDaySixSelect.setVisibility(VISIBLE);
                        } else {
                            mDaySixSelect.setVisibility(INVISIBLE);
                        }
                        //金币数
                        mDaySixPoint.setText("+" + bean.getGcoin_num());
                        mDaySixPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout6.setSelected(false);
                        //图标
                        if (bean.getIs_award() == 1) {
                            mDaySixIcon.setImageResource(R.drawable.icon_gift_get);
                        } else if (bean.getIs_award() == 0) {
                            mDaySixIcon.setImageResource(R.drawable.icon_point_get);
                        }
                    }
                }
                break;
                case 6: {
                    if (bean.isComplelted()) {//已签到
                        mDaySevenSelect.setVisibility(INVISIBLE);
                        mDaySevenPoint.setText("已签");
                        mDaySevenPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout7.setSelected(true);
                        mDaySevenIcon.setImageResource(R.drawable.icon_sign_ok);
                    } else {
                        //是否是今天
                        if (bean.isIs_today()) {//是否是今天
                            mDaySevenSelect.setVisibility(VISIBLE);
                        } else {
                            mDaySevenSelect.setVisibility(INVISIBLE);
                        }
                        //金币数
                        mDaySevenPoint.setText("+" + bean.getGcoin_num());
                        mDaySevenPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mSignLayout7.setSelected(false);
                        //图标
                        if (bean.getIs_award() == 1) {
                            mDaySevenIcon.setImageResource(R.drawable.icon_gift_get);
                        } else if (bean.getIs_award() == 0) {
                            mDaySevenIcon.setImageResource(R.drawable.icon_point_get);
                        }
                    }
                }
                break;
                // Indices of 7 and above have no slot and are skipped.
                default:
                    break;
            }
        }
    }

    /**
     * Restores the default look: day one's marker visible and the rest hidden, nothing selected,
     * fixed label texts and a fixed icon per day. The stored list is left in place, so clicks keep
     * following the last setData until a new one arrives.
     */
    public void reset() {
        mDayOneSelect.setVisibility(VISIBLE);
        mDayOnePoint.setText("+1");
        mDayOnePoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        mSignLayout1.setSelected(false);
        mDayOneIcon.setImageResource(R.drawable.icon_point_get);

        mDayTwoSelect.setVisibility(INVISIBLE);
        mDayTwoPoint.setText("+1");
        mDayTwoPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        mSignLayout2.setSelected(false);
        mDayTwoIcon.setImageResource(R.drawable.icon_point_get);

        mDayThreeSelect.setVisibility(INVISIBLE);
        mDayThreePoint.setText("+2");
        mDayThreePoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        mSignLayout3.setSelected(false);
        // Days 3, 5 and 7 default to the gift icon and the others to the point icon; these labels
        // are fixed here and not taken from any data.
        mDayThreeIcon.setImageResource(R.drawable.icon_gift_get);

        mDayFourSelect.setVisibility(INVISIBLE);
        mDayFourPoint.setText("+1");
        mDayFourPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        mSignLayout4.setSelected(false);
        mDayFourIcon.setImageResource(R.drawable.icon_point_get);

        mDayFiveSelect.setVisibility(INVISIBLE);
        mDayFivePoint.setText("+2");
        mDayFivePoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        mSignLayout5.setSelected(false);
        mDayFiveIcon.setImageResource(R.drawable.icon_gift_get);

        mDaySixSelect.setVisibility(INVISIBLE);
        mDaySixPoint.setText("+1");
        mDaySixPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        mSignLayout6.setSelected(false);
        mDaySixIcon.setImageResource(R.drawable.icon_point_get);

        mDaySevenSelect.setVisibility(INVISIBLE);
        mDaySevenPoint.setText("+3");
        mDaySevenPoint.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        mSignLayout7.setSelected(false);
        mDaySevenIcon.setImageResource(R.drawable.icon_gift_get);
    }

    /**
     * Replaces any previous listener; passing null silences all slot events.
     */
    public void setOnSignClickListener(OnSignClickListener onSignClickListener) {
        this.onSignClickListener = onSignClickListener;
    }

    public void setOnSignClickListener() {
    }

    /**
     * Callbacks raised by the slot click handlers; each click raises at most one of the two.
     */
    public interface OnSignClickListener {
        /**
         * Raised for a logged-in click on the slot whose entry is flagged as today.
         */
        void onSignClick();

        /**
         * Raised for any slot click while logged out.
         */
        void unLogin();
    }
}

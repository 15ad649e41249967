/*
 * Full-screen dimmed popup for picking search filters from three single-choice groups: a rule
 * code, an order code and a date code. Each code is kept in a field and mirrored by which text
 * view is selected. Tapping an option only updates its field and highlight; reset restores the
 * defaults, and OK hands the codes to the listener before dismissing. setState preloads codes from
 * outside, and refresh redraws every group from the fields.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.SearchScreenActionListener;

public class SearchScreenPopupwindow extends PopupWindow {
    private Context                    context;
    private View                       view;
    /**
     * Optional receiver of the confirmed codes; while it is null, OK only dismisses the popup.
     */
    private SearchScreenActionListener searchScreenActionListener;
    private RelativeLayout             iv_back_view;          //关闭View
    /**
     * The empty click listener on this panel consumes taps inside it, so they never reach the root
     * view's dismiss listener.
     */
    private RelativeLayout rl_data; //点击该区域不做任何响应

    /**
     * Defaults 1, 3 and 0 select mTvRelevanc, mTvNewest and mTvThreeMonthes, and reset restores
     * these same values.
     */
    private int rule = 1;  //搜索规则
    private int order = 3;  //搜索顺序
    /**
     * Date codes are not in span order: 0 is three months, while 1 to 4 are one day, one week, one
     * month and one year.
     */
    private int date = 0; //时间范围

    private TextView mTvRelevanc;//相关性
    private TextView mTvSelected;//精选

    private TextView mTvAccurate;//精准

    private TextView mTvInteraction; //互动
    private TextView mTvRead; //阅读
    private TextView mTvNewest; //最新

    private TextView mTvOneDay; //1天内
    private TextView mTvOneWeek; //1周内
    private TextView mTvOneMonth; //1个月内
    private TextView mTvThreeMonthes; //3个月内
    private TextView mTvOneYear; //1年内

    private ImageView mIvBtnRestart; //重置按钮
    private ImageView mIvBtnOk; //确定按钮


    public SearchScreenPopupwindow(Context context) {
        this.context = context;

        // initView must run first, because setPopu installs the view that initView inflates.
        initView();

        setPopu();
    }

    /**
     * Stores the codes and redraws the highlights. A code with no matching case leaves its whole
     * group unhighlighted, yet that stored value is still passed on at OK.
     */
    public void setState(int rule,int order,int date){
        this.rule = rule;
        this.order = order;
        this.date = date;

        refresh();
    }

    /**
     * Clears each group before selecting one view, so at most one is highlighted per group. For
     * example, rule 2, order 1 and date 4 select mTvSelected, mTvInteraction and mTvOneYear.
     */
    private void refresh(){
        ruleUnselect();
        switch (rule){
            case 1:
                mTvRelevanc.setSelected(true);
                break;
            case 2:
                mTvSelected.setSelected(true);
                break;
            case 3:
                mTvAccurate.setSelected(true);
                break;
        }

        orderUnselect();
        switch (order){
            case 1:
                mTvInteraction.setSelected(true);
                break;
            case 2:
                mTvRead.setSelected(true);
                break;
            case 3:
                mTvNewest.setSelected(true);
                break;
        }

        dateUnselect();
        switch (date){
            case 0:
                mTvThreeMonthes.setSelected(true);
                break;
            case 1:
                mTvOneDay.setSelected(true);
                break;
            case 2:
                mTvOneWeek.setSelected(true);
                break;
            case 3:
                mTvOneMonth.setSelected(true);
                break;
            case 4:
                mTvOneYear.setSelected(true);
                break;
        }


    }

    private void initView() {
        // Inflated without a parent; setPopu later makes it the popup's content view.
        view = LayoutInflater.from(context).inflate(R.layout.view_search_screen, null);
        rl_data = (RelativeLayout) view.findViewById(R.id.rl_data);
        rl_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击该区域不做任何响应
            }
        });
        mTvRelevanc = (TextView) view.findViewById(R.id.tv_xiangguanxing);
        mTvSelected = (TextView) view.findViewById(R.id.tv_jingxuan);
        mTvAccurate = (TextView) view.findViewById(R.id.tv_jingzhun);
        mTvInteraction = (TextView) view.findViewById(R.id.tv_hudong);
        mTvRead = (TextView) view.findViewById(R.id.tv_yuedu);
        mTvNewest = (TextView) view.findViewById(R.id.tv_zuixin);
        mTvOneDay = (TextView) view.findViewById(R.id.tv_oneday);
        mTvOneWeek = (TextView) view.findViewById(R.id.tv_oneweek);
        mTvOneMonth = (TextView) view.findViewById(R.id.tv_onemonth);
        mTvThreeMonthes = (TextView) view.findViewById(R.id.tv_threemonthes);
        mTvOneYear = (TextView) view.findViewById(R.id.tv_oneyear);

        // Each option handler stores its code, clears its group and selects itself; nothing is
        // reported until OK is pressed.
        mTvRelevanc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rule = 1;
                ruleUnselect();
                mTvRelevanc.setSelected(true);
            }
        });
        mTvSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rule = 2;
                ruleUnselect();
                mTvSelected.setSelected(true);
            }
        });
        mTvAccurate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rule = 3;
                ruleUnselect();
                mTvAccurate.setSelected(true);
            }
        });
        mTvInteraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order = 1;
                orderUnselect();
                mTvInteraction.setSelected(true);
            }
        });
        mTvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order = 2;
                orderUnselect();
                mTvRead.setSelected(true);
            }
        });
        mTvNewest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order = 3;
                orderUnselect();
                mTvNewest.setSelected(true);
            }
        });
        mTvOneDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date = 1;
                dateUnselect();
                mTvOneDay.setSelected(true);
            }
        });
        mTvOneWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date = 2;
                dateUnselect();
                mTvOneWeek.setSelected(true);
            }
        });
        mTvOneMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date = 3;
                dateUnselect();
                mTvOneMonth.setSelected(true);
            }
        });
        mTvThreeMonthes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date = 0;
                dateUnselect();
                mTvThreeMonthes.setSelected(true);
            }
        });
        mTvOneYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date = 4;
                dateUnselect();
                mTvOneYear.setSelected(true);
            }
        });

        // Closing here does not notify the listener. The picked codes and highlights stay in this
        // instance and show again if it is reopened without setState.
        iv_back_view = (RelativeLayout) view.findViewById(R.id.iv_back_view);
        iv_back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mIvBtnRestart = (ImageView) view.findViewById(R.id.iv_btn_restart);
        mIvBtnRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only restores the defaults and redraws them; it neither reports the values
                // nor closes the popup.
                rule = 1;
                order = 3;
                date = 0;
                refresh();
            }
        });

        mIvBtnOk = (ImageView) view.findViewById(R.id.iv_btn_ok);
        mIvBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchScreenActionListener != null) {
                    // Arguments are passed as order, rule, date, unlike setState, which takes
                    // rule, order, date.
                    searchScreenActionListener.toScreen(order, rule, date);
                }
                dismiss();
            }
        });

        // Taps on the root that no child consumes close the popup without reporting anything.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The popup fills the screen so the translucent background dims everything behind the panel.
     */
    private void setPopu() {
        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Touches outside the window dismiss it, and being focusable lets the back key close it as
        // well.
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        // Lets the window resize when a soft keyboard appears.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Allows the window to extend past the screen bounds.
        this.setClippingEnabled(false);
    }

    /**
     * Clears the group so the caller can then select exactly one view.
     */
    private void ruleUnselect() {
        mTvRelevanc.setSelected(false);
        mTvSelected.setSelected(false);
        mTvAccurate.setSelected(false);

    }

    private void orderUnselect() {
        mTvInteraction.setSelected(false);
        mTvRead.setSelected(false);
        mTvNewest.setSelected(false);

    }

    /**
     * Clears all five date views; refresh and every date handler call this before selecting one.
     */
    private void dateUnselect() {
        mTvOneDay.setSelected(false);
        mTvOneWeek.setSelected(false);
        mTvOneMonth.setSelected(false);
        mTvThreeMonthes.setSelected(false);
        mTvOneYear.setSelected(false);

    }


    public void setActionListener(SearchScreenActionListener actionListener) {
        this.searchScreenActionListener = actionListener;
    }
}

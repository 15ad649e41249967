/*
 * A full-screen, dimmed popup that shows TopicCoinBean rows in a fixed-height
 * MaxHeightRecyclerView, with a price column heading that follows the stored currency preference.
 * The constructor inflates and wires the views, then configures the window. setData hands a
 * non-empty list to the adapter and swaps the progress bar for the list. Rows get no click
 * handling here, and the class adds no show method, so callers open it with the inherited
 * PopupWindow methods. The close icon, the cancel text and taps on the dimmed area all dismiss it.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.TopicCoinBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.home.adapter.TopicCoinAdapter;

import java.util.ArrayList;

public class ShowTopicCoinPopupwindow extends PopupWindow{

    private Context context;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private View view;
    private TopicCoinAdapter mAdapter;
    private MaxHeightRecyclerView recyclerView;
    private ImageView ivClose;
    private TextView tvCancel, tvNewPrice;
    private LinearLayout ll_content;
    private ProgressBar progress;

    public ShowTopicCoinPopupwindow(Context context){
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The order matters: setPopu uses view as the content view, and view is only set inside
        // initView.
        initView();
        setPopu();
    }

    private void initView(){
        view = LayoutInflater.from(context).inflate(R.layout.view_topic_coin_popup, null);

        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvNewPrice = (TextView) view.findViewById(R.id.tv_title_new_price);
        // The preference is read once, at construction. A stored market_price_type of 0 yields the
        // ¥ heading and any other value yields the $ heading, so a later change is not reflected
        // until a new popup is built.
        String cofUnit = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0? "cny":"usd";
        tvNewPrice.setText("cny".equals(cofUnit) ? "最新价(¥)" : "最新价($)");
        progress = (ProgressBar) view.findViewById(R.id.progress_coin);
        recyclerView = (MaxHeightRecyclerView) view.findViewById(R.id.recycle_coin);
        mAdapter = new TopicCoinAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.weight = outMetrics.widthPixels;
        // The cast applies to getDimension alone, so its fraction is dropped before multiplying by
        // five; for example, 142.5 px becomes 142 * 5 = 710 px.
        layoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_95) * 5;
        recyclerView.setLayoutParams(layoutParams);

        // The root view spans the window, so taps outside the content panel reach this listener
        // and close the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowTopicCoinPopupwindow.this.dismiss();
            }
        });

        // 拦截内容区域点击，避免触发外层关闭
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowTopicCoinPopupwindow.this.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowTopicCoinPopupwindow.this.dismiss();
            }
        });
    }

    /**
     * This class keeps no copy of the list and passes it straight to the adapter. An empty list is
     * ignored and the progress bar keeps showing.
     */
    public void setData(ArrayList<TopicCoinBean> list){
        if (list.size() > 0) {
            mAdapter.update(list);
            progress.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void setPopu() {
        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setOutsideTouchable(true);
        // Being focusable lets the popup receive key events such as back. The ColorDrawable below,
        // black at alpha 0x7f, dims the activity behind the full-size window.
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}

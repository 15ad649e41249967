/*
 * A full-screen, dimmed popup that lists ExchangeListBean rows in a vertical MaxHeightRecyclerView
 * and lets the user pick one. The constructor inflates the layout and wires the click handlers,
 * then configures the window. setData fills the shared mListData and swaps the progress bar for
 * the list. show marks the row whose code matches, scrolls, and displays the popup. Tapping a row
 * clears every other selection flag, notifies the registered PopExchangeItemListener and
 * dismisses; tapping the dimmed area or the close view also dismisses.
 */
package com.quarefen.app.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.listener.PopExchangeItemListener;
import com.quarefen.app.model.quotes.ExchangeListBean;
import com.quarefen.app.view.quotes.adapter.ExchangeListPopAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowExchagePopupwindow extends PopupWindow{

    private Context context;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private View view;
    private List<ExchangeListBean> mListData = new ArrayList();
    private ExchangeListPopAdapter mAdapter;
    private MaxHeightRecyclerView recyclerView;
    private PopExchangeItemListener popExchangeItemListener;
    private View ivClose;
    private LinearLayout ll_content;
    private ProgressBar progress;

    public void setPopExchangeItemListener(PopExchangeItemListener popExchangeItemListener){
        this.popExchangeItemListener = popExchangeItemListener;
    }

    /**
     * initView must run before setPopu, because setPopu installs view as the content view and view
     * stays null until initView inflates it.
     */
    public ShowExchagePopupwindow(Context context){
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        initView();
        setPopu();
    }

    private void initView(){
        view = LayoutInflater.from(context).inflate(R.layout.view_exchange_popup, null);

        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        ivClose = view.findViewById(R.id.iv_close);
        progress = (ProgressBar) view.findViewById(R.id.progress_coin);
        recyclerView = (MaxHeightRecyclerView) view.findViewById(R.id.recycle_coin);
        mAdapter = new ExchangeListPopAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // The adapter's position is used directly as an index into mListData, the list handed to
        // the adapter in setData. The flags are reset before the listener runs, so the bean it
        // receives is the only one marked selected.
        mAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                for (ExchangeListBean bean:mListData){
                    bean.setSelect(false);
                }
                mListData.get(position).setSelect(true);
                mAdapter.notifyDataSetChanged();
                // The listener is optional; with none registered, a tap still updates the
                // selection and closes the popup.
                if (popExchangeItemListener != null){
                    popExchangeItemListener.onItemClick(mListData.get(position), position);
                }
                ShowExchagePopupwindow.this.dismiss();
            }
        });

        // The root view fills the whole window, so a tap outside the content panel lands here and
        // closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowExchagePopupwindow.this.dismiss();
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
                ShowExchagePopupwindow.this.dismiss();
            }
        });
    }

    /**
     * An empty list is ignored, leaving the progress bar visible and the list hidden; only a
     * non-empty list reveals the rows.
     */
    public void setData(List<ExchangeListBean> list){
        if (list.size() > 0) {
            mListData.addAll(list);
            mAdapter.update(mListData);
            progress.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * code must be non-null because equals is called on it. Every bean with an equal code is
     * selected and all others are cleared, while position only drives the scroll and is not
     * checked against the matched row. For example, code "X" with beans X, Y selects index 0
     * whatever position is passed.
     */
    public void show(Activity activity, String code, int position) {
        for (ExchangeListBean bean: mListData){
            if (code.equals(bean.getCode())){
                bean.setSelect(true);
            }else{
                bean.setSelect(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        if (recyclerView != null){
            recyclerView.scrollToPosition(position);
        }
        // Anchoring on the decor view with CENTER and zero offsets, together with the MATCH_PARENT
        // size, makes the popup cover the activity window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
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
        // A focusable popup receives key events, so the back key can close it. The ColorDrawable
        // below, alpha 0x7f over black, dims whatever lies behind.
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

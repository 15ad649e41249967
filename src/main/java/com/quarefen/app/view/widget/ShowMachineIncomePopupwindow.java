/*
 * A full-screen, dimmed popup that lists MachineIncomeFilterListBean rows for the user to choose
 * one, reusing the exchange popup layout. The constructor inflates and wires the views, then
 * configures the window, and setData replaces the shared mListData and reveals the list. Three
 * entry points open it, each preselecting rows by a different field: showCoin matches getData
 * text, showPrice matches getPrice exactly, and showValue matches getValueType. Tapping a row
 * selects only that row, reports it to the PopMachineIncomeItemListener and dismisses.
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
import com.quarefen.app.listener.PopMachineIncomeItemListener;
import com.quarefen.app.model.quotes.MachineIncomeFilterListBean;
import com.quarefen.app.view.quotes.adapter.MachineIncomePopAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowMachineIncomePopupwindow extends PopupWindow{

    private Context context;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private View view;
    private List<MachineIncomeFilterListBean> mListData = new ArrayList();
    private MachineIncomePopAdapter mAdapter;
    private MaxHeightRecyclerView recyclerView;
    private PopMachineIncomeItemListener popMachineIncomeItemListener;
    private View ivClose;
    private LinearLayout ll_content;
    private ProgressBar progress;

    public void setPopMachineIncomeItemListener(PopMachineIncomeItemListener listener){
        this.popMachineIncomeItemListener = listener;
    }

    public ShowMachineIncomePopupwindow(Context context){
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // initView must come first, since setPopu passes view to setContentView and view is only
        // assigned once initView inflates the layout.
        initView();
        setPopu();
    }

    private void initView(){
        view = LayoutInflater.from(context).inflate(R.layout.view_exchange_popup, null);

        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        ivClose = view.findViewById(R.id.iv_close);
        progress = (ProgressBar) view.findViewById(R.id.progress_coin);
        recyclerView = (MaxHeightRecyclerView) view.findViewById(R.id.recycle_coin);
        mAdapter = new MachineIncomePopAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                for (MachineIncomeFilterListBean bean:mListData){
                    bean.setSelect(false);
                }
                mListData.get(position).setSelect(true);
                mAdapter.notifyDataSetChanged();
                // The listener may be absent; the selection change and dismissal happen either
                // way.
                if (popMachineIncomeItemListener != null){
                    popMachineIncomeItemListener.onItemClick(mListData.get(position), position);
                }
                ShowMachineIncomePopupwindow.this.dismiss();
            }
        });

        // Taps that reach the full-window root view, outside the content panel, close the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowMachineIncomePopupwindow.this.dismiss();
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
                ShowMachineIncomePopupwindow.this.dismiss();
            }
        });
    }

    /**
     * A non-empty list replaces the previous contents rather than adding to them; for example, a
     * second call with two beans leaves exactly two. An empty list changes nothing and keeps the
     * progress bar showing.
     */
    public void setData(List<MachineIncomeFilterListBean> list){
        if (list.size() > 0) {
            mListData.clear();
            mListData.addAll(list);
            mAdapter.update(mListData);
            progress.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * data must be non-null since equals is called on it. Matching is by exact text, and position
     * only sets the scroll target, independent of which bean matched.
     */
    public void showCoin(Activity activity, String data, int position) {
        for (MachineIncomeFilterListBean bean: mListData){
            if (data.equals(bean.getData())){
                bean.setSelect(true);
            }else{
                bean.setSelect(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        if (recyclerView != null){
            recyclerView.scrollToPosition(position);
        }
        // Showing centred on the decor view with MATCH_PARENT size makes the popup cover the whole
        // activity window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * The comparison uses ==, so a bean is selected only when its price equals data exactly, with
     * no tolerance. position again only drives scrolling.
     */
    public void showPrice(Activity activity, float data, int position) {
        for (MachineIncomeFilterListBean bean: mListData){
            if (data == bean.getPrice()){
                bean.setSelect(true);
            }else{
                bean.setSelect(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        if (recyclerView != null){
            recyclerView.scrollToPosition(position);
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Unlike the other two entry points, this takes no position and requests no scroll before
     * showing.
     */
    public void showValue(Activity activity, int valueType) {
        for (MachineIncomeFilterListBean bean: mListData){
            if (valueType == bean.getValueType()){
                bean.setSelect(true);
            }else{
                bean.setSelect(false);
            }
        }
        mAdapter.notifyDataSetChanged();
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
        // Being focusable lets the popup receive key events such as back. The ColorDrawable below,
        // black at alpha 0x7f, spans the full-size window and dims the activity behind it.
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // ADJUST_RESIZE asks the window to shrink rather than be covered when the soft keyboard
        // appears.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}

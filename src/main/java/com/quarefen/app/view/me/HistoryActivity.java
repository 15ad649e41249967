/*
 * Shows the user's browsing history as a paged list with a swipe-out delete button on each row and
 * a title-bar button that clears everything after confirmation. A pull-down refresh or the delayed
 * autoRefresh calls getData, which sets page to 1, and a load-more first increments page; both ask
 * the presenter for that page. The presenter replies through the view methods: showData replaces
 * or extends myHistoryBeanList, the deletes change it, and refreshSuccess stops the spinners.
 * Exactly one of the empty, error and content panels is visible at any time.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMyHistoryComponent;
import com.quarefen.app.di.module.MyHistoryModule;
import com.quarefen.app.model.user.MyHistoryListBean;
import com.quarefen.app.presenter.contract.MyHistoryContract;
import com.quarefen.app.presenter.me.MyHistoryPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.adapter.MyHistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends NewBaseActivity<MyHistoryPresenter> implements View.OnClickListener, MyHistoryContract.IMyHistoryView {

    //顶部返回按钮
    ImageView viewTitleBarBackImageview;
    //顶部标题
    TextView viewTitleBarTitleTextview;
    //顶部右边动作按钮
    TextView viewTitleBarRightTextview;

    /**
     * Swipe list whose only menu is the right-hand delete item made by mSwipeMenuCreator.
     */
    SwipeMenuRecyclerView mHistoryRecyclerView;

    SmartRefreshLayout refreshLayout;
    View emptyView;
    View errorView;

    //上下文
    private Context context;
    private MyHistoryAdapter historyAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Every loaded page in order, so an index in this list matches the adapter position it is
     * passed to.
     */
    private List<MyHistoryListBean> myHistoryBeanList = new ArrayList<>();
    /**
     * Row index of the most recent single delete request, read by deleteSuccess; only one pending
     * position is remembered.
     */
    private int mAdapterPosition;
    /**
     * Pages are counted from 1, and showData treats page 1 as a full reload.
     */
    private int page = 1; //当前页
    private int limit = 20;//页大小

    @Override
    public int setLayout() {
        return R.layout.activity_history;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerMyHistoryComponent.builder()
                .appComponent(appComponent)
                .myHistoryModule(new MyHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Binding must come before initView and initClick because they use the bound view fields,
        // and context must be set before the layout manager and swipe items are built with it.
        ButterKnife.bind(this);
        context = this;
        initView();
        initClick();
    }

    private void initClick() {
        viewTitleBarRightTextview.setClickable(true);
        viewTitleBarRightTextview.setOnClickListener(this);
        viewTitleBarBackImageview.setOnClickListener(this);
    }

    private void initView() {
        viewTitleBarTitleTextview.setText("浏览历史");
        viewTitleBarRightTextview.setText("清空");
        viewTitleBarRightTextview.setVisibility(View.VISIBLE);

        layoutManager = new LinearLayoutManager(context);
        mHistoryRecyclerView.setLayoutManager(layoutManager);
        // 设置监听器。
        mHistoryRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        mHistoryRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        historyAdapter = new MyHistoryAdapter(this);
        mHistoryRecyclerView.setAdapter(historyAdapter);
        // Drag-to-reorder and swipe-to-dismiss are off, so rows change only through the swipe
        // menu's delete item.
        mHistoryRecyclerView.setLongPressDragEnabled(false);
        mHistoryRecyclerView.setItemViewSwipeEnabled(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised before the request, so after the first page the next load asks
                // for page 2 at 20 per page.
                page += 1;
                mPresenter.getHistoryData(page, limit);
            }
        });
        // The first load goes through the same onRefresh → getData path as a pull-down, starting
        // after 500 ms.
        refreshLayout.autoRefresh(500);
    }

    private void getData() {
        // Going back to page 1 makes showData replace the list instead of appending to it.
        page = 1;
        mPresenter.getHistoryData(page, limit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_title_bar_right_textview:
                //清空历史
                if (myHistoryBeanList.size() > 0) {
                    clearHistory();
                }
                break;
            case R.id.view_title_bar_back_imageview:
                //关闭窗口，返回上一级页面
                cancle();
                break;
        }

    }

    private void clearHistory() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View dialogView = View.inflate(context, R.layout.confirm_del_history, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        // 0 is passed as the id when clearing everything; a single delete passes
                        // the row's own id.
                        mPresenter.deleteHistory(0);//清空
                    }
                });
        alertDialog.show();
        // The size is set after show() using the screen width minus dp_30 on each side, with
        // height half of that; for example, on a 1080 px screen with dp_30 = 90 px the dialog is
        // 900 × 450.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(d);
        params.width = d.widthPixels - (int) getResources().getDimension(R.dimen.dp_30) * 2;
        params.height = params.width / 2;
        alertDialog.getWindow().setAttributes(params);
    }

    /**
     * cancle:点击返回按钮返回的方法。
     */
    public void cancle() {
        this.finish();
    }

    /**
     * mMenuItemClickListener：单独为删除按钮创建监听器。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。

            // -1 为右侧菜单
            if (direction == -1) {
                // The row is removed locally only later in deleteSuccess, so its position is saved
                // alongside the request.
                mPresenter.deleteHistory(myHistoryBeanList.get(adapterPosition).getId());
                mAdapterPosition = adapterPosition;
            }
        }
    };

    /**
     * 创建菜单：删除时。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            // Pixel width base; the item is 1.15 times this, truncated, so 200 px becomes 230 px.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_76);

            // 1. 相关的MATCH_PARENT，意思是要和item的高度匹配。
            // 2. 添加删除一定要是右侧。
            SwipeMenuItem addItem = new SwipeMenuItem(context)
                    .setBackground(R.color.color_pie_red)
                    .setText("删除")
                    .setTextColor(ContextCompat.getColor(context, R.color.color_white))
                    .setTextSize(14)
                    .setWidth((int) (width * 1.15))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(addItem);

        }
    };

    @Override
    public void showData(List<MyHistoryListBean> listBeans) {

        // An empty first page shows the empty panel and leaves the old list untouched; an empty
        // later page just appends nothing.
        if (page == 1 && listBeans.size() == 0) {
            showEmptyView();
            return;
        }
        showContentView();

        if (page == 1) {
            // Page 1 replaces the list only when it has rows.
            if (listBeans != null && listBeans.size() > 0) {
                myHistoryBeanList.clear();
                myHistoryBeanList.addAll(listBeans);
            }
        } else {
            myHistoryBeanList.addAll(listBeans);
        }

        // The adapter receives the whole accumulated list each time, not just the new page.
        historyAdapter.update(myHistoryBeanList);

    }

    @Override
    public void refreshSuccess() {
        // Both spinners are stopped because the same callback serves refresh and load-more.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void noNetWork() {
        showErrorView();
    }

    @Override
    public void deleteSuccess() {
        // Removes the row saved by the swipe handler, then redraws every row.
        myHistoryBeanList.remove(mAdapterPosition);
        historyAdapter.notifyDataSetChanged();

        if (myHistoryBeanList.size() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void deleteAllSuccess() {
        myHistoryBeanList.clear();
        historyAdapter.notifyDataSetChanged();
        // The list was just cleared, so this check always passes and the empty panel is shown.
        if (myHistoryBeanList.size() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void deleteError(String content) {
        // A null or empty server message is replaced by a generic failure toast.
        if (content == null || content.equals("")) {
            ToastUtils.showToast(context, "删除记录失败~");
        } else {
            ToastUtils.showToast(context, content);
        }

    }


    @Override
    public void showError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataError(String string) {

    }

    /**
     * 获取数据出错，显示错误页面
     */
    private void showErrorView() {
        // The error panel hides the list, and its retry button starts again from page 1; a new
        // listener is attached each time this panel is shown.
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        TextView view = (TextView) errorView.findViewById(R.id.tv_reSatrt);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * 显示数据为空
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * 显示正常数据
     */
    private void showContentView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }
}

/*
 * Lists the user's collected items with pull-to-refresh and load-more, and lets a long press
 * delete one item. The presenter fetches pages of limit items. showData either replaces or extends
 * the shared list depending on page, and refreshSuccess closes both the refresh and the load-more
 * indicators. A long press stores the item's position and opens a confirmation dialog; the
 * presenter reports the result in deleteCollectSuccess, which removes the entry at that stored
 * position. Views come from MyCollectFragment_ViewBinding, and the presenter is injected by the
 * Dagger component built in setupFragmentComponent.
 */
package com.quarefen.app.view.me.fragment;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMyCollectComponent;
import com.quarefen.app.di.module.MyCollectModule;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.model.user.MyCollectBean;
import com.quarefen.app.presenter.contract.MyCollectContract;
import com.quarefen.app.presenter.me.MyCollectPresenter;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.adapter.MyCollectAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectFragment extends NewBaseFragment<MyCollectPresenter> implements MyCollectContract.IMyCollectView {

    TextView txtRefreshComplete;
    RelativeLayout rlRefreshComplete;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;

    LinearLayout llData;

    private LinearLayoutManager layoutManager;
    /**
     * Page number to request, starting at 1; refresh resets it to 1 and load-more increments it
     * before requesting.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 20;

    private MyCollectAdapter collectAdapter;
    /**
     * Backing list passed to the adapter on each update; positions reported by the adapter index
     * into it.
     */
    private List<Homebean> list;
    /**
     * Position of the item chosen for deletion, read back in deleteCollectSuccess.
     */
    private int currentPosition;

    @Override
    public void init() {
        initView();
        list = new ArrayList<>();
        page = 1;
        collectAdapter = new MyCollectAdapter(getActivity(), true);
        recyclerview.setAdapter(collectAdapter);
        //请求数据
        refreshLayout.autoRefresh(500);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a network connection the indicator closes at once and page keeps its
                // value.
                if (NetUtil.isNetworkAvailable(getContext())) {
                    page = 1;
                    mPresenter.request(page, limit);
                } else {
                    MyCollectFragment.this.refreshLayout.finishRefresh(true);
                }

            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (NetUtil.isNetworkAvailable(getContext())) {
                    // page advances before the request, so after the first page a load-more asks
                    // for page 2 with limit 20.
                    page++;
                    mPresenter.request(page, limit);
                } else {
                    MyCollectFragment.this.refreshLayout.finishLoadmore();
                }

            }
        });

        collectAdapter.setOnItemLongClick(new ItemClickHelper.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                currentPosition = position;
                // The dialog receives the item's id for the server call, and the position is kept
                // for removing the entry locally after the server confirms.
                clearCollectDialog(list.get(currentPosition).getId());
            }
        });


        initData();
    }

    private void initData() {
        mPresenter.request(page, limit);
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_weibo_quick;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyCollectComponent
                .builder()
                .appComponent(appComponent)
                .myCollectModule(new MyCollectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showData(MyCollectBean data) {
        showContentView();
        List<Homebean> homebeans = data.getList();

        // Page 1 replaces the list and later pages append to it. For example, a refresh after two
        // loaded pages of 20 clears all 40 entries and then adds the new first page.
        if (list.size() > 0 && page == 1) {
            list.clear();
        }
        list.addAll(homebeans);
        // The same list instance is passed every time, so the adapter sees both replacements and
        // appends.
        collectAdapter.update(list);

    }


    //确认删除收藏
    private void clearCollectDialog(final int col_id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.confirm_del_history, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("确认删除");
        builder.setView(view);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);


        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right after the request is sent and does not wait for the
                // result.
                mPresenter.deleteCollect(col_id, "1");
                alertDialog.dismiss();
            }
        });

        // The size is applied after show(), to the live dialog window; WindowManager.LayoutParams
        // width and height are in pixels.
        alertDialog.show();
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        attributes.width = 1020;
        attributes.height = 400;
        alertDialog.getWindow().setAttributes(attributes);
    }

    @Override
    public void refreshSuccess() {
        // The null check covers a callback that arrives after the binding has cleared the views.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {
        showEmptyView(R.layout.layout_empty_collect_article);
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void deleteCollectSuccess() {
        // Removes the entry at the position stored by the long press, then redraws the list.
        list.remove(currentPosition);
        collectAdapter.update(list);
        ToastUtils.showToast(getActivity(), "删除收藏成功!");
    }

    @Override
    public void deleteCollectError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }


    private void initView() {

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);


    }
}

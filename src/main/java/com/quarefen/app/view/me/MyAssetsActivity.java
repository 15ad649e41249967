/*
 * Shows the user's asset total, red-packet count and a paged list of coin holdings loaded from the
 * app API, with pull-to-refresh and load-more. onCreate binds views and sets the title bar, then
 * initView prepares the list and item clicks, and initRefresh wires the refresh handlers and
 * starts an automatic refresh. Each handler checks the network, moves the page counter and calls
 * getData. getData's callback fills the header, replaces or appends the coin rows, switches
 * between the list and the empty view, and closes both animations. onClick acts on view ids: it
 * finishes, opens the rules popup, or starts the details or red-packet screen.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.CoinAssetsListBean;
import com.quarefen.app.model.MyAssetsHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.redbag.adapter.AssetsCoinListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;

public class MyAssetsActivity extends BaseActivity {

    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and are null before it.
     */
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    RecyclerView recyclerView;
    SmartRefreshLayout srlRefresh;
    TextView tvAssetsTag;
    TextView tvAssetsCount;
    TextView tvPriceType;
    TextView tvAssetSign;
    TextView tvRedBagNum;
    RelativeLayout redBagLayout;
    LinearLayout noDataView;
    View redbagLine;

    /**
     * Holds every loaded page; item clicks index it by adapter position, so it must match the last
     * update.
     */
    private ArrayList<CoinAssetsListBean> coinAssetsListBeans;
    private Context context;
    private AssetsCoinListAdapter assetsCoinListAdapter;
    private int page = 1;
    /**
     * Page size sent with every request, so each page brings at most 20 rows.
     */
    private int limit = 20;
    /**
     * Latest successful response; setheader reads totals from it, so it must be assigned before
     * setheader runs.
     */
    private MyAssetsHomeBean assetsHomeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assets);
        ButterKnife.bind(this);
        context = this;
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("我的资产");
        viewTitleBarRightTextview.setText("明细");
        // Created before initRefresh because the auto-refresh leads to getData, which fills this
        // list.
        coinAssetsListBeans = new ArrayList<>();
        initView();
        initRefresh();
    }


    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        assetsCoinListAdapter = new AssetsCoinListAdapter(this);
        assetsCoinListAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), CoinAssetsDetailActivity.class);
                // The cast to Serializable throws ClassCastException unless CoinAssetsListBean
                // implements it.
                intent.putExtra("data", (Serializable) coinAssetsListBeans.get(position));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(assetsCoinListAdapter);
    }


    private void initRefresh() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With no network the spinner is closed at once and page is left as it was.
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishRefresh();
                    return;
                }
                page = 1;
                getData();
            }
        });
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishLoadmore();
                    return;
                }
                // page advances before the request; both error paths in getData's callback move it
                // back.
                page++;
                getData();
            }
        });
        // After 500 ms this runs onRefresh above, which performs the first load.
        srlRefresh.autoRefresh(500);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {

            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.tv_assets_tag:
                // showPopwindow looks up tv_title_tactics and tv_content_tactics, so this layout
                // must contain both.
                showPopwindow(R.layout.layout_popupwindow_tactics);
                break;
            case R.id.view_title_bar_right_textview:
                intent = new Intent(getApplicationContext(), AssetsDetailedActivity.class);
                startActivity(intent);
                break;
            case R.id.my_redbag_layout:
                intent = new Intent(getApplicationContext(), MyRedBagActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * 请求数据
     */
    private void getData() {
        // Requests the current page and limit; the callback gets onError on failure or onParsed
        // with the decoded body.
        AppApplication
                .getInstanceApplication().getApi().getMyAssets(page, limit)
                .enqueue(new ParsedObjectResponseCallBack<MyAssetsHomeBean>() {

                    @Override
                    protected void onError(Throwable t, String errorMsg) {
                        ToastUtils.showToast(getApplicationContext(), errorMsg);
                        // Example: a failed load-more from page 3 returns page to 2, so the next
                        // load-more asks for 3 again, while page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        // Both animations are closed because this callback serves refresh and
                        // load-more alike.
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadmore();
                    }

                    @Override
                    protected void onParsed(MyAssetsHomeBean orininalBean) {
                        // Status 0 marks success; any other code shows the server message and
                        // steps the page back like onError.
                        if (orininalBean.getStatus_code() == 0) {
                            assetsHomeBean = orininalBean;
                            // The header is refreshed from every successful response, including
                            // load-more pages.
                            setheader();
                            // A null or empty list on a later page changes nothing here and page
                            // is not stepped back, so the next load-more asks for the page after
                            // it.
                            if (orininalBean.getData().getList() != null && orininalBean.getData().getList().size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                noDataView.setVisibility(View.GONE);
                                // Page 1 replaces the rows and later pages append: after pages 1
                                // and 2 the list can hold up to 40 entries.
                                if (page == 1) {
                                    coinAssetsListBeans.clear();
                                }
                                coinAssetsListBeans.addAll(orininalBean.getData().getList());
                                assetsCoinListAdapter.update(coinAssetsListBeans);
                            } else {
                                // On page 1 a null or empty list hides the recycler and shows
                                // noDataView.
                                if (page == 1) {
                                    recyclerView.setVisibility(View.GONE);
                                    noDataView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtils.showToast(getApplicationContext(), orininalBean.getMessage());
                            if (page > 1) {
                                page--;
                            }
                        }
                        // Runs after every parsed response, whether or not its status was 0.
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadmore();

                    }

                });

    }


    /**
     * 设置头部数据
     */
    private void setheader() {
        tvAssetSign.setVisibility(View.VISIBLE);
        // The total is shown as the server sends it, with the currency label fixed to CNY, and the
        // red-packet count gets the 个 suffix.
        tvAssetsCount.setText(assetsHomeBean.getData().getPrice_total());
        tvPriceType.setText("CNY");
        tvRedBagNum.setText(assetsHomeBean.getData().getRed_packet_total() + "个");
    }

    /**
     * 显示规则
     */
    private void showPopwindow(int layoutId) {
        // A new popup is built on each call and sized to match the parent, so the tinted
        // background covers the whole window.
        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        View inflate = LayoutInflater.from(this).inflate(layoutId, null);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title_tactics);
        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content_tactics);
        tvTitle.setText("我的资产");
        tvContent.setText("" +
                "总资产衡量账户中所有币种的总价值；" +
                "\n · 币种的价格主要来源于蓝海资讯实时行情数据；" +
                "\n · 投资有风险，请谨慎判断数字货币的价值" +
                "\n · 请妥善保管您的蓝海资讯账号，以免出现账户风险");
        popupWindow.setContentView(inflate);
        // Outside touches and focus let a tap outside or the back key close the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_gold_pop_back)));
        // tvAssetsTag only supplies the window to attach to; CENTER gravity with zero offsets
        // centres the popup.
        popupWindow.showAtLocation(tvAssetsTag, Gravity.CENTER, 0, 0);

        // Tapping the content itself also dismisses it, since the popup fills the screen.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

}

/*
 * Shows a paged list of points records with pull-to-refresh and load-more. The id of the last
 * loaded record is sent as the cursor for the next page. Each successful response also updates the
 * total shown in the header. The same screen routes title-bar and button clicks: sending a points
 * red packet is allowed only after certification, and a full-screen popup explains the assets
 * figure.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.user.CoinGoldsListBean;
import com.quarefen.app.model.user.MyGoldsHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.redbag.AssetsWebActivity;
import com.quarefen.app.view.redbag.adapter.GoldsCoinListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 积分列表记录
 */
public class GoldCoinRecordActivity extends BaseActivity {

    TextView viewTitleBarRightTextview;
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView tvAssetsCount;
    TextView tvAssetsTag;
    TextView btn_send_red;
    TextView tv_send_red_bag;

    RecyclerView recyclerView;
    LinearLayout noDataView;
    SmartRefreshLayout srlRefresh;

    private Context context;
    /**
     * Every record loaded so far, across pages. The adapter is given the whole list after each
     * successful page.
     */
    private ArrayList<CoinGoldsListBean> coinAssetsListBeans;
    private GoldsCoinListAdapter assetsCoinListAdapter;
    /**
     * Latest response with status 0, read by setheader for the total.
     */
    private MyGoldsHomeBean assetsHomeBean;

    /**
     * Paging cursor: 0 asks for the first page, and any other value is the id of the last record
     * already shown.
     */
    private int last_id = 0;
    /**
     * Page size sent with each request.
     */
    private int limit = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_coin_record);
        // Binding must come after setContentView so that the views exist in the layout.
        ButterKnife.bind(this);
        context = this;
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("积分明细");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        tv_send_red_bag.setVisibility(View.GONE);

        // Created before initRefresh, since the refresh and load-more handlers read this list.
        coinAssetsListBeans = new ArrayList<>();
        initView();
        initRefresh();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        assetsCoinListAdapter = new GoldsCoinListAdapter(this);
        recyclerView.setAdapter(assetsCoinListAdapter);
    }

    private void initRefresh() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    // No request is made, so the spinner is stopped here.
                    srlRefresh.finishRefresh();
                } else {
                    // Resetting the cursor makes getData replace the list rather than append to
                    // it.
                    last_id = 0;
                    getData();
                }
            }
        });
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishLoadmore();
                } else if (coinAssetsListBeans.isEmpty()) {
                    // 列表为空时没有可继续加载的记录
                    srlRefresh.finishLoadmore();
                } else {
                    // For example, if the last loaded record has id 57, the next request sends
                    // last_id 57 with limit 20.
                    last_id = coinAssetsListBeans.get(coinAssetsListBeans.size() - 1).getId();
                    getData();
                }
            }
        });
        // Starts a refresh after a 500 ms delay. The refresh listener then loads the first page.
        srlRefresh.autoRefresh(500);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.view_title_bar_right_textview:
                Intent intent = new Intent(getApplicationContext(), AssetsDetailedActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_send_red://发金币红包
                // Only certification status 2 opens the red-packet page; any other status shows a
                // toast.
                if (UserUtils.getQuareFenUserInfo(context).getUser().getCertification_status() != 2){
                    ToastUtils.showToast(context,"请先进行实名认证");
                }else{
                    intent = new Intent(context,AssetsWebActivity.class);
                    // The page address is the application's H5 base URL followed by the red-packet
                    // route.
                    intent.putExtra("article_url",
                            AppApplication.getInstanceApplication().getH5Url() + "goldCoin.html#/handoutRedCount");
                    context.startActivity(intent);
                }
                break;
            case R.id.tv_assets_tag:
                showPopwindow(R.layout.layout_popupwindow_tactics);
                break;
            default:
                break;
        }
    }

    /**
     * Requests one page using the current last_id and limit. The response updates the list and the
     * views on this screen.
     */
    private void getData() {
        AppApplication.getInstanceApplication().getApi().getGCoinDetails(last_id, limit)
                .enqueue(new ParsedObjectResponseCallBack<MyGoldsHomeBean>() {
                    @Override
                    protected void onParsed(MyGoldsHomeBean mineAssetsCoinBean) {
                        // A nonzero status code leaves the list and header untouched, but the
                        // indicators below are still stopped.
                        if (mineAssetsCoinBean.getStatus_code() == 0) {
                            assetsHomeBean = mineAssetsCoinBean;
                            setheader();
                            if (mineAssetsCoinBean.getData().getList() != null && mineAssetsCoinBean.getData().getList().size() > 0) {
                                // On the first page the old list is cleared before appending.
                                // Later pages append after the existing records.
                                if (last_id == 0) {
                                    coinAssetsListBeans.clear();
                                }
                                coinAssetsListBeans.addAll(mineAssetsCoinBean.getData().getList());
                                assetsCoinListAdapter.update(coinAssetsListBeans);
                                recyclerView.setVisibility(View.VISIBLE);
                                noDataView.setVisibility(View.GONE);
                            } else if (last_id == 0) {
                                recyclerView.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more.
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadmore();
                    }

                    @Override
                    protected void onError(Throwable throwable, String errorMsg) {
                        // Shows the error text and stops both indicators so the layout does not
                        // stay in a loading state.
                        ToastUtils.showToast(getApplicationContext(), errorMsg);
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadmore();
                    }
                });
    }

    private void setheader() {
        // Appending an empty string turns the numeric total into text.
        tvAssetsCount.setText(assetsHomeBean.getData().getTotal() + "");
    }


    /**
     * Inflates the given layout into a full-screen popup. The layout must contain tv_title_tactics
     * and tv_content_tactics, whose text is filled in here.
     */
    private void showPopwindow(int res) {
        final PopupWindow pw = new PopupWindow(this);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        final View popupView = LayoutInflater.from(this).inflate(res, null);
        TextView tv_title = (TextView) popupView.findViewById(R.id.tv_title_tactics);
        TextView tv_content = (TextView) popupView.findViewById(R.id.tv_content_tactics);
        tv_title.setText("我的资产");
        tv_content.setText("总资产衡量账户中所有币种的总价值；\n" +
                " · 币种的价格主要来源于示例资讯实时行情数据；\n" +
                " · 投资有风险，请谨慎判断数字货币的价值\n" +
                " · 请妥善保管您的示例资讯账号，以免出现账户风险");
        pw.setContentView(popupView);
        pw.setOutsideTouchable(true);
        // Focusable with outside touches enabled, and a tap on the content itself also dismisses
        // the popup.
        pw.setFocusable(true);
        pw.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_gold_pop_back)));
        // tvAssetsTag only supplies the window. The popup is centred with no offset.
        pw.showAtLocation(tvAssetsTag, Gravity.CENTER, 0, 0);
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
    }
}

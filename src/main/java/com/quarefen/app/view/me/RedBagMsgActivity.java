/*
 * Shows a paged list of red-bag messages fetched from the server, with pull-to-refresh and
 * load-more. onCreate binds the views, hides the title bar's right text and the send view, builds
 * the list, then installs the refresh listeners; the autoRefresh call at the end of initRefresh
 * triggers the first fetch. Both listeners set next_start_primary_key and then call getData. An
 * empty key asks for a fresh first page; a non-empty key continues after the previous response.
 * getData replaces or extends coinAssetsListBeans, keeps the last successful response for the next
 * load-more, and always stops both refresh indicators.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.user.RedBagMsgBean;
import com.quarefen.app.model.user.RedbagHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.adapter.RedBagMsgListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class RedBagMsgActivity extends BaseActivity {
  ImageView viewTitleBarBackImageview;
  TextView viewTitleBarTitleTextview;
  RecyclerView recyclerView;
  TextView viewTitleBarRightTextview;
  TextView tvSend;
  SmartRefreshLayout srlRefresh;
  LinearLayout noDataView;
  /**
   * Holds the last response with status 0. It stays null until the first successful fetch, and
   * while it is null load-more does nothing.
   */
  private RedbagHomeBean assetsHomeBean;
  private Context context;
  /**
   * Holds every page loaded so far; the adapter is handed this same list on each update.
   */
  private ArrayList<RedBagMsgBean> coinAssetsListBeans;
  private String next_start_primary_key;
  /**
   * Page size sent with every request.
   */
  private int limit = 20;
  private RedBagMsgListAdapter redBagMsgListAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite_record);
    // Binding must come before the lines below, which use the bound views.
    ButterKnife.bind(this);
    context = this;
    setImageView(viewTitleBarBackImageview);
    viewTitleBarTitleTextview.setText("红包消息");
    viewTitleBarRightTextview.setVisibility(View.GONE);
    tvSend.setVisibility(View.GONE);
    coinAssetsListBeans = new ArrayList<>();
    initView();
    initRefresh();
  }

  private void initView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setNestedScrollingEnabled(false);
    redBagMsgListAdapter = new RedBagMsgListAdapter(this);
    recyclerView.setAdapter(redBagMsgListAdapter);
  }

  private void initRefresh() {
    srlRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkAvailable(context)) {
          ToastUtils.showToast(context, "网络异常");
          srlRefresh.finishRefresh();
        } else {
          // Clearing the key marks the request as a first page, so onParsed replaces the list
          // instead of appending to it.
          next_start_primary_key = "";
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
        } else if (assetsHomeBean == null) {
          srlRefresh.finishLoadmore();
        } else {
          // If the last response carried key K, the next request asks for up to 20 items starting
          // from K.
          next_start_primary_key = assetsHomeBean.getData().getNext_start_primary_key();
          getData();
        }
      }
    });
    // Starts a refresh after 500 ms. That runs the onRefresh path above and loads the first page.
    srlRefresh.autoRefresh(500);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.view_title_bar_back_imageview: {
        finish();
        break;
      }
    }
  }

  private void getData() {
    // Requests up to limit items from next_start_primary_key. Both callbacks stop the refresh and
    // load-more indicators, whichever of the two is running.
    AppApplication.getInstanceApplication().getApi().getGCoinMessage(next_start_primary_key, limit).enqueue(new ParsedObjectResponseCallBack<RedbagHomeBean>() {
      @Override
      protected void onError(Throwable throwable, String desc) {
        ToastUtils.showToast(getApplicationContext(), desc);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadmore();
      }

      @Override
      protected void onParsed(RedbagHomeBean response) {
        // A non-zero status code leaves the list and the saved response unchanged, but the
        // indicators below are still stopped.
        if (response.getStatus_code() == 0) {
          assetsHomeBean = response;
          if (response.getData().getList() != null && response.getData().getList().size() > 0) {
            // An empty key means this call came from a refresh, so the old items are dropped
            // before the new page is added.
            if (TextUtils.isEmpty(next_start_primary_key)) {
              coinAssetsListBeans.clear();
            }
            coinAssetsListBeans.addAll(response.getData().getList());
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            redBagMsgListAdapter.update(coinAssetsListBeans);
          } else {
            // An empty page during load-more leaves the list as it is; only an empty first page
            // switches to the no-data view.
            if (TextUtils.isEmpty(next_start_primary_key)) {
              recyclerView.setVisibility(View.GONE);
              noDataView.setVisibility(View.VISIBLE);
            }
          }
        }
        // Both indicators are stopped after every parsed response, so neither stays spinning.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadmore();
      }
    });
  }
}

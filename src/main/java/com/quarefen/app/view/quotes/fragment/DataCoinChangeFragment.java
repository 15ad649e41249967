/*
 * Shows either the rising or the falling coin list, chosen by the tag argument, from a coin-change
 * bean passed in the fragment arguments. initView fills the adapter straight from that bean
 * without a request. A currency change refetches the data and rebuilds the same half of the list,
 * and a ChangeEvent redraws it from the latest bean. The bottom link opens the full coin-change
 * screen for the same direction and counts the click for a statistics event sent when the fragment
 * is destroyed.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.CoinChangeBean;
import com.quarefen.app.model.quotes.CoinChangeListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quotes.activity.CoinChangeActivity;
import com.quarefen.app.view.quotes.adapter.DataCoinChangeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 币种涨跌数据
 */
public class DataCoinChangeFragment extends BaseFragment {

    @BindView(R.id.recycle_down_up_data)
    RecyclerView ryDataDownUp;

    @BindView(R.id.tv_down_up_data_bottom_more)
    TextView tvDataUpdownBottomMore;

    private DataCoinChangeAdapter mCoinChangeAdapter;

    /**
     * 0 selects the rising list and any other value the falling one; read once from the arguments
     * and fixed afterwards.
     */
    int tag = 0;
    private List<CoinChangeListBean> listBeans;
    private CoinChangeBean coinChangeBean;

    private int onEventCount;
    private Map<String, String> attributes;

    /**
     * Direction passed to CoinChangeActivity as origin: up for tag 0, down otherwise.
     */
    private String origin_coin_change = "";

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so events keep arriving for the whole
        // fragment lifetime.
        RxBus.get().register(this);
        attributes = new HashMap<>();
        showContentView();
        tag = getArguments().getInt("data_coin_change_key_tag", 0);
        // The bean supplied with the arguments holds both lists, so no request is made at start.
        coinChangeBean = (CoinChangeBean) getArguments().getSerializable("data_coin_change_key");
        if (tag == 0) {
            origin_coin_change = "up";
            listBeans = coinChangeBean.getUp_list();
        } else {
            origin_coin_change = "down";
            listBeans = coinChangeBean.getDown_list();
        }

        ryDataDownUp.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCoinChangeAdapter = new DataCoinChangeAdapter(getActivity());
        ryDataDownUp.setAdapter(mCoinChangeAdapter);

        mCoinChangeAdapter.update(listBeans);

    }

    @Subscribe
    public void getChange(ChangePriceBean priceBean) {
        // Stored price type 0 gives CNY and anything else USD, the same mapping used for the
        // header elsewhere in the quotes screens.
        String currency = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0) == 0 ? "CNY" : "USD";
        AppApplication.getAppApplication().getApi()
                .getCoinChangeData("1D", 1, 10, null, currency)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only a 200 response is handled; any other code or a failure leaves the
                        // current rows shown.
                        if (response.code() == 200) {
                            try {
                                String data = response.body().string();
                                if (!TextUtils.isEmpty(data)) {
                                    // The new bean replaces the stored one, so later colour events
                                    // redraw from the refetched data.
                                    coinChangeBean = FastJsonTool.createJsonBean(data, CoinChangeBean.class);
                                    if (tag == 0) {
                                        listBeans = coinChangeBean.getUp_list();
                                    } else {
                                        listBeans = coinChangeBean.getDown_list();
                                    }

                                    mCoinChangeAdapter.update(listBeans);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    @Subscribe
    public void getChangeColor(ChangeEvent changeEvent) {
        // Re-renders the rows from the latest bean so the adapter picks up the new colours.
        listBeans = tag == 0 ? coinChangeBean.getUp_list() : coinChangeBean.getDown_list();
        mCoinChangeAdapter.update(listBeans);
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_data_coin_change_ui;
    }



    @OnClick({R.id.tv_down_up_data_bottom_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_down_up_data_bottom_more:
                Intent intent = new Intent(getActivity(), CoinChangeActivity.class);
                intent.putExtra("origin", origin_coin_change);
                getActivity().startActivity(intent);
                // Records the click under a fixed attribute and counts it for the event sent in
                // onDestroy.
                attributes.put("涨跌幅", "点击查看全部");
                onEventCount++;
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // The statistic is sent on every destroy, with a count of 0 when the link was never
        // tapped.
        StatService.onEvent(getContext(), "data", "行情-数据",onEventCount,attributes);
    }
}

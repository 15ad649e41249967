/*
 * Shows a paged list of exchange entries that can be sorted by two columns, loaded through the
 * presenter's getVolumeAmountByExchangeData call. The fields page, limit, sortby, order and
 * currency hold the query state. Pull-to-refresh, the two sort headers and the price-type bus
 * event all reset page to 1 and query again, while load-more raises page and keeps the other
 * values. Results come back through showDataByExchange, which replaces the list on page 1 and
 * appends on later pages. Sort clicks are counted and sent as one analytics event when the
 * fragment is destroyed.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerVolumeAmountComponent;
import com.quarefen.app.di.module.VolumeAmountModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.quotes.VolumeAmountExchangeBean;
import com.quarefen.app.presenter.contract.VolumeAmountContract;
import com.quarefen.app.presenter.quotes.VolumeAmountPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.VolumeAmountAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VolumeAmountFragment extends NewBaseFragment<VolumeAmountPresenter> implements VolumeAmountContract.IVolumeAmountView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.recycle_volume_amount_data)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_name_tag_view)
    RelativeLayout tvNameTagView;
    @BindView(R.id.degree_sort_view)
    IndicatorUpDownView degreeSortView;
    @BindView(R.id.price_view_layout)
    RelativeLayout priceViewLayout;
    @BindView(R.id.market_sort_view)
    IndicatorUpDownView marketSortView;
    @BindView(R.id.market_view_layout)
    RelativeLayout marketViewLayout;

    private VolumeAmountAdapter mAdapter;
    /**
     * page starts at 1 and limit is the page size sent with every request; only sortList and
     * getChange set page back to 1, so only those loads make resetList drop the old rows.
     */
    private int page = 1, limit = 50;

    /**
     * Holds every row received since the last page-1 load, and the adapter is handed this whole
     * list each time rather than just the new page.
     */
    private List<VolumeAmountExchangeBean> volumeAmountExchangeBeanList;

    /**
     * currency is overwritten from the stored price type by changeTitle, sortby is switched by the
     * header clicks, and order follows the clicked indicator's state in setSate.
     */
    private String currency = "CNY", sortby = "price", order = "desc";

    /**
     * Both clicks write the same key, so attributes holds only the label of the last sort click,
     * while onEventCount counts every sort click for the event sent in onDestroy.
     */
    private Map<String, String> attributes;
    private int onEventCount;

    @Override
    public int setLayout() {
        return R.layout.fragment_volume_amount_ui;
    }

    @Override
    public void init() {
        // Unregistered in onDestroyView, so getChange receives price-type events only while the
        // view exists.
        RxBus.get().register(this);
        attributes = new HashMap<>();

        // Runs before the first load so the currency sent by autoRefresh matches the stored price
        // type.
        changeTitle();

        // Starts the first header with a down arrow to match the default order "desc".
        degreeSortView.setDownImg();

        volumeAmountExchangeBeanList = new ArrayList<>();
        mAdapter = new VolumeAmountAdapter(getActivity());

        //===========监听事件
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mAdapter);
        mrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                sortList();
            }
        });
        mrefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request, so the first load-more asks for page
                // 2, and because page is no longer 1 the result is appended.
                page = page + 1;
                mPresenter.getVolumeAmountByExchangeData(page, limit, sortby, order, currency);
            }
        });
        // After a 500 ms delay the layout starts a refresh, which fires the listener above and
        // loads page 1 through sortList.
        mrefresh.autoRefresh(500);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerVolumeAmountComponent.builder()
                .appComponent(appComponent)
                .volumeAmountModule(new VolumeAmountModule(this))
                .build()
                .inject(this);
    }


    /**
     * 刷新列表
     */
    @Override
    public void showDataByExchange(List<VolumeAmountExchangeBean> list) {
        showContentView();
        resetList();
        // An empty result on any page sets the adapter's bottom count to 1 before the list, with
        // nothing added, is pushed again.
        if (list.isEmpty()) {
            mAdapter.setmBottomCount(1);
        }
        volumeAmountExchangeBeanList.addAll(list);
        mAdapter.update(volumeAmountExchangeBeanList);
    }


    /**
     * 重置列表数据
     */
    private void resetList() {
        // Only a page-1 result replaces the rows; page 2 and later are added after the rows
        // already held.
        if (page == 1) {
            if (null != volumeAmountExchangeBeanList && volumeAmountExchangeBeanList.size() > 0) {
                volumeAmountExchangeBeanList.clear();
            }
        }
    }

    @Override
    public void refreshSuccess() {
        // mrefresh is set to null when the view bindings are unbound, so this check skips a
        // callback that arrives after that.
        if (null != mrefresh) {
            // Both spinners are stopped because this one callback serves pull-to-refresh and
            // load-more requests alike.
            mrefresh.finishRefresh();
            mrefresh.finishLoadmore();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showError(String str) {

    }

    @Override
    public void showDataError(String error) {
        ToastUtils.showToast(getActivity(), error);
    }

    @OnClick({R.id.degree_sort_view})
    public void setTvDegree() {
        attributes.put("点击", "点击交易所成交排序");
        onEventCount++;

        // Clears the other header's arrow so only the clicked column shows a sort direction.
        marketSortView.setDefaultImg();
        sortby = "price";
        setSate(degreeSortView);
    }

    @OnClick({R.id.market_sort_view})
    public void setTvMarket() {
        attributes.put("点击", "点击交易所占比排序");
        onEventCount++;

        degreeSortView.setDefaultImg();
        sortby = "ratio";
        setSate(marketSortView);
    }

    /**
     * Reads the indicator's state and sets the arrow and order: state 0 or 2 gives a down arrow
     * and "desc", state 1 gives an up arrow and "asc", and any other value leaves order as it was.
     * It always ends by reloading page 1.
     */
    private void setSate(IndicatorUpDownView indicatorUpDownView) {
        switch (indicatorUpDownView.getState()) {
            case 0:
                indicatorUpDownView.setDownImg();
                order = "desc";
                break;
            case 1:
                indicatorUpDownView.setUpImg();
                order = "asc";
                break;
            case 2:
                indicatorUpDownView.setDownImg();
                order = "desc";
                break;
        }
        sortList();
    }

    /**
     * 排序
     */
    private void sortList() {
        // Setting page to 1 makes resetList drop the old rows when the answer arrives.
        page = 1;
        mPresenter.getVolumeAmountByExchangeData(page, limit, sortby, order, currency);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its pending call.
        mPresenter.cancleCall();

        // Sends the event only if there was at least one sort click; the count is the number of
        // clicks over this fragment's life, and attributes holds the last click's label.
        if (onEventCount > 0) {
            //百度统计 事件
            //上下文，事件id，事件标签，这段时间触发次数，自定义属性对象
            StatService.onEvent(getContext(), "quotes_sort", "行情-排序", onEventCount, attributes);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void getChange(ChangePriceBean changePriceBean) {
        // Reads the stored price type again so currency and the header label change before the
        // reload, and page 1 makes the new result replace the list.
        changeTitle();
        page = 1;
        mPresenter.getVolumeAmountByExchangeData(page, limit, sortby, order, currency);
    }

    private void changeTitle() {
        // A stored value of 0 means CNY and any other value means USD; 0 is the fallback passed to
        // getInt.
        int type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        currency = type == 0 ? "CNY" : "USD";
        // degreeSortView is null after the bindings are cleared; in that case currency is still
        // updated but no label is set.
        if (null != degreeSortView)
            degreeSortView.setTextString("CNY".equals(currency) ? "24H成交额(¥)" : "24H成交额($)");
    }
}

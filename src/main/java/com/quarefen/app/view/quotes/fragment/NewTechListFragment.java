/*
 * Shows a paged, sortable list of market value rows in a RecyclerView and keeps it current by
 * polling while the fragment is both not hidden and visible to the user. Pull-to-refresh,
 * load-more and the two sort headers set page and call initData, whose replies reach showData with
 * the flag false and replace or extend the list. A Timer posts message 1 every 3 seconds to the
 * Handler, whose refreshData asks the presenter for every loaded row at once; those replies come
 * back with the flag true and get price-change status from changeStatus. RxBus events redraw rows,
 * switch the currency, or scroll to the top and refresh; init must run first, since it creates the
 * lists, adapter and layout manager these handlers use.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewTechListComponent;
import com.quarefen.app.di.module.NewTechListModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.MarketVauleListBean;
import com.quarefen.app.presenter.contract.NewTechListContract;
import com.quarefen.app.presenter.quotes.NewTechListPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.MarketValueAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NewTechListFragment extends NewLazyBaseFragment<NewTechListPresenter> implements NewTechListContract.INewTechListView {


    /**
     * Assigned by NewTechListFragment_ViewBinding and set back to null by its unbind, which is why
     * refreshSuccess checks smartRefreshLayout.
     */
    RecyclerView marketValueRecycle;
    SmartRefreshLayout smartRefreshLayout;
    TextView tv_title_turnover;
    IndicatorUpDownView tvPrice;
    IndicatorUpDownView tvChange;

    /**
     * Page requested by user-driven loads; a reply for page 1 replaces the list, while higher
     * pages append to it.
     */
    private int page = 1;
    private int per_page = 50;
    /**
     * Never changed in this class, so every poll starts from the first row.
     */
    private int refreshPage = 1;
    /**
     * Snapshot taken by refreshData when a poll is sent, and compared in showData with the current
     * row count and order.
     */
    private int refreshLimit;
    /**
     * Last page whose reply was applied; page moves as soon as a request is made, but this moves
     * only when rows arrive.
     */
    private int loadedPage = 1;
    private String refreshOrder;

    private MarketValueAdapter mAdapter;
    private List<MarketVauleListBean> marketValueBeanList;
    /**
     * Holds the same rows as marketValueBeanList and serves as the previous prices that
     * changeStatus compares against.
     */
    private List<MarketVauleListBean> cacheBeanList;
    private String currency="cny";
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sort key sent with every request; an empty string is sent when a header reaches its third
     * state.
     */
    private String order = "up_change";
    /**
     * Non-null only while polling; onPause and loopData set it back to null when they stop it.
     */
    private Timer timer;
    private boolean hasStarted = false;
    private boolean mHidden;
    private boolean mIsVisibleToUser;
    /**
     * Read from the arguments; it is passed with every request and filters the two-argument
     * visibility overloads.
     */
    private String name;

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only timer tasks send what == 1, so the poll runs on the Handler's looper rather
            // than on the Timer thread.
            if(msg.what == 1){

                refreshData();

            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view, which injects mPresenter.
        DaggerNewTechListComponent.builder()
                .appComponent(appComponent)
                .newTechListModule(new NewTechListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Registers the @Subscribe methods below; onDestroyView unregisters them.
        RxBus.get().register(this);
        // Sets currency from the stored preference before any request, so the first initData
        // already uses it.
        changeTitle();
        tvChange.setDownImg();
        // Requires arguments to be set; getArguments() returning null would throw here.
        name = getArguments().getString("name");
        linearLayoutManager=new LinearLayoutManager(getActivity());
        marketValueRecycle.setLayoutManager(linearLayoutManager);

        marketValueBeanList = new ArrayList<>();
        cacheBeanList = new ArrayList<>();

        mAdapter = new MarketValueAdapter(getActivity());
        marketValueRecycle.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showData clear both lists before adding the reply.
                page = 1;
                initData();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advances page before the reply arrives; loadedPage only catches up in showData,
                // so a poll sent meanwhile still asks for the old row count.
                page += 1;
               initData();
            }
        });

        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the other header so only one of the two shows a direction.
                tvPrice.setDefaultImg();
                // The header's current state picks the order: 0 sends up_change with the down
                // image, 1 sends down_change with the up image, 2 sends no sort with the default
                // image.
                if(tvChange.getState()==0){
                    order="up_change";
                    tvChange.setDownImg();
                }else if(tvChange.getState()==1){
                    order="down_change";
                    tvChange.setUpImg();
                }else if(tvChange.getState()==2){
                    order="";
                    tvChange.setDefaultImg();
                }
                // Restarting at page 1 makes the reordered rows replace the list; a poll sent
                // under the old order then fails the refreshOrder check.
                page=1;
                initData();
            }
        });
        tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               tvChange.setDefaultImg();
                // Same mapping for price: 0 gives up_price, 1 gives down_price, 2 clears the
                // order.
                if(tvPrice.getState()==0){
                    order="up_price";
                    tvPrice.setDownImg();
                }else if(tvPrice.getState()==1){
                    order="down_price";
                    tvPrice.setUpImg();
                }else if(tvPrice.getState()==2){
                    order="";
                    tvPrice.setDefaultImg();
                }
                page=1;
                initData();
            }
        });
    }
    @Override
    public int setLayout() {
        return R.layout.activity_market_new_tech;
    }
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String msg) {
    ToastUtils.showToast(getActivity(),msg);
    }

    @Override
    public void showData(List<MarketVauleListBean> marketVauleListBeans,boolean isRereshData) {
        showContentView();
        if(!isRereshData){
            // On later pages rows are appended instead; for example a 50-row reply for page 2
            // makes the list 100 rows and sets loadedPage to 2.
            if(this.page == 1 && this.marketValueBeanList!=null && marketValueBeanList.size()>0){
                this.marketValueBeanList.clear();
                this.cacheBeanList.clear();
            }
            // Both lists get the same rows, so these prices become the baseline for the next poll.
            this.cacheBeanList.addAll(marketVauleListBeans);
            this.marketValueBeanList.addAll(marketVauleListBeans);
            loadedPage = this.page;
            mAdapter.update(this.marketValueBeanList);

        } else{//这里限制刷新的条数
            // Drop a poll reply if paging moved since it was sent. Example: page 2 gives
            // refreshLimit 100; once the load-more reply for page 3 arrives, 150 is expected, so
            // the old reply is ignored. A reply sent before the sort order changed is dropped too.
            if(loadedPage*per_page==refreshLimit && TextUtils.equals(order, refreshOrder)){
                // Statuses must be computed before the cache is replaced; otherwise each row would
                // be compared with itself and always get status 0.
                List<MarketVauleListBean> list = changeStatus(marketVauleListBeans);
                this.marketValueBeanList.clear();
                this.cacheBeanList.clear();
                this.cacheBeanList.addAll(list);
                this.marketValueBeanList.addAll(list);
                mAdapter.update(this.marketValueBeanList);
            }

        }
    }
    /**
     * For each new row, scans the cache for rows with the same slug and compares the parsed
     * prices: equal gives status 0, higher 1, lower 2. For example, cached "10.5" and new "11"
     * give status 1. Rows with no match keep their existing status. The list is changed in place
     * and returned, and a null or empty list is returned unchanged. Float.valueOf throws
     * NumberFormatException if the price text is not a number.
     */
    private List<MarketVauleListBean> changeStatus(List<MarketVauleListBean> marketVauleListBeans) {
        if(marketVauleListBeans != null && marketVauleListBeans.size()>0){
            for(int i=0;i<marketVauleListBeans.size();i++){
                MarketVauleListBean newDate = marketVauleListBeans.get(i);
                String newSlig = newDate.getSlug();
                float newPrice = Float.valueOf(newDate.getPrice_cny_format().getData());
                for(int j =0 ;j<cacheBeanList.size();j++){
                    if(newSlig.equals(cacheBeanList.get(j).getSlug())){

                        if(newPrice == Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())){

                            newDate.setStatus(0);

                        }else if(newPrice > Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())){

                            newDate.setStatus(1);

                        }else if(newPrice <Float.valueOf(cacheBeanList.get(j).getPrice_cny_format().getData())){

                            newDate.setStatus(2);

                        }

                    }
                }
            }
        }
        return marketVauleListBeans;
    }

    @Override
    public void refreshSuccess() {
        // Returns when the views are already unbound, so a late reply after unbinding does not
        // touch a cleared field.
        if(smartRefreshLayout ==null){
            return;
        }
        // Finishes both animations because this reply may answer either a pull or a load-more.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getActivity(),msg);
    }

    private void initData() {
        // False marks a user-driven load, so showData takes the replace-or-append branch.
        mPresenter.getData(name,page,per_page,currency,order,false);
    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }
    /**
     * Redraws the current rows without fetching anything.
     */
    @Subscribe
    public void getChange(ChangeEvent bean){
        if(this.mAdapter!=null){
            if(this.marketValueBeanList!=null)
            this.mAdapter.update(this.marketValueBeanList);
        }
    }
    @Subscribe
    public void getChange(ChangePriceBean bean){
        // Updates the currency used by later requests and the header label, then redraws the rows.
        changeTitle();
        mAdapter.notifyDataSetChanged();
    }

    private void  changeTitle(){
       // A stored value of 0, which is also the default, selects cny; any other value selects usd.
       int positin = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type",0);
        if(positin==0){
            currency="cny";
        }else {
            currency="usd";
        }
        tv_title_turnover.setText("名称");
        tvPrice.setTextString("cny".equals(currency)?"最新价(CNY)":"最新价(USD)");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void fetchData() {
        // Starts a refresh only when no rows are loaded yet, so returning to a filled list does
        // not reload it.
        if(marketValueBeanList.size()==0){
            smartRefreshLayout.autoRefresh(500);
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("yaksa", "M onHiddenChanged = " + hidden);
        // Stores the new state, then loopData starts or stops polling to match it.
        mHidden = hidden;
        loopData();
    }
    public void onHiddenChanged(boolean hidden,String mName) {
        super.onHiddenChanged(hidden);
        Log.d("yaksa", "M onHiddenChanged = " + hidden);
        // Only the instance whose name equals mName changes its polling, although
        // super.onHiddenChanged runs for every instance.
        if(mName.equals(name)){
            mHidden = hidden;
            loopData();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("yaksa", "M setUserVisibleHint = " + isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        loopData();
    }
    public void setUserVisibleHint(boolean isVisibleToUser,String mName) {
        super.setUserVisibleHint(isVisibleToUser);
        // The name filter works as in the hidden overload; super.setUserVisibleHint runs before
        // the check.
        if(mName.equals(name)) {
            Log.d("yaksa", "M setUserVisibleHint = " + isVisibleToUser);
            mIsVisibleToUser = isVisibleToUser;
            loopData();
        }
    }
    /**
     * When the fragment is not hidden and is visible, starts a new timer whose first tick comes
     * after 2000 ms and then one every 3000 ms. Otherwise it stops the timer if one was started.
     */
    private void loopData() {
        if(!mHidden && mIsVisibleToUser){
            Log.d("yaksa"," M 开始  ");
            hasStarted = true;
            // 避免重复启动时残留旧的定时器
            if(timer != null){
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // A tick that runs after the timer was cancelled and set to null returns
                    // without posting a message.
                    if(timer == null){
                        return;
                    }
                    Message  message = new Message();
                    message.what=1;
                    handler.sendMessage(message);
                }
            },2000,3000);
        }else {
            // When hasStarted is true, the timer is non-null, so cancel cannot meet null here.
            if(hasStarted){
                Log.d("yaksa","M 结束  ");
                hasStarted = false;
                timer.cancel();
                timer = null;
            }
        }

    }
    /**
     * 挂起的状态恢复停留状态
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("yaksa","M onResume  ");
        // hasStarted is false only after onPause or a stop in loopData, both of which leave timer
        // null, so no old timer needs cancelling.
        if(!hasStarted && !mHidden && mIsVisibleToUser){
            Log.d("yaksa"," M 开始  ");
            hasStarted = true;
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if(timer == null){
                        return;
                    }
                    Message  message = new Message();
                    message.what=1;
                    handler.sendMessage(message);
                }
            },2000,3000);
        }
    }
    /**
     * 挂起时停止定时刷新
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d("yaksa","M 结束  ");
        // Stops polling on every pause, whatever the visibility; onResume restarts it if the
        // fragment is still shown.
        hasStarted = false;
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    private void refreshData() {
        // Asks for all loaded rows in one request from page 1: for example loadedPage 3 with 50
        // rows per page gives a limit of 150.
        refreshLimit = loadedPage*per_page;
        refreshOrder = order;
        // True marks a poll, so showData only applies the reply if paging and order are unchanged.
        mPresenter.getData(name,refreshPage,refreshLimit,currency,order,true);

    }

    @Subscribe
    public void onMessageEvent(EventBusMsgBean event) {

        // Only the "market_custom" type reacts; all other event types are ignored.
        if ("market_custom".equals(event.getType())) {

            mainToRefresh();
        }
    }
    public void mainToRefresh() {
        // Scrolls to the top before refreshing, so page 1 is shown from its first row.
        moveToPosition(linearLayoutManager);
        smartRefreshLayout.autoRefresh(500);

    }
    public void moveToPosition(LinearLayoutManager manager) {//置顶
        manager.scrollToPosition(0);
    }
}

/*
 * Shows an industry news timeline with strategy and policy tiles, and caches topic content in a
 * local table. init registers on RxBus, gets the cache DAO and wires the views. fetchData asks the
 * presenter for industry settings only while no rows are shown; showIndustryData then stores the
 * ids, requests one tag item per tile and the first timeline page. The presenter answers through
 * showInformationData, which uses flag, top_id and bottom_id to choose between replacing and
 * appending rows, and through refreshSuccess, which stops the indicators. Pull-to-refresh repeats
 * the whole chain, while load-more only pages on from bottom_id.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.dao.ArticleContentCache;
import com.quarefen.app.dao.ArticleContentCacheDao;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerIndustryNewsComponent;
import com.quarefen.app.di.module.IndustryNewsModule;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.HomeScrollEvent;
import com.quarefen.app.model.home.IndexHomeItemBean;
import com.quarefen.app.model.home.IndexHomeListbean;
import com.quarefen.app.model.home.IndustryDirectoryBean;
import com.quarefen.app.model.home.IndustrySettingBean;
import com.quarefen.app.model.home.TagContentListBean;
import com.quarefen.app.model.home.TopicCacheBean;
import com.quarefen.app.presenter.contract.IndustryNewsContract;
import com.quarefen.app.presenter.home.IndustryNewsPresenter;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.IndustryInfoActivity;
import com.quarefen.app.view.home.IndustryQiyeActivity;
import com.quarefen.app.view.home.TagDetailATemplateActivity;
import com.quarefen.app.view.home.adapter.IndexNewsListAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndustryNewsFragment extends NewLazyBaseFragment<IndustryNewsPresenter> implements IndustryNewsContract.IIndustryNewsView {
    @BindView(R.id.fragment_head_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.fragment_head_refreshlayou)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_refresh_complete)
    RelativeLayout mRLRefreshComplete;
    @BindView(R.id.txt_refresh_complete)
    TextView mTxtRefreshComplete;
    @BindView(R.id.iv_zhanlue)
    ImageView iv_zhanlue;
    @BindView(R.id.iv_zhengce)
    ImageView iv_zhengce;
    @BindView(R.id.iv_zixun)
    ImageView iv_zixun;
    @BindView(R.id.iv_qiye)
    ImageView iv_qiye;
    @BindView(R.id.tv_strategy)
    TextView tv_strategy;
    @BindView(R.id.tv_policy)
    TextView tv_policy;
    @BindView(R.id.rl_strategy)
    RelativeLayout rl_strategy;
    @BindView(R.id.rl_policy)
    RelativeLayout rl_policy;
    @BindView(R.id.ll_zixun)
    LinearLayout ll_zixun;
    @BindView(R.id.ll_qiye)
    LinearLayout ll_qiye;
    private LinearLayoutManager linearLayoutManager;
    public int position = 0;
    private String menuKey;
    private String strategyId;
    private String policyId;
    /**
     * Rows currently shown, handed to the adapter after each response; whether it is empty decides
     * if fetchData loads and how an "up" response is handled.
     */
    private List<IndexHomeListbean> list;
    /**
     * Page size sent with every timeline request.
     */
    private final static int LIMIT = 20;
    /**
     * Cursors taken from responses: top_id goes with the request made after settings arrive (0 on
     * the first load), bottom_id with each load-more.
     */
    private int top_id = 0;
    private int bottom_id = 0;
    /**
     * Direction of the pending timeline request, "up" for refresh or "down" for load-more; it is
     * sent with the request and read again when the answer arrives, so it must be set before each
     * request.
     */
    private String flag = "down";
    private String current_from_tag = "type_industry_fragment";
    private IndexNewsListAdapter adapter;
    private Context context;
    private String searchKey;
    private IndustryDirectoryBean directoryBean;
    private ArticleContentCacheDao articleContentCacheDao;


    @Override
    public int setLayout() {
        return R.layout.fragment_industry;
    }


    @Override
    public void init() {
        RxBus.get().register(this);
        // The DAO must be set before any response reaches getTopicContent, which inserts into it.
        articleContentCacheDao = AppApplication.getAppApplication().getDaoSession().getArticleContentCacheDao();
        initView();

    }

    private void initView() {
        list = new ArrayList<>();
        context = getActivity();
        // The progress view stays up until the first showInformationData calls showContentView.
        showProgressView();
         linearLayoutManager = new LinearLayoutManager(getActivity());
                recyclerview.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(getActivity());
        linearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new IndexNewsListAdapter(getActivity());
        recyclerview.setAdapter(adapter);

        // A refresh reloads the settings rather than the list directly, so the list request comes
        // from showIndustryData with flag already "up".
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                flag = "up";
                initData();
            }
        });

        // Load-more pages from the last bottom_id without reloading the settings.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                flag = "down";
                getListData(bottom_id);
            }
        });
        refreshLayout.setEnableRefresh(true);

        // Posts a HomeScrollEvent on every downward scroll step (dy > 0) while the first visible
        // row index is 3 or more; for example dy 12 at index 4 posts, while dy -5 or index 2 does
        // not.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Logger.d("dy:---" + dy);
                if (dy > 0) {
                    int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisiblePosition >= 3)
                        RxBus.get().post(new HomeScrollEvent());
                }
            }
        });

        // Screen width in pixels; the images are sized as fractions of it and the int cast
        // truncates. At width 1080: iv_zhanlue 495x495, iv_zhengce 483 wide by 238 high, iv_zixun
        // and iv_qiye 236 wide by 241 high.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;


        //战略
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) iv_zhanlue.getLayoutParams();
        linearParams.height = (int) (0.4587 * width);
        linearParams.width = (int) (0.4587 * width);
        iv_zhanlue.setLayoutParams(linearParams);


        //政策
        RelativeLayout.LayoutParams linearParams2 = (RelativeLayout.LayoutParams) iv_zhengce.getLayoutParams();
        linearParams2.width = (int) (0.448 * width);
        linearParams2.height = (int) (0.221 * width);
        iv_zhengce.setLayoutParams(linearParams2);

        //资讯
        LinearLayout.LayoutParams linearParams3 = (LinearLayout.LayoutParams) iv_zixun.getLayoutParams();
        linearParams3.width = (int) (0.2187 * width);
        linearParams3.height = (int) (0.224 * width);
        iv_zixun.setLayoutParams(linearParams3);

        //企业
        LinearLayout.LayoutParams linearParams4 = (LinearLayout.LayoutParams) iv_qiye.getLayoutParams();
        linearParams4.width = (int) (0.2187 * width);
        linearParams4.height = (int) (0.224 * width);
        iv_qiye.setLayoutParams(linearParams4);


        // strategyId and policyId stay null until showIndustryData runs, so a tap before then
        // starts the activity with a null tag_id extra.
        rl_strategy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TagDetailATemplateActivity.class);
                intent.putExtra("tag_id",strategyId);
                context.startActivity(intent);

            }
        });

        rl_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TagDetailATemplateActivity.class);
                intent.putExtra("tag_id",policyId);
                context.startActivity(intent);

            }
        });


        ll_zixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, IndustryInfoActivity.class);
                intent.putExtra("key",searchKey);
                context.startActivity(intent);
            }
        });

        ll_qiye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, IndustryQiyeActivity.class);
                intent.putExtra("data",directoryBean);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Asks the presenter for industry settings; the answer comes back through showIndustryData.
     */
    private void initData() {
        mPresenter.getIndustryData();
    }

    /**
     * The answer comes back through showInformationData, which relies on flag still holding the
     * value set before this call.
     */
    private void getListData(int offset) {
        mPresenter.requestNewTimeLines(menuKey, offset, LIMIT, flag);
    }


    @Override
    public void showError(String message) {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Three cases on the first "up" response, a later "up" and a "down". When nothing is shown
     * yet, both cursors are taken, a banner text shows for 3 seconds and topics are cached. Rows
     * are always appended at the end. Example: 20 rows shown, flag "down", response with 20 rows
     * and bottom_id 140 leaves bottom_id at 140 and 40 rows.
     */
    @Override
    public void showInformationData(IndexHomeItemBean indexHomeItemBean) {
        showContentView();
        List<IndexHomeListbean> lists = indexHomeItemBean.getList();
        if (this.list.size() == 0 && this.flag.equals("up")) {
            top_id = indexHomeItemBean.getTop_id();
            bottom_id = indexHomeItemBean.getBottom_id();
            String s = "已经是新内容";
            // The default text is shown unless the response asks for a head count, in which case
            // the text includes getNews().
            if (indexHomeItemBean.isShowHeadCount())
                s = "成功为您推荐 " + indexHomeItemBean.getNews() + " 条新内容";

            mRLRefreshComplete.setVisibility(View.VISIBLE);
            mTxtRefreshComplete.setText(s);
            // The null check matters because the view may be unbound by the time the 3-second
            // delay ends.
            mRLRefreshComplete.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRLRefreshComplete != null)
                        mRLRefreshComplete.setVisibility(View.GONE);
                }
            }, 3000);

            //缓存专题数据
            getTopicContent(indexHomeItemBean);
        } else if (this.list.size() > 0 && flag.equals("up")) {
            // On a refresh with rows already shown, top_id moves only when a head count is
            // requested; bottom_id always resets and the old rows are cleared so the fresh page
            // replaces them.
            if (indexHomeItemBean.isShowHeadCount())
                top_id = indexHomeItemBean.getTop_id();
            bottom_id = indexHomeItemBean.getBottom_id();
            this.list.clear();
        }

        // bottom_id advances only when rows were already shown and the page is not empty, so an
        // empty page leaves the cursor in place.
        if (this.list.size() > 0 && lists.size() > 0 && flag.equals("down")) {
            bottom_id = indexHomeItemBean.getBottom_id();
        }
        this.list.addAll(lists);
        adapter.update(this.list);
    }


    /**
     * Passes the text to the base class helper together with the refresh layout and banner views.
     */
    @Override
    public void showHeadData(String indexHomeItemBean) {
        showRefreshFinishedTips(refreshLayout, mRLRefreshComplete, mTxtRefreshComplete, indexHomeItemBean);
    }

    @Override
    public void haveDataNoNetWork() {

    }

    /**
     * The Dagger component gets a module built on this view and injects mPresenter, which every
     * data request goes through.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerIndustryNewsComponent.builder().appComponent(appComponent).industryNewsModule(new IndustryNewsModule
                (this)).build().inject(this);
    }

    /**
     * Refreshes only when the event type equals menuKey, the news type id set in showIndustryData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMsgBean event) {
        String type = event.getType();
        if(menuKey.equals(type)) {
            mainToRefresh();
        }
    }


    /**
     * Scrolls to the top, then starts an automatic refresh after 500 ms. That refresh runs the
     * onRefresh listener, which sets flag to "up" and reloads the settings.
     */
    public void mainToRefresh() {
        linearLayoutManager.scrollToPosition(0);
        refreshLayout.autoRefresh(500);

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reads the first entry of each type list, so an empty list there throws. Each tile requests
     * tag data with the arguments 1 and 1, and the result returns through showIndustryTagData
     * keyed by "strategy" or "policy". The timeline request then starts from top_id with flag
     * "up".
     */
    @Override
    public void showIndustryData(IndustrySettingBean bean) {
        menuKey = bean.getNews().getType().get(0).getId();
        strategyId = bean.getStrategy().getType().get(0).getId();
        policyId = bean.getPolicy().getType().get(0).getId();
        searchKey = bean.getInformation().getSearch();
        directoryBean = bean.getDirectory();
        mPresenter.getTagData("strategy",strategyId,1,1);
        mPresenter.getTagData("policy",policyId,1,1);
        flag = "up";
        getListData(top_id);
    }

    /**
     * Loads only while no rows are shown, so coming back to a filled fragment does not reload it;
     * refreshes go through initData directly.
     */
    @Override
    public void fetchData() {
        if (list.isEmpty()) {
            initData();
        }
    }

    /**
     * Ends the RxBus registration made in init.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }

    /**
     * Finishes both indicators, whichever one is running; the null check skips this once the views
     * are unbound.
     */
    @Override
    public void refreshSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    /**
     * An empty result returns early and keeps the previous text. Only the first item's title is
     * used, and a type other than the two known ones is ignored.
     */
    @Override
    public void showIndustryTagData(String type,ArrayList<TagContentListBean> bean) {
        if(bean.isEmpty()){
            return;
        }
        if(type.equals("strategy")){
            tv_strategy.setText(bean.get(0).getItem().getTitle());
        }else if(type.equals("policy")){
            tv_policy.setText(bean.get(0).getItem().getTitle());
        }
    }

    @Override
    public void showDataError(String result) {
        ToastUtils.showToast(getActivity(), result);
    }


    /**
     * Shared buffer, cleared at the start of each getTopicContent call.
     */
    private ArrayList<Integer> ids = new ArrayList<>();

    /**
     * Collects the ids of rows whose object type is 1 and fetches their content in the background.
     * On HTTP 200 with status_code 0, each returned item is inserted into the cache. Nothing is
     * requested when no row has type 1.
     */
    public void getTopicContent(IndexHomeItemBean bean) {
        ids.clear();
        List<IndexHomeListbean> list = bean.getList();
        if (list != null && !list.isEmpty()) {
            for (IndexHomeListbean item : list) {
                if (item.getObject_type() == 1) {
                    ids.add(Integer.valueOf(item.getObject_1().getId()));
                }
            }
        }

        //存在专题  请求专题数据
        if (!ids.isEmpty()) {
            AppApplication.getAppApplication().getApi().getTopicContents(ids).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.code() == 200) {
                            TopicCacheBean topicCache = FastJsonTool.createJsonBean(response.body().string(), TopicCacheBean.class);
                            if (topicCache.getStatus_code() == 0) {
                                List<TopicCacheBean.DataBean> listTemp = topicCache.getData();
                                if (!listTemp.isEmpty()) {
                                    for (TopicCacheBean.DataBean dataBean : listTemp) {
                                        int topicId = dataBean.getId();
                                        long updated_at = dataBean.getUpdated_at();
                                        String showContent = dataBean.getShow_content();
                                        // The cache key is the topic id followed by updated_at as
                                        // text, so id 12 with updated_at 1500 gives "121500"; the
                                        // first argument is passed as null.
                                        ArticleContentCache articleContentCache = new ArticleContentCache(null, new StringBuffer().append(topicId).append(updated_at).toString(), showContent);
                                        articleContentCacheDao.insert(articleContentCache);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Reading, parsing and inserting share one try, so a failure stops the
                        // remaining inserts and is only logged.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    // A network failure is only logged and writes nothing to the cache.
                    t.printStackTrace();
                }
            });
        }
    }
}

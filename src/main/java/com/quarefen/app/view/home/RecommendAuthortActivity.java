/*
 * Shows recommended authors in batches of up to five, all preselected, and lets the user toggle
 * them and follow the selected ones in one request. init registers with RxBus, builds the list and
 * asks the presenter for the first page of 20 recommendations. The presenter answers through
 * showRecommendListData, oneKeyFollowSuccess or oneKeyFollowFail. allAuthorList holds everything
 * received, while authorList is a subList window on it that fromIndex and toIndex move each time
 * text_change is clicked.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerRecommendAuthorComponent;
import com.quarefen.app.di.module.RecommendAuthorModule;
import com.quarefen.app.model.user.RecommendAuthorListBean;
import com.quarefen.app.presenter.contract.RecommendAuthorContract;
import com.quarefen.app.presenter.home.RecommendAuthorPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.home.adapter.RecommendAuthorListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendAuthortActivity extends NewBaseActivity<RecommendAuthorPresenter> implements RecommendAuthorContract.IRecommendAuthorView {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    ImageView viewTitleBarRightTextview;
    RecyclerView recyclerViewRecommend;
    TextView text_change;
    TextView text_rec_follow;

    public ArrayList<RecommendAuthorListBean> allAuthorList = new ArrayList<>(); //获取到的全部推荐作者
    /**
     * Once data arrives this is a subList view of allAuthorList, so it is reassigned after every
     * change to allAuthorList's size, as showRecommendListData does straight after clear and
     * addAll.
     */
    public List<RecommendAuthorListBean> authorList = new ArrayList<>(); //当前显示的一批作者

    /**
     * Cleared and refilled on each follow click, so it never carries ids from an earlier attempt.
     */
    private ArrayList<Integer> ids = new ArrayList<>();
    private boolean isCreate;
    private LinearLayoutManager linearLayoutManager;
    /**
     * page is not changed anywhere in this class, so only the first page of limit items is
     * requested.
     */
    private int page = 1;
    private int limit = 20;
    private RecommendAuthorListAdapter mAdapter;

    /**
     * fromIndex is inclusive and toIndex exclusive, as subList expects; toIndex starts at 5 so the
     * first batch is items 0 to 4 once clamped to the list size.
     */
    private int fromIndex = 0;
    private int toIndex = 5;
    private String current_from_tag = "activity_recommend_author";

    @Override
    public int setLayout() {
        return R.layout.activity_recommend_author;
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        isCreate = true;
        initView();
    }

    /**
     * Injects mPresenter through Dagger with this activity as the view; getData calls mPresenter,
     * so injection must happen before init runs.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerRecommendAuthorComponent.builder()
                .appComponent(appComponent)
                .recommendAuthorModule(new RecommendAuthorModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        viewTitleBarTitleTextview.setText("推荐关注");
        viewTitleBarRightTextview.setImageResource(R.drawable.icon_title_share);
        viewTitleBarRightTextview.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewRecommend.setLayoutManager(linearLayoutManager);
        mAdapter = new RecommendAuthorListAdapter(this);
        recyclerViewRecommend.setAdapter(mAdapter);
        // position indexes authorList, the batch last handed to the adapter, and only the tapped
        // author's flag is flipped.
        mAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (authorList.get(position).isSelect()) {
                    authorList.get(position).setSelect(false);
                } else {
                    authorList.get(position).setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        getData();
    }

    private void getData() {
        mPresenter.getRecommendList(page, limit);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
            case R.id.text_rec_follow:
                // A logged-out user is sent to login with current_from_tag and nothing is
                // followed; the selection is left as it is.
                if (UserUtils.isNotLogin(RecommendAuthortActivity.this)) {
                    BaseUtils.getOnePassLogin(RecommendAuthortActivity.this, current_from_tag);
                    break;
                }
                // Scans allAuthorList rather than the visible batch, but text_change clears the
                // old batch's flags, so the selected ids come from the batch on screen.
                ids.clear();
                for (int i = 0; i < allAuthorList.size(); i++) {
                    if (allAuthorList.get(i).isSelect()) {
                        ids.add(Integer.valueOf(allAuthorList.get(i).getUser_id()));
                    }
                }
                // An empty selection only shows a toast and sends no request.
                if (ids.size() > 0) {
                    mPresenter.oneKeyFollow(ids);
                } else {
                    ToastUtils.showToast(this, "请选择要关注的主播");
                }
                break;
            case R.id.text_change:
                //换一批：每次显示5个，到末尾后从头开始
                for (int i = 0; i < authorList.size(); i++) {
                    authorList.get(i).setSelect(false);
                }
                // Example with 12 authors: the first batch is 0 to 5, then clicks give 5 to 10 and
                // 10 to 12, and since toIndex now equals 12 the next click returns to 0 to 5. With
                // 11 authors, 10 to 11 comes from the allSize - 1 branch. With 3 authors, each
                // click shows 0 to 3 again, and with none the window stays 0 to 0.
                int allSize = allAuthorList.size();
                if (toIndex == allSize - 1 || toIndex == allSize) {
                    if (toIndex == allSize) {
                        fromIndex = 0;
                        toIndex = Math.min(5, allSize);
                    } else {
                        fromIndex = toIndex;
                        toIndex = allSize;
                    }
                } else {
                    fromIndex = toIndex;
                    toIndex = Math.min(toIndex + 5, allSize);
                }
                authorList = allAuthorList.subList(fromIndex, toIndex);
                // Each new batch starts fully selected, so the clearing loop above affects only
                // the batch being left.
                fixAuthorrData();
                mAdapter.update(authorList);
                break;
        }
    }

    private void fixAuthorrData() {
        for (int i = 0; i < authorList.size(); i++) {
            authorList.get(i).setSelect(true);
        }
    }

    /**
     * The loading, network and error callbacks do nothing, so a failed request leaves the list as
     * it was.
     */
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
    public void showError(String errorMsg) {

    }

    @Override
    public void showDataError(String errorMsg) {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showRecommendListData(ArrayList<RecommendAuthorListBean> data) {
        allAuthorList.clear();
        allAuthorList.addAll(data);
        // Clamps toIndex so that a response with fewer than five authors still gives a valid
        // subList range; fromIndex keeps its current value.
        toIndex = Math.min(toIndex, allAuthorList.size());
        authorList = allAuthorList.subList(fromIndex, toIndex);
        fixAuthorrData();
        mAdapter.update(authorList);
    }

    @Override
    public void oneKeyFollowSuccess() {
        ToastUtils.showToast(this, "关注成功");
        // Success closes the screen, while failure only shows a toast and keeps the selection so
        // the user can try again.
        finish();
    }

    @Override
    public void oneKeyFollowFail() {
        ToastUtils.showToast(this, "关注失败，稍后重试");
    }
}

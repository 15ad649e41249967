/*
 * Shows a paged list of post comments for the post whose id comes in the launch intent, with
 * pull-to-refresh, load-more and like toggles. init reads the id and builds the list, adapter and
 * refresh listeners, and a delayed auto-refresh then loads the first page through the presenter.
 * The presenter answers through showComments, refreshSuccess and haveDataNoNetwork. The page field
 * is state shared by all three paths: refresh resets it, load-more increments it, and showComments
 * reads it to choose between replacing and appending. A like tap updates the tapped TextView at
 * once and then sends the matching presenter request.
 */
package com.quarefen.app.view.article;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerWinningFloorComponent;
import com.quarefen.app.di.module.WinningFloorModule;
import com.quarefen.app.model.home.PostCommentBean;
import com.quarefen.app.presenter.contract.WinningFloorContract;
import com.quarefen.app.presenter.home.WinningFloorPresenter;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.view.home.adapter.WinningFloorListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WinningFloorListActivity extends NewBaseActivity<WinningFloorPresenter> implements WinningFloorContract.IWinningFloorView {

    LinearLayout mRlmain;
    View emptyView;
    View errorView;
    RecyclerView winningRecycle;
    SmartRefreshLayout smartRefreshLayout;
    private WinningFloorListAdapter mAdapter;
    private List<PostCommentBean> list;

    /**
     * 1-based page number sent with each request; showComments compares it with 1 to decide
     * whether list is replaced or extended.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Read from the intent extra "id"; stays 0 when that extra is absent.
     */
    private int post_id;

    ImageView viewTitleBarBackImageview;
    ImageView viewTitleBarRightTextview;
    TextView viewTitleBarTitleTextview;

    @Override
    public int setLayout() {
        return R.layout.activity_winning_floor_list;
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        post_id = getIntent().getIntExtra("id", 0);
        // initView dereferences the bound view fields, so they must be set before init runs.
        initView();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerWinningFloorComponent.builder().appComponent(appComponent)
                .winningFloorModule(new WinningFloorModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        viewTitleBarTitleTextview.setText("中奖楼层");
        viewTitleBarRightTextview.setImageResource(R.drawable.icon_title_share);
        viewTitleBarRightTextview.setVisibility(View.GONE);
        winningRecycle.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    private void initData() {
        list = new ArrayList<>();
        mAdapter = new WinningFloorListAdapter(this);
        mAdapter.setOnZanClickListener(new WinningFloorListAdapter.OnZanClickListener() {
            @Override
            public void onZanClickListener(final String id, String channel_id,boolean isAdmiring,int number ,final TextView tv) {
                // isAdmiring reports the state before the tap, so true means the like is being
                // withdrawn and false means it is being added.
                if (isAdmiring) {
                    // A count that drops to zero shows the placeholder text instead of "0"; e.g.
                    // number 1 gives n 0 and the label text, while number 5 shows "4".
                    int n = number - 1;
                    if (n == 0) {
                        tv.setText("点赞");
                    } else {
                        tv.setText(String.valueOf(n));
                    }
                    tv.setTextColor(getResources().getColor(R.color.color_quick_normal));
                    Drawable drawableq = getResources().getDrawable( R.drawable.icon_comment_un_zan);
                    // setCompoundDrawables draws with the drawable's own bounds, so without
                    // setBounds the icon would have zero size.
                    drawableq.setBounds(0, 0, drawableq.getMinimumWidth(), drawableq.getMinimumHeight());
                    tv.setCompoundDrawables(null, null, drawableq, null);
                    // The label is changed before the request, so it shows the new count even if
                    // the request fails.
                    mPresenter.commnetCancelZan(id, post_id, channel_id);
                } else {
                    tv.setText(String.valueOf(number + 1));
                    tv.setTextColor(getResources().getColor(R.color.color_theme));
                    Drawable drawableq = getResources().getDrawable( R.drawable.icon_comment_zan);
                    drawableq.setBounds(0, 0, drawableq.getMinimumWidth(), drawableq.getMinimumHeight());
                    tv.setCompoundDrawables(null, null, drawableq, null);
                    mPresenter.commnetZan(id, post_id, channel_id);

                }

            }
        });
        winningRecycle.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at the first page so showComments replaces the list
                // rather than appending.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so showComments already sees the new
                // page number.
                page++;
                getData();
            }
        });
        // Starts a refresh after 500 ms, which runs the refresh listener above, so the first load
        // takes the same path as a pull-to-refresh.
        smartRefreshLayout.autoRefresh(500);
    }

    private void getData() {
        // Sends post_id, the current page and limit, and the device id from DeviceUtils along with
        // fixed arguments.
        mPresenter.getComment(post_id, page, limit, 4, "", DeviceUtils.getUniqueId(getApplicationContext()));
    }


    /**
     * Both title-bar views route clicks here, but only the back image id has an action; other ids
     * are ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.view_title_bar_back_imageview) {
            this.onBackPressed();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showComments(ArrayList<PostCommentBean> beanArrayList, String message) {
        showContentView();
        // An empty first page shows the empty view and stops, so nothing below runs for it.
        if (page == 1 && beanArrayList.size() == 0) {
            showEmptyView();
            return;
        }else{
            showContentView();
        }
        // A first page clears old rows, resets the footer count and re-enables load-more, which an
        // earlier empty page may have turned off.
        if (page == 1) {
            if (list != null && list.size() > 0) {
                list.clear();
            }
            mAdapter.setmBottomCount(0);
            smartRefreshLayout.setEnableLoadmore(true);
        }

        // An empty page means there is nothing more to load
        if (beanArrayList != null && beanArrayList.isEmpty()) {
            // Reached only for page 2 or later, since an empty first page returned above; e.g. an
            // empty page 3 passes 1 to setmBottomCount and disables load-more.
            mAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }

        if (beanArrayList != null && beanArrayList.size() > 0) {
            // New rows are appended and the whole accumulated list is handed to the adapter.
            list.addAll(beanArrayList);
            mAdapter.update(list);
        }

    }

    @Override
    public void refreshSuccess() {
        // Both animations are finished because this callback does not say whether a refresh or a
        // load-more started the request.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError(String message) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {
        // Shows the error view, whose retry label repeats the request for the current page.
        showErrorView();
    }

    @Override
    public void dismissLoading() {

    }

    /**
     * The empty view, error view and refresh layout are shown one at a time; each of these three
     * helpers makes exactly one visible.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    private void showErrorView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);

        TextView mErrorTv = (TextView) errorView.findViewById(R.id.tv_reSatrt);
        // A new listener replaces the previous one each time the error view is shown.
        mErrorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    private void showContentView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }
}

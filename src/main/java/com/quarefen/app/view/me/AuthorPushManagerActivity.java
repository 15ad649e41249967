/*
 * Lists the authors the user follows, each with its own push toggle, under a master push switch,
 * and goes through PushPresenter for every load and toggle. Pages are fetched with lastId as a
 * cursor: 0 asks for the first page and makes the reply replace the list, while any other value is
 * the id of the last loaded row, so the reply is appended. showFollowListData handles each reply,
 * updating type and the master switch first and then the list, the empty view or an end-of-list
 * toast. Toggles change the UI only when the presenter calls back with success.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerPushComponent;
import com.quarefen.app.di.module.PushModule;
import com.quarefen.app.model.AuthorPushBean;
import com.quarefen.app.model.AuthorPushDetailBean;
import com.quarefen.app.model.home.PushSettingsBean;
import com.quarefen.app.presenter.contract.PushContract;
import com.quarefen.app.presenter.me.PushPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.me.adapter.AuthorPushAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class AuthorPushManagerActivity extends NewBaseActivity<PushPresenter> implements PushContract.IPushView, AuthorPushAdapter.OnSwitchClickListener, ItemClickHelper.OnItemClickListener {

    RecyclerView authorPushList;
    RelativeLayout emptyView;

    private AuthorPushAdapter authorPushAdapter;
    private ArrayList<AuthorPushBean> dataList = new ArrayList<>();
    /**
     * Page size sent with every list request.
     */
    private int limit = 20;
    private Context context;
    SmartRefreshLayout refreshLayout;
    /**
     * Paging cursor; see showFollowListData for how it advances.
     */
    private int lastId;
    /**
     * The toggle view of the row whose request is in flight. A newer tap replaces it, so the
     * callbacks re-enable only the latest one.
     */
    private TextView textViewCurrent;
    SwitchCompat switchPush;
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    LinearLayout contentLayout;
    /**
     * Taken from the latest list reply and sent back with every switch update.
     */
    private int type;
    /**
     * -1 until the first reply, then 1 or 0 as set by setGetPush.
     */
    private int isPush = -1;


    @Override
    public void init() {
        ButterKnife.bind(this);
        context = this;
        // Stays hidden until a non-empty page arrives.
        contentLayout.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        authorPushList.setLayoutManager(manager);
        authorPushAdapter = new AuthorPushAdapter(this);
        authorPushAdapter.setOnSwitchClickListener(this);
        authorPushAdapter.setOnItemClick(this);
        authorPushList.setAdapter(authorPushAdapter);
        viewTitleBarTitleTextview.setText(getResources().getText(R.string.title_author_push));
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView textView = (TextView) emptyView.findViewById(R.id.btn_go_follow);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),RecommendActivity.class);
                startActivity(intent);
            }
        });
        switchPush.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchPush.setTrackResource(R.drawable.switchcompat_open_icon);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor makes the reply replace the list instead of appending to
                // it.
                lastId = 0;
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });

        setListener();

    }

    @Override
    public int setLayout() {
        return R.layout.activity_author_push_manager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only while the list is empty, so coming back from another screen keeps the loaded
        // rows, while an empty list is requested again on each resume.
        if (dataList.size() == 0)
            getData();
    }

    private void getData() {
        mPresenter.getFollowPushList(lastId, limit);
    }

    /**
     * Applies the master switch state: checked shows the list with the open track, unchecked hides
     * the whole refresh layout with the closed track.
     */
    private void setGetPush(SwitchCompat switchCompat, boolean bool) {

        // The change listener from setListener is already attached, so when this flips the checked
        // state it also calls updateSwitchPush with the current type.
        switchCompat.setChecked(bool);

        if (!bool) {
            switchCompat.setTrackResource(R.drawable.switchcompat_close_icon);
            refreshLayout.setVisibility(View.GONE);
            isPush = 0;

        } else {
            switchCompat.setTrackResource(R.drawable.switchcompat_open_icon);
            refreshLayout.setVisibility(View.VISIBLE);
            isPush = 1;

        }
    }

    private void setListener() {

        switchPush.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the request is sent here; the track, list visibility and isPush change in
                // updateSwithSuccess.
                mPresenter.updateSwitchPush(b,type);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerPushComponent.builder()
                .appComponent(appComponent)
                .pushModule(new PushModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showPushDetail(PushSettingsBean pushSettingsBean) {

    }

    @Override
    public void showPushDetailError(String msg) {

    }

    @Override
    public void showFollowListData(AuthorPushDetailBean detailBean) {

        if (detailBean != null) {
            // type is set before setGetPush so any update request it triggers carries this reply's
            // type.
            type = detailBean.getType();
            isPush = detailBean.getIs_main_push();
            // 1 turns the switch on; 0 or any other value turns it off.
            boolean bool = (isPush == 1) ? true : false;
            setGetPush(switchPush,bool);

            if (detailBean.getList().size() > 0) {

                if (contentLayout != null && contentLayout.getVisibility() == View.GONE) {

                    contentLayout.setVisibility(View.VISIBLE);
                }

                if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setVisibility(View.GONE);
                }

                // A first-page reply replaces the rows, e.g. after pull-to-refresh.
                if (lastId == 0) {
                    dataList.clear();
                }

                dataList.addAll(detailBean.getList());
                authorPushAdapter.update(dataList);
                // The cursor becomes the id of the last row, e.g. 57, and the next load-more sends
                // 57.
                lastId = dataList.get(dataList.size() - 1).getId();
            } else if (detailBean.getList().size() == 0 && lastId == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else if (detailBean.getList().size() == 0 && lastId != 0) {
                ToastUtils.showToast(context, "已加载到最后");
            }
        }
    }

    @Override
    public void refreshSuccess() {

        if (refreshLayout != null) {
            // Both are finished because this callback does not say whether a refresh or a
            // load-more started the request.
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void showDataError(String error) {
        ToastUtils.showToast(context, error);
    }

    @Override
    public void updateSwithSuccess(boolean bool) {
        setGetPush(switchPush,bool);

        // The confirmed choice is also stored locally under "receive_push".
        SharedPreferencesUtil.getInstance(context).putBoolean("receive_push",bool);
    }

    @Override
    public void updateSwitchError(String errorMsg) {
        ToastUtils.showToast(context, errorMsg);
    }

    @Override
    public void updateError() {
    }

    @Override
    public void updateAuthorSuccess(int ispush, int postion) {

        // Relies on onSwitchClickListener having set textViewCurrent first.
        textViewCurrent.setClickable(true);

        // ispush is the row's value that was sent with the request, so it is flipped: 0 becomes 1,
        // while 1 or any other value becomes 0.
        int currentPush = (ispush == 0) ? 1 : 0;

        dataList.get(postion).setIs_push(currentPush);
        authorPushAdapter.update(dataList);
    }

    @Override
    public void updateAuthorError(String msg) {

        if (textViewCurrent != null) {
            textViewCurrent.setClickable(true);
        }
        ToastUtils.showToast(context,msg);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(context, errorMsg);
    }

    @Override
    public void onSwitchClickListener(int position, AuthorPushBean pushBean,TextView textView) {

        textViewCurrent = textView;
        // Blocks further taps on this toggle until a success or error callback re-enables it.
        textViewCurrent.setClickable(false);
        mPresenter.updateAuthorPush(pushBean.getPid(),pushBean.getIs_push(),type,position);
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(this,FeaturedPersonalDetailActivity.class);
        // The row id serves both as the author id here and as the paging cursor.
        intent.putExtra("author_id",dataList.get(position).getId());
        startActivity(intent);
    }
}

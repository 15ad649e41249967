/*
 * Lists the guests of one live session, filtered by a status, and opens an action dialog to edit,
 * remove or invite a guest. init reads the status, the session id and a state value from the
 * arguments, builds the list with pull actions off, asks for the data and registers on the RxBus.
 * The presenter answers through showinviteGuestsData and the delete and invite callbacks. Both a
 * successful delete and an EditGuesEvent from the bus reload the list. One dialog instance is made
 * on first use and reused, and its data and listener are set again each time it opens.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.dao.LivesGust;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerManagerGuestComponent;
import com.quarefen.app.di.module.ManagerGuestModule;
import com.quarefen.app.listener.GuestActionListener;
import com.quarefen.app.listener.ManageGuestActionListener;
import com.quarefen.app.model.event.EditGuesEvent;
import com.quarefen.app.model.live.InviteGuestsBean;
import com.quarefen.app.presenter.contract.ManagerGuestContract;
import com.quarefen.app.presenter.live.ManagerGuestPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.live.activity.EditGuestActivity;
import com.quarefen.app.view.live.adapter.GuestStatusAdapter;
import com.quarefen.app.view.widget.popwindow.InviteGuestDialLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GuestStatusFragment extends NewBaseFragment<ManagerGuestPresenter> implements ManagerGuestContract.IManagerGuestView {
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    View empty_view;
    /**
     * Filter value sent with every data request, together with lives_id.
     */
    private int status;//筛选状态
    private int lives_id;
    private GuestStatusAdapter mAdapter;
    public List<InviteGuestsBean> guestsBeanList;// 用户数据
    private InviteGuestDialLog inviteGuestDialLog;
    /**
     * State value used only to pick the guest source type handed to the action dialog.
     */
    private int state;

    @Override
    public int setLayout() {
        return R.layout.fragment_live_list;
    }

    @Override
    public void init() {
        status = getArguments().getInt("status");
        lives_id = getArguments().getInt("lives_id");
        state=getArguments().getInt("state");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        guestsBeanList = new ArrayList<>();
        mAdapter = new GuestStatusAdapter(getActivity());
        mAdapter.setGuestActionListenerr(new GuestActionListener() {
            @Override
            public void toManageAction(InviteGuestsBean guestsBean) {
                openActionView(guestsBean);
            }

            @Override
            public void toAddAction(LivesGust livesGust) {

            }
        });
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh and load-more are both off, and the refresh listener is empty. Reloads
        // come only from a successful delete or a bus event.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        getData();
        // Registered after the first request is sent. The matching unregister is in onDestroyView.
        RxBus.get().register(this);

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerManagerGuestComponent.builder().appComponent(appComponent).managerGuestModule(new ManagerGuestModule(this)).build().inject(this);
    }


    @Override
    public void showError(String message) {

    }

    /**
     * 动态数据
     *
     * @param data
     */
    @Override
    public void showinviteGuestsData(List<InviteGuestsBean> data) {
        // An empty result swaps in the empty-guest layout and leaves guestsBeanList and the
        // adapter as they were.
        if (data.isEmpty()) {
            showEmptyView(R.layout.view_empty_guest);
        } else {
            showContentView();
            // A non-empty result replaces the whole list rather than appending, since each request
            // asks for the full filtered list.
            guestsBeanList.clear();
            guestsBeanList.addAll(data);
            mAdapter.update(guestsBeanList);
        }

    }

    @Override
    public void guestsDeleteSuccess() {
        // After a removal the list is fetched again, so the removed guest disappears.
        getData();
        ToastUtils.showToast(getActivity(), "删除成功");
    }

    public void getData() {
        mPresenter.getData(lives_id,status);
    }

    @Override
    public void guestsDeleteError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void guestsInviteSuccess() {
        ToastUtils.showToast(getActivity(), "邀请成功");
    }

    @Override
    public void guestsInviteError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataError(String message) {

    }

    public void openActionView(InviteGuestsBean inviteGuestsBean) {
        // Created on the first open and kept for later opens.
        if (null == inviteGuestDialLog) {
            inviteGuestDialLog = BaseUtils.showGuestActionDialog(getActivity());
        }
        boolean fromRemove = false;
        // fromRemove is true only for guest state 2. State 1 and any other value leave it false.
        if (1 != inviteGuestsBean.getState()) {
            if (2 == inviteGuestsBean.getState()) {
                fromRemove = true;
            }
        }
        int guestFromType = 0;
        // States 1, 2 and 3 pass through as the same guestFromType. Any other value, for example
        // 5, gives 0.
        switch (state) {
            case 1:
                guestFromType = 1;
                break;
            case 2:
                guestFromType = 2;
                break;
            case 3:
                guestFromType=3;
                break;
            default:
                break;
        }
        inviteGuestDialLog.setManageData(inviteGuestsBean, guestFromType, fromRemove);
        // A new listener is set on every open. Each action dismisses the dialog before acting on
        // the bean it receives.
        inviteGuestDialLog.setManageActionListener(new ManageGuestActionListener() {
            @Override
            public void toEdit(InviteGuestsBean bean) {
                inviteGuestDialLog.dismiss();
                Intent intent = new Intent(getActivity(), EditGuestActivity.class);
                intent.putExtra("isLocal", 2);
                // The edit screen receives the session id and the guest bean. Edits come back as
                // an EditGuesEvent, which reloads this list.
                intent.putExtra("livesId", lives_id);
                intent.putExtra("inviteGuestsBean", bean);
                startActivity(intent);
            }

            @Override
            public void toRemove(InviteGuestsBean bean) {
                inviteGuestDialLog.dismiss();
                // Removal is keyed by session id and guest user id, and its success callback
                // reloads the list.
                mPresenter.guestsDelete(lives_id, bean.getUser_id());
            }

            @Override
            public void toInvite(InviteGuestsBean bean) {
                inviteGuestDialLog.dismiss();
                // An invite sends the guest's introduction along with the ids. Its success only
                // shows a toast and does not reload the list.
                mPresenter.guestInvite(lives_id, bean.getUser_id(), bean.getIntroduction());
            }
        });
    }

    @Subscribe
    public void updateData(EditGuesEvent bean) {
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }
}

/*
 * Shows the guest list of one live session, taken from the LiveDetailBean in the "data" argument.
 * It also decides whether the current user may open guest management. When the session has no
 * guests, an empty panel with its own manage label is shown. Otherwise the adapter gets the guests
 * and the data panel's manage label is used. Either label is shown only when a logged-in user's id
 * equals the session author's id. A click opens ManageGuestActivity with the session id and state.
 * No presenter is set up, and setupFragmentComponent injects nothing.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.live.LiveAuthorBean;
import com.quarefen.app.model.live.LiveDetailBean;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.live.activity.ManageGuestActivity;
import com.quarefen.app.view.live.adapter.LiveGuestListAdapter;

import java.util.ArrayList;

public class LiveGuestListFragment extends NewBaseFragment {
    RecyclerView recyclerView;
    RelativeLayout data_view;
    RelativeLayout empty_view;
    TextView tv_list_manage_guest;//管理
    TextView tv_no_manage_guest;
    private LiveDetailBean liveDetailBean;
    private int userId;
    private ArrayList<LiveAuthorBean> authorBeans;
    private LiveGuestListAdapter mAdapter;
    private boolean isMe;
    private LinearLayoutManager linearLayoutManager;


    @Override
    public int setLayout() {
        return R.layout.fragment_live_guest_list;
    }

    @Override
    public void init() {
        authorBeans = new ArrayList<>();
        // The "data" argument must hold a LiveDetailBean. Without an author the author id is 0.
        liveDetailBean = (LiveDetailBean) getArguments().getSerializable("data");
        userId = liveDetailBean.getAuthor() == null ? 0 : liveDetailBean.getAuthor().getId();
        if (liveDetailBean != null) {
            // The guest list comes straight from the bean. initView calls isEmpty on it, so
            // getGuests must not return null.
            authorBeans = liveDetailBean.getGuests();
        }
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * 视图
     */
    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new LiveGuestListAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // Both branches run the same owner check and differ only in which panel and which manage
        // label they use.
        if (authorBeans.isEmpty()) {
            showContentView();
            data_view.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
            // A visitor who is not logged in never sees the manage label.
            if (UserUtils.isNotLogin(getActivity())) {
                isMe = false;
                tv_no_manage_guest.setVisibility(View.GONE);
            } else if (UserUtils.getQuareFenUserInfo(getActivity()) != null) {
                if (userId == UserUtils.getQuarefenUserId(getActivity())) {
                    isMe = true;
                    tv_no_manage_guest.setVisibility(View.VISIBLE);
                } else {
                    isMe = false;
                    tv_no_manage_guest.setVisibility(View.GONE);
                }
            }
            tv_no_manage_guest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ManageGuestActivity.class);
                    // The manage screen receives the session id as "liveId" and the session state
                    // as "state".
                    intent.putExtra("liveId", liveDetailBean.getId());
                    intent.putExtra("state",liveDetailBean.getState());
                    getActivity().startActivity(intent);
                }
            });
        } else {
            showContentView();
            mAdapter.update(authorBeans);
            // Recomputes the same author id as init, with 0 when there is no author.
            userId = liveDetailBean.getAuthor() == null ? 0 : liveDetailBean.getAuthor().getId();
            if (UserUtils.isNotLogin(getActivity())) {
                isMe = false;
                tv_list_manage_guest.setVisibility(View.GONE);
            } else if (UserUtils.getQuareFenUserInfo(getActivity()) != null) {
                if (userId == UserUtils.getQuarefenUserId(getActivity())) {
                    isMe = true;
                    tv_list_manage_guest.setVisibility(View.VISIBLE);
                } else {
                    isMe = false;
                    tv_list_manage_guest.setVisibility(View.GONE);
                }
            }
            tv_list_manage_guest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same extras as the empty-panel label, so both labels open the manage screen
                    // in the same way.
                    Intent intent = new Intent(getActivity(), ManageGuestActivity.class);
                    intent.putExtra("liveId", liveDetailBean.getId());
                    intent.putExtra("state",liveDetailBean.getState());
                    getActivity().startActivity(intent);
                }
            });
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}

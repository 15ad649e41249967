/*
 * Shows the users currently online for one live broadcast, which is identified by the serializable
 * "data" argument. init reads that argument's id, then initView sets up a vertical list and
 * requests the online users at once. The asynchronous callback then shows the list, switches to
 * the empty state, or shows a toast. No injection is done here, and the request is made only once,
 * during init.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.live.LiveAuthorBean;
import com.quarefen.app.model.live.LiveDetailBean;
import com.quarefen.app.model.live.LivesOnlineHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.live.adapter.LiveUserListAdapter;

import java.util.ArrayList;

public class LiveUserListFragment extends NewBaseFragment{
    @BindView(R.id.recycle_guest)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_data)
    RelativeLayout empty_view;
    @BindView(R.id.data_view)
    LinearLayout data_view;
    @BindView(R.id.tv_tag_title)
    TextView tv_tag_title;
    /**
     * Broadcast id sent to getOnlineUsers; it stays 0 when the argument holds no bean.
     */
    private int id;
    private LiveDetailBean liveDetailBean;
    private LinearLayoutManager linearLayoutManager;
    private LiveUserListAdapter mAdapter;
    private ArrayList<LiveAuthorBean> authorBeans;
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_live_user_list;
    }

    @Override
    public void init() {
        authorBeans=new ArrayList<>();
        // getArguments must be non-null; a missing "data" entry leaves id at 0 rather than
        // failing.
        liveDetailBean= (LiveDetailBean) getArguments().getSerializable("data");
        if(liveDetailBean!=null){
            id=liveDetailBean.getId();
        }
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void initView(){
        linearLayoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter=new LiveUserListAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        initData();
    }
    private void initData(){
        AppApplication.getInstanceApplication().getApi()
                .getOnlineUsers(id).enqueue(new ParsedObjectResponseCallBack<LivesOnlineHomeBean>() {
            @Override
            protected void onError(Throwable cause, String errorMsg) {
                ToastUtils.showToast(getContext(),errorMsg);
            }

            @Override
            protected void onParsed(LivesOnlineHomeBean livesOnlineHomeBean) {
                 // A status code of 0 means success and hands the data to showData; any other code
                 // shows the response's message instead.
                 if(livesOnlineHomeBean.getStatus_code()==0){
                       showData(livesOnlineHomeBean.getData());
                 }else {
                     ToastUtils.showToast(getContext(),livesOnlineHomeBean.getMessage());
                 }
            }
        });
    }

    private void showData(ArrayList<LiveAuthorBean> livesOnlineBeans){
        // Keeps the received list itself, not a copy.
        authorBeans=livesOnlineBeans;
        // An empty result hides the data view, shows the no-data layout and sets its title text.
        if(authorBeans.isEmpty()){
            data_view.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
            tv_tag_title.setText("暂无在线用户");
        }else {
            showContentView();
            // Exactly 20 users adds one bottom item to the adapter; for example, 20 users gives
            // bottom count 1 and 19 gives 0.
            if(authorBeans.size()==20){
                mAdapter.setmBottomCount(1);
            }else{
                mAdapter.setmBottomCount(0);
            }
            mAdapter.update(authorBeans);
        }
    }
}

/*
 * Shows the "liked me" screen: a title bar with a back arrow and an empty-state view that is
 * always made visible, with no rows put into the list. Order matters in init: bus registration and
 * view binding come first, because initView writes to the bound views.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @describe：全部赞过我的
 */
public class AllLikesActivity extends NewBaseActivity {
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    RecyclerView allLikesRecyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout emptyView;
    private Context context;


    @Override
    public void init() {
        RxBus.get().register(this);
        // ButterKnife finds the matching AllLikesActivity_ViewBinding, whose constructor fills the
        // view fields above.
        ButterKnife.bind(this);
        this.context = this;

        initView();
    }

    private void initView() {
        viewTitleBarTitleTextview.setText("赞过我的");

        // Set visible unconditionally, so the empty state shows on every opening.
        emptyView.setVisibility(View.VISIBLE);
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_all_likes;
    }

    /**
     * Left empty, so nothing from the app component is used here.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }
}

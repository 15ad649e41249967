/*
 * Shows an industry enterprise screen: a title bar with a logo, an image that opens
 * IndustryApplyActivity, and a two-column grid whose adapter gets the type of the
 * IndustryDirectoryBean passed in the Intent. Dependency injection is skipped because
 * setupAcitivtyComponent is empty.
 */
package com.quarefen.app.view.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.home.IndustryDirectoryBean;
import com.quarefen.app.view.home.adapter.IndustryQiYeGridViewAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class IndustryQiyeActivity extends NewBaseActivity {
    ImageView viewTitleBarBackImageview;
    ImageView viewTitleBarRightTextview;
    TextView viewTitleBarTitleTextview;
    RoundedImageView iv_business_cooperation;
    RecyclerView recyclerView;


    private IndustryDirectoryBean directoryBean;


    @Override
    public void init() {
        RxBus.get().register(this);
        // The "data" extra must be an IndustryDirectoryBean. initView calls getType on it, so a
        // missing extra fails there.
        directoryBean=(IndustryDirectoryBean) getIntent().getSerializableExtra("data");
        initView();

    }

    private void initView() {
        viewTitleBarRightTextview.setVisibility(View.GONE);
        Drawable nav_up = getResources().getDrawable(R.drawable.title_logo);
        //此为固定写法
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        viewTitleBarTitleTextview.setCompoundDrawables(nav_up, null, null, null);
        viewTitleBarTitleTextview.setVisibility(View.VISIBLE);
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_business_cooperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IndustryQiyeActivity.this, IndustryApplyActivity.class);
                startActivity(intent);
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // With nested scrolling off, the grid does not take part in nested scrolling with a parent
        // view.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new IndustryQiYeGridViewAdapter(this,directoryBean.getType()));
    }


    @Override
    public int setLayout() {
        return R.layout.activity_industry_qiye;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

}

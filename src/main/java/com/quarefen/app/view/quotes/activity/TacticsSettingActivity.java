/*
 * Shows the coin-picking tactics in a grid with the current one marked, then reports the tapped
 * tactic and closes. init wires the grid and asks the presenter for the tactics.
 * showChooseSettingData marks the item whose id matches the "id" intent extra and hands the list
 * to the adapter. A tap posts a TacticsSettingEvent on RxBus with that tactic's id, then finishes.
 */
package com.quarefen.app.view.quotes.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerChooseTacticsComponent;
import com.quarefen.app.di.module.ChooseTacticsModule;
import com.quarefen.app.model.event.TacticsSettingEvent;
import com.quarefen.app.model.quotes.StrategyTypeBean;
import com.quarefen.app.model.quotes.StrategyTypeItemBean;
import com.quarefen.app.presenter.contract.TacticsSettingContract;
import com.quarefen.app.presenter.quotes.TacticsSettingPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.ChooseTacticsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选币策略: the tactics as a grid, the current one ("id" extra) marked; picking one tells the
 * tactic list (TacticsSettingEvent) and closes.
 */
public class TacticsSettingActivity extends NewBaseActivity<TacticsSettingPresenter> implements TacticsSettingContract.ITacticsSettingView {

    TextView tvMsg;
    GridView titleGridView;
    LinearLayout llCategory;
    ImageView view_title_bar_back_imageview;
    TextView tv_title_name;

    private ChooseTacticsAdapter adapter;
    /**
     * Starts empty and is replaced by the server list. Taps index into it by grid position, so it
     * must be the same list the adapter shows.
     */
    private List<StrategyTypeItemBean> tactics = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_tactics_setting;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerChooseTacticsComponent.builder()
                .appComponent(appComponent)
                .chooseTacticsModule(new ChooseTacticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(view_title_bar_back_imageview);
        tv_title_name.setText("选币策略");
        adapter = new ChooseTacticsAdapter(this);
        titleGridView.setAdapter(adapter);
        titleGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id goes through String.valueOf and parseInt, so a numeric id and a text id
                // such as "3" both become 3. An id that is not a whole number would make parseInt
                // throw.
                RxBus.get().post(new TacticsSettingEvent(Integer.parseInt(String.valueOf(tactics.get(position).getId()))));
                finish();
            }
        });
        // The answer arrives in showChooseSettingData, or in failure with a message.
        mPresenter.getTacticsSettingData();
    }

    @Override
    public void showChooseSettingData(StrategyTypeBean strategyBean) {
        // A null list leaves the grid as it was, which is empty on the first load.
        if (strategyBean.getList() == null) {
            return;
        }
        tactics = strategyBean.getList();
        // Tactic ids are whole numbers, whether the bean holds them as text or as numbers.
        String current = String.valueOf(getIntent().getIntExtra("id", 0));
        for (StrategyTypeItemBean item : tactics) {
            // Every item is set explicitly, so a check left on any item from earlier is cleared.
            item.setChecked(current.equals(String.valueOf(item.getId())));
        }
        adapter.update(tactics);
    }

    @Override
    public void showDataError() {
    }

    @Override
    public void refreshSuccess() {
    }

    @Override
    public void failure(String problem) {
        ToastUtils.showToast(this, problem);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void dismissLoading() {
    }
}

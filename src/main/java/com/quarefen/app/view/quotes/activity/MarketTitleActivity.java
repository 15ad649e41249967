/*
 * Lets the user pick one market tab from a grid and returns the choice to the caller. The caller
 * passes the tab titles (marketTitle) and the current index (marketTitleIndex) in the intent. A
 * grid tap sends back the tapped position under the same index key with RESULT_OK.
 */
package com.quarefen.app.view.quotes.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.quotes.adapter.MarketTitleAdapter;

import java.util.ArrayList;

/**
 * All market tabs in a grid, the current one marked; picking one returns its index
 * (marketTitleIndex) to the market page.
 */
public class MarketTitleActivity extends BaseActivity {

    /**
     * Key for the ArrayList<String> of tab titles passed in.
     */
    public static final String marketTitle = "marketTitle";
    /**
     * Key used both ways: the current index comes in, and the picked position goes back.
     */
    public static final String marketTitleIndex = "marketTitleIndex";

    TextView tv_setting;
    TextView tv_title;
    GridView titleGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_title);
        ButterKnife.bind(this);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        ArrayList<String> titles = getIntent().getStringArrayListExtra(marketTitle);
        // With no titles extra, the grid is shown empty instead of failing.
        if (titles == null) {
            titles = new ArrayList<>();
        }
        tv_title.setText("全部栏目");
        // The right-hand title-bar text acts as a close button. Closing this way sets no result,
        // so the caller gets Android's default RESULT_CANCELED.
        tv_setting.setText("关闭");
        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MarketTitleAdapter adapter = new MarketTitleAdapter(this);
        adapter.update(titles);
        // Without the extra, the first tab is marked as selected.
        adapter.setSelectIndex(getIntent().getIntExtra(marketTitleIndex, 0));
        titleGridView.setAdapter(adapter);
        titleGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // The position is the index into the same titles list the caller sent, so the
                // caller can use it directly as its tab index.
                data.putExtra(marketTitleIndex, position);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}

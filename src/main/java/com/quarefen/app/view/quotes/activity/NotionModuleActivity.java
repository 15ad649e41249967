/*
 * Hosts PlateListFragment, the list of concept plates, under a back button and the title "概念板块".
 */
package com.quarefen.app.view.quotes.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.quotes.fragment.PlateListFragment;

/**
 * 概念板块: all concept plates (PlateListFragment), opened from the data page's "more".
 */
public class NotionModuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notion_module);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView((ImageView) findViewById(R.id.view_title_bar_back_imageview));
        ((TextView) findViewById(R.id.view_title_bar_title_textview)).setText("概念板块");
        // The fragment is added only on a fresh start. After a configuration change the fragment
        // manager restores the earlier one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_notion_module, new PlateListFragment()).commit();
        }
    }
}

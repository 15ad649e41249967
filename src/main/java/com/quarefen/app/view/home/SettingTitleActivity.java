/*
 * Fills a grid with the home menus from the "title" extra that are not shown as tabs, judged
 * against the saved tab rows. When no rows are saved yet, default-selected menus count as tabs and
 * are written to the table, so later visits compare against them. A tap removes that menu from the
 * grid, saves it as a row and broadcasts the change.
 */
package com.quarefen.app.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.dao.TitleMananger;
import com.quarefen.app.dao.TitleManangerDao;
import com.quarefen.app.model.home.HomeMenuBean;
import com.quarefen.app.utils.DBUtils;
import com.quarefen.app.view.home.adapter.UnAddTitleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道设置: the home menus ("title" extra) that are not tabs yet; a tap adds one to the saved
 * tabs and tells the home page ("com.quarefen.app.change") to rebuild its tabs.
 */
public class SettingTitleActivity extends BaseActivity {

    View bottom_line;
    View lineView;
    ImageView ivRightClose;
    LinearLayout rlTitle;
    TextView tvSelect;
    TextView tv_setting;
    ImageView viewTitleBarTitleImageview;
    GridView gv_noadd;

    private final ArrayList<HomeMenuBean> unAdded = new ArrayList<>();
    private UnAddTitleAdapter adapter;
    private TitleManangerDao titleDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_title);
        ButterKnife.bind(this);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        tvSelect.setText("点击添加频道");
        tv_setting.setVisibility(View.GONE);
        titleDao = DBUtils.getTitleDao();

        @SuppressWarnings("unchecked")
        ArrayList<HomeMenuBean> menus = (ArrayList<HomeMenuBean>) getIntent().getSerializableExtra("title");
        // Read once, before any insert, so both the sorting below and the empty check after it see
        // the table as it was on entry.
        List<TitleMananger> saved = titleDao.loadAll();
        // Without the extra the grid stays empty and nothing is written.
        if (menus != null) {
            for (HomeMenuBean menu : menus) {
                // With nothing saved, the tabs are the default-selected menus.
                boolean shown = saved.isEmpty() ? menu.isDefault_selected() : isSaved(menu, saved);
                if (!shown) {
                    unAdded.add(menu);
                }
            }
            if (saved.isEmpty()) {
                for (HomeMenuBean menu : menus) {
                    if (menu.isDefault_selected()) {
                        titleDao.insert(toRow(menu));
                    }
                }
            }
        }
        adapter = new UnAddTitleAdapter(unAdded);
        gv_noadd.setAdapter(adapter);
        gv_noadd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Removing by position keeps the list matched to the grid; the adapter is told
                // afterwards so the grid redraws without the item.
                titleDao.insert(toRow(unAdded.remove(position)));
                adapter.notifyDataSetChanged();
                sendBroadcast(new Intent("com.quarefen.app.change"));
            }
        });
    }

    private static boolean isSaved(HomeMenuBean menu, List<TitleMananger> saved) {
        for (TitleMananger row : saved) {
            // Menus match saved rows by key alone; a row with a null key never matches.
            if (row.getKey() != null && row.getKey().equals(menu.getKey())) {
                return true;
            }
        }
        return false;
    }

    private static TitleMananger toRow(HomeMenuBean menu) {
        // Copies the menu's fields into a new row, with null as the first constructor argument.
        return new TitleMananger(null, menu.getId(), menu.isDefault_selected(), menu.getParent_id(), menu.getName(),
                menu.getKey(), menu.getSlide_key(), menu.isHas_tab(), menu.getType());
    }

    public void onViewClicked(View v) {
        // Only this image id closes the screen; other views passed in are ignored.
        if (v.getId() == R.id.img_right_add_title) {
            finish();
        }
    }
}

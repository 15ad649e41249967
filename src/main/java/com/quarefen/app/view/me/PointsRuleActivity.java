/*
 * Builds the points rules text from the same mission data as the points screen. onCreate sends one
 * request, and its callback has append write each daily mission and then each one-time mission as
 * a "name  +points" line into a single TextView. Errors only show a toast and leave the text as
 * the layout set it.
 */
package com.quarefen.app.view.me;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.PointsMissionBean;
import com.quarefen.app.model.PointsMissionDetailBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;

import java.util.List;

/**
 * 积分规则: how points are earned, one line per point mission ("签到  +5").
 */
public class PointsRuleActivity extends BaseActivity {

    private TextView tvRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_rule);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView((ImageView) findViewById(R.id.view_title_bar_back_imageview));
        ((TextView) findViewById(R.id.view_title_bar_title_textview)).setText("积分规则");
        // Looked up before the request is sent, since the callback writes to it.
        tvRule = findViewById(R.id.tv_points_rule);
        AppApplication.getInstanceApplication().getApi().getPointsMission().enqueue(new ParsedObjectResponseCallBack<JSONObject>() {
            @Override
            protected void onParsed(JSONObject result) {
                PointsMissionDetailBean bean = result.getObject("data", PointsMissionDetailBean.class);
                if (bean == null) {
                    return;
                }
                StringBuilder rules = new StringBuilder();
                // Daily missions come first, so they head the text.
                append(rules, bean.getDaily_list());
                append(rules, bean.getOnce_list());
                // trim drops the newline after the last line; with no missions the text becomes
                // empty.
                tvRule.setText(rules.toString().trim());
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                ToastUtils.showToast(PointsRuleActivity.this, errorMsg);
            }
        });
    }

    /**
     * Adds one line per mission, each ending in '\n'; a null list adds nothing. Example: name "签到"
     * with point 5 adds "签到  +5\n".
     */
    private static void append(StringBuilder rules, List<PointsMissionBean> missions) {
        if (missions == null) {
            return;
        }
        for (PointsMissionBean mission : missions) {
            rules.append(mission.getName()).append("  +").append(mission.getPoint()).append('\n');
        }
    }
}

/*
 * Shows one prize record. onCreate reads the "id" extra and requests that record's detail. On
 * success, show fills the cover image, the goods name, the win time and, when one exists, the
 * redeem code. The code row starts hidden and only show can reveal it.
 */
package com.quarefen.app.view.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.user.PrizeRecordDetailDataBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;

/**
 * 中奖详情: the prize of a draw record ("id" extra), when it was won and its redeem code.
 */
public class PrizeRecordDetailActivity extends BaseActivity {

    private ImageView ivGoodsCover;
    private TextView tvGoodName;
    private TextView tvTime;
    private View llCode;
    private TextView tvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_record_detail);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView((ImageView) findViewById(R.id.view_title_bar_back_imageview));
        ((TextView) findViewById(R.id.view_title_bar_title_textview)).setText("中奖详情");
        ivGoodsCover = findViewById(R.id.iv_goods_cover);
        tvGoodName = findViewById(R.id.tv_good_name);
        tvTime = findViewById(R.id.tv_exchange_time);
        llCode = findViewById(R.id.ll_code);
        tvCode = findViewById(R.id.tv_code);
        // Hidden by default so a record without a code never shows an empty row.
        llCode.setVisibility(View.GONE);
        // A missing extra gives 0, and that 0 is still sent as the id.
        int id = getIntent().getIntExtra("id", 0);
        AppApplication.getInstanceApplication().getApi().getPrizeRecordDetail(id).enqueue(new ParsedObjectResponseCallBack<JSONObject>() {
            @Override
            protected void onParsed(JSONObject result) {
                PrizeRecordDetailDataBean bean = result.getObject("data", PrizeRecordDetailDataBean.class);
                // With no "data", the response's "message" is shown instead and the views keep
                // their layout defaults.
                if (bean == null) {
                    ToastUtils.showToast(PrizeRecordDetailActivity.this, result.getString("message"));
                    return;
                }
                show(bean);
            }

            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                ToastUtils.showToast(PrizeRecordDetailActivity.this, errorMsg);
            }
        });
    }

    /**
     * Goods image and name are skipped when goods is null; the time line is always set, with
     * create_time formatted by DateUtil.getTimeLongDate.
     */
    private void show(PrizeRecordDetailDataBean bean) {
        if (bean.getGoods() != null) {
            GlideUtils.loadImageView(this, bean.getGoods().getImg(), ivGoodsCover);
            tvGoodName.setText(bean.getGoods().getName());
        }
        tvTime.setText("中奖时间：" + DateUtil.getTimeLongDate(bean.getCreate_time()));
        // A null or empty cdkey_code leaves the code row hidden.
        if (!TextUtils.isEmpty(bean.getCdkey_code())) {
            llCode.setVisibility(View.VISIBLE);
            tvCode.setText(bean.getCdkey_code());
        }
    }
}

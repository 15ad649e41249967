/*
 * Screen that lets the user choose whether market prices are shown in CNY or USD. onCreate
 * inflates the layout and fills the view fields through ButterKnife. initData then restores the
 * stored choice under "market_price_type", where 0 means CNY and any other value means USD. It
 * checks the matching radio button, shows the matching preview image and installs a listener. On
 * each change the listener stores the new value and posts a ChangePriceBean on RxBus. Only the
 * back image's click is handled, and it closes the screen.
 */
package com.quarefen.app.view.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.utils.SharedPreferencesUtil;

public class MeMarketPriceActivity extends BaseActivity {

    /**
     * These fields are package-private because the binding class assigns them directly rather than
     * through setters.
     */
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView tvTitleName;
    ImageView ivSettingTextsize;
    TextView viewTitleBarRightTextview;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup radioGroup;
    ImageView image_review;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_price);
        // Binding must come after setContentView, since the required lookups search the inflated
        // layout and would throw before it exists.
        ButterKnife.bind(this);
        initData();
    }


    public void initData() {
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("显示价格");
        // The default of 0 makes CNY the choice on first launch, when nothing has been stored yet.
        int priceType = SharedPreferencesUtil.getInstance(this).getInt("market_price_type",0);
        if(priceType==0){
            // The buttons are checked before the listener is attached, so restoring the saved
            // state neither writes the preference again nor posts an event.
            rb1.setChecked(true);
            image_review.setImageDrawable(getResources().getDrawable(R.drawable.icon_cny_more_price));
        } else {
            rb2.setChecked(true);
            image_review.setImageDrawable(getResources().getDrawable(R.drawable.icon_usd_more_price));
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            /**
             * <p>Called when the checked radio button has changed. When the
             * selection is cleared, checkedId is {@link View#NO_ID}.</p>
             *
             * @param group     the group in which the checked radio button has changed
             * @param checkedId the unique identifier of the newly checked radio button
             */
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as View.NO_ID when the selection is cleared, falls through
                // and changes nothing.
                switch (checkedId) {
                    case R.id.radio_cny:
                        image_review.setImageDrawable(getResources().getDrawable(R.drawable.icon_cny_more_price));
                        // The value is written before the event is posted, so a subscriber that
                        // reads the preference on receipt sees the new choice.
                        SharedPreferencesUtil.getInstance(MeMarketPriceActivity.this).putInt("market_price_type",0);
                        // The event carries no data, so receivers have to read "market_price_type"
                        // themselves.
                        RxBus.get().post(new ChangePriceBean());
                        break;
                    case R.id.radio_usd:
                        image_review.setImageDrawable(getResources().getDrawable(R.drawable.icon_usd_more_price));
                        SharedPreferencesUtil.getInstance(MeMarketPriceActivity.this).putInt("market_price_type",1);
                        RxBus.get().post(new ChangePriceBean());
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
        }
    }
}

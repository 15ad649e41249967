/*
 * Result screen shown after an exchange. It sets the title, hides the right title text and keeps
 * the record id from the intent. Tapping the detail link opens ExchangeRecordDetailActivity with
 * that id and closes this screen, while the back arrow just closes it.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;

public class ExchangeSuccessActivity extends BaseActivity {
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    TextView tvToDetail;
    private Context context;
    /**
     * Record id passed on to the detail screen; it defaults to 0 when the intent lacks the extra.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_success);
        ButterKnife.bind(this);
        context = this;
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("兑换结果");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void onClick(View view) {
        // This local id is the clicked view's id and hides the field, hence this.id below.
        int id = view.getId();
        if (id == R.id.view_title_bar_back_imageview) {
            finish();
        }else if (id == R.id.tv_to_detail) {
            Intent intent = new Intent(context, ExchangeRecordDetailActivity.class);
            intent.putExtra("id", this.id);
            startActivity(intent);
            // Finishing after starting the detail screen means that going back from the detail
            // skips this result page.
            finish();
        }
    }
}

/*
 * Lets the user edit a profile blurb and hands it back to the caller. ButterKnife must bind the
 * view fields in onCreate before initData reads them. initData prefills the field from the launch
 * intent's "content" extra and subscribes to text changes, which keep the save button's enabled
 * state, its colour and the "n/30" counter in step with the field. Save returns the trimmed text
 * under the same "content" key with result code 503, while back just finishes without setting a
 * result.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.utils.KeyBroadUtil;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 修改个人简介
 */
public class AuthorEditTextActivity extends BaseActivity {
    /**
     * Result code the caller must check for in onActivityResult to read the edited text.
     */
    public static final int mResultCode = 503;
    EditText mEditFeedback;
    TextView mTextNum;
    LinearLayout mActivityFeedBack;

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView tvTitleName;
    ImageView ivSettingTextsize;
    TextView viewTitleBarRightTextview;
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_edit);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        mIntent = getIntent();
        String content = mIntent.getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            mEditFeedback.setText(content);
            // Puts the cursor after the prefilled text, e.g. at 12 for a 12-character intro.
            mEditFeedback.setSelection(content.length());
        }
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("个人简介");
        viewTitleBarRightTextview.setVisibility(View.VISIBLE);
        viewTitleBarRightTextview.setText(getString(R.string.save));

        //监听输入框 变化
        RxTextView.textChanges(mEditFeedback)
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (TextUtils.isEmpty(s)) {
                            viewTitleBarRightTextview.setEnabled(false);
                            viewTitleBarRightTextview.setTextColor(Color.parseColor("#919191"));
                            mTextNum.setText("0/" + 30);
                        } else {
                            viewTitleBarRightTextview.setEnabled(true);
                            viewTitleBarRightTextview.setTextColor(getResources().getColor(R.color.color_theme));
                            // The counter uses the untrimmed length, e.g. "7/30" for seven
                            // characters including spaces.
                            mTextNum.setText(s.length() + "/" + 30);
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
            case R.id.view_title_bar_right_textview:
                putContent();
                break;
        }
    }
    public void putContent() {
        // Trimming happens only here, so input made only of spaces enables save yet returns an
        // empty string.
        String mFeedback = mEditFeedback.getText().toString().trim();
        // The launch intent is reused as the result, so any other extras it carried go back to the
        // caller too, with "content" overwritten.
        mIntent.putExtra("content", mFeedback);
        setResult(mResultCode, mIntent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyBroadUtil.closeKeybord(mEditFeedback,AuthorEditTextActivity.this);
    }
}

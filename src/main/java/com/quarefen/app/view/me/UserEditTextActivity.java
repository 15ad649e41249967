/*
 * Lets the user edit their nickname and returns the trimmed text to the caller with result code
 * 503. initData fills the field from the "content" extra, shows the remaining-changes count from
 * the "count" extra, and installs a 16-character limit. An RxTextView subscription enables the
 * commit button and shows the clear icon only while VerificationUtils.checkNickName accepts the
 * text, and a TextWatcher keeps the "n/16" counter current. The commit click, routed through
 * onClick, calls putContent, which makes no further checks.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.quarefen.app.utils.VerificationUtils;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Edits the user's nickname.
 */

public class UserEditTextActivity extends BaseActivity {
    /**
     * Result code the caller receives together with the new nickname.
     */
    public static final int mResultCode = 503;

    EditText mEditFeedback;
    LinearLayout mActivityFeedBack;
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView tvTitleName;
    ImageView ivSettingTextsize;
    TextView viewTitleBarRightTextview;
    TextView tvTextTip;
    TextView tvChangeTime;

    private Intent mIntent;
    ImageView iv_clear;
    private int textLength = 0;
    /**
     * Remaining nickname changes, only shown on screen; it defaults to 3 when the extra is missing
     * and is not decremented here.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_edit);
        // bind must follow setContentView because the binding searches the window's decor view;
        // initData then relies on the bound fields.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {

        mIntent = getIntent();
        String content = mIntent.getStringExtra("content");
        count = mIntent.getIntExtra("count", 3);


        tvChangeTime.setText("还剩 " + count + "次 " + "昵称修改机会");
        textLength = 16;
        mEditFeedback.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(textLength)
        });
        // Sets the counter before the watcher is attached. A 20-character nickname shows "16/16",
        // and the LengthFilter cuts the text set below to 16 characters.
        tvTextTip.setText((content == null ? 0 : Math.min(content.length(), textLength)) + "/" + textLength);


        if (!TextUtils.isEmpty(content)) {
            mEditFeedback.setText(content);
            // Puts the cursor at the end of the existing nickname.
            mEditFeedback.setSelection(mEditFeedback.getText().length());
        }
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("修改昵称");
        viewTitleBarRightTextview.setVisibility(View.VISIBLE);
        viewTitleBarRightTextview.setText(getString(R.string.commit));
        // textChanges emits the current text at once, so the button and clear-icon states also
        // follow the starting nickname.
        RxTextView.textChanges(mEditFeedback).map(new Func1<CharSequence, String>() {
            @Override
            public String call(CharSequence charSequence) {
                return charSequence.toString();
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                if (!VerificationUtils.checkNickName(s)) {
                    viewTitleBarRightTextview.setEnabled(false);
                    viewTitleBarRightTextview.setTextColor(Color.parseColor("#919191"));
                    iv_clear.setVisibility(View.GONE);
                } else {
                    viewTitleBarRightTextview.setEnabled(true);
                    viewTitleBarRightTextview.setTextColor(getResources().getColor(R.color.color_theme));
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        mEditFeedback.addTextChangedListener(watcher);
    }


    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // Always updated here, since textLength is fixed at 16.
            tvTextTip.setText(s.length() + "/" + textLength);

        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.view_title_bar_right_textview:
                putContent();
                break;
            // Setting empty text passes through the watcher and the Rx subscription, so the
            // counter shows "0/16" and the button state is checked again for an empty string.
            case R.id.iv_clear:
                mEditFeedback.setText("");
                break;
        }
    }


    /**
     * Relies on the button being disabled for text that checkNickName rejects; no checks happen
     * here.
     */
    public void putContent() {
        String content = mEditFeedback.getText().toString().trim();
        mIntent.putExtra("content", content);
        this.setResult(mResultCode, mIntent);
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();
        KeyBroadUtil.closeKeybord(mEditFeedback, this);
    }

}

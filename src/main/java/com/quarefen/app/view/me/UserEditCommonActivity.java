/*
 * Lets the user edit one profile field, picked by the integer "type" extra, and returns the
 * trimmed text to the caller through setResult with a result code for that field. initData picks
 * the layout. A switch then sets the result code, screen title, optional length limit, input type
 * and hint, and for the phone and WeChat types it shows a public-visibility checkbox. Two text
 * listeners then follow the field: an RxTextView subscription enables or greys out the save
 * button, and a TextWatcher updates the "n/limit" counter. Pressing save runs putContent, which
 * checks phone and email input before finishing.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.VerificationUtils;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Edits a single user profile field (title, description, phone, WeChat, ...), chosen by the "type" extra.
 */

public class UserEditCommonActivity extends BaseActivity {


    LinearLayout mActivityFeedBack;

    EditText mEditFeedback;

    /**
     * Result code handed to setResult; set for each type in initData, and left at 0 for a type no
     * case matches.
     */
    private int resultCode ;

    /**
     * The launching intent, kept so putContent can write the result into it; extras it arrived
     * with, such as "type", go back to the caller too.
     */
    private Intent mIntent;
    /**
     * Field selector read from the "type" extra, defaulting to TITLE (1) when the extra is absent.
     */
    private int type;
    /**
     * Maximum character count for the field; 0 means no length filter and no counter updates.
     */
    private int textLength ;

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView tvTitleName;
    ImageView ivSettingTextsize;
    TextView viewTitleBarRightTextview;
    TextView tvTextTip;

    LinearLayout showInfoView;
    CheckBox showInfoCheck;
    TextView tvShowTips;
    /**
     * Visibility choice; read from the intent only for MOBILE and WX, and returned only for those
     * two types.
     */
    private boolean isShow;

    /**
     * Paired constants: each field type N has the result code 1000 + N, e.g. WX 4 maps to 1004, so
     * the caller can tell from the result code which field came back.
     */
    public static final  int TITLE=1;
    public static final  int TITLE_CODE=1001;
    public static final  int DESC =2;
    public static final  int DESC_CODE =1002;
    public static final  int MOBILE=3;
    public static final  int MOBILE_CODE=1003;
    public static final  int WX=4;
    public static final  int WX_CODE=1004;

    public static final  int GONGZHONGHAO=5;
    public static final  int GONGZHONGHAO_CODE=1005;
    public static final  int TWITTER=6;
    public static final  int TWITTER_CODE=1006;
    public static final  int EMAIL=7;
    public static final  int EMAIL_CODE=1007;
    public static final  int WEIBO=8;
    public static final  int WEIBO_CODE=1008;
    public static final  int ZHISHI=9;
    public static final  int ZHISHI_CODE=1009;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Must run before anything touches the bound views, because ButterKnife.bind fills the fields
     * only after setContentView. Both layouts must contain every view the binding requires, or
     * binding fails.
     */
    public void initData() {

        mIntent = getIntent();
        String content = mIntent.getStringExtra("content");
        type =mIntent.getIntExtra("type",1);

        // Types 3 and 4 are MOBILE and WX, the only types with the visibility checkbox.
        if(type ==3 || type ==4) {
            isShow = mIntent.getBooleanExtra("isShow", false);
            Log.d("UserEdit",type+"isShow = "+isShow);
        }

        if(type==DESC) {
            setContentView(R.layout.activity_user_desc_edit);
        }else {
            setContentView(R.layout.activity_user_common_edit);
        }
        ButterKnife.bind(this);
        textLength=0;
        String title= "";
        // A type with no case, such as 10, leaves the title empty, textLength at 0 and resultCode
        // at 0.
        switch (type){

            case TITLE:
                resultCode=TITLE_CODE;
                title="修改Title";
                textLength=8;

                // The hint is set only when there is no existing value; otherwise setText below
                // fills the field.
                if (TextUtils.isEmpty(content))
                    mEditFeedback.setHint("请填写您的职位");
                break;
            case DESC:
                resultCode= DESC_CODE;
                title="修改介绍";
                textLength=30;

                if (TextUtils.isEmpty(content))
                    mEditFeedback.setHint("请填写您的个人介绍");
                break;
            case MOBILE:
                resultCode=MOBILE_CODE;
                title="修改手机号";

                // Phone keypad input; this type sets no length limit, so textLength stays 0.
                mEditFeedback.setInputType(InputType.TYPE_CLASS_PHONE);
                if (TextUtils.isEmpty(content))
                    mEditFeedback.setHint("请输入您的手机号");

                Log.d("UserEdit","isShow = "+isShow);

                showInfoCheck.isChecked();
                showInfoCheck.setChecked(isShow);
                showInfoView.setVisibility(View.VISIBLE);
                tvShowTips.setText("选择公开后，您的手机号码会展示在个人主页");
                break;
            case WX:
                resultCode=WX_CODE;
                title="修改微信号";
                if (TextUtils.isEmpty(content))
                    mEditFeedback.setHint("请填写您的微信号");


                showInfoCheck.setChecked(isShow);
                showInfoView.setVisibility(View.VISIBLE);
                tvShowTips.setText("选择公开后，您的微信会展示在个人主页");
                break;
            case GONGZHONGHAO:
                textLength=30;
                resultCode=GONGZHONGHAO_CODE;
                title="修改公众号";
                if (TextUtils.isEmpty(content))
                    mEditFeedback.setHint("请填写您的公众号");
                break;
            case TWITTER:
                textLength=30;
                resultCode=TWITTER_CODE;
                title="修改Twitter";
                if (TextUtils.isEmpty(content))
                    mEditFeedback.setHint("请填写您的twitter");
                break;
            case EMAIL:
                resultCode=EMAIL_CODE;
                title="修改邮箱";
                mEditFeedback.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                if (TextUtils.isEmpty(content))
                    mEditFeedback.setHint("请填写您的邮箱");
                break;

            case WEIBO:
                resultCode=WEIBO_CODE;
                title="修改微博";
                if (TextUtils.isEmpty(content))
                    mEditFeedback.setHint("请填写您的微博");
                break;

            case ZHISHI:
                resultCode=ZHISHI_CODE;
                title="修改知识星球";
                if (TextUtils.isEmpty(content))
                    mEditFeedback.setHint("请填写您的知识星球");
                break;
        }

        // Only TITLE (8), DESC, GONGZHONGHAO and TWITTER (30 each) set a limit.
        if(textLength!=0) {
            mEditFeedback.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(textLength)
            });

            // Sets the starting counter here because the watcher is attached only at the end of
            // initData and so misses the setText below. The count is capped at the limit, matching
            // the LengthFilter, which also cuts text passed to setText: a 10-character title gives
            // "8/8", and the field shows its first 8 characters.
            tvTextTip.setText((content == null ? 0 : Math.min(content.length(), textLength))+"/"+textLength);

        }
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText(title);

        // Runs after the filter is installed, so content longer than the limit is cut to it.
        if (!TextUtils.isEmpty(content)) {
            mEditFeedback.setText(content);
        }

        // Registered after setChecked(isShow) above, so the starting state never reaches this
        // listener.
        showInfoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // only a change made by the user's tap counts, not setChecked() from code
                if(buttonView.isPressed()){
                    isShow = isChecked;
                }
                Log.d("UserEdit","onCheckedChanged = "+isShow);

            }
        });
        viewTitleBarRightTextview.setVisibility(View.VISIBLE);
        viewTitleBarRightTextview.setText("保存");

        // RxTextView.textChanges emits the current text when subscribed, so the save button's
        // state is computed from the starting content as well as from each edit. For every field
        // type, the button is enabled only while VerificationUtils.checkNickName accepts the text.
        RxTextView.textChanges(mEditFeedback).map(new Func1<CharSequence, String>() {
            @Override
            public String call(CharSequence charSequence) {
                return charSequence.toString();
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                if(!VerificationUtils.checkNickName(s)) {
                    viewTitleBarRightTextview.setEnabled(false);
                    viewTitleBarRightTextview.setTextColor(Color.parseColor("#919191"));
                }else {
                    viewTitleBarRightTextview.setEnabled(true);
                    viewTitleBarRightTextview.setTextColor(getResources().getColor(R.color.color_theme));
                }
            }
        });
        // Added last so the earlier setText does not pass through it; from here on every edit,
        // including a cut made by the filter, refreshes the counter.
        mEditFeedback.addTextChangedListener(watcher);
    }


    /**
     * Only afterTextChanged does any work; the other two callbacks just log the text.
     */
    TextWatcher watcher=new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged",s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged",s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged",s.toString());
            // Skipped for types without a limit, whose tvTextTip keeps the text the layout gives
            // it.
            if(textLength!=0)
            tvTextTip.setText(s.length()+"/"+textLength);

        }
    };

    /**
     * Reached through the click listeners set up in UserEditCommonActivity_ViewBinding for the
     * back arrow and the save text; back finishes without setting a result.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.view_title_bar_right_textview:
                putContent();
                break;
        }
    }



    /**
     * Checks the input, then returns the trimmed text. A rejected phone number or email shows a
     * toast and returns without finishing, so the user stays on the screen.
     */
    public void putContent() {

        String content = mEditFeedback.getText().toString().trim();
        // A phone number must be exactly 11 digits: a 1, then 3, 5 or 8, then nine more digits.
        // "13812345678" passes; "12812345678" and any 10-digit number are rejected.
        if(type==MOBILE && !content.matches("[1][358]\\d{9}")){
                ToastUtils.showToast(this,"手机号不合法");
                return;
            }else {
                String regex="[1][358]\\d{9}";
                if(type==EMAIL){

                    regex="^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
                    if(TextUtils.isEmpty(regex)) {
                        return;
                    }
                    if(!content.matches(regex)) {
                        ToastUtils.showToast(this, "邮箱不合法");
                        return ;
                    }
                }

        }
        mIntent.putExtra("content", content);

        // isShow changes only when the user taps the checkbox, so it equals the incoming value
        // unless the user toggled it.
        if(type==MOBILE || type==WX) {
            mIntent.putExtra("isShow", isShow);
        }

        // The caller tells which field was edited from this code, e.g. 1003 for a phone number.
        setResult(resultCode, mIntent);
        finish();
    }



    /**
     * Asks KeyBroadUtil to close the soft keyboard for the edit field whenever the screen leaves
     * the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        KeyBroadUtil.closeKeybord(mEditFeedback, this);
    }


}

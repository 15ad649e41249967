/*
 * Lets the user write a reply to a live item or an article and post it. init reads the target ids
 * and reply details from the launching Intent, sets up the title bar, focuses the input and keeps
 * a character counter current. Tapping the right title-bar text checks the network and calls
 * addComment, which trims and validates the text and then picks addQuickComment or
 * addArticleComment by type. Both senders disable the post button while the request runs. On
 * success they close the keyboard, post RxBus events and finish the activity.
 */
package com.quarefen.app.view.quick;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.SendCommentResultBean;
import com.quarefen.app.model.event.SendCommentEvent;
import com.quarefen.app.model.user.QuickCommentMsgBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;

import ezy.ui.view.BadgeButton;

public class AddCommentActivity extends NewBaseActivity {

    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_left_textview)
    TextView viewTitleBarLeftTextview;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.tv_tag_follow)
    TextView tvTagFollow;
    @BindView(R.id.tv_title_name_top)
    TextView tvTitleNameTop;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_setting_textsize)
    ImageView ivSettingTextsize;
    @BindView(R.id.view_title_bar_right_textview)
    TextView viewTitleBarRightTextview;
    @BindView(R.id.view_title_bar_right_textview_dot)
    BadgeButton viewTitleBarRightTextviewDot;
    @BindView(R.id.lin_feed_back)
    LinearLayout linFeedBack;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.activity_feed_back)
    LinearLayout activityFeedBack;
    @BindView(R.id.tv_counter)
    TextView chCounterText;
    @BindView(R.id.ll_reply_info)
    LinearLayout ll_reply_info;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;

    /**
     * Values of the "TYPE" extra: type picks which id field is read and which API call addComment
     * makes.
     */
    private static int TYPE_QUICK = 1;

    private static int TYPE_ARTICEL = 2;

    /**
     * Comes from the "TYPE" extra and defaults to TYPE_QUICK when absent. Any value other than 1
     * or 2 leaves both ids at 0 and makes addComment return without sending.
     */
    private int type;

    private int live_id;
    private int article_id;
    private int parent_id;
    private int to_user_id;
    private String nick_name;
    /**
     * Filled by addComment with the trimmed input just before a send, then passed to the API call.
     */
    private String content;
    private int isShow;
    /**
     * Passed unchanged into the SendCommentEvent so subscribers can tell which screen opened this
     * reply.
     */
    private String from_tag;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        // The back arrow is hidden and the left text takes its place; its click listener below
        // only finishes the activity.
        viewTitleBarBackImageview.setVisibility(View.GONE);

        viewTitleBarLeftTextview.setText("取消");
        viewTitleBarLeftTextview.setVisibility(View.VISIBLE);

        viewTitleBarTitleTextview.setText("回复");
        viewTitleBarTitleTextview.setVisibility(View.VISIBLE);

        viewTitleBarRightTextview.setText("发布");
        viewTitleBarRightTextview.setTextColor(getResources().getColor(R.color.color_theme));
        viewTitleBarRightTextview.setVisibility(View.VISIBLE);

        Intent intent = getIntent();

        type = intent.getIntExtra("TYPE", 1);

        // Only the id for the chosen type is read; the other stays 0, since this type never sends
        // it.
        if (type == TYPE_QUICK){
            live_id = intent.getIntExtra("LIVE_ID",0);
        }else if(type == TYPE_ARTICEL){
            article_id = intent.getIntExtra("ARTICLE_ID",0);
        }

        // Missing ids default to 0 and are sent to the API as they are.
        parent_id = intent.getIntExtra("PARENT_ID",0);
        to_user_id = intent.getIntExtra("TO_USER_ID",0);
        nick_name = intent.getStringExtra("NICK_NAME");
        isShow = intent.getIntExtra("IS_SHOW",1);
        from_tag = intent.getStringExtra("TAG");

        // The reply header is shown only when a nickname was given. An empty or missing name hides
        // it and shows the general comment hint instead.
        if (TextUtils.isEmpty(nick_name)){
            ll_reply_info.setVisibility(View.GONE);
            editComment.setHint("优秀评论积分+1，恶意评论积分-10。");
        }else {
            tv_nickname.setText(nick_name);
            ll_reply_info.setVisibility(View.VISIBLE);
            editComment.setHint("我来说两句...");
        }
        viewTitleBarRightTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check runs before addComment, so an offline tap only shows a toast
                // and leaves the button and the text untouched.
                if (NetUtil.isNetworkAvailable(AddCommentActivity.this)){
                    addComment();
                }else{
                    ToastUtils.showToast(AddCommentActivity.this,"网络错误");
                }
            }
        });

        viewTitleBarLeftTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Focus and the soft keyboard are requested from a task posted 100 ms later, not at once,
        // so the EditText is attached and laid out when the keyboard opens.
        editComment.postDelayed(new Runnable() {
            @Override
            public void run() {
                editComment.setFocusable(true);
                editComment.setFocusableInTouchMode(true);
                editComment.requestFocus();
                //打开软键盘
                KeyBroadUtil.openKeybord(editComment,AddCommentActivity.this);
            }
        }, 100);


        editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the raw, untrimmed text, so "ab " shows 3/140 while addComment
                // would send "ab". The 140 is only part of the label; nothing in this class limits
                // the length.
                String text = editComment.getText().toString();
                chCounterText.setText(String.valueOf(text.length())+"/140");
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void addComment() {
        // Because of the trim, input made only of spaces counts as empty and is rejected with a
        // toast before any request.
        content = editComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)){
            ToastUtils.showToast(AddCommentActivity.this,"评论内容不能为空");
            return;
        }

        if (type == TYPE_QUICK){
            addQuickComment();
        }else if (type == TYPE_ARTICEL){
            addArticleComment();
        }
    }

    private void addQuickComment() {
        // The post button stays disabled for the whole request so repeated taps can't send
        // duplicates. It is re-enabled only on an error or a non-zero status; on success the
        // activity finishes instead.
        viewTitleBarRightTextview.setEnabled(false);
        AppApplication.getAppApplication().getApi().addLiveComment(live_id, parent_id, to_user_id, content).enqueue(new ParsedObjectResponseCallBack<SendCommentResultBean>() {
            @Override
            protected void onError(Throwable throwable, String error_msg) {
                viewTitleBarRightTextview.setEnabled(true);
                ToastUtils.showToast(AddCommentActivity.this, error_msg);
            }

            @Override
            protected void onParsed(SendCommentResultBean model) {
                // A status code of 0 means success; any other code shows the server's message and
                // lets the user try again.
                if (model.getStatus_code() == 0){
                    KeyBroadUtil.closeKeybord(editComment, getApplicationContext());
                    ToastUtils.showToast(AddCommentActivity.this,"评论成功");
                    QuickCommentMsgBean quickCommentMsgBean = new QuickCommentMsgBean();
                    // An empty QuickCommentMsgBean is posted on every success as a plain signal. A
                    // SendCommentEvent goes out only when the result's change value is above 0.
                    RxBus.get().post(quickCommentMsgBean);

                    if (model.getData().getChange() > 0) {
                        RxBus.get().post(new SendCommentEvent(from_tag, model.getData()));
                    }

                    finish();
                }else {
                    viewTitleBarRightTextview.setEnabled(true);
                    ToastUtils.showToast(AddCommentActivity.this, model.getMessage());
                }
            }
        });
    }

    private void addArticleComment() {
        // Same flow as addQuickComment, except that it calls addArticleComment with article_id in
        // place of live_id.
        viewTitleBarRightTextview.setEnabled(false);
        AppApplication.getAppApplication().getApi().addArticleComment(article_id, parent_id, to_user_id, content).enqueue(new ParsedObjectResponseCallBack<SendCommentResultBean>() {
            @Override
            protected void onError(Throwable throwable, String error_msg) {
                viewTitleBarRightTextview.setEnabled(true);
                ToastUtils.showToast(AddCommentActivity.this, error_msg);
            }

            @Override
            protected void onParsed(SendCommentResultBean model) {
                if (model.getStatus_code() == 0){
                    KeyBroadUtil.closeKeybord(editComment, getApplicationContext());
                    ToastUtils.showToast(AddCommentActivity.this,"评论成功");
                    QuickCommentMsgBean quickCommentMsgBean = new QuickCommentMsgBean();
                    RxBus.get().post(quickCommentMsgBean);

                    if (model.getData().getChange() > 0) {
                        RxBus.get().post(new SendCommentEvent(from_tag, model.getData()));
                    }

                    finish();
                }else {
                    viewTitleBarRightTextview.setEnabled(true);
                    ToastUtils.showToast(AddCommentActivity.this, model.getMessage());
                }
            }
        });
    }


    @Override
    public void onPause() {
        // Hiding the keyboard on pause keeps it from staying open after this screen is left or
        // finished.
        super.onPause();
        //隐藏软件盘
        hideKeyboard(getWindow().getDecorView());
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_comment;
    }

    /**
     * Hides the keyboard through the given view's window token; the decor view passed from onPause
     * covers whichever child holds focus. If the input service is unavailable, nothing happens.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}

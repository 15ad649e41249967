/*
 * Runs a four-step account-cancellation flow on one screen. The field actionType records the
 * current step, and checkUI redraws the screen for it: it shows one panel, sets the single action
 * button's text and decides whether the button is enabled. The action button's click handler moves
 * the flow forward. The back arrow moves it back. Step three sends the trimmed reason to the
 * cancellation API and routes each outcome through the main-thread handler. On success the handler
 * posts a LogoutEvent and shows step four, whose button finishes every activity in the
 * application's activity list.
 */
package com.quarefen.app.view.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarefen.app.R;
import com.quarefen.app.model.CommomResultBean;
import com.quarefen.app.model.event.LogoutEvent;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.NightModeConfig;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.LoadingButton;

import rx.functions.Action1;
import rx.functions.Func1;

public class CancellationAccountActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.view_title_bar_back_imageview)
    ImageView backImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView titleTextview;
    @BindView(R.id.rl_action_1)
    RelativeLayout rl_action_1;
    @BindView(R.id.iv_user_head)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_account_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account_uid)
    CustomDigitalTextview tvUid;
    @BindView(R.id.ll_action_2)
    LinearLayout ll_action_2;
    @BindView(R.id.ll_action_3)
    LinearLayout ll_action_3;
    @BindView(R.id.ll_action_4)
    LinearLayout ll_action_4;
    @BindView(R.id.ll_terms)
    LinearLayout ll_terms;

    @BindView(R.id.btn_action)
    LoadingButton btnAction;
    @BindView(R.id.btn_agree)
    CheckBox btnAgree;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    @BindView(R.id.rl_input)
    RelativeLayout rl_input;
    @BindView(R.id.ed_reason)
    EditText edReason;
    /**
     * Trimmed reason read from edReason when the step-three button is clicked; submit sends this
     * value, so it must be set before submit runs.
     */
    private String cancelReaseon;

    /**
     * Current step, always one of STEP_ONE to STEP_FOUR. Each change is followed by checkUI,
     * because checkUI is what makes the screen match the new step.
     */
    private int actionType = STEP_ONE;
    /**
     * Mirrors the agreement checkbox through the checkedChanges subscription. Step two will only
     * advance when this is true.
     */
    private boolean isCheck = false;
    public static final int STEP_ONE = 1;
    public static final int STEP_TWO = 2;
    public static final int STEP_THREE = 3;
    public static final int STEP_FOUR = 4;

    public ImmersionBar mImmersionBar;
    /**
     * The activity itself, set in onCreate before initView runs; the handler and onClick use it
     * for toasts, intents and the keyboard.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar = ImmersionBar.with(this);
        NightModeConfig.getInstance().getNightMode(getApplicationContext());
        mImmersionBar
                .statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        // The layout must be inflated before ButterKnife.bind, otherwise the id lookups that fill
        // the @BindView fields find nothing.
        setContentView(R.layout.activity_cancellation_account);
        ButterKnife.bind(this);
        titleTextview.setText(R.string.cancellation_text);
        context = this;
        // initView and setListener both use the bound views, so they run after bind; initView also
        // draws step one, since actionType starts at STEP_ONE.
        initView();
        setListener();
        // Registering here lets handler message 1 finish this activity along with all the others
        // in the list.
        AppApplication.getAppApplication().mActivityList.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the entry on destroy keeps the shared list from holding a finished activity.
        AppApplication.getAppApplication().mActivityList.remove(this);
    }

    private void initView() {
        checkUI();
        // One button drives every step. Step one always advances to two. Step two advances only
        // when the agreement is ticked, otherwise it shows a toast. Step three submits only a
        // non-blank trimmed reason. Step four schedules message 1 after 500 ms, which closes every
        // registered activity.
        RxView.clicks(btnAction).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                switch (actionType){
                    case STEP_ONE:
                        //第一步
                        actionType = STEP_TWO;
                        checkUI();
                        break;
                    case STEP_TWO:
                        if (isCheck){
                            actionType = STEP_THREE;
                            checkUI();
                        }else{
                            ToastUtils.showToast(CancellationAccountActivity.this,"请勾选同意《账号注销协议》");
                        }
                        break;
                    case STEP_THREE:
                        cancelReaseon = edReason.getText().toString().trim();
                        if (!TextUtils.isEmpty(cancelReaseon)){
                            submit();
                        }else{
                            ToastUtils.showToast(CancellationAccountActivity.this,"请填写关闭账号的理由");
                        }
                        break;
                    case STEP_FOUR:
                        handler.sendEmptyMessageDelayed(1,500);
                        break;
                }
            }
        });
        // Puts the checkbox into the isCheck state before the subscription below starts listening,
        // so the two begin in agreement.
        btnAgree.setChecked(isCheck);
        RxCompoundButton.checkedChanges(btnAgree).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                isCheck = aBoolean;
                // Only step two's button depends on the checkbox. Ticking the box
                // in another step leaves the button as it is.
                if (actionType == STEP_TWO) {
                    RxView.enabled(btnAction).call(isCheck);
                }
            }
        });

        // RxBinding emits the current text on subscription and on each change; the map turns each
        // value into true when the text is empty.
        RxTextView.textChanges(edReason).map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
               return  TextUtils.isEmpty(charSequence.toString());
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // Only step three's button follows the reason text. Text of only
                // spaces still enables it. The click handler trims the text and refuses an empty
                // reason.
                if (actionType == STEP_THREE) {
                    RxView.enabled(btnAction).call(!aBoolean);
                }
            }
        });
    }

    /**
     * Shows exactly one of the four step panels, shows the terms row only in step two, and sets
     * the action button's label and enabled state for actionType. Going back to an earlier step
     * reuses the same cases, so typed text and the tick state survive.
     */
    private void checkUI(){
        switch (actionType){
            case STEP_ONE:
                rl_action_1.setVisibility(View.VISIBLE);
                ll_action_2.setVisibility(View.GONE);
                ll_action_3.setVisibility(View.GONE);
                ll_action_4.setVisibility(View.GONE);
                ll_terms.setVisibility(View.GONE);
                btnAction.setText("确认，并继续注销");
                RxView.enabled(btnAction).call(true);
                // The user-info chain is dereferenced three times without checks, so a logged-in
                // user with a user object is a precondition for opening this screen.
                GlideUtils.avatarImage(this, UserUtils.getQuareFenUserInfo(this).getUser().getAvatar(), ivAvatar);
                tvNickname.setText(UserUtils.getQuareFenUserInfo(this).getUser().getNickname());
                tvUid.setText("UID:" + UserUtils.getQuareFenUserInfo(this).getUser().getUser_id());
                break;
            case STEP_TWO:
                rl_action_1.setVisibility(View.GONE);
                ll_action_2.setVisibility(View.VISIBLE);
                ll_action_3.setVisibility(View.GONE);
                ll_action_4.setVisibility(View.GONE);
                ll_terms.setVisibility(View.VISIBLE);
                btnAction.setText("下一步");
                // Re-applying isCheck here means that on returning to step two the button again
                // reflects the current tick, whatever step three or one had set.
                RxView.enabled(btnAction).call(isCheck);
                break;
            case STEP_THREE:
                rl_action_1.setVisibility(View.GONE);
                ll_action_2.setVisibility(View.GONE);
                ll_action_3.setVisibility(View.VISIBLE);
                ll_action_4.setVisibility(View.GONE);
                ll_terms.setVisibility(View.GONE);
                btnAction.setText("下一步");
                // The button follows the reason text currently shown, as the text watcher does.
                // On first entry it therefore starts disabled until typing enables it.
                RxView.enabled(btnAction).call(!TextUtils.isEmpty(edReason.getText().toString()));
                break;
            case STEP_FOUR:
                rl_action_1.setVisibility(View.GONE);
                ll_action_2.setVisibility(View.GONE);
                ll_action_3.setVisibility(View.GONE);
                ll_action_4.setVisibility(View.VISIBLE);
                ll_terms.setVisibility(View.GONE);
                btnAction.setText("我知道了，返回首页");
                RxView.enabled(btnAction).call(true);
                // Hiding the back arrow in step four leaves the action button as the only way out;
                // onClick has no step-four back case.
                backImageview.setVisibility(View.GONE);
                // Step four follows a submit from step three, where the soft keyboard may still be
                // open over the reason field.
                KeyBroadUtil.closeKeybord(edReason,context);
                break;
        }
    }

    /**
     * The action button and the checkbox are handled through Rx subscriptions in initView. Only
     * these three views go through onClick.
     */
    private void setListener() {
        backImageview.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        rl_input.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.view_title_bar_back_imageview:
                // Back walks one step backwards instead of leaving the screen. Only step one
                // finishes the activity; step four cannot reach here because the arrow is hidden.
                switch (actionType){
                    case STEP_ONE:
                        finish();
                        break;
                    case STEP_TWO:
                        actionType = STEP_ONE;
                        checkUI();
                        break;
                    case STEP_THREE:
                        actionType = STEP_TWO;
                        checkUI();
                        break;
                }
                break;
            case R.id.tv_agreement:
                intent = new Intent(context, ArticleDetitalActivity.class);
                // The agreement page URL is the application's H5 base URL with policy_cancel.html
                // appended; the page opens in ArticleDetitalActivity.
                intent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() + "policy_cancel.html");
                intent.putExtra("type", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.rl_input:
                BaseUtils.setEditTextShowSoftKeyboard(CancellationAccountActivity.this,edReason);
                break;
        }
    }

    /**
     * Sends the app version name, the reason, the device's unique id and the constant "1" to
     * cancellationAccount. Every outcome is posted to handler, so the screen update and toasts
     * happen on the handler's thread rather than in the callback.
     */
    private void submit() {
        String version = BaseUtils.getAppVersionName(this);
        String device = DeviceUtils.getUniqueId(this);
        AppApplication.getInstanceApplication().getApi().cancellationAccount(version,cancelReaseon,device,"1")
                .enqueue(new ParsedObjectResponseCallBack<CommomResultBean>() {
                    @Override
                    protected void onParsed(CommomResultBean commomResultBean) {
                        // Success requires both status_code 0 and a true data flag. A zero status
                        // with data false, or any other status, sends message 2 with the server's
                        // message as the toast text.
                        if (commomResultBean.getStatus_code() == 0){
                           if (commomResultBean.isData()){
                               Message message = new Message();
                               message.what  = 3;
                               handler.sendMessage(message);
                           }else{
                               Message message = new Message();
                               message.what  = 2;
                               message.obj = commomResultBean.getMessage();
                               handler.sendMessage(message);
                           }
                        }else{
                            Message message = new Message();
                            message.what  = 2;
                            message.obj = commomResultBean.getMessage();
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    protected void onError(Throwable error, String msg) {
                        // Network or parse failures also go through message 2, using the
                        // callback's msg string as the toast text.
                        Message message = new Message();
                        message.what  = 2;
                        message.obj = msg;
                        handler.sendMessage(message);
                    }
                });
    }

    // 1: close all activities, 2: show error message, 3: cancellation done
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler is created with no Looper argument during field initialisation on the
            // main thread, so these cases run on the main thread.
            switch (msg.what) {
                case 1:
                    // finish() does not call onDestroy synchronously, so the removals in onDestroy
                    // happen later and do not change the list while this loop runs.
                    for (Activity activity: AppApplication.getAppApplication().mActivityList){
                        activity.finish();
                    }
                    break;
                case 2:
                    ToastUtils.showToast(context,(String)msg.obj);
                    break;
                case 3:
                    // The LogoutEvent is posted to whatever RxBus subscribers exist before the
                    // screen switches to the final step.
                    RxBus.get().post(new LogoutEvent());
                    actionType = STEP_FOUR;
                    checkUI();
                    break;
            }
        }
    };


}

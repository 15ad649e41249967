/*
 * Shows one of three outcomes of linking a WeChat account with a phone number, then carries out
 * the matching action when confirm or cancel is tapped. init reads the intent extras, adds the
 * activity to the application-wide mActivityList and calls initView to set the texts for the
 * current actionType. In merge mode confirm calls wechatBindMobileLogin. A result code of 1 closes
 * every activity in mActivityList and opens PhoneActionActivity, while a rejection switches this
 * screen to ACTION_WX_PHONE in place.
 */
package com.quarefen.app.view.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.user.WxUserBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.LoadingButton;

public class MergeAccountActivity extends NewBaseActivity {


    /**
     * Screen modes that callers pass as the "actionType" extra; a missing extra falls back to
     * ACTION_MERGE.
     */
    public static final int ACTION_MERGE = 1;
    public static final int ACTION_WX_PHONE = 2;
    public static final int ACTION_PHONE_WX = 3;

    @BindView(R.id.tv_merge_title)
    TextView tvMergeTitle;
    @BindView(R.id.tv_merge_decs)
    TextView tvMergeDecs;
    @BindView(R.id.btn_ok)
    LoadingButton btnOk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private PointActionBean pointActionBean;
    private boolean isCurrentPage = false;

    /**
     * Filled from the launching intent in init; mergeAccount sends code, phoneNum, area_code and
     * weChatKey to the server, and an absent extra stays null.
     */
    private String code;
    private String phoneNum;
    private String weChatKey;
    private String area_code;
    private String skip_from_tag;
    /**
     * Chooses the texts in initView and the confirm action in onViewClicked; mergeAccount changes
     * it to ACTION_WX_PHONE after a rejected merge.
     */
    private int actionType;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_merge_account;
    }


    @Override
    public void init() {

        // Binding has to come before initView, which writes to the bound views and would find them
        // null otherwise.
        ButterKnife.bind(this);
        RxBus.get().register(this);

        code = getIntent().getStringExtra("code");
        phoneNum = getIntent().getStringExtra("phone");
        area_code = getIntent().getStringExtra("area_code");
        weChatKey = getIntent().getStringExtra("weChatKey");
        actionType = getIntent().getIntExtra("actionType", ACTION_MERGE);
        // Registering here lets any loop over the shared list close this screen too; onDestroy
        // undoes it.
        AppApplication.getAppApplication().mActivityList.add(this);
        initView();
    }

    /**
     * Runs from init and again from the merge callback after actionType changes; an unknown
     * actionType leaves the layout's own texts untouched.
     */
    private void initView() {
        switch (actionType) {
            case ACTION_MERGE:
                tvMergeTitle.setText("合并信息");
                tvMergeDecs.setText("根据相关政策法规，现需将微信账号与注册手机号信息合并，个人设置将会以手机账号为主");
                btnOk.setText("确认合并重新登录");
                // Cancel is shown only in merge mode; in both failure modes confirm is the only
                // way out, since back presses are ignored.
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case ACTION_WX_PHONE:
                tvMergeTitle.setText("绑定失败");
                tvMergeDecs.setText("若要绑定当前微信号，请先去“个人中心”解除已绑定微信号");
                btnOk.setText("返回手机号登录");
                tvCancel.setVisibility(View.GONE);
                break;
            case ACTION_PHONE_WX:
                tvMergeTitle.setText("绑定失败");
                tvMergeDecs.setText("该微信账号已绑定手机，请绑定其他微信号");
                btnOk.setText("返回个人中心");
                tvCancel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.btn_ok, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                switch (actionType) {
                    case ACTION_MERGE:
                        mergeAccount();
                        break;
                    case ACTION_WX_PHONE:
                        // Closes every registered activity, this one included, then opens
                        // PhoneActionActivity for phone login.
                        for (Activity activity : AppApplication.getAppApplication().mActivityList) {
                            activity.finish();
                        }
                        startActivity(new Intent(MergeAccountActivity.this, PhoneActionActivity.class));
                        break;
                    case ACTION_PHONE_WX:
                        // Closes the registered activities without starting a new screen.
                        for (Activity activity : AppApplication.getAppApplication().mActivityList) {
                            activity.finish();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_cancel:
                for (Activity activity : AppApplication.getAppApplication().mActivityList) {
                    activity.finish();
                }
                break;
            default:
                break;
        }
    }

    private void mergeAccount() {
        // The answer is judged on two levels: status_code 0 means the request was handled, and
        // then code picks the outcome.
        AppApplication.getInstanceApplication().getApi().wechatBindMobileLogin(area_code, phoneNum, code, weChatKey).enqueue(new ParsedObjectResponseCallBack<WxUserBean>() {

            @Override
            protected void onError(Throwable e, String errorMsg) {
                // The screen stays in merge mode, so the user can tap confirm to retry.
                ToastUtils.showToast(getApplicationContext(), errorMsg);
            }

            @Override
            protected void onParsed(WxUserBean result) {
                if (result.getStatus_code() == 0) {
                    // This local shadows the code field that held the intent extra.
                    int code = result.getCode();
                    switch (code) {
                        case 1:
                            ToastUtils.showToast(getApplicationContext(), result.getMessage());

                            for (Activity activity : AppApplication.getAppApplication().mActivityList) {
                                activity.finish();
                            }

                            Intent intent = new Intent(getApplicationContext(), PhoneActionActivity.class);
                            startActivity(intent);
                            break;
                        // A code of 0 changes nothing and shows no message.
                        case 0:
                            break;
                        default:
                            // Any other code, for example 2, shows the server message and redraws
                            // as ACTION_WX_PHONE, so confirm now leads back to phone login.
                            ToastUtils.showToast(getApplicationContext(), result.getMessage());

                            actionType = ACTION_WX_PHONE;
                            initView();
                            break;
                    }
                } else {
                    // A nonzero status_code is handled like an unrecognised code.
                    ToastUtils.showToast(getApplicationContext(), result.getMessage());

                    actionType = ACTION_WX_PHONE;
                    initView();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    protected void onDestroy() {
        // Removal keeps later finish-all loops from reaching an activity that is already
        // destroyed.
        AppApplication.getAppApplication().mActivityList.remove(this);
        super.onDestroy();
    }
}

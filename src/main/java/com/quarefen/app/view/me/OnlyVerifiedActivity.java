/*
 * Shows the user's real-name verification state and lets them start a personal, company or project
 * verification. When the screen is created it fetches the stored certification record, and
 * showVerifiedData picks between the selection panel and the result panel from the returned status
 * and level, which it also keeps in fields. Picking card type "1" runs an in-app face check
 * through ZIMFacade after a server init call, then submits the certify ID through submitVerifyInfo
 * and hands off to a tips screen. Other card types and the company and project rows open separate
 * screens, and a successful result from them switches this screen to the pending-review state
 * without fetching again.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.CardTypeBean;
import com.quarefen.app.model.user.RealAuthVerifyTokenBean;
import com.quarefen.app.model.user.VerifyResultBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class OnlyVerifiedActivity extends BaseActivity {
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView iv_back;
    @BindView(R.id.view_title_bar_title_textview)
    TextView tv_title_name;
    /**
     * Set to this activity in initView and used as the Context for intents and toasts, including
     * from network callbacks.
     */
    private Context context;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_project)
    LinearLayout llProject;

    @BindView(R.id.iv_status1)
    ImageView ivStatus1;
    @BindView(R.id.iv_status2)
    ImageView ivStatus2;
    @BindView(R.id.ll_un_verified)
    LinearLayout ll_verified;
    @BindView(R.id.view_verified_status)
    LinearLayout ll_result;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_timer_remind)
    TextView tv_timer_remind;
    @BindView(R.id.tv_action_btn)
    TextView tv_action_btn;
    @BindView(R.id.tv_back_btn)
    TextView tv_back_btn;

    /**
     * Overwritten by the server reply and by results from child screens; any value other than 2, 3
     * or 7 leaves the status text unchanged in every switch below.
     */
    private int level;//2=企业,3=个人,7=项目
    /**
     * Stays 0 until the server reply arrives, so a tap on the action button before then does
     * nothing; only 3 makes that button act.
     */
    private int certificate_status;//0=未认证，1=审核中，2/4=通过，3=不通过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_only_verified);
        ButterKnife.bind(this);
        // Transparent status bar with light icons, and fitsSystemWindows(false) lets the layout
        // draw under the status bar instead of being inset.
        mImmersionBar.statusBarColor(R.color.color_transparent).statusBarDarkFont(false).fitsSystemWindows(false).init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        // Added to the application's shared activity list; onDestroy removes it again, and without
        // that removal the list would keep a reference to the destroyed activity.
        AppApplication.getAppApplication().mActivityList.add(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppApplication.getAppApplication().mActivityList.remove(this);
    }

    private void initView() {
        context = this;
        setImageView(iv_back);
        tv_title_name.setText("实名认证");

        // The call is asynchronous, so the layout keeps its XML defaults until the reply. On an
        // error the message is shown and the screen closes.
        getVerifiedResult();
    }


    /**
     * One handler for all five clickable views, wired by the generated binding. Company and
     * project both open CompanyVerifiedActivity, with level 2 or 7, under request code 102;
     * onActivityResult treats 101 and 102 the same way.
     */
    @OnClick({R.id.ll_personal, R.id.ll_company, R.id.ll_project, R.id.tv_action_btn, R.id.tv_back_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_personal:
                KeyBroadUtil.hideKeyboard(getWindow().getDecorView());
                showDialogCardType();
                break;
            case R.id.ll_company:
                intent = new Intent(context, CompanyVerifiedActivity.class);
                intent.putExtra("level", 2);
                startActivityForResult(intent, 102);
                break;
            case R.id.ll_project:
                intent = new Intent(context, CompanyVerifiedActivity.class);
                intent.putExtra("level", 7);
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_action_btn:
                // The action button acts only after a rejection (status 3). verifeid returns the
                // screen to the selection panel so the user can choose a verification type again;
                // in any other state the tap is ignored.
                if (certificate_status == 3) verifeid();
                break;
            case R.id.tv_back_btn:
                finish();
                break;
        }
    }

    /**
     * Resets the progress icons to step one (first selected, second blank), shows the selection
     * panel and hides the result panel. certificate_status is not changed here.
     */
    private void verifeid() {
        ivStatus1.setImageResource(R.drawable.icon_verified_select);
        ivStatus2.setImageResource(R.drawable.icon_verified_null);
        ll_verified.setVisibility(View.VISIBLE);
        ll_result.setVisibility(View.GONE);
    }

    //身份证件类型
    private void showDialogCardType() {
        // The picker comes from BaseUtils; only the pick handler is attached here.
        final SinglePicker<CardTypeBean> picker = BaseUtils.onSinglePickerCardType(this);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CardTypeBean>() {
            @Override
            public void onItemPicked(int index, CardTypeBean data) {
                String code = data.getCard_type();
                String cardName = data.getCard_type_name();

                // Card type "1" goes through the in-app face check. Every other code opens
                // PersonalVerifiedActivity with that code as the "cardType" extra under request
                // code 101, whose result onActivityResult handles.
                if ("1".equals(code)) {
                    authVerify();
                } else if ("4".equals(code)) {
                    Intent intent = new Intent(context, PersonalVerifiedActivity.class);
                    intent.putExtra("cardType", code);
                    startActivityForResult(intent, 101);
                } else {
                    Intent intent = new Intent(context, PersonalVerifiedActivity.class);
                    intent.putExtra("cardType", code);
                    startActivityForResult(intent, 101);
                }

            }
        });
    }

    /**
     * Two-stage flow: the device meta info from ZIMFacade is sent to realAuthVerifyInit, and a
     * status_code of 0 in the reply supplies the certifyId that zimFacade.verify then uses. A
     * non-zero status shows the server's message and ends the flow.
     */
    private void authVerify() {
        String token = ZIMFacade.getMetaInfos(context);
        Call<ResponseBody> call = AppApplication.getAppApplication().getApi().realAuthVerifyInit(token);
        call.enqueue(new ParsedObjectResponseCallBack<RealAuthVerifyTokenBean>() {
            @Override
            protected void onError(Throwable t, String message) {
                // A network failure is logged and its message is toasted.
                t.printStackTrace();
                ToastUtils.showToast(context, message);
            }

            @Override
            protected void onParsed(RealAuthVerifyTokenBean result) {
                if (result.getStatus_code() == 0) {
                    ZIMFacade zimFacade = ZIMFacadeBuilder.create(OnlyVerifiedActivity.this);
                    String parameter = result.getData().getCertifyId();
                    // The callback returns true whatever the outcome; a failed check only shows a
                    // toast and the user stays on this screen.
                    zimFacade.verify(parameter, true, new ZIMCallback() {
                        @Override
                        public boolean response(ZIMResponse response) {
                            // Only a non-null response whose code is 1000 counts as success. Then
                            // the certifyId is submitted with level 3 and status 1, every text
                            // field empty and a null work experience list.
                            if (response != null && 1000 == response.code) {
                                ToastUtils.showToast(OnlyVerifiedActivity.this, "认证成功");

                                //提交初级信息
                                submitVerifyInfo(parameter, 3, "", "", "", "", "", "", "", 1, "", "", "", "", "", "", "", "", null, "", "", "", "", "");


                            } else {
                                ToastUtils.showToast(OnlyVerifiedActivity.this, "认证失败");
                            }
                            return true;
                        }
                    });


                } else {
                    ToastUtils.showToast(context, result.getMessage());
                }

            }
        });

    }

    /*
     * 添加初级认证信息
     * @param certifyId 认证id*/
    public void submitVerifyInfo(String certifyId, int level, String truename, String cardno, String phone,
                                 String degree, String major, String birthday, String imagetype, int status,
                                 String extra1, String extra2, String extra3, String extra4, String extra5,
                                 String extra6, String extra7, String extra8, ArrayList<Integer> work_experience,
                                 String extra9, String extra10, String extra11, String extra12, String work_company) {
        // All 24 arguments go straight to addRealAuthInfo in the same order, so a change to that
        // API's parameter list must be mirrored here and at the caller.
        Call<ResponseBody> baseBeanCall = AppApplication.getAppApplication().getApi()
                .addRealAuthInfo(certifyId, level, truename, cardno, phone, degree, major, birthday, imagetype, status,
                        extra1, extra2, extra3, extra4, extra5, extra6, extra7, extra8, work_experience,
                        extra9, extra10, extra11, extra12, work_company);
        baseBeanCall.enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable t, String message) {
                // On a network failure only the trace is printed; no message is shown and the
                // screen stays open.
                t.printStackTrace();
            }

            @Override
            protected void onParsed(BaseBean result) {
                // Both outcomes open the tips screen with level 3 and then finish this one; only
                // the "state" extra differs: 1 when status_code is 0, 2 for any other code.
                Intent intent = new Intent(context, VerifiedCommitTipsActivity.class);
                if (result.getStatus_code() == 0) {
                    //提交成功
                    intent.putExtra("level", 3);
                    intent.putExtra("state", 1);
                    startActivity(intent);
                    finish();
                } else {
                    intent.putExtra("level", 3);
                    intent.putExtra("state", 2);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Handles results from PersonalVerifiedActivity (101) and CompanyVerifiedActivity (102) alike.
     * On RESULT_OK it reads the "level" extra, defaulting to 3, and shows the same pending-review
     * state as status 1 in showVerifiedData; a result carrying level 7, for example, shows the
     * project pending text. certificate_status is left as it was, so the action button still
     * follows the last server reply.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101 || requestCode == 102) {
                level = data.getIntExtra("level", 3);
                ivStatus1.setImageResource(R.drawable.icon_verified_ok);
                ivStatus2.setImageResource(R.drawable.icon_verified_select);
                ll_verified.setVisibility(View.GONE);
                ll_result.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.drawable.icon_verified_ing);
                tv_timer_remind.setVisibility(View.INVISIBLE);
                switch (level) {
                    case 2:
                        tv_status.setText("企业实名认证审核中");
                        break;
                    case 3:
                        tv_status.setText("个人实名认证审核中");
                        break;
                    case 7:
                        tv_status.setText("项目实名认证审核中");
                        break;
                }
                tv_action_btn.setVisibility(View.GONE);
            }
        }
    }

    private void getVerifiedResult() {
        // The parsed reply is handed straight to showVerifiedData, which overwrites level and
        // certificate_status.
        Call<ResponseBody> call = AppApplication.getInstanceApplication().getApi().getCertificationInfo();
        call.enqueue(new ParsedObjectResponseCallBack<VerifyResultBean>() {
            @Override
            protected void onParsed(VerifyResultBean result) {
                showVerifiedData(result);
            }

            @Override
            protected void onError(Throwable t, String message) {
                ToastUtils.showToast(OnlyVerifiedActivity.this, message);
                finish();
            }
        });
    }

    /**
     * Maps the status to one of four layouts. 0 shows the selection panel; 1, 2 or 4, and 3 hide
     * it and show the result panel with the pending, success or failure icon and a text chosen by
     * level. Any other status stores level and status but changes no view. For example, status 3
     * with level 2 shows the company not-passed text and relabels the action button for a retry.
     */
    private void showVerifiedData(VerifyResultBean result) {
        level = result.getLevel();
        certificate_status = result.getStatus();
        if (certificate_status == 0) {
            //未认证
            ivStatus1.setImageResource(R.drawable.icon_verified_select);
            ivStatus2.setImageResource(R.drawable.icon_verified_null);
            ll_verified.setVisibility(View.VISIBLE);
            ll_result.setVisibility(View.GONE);
        } else if (certificate_status == 1) {
            //审核中
            ivStatus1.setImageResource(R.drawable.icon_verified_ok);
            ivStatus2.setImageResource(R.drawable.icon_verified_select);
            ll_verified.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.icon_verified_ing);
            tv_timer_remind.setVisibility(View.INVISIBLE);
            switch (level) {
                case 2:
                    tv_status.setText("企业实名认证审核中");
                    break;
                case 3:
                    tv_status.setText("个人实名认证审核中");
                    break;
                case 7:
                    tv_status.setText("项目实名认证审核中");
                    break;
            }
            tv_action_btn.setVisibility(View.GONE);
        } else if (certificate_status == 2 || certificate_status == 4) {
            //已认证
            ivStatus1.setImageResource(R.drawable.icon_verified_ok);
            ivStatus2.setImageResource(R.drawable.icon_verified_ok);
            ll_verified.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.icon_verified_success);
            switch (level) {
                case 2:
                    tv_status.setText("企业实名认证成功");
                    break;
                case 3:
                    tv_status.setText("个人实名认证成功");
                    break;
                case 7:
                    tv_status.setText("项目实名认证成功");
                    break;
            }
            tv_timer_remind.setVisibility(View.INVISIBLE);
            tv_action_btn.setVisibility(View.GONE);
        } else if (certificate_status == 3) {
            //认证失败
            ivStatus1.setImageResource(R.drawable.icon_verified_ok);
            ivStatus2.setImageResource(R.drawable.icon_verified_no);
            ll_verified.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.icon_verified_fail);
            tv_timer_remind.setVisibility(View.INVISIBLE);
            switch (level) {
                case 2:
                    tv_status.setText("企业实名认证未通过");
                    break;
                case 3:
                    tv_status.setText("个人实名认证未通过");
                    break;
                case 7:
                    tv_status.setText("项目实名认证未通过");
                    break;
            }
            // Unlike the other result states, this one does not set the button's visibility, so it
            // keeps its layout value; a tap on it reaches verifeid through onViewClicked.
            tv_action_btn.setText("重新认证");
        }
    }

}

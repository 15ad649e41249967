/*
 * Collects a sign-up or sponsorship form for one activity, confirms the phone number with an SMS
 * code and submits through the injected presenter. init reads the mode and activity id from the
 * intent and sets labels and input filters. Tapping the title bar's right text runs checkInfo,
 * which copies the trimmed inputs into fields, and then opens a code dialog that requests an SMS
 * code. A six-character code triggers submit. The presenter reports back through the success or
 * error callbacks, and a zero status code closes the screen with a result.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerActionFormComponent;
import com.quarefen.app.di.module.ActionFormModule;
import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.event.DoingEvent;
import com.quarefen.app.presenter.contract.ActionFormContract;
import com.quarefen.app.presenter.me.ActionFormPresenter;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SoftHideKeyBoardUtil;
import com.quarefen.app.utils.TimeCountBaomingUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.VerificationUtils;

import java.util.regex.Pattern;

public class ActionFormActivity extends NewBaseActivity<ActionFormPresenter> implements ActionFormContract.IActionFormView {


    /**
     * These view fields are assigned from the layout by ActionFormActivity_ViewBinding and set to
     * null again by its unbind, so they can be used only between binding and unbinding.
     */
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;

    EditText edtActionFormNameValue;//姓名
    TextView tvActionFormSignPhoneInput;
    EditText edtActionFormPhoneValue;//联系电话
    TextView tvActionFormSignEmailInput;
    EditText edtActionFormEmailValue;//电子信箱
    TextView tvActionFormSignWxInput;
    EditText edtActionFormWxValue;//微信
    TextView tvActionFormSignCompanyInput;
    EditText edtActionFormCompanyValue;//公司
    TextView tvActionFormSignPositionInput;
    TextView tvActionFormPositionTitle;
    EditText edtActionFormPositionValue;//职位
    TextView tvActionFormReasonAttendMeetingTitle;
    EditText edtActionFormReasonAttendMeetingValue;//报名理由


    /**
     * Values of the FROM_TYPE extra: "1" selects the sponsorship form and "2" the sign-up form.
     * Any other value keeps the layout's default labels, and submit then sends nothing.
     */
    public static final String TYPE_SUPPORT_ACTION = "1";
    public static final String TYPE_ATTEND_ACTION = "2";
    public static final String TYPE_FROM_STRING = "FROM_TYPE";
    private String from_type;

    /**
     * Intent extra key for the activity id; init falls back to 0 when the extra is absent.
     */
    public static final String SIGN_ACTIVITY = "ACTIVITY_ID";
    private int activity_id; // 活动id

    /**
     * Form values that checkInfo copies from the inputs and submit reads, so submit sends what the
     * last successful check stored; captcha is filled separately by checkVerifyCode.
     */
    private String name;
    private String company;
    private String job;
    private String wx;
    private String email;
    private String intention;
    private String phone;
    private String captcha;

    /**
     * Countdown for the code dialog's label, replaced on every dialog open and every resend;
     * getVerifyCodeError calls reStart on whichever instance is current.
     */
    private TimeCountBaomingUtil timeCountUtil;
    private AlertDialog alertDialog;
    /**
     * Image URL from a successful server result, handed back to the caller as the image_share
     * extra.
     */
    private String image_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    /**
     * 界面布局
     *
     * @return 布局id
     */
    @Override
    public int setLayout() {
        return R.layout.activity_action_form;
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects it; this supplies the mPresenter used by submit, the code dialog and onDestroy.
        DaggerActionFormComponent.builder().appComponent(appComponent).actionFormModule(new ActionFormModule(this)).build().inject(this);
    }

    /**
     * Reads the activity id and mode from the intent, turns the right title text into a visible,
     * theme-coloured submit button, then lets initView adapt labels and filters to the mode.
     */
    @Override
    public void init() {
        activity_id = getIntent().getIntExtra(SIGN_ACTIVITY, 0);
        from_type = getIntent().getStringExtra(TYPE_FROM_STRING);
        viewTitleBarRightTextview.setText("提交");
        viewTitleBarRightTextview.setVisibility(View.VISIBLE);
        viewTitleBarRightTextview.setTextColor(getResources().getColor(R.color.color_theme));
        initView(from_type);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void getVerifyCodeSuccess() {
        ToastUtils.showToast(this, "验证码发送成功");
    }

    /**
     * Shows the error and restarts the countdown created by the latest dialog open or resend;
     * before any dialog has been opened the field is null and nothing is restarted.
     */
    @Override
    public void getVerifyCodeError(String msg) {
        ToastUtils.showToast(this, msg);
        if (timeCountUtil != null) {
            timeCountUtil.reStart();
        }
    }

    /**
     * Status code 0 counts as success: keep the returned image URL if a result object came back,
     * dismiss the code dialog, post a DoingEvent on RxBus for its subscribers, then close. Any
     * other code only shows the server message, leaving the dialog open so the user can try again.
     */
    @Override
    public void attendActionSuccess(CommonResultBean commonResultBean) {
        if (commonResultBean.getStatus_code() == 0) {
            CommonResultBean.ResultBean result = commonResultBean.getResult();
            if (null != result) {
                image_url = result.getImage_url();
            }
            ToastUtils.showToast(this, "报名成功");
            if (null != alertDialog) {
                alertDialog.dismiss();
            }
            RxBus.get().post(new DoingEvent());
            close();
        } else {
            ToastUtils.showToast(this, commonResultBean.getMessage());
        }
    }

    /**
     * Same flow as attendActionSuccess for the sponsorship request, differing only in the toast
     * text.
     */
    @Override
    public void supportActionSuccess(CommonResultBean commonResultBean) {
        if (commonResultBean.getStatus_code() == 0) {
            CommonResultBean.ResultBean result = commonResultBean.getResult();
            if (null != result) {
                image_url = result.getImage_url();
            }
            ToastUtils.showToast(this, "赞助成功");
            if (null != alertDialog) {
                alertDialog.dismiss();
            }
            RxBus.get().post(new DoingEvent());
            close();
        } else {
            ToastUtils.showToast(this, commonResultBean.getMessage());
        }
    }

    /**
     * Hides the keyboard, then finishes with result code 2, carrying the mode as fromType and the
     * image URL as image_share; image_share is null when the server sent no result object.
     */
    private void close() {
        KeyBroadUtil.closeKeybord(edtActionFormNameValue, this);
        Intent intent = new Intent();
        intent.putExtra("fromType", from_type);
        intent.putExtra("image_share", image_url);
        setResult(2, intent);
        finish();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showToast(this, message);
    }

    /**
     * Click handler that the binding class attaches to the back arrow and the right title text.
     * For submit, the code dialog opens only after checkInfo passes, so phone is the trimmed value
     * it just stored and is 11 characters long.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
            case R.id.view_title_bar_right_textview:
                if (checkInfo(from_type)) {
                    KeyBroadUtil.closeKeybord(edtActionFormNameValue,this);
                    alertSuccessDialog(phone);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both modes show the markers for WeChat, company and position. The email marker is VISIBLE
     * for sign-up and INVISIBLE for sponsorship, which hides it but keeps its space. setFilters
     * replaces each field's whole filter array, so filters from the layout no longer apply to
     * these fields; phone and email get none here.
     */
    private void initView(String from_type) {
        switch (from_type) {
            case TYPE_ATTEND_ACTION:
                viewTitleBarTitleTextview.setText("填写报名信息");
                tvActionFormSignWxInput.setVisibility(View.VISIBLE);
                tvActionFormSignCompanyInput.setVisibility(View.VISIBLE);
                tvActionFormSignPositionInput.setVisibility(View.VISIBLE);
                tvActionFormSignEmailInput.setVisibility(View.VISIBLE);
                tvActionFormReasonAttendMeetingTitle.setText("参会目的：");
                break;
            case TYPE_SUPPORT_ACTION:
                viewTitleBarTitleTextview.setText("填写赞助信息");
                tvActionFormSignWxInput.setVisibility(View.VISIBLE);
                tvActionFormSignCompanyInput.setVisibility(View.VISIBLE);
                tvActionFormSignPositionInput.setVisibility(View.VISIBLE);
                tvActionFormSignEmailInput.setVisibility(View.INVISIBLE);
                tvActionFormReasonAttendMeetingTitle.setText("赞助意向：");
                break;
        }
        edtActionFormNameValue.setFilters(new InputFilter[]{inputFilterName});
        edtActionFormWxValue.setFilters(new InputFilter[]{emojiFilter});
        edtActionFormCompanyValue.setFilters(new InputFilter[]{emojiFilter});
        edtActionFormPositionValue.setFilters(new InputFilter[]{emojiFilter});
        edtActionFormReasonAttendMeetingValue.setFilters(new InputFilter[]{emojiFilter});
    }

    //只允许中英文字母和下划线
    InputFilter inputFilterName = new InputFilter() {
        // Negated class: it matches any character that is not an ASCII letter, an ideograph from
        // U+4E00 to U+9FA5, or an underscore. It is compiled once per filter instance.
        Pattern pattern = Pattern.compile("[^a-zA-Z\\u4E00-\\u9FA5_]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Following the InputFilter contract, null keeps the insertion as typed and "" drops
            // it. The whole source is searched, so one disallowed character drops the entire
            // chunk: typing "张" is kept, while pasting "Tom1" inserts nothing because "1" matches.
            if (!pattern.matcher(source).find()) {
                return null;
            } else {
                return "";
            }
        }
    };
    //过滤特殊表情
    InputFilter emojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            // Inverse of inputFilterName: here a match means rejection. A hit anywhere in the
            // inserted text discards the whole chunk, and text with no match is kept unchanged.
            if (pattern.matcher(source).find()) {
                return "";
            } else {
                return null;
            }
        }
    };

    /**
     * Copies every trimmed input into the fields, then checks them in order and toasts the first
     * failure. Name and phone are required, and phone must be exactly 11 characters; only its
     * length is checked here. In either known mode WeChat, company and position are also required.
     * Email stays optional, but when filled it must satisfy VerificationUtils.isEmail.
     */
    private boolean checkInfo(String from_type) {
        name = edtActionFormNameValue.getText().toString().trim();
        phone = edtActionFormPhoneValue.getText().toString().trim();
        wx = edtActionFormWxValue.getText().toString().trim();
        company = edtActionFormCompanyValue.getText().toString().trim();
        job = edtActionFormPositionValue.getText().toString().trim();
        email = edtActionFormEmailValue.getText().toString().trim();
        intention = edtActionFormReasonAttendMeetingValue.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请填写姓名");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请填写手机号");
            return false;
        }
        if (phone.length() != 11) {
            ToastUtils.showToast(this, "请填写正确的手机号");
            return false;
        }
        if (TYPE_ATTEND_ACTION.equals(from_type)) {
            if (TextUtils.isEmpty(wx)) {
                ToastUtils.showToast(this, "请填写微信");
                return false;
            }
            if (TextUtils.isEmpty(company)) {
                ToastUtils.showToast(this, "请填写公司");
                return false;
            }
            if (TextUtils.isEmpty(job)) {
                ToastUtils.showToast(this, "请填写职位");
                return false;
            }
            if (!TextUtils.isEmpty(email) && !VerificationUtils.isEmail(email)) {
                ToastUtils.showToast(this, "请填写正确的邮箱地址");
                return false;
            }
        }
        if (TYPE_SUPPORT_ACTION.equals(from_type)) {
            if (TextUtils.isEmpty(wx)) {
                ToastUtils.showToast(this, "请填写微信");
                return false;
            }
            if (TextUtils.isEmpty(company)) {
                ToastUtils.showToast(this, "请填写公司");
                return false;
            }
            if (TextUtils.isEmpty(job)) {
                ToastUtils.showToast(this, "请填写职位");
                return false;
            }
        }
        if (!TextUtils.isEmpty(email) && !VerificationUtils.isEmail(email)) {
            ToastUtils.showToast(this, "请填写正确的邮箱地址");
            return false;
        }
        return true;
    }

    /**
     * Accepts any non-empty code of exactly six characters and stores it in captcha for submit;
     * for example "123456" passes, while "12345" shows the error toast.
     */
    private boolean checkVerifyCode(String code) {
        if (!TextUtils.isEmpty(code) && code.length() == 6) {
            this.captcha = code;
            return true;
        }
        ToastUtils.showToast(this, "验证码错误");
        return false;
    }

    /**
     * Sends the stored fields plus captcha to the presenter call for the current mode; the result
     * arrives through attendActionSuccess or supportActionSuccess.
     */
    private void submit() {
        switch (from_type) {
            case TYPE_ATTEND_ACTION:
                mPresenter.AddAttendAction(activity_id, name, company, job, wx, email, intention, phone, captcha);
                break;
            case TYPE_SUPPORT_ACTION:
                mPresenter.AddSupportAction(activity_id, name, company, job, wx, email, intention, phone, captcha);
                break;
            default:
                break;
        }
    }

    /**
     * 短信验证码 提示框
     *
     * @param phone 手机号
     */
    private void alertSuccessDialog(String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.action_form_show_view, null);
        TextView phoneView = (TextView) view.findViewById(R.id.tv_action_form_phone);
        TextView tv_show_time = (TextView) view.findViewById(R.id.tv_action_form_time_count);
        View iv_close = view.findViewById(R.id.iv_action_form_show_close);
        View tv_sure = view.findViewById(R.id.tv_action_form_sure);
        EditText edt_code = (EditText) view.findViewById(R.id.edt_action_form_code);
        // A new countdown for each dialog open, kept in the field so that getVerifyCodeError can
        // restart it.
        timeCountUtil = new TimeCountBaomingUtil(1 * 1000, tv_show_time);
        // Shows only the last four digits, e.g. an 11-digit number ending in 5678 gives "5678";
        // the substring cannot go out of range because checkInfo already required 11 characters.
        phoneView.setText(getResources().getString(R.string.action_form_phone_text, phone.substring(phone.length() - 4, phone.length())));

        builder.setView(view);
        alertDialog = builder.create();
        // The code is requested as soon as the dialog is created, with country code "86" and fixed
        // remaining arguments, and the countdown starts at the same time.
        mPresenter.getVerifyCode(phone, "86", "inputCheck", "");
        timeCountUtil.start();
        // Closing only dismisses the dialog. The form data stays, and a later submit tap builds a
        // new dialog and requests a new code.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBroadUtil.closeKeybord(edt_code,ActionFormActivity.this);
                alertDialog.dismiss();
            }
        });
        // Confirm submits only for a six-character code. The dialog stays open until a success
        // callback dismisses it.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkVerifyCode(edt_code.getText().toString().trim())) {
                    KeyBroadUtil.closeKeybord(edt_code,ActionFormActivity.this);
                    submit();
                }
            }
        });
        // Tapping the countdown label builds a fresh countdown, replacing the field, and requests
        // another code.
        tv_show_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeCountUtil = new TimeCountBaomingUtil(1 * 1000, tv_show_time);
                timeCountUtil.start();
                mPresenter.getVerifyCode(phone, "86", "inputCheck", "");
            }
        });
        // The back key and outside taps cannot cancel the dialog, so the only ways out are the
        // close icon or a successful submission.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // Attributes are applied after show. With TOP gravity, y is an offset of 20% of the screen
        // height from the top, e.g. a height of 1920 gives 384. The width is the screen width
        // minus 200, e.g. 1080 gives 880.
        Window dialogWindow = alertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        int screenHeight = ScreenUtils.getScreenHeight(this);
        double dialogT = screenHeight * 0.20;
        layoutParams.y = (int) dialogT;
        layoutParams.width = ScreenUtils.getScreenWidth(this) - 200;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setGravity(Gravity.TOP);

        // Transparent window background, so only the inflated layout's own background shows.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the presenter's cancleCall after the base class has finished its own teardown.
        mPresenter.cancleCall();
    }

    /**
     * Hides the keyboard opened for the name field after the base back handling has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        KeyBroadUtil.closeKeybord(edtActionFormNameValue,this);
    }
}

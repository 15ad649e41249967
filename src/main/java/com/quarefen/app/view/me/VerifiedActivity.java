/*
 * Drives the certification flow from one status value. onCreate shows the form step, fetches the
 * current level and status, and calls showStep. showStep switches between the certification
 * choices (0), the review result (1 or 3) and the column application (2 or 4), and sets the four
 * step icons. Choosing personal, company or project opens a form for a result, and a successful
 * return is treated as under review. In the application step, applyColumn sends the company or the
 * personal form, picked by which one showStep made visible, and closes the screen on success.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.user.VerifyResultBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;

/**
 * 认证: step 1 real-name certification (personal, company or project, each in its own form),
 * step 2 the review result, then the column application (personal or company form) sent with
 * applyColumn. The four step icons follow the progress.
 */
public class VerifiedActivity extends BaseActivity {

    ImageView iv_back;
    TextView tv_title_name;
    LinearLayout llPersonal;
    LinearLayout llCompany;
    LinearLayout llProject;
    ImageView ivStatus1;
    ImageView ivStatus2;
    ImageView ivStatus3;
    ImageView ivStatus4;
    LinearLayout ll_verified;
    LinearLayout ll_result;
    LinearLayout ll_apply_column;
    LinearLayout ll_personal_apply;
    LinearLayout ll_company_apply;
    TextView tv_submit_btn;
    ImageView iv_status;
    TextView tv_status;
    TextView tv_timer_remind;
    TextView tv_action_btn;
    TextView tv_back_btn;
    EditText et_apply_wx;
    EditText et_apply_company;
    EditText et_company_name;
    EditText et_company_address;
    EditText et_contact_peron;
    TextView tv_area_code;
    EditText et_apply_phone;
    RelativeLayout rl_type_view;
    TextView tv_type_hint;
    TextView tv_type;
    LinearLayout ll_prove;
    EditText et_creative_prove;

    /**
     * level picks the application form in showStep; applyColumn then sends 2 for the company form
     * and 1 otherwise.
     */
    private int level;//2=企业,3=个人,7=项目
    /**
     * Both fields come from the server in onCreate and change in onActivityResult; onViewClicked
     * reads certificate_status for the retry button.
     */
    private int certificate_status;//0=未认证，1=审核中，2/4=通过，3=不通过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        butterknife.ButterKnife.bind(this);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(iv_back);
        tv_title_name.setText("认证");
        tv_area_code.setText("+86");
        // The type row stays hidden, so the type and area code keep their defaults (see the
        // default case in onViewClicked).
        rl_type_view.setVisibility(View.GONE);
        et_creative_prove.setVisibility(View.GONE);
        // Shows the choice step until the real status arrives, so the screen isn't blank.
        showStep(0);
        AppApplication.getInstanceApplication().getApi().getCertificationInfo().enqueue(new ParsedObjectResponseCallBack<VerifyResultBean>() {
            @Override
            protected void onParsed(VerifyResultBean result) {
                level = result.getLevel();
                certificate_status = result.getStatus();
                showStep(certificate_status);
            }

            @Override
            protected void onError(Throwable t, String message) {
                ToastUtils.showToast(VerifiedActivity.this, message);
                // Without a status no step can be chosen, so the screen closes.
                finish();
            }
        });
    }

    /** Shows the part of the screen for a certification status. */
    private void showStep(int status) {
        // For status 0 to 4 exactly one section is visible; any other value hides all three.
        // Icons: 0 marks step 1 current; 1 or 3 marks step 1 done and step 2 current; 2 or 4 marks
        // steps 1 and 2 done and step 3 current. Step 4 is left empty here; only a successful
        // applyColumn sets it.
        ll_verified.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        ll_result.setVisibility(status == 1 || status == 3 ? View.VISIBLE : View.GONE);
        ll_apply_column.setVisibility(status == 2 || status == 4 ? View.VISIBLE : View.GONE);
        ivStatus1.setImageResource(status == 0 ? R.drawable.icon_verified_select : R.drawable.icon_verified_ok);
        ivStatus2.setImageResource(status == 0 ? R.drawable.icon_verified_null
                : status == 2 || status == 4 ? R.drawable.icon_verified_ok : R.drawable.icon_verified_select);
        ivStatus3.setImageResource(status == 2 || status == 4 ? R.drawable.icon_verified_select : R.drawable.icon_verified_null);
        ivStatus4.setImageResource(R.drawable.icon_verified_null);
        // Status 1 hides the action button; status 3 shows it as a retry, which onViewClicked maps
        // back to step 0.
        if (status == 1) {
            iv_status.setImageResource(R.drawable.icon_verified_ing);
            tv_status.setText("实名认证审核中");
            tv_timer_remind.setVisibility(View.INVISIBLE);
            tv_action_btn.setVisibility(View.GONE);
        } else if (status == 3) {
            tv_status.setText("实名认证未通过");
            tv_action_btn.setVisibility(View.VISIBLE);
            tv_action_btn.setText("重新认证");
        } else if (status == 2 || status == 4) {
            // A company certification applies for the column as a company.
            ll_company_apply.setVisibility(level == 2 ? View.VISIBLE : View.GONE);
            ll_personal_apply.setVisibility(level == 2 ? View.GONE : View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        Intent intent;
        // Personal returns with request 101; company and project share CompanyVerifiedActivity and
        // request 102, told apart by the "level" extra 2 or 7.
        switch (view.getId()) {
            case R.id.ll_personal:
                startActivityForResult(new Intent(this, PersonalVerifiedActivity.class), 101);
                break;
            case R.id.ll_company:
                intent = new Intent(this, CompanyVerifiedActivity.class);
                intent.putExtra("level", 2);
                startActivityForResult(intent, 102);
                break;
            case R.id.ll_project:
                intent = new Intent(this, CompanyVerifiedActivity.class);
                intent.putExtra("level", 7);
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_action_btn:
                // Only a rejected certification goes back to the choice step.
                if (certificate_status == 3) {
                    showStep(0);
                }
                break;
            case R.id.tv_back_btn:
                finish();
                break;
            case R.id.ll_prove:
                // Toggles the optional proof field; applyColumn sends its text either way.
                et_creative_prove.setVisibility(et_creative_prove.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_submit_btn:
                applyColumn();
                break;
            default:
                // tv_area_code, rl_type_view: +86 and the default field are sent.
                break;
        }
    }

    /**
     * Phone and WeChat are required; the other fields may be empty. The company flag is read from
     * ll_company_apply's visibility, which showStep sets only for status 2 or 4.
     */
    private void applyColumn() {
        String phone = et_apply_phone.getText().toString().trim();
        String wechat = et_apply_wx.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(wechat)) {
            ToastUtils.showToast(this, "输入不能为空");
            return;
        }
        boolean company = ll_company_apply.getVisibility() == View.VISIBLE;
        // Arguments in order: 2 for company or 1 for personal; the area code without "+" ("+86"
        // becomes "86"); phone; WeChat; company name or the personal company field; address;
        // contact; 0; proof text; 0.
        AppApplication.getInstanceApplication().getApi().applyColumn(company ? 2 : 1,
                tv_area_code.getText().toString().replace("+", ""), phone, wechat,
                company ? et_company_name.getText().toString().trim() : et_apply_company.getText().toString().trim(),
                et_company_address.getText().toString().trim(), et_contact_peron.getText().toString().trim(),
                0, et_creative_prove.getText().toString().trim(), 0)
                .enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
                    @Override
                    protected void onParsed(BaseBean result) {
                        // status_code 0 means accepted: the last two step icons update and the
                        // screen closes. Any other code shows the server message and keeps the
                        // form.
                        if (result.getStatus_code() == 0) {
                            ivStatus3.setImageResource(R.drawable.icon_verified_ok);
                            ivStatus4.setImageResource(R.drawable.icon_verified_select);
                            ToastUtils.showToast(VerifiedActivity.this, "提交成功，请等待审核");
                            finish();
                        } else {
                            ToastUtils.showToast(VerifiedActivity.this, result.getMessage());
                        }
                    }

                    @Override
                    protected void onError(Throwable t, String message) {
                        ToastUtils.showToast(VerifiedActivity.this, message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the two forms count; a cancelled form leaves the screen unchanged.
        if (resultCode == RESULT_OK && (requestCode == 101 || requestCode == 102)) {
            // A result without "level" counts as personal (3), which later picks the personal
            // application form.
            level = data == null ? 3 : data.getIntExtra("level", 3);
            // The status is set to under review locally, without asking the server again.
            certificate_status = 1;
            showStep(1);
        }
    }
}

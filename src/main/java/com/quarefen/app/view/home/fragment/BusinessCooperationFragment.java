/*
 * Runs a cooperation application form with company name, contact, project description, phone with
 * a selectable area code, email, and a direction picked in a type selector. While the user edits,
 * the focused field gets the theme border and the others get the plain one, and hiding the
 * keyboard resets them all. A text watcher caps the description at MAX_COUNT units, counting ASCII
 * characters as half. btnSubmit checks the three required fields, then submitInfo posts everything
 * through the app API and reports the JSON reply. The host activity is cast to
 * IndustryApplyActivity for the progress dialog, so it must be that type.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.listener.IndustrySelectTypeListener;
import com.quarefen.app.listener.SoftKeyBoardListener;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.country.PickActivity;
import com.quarefen.app.view.home.IndustryApplyActivity;
import com.quarefen.app.view.widget.IndustrySelectTypeView;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessCooperationFragment extends BaseFragment {
    /**
     * Limit for the description in calculateLength units, not characters. That allows 2000 ASCII
     * characters or 1000 others.
     */
    private static final int MAX_COUNT = 1000;
    LinearLayout llProjectDesc;
    EditText etProjectDesc;
    TextView tvDescCount;
    LinearLayout ll_phone;
    EditText etApplePhone;
    TextView tvAreaCode;
    TextView tvSubmitBtn;
    EditText etCompanyName;
    EditText etContactName;
    EditText etApplyEmail;
    IndustrySelectTypeView selectTypeView;
    /**
     * Area code sent with the phone number. setAreaCode replaces it and also shows it with a
     * leading "+".
     */
    private String area = "86";
    /**
     * Direction sent to the API. 1 is both the selector's initial position and the value submitted
     * if the user never picks one.
     */
    private int direction = 1;
    /**
     * Read from the "type" argument in initView, so the fragment needs an arguments bundle holding
     * that key.
     */
    private int identity;
    /**
     * Trimmed copies of the inputs, filled by btnSubmit right before submitInfo reads them.
     */
    private String companyName,contactName,intro,phone,email;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_business_cooperation;
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initView() {
        // This registration is paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        identity = getArguments().getInt("type");
        initTextEdit();
        addListener();
        initType();
    }

    private void initTextEdit() {
        etCompanyName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etProjectDesc.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etApplePhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etApplyEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // A click on a field that already has focus fires no focus change, so the click handler
        // reapplies the theme border itself.
        etCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etCompanyName.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });

        // Gaining focus gives this field the theme border and the other four the plain one. Losing
        // focus only resets this field. The same pattern repeats for each field below.
        etCompanyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etApplyEmail.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etContactName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etCompanyName.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    etCompanyName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }
            }
        });

        etContactName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etContactName.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });
        etContactName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etApplyEmail.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etCompanyName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etContactName.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    etContactName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }
            }
        });
        etProjectDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });
        // The description's border is drawn on its wrapping layout llProjectDesc rather than on
        // the edit text itself.
        etProjectDesc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    etCompanyName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etApplyEmail.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etContactName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }
            }
        });
        etApplePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });
        // Likewise, the phone border is drawn on the wrapping layout ll_phone.
        etApplePhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etCompanyName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etApplyEmail.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etContactName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }
            }
        });
        etApplyEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etApplyEmail.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });
        etApplyEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etCompanyName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etContactName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etApplyEmail.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    etApplyEmail.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }
            }
        });
        //监听介绍
        etProjectDesc.addTextChangedListener(mTextWatcherTitle);
        // Puts the caret at the end of any existing text.
        etProjectDesc.setSelection(etProjectDesc.length());
    }

    //监听软键盘
    private void addListener() {
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard clears every highlight, even though a field may still hold
                // focus.
                llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                etCompanyName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                etApplyEmail.setBackgroundResource(R.drawable.shape_apply_column_edit);
                etContactName.setBackgroundResource(R.drawable.shape_apply_column_edit);
            }
        });
    }

    /**
     * 输入字数限制
     */
    private TextWatcher mTextWatcherTitle = new TextWatcher() {
        // Selection bounds captured when the text changes. The trimming loop moves both back
        // together.
        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = etProjectDesc.getSelectionStart();
            editEnd = etProjectDesc.getSelectionEnd();
            // The watcher detaches itself while it edits, because s.delete would otherwise call
            // afterTextChanged again from inside itself.
            etProjectDesc.removeTextChangedListener(mTextWatcherTitle);
            // 超过最大字数时，从光标处往前删除
            while (calculateLength(s.toString()) > MAX_COUNT) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;

            }
            etProjectDesc.setSelection(editStart);

            // Reattached before the counter updates, so later edits are checked again.
            etProjectDesc.addTextChangedListener(mTextWatcherTitle);
            setTitleLeftCount();
        }
    };

    /**
     * 计算字数，ASCII字符算半个
     */
    private long calculateLength(CharSequence c) {
        // Characters with codes 1 to 126 add 0.5 and all others add 1, and the sum is rounded half
        // up. For example, "ab" plus one CJK character is 0.5+0.5+1 = 2, and "abc" is 1.5, which
        // rounds to 2.
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    /**
     * 设置显示的字数
     */
    private void setTitleLeftCount() {
        // Shows used units over the limit, such as "2/1000".
        tvDescCount.setText(getInputCount() + "/" + MAX_COUNT);
    }

    /**
     * 获取输入框内容的字数
     */
    private long getInputCount() {
        return calculateLength(etProjectDesc.getText().toString());
    }

    private void initType() {
        // Preselects the current direction. The listener then stores each tapped position, which
        // is the value submitInfo sends.
        selectTypeView.setType(direction);
        selectTypeView.setOnItemClickListener(new IndustrySelectTypeListener() {
            @Override
            public void toSelect(int position) {
                direction = position;
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    public void setSelectAreaCode(){
        showDialogAreaCode();
    }

    public void btnSubmit(){
        companyName = etCompanyName.getText().toString().trim();
        contactName = etContactName.getText().toString().trim();
        intro = etProjectDesc.getText().toString().trim();
        phone = etApplePhone.getText().toString().trim();
        email = etApplyEmail.getText().toString().trim();
        // Checks run in the order company name, contact, phone. The first empty one shows a toast,
        // turns its border red and stops. Email and description may be left empty.
        if(TextUtils.isEmpty(companyName)){
            ToastUtils.showToast(getActivity(),"请填写公司全称");
            etCompanyName.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        }
        if(TextUtils.isEmpty(contactName)){
            ToastUtils.showToast(getActivity(),"请填写联系人");
            etContactName.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showToast(getActivity(),"请填写联系人手机号");
            ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        }
        // The request is enqueued before the progress dialog is shown, and both callbacks dismiss
        // it.
        submitInfo();
        ((IndustryApplyActivity)getActivity()).setProcessDialog("提交中...");
    }

    private void submitInfo(){
        AppApplication.getInstanceApplication().getApi()
                .submitCompanyDate(identity,companyName,contactName,area,phone,email,direction,intro)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Skips all UI work once the fragment is no longer attached, since
                        // getActivity() then returns null.
                        if (getActivity() == null) {
                            return;
                        }
                        ((IndustryApplyActivity)getActivity()).dismissPorcess();
                        // No body means a non-success HTTP status, so the message comes from the
                        // error body through HttpUtils.
                        if (response.body() == null) {
                            ToastUtils.showToast(getActivity(), HttpUtils.getApiErrorMsg(response).getMessage());
                            return;
                        }
                        try {
                            // The body can be read only once, so it is parsed straight into a
                            // JSONObject.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // optInt returns 0 when "status_code" is absent, so such a reply takes
                            // the code-0 path. There, a missing or false "data" shows the reply's
                            // "message" instead of finishing.
                            int code = jsonObject.optInt("status_code");
                            if(code == 0){
                                boolean isSuccess = jsonObject.optBoolean("data");
                                if(isSuccess){
                                    ToastUtils.showToast(getActivity(),"提交成功");
                                    // Success closes the host activity, ending the whole
                                    // application screen.
                                    getActivity().finish();
                                }else {
                                    String msg = jsonObject.optString("message");
                                    ToastUtils.showToast(getActivity(),msg);
                                }
                            }else {
                                String msg = jsonObject.optString("message");
                                ToastUtils.showToast(getActivity(),msg);
                            }
                        } catch (JSONException e) {
                            // Unparseable JSON and a failed body read both end in the same failure
                            // toast.
                            e.printStackTrace();
                            ToastUtils.showToast(getActivity(),"提交失败");
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(getActivity(),"提交失败");
                        }


                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // onFailure covers network errors and cancelled calls, with the same
                        // detach check.
                        if (getActivity() == null) {
                            return;
                        }
                        ((IndustryApplyActivity)getActivity()).dismissPorcess();
                        ToastUtils.showToast(getActivity(),"提交失败");

                    }
                });
    }

    private void showDialogAreaCode(){
        Intent intent = new Intent(getActivity(),PickActivity.class);
        // Started from the host activity, so the picked code arrives in the activity's
        // onActivityResult under request code 111, not in this fragment's.
        getActivity().startActivityForResult(intent,111);
    }

    public void setAreaCode(String code){
        // Stored as given, without checks, and shown with a "+" prefix.
        this.area = code;
        tvAreaCode.setText("+" + area);
    }
}

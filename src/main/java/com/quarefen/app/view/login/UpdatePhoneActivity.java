/*
 * Drives a two-page flow for replacing the account's phone number inside a pager the user cannot
 * swipe. Page 0 shows the bound number, requests a code for it and sends the entered code to the
 * presenter's checkPhone. checkSuccess stores the returned code in old_code and moves to page 1.
 * Page 1 takes a new number and area code, requests a code for it, then passes old_code, the new
 * code, the number and the area code to checkBindMobile, and bindSuccess closes the screen. Both
 * code requests share one captcha whose listener reads phone_number, area_code, type and
 * timeCountUtil, so each click handler sets these before calling captcha.validate().
 */
package com.quarefen.app.view.login;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerUpdatePhoneComponent;
import com.quarefen.app.di.module.UpdatePhoneModule;
import com.quarefen.app.model.user.AreaCodeCategoryBean;
import com.quarefen.app.presenter.contract.UpdatePhoneContract;
import com.quarefen.app.presenter.me.UpdatePhonePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.TimeCountUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.VerificationUtils;
import com.quarefen.app.view.widget.ChildViewPager;
import com.quarefen.app.view.widget.LoadingButton;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class UpdatePhoneActivity extends NewBaseActivity<UpdatePhonePresenter> implements UpdatePhoneContract.IUpdatePhoneView {

    // bound in UpdatePhoneActivity_ViewBinding
    ImageView iv_back;
    TextView tv_title_name;
    /**
     * Paging is turned off in initView, so only setCurrentItem in checkSuccess moves to the second
     * page.
     */
    ChildViewPager vp_pager;

    private Context context;
    private UpdatePhoneAdapter adapter;
    private TimeCountUtil timeCountUtil;
    /**
     * Number that the next passed captcha requests a code for. Page 0 fills it from the label text
     * and page 1 from the new-number field, so it holds whatever the last get-code click read.
     */
    private String phone_number;
    /**
     * Starts as the "areacode" intent extra and is replaced by the picker's raw value. It is sent
     * with both code requests and the final bind, and checkMobile checks new numbers against it.
     */
    private String area_code;
    /**
     * Code handed to checkSuccess after the old number is verified. It stays null until then and
     * is the first argument of checkBindMobile.
     */
    private String old_code;
    private Captcha captcha;
    /**
     * Set to "check" for the old number and "bind" for the new one, and passed to getCode so the
     * presenter receives which of the two requests is being made.
     */
    private String type;
    /**
     * Bound number from the "phone_numebr" intent extra, used only for page 0's label. It is
     * separate from phone_number.
     */
    private String phoneNumber;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, so the injected mPresenter
        // can call back the view methods below.
        DaggerUpdatePhoneComponent.builder().appComponent(appComponent)
                .updatePhoneModule(new UpdatePhoneModule(this))
                .build().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_update_phone;
    }

    @Override
    public void init() {
        // Both extras are read before initView so the adapter can show phoneNumber when it builds
        // page 0. Either may be null if the starting intent did not carry it.
        phoneNumber = getIntent().getStringExtra("phone_numebr");
        area_code = getIntent().getStringExtra("areacode");
        initView();
        initCaptcha();
    }

    private void initCaptcha() {
        String captchaId = "YOUR_CAPTCHA_ID";
        CaptchaListener captchaListener = new CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String message) {
                // Only a non-empty validate token counts as a pass. The countdown on the clicked
                // text view then starts, and the request uses whatever phone_number, area_code and
                // type the click handler set just before validate().
                if (!TextUtils.isEmpty(validate)) {
                    timeCountUtil.start();
                    mPresenter.getCode(phone_number, area_code, type, validate);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are only logged, so no countdown starts and the user can tap again.
                Log.e("Captcha", "验证出错，错误码:" + code + " 错误信息:" + msg);
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onReady() {

            }
        };

        // 设置验证码配置信息
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .mode(CaptchaConfiguration.ModeType.MODE_CAPTCHA)
                .listener(captchaListener)
                .build(this);
        // The returned instance is kept so every get-code click can call validate() on it and
        // onDestroy can release it.
        captcha = Captcha.getInstance().init(configuration);
    }

    private void initView() {
        context = this;
        tv_title_name.setText("更换手机号");
        RxView.clicks(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        adapter = new UpdatePhoneAdapter();
        vp_pager.setAdapter(adapter);
        // With swiping disabled, page 1 cannot be reached before checkSuccess has stored old_code.
        vp_pager.setNoScroll(true);

    }

    @Override
    public void getCodeError(String msg) {
        // Calls reStart on the countdown created by the click that led to this request, then shows
        // the server's message.
        timeCountUtil.reStart();
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void getCodeSuccess() {
        ToastUtils.showToast(context, "获取验证码成功");
    }

    @Override
    public void bindError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void bindSuccess() {
        ToastUtils.showToast(context, "更换手机号成功");
        finish();
    }

    @Override
    public void checkFail(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void checkSuccess(String code) {
        // Moving to page 1 only here makes verification of the old number a precondition for the
        // bind step.
        old_code = code;
        vp_pager.setCurrentItem(1);
    }

    /**
     * Rejects only null or empty input. The number's format is checked later by checkMobile on
     * click, so the OK button can enable for any non-empty text.
     */
    private boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return true;
    }

    /**
     * VerificationUtils.checkPhone returns an error message, with null or empty meaning the number
     * is valid for that area code. Any message is toasted and the caller stops.
     */
    private boolean checkMobile(String areaCode, String mobile) {
        String msg = VerificationUtils.checkPhone(areaCode, mobile);
        if (TextUtils.isEmpty(msg)) {
            return true;
        } else {
            ToastUtils.showToast(getApplicationContext(), msg);
            return false;
        }

    }


    /**
     * Builds both pages on demand and keeps each page's widgets in fields, so initClick, called
     * right after inflation, can wire the widgets of the page just built.
     */
    public class UpdatePhoneAdapter extends PagerAdapter {

        /**
         * Holds whichever page was instantiated last. instantiateItem adds and returns it at once,
         * so nothing should rely on it pointing to a particular page later.
         */
        private View view;
        private TextView tv_phone_number;
        private TextView tv_get_verifyCode;
        private EditText et_first_verifyCode;
        private LoadingButton btn_next;


        private TextView tv_phone;
        private EditText et_phone;
        private EditText et_verifyCode;
        private TextView tv_verifyCode;
        private LoadingButton btn_ok;

        @Override
        public int getCount() {
            // Fixed at two: position 0 is the old number and position 1 the new number. No other
            // position is built.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's view is also its key from instantiateItem, so an identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (position == 0) { //更换原来手机号
                view = LayoutInflater.from(context).inflate(R.layout.item_first_update_phone, null);
                tv_phone_number = view.findViewById(R.id.tv_phone_number);
                tv_get_verifyCode = view.findViewById(R.id.tv_get_verifyCode);
                et_first_verifyCode = view.findViewById(R.id.et_first_verifyCode);
                btn_next = view.findViewById(R.id.btn_next);

                // The label is filled only when the extra is present. The get-code handler later
                // strips the prefix from it to recover the number.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    tv_phone_number.setText("当前绑定手机号:"+phoneNumber);
                }
            } else if (position == 1) {  //更换新手机号
                view = LayoutInflater.from(context).inflate(R.layout.item_second_update_phone, null);
                tv_phone = view.findViewById(R.id.tv_phone);
                et_phone = view.findViewById(R.id.et_phone);
                et_verifyCode = view.findViewById(R.id.et_verifyCode);
                tv_verifyCode = view.findViewById(R.id.tv_verifyCode);
                btn_ok = view.findViewById(R.id.btn_ok);
            }
            // Wiring comes after the widget lookups because initClick subscribes to the fields
            // just assigned.
            initClick(position);
            container.addView(view);
            return view;
        }

        private Boolean isCodeValid(String text) {
            return !TextUtils.isEmpty(text);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        private void initClick(int position) {
            if (position == 0) {
                // combineLatest emits only after both sources have emitted. RxTextView.textChanges
                // emits the current text on subscribe, so the button state is set at once. The
                // label stream is only a second trigger, and the result depends on the code field
                // alone.
                Observable<Boolean> sub = Observable.combineLatest(RxTextView.textChanges(et_first_verifyCode), RxTextView.textChanges(tv_phone_number),
                        new Func2<CharSequence, CharSequence, Boolean>() {

                            @Override
                            public Boolean call(CharSequence charSequence, CharSequence charSequence2) {
                                return isCodeValid(charSequence.toString());

                            }
                        });
                sub.subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Enabled state and text colour change together, so a disabled button also
                        // looks greyed.
                        RxView.enabled(btn_next).call(aBoolean);
                        if (aBoolean) {
                            btn_next.setTextColor(getResources().getColor(R.color.color_white));
                        } else {
                            btn_next.setTextColor(getResources().getColor(R.color.color_new_sub_content));
                        }
                    }
                });

                RxView.clicks(tv_get_verifyCode).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // strip the "当前绑定手机号:" label prefix to get the number
                        phone_number = tv_phone_number.getText().toString().trim();
                        // The label prefix is eight characters long, so a label holding the prefix
                        // followed by 11 digits yields just the 11 digits. If the label holds
                        // eight characters or fewer, no code is requested.
                        if (phone_number.length() > 8) {
                            phone_number = phone_number.substring(8);
                            // A new countdown bound to this page's text view is made on each valid
                            // click. It starts only once the captcha passes.
                            timeCountUtil = new TimeCountUtil(1000, tv_get_verifyCode);
                            type = "check";
                            captcha.validate();
                        }

                    }
                });

                RxView.clicks(btn_next).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        String code = et_first_verifyCode.getText().toString().trim();
                        // Only the code is sent. The reply comes back through checkSuccess or
                        // checkFail.
                        mPresenter.checkPhone(code);
                    }
                });
            } else if (position == 1) {

                Observable<CharSequence> verify_code = RxTextView.textChanges(et_verifyCode);
                Observable<CharSequence> phone = RxTextView.textChanges(et_phone);
                Observable<Boolean> sub = Observable.combineLatest(verify_code, phone,
                        new Func2<CharSequence, CharSequence, Boolean>() {

                            @Override
                            public Boolean call(CharSequence charSequence, CharSequence charSequence2) {
                                // charSequence is the code and charSequence2 the new number. OK is
                                // enabled only when both are non-empty.
                                return isCodeValid(charSequence.toString()) && isPhone(charSequence2.toString());

                            }
                        });
                sub.subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        RxView.enabled(btn_ok).call(aBoolean);

                        if (aBoolean) {
                            btn_ok.setTextColor(Color.WHITE);
                        } else {
                            btn_ok.setTextColor(getResources().getColor(R.color.color_new_sub_content));
                        }
                    }
                });


                // The get-code text view is enabled only while the phone field has text,
                // regardless of the code field.
                phone.map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                }).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (TextUtils.isEmpty(s)) {
                            RxView.enabled(tv_verifyCode).call(false);
                            tv_verifyCode.setTextColor(getResources().getColor(R.color.color_new_sub_content));
                        } else {
                            RxView.enabled(tv_verifyCode).call(true);
                            tv_verifyCode.setTextColor(getResources().getColor(R.color.color_theme));
                        }
                    }
                });


                // Tapping the area-code label opens the picker, which replaces area_code for the
                // checks and requests below.
                RxView.clicks(tv_phone).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showDialogAreaCode();
                    }
                });

                RxView.clicks(tv_verifyCode).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        phone_number = et_phone.getText().toString().trim();
                        // Unlike page 0, the number is validated against area_code before the
                        // captcha opens. On failure checkMobile shows its toast and no countdown
                        // is created.
                        if (checkMobile(area_code,phone_number)){
                            timeCountUtil = new TimeCountUtil(1000, tv_verifyCode);
                            type = "bind";
                            captcha.validate();
                        }

                    }
                });

                RxView.clicks(btn_ok).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        String phone = et_phone.getText().toString().trim();
                        String code = et_verifyCode.getText().toString().trim();
                        // The number is checked again because it may have changed since the code
                        // was requested.
                        if (checkMobile(area_code, phone)) {
                            mPresenter.checkBindMobile(old_code, code, phone, area_code);
                        }
                    }
                });

            }

        }

        private void showDialogAreaCode() {
            //show 区域码选择
            SinglePicker<AreaCodeCategoryBean> singlePicker = BaseUtils.onSinglePicker(UpdatePhoneActivity.this);
            singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<AreaCodeCategoryBean>() {
                @Override
                public void onItemPicked(int index, AreaCodeCategoryBean item) {
                    // area_code keeps the picker's raw string for requests, while the label shows
                    // it parsed as an integer, so "0086" would display as "+86".
                    area_code = item.getArea_code();
                    tv_phone.setText("+" + Integer.parseInt(item.getArea_code()));
                }
            });
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onDestroy() {
        // Releases the captcha created in initCaptcha before the base class tears the activity
        // down.
        if (captcha != null) {
            captcha.destroy();
        }
        super.onDestroy();
    }
}

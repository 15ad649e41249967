/*
 * Runs a two-page verification screen on a pager: page 0 collects entity data, page 1 collects the
 * operator's document data, and everything is submitted through VerifyPresenter. The "level"
 * intent extra picks the page-0 variant, with 2 and 7 changing which fields are shown and checked.
 * Tapping an upload area records a slot number (currentPic) and a target container, pickPicture
 * offers camera or album, onActivityResult crops and uploads the file, and upLoadIDCardSuccess
 * shows the image and stores its URL for that slot. Leaving page 0 opens a card-type picker: type
 * "1" starts an Aliyun ZIMFacade face check that submits on success, and other types move to page
 * 1, whose submit button runs checkStepTwo before submitting. All steps share their state through
 * the activity's fields.
 */
package com.quarefen.app.view.me;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerCompanyMediaComponent;
import com.quarefen.app.di.module.VerifyModule;
import com.quarefen.app.listener.DateListener;
import com.quarefen.app.model.CardTypeBean;
import com.quarefen.app.model.CountryBean;
import com.quarefen.app.model.user.IdCardTimeBean;
import com.quarefen.app.model.user.RealAuthVerifyTokenBean;
import com.quarefen.app.model.user.SettingDataHomeBean;
import com.quarefen.app.model.user.SettingDataItemBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.VerifiedContract;
import com.quarefen.app.presenter.me.VerifyPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.country.Country;
import com.quarefen.app.view.country.PickActivity;
import com.quarefen.app.view.home.adapter.SettingDataListAdapter;
import com.quarefen.app.view.widget.ChildViewPager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * The presenter fetches the country list, uploads images and submits, and answers through the
 * IVerifiedView callbacks below.
 */
public class CompanyVerifiedActivity extends NewBaseActivity<VerifyPresenter> implements VerifiedContract.IVerifiedView {


    @BindView(R.id.view_title_bar_name_textview)
    TextView tv_title_name;
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView iv_back;
    @BindView(R.id.vp_verified)
    ChildViewPager vpVerified;

    /**
     * This is 1 while page 0 is shown and 2 after newNext moves to page 1. onBackPressed uses it
     * to choose between leaving and going back a page.
     */
    private int current_step = 1;
    /**
     * Read from the launching intent's "level" extra, with 0 when it is absent. It is also
     * returned in the result intent when submission succeeds.
     */
    private int level;
    /**
     * Project-type options loaded by getSelectTypeData for level 7. It stays null until that
     * request succeeds with status 0.
     */
    private List<SettingDataItemBean> settingDataItemBeanList;
    //当前上传图片所在的容器
    private LinearLayout mCurrentLinear;

    private RxPermissions mRxPermissions;

    /**
     * showCountryList replaces this list once the presenter answers. Until then the country picker
     * receives this empty list.
     */
    private List<CountryBean> countryBeanList = new ArrayList<>();
    private Context context;
    private ImageView imageView;
    private TextView tvAeraCode;
    /**
     * Set without a plus sign from the area-code picker result, and read back from the area-code
     * label when page 0 is submitted at level 7.
     */
    private String areaCode;
    /*参数*/
    private String projectName;
    private String projectTypeTitle;
    private String contactName;
    private String contactPhone;
    /**
     * projectTypeList and projectTypeTitleList change together. Each add appends to both, and each
     * delete removes the same index from both, so index i of one matches index i of the other.
     */
    private ArrayList<Integer> projectTypeList = new ArrayList<>();
    private ArrayList<String> projectTypeTitleList = new ArrayList<>();
    private String projectWebSite;
    private String projectWhiteBook;
    private String projectSocialMedia;
    private String projectAuditReport;
    private String projectGitHubAddress;

    /* 第一步提交信息 */
    private String companyName;
    private String companyNumber;

    /**
     * Card type picked in showDialogCardType, held as a string. checkStepTwo and initCardType
     * branch on "1" and "4", and submission parses it with Integer.parseInt.
     */
    private String cardType = null;
    private String cardTypeName = null;
    /**
     * country_id is what gets submitted and country_Name is what checkStepTwo checks. The country
     * picker sets both together and initCardType clears both together.
     */
    private String country_id = null;
    private String country_Name = null;
    // 以下为第二步需要 提交的资料
    private String personName;
    private String personIDcard;
    private String url_font;
    private String url_back;
    /* 手持证件照片地址 */
    private String idcard_hand_url;

    /**
     * The slot-1 image URL goes to url_company at level 2 and to url_project at level 7, as chosen
     * in changePicView.
     */
    private String url_company;
    private String url_project;
    /**
     * Title of the camera/album sheet. Every upload-area click overwrites it before pickPicture
     * runs.
     */
    private String uploadRemind = "上传图片";
    /**
     * Token from realAuthVerifyInit used for the face check. It stays null on the path without a
     * face check and is still passed to submitVerifyInfo.
     */
    private String certifyId;
    /**
     * Holds either year-month-day joined by hyphens from showTimeLong, or the picked card_status
     * when that status is not "1". checkStepTwo requires it for card type "1".
     */
    private String expired_at;
    //上传照片准备的变量  currentPic 代表的是那一张照片
    private int currentPic;
    /**
     * Request code of the camera intent. onActivityResult also handles 2, 3, CROP_PIC and 111, the
     * last being the area-code picker.
     */
    public static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    public static final int CROP_PIC = 4;

    /**
     * The camera app writes the photo to this file. The PHOTO_REQUEST_CAMERA branch rebuilds a URI
     * from it for cropping, so it must still be set when that result arrives.
     */
    File cameraFile;
    /**
     * Output file of the crop started by cropPicture. The CROP_PIC branch uploads this same file.
     */
    private File cropFile;
    Uri cropUri;
    /**
     * Kept as a field so the cancel button's lambda can dismiss the popup.
     */
    private PopupWindow pwType;

    private TextView tvProjectTypeHint;
    private TextView tvProjectType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injects this activity through DaggerCompanyMediaComponent, giving VerifyModule this
        // activity as its view.
        DaggerCompanyMediaComponent
                .builder()
                .appComponent(appComponent)
                .verifyModule(new VerifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        level = getIntent().getIntExtra("level", 0);
        // The country list is requested at start, so showCountryList can replace the empty list
        // before the country picker on page 1 is opened.
        mPresenter.getCountryList();
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_company_verified;
    }

    private void initView() {
        context = this;
        // Only levels 2 and 7 change the title here, and level 7 also starts loading the
        // project-type options. Other levels keep the layout's title.
        switch (level) {
            case 2:
                tv_title_name.setText("企业认证");
                break;
            case 7:
                tv_title_name.setText(getString(R.string.project));
                getSelectTypeData();
                break;
        }
        setViewPager();
    }

    private void setViewPager() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter();
        vpVerified.setAdapter(viewPagerAdapter);
        // In this class, pages change only through setCurrentItem calls in newNext, onBackPressed
        // and the back-one-step click.
        vpVerified.setNoScroll(true);

        vpVerified.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                //每次重新进来初始化 第二步的Card_type
                if (i == 1) {
                    // Takes the container's child at index 1 as page 1 and looks its views up
                    // again. Each visit to that page then re-applies initCardType for the card
                    // type just picked.
                    View childAt = vpVerified.getChildAt(i);
                    LinearLayout backIdCard = childAt.findViewById(R.id.ll_idcard_back);
                    View whereView = childAt.findViewById(R.id.et_idcard_where_view);
                    TextView etWhereType = childAt.findViewById(R.id.et_idcard_where);
                    TextView etIdcardForever = childAt.findViewById(R.id.et_idcard_forever);
                    View etIdcardForeverView = childAt.findViewById(R.id.et_idcard_forever_view);
                    TextView etIdcardForeverTime = childAt.findViewById(R.id.et_idcard_forever_time);
                    View etIdcardForeverTimeView = childAt.findViewById(R.id.et_idcard_forever_time_view);
                    LinearLayout llHandIdcard = childAt.findViewById(R.id.ll_hand_idcard_back);
                    initCardType(etWhereType, etIdcardForever, whereView, backIdCard,
                            etIdcardForeverView, etIdcardForeverTimeView, llHandIdcard, etIdcardForeverTime);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void noNetWork() {
        // Only hides the progress dialog, with no message shown.
        dismissPorcess();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void upLoadIDCardSuccess(int flag, String url) {
        // Closes the upload progress dialog opened in onActivityResult, then shows the image in
        // the slot given by flag.
        dismissPorcess();
        changePicView(flag, url);
    }

    @Override
    public void upLoadIDCardFailure(int flag, String msg) {
        dismissPorcess();
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    @Override
    public void submitSuccess() {
        // Returns level to the caller with RESULT_OK, then closes the screen.
        Intent intent = new Intent();
        intent.putExtra("level", level);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void submitFailure(String msg) {
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    @Override
    public void showCountryList(List<CountryBean> countryBeanList) {
        // Replaces the list reference. showDialogCountry reads this field each time it opens, so
        // later openings see the new list.
        this.countryBeanList = countryBeanList;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void haveDataNoNetWork() {

    }


    /**
     * Builds both pager pages by hand and also serves as the click listener for the upload areas
     * and the back link. The single view field holds whichever page was built last.
     */
    class ViewPagerAdapter extends PagerAdapter implements View.OnClickListener {

        /**
         * Set to the freshly inflated page in instantiateItem and returned from that same call.
         * Its value matters only within that call.
         */
        private View view;

        /**
         * 第一步   initview  控件
         */
        private TextView tv_title_Left;
        private EditText et_idcard_number;
        private EditText et_idcard_name;
        private TextView tv_step_one_number_tip;
        private TextView tv_step_one_name_tip;
        //执照引用
        private LinearLayout ll_card_company;
        private TextView tvUploadRemind;
        private LinearLayout ll_project_params;
        private EditText etContactName;
        private EditText etContactPhone;
        private RelativeLayout rlProjectTypeView;
        private EditText etWebSite;
        private EditText etWhiteBook;
        private EditText etSocialMedia;
        private EditText etAuditReport;
        private EditText etGitHubAddress;

        /**
         * 第二步控件
         */
        private EditText et_id_card_Name;
        private TextView mStep_two_left;
        private EditText et_id_card_number;
        private LinearLayout ll_front_id_card;
        private LinearLayout ll_back_id_card;
        private Button btnSubmit;
        private TextView tvBackOnStep;
        private NestedScrollView mScrollView;

        private TextView edtCardType;
        private View edtIdCardTypeView;
        private TextView edtWhereType;
        private View edtWhereView;
        private ImageView ivtagper;
        private TextView ivtagperfront;
        private TextView ivtagperback;
        /**
         * These package-private fields are the ones the view binding class fills and clears.
         * instantiateItem also assigns them with findViewById when it builds page 1.
         */
        TextView etIdcardForever;
        View etIdcardForeverView;
        TextView etIdcardForeverTime;
        View etIdcardForeverTimeView;
        TextView tvHandTagPerFront;
        TextView tvHandTagPerBack;
        LinearLayout llHandIdcardBack;
        ImageView ivTagPerHand;
        TextView tvHandTagPerBackTip;

        @Override
        public int getCount() {
            // Exactly two pages, so instantiateItem only ever sees position 0 or 1.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (position == 0) {
                // With a null parent the layout's root params are not applied at inflation. The
                // container adds the view afterwards.
                view = LayoutInflater.from(context).inflate(R.layout.item_company_infor, null);
                Button btnNext = (view.findViewById(R.id.btn_next));

                tv_title_Left = view.findViewById(R.id.iv_left);
                et_idcard_number = view.findViewById(R.id.et_idcard_number);
                et_idcard_name = view.findViewById(R.id.et_idcard_name);
                tv_step_one_name_tip = view.findViewById(R.id.tv_name_tip);
                tv_step_one_number_tip = view.findViewById(R.id.tv_number_tip);
                ll_card_company = view.findViewById(R.id.ll_card_company);
                tvUploadRemind = view.findViewById(R.id.tv_upload_remind);
                ll_project_params = view.findViewById(R.id.ll_project_params);
                etContactName = view.findViewById(R.id.et_contact_name);
                tvAeraCode = view.findViewById(R.id.tv_area_code);
                etContactPhone = view.findViewById(R.id.et_contact_phone);
                rlProjectTypeView = view.findViewById(R.id.rl_project_type);
                tvProjectTypeHint = view.findViewById(R.id.tv_project_type_hint);
                tvProjectType = view.findViewById(R.id.tv_project_type);
                etWebSite = view.findViewById(R.id.et_project_website);
                etWhiteBook = view.findViewById(R.id.et_white_book);
                etSocialMedia = view.findViewById(R.id.et_social_media);
                etAuditReport = view.findViewById(R.id.et_audit_report);
                etGitHubAddress = view.findViewById(R.id.et_github_address);
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Level 2 requires a name, a number and an uploaded slot-1 image. Level 7
                        // requires project name, contact name, phone and at least one project
                        // type. Either way, success opens the card-type picker rather than page 1.
                        // mScrollView and edtCardType come from page 1 and are null until that
                        // page is built, and newNext touches them only when mScrollView is
                        // non-null.
                        if (level == 2) {
                            KeyBroadUtil.closeKeybord(et_idcard_number, CompanyVerifiedActivity.this);
                            companyName = et_idcard_name.getText().toString().trim();
                            companyNumber = et_idcard_number.getText().toString().trim();
                            if (checkStepOne(companyName, companyNumber, url_company)) {
                                showDialogCardType(mScrollView, edtCardType);
                            }
                        } else if (level == 7) {
                            projectName = et_idcard_name.getText().toString().trim();
                            contactName = etContactName.getText().toString().trim();
                            areaCode = tvAeraCode.getText().toString().trim();
                            contactPhone = etContactPhone.getText().toString().trim();
                            projectWebSite = etWebSite.getText().toString().trim();
                            projectWhiteBook = etWhiteBook.getText().toString().trim();
                            projectSocialMedia = etSocialMedia.getText().toString().trim();
                            projectAuditReport = etAuditReport.getText().toString().trim();
                            projectGitHubAddress = etGitHubAddress.getText().toString().trim();
                            if (checkProjectStepOne(projectName, contactName, contactPhone, projectTypeList)) {
                                showDialogCardType(mScrollView, edtCardType);
                            }
                        }


                    }
                });

                /**
                 * 以下是根据level 相应的调整
                 */
                ll_card_company.setOnClickListener(this);

                // Level 2 hides the project fields and the name tip. Level 7 shows the project
                // fields, hides the number input and its tip, and changes the upload hint. Other
                // levels keep the layout defaults.
                switch (level) {
                    case 2:
                        tv_title_Left.setText("上传企业信息");
                        et_idcard_name.setHint("企业名称");
                        et_idcard_number.setHint("企业营业执照注册号");
                        tv_step_one_name_tip.setVisibility(View.GONE);
                        tv_step_one_number_tip.setText("请输入15位营业执照注册号，无注册号输入18位的统一社会信用代码，主体号码与营业执照上必须保持一致，其他号码不予认证");
                        ll_project_params.setVisibility(View.GONE);
                        break;
                    case 7:
                        tv_title_Left.setText("上传主体信息");

                        et_idcard_name.setHint("项目名称");

                        tv_step_one_name_tip.setVisibility(View.VISIBLE);
                        tv_step_one_name_tip.setText("请填写组织名称，认证成功后名称不能修改");
                        ll_project_params.setVisibility(View.VISIBLE);
                        et_idcard_number.setVisibility(View.GONE);
                        tv_step_one_number_tip.setVisibility(View.GONE);
                        tvUploadRemind.setText(R.string.upload_project_img);
                        break;
                }
                tvAeraCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 111 returns the chosen country as JSON, which
                        // onActivityResult turns into the area code.
                        startActivityForResult(new Intent(getApplicationContext(), PickActivity.class), 111);
                    }
                });
                rlProjectTypeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click builds a new popup from the current settingDataItemBeanList.
                        showTypeDialog();
                    }
                });


            } else if (position == 1) {
                // Page 1: operator name, number, document photos, card-type dependent fields and
                // the submit button.
                view = LayoutInflater.from(context).inflate(R.layout.item_operator_infor, null);
                et_id_card_Name = view.findViewById(R.id.et_idcard_name);
                mStep_two_left = view.findViewById(R.id.iv_left);
                et_id_card_number = view.findViewById(R.id.et_idcard_number);
                ll_front_id_card = view.findViewById(R.id.ll_idcard_front);
                ll_back_id_card = view.findViewById(R.id.ll_idcard_back);
                btnSubmit = view.findViewById(R.id.btn_step_two);
                tvBackOnStep = view.findViewById(R.id.tv_back_one_step);


                edtIdCardTypeView = view.findViewById(R.id.et_idcard_type_view);
                edtCardType = view.findViewById(R.id.et_idcard_type);
                edtWhereView = view.findViewById(R.id.et_idcard_where_view);
                edtWhereType = view.findViewById(R.id.et_idcard_where);
                ivtagper = view.findViewById(R.id.iv_tag_per);
                ivtagperfront = view.findViewById(R.id.tv_tag_per_font);
                ivtagperback = view.findViewById(R.id.tv_tag_per_back);
                etIdcardForever = view.findViewById(R.id.et_idcard_forever);
                etIdcardForeverView = view.findViewById(R.id.et_idcard_forever_view);
                etIdcardForeverTime = view.findViewById(R.id.et_idcard_forever_time);
                etIdcardForeverTimeView = view.findViewById(R.id.et_idcard_forever_time_view);

                tvHandTagPerFront = view.findViewById(R.id.tv_hand_tag_per_front);
                tvHandTagPerBack = view.findViewById(R.id.tv_hand_tag_per_back);
                llHandIdcardBack = view.findViewById(R.id.ll_hand_idcard_back);
                ivTagPerHand = view.findViewById(R.id.iv_tag_per_hand);
                tvHandTagPerBackTip = view.findViewById(R.id.tv_hand_tag_per_back_tip);
                mScrollView = view.findViewById(R.id.scroll_view_operator);
                // Starts the freshly built page scrolled to its top.
                mScrollView.fullScroll(View.FOCUS_UP);

                tvBackOnStep.setOnClickListener(this);
                ll_back_id_card.setOnClickListener(this);
                ll_front_id_card.setOnClickListener(this);

                // Hand-held photo area, handled in onClick with currentPic 4.
                llHandIdcardBack.setOnClickListener(this);
                /*初始化证件类型*/
                initCardType(edtWhereType, etIdcardForever, edtWhereView, ll_back_id_card,
                        etIdcardForeverView, etIdcardForeverTimeView, llHandIdcardBack, etIdcardForeverTime);

                // The card type is chosen before this page opens, so clicking its field does
                // nothing here.
                edtIdCardTypeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                edtWhereView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialogCountry(countryBeanList, edtWhereType);
                    }
                });

                // Opens the validity picker. Its choice decides whether the date row stays
                // visible.
                etIdcardForeverView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialogCardTimeEffect(etIdcardForever,etIdcardForeverTime,etIdcardForeverTimeView);
                    }
                });
                etIdcardForeverTimeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTimeLong(etIdcardForeverTime);
                    }
                });

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        personName = et_id_card_Name.getText().toString().trim();
                        personIDcard = et_id_card_number.getText().toString().trim();
                        // Integer.parseInt(cardType) runs only after checkStepTwo has rejected an
                        // empty cardType. The country argument passed is the display name, not the
                        // id.
                        if (checkStepTwo(cardType, country_Name, personName, personIDcard, url_font, url_back)) {
                            mPresenter.submitVerifyInfo(certifyId, level, personName, personIDcard, url_font, url_back, companyName,
                                    companyNumber, url_company, Integer.parseInt(cardType), country_id, idcard_hand_url, expired_at, projectName, url_project, areaCode, contactPhone, contactName,
                                    projectTypeList, projectWebSite, projectSocialMedia, projectWhiteBook, projectAuditReport, projectGitHubAddress);
                        }
                    }
                });

                /*根据level 处理不同的项 */
                switch (level) {
                    case 2:
                        tv_title_name.setText("企业认证");
                        mStep_two_left.setText("上传企业信息");
                        break;
                    case 5:
                        tv_title_name.setText(getString(R.string.media));
                        mStep_two_left.setText("上传主体信息");
                        break;
                }

            }
            // getCount limits position to 0 or 1, so view is always a freshly inflated page when
            // it is added.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onClick(View v) {
            // Hides the keyboard through the page-0 number field on every click, including clicks
            // on page 1.
            KeyBroadUtil.closeKeybord(et_idcard_number, CompanyVerifiedActivity.this);
            // Each upload area sets currentPic to 1 (page-0 image), 2 (ll_idcard_front), 3
            // (ll_idcard_back) or 4 (ll_hand_idcard_back). That number travels with the upload and
            // comes back as the flag that picks the URL field. mCurrentLinear is the container
            // that will show the image.
            switch (v.getId()) {
                case R.id.tv_back_one_step:
                    // Going back only moves the pager. Entered values and uploaded URLs are kept.
                    current_step = 1;
                    vpVerified.setCurrentItem(0);
                    break;
                case R.id.ll_idcard_back:
                    currentPic = 3;
                    mCurrentLinear = ll_back_id_card;
                    uploadRemind = "上传运营者证件背面照";
                    pickPicture();
                    break;
                case R.id.ll_idcard_front:
                    currentPic = 2;
                    mCurrentLinear = ll_front_id_card;
                    uploadRemind = "上传运营者证件正面照";
                    pickPicture();
                    break;
                case R.id.ll_card_company:
                    currentPic = 1;
                    mCurrentLinear = ll_card_company;
                    if (level == 2) {
                        uploadRemind = "上传公司或媒体营业执照";
                    } else if (level == 7) {
                        uploadRemind = "上传项目Logo";
                    }
                    pickPicture();
                    break;
                case R.id.ll_hand_idcard_back:
                    currentPic = 4;
                    mCurrentLinear = llHandIdcardBack;
                    uploadRemind = "上传运营者手持证件照";
                    pickPicture();
                    break;
            }
        }
    }


    @OnClick({R.id.view_title_bar_back_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
        }
    }


    /**
     * 拍照或从相册选择照片
     */
    private void pickPicture() {
        // A new RxPermissions is made per call and kept in the field, where the sheet's camera
        // branch uses it.
        mRxPermissions = new RxPermissions(this);
        new AlertView(uploadRemind, null, "取消", null,
                new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        // The camera needs a runtime grant. The callback opens the camera only
                        // when it is granted, and otherwise shows a toast.
                        mRxPermissions.request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {//申请成功可以拍照
                                    openCamera();
                                } else {
                                    ToastUtils.showToast(CompanyVerifiedActivity.this, "开启相机权限");
                                }
                            }
                        });
                        break;
                    case 1:
                        // Opens the album only when requestPermission returns true, and otherwise
                        // shows a toast.
                        if (requestPermission()) {
                            BaseUtils.getSystemPhotoAlbum(CompanyVerifiedActivity.this);
                        } else {
                            ToastUtils.showToast(CompanyVerifiedActivity.this, "开启存储权限");
                        }
                        break;
                    default:
                }
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is dropped for every request code, the area-code picker
        // included.
        if (RESULT_OK != resultCode) return;
        if (requestCode == 2) {
            if (data != null) {
                Uri uri = data.getData();
                // Above API 29 the album pick is cropped by BaseUtils.crop2. Otherwise cropPicture
                // runs with fromAlbums true.
                if (Build.VERSION.SDK_INT > 29) {
                    BaseUtils.crop2(uri, this);
                } else {
                    cropPicture(uri, true);
                }
            }
        } else if (requestCode == PHOTO_REQUEST_CAMERA) {
            Uri uri;
            // From API 24 a file URI cannot be handed to another app, so the camera file is
            // wrapped with the app's FileProvider authority, the same one openCamera used.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(
                        getBaseContext(), getApplicationContext().getPackageName() + ".fileprovider", cameraFile);
            } else {
                uri = Uri.fromFile(cameraFile);
            }
            // fromAlbums false makes cropPicture grant the cropper read access to a FileProvider
            // URI on API 24 and above.
            cropPicture(uri, false);
        } else if (requestCode == 3) {
            try {
                File cropFile;
                // Branch 3 uploads a file named crop_image.jpg, taken from the public Pictures
                // directory on API 29 and above or from the external cache directory below that.
                if (Build.VERSION.SDK_INT >= 29) {
                    cropFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crop_image.jpg");
                } else {
                    cropFile = new File(this.getExternalCacheDir(), "crop_image.jpg");
                }
                // The body is sent with the current currentPic, so the slot set when the picker
                // opened decides where the returned URL is stored.
                RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), cropFile);
                mPresenter.upLoadImg(currentPic, file);
                // The upload callbacks close this dialog through dismissPorcess.
                setProcessDialog("正在上传图片");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CROP_PIC) {
            RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), cropFile);
            mPresenter.upLoadImg(currentPic, file);
            setProcessDialog("正在上传图片");
        } else if (requestCode == 111) {
            // The label shows the code with a leading plus, while areaCode stores the bare number.
            Country country = Country.fromJson(data.getStringExtra("country"));
            areaCode = String.valueOf(country.code);
            tvAeraCode.setText("+" + country.code);
        }
    }

    //显示上传成功的图片并记录对应的地址
    private void changePicView(int type, String url) {

        // A new ImageView fills the slot container, and Glide loads the URL into it with rounded
        // corners.
        imageView = new ImageView(getApplicationContext());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtils.loadRoundTransformImage(getApplicationContext(), url, 3, imageView, 0);
        // Slot 1 is stored as url_company or url_project depending on level, and at other levels
        // it is not stored. Any flag outside 1 to 4 stores nothing but still replaces the
        // container's content.
        switch (type) {
            case 1:
                if (level == 2) {
                    url_company = url;
                } else if (level == 7) {
                    url_project = url;
                }
                break;
            case 2:
                url_font = url;
                break;
            case 3:
                url_back = url;
                break;
            case 4:
                idcard_hand_url = url;
                break;
        }

        // mCurrentLinear is whichever area was tapped last. An upload that finishes after another
        // area was tapped therefore shows in that newer area, while its URL still follows the
        // returned flag.
        mCurrentLinear.removeAllViews();
        mCurrentLinear.addView(imageView);
    }

    @Override
    public void onBackPressed() {
        // On page 1, back returns to page 0 instead of leaving the screen.
        if (current_step == 1) {
            super.onBackPressed();
        } else {
            current_step = 1;
            vpVerified.setCurrentItem(0);
        }
    }

    /**
     * 校验公司类型的input
     */
    private boolean checkStepOne(String company_name, String company_num, String company_card_url) {
        // Checking stops at the first failing rule, with a toast and false. The caller has already
        // trimmed the text, so a value of only spaces counts as empty.
        if (TextUtils.isEmpty(company_name) || TextUtils.isEmpty(company_num)) {
            ToastUtils.showToast(getApplicationContext(), "输入信息不能为空");
            return false;
        }

        if (TextUtils.isEmpty(company_card_url)) {
            ToastUtils.showToast(getApplicationContext(), "请上传营业执照照片");
            return false;
        }

        return true;
    }

    private boolean checkProjectStepOne(String projectName, String contactName, String contactPhone, ArrayList<Integer> projectTypeList) {
        // The type list comes from a field that is set when the activity is created and never
        // reassigned, so isEmpty never sees null here.
        if (TextUtils.isEmpty(projectName) || TextUtils.isEmpty(contactName) || TextUtils.isEmpty(contactPhone) || projectTypeList.isEmpty()) {
            ToastUtils.showToast(getApplicationContext(), "输入信息不能为空");
            return false;
        }
        return true;
    }

    /**
     * 校验第二步的证件信息
     */
    private boolean checkStepTwo(String cardType, String country_id, String name, String number, String url_font, String url_back) {
        // Rules run in order and stop at the first failure: a card type; for "1", an expiry and a
        // hand-held photo; for "4", a country; a name; for "1", a number of 15 to 18 characters,
        // otherwise any non-empty number; a front photo; and a back photo unless the type is "4".
        // For example, type "1" with a 16-character number and all photos passes, while a
        // 14-character number fails.
        if (TextUtils.isEmpty(cardType)) {
            ToastUtils.showToast(getApplicationContext(), "请选择证件类型");
            return false;
        }
        if (cardType != null && "1".equals(cardType)) {
            if (TextUtils.isEmpty(expired_at)) {
                ToastUtils.showToast(getApplicationContext(), "请选择证件有效期");
                return false;
            }

            if (TextUtils.isEmpty(idcard_hand_url)) {
                ToastUtils.showToast(getApplicationContext(), "请提交手持证件照片");
                return false;
            }

        }

        if (cardType != null && "4".equals(cardType) && TextUtils.isEmpty(country_id)) {
            ToastUtils.showToast(getApplicationContext(), "请选择国家地区");
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getApplicationContext(), "请输入正确的证件名");
            return false;
        }

        if (cardType != null && "1".equals(cardType)) {
            if (TextUtils.isEmpty(number) || number.length() < 15 || number.length() > 18) {
                ToastUtils.showToast(getApplicationContext(), "请输入正确的身份证号");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showToast(getApplicationContext(), "请输入证件号");
                return false;
            }
        }
        if (TextUtils.isEmpty(url_font)) {
            ToastUtils.showToast(getApplicationContext(), "请提交证件正面照片");
            return false;
        }
        // Type "4" passes without a back photo, since initCardType hides that area and clears
        // url_back for it.
        if ((cardType != null && "4".equals(cardType)) || !TextUtils.isEmpty(url_back)) {
            return true;
        } else {
            ToastUtils.showToast(getApplicationContext(), "请提交证件背面照片");
            return false;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Resets page 1 to match cardType, working on the views it is given, so it serves both the
     * first build of the page and later visits. Type "1" clears the country and rebuilds the
     * hand-held area. Type "4" shows the country field and hides the back, hand-held and validity
     * areas while clearing their values. Any other type shows the back area, hides the rest and
     * clears the expiry and hand-held URL.
     */
    private void initCardType(TextView etWhereType, TextView etIdcardForever, View edtWhereView, LinearLayout ll_back_id_card, View etIdcardForeverView,
                              View etIdcardForeverTimeView, LinearLayout llHandIdcard, TextView etIdcardForeverTime) {
        //居民二代身份证
        if ("1".equals(cardType)) {
            country_id = null;
            country_Name = null;
            etWhereType.setText("");
            edtWhereView.setVisibility(View.GONE);
            etIdcardForever.setText("否");
            ll_back_id_card.setVisibility(View.VISIBLE);
            etIdcardForeverView.setVisibility(View.VISIBLE);
            etIdcardForeverTimeView.setVisibility(View.VISIBLE);
            // Rebuilding swaps any shown hand-held image for the empty placeholder: an icon, then
            // three tip texts at indices 0 to 3.
            llHandIdcard.removeAllViews();
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.add_idcard_icon);
            LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins set here are raw pixel values, not dp.
            mainParams.topMargin = 60;
            imageView.setLayoutParams(mainParams);

            TextView tvTip = new TextView(context);
            tvTip.setText(context.getString(R.string.upload_idcard_hand));
            tvTip.setTextColor(context.getResources().getColor(R.color.color_content));
            tvTip.setTextSize(14.25f);
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvParams.topMargin = 35;
            tvTip.setLayoutParams(tvParams);

            TextView tvTip1 = new TextView(context);
            tvTip1.setText(context.getString(R.string.upload_idcard_hand_tip));
            tvTip1.setTextColor(context.getResources().getColor(R.color.color_new_assist_content));
            tvTip1.setTextSize(11.5f);
            tvTip1.setGravity(Gravity.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams tv1Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv1Params.topMargin = 10;
            tv1Params.leftMargin = 35;
            tv1Params.rightMargin = 35;
            tvTip1.setLayoutParams(tv1Params);

            TextView tvTip2 = new TextView(context);
            tvTip2.setText(context.getString(R.string.img_format));
            tvTip2.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
            tvTip2.setTextSize(11.5f);
            LinearLayout.LayoutParams tv2Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv2Params.topMargin = 20;
            tvTip2.setLayoutParams(tv2Params);
            llHandIdcard.addView(imageView, 0);
            llHandIdcard.addView(tvTip, 1);
            llHandIdcard.addView(tvTip1, 2);
            llHandIdcard.addView(tvTip2, 3);
            llHandIdcard.setVisibility(View.VISIBLE);
        } else if ("4".equals(cardType)) {
            edtWhereView.setVisibility(View.VISIBLE);
            // The back area is rebuilt as an empty placeholder and url_back cleared even though
            // the area is then hidden. A later switch to another type therefore starts with an
            // empty back slot.
            ll_back_id_card.removeAllViews();
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.add_idcard_icon);
            LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mainParams.topMargin = 60;
            imageView.setLayoutParams(mainParams);
            TextView tvTip = new TextView(context);
            tvTip.setText(context.getString(R.string.upload_idcard_back));
            tvTip.setTextColor(context.getResources().getColor(R.color.color_content));
            tvTip.setTextSize(14.25f);
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvParams.topMargin = 35;
            tvTip.setLayoutParams(tvParams);
            TextView tvTip1 = new TextView(context);
            tvTip1.setText(context.getString(R.string.img_format));
            tvTip1.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
            tvTip1.setTextSize(11.5f);
            LinearLayout.LayoutParams tv1Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv1Params.topMargin = 10;
            tvTip1.setLayoutParams(tv1Params);
            ll_back_id_card.addView(imageView, 0);
            ll_back_id_card.addView(tvTip, 1);
            ll_back_id_card.addView(tvTip1, 2);
            url_back = null;
            ll_back_id_card.setVisibility(View.GONE);
            llHandIdcard.setVisibility(View.GONE);
            etIdcardForeverView.setVisibility(View.GONE);
            etIdcardForeverTimeView.setVisibility(View.GONE);
            idcard_hand_url = null;
            etIdcardForever.setText("");
            etIdcardForeverTime.setText("");
            expired_at = null;

        } else {
            country_id = null;
            country_Name = null;
            etWhereType.setText("");
            edtWhereView.setVisibility(View.GONE);
            ll_back_id_card.setVisibility(View.VISIBLE);
            idcard_hand_url = null;
            etIdcardForever.setText("");
            etIdcardForeverTime.setText("");
            expired_at = null;
            llHandIdcard.setVisibility(View.GONE);
            etIdcardForeverView.setVisibility(View.GONE);
            etIdcardForeverTimeView.setVisibility(View.GONE);
        }

    }

    /**
     * 选择证件所属国家地区
     */
    private void showDialogCountry(List<CountryBean> countryList, TextView edtWhereType) {

        // A pick writes both country fields and the visible label. The picker lists whatever
        // countryList held when it opened.
        BaseUtils.onSinglePickerCountry(this, countryList).setOnItemPickListener(new SinglePicker.OnItemPickListener<CountryBean>() {
            @Override
            public void onItemPicked(int index, CountryBean countryBean) {
                CompanyVerifiedActivity.this.country_id = countryBean.getKey();
                CompanyVerifiedActivity.this.country_Name = countryBean.getName();
                edtWhereType.setText(countryBean.getName());

            }
        });
    }

    /**
     * 证卡 长期有效
     */
    private void showDialogCardTimeEffect(TextView textView, TextView textViewForever, View etIdcardForeverTimeView) {
        BaseUtils.onSinglePickerCardTTimeEffect(this).setOnItemPickListener(new SinglePicker.OnItemPickListener<IdCardTimeBean>() {
            @Override
            public void onItemPicked(int index, IdCardTimeBean idCardTimeBean) {
                // Status "1" keeps the date row visible and clears expired_at, so showTimeLong has
                // to supply the date. Any other status hides the row, clears its text and stores
                // the status itself in expired_at.
                textView.setText(idCardTimeBean.getCard_time_name());
                if ("1".equals(idCardTimeBean.getCard_status())) {
                    expired_at = null;
                    etIdcardForeverTimeView.setVisibility(View.VISIBLE);
                } else {
                    textViewForever.setText("");
                    etIdcardForeverTimeView.setVisibility(View.GONE);
                    expired_at = idCardTimeBean.getCard_status();
                }
            }
        });
    }

    /**
     * 自由设置 长期有效的时间
     */
    private void showTimeLong(TextView textViewForever) {
        // The current expired_at is handed to the date picker as its starting value.
        BaseUtils.setYearDate(this, new DateListener() {
            @Override
            public void setYearDate(String startYear, String startMonth, String startDay) {
                // The picker's year, month and day strings are joined as given with hyphens.
                expired_at = startYear + "-" + startMonth + "-" + startDay;
                textViewForever.setText(expired_at);
            }
        }, expired_at);

    }

    /**
     * 证件类型
     * dialog
     */
    private void showDialogCardType(NestedScrollView mScrollView, TextView edtCardType) {
        BaseUtils.onSinglePickerCardType(this).setOnItemPickListener(new SinglePicker.OnItemPickListener<CardTypeBean>() {
            @Override
            public void onItemPicked(int index, CardTypeBean cardTypeBean) {
                // Type "1" goes to the face check, whose success submits straight away without
                // opening page 1. Any other type moves the pager to page 1.
                cardType = cardTypeBean.getCard_type();
                cardTypeName = cardTypeBean.getCard_type_name();
                if ("1".equals(cardType)) {
                    authVerify();
                } else {
                    newNext(mScrollView, edtCardType);


                }
            }
        });


    }

    /**
     * Sets current_step to 2 before moving the pager, so back handling matches the page shown. The
     * scroll and focus steps run only once page 1 exists, that is when mScrollView is non-null.
     */
    private void newNext(NestedScrollView mScrollView, TextView cardTypeName) {

        /*正常第二步*/
        current_step = 2;
        vpVerified.setCurrentItem(1);
        if (mScrollView != null) {
            mScrollView.fullScroll(View.FOCUS_UP);
            cardTypeName.setFocusable(true);
            cardTypeName.setFocusableInTouchMode(true);
            cardTypeName.requestFocus();
        }


    }

    /**
     * 具有了 card_type 开启认证
     */
    private void authVerify() {
        // Sends the device meta info from ZIMFacade.getMetaInfos to realAuthVerifyInit. A
        // status_code of 0 yields the certifyId that ZIMFacade.verify needs, and that id is also
        // kept for submission.
        String metaInfo = ZIMFacade.getMetaInfos(context);
        AppApplication.getAppApplication().getApi().realAuthVerifyInit(metaInfo)
                .enqueue(new ParsedObjectResponseCallBack<RealAuthVerifyTokenBean>() {
                    @Override
                    protected void onParsed(RealAuthVerifyTokenBean realAuthVerifyTokenBean) {
                        if (realAuthVerifyTokenBean.getStatus_code() == 0) {
                            ZIMFacade zimFacade = ZIMFacadeBuilder.create(CompanyVerifiedActivity.this);
                            certifyId = realAuthVerifyTokenBean.getData().getCertifyId();
                            zimFacade.verify(certifyId, true, new ZIMCallback() {
                                @Override
                                public boolean response(ZIMResponse zimResponse) {

                                    // Only a non-null response with code 1000 triggers submission
                                    // with all current field values. Anything else shows a toast.
                                    // The callback returns true in every case.
                                    if (zimResponse != null && 1000 == zimResponse.code) {
                                        // 认证成功 提交信息
                                        mPresenter.submitVerifyInfo(certifyId, level, personName, personIDcard, url_font, url_back, companyName,
                                                companyNumber, url_company, Integer.parseInt(cardType), country_id, idcard_hand_url, expired_at, projectName, url_project, areaCode, contactPhone, contactName,
                                                projectTypeList, projectWebSite, projectSocialMedia, projectWhiteBook, projectAuditReport, projectGitHubAddress);
                                    } else {
                                        ToastUtils.showToast(CompanyVerifiedActivity.this, "认证失败");
                                    }

                                    return true;
                                }
                            });
                        } else {
                            // A non-zero status shows the server's message and starts no face
                            // check.
                            ToastUtils.showToast(context, realAuthVerifyTokenBean.getMessage());
                        }
                    }

                    @Override
                    protected void onError(Throwable e, String errorMsg) {
                        // Network errors are logged and the message is toasted.
                        e.printStackTrace();
                        // The error message from the callback is shown as a toast.
                        ToastUtils.showToast(context, errorMsg);
                    }
                });
    }

    /**
     * 显示项目类型选择弹窗
     */
    private void showTypeDialog() {
        View contentView = View.inflate(this, R.layout.dialog_select_type, null);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel_p);
        RecyclerView recyclerView = contentView.findViewById(R.id.recy_view);
        // Without loaded options the popup still opens, but no adapter or layout manager is set on
        // the list.
        if (settingDataItemBeanList != null && !settingDataItemBeanList.isEmpty()) {
            recyclerView.setLayoutManager(new GridLayoutManager(CompanyVerifiedActivity.this, 4));
            SettingDataListAdapter adapter = new SettingDataListAdapter(CompanyVerifiedActivity.this, settingDataItemBeanList);
            recyclerView.setAdapter(adapter);

            adapter.setToDelete(new SettingDataListAdapter.ToDelete() {
                @Override
                public void toAdd(int position, String projectTypeTitle) {
                    // The position argument is the value stored in projectTypeList and later
                    // submitted.
                    projectTypeList.add(position);
                    projectTypeTitleList.add(projectTypeTitle);

                    if (projectTypeTitleList.size() > 0) {
                        tvProjectTypeHint.setVisibility(View.GONE);
                        tvProjectType.setVisibility(View.VISIBLE);

                        // Joins the titles with "、" and drops the trailing separator. For example,
                        // titles A and B build "A、B、", and the substring gives "A、B".
                        StringBuilder totalName = new StringBuilder();
                        for (int i = 0; i < projectTypeTitleList.size(); i++) {
                            totalName.append(projectTypeTitleList.get(i));
                            totalName.append("、");
                        }
                        String contentName = totalName.substring(0, totalName.length() - 1);
                        tvProjectType.setText(contentName);
                    }
                }

                @Override
                public void toDelete(int position, String projectTypeTitle) {
                    // Removes at the index of the first matching title, so both lists shrink at
                    // the same position. When none remain, the hint replaces the label.
                    int positionToDelete = projectTypeTitleList.indexOf(projectTypeTitle);
                    projectTypeList.remove(positionToDelete);
                    projectTypeTitleList.remove(projectTypeTitle);

                    if (projectTypeTitleList.size() > 0) {
                        tvProjectTypeHint.setVisibility(View.GONE);
                        tvProjectType.setVisibility(View.VISIBLE);

                        StringBuilder totalName = new StringBuilder();
                        for (int i = 0; i < projectTypeTitleList.size(); i++) {
                            totalName.append(projectTypeTitleList.get(i));
                            totalName.append("、");
                        }
                        String contentName = totalName.substring(0, totalName.length() - 1);
                        tvProjectType.setText(contentName);
                    } else if (projectTypeTitleList.size() == 0) {
                        tvProjectType.setText("");
                        tvProjectTypeHint.setVisibility(View.VISIBLE);
                        tvProjectType.setVisibility(View.GONE);
                    }
                }
            });
        }


        // A focusable popup that fills the window, shown at the bottom. Outside touches and the
        // transparent background let a touch outside dismiss it, and with clipping off it may
        // extend past the screen edges.
        pwType = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //点击外部popueWindow消失
        pwType.setOutsideTouchable(true);
        pwType.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pwType.setClippingEnabled(false);
        pwType.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Cancel only dismisses the popup. Types chosen so far stay in both lists.
        tvCancel.setOnClickListener(v -> pwType.dismiss());
    }

    /**
     * 获取选择的类型
     */
    private void getSelectTypeData() {
        // Fetches the "authentication_project_field" setting. Only status_code 0 fills
        // settingDataItemBeanList, and errors are only printed.
        AppApplication.getAppApplication().getApi().checkSetting("authentication_project_field").enqueue(new ParsedObjectResponseCallBack<SettingDataHomeBean>() {
            @Override
            protected void onParsed(SettingDataHomeBean settingDataHomeBean) {
                if (settingDataHomeBean.getStatus_code() == 0) {
                    settingDataItemBeanList = settingDataHomeBean.getData().getSetting();
                }
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                e.printStackTrace();
            }
        });
    }

    public void cropPicture(Uri path,boolean fromAlbums) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Each crop gets a new timestamped file in the external cache, which the CROP_PIC branch
        // of onActivityResult uploads.
        cropFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        // Album picks get a plain file URI as output. Camera input on API 24 and above gets a
        // FileProvider URI with a read grant, matching how openCamera shared its file.
        if(fromAlbums){
            cropUri = Uri.fromFile(cropFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        }else{
            if (Build.VERSION.SDK_INT >= 24) {
                cropUri = FileProvider.getUriForFile(
                        this, getPackageName() + ".fileprovider", cropFile);
                // 授权给裁剪工具对Uri读的权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            } else {
                cropUri = Uri.fromFile(cropFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
            }
        }
        // Asks for a 4:3 crop scaled to 800x600 JPEG, delivered through the output URI rather than
        // as data in the result intent.
        intent.setDataAndType(path, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 600);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 图片格式
        intent.putExtra("noFaceDetection", true); // 取消人脸识别
        // 授权给裁剪工具对Uri读和写的权限
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, cropUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // If no activity handles the crop action, nothing starts and no upload follows.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, CROP_PIC);
        }
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A timestamped file in the external cache. The PHOTO_REQUEST_CAMERA branch reads the
        // photo from cameraFile rather than from the result intent.
        cameraFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");


        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(
                    this, getPackageName() + ".fileprovider", cameraFile);
            // The read grant lets the camera app open the FileProvider URI it must write to.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }

        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }
}

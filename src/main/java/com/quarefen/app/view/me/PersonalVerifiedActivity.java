/*
 * Runs the personal identity verification screen, where the user picks a document type, fills in
 * name, number, country and expiry, and uploads photos of the document's front, back and a
 * hand-held shot. Tapping a photo slot sets currentPic, then the camera or album flow leads
 * through cropPicture into onActivityResult, which passes the file and currentPic to the
 * presenter's upLoadImg. The presenter answers through upLoadIDCardSuccess, which calls
 * changePicView to store the returned URL and show the image in that slot. initData shows or hides
 * fields for the chosen cardType, and checkData must pass before submitVerifyInfo sends
 * everything.
 */
package com.quarefen.app.view.me;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.bigkoo.alertview.AlertView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerVerifyComponent;
import com.quarefen.app.di.module.VerifyModule;
import com.quarefen.app.listener.DateListener;
import com.quarefen.app.model.CardTypeBean;
import com.quarefen.app.model.CountryBean;
import com.quarefen.app.model.user.IdCardTimeBean;
import com.quarefen.app.presenter.contract.VerifiedContract;
import com.quarefen.app.presenter.me.VerifyPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * 个人认证
 */

public class PersonalVerifiedActivity extends NewBaseActivity<VerifyPresenter> implements VerifiedContract.IVerifiedView {

    /**
     * Request code for the camera capture, matched in onActivityResult to start cropping
     * cameraFile.
     */
    public static final int PHOTO_REQUEST_CAMERA = 1;
    /**
     * Request code for the crop activity; its result is read back from cropFile and uploaded.
     */
    public static final int CROP_PIC = 4;

    TextView tv_title_name;
    View edtIdCardTypeView;
    View edtWhereView;
    TextView edtWhereType;
    TextView edtCardType;
    View etIdcardForeverView;
    View etIdcardForeverTimeView;
    TextView etIdcardForever;
    TextView etIdcardForeverTime;
    EditText etIdcardName;
    EditText etIdcardNumber;
    ImageView iv_back;
    Button btnSubmit;
    ImageView ivTagPerHand;
    LinearLayout llHandIdcardBack;
    TextView tvHandTagPerBack;
    TextView tvHandTagPerFront;
    ImageView ivtagper;
    TextView ivtagperback;
    TextView ivtagperfront;
    TextView tvHandTagPerBackTip;
    LinearLayout llIdcardBack;
    LinearLayout llIdcardFront;
    /**
     * Output URI given to the crop activity, and the URI that write and read access is granted on.
     */
    Uri cropUri;
    /**
     * Which slot the current upload is for, holding one of the FLAG_PIC_TYPE values; it stays 0
     * until a slot is tapped and is sent to the presenter, which hands it back on success.
     */
    private int currentPic = 0;
    private String country_id = null;
    private String country_Name = null;
    private String cardType = null;
    private String cardTypeName = null;
    /**
     * Empty until the presenter's showCountryList replaces it, so an early country picker gets an
     * empty list.
     */
    private List<CountryBean> countryBeanList = new ArrayList<>();
    private RxPermissions mRxPermissions;
    private Bitmap mCurrentBitmap;
    /**
     * Server URLs of the uploaded photos, set only by changePicView; checkData and submit read
     * them.
     */
    private String url_front, url_back, idcard_hand_url;
    private ImageView imageView;
    private Context context;
    private String picLocalPath;
    private static final int FLAG_PIC_TYPE_FRONT = 1;
    private static final int FLAG_PIC_TYPE_BACK = 2;
    private static final int FLAG_PIC_TYPE_HAND = 3;
    /**
     * Expiry sent on submit: either a year-month-day string from the date picker or the
     * card_status value of a non-"1" validity choice.
     */
    private String expired_at;
    /**
     * Set by openCamera before the capture starts and read when the PHOTO_REQUEST_CAMERA result
     * arrives.
     */
    File cameraFile;
    /**
     * Set by cropPicture and read in the CROP_PIC result to decode and upload the cropped image.
     */
    private File cropFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {

        context = this;
        tv_title_name.setText("个人认证");
        BaseUtils.setEditHintTextsize(etIdcardName, "证件姓名");
        BaseUtils.setEditHintTextsize(etIdcardNumber, "证件号码");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_personal_verified;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerVerifyComponent
                .builder()
                .appComponent(appComponent)
                .verifyModule(new VerifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Views are labelled first, then the country list is requested asynchronously, and its
        // reply lands in showCountryList.
        initView();
        mPresenter.getCountryList();
        // With no "cardType" extra, cardType stays null and initData takes its last branch, which
        // hides the country, hand-photo and expiry rows.
        cardType = getIntent().getStringExtra("cardType");
        initData();
    }

    /**
     * Routes taps by view id. The keyboard is closed first so pickers and dialogs are not hidden
     * behind it.
     */
    public void onViewClicked(View view) {
        KeyBroadUtil.closeKeybord(etIdcardNumber, this);
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
            case R.id.et_idcard_type_view:
                showDialogCardType();
                break;
            case R.id.et_idcard_where_view:
                showDialogCountry(countryBeanList);
                break;
            case R.id.et_idcard_forever_view:
                showDialogCardTimeEffect();
                break;
            case R.id.et_idcard_forever_time_view:
                showTimeUtil();
                break;
            case R.id.btn_submit:
                // cardType is parsed as an int, so it must hold decimal digits by this point;
                // checkData only ensures it is not empty.
                if (checkData()) {
                    // Second argument 3 is sent as is. Fields this screen does not collect go as
                    // empty strings, and one goes as null.
                    mPresenter.submitVerifyInfo("", 3,
                            etIdcardName.getText().toString().trim(),
                            etIdcardNumber.getText().toString().trim(),
                            url_front,
                            url_back,
                            "", "", "", Integer.parseInt(cardType),
                            country_id, idcard_hand_url,
                            expired_at, "", "", "", "", "", null, "", "", "", "", "");
                }
                break;
            case R.id.ll_hand_idcard_back:
                // 手持证件照片上传
                currentPic = FLAG_PIC_TYPE_HAND;
                pickPicture();
                break;
            case R.id.ll_idcard_back:
                currentPic = FLAG_PIC_TYPE_BACK;
                pickPicture();
                break;
            case R.id.ll_idcard_front:
                KeyBroadUtil.closeKeybord(etIdcardNumber, this);
                currentPic = FLAG_PIC_TYPE_FRONT;
                pickPicture();
                break;
            default:
                break;
        }
    }

    /**
     * 选择照片
     */
    private void pickPicture() {
        // An action sheet offers camera (position 0) or album (position 1). Camera permission is
        // requested at run time, and the camera opens only when it is granted.
        mRxPermissions = new RxPermissions(PersonalVerifiedActivity.this);
        new AlertView("上传身份证", null, "取消", null,
                new String[]{"拍照",
                        "从相册中选择"},
                this, AlertView.Style.ActionSheet, (o, position) -> {
            switch (position) {
                case 0:
                    mRxPermissions.request(
                            Manifest.permission.CAMERA
                    ).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                openCamera();
                            } else {
                                ToastUtils.showToast(PersonalVerifiedActivity.this, "开启相机权限");
                            }
                        }
                    });
                    break;
                case 1:
                    // The album is opened only if requestPermission returns true; otherwise a
                    // toast asks for storage access.
                    if (requestPermission()) {
                        BaseUtils.getSystemPhotoAlbum(PersonalVerifiedActivity.this);
                    } else {
                        ToastUtils.showToast(PersonalVerifiedActivity.this, "开启存储权限");
                    }
                    break;
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so cropFile, cameraFile and currentPic keep
        // their earlier values.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            // Code 2 carries the picked image's URI in data. From API 30 (strictly above Q) it
            // goes to BaseUtils.crop2; at or below Q it goes to cropPicture with a plain file
            // output.
            case 2:
                if (null != data) {
                    Uri uri = data.getData();
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        BaseUtils.crop2(uri, this);
                    } else {
                        cropPicture(uri, true);
                    }
                }
                break;
            case PHOTO_REQUEST_CAMERA:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cropPicture(
                            FileProvider.getUriForFile(this.getBaseContext(), this.getApplicationContext().getPackageName() + ".fileprovider", cameraFile)
                            , false);

                } else {
                    cropPicture(Uri.fromFile(cameraFile), false);
                }
                break;
            // Code 3 uploads a file with the fixed name crop_image.jpg: it is read from public
            // Pictures from API 29 and from the app's external cache below that. Any exception is
            // only printed, so no progress dialog is shown.
            case 3:
                File file;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crop_image.jpg");
                    } else {
                        file = new File(getExternalCacheDir(), "crop_image.jpg");
                    }
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    mPresenter.upLoadImg(currentPic, requestBody);
                    setProcessDialog("正在上传图片");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CROP_PIC:
                // The cropped file is decoded into mCurrentBitmap and also sent as a multipart
                // body, with currentPic as the slot id.
                mCurrentBitmap = BitmapFactory.decodeFile(cropFile.getPath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), cropFile);
                mPresenter.upLoadImg(currentPic, requestBody);
                setProcessDialog("正在上传图片");
                break;
            default:
                break;
        }
    }

    private void changePicView(int currentCardPicType, String fileUrl) {
        // A new ImageView is made for each upload. It is MATCH_PARENT on both sides, so it fills
        // the slot container.
        imageView = new ImageView(getApplicationContext());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        GlideUtils.loadRoundTransformImage(getApplicationContext(), fileUrl, 3, imageView, 0);
        // The URL is stored for the slot, and the slot's children, including any placeholder
        // views, are replaced by the loaded image; initData later puts the placeholders back.
        switch (currentCardPicType) {
            case FLAG_PIC_TYPE_FRONT:
                url_front = fileUrl;
                llIdcardFront.removeAllViews();
                llIdcardFront.addView(imageView);
                break;
            case FLAG_PIC_TYPE_BACK:
                url_back = fileUrl;
                llIdcardBack.removeAllViews();
                llIdcardBack.addView(imageView);
                break;
            case FLAG_PIC_TYPE_HAND:
                idcard_hand_url = fileUrl;
                llHandIdcardBack.removeAllViews();
                llHandIdcardBack.addView(imageView);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows its own toast. For
     * example, cardType "4" with a name, a number and a front photo but no back photo passes,
     * because the back photo is not required for "4".
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(cardType)) {
            ToastUtils.showToast(getApplicationContext(), "请选择证件类型");
            return false;
        }
        // Only for cardType "1" are an expiry value and a hand-held photo required.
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
        if (cardType != null && "4".equals(cardType)) {
            if (TextUtils.isEmpty(edtWhereType.getText().toString().trim())) {
                ToastUtils.showToast(getApplicationContext(), "请选择国家地区");
                return false;
            }
        }
        if (TextUtils.isEmpty(etIdcardName.getText().toString().trim())) {
            ToastUtils.showToast(getApplicationContext(), "请输入证件名");
            return false;
        }
        String idcard = etIdcardNumber.getText().toString().trim();
        // For "1" the number must be 15 to 18 characters long, so 16 passes and 14 fails; other
        // types only need it to be non-empty.
        if (cardType != null && "1".equals(cardType)) {
            if (idcard.length() < 15 || idcard.length() > 18) {
                ToastUtils.showToast(getApplicationContext(), "请输入正确的身份证号");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(idcard)) {
                ToastUtils.showToast(getApplicationContext(), "请输入证件号");
                return false;
            }
        }

        if (TextUtils.isEmpty(url_front)) {
            ToastUtils.showToast(getApplicationContext(), "请提交证件正面照片");
            return false;
        }

        // A back photo is required unless cardType is "4".
        if ((cardType != null && "4".equals(cardType)) || !TextUtils.isEmpty(url_back)) {
            return true;
        }
        ToastUtils.showToast(getApplicationContext(), "请提交证件背面照片");
        return false;
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(getApplicationContext(), message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void upLoadIDCardSuccess(int currentCardPicType, String picUrl) {
        // The progress dialog opened in onActivityResult is closed before the slot is updated.
        dismissPorcess();
        changePicView(currentCardPicType, picUrl);
    }

    @Override
    public void upLoadIDCardFailure(int currentCardPicType, String failMsg) {
        dismissPorcess();
        ToastUtils.showToast(getApplicationContext(), failMsg);

    }

    @Override
    public void submitSuccess() {
        // Returns RESULT_OK with level 3 to the caller and closes the screen.
        Intent intent = new Intent();
        intent.putExtra("level", 3);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void submitFailure(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void noNetWork() {
        // Closes the upload progress dialog, which would otherwise stay open after a network loss.
        dismissPorcess();
    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public void showCountryList(List<CountryBean> countryBeanList) {
        this.countryBeanList = countryBeanList;
    }


    @Override
    protected void onPause() {
        KeyBroadUtil.closeKeybord(etIdcardNumber, this);
        super.onPause();
    }

    //证件类型选择
    private void showDialogCardType() {
        BaseUtils.onSinglePickerCardType(this)
                .setOnItemPickListener(new SinglePicker.OnItemPickListener<CardTypeBean>() {
                    @Override
                    public void onItemPicked(int index, CardTypeBean item) {
                        // A new type changes cardType, then initData re-lays the form and clears
                        // values that do not apply to it.
                        cardType = item.getCard_type();
                        cardTypeName = item.getCard_type_name();
                        edtCardType.setText(item.getCard_type_name());
                        initData();
                    }
                });
    }

    //根据证件类型切换显示
    private void initData() {
        // For "1" the country is cleared and the hand-photo slot is rebuilt with its four
        // placeholder views at indexes 0 to 3, undoing any image that changePicView put there.
        if ("1".equals(this.cardType)) {
            this.country_id = null;
            this.country_Name = null;
            this.edtWhereType.setText("");
            this.etIdcardForever.setText("否");
            this.edtWhereView.setVisibility(View.GONE);
            this.llIdcardBack.setVisibility(View.VISIBLE);
            this.etIdcardForeverView.setVisibility(View.VISIBLE);
            this.etIdcardForeverTimeView.setVisibility(View.VISIBLE);
            this.llHandIdcardBack.removeAllViews();
            this.llHandIdcardBack.addView(this.ivTagPerHand, 0);
            this.llHandIdcardBack.addView(this.tvHandTagPerFront, 1);
            this.llHandIdcardBack.addView(this.tvHandTagPerBackTip, 2);
            this.llHandIdcardBack.addView(this.tvHandTagPerBack, 3);
            this.llHandIdcardBack.setVisibility(View.VISIBLE);
        } else if ("4".equals(this.cardType)) {
            // For "4" the back slot gets its placeholders back and url_back is cleared before the
            // slot is hidden, so an old back photo is not sent; hand photo and expiry are cleared
            // too.
            this.edtWhereView.setVisibility(View.VISIBLE);
            this.llIdcardBack.removeAllViews();
            this.llIdcardBack.addView(this.ivtagper, 0);
            this.llIdcardBack.addView(this.ivtagperfront, 1);
            this.llIdcardBack.addView(this.ivtagperback, 2);
            this.url_back = null;
            this.llIdcardBack.setVisibility(View.GONE);
            this.llHandIdcardBack.setVisibility(View.GONE);
            this.etIdcardForeverView.setVisibility(View.GONE);
            this.etIdcardForeverTimeView.setVisibility(View.GONE);
            this.idcard_hand_url = null;
            this.etIdcardForever.setText("");
            this.etIdcardForeverTime.setText("");
            this.expired_at = null;
        } else {
            // Any other type, null included, clears the country, hand photo and expiry and shows
            // only the front and back photo slots.
            this.country_id = null;
            this.country_Name = null;
            this.edtWhereType.setText("");
            this.idcard_hand_url = null;
            this.etIdcardForever.setText("");
            this.etIdcardForeverTime.setText("");
            this.expired_at = null;
            this.edtWhereView.setVisibility(View.GONE);
            this.llIdcardBack.setVisibility(View.VISIBLE);
            this.llHandIdcardBack.setVisibility(View.GONE);
            this.etIdcardForeverView.setVisibility(View.GONE);
            this.etIdcardForeverTimeView.setVisibility(View.GONE);
        }
    }

    //国家列表
    private void showDialogCountry(List<CountryBean> countryList) {
        BaseUtils.onSinglePickerCountry(this, countryList)
                .setOnItemPickListener(new SinglePicker.OnItemPickListener<CountryBean>() {
                    @Override
                    public void onItemPicked(int index, CountryBean item) {
                        // The item's key is stored as country_id for submit; the name goes to the
                        // text view that checkData reads for "4".
                        country_id = item.getKey();
                        country_Name = item.getName();
                        edtWhereType.setText(item.getName());
                    }
                });
    }

    //证件有效期-判断
    private void showDialogCardTimeEffect() {
        BaseUtils.onSinglePickerCardTTimeEffect(this)
                .setOnItemPickListener(new SinglePicker.OnItemPickListener<IdCardTimeBean>() {
                    @Override
                    public void onItemPicked(int index, IdCardTimeBean item) {
                        etIdcardForever.setText(item.getCard_time_name());
                        // A card_status of "1" clears expired_at and shows the date row, so a date
                        // must be picked. Any other status becomes expired_at itself and hides the
                        // date row.
                        if ("1".equals(item.getCard_status())) {
                            expired_at = null;
                            etIdcardForeverTimeView.setVisibility(View.VISIBLE);
                        } else {
                            etIdcardForeverTime.setText("");
                            etIdcardForeverTimeView.setVisibility(View.GONE);
                            expired_at = item.getCard_status();
                        }
                    }
                });
    }

    //选择证件有效期
    private void showTimeUtil() {
        // The current expired_at is passed in as the starting value, and a pick writes it back as
        // year-month-day.
        BaseUtils.setYearDate(this, new DateListener() {
            @Override
            public void setYearDate(String year, String month, String day) {
                expired_at = year + "-" + month + "-" + day;
                etIdcardForeverTime.setText(expired_at);
            }
        }, expired_at);
    }

    //拍照裁剪
    public void cropPicture(Uri uri, boolean isAndroidPackge) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Each crop writes to a new millisecond-named file in the external cache, so earlier crops
        // are not overwritten.
        cropFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (isAndroidPackge) {
            cropUri = Uri.fromFile(cropFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cropFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
            cropUri = Uri.fromFile(cropFile);
        }
        intent.setDataAndType(uri, "image/*");
        //显示的宽高比例
        intent.putExtra("crop", "true");
        // A 4:3 frame is requested with 800×600 output, saved as JPEG to the output file instead
        // of returned in the intent.
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 600);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        List<ResolveInfo> resInfoList = getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Each activity that can handle the crop gets read and write access to cropUri, so it can
        // write the result to this app's file.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, cropUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // If no activity can handle the crop action, nothing starts and no upload follows.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, CROP_PIC);
        }
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo is written to a millisecond-named file in the external cache, which the
        // PHOTO_REQUEST_CAMERA result then passes on to cropping.
        cameraFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", cameraFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }
}

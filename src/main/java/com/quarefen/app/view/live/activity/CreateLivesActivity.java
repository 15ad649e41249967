/*
 * Builds the form for creating a live broadcast, checks its fields, and sends them to the server
 * as one JSON request. Title and description are capped by a weighted character count. The cover
 * comes from one of two sources: a gallery image (uploaded, cropped, then uploaded again) or a
 * system image list fetched in init. The start time is picked in a popup date/time dialog. Guests
 * come back from AddGuestActivity through a local DAO table, which is read on return and cleared
 * after a successful create and on destroy. On success a CreateLivesEvent is posted on RxBus and
 * the new room's detail screen may be opened.
 */
package com.quarefen.app.view.live.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.dao.LivesGust;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.event.CreateLivesEvent;
import com.quarefen.app.model.home.UpLoadImageBean;
import com.quarefen.app.model.live.OpenUpLiveBean;
import com.quarefen.app.model.live.PushCreateLivesRequest;
import com.quarefen.app.model.live.PushGuestBean;
import com.quarefen.app.model.user.LivesSystemImagesBean;
import com.quarefen.app.model.user.MainLivesSystemImagesBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DBUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.live.adapter.LivesSystemImageAdapter;
import com.quarefen.app.view.widget.CustomDatePicker;
import com.quarefen.app.view.widget.CustomTimePicker;
import com.quarefen.app.view.widget.GridItemsDecoration;
import com.quarefen.app.view.widget.LoadingButton;
import com.tbruyelle.rxpermissions.RxPermissions;

import ezy.ui.view.BadgeButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func3;

/**
 * The view fields are used without being assigned in this class, so the base activity or a binding
 * step must fill them before init runs. State set by the click handlers and network callbacks
 * (cover, list_cover, livestype, stanceType, is_immediate_start, guest) is read later by postInfo.
 */
public class CreateLivesActivity extends NewBaseActivity {

    /**
     * Title limit in weighted units from calculateLength, where an ASCII character counts half, so
     * about 30 ASCII or 15 CJK characters fit.
     */
    private static final int MAX_COUNT = 15;
    /**
     * Description limit in the same weighted units as MAX_COUNT.
     */
    private static final int MAX_DESC_COUNT = 60;

    LinearLayout llPageFirst;
    RelativeLayout rl_address;
    LinearLayout ll_stance;
    ImageView ivSettingTextsize;
    LinearLayout linFeedBack;

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarLeftTextview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    BadgeButton viewTitleBarRightTextviewDot;

    TextView tvTitleNameTop;
    TextView tvTitleName;

    MultiLineChooseLayout typeFlowLayout;


    EditText edLivesTitle;
    TextView tvTitleLimit;
    EditText edLivesDate;
    TextView tvTitleDate;
    TextView tvAddressLimit;
    EditText edAddressTitle;
    /**
     * Target file the crop activity writes into; set by photoListClip and read back under request
     * code 3, so it is only meaningful after a crop was started.
     */
    private Uri uritempFile;
    EditText edLivesDesc;
    TextView tvDescLimit;

    /**
     * The onItemClick handler in initTypes matches these exact strings, so editing a label means
     * editing its switch case too.
     */
    private String[] livesTypes = {"行情", "活动"};

    MultiLineChooseLayout picFlowLayout;
    /**
     * Same coupling as livesTypes: the picFlowLayout click handler switches on these literal
     * strings to set pictype.
     */
    private String[] picTypes = {"本地上传", "系统图库"};


    ImageView ivLivesThumb;
    ImageView imgTitleRight;
    TextView btn_close;
    TextView tvTagFollow;
    LoadingButton btnCreateLives;

    private PopupWindow pw;
    private PopupWindow pwImages;
    private Calendar calendar;
    private TextView tv_cancel;
    private TextView tv_ok;

    private CustomDatePicker dp_test;
    private CustomTimePicker tp_test;
    /**
     * Passed in the "livesId" intent extra (0 if absent) and used as the path key of the
     * liveRoomTopic create request.
     */
    private int livesId;
    private String selectDate;//日期
    private String selectTime;//时间
    private double currentLength;
    /**
     * Server image id of the cover; 0 means no cover yet, which postInfo rejects. Set from the
     * last path segment of an uploaded image URL, or from the adapter position of a system image.
     */
    private int cover;
    /**
     * Server image id of the cropped list thumbnail, filled only by upLoadListImg after a crop
     * result; sent as is, even when still 0.
     */
    private int list_cover;
    private int roomId;
    /**
     * System cover images fetched once in init; stays null until that request succeeds with status
     * 0, and showSystemImages then shows an empty list.
     */
    private List<LivesSystemImagesBean> livesSystemImagesBeanList;

    LoadingButton btn_add_guest;//添加嘉宾
    /**
     * Guests loaded from the LivesGust table when AddGuestActivity returns; null until then, which
     * postInfo treats the same as an empty list.
     */
    private List<LivesGust> guest;

    private int livestype = 1; //1 行情 2 活动
    private int pictype = 1;//图片来源 1本地上传 2 系统图库
    /**
     * Both day fields hold a date packed as year*10000 + month*100 + day, so comparing the
     * integers orders dates correctly.
     */
    private int selectDay;//选中的day
    private int currentDay;//当前日期的day
    private int currentMinute;
    private int currentHour;
    private String currentDateTime;
    private String currentHourTime;
    private int selectMinute;
    private int selectHour;
    /**
     * Set by the OK button of the time dialog and sent as is; stays 0 if the dialog was never
     * confirmed.
     */
    private int is_immediate_start; //1是立即开播 0为定时开播
    private String serviceTime;
    private boolean isOpen;

    TextView tv_no_stance;
    TextView tv_more_stance;
    TextView tv_less_stance;
    TextView tv_add_number;

    /**
     * -1 is treated elsewhere as "nothing selected": init clears all three buttons and postInfo
     * asks the user to choose.
     */
    private int stanceType = 0; //0不设置 1看涨 2 看跌

    private RxPermissions mRxPermissions;



    /**
     * Trims the title so its weighted length never passes MAX_COUNT, then refreshes the counter.
     */
    private TextWatcher mTextWatcherTitle = new TextWatcher() {

        private int editStart;

        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Capture the cursor before any edits; deletions step back from this position, so
            // input is removed at the cursor, not at the end.
            editStart = edLivesTitle.getSelectionStart();
            editEnd = edLivesTitle.getSelectionEnd();

            // The watcher is removed while it edits, because each s.delete would otherwise call
            // afterTextChanged again from inside the loop.
            edLivesTitle.removeTextChangedListener(mTextWatcherTitle);

            // Removes one character before the cursor per pass until the weighted length fits.
            // Example: 15 CJK characters present and a 16th typed at the end gives length 16 > 15,
            // so that character is deleted and the length drops back to 15.
            while (calculateLength(s.toString()) > MAX_COUNT) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }

            // After trimming, the cursor goes back to where the deleted characters started.
            edLivesTitle.setSelection(editStart);

            edLivesTitle.addTextChangedListener(mTextWatcherTitle);

            setTitleLeftCount();

        }
    };

    /**
     * Same trimming as the title watcher, applied to the description with MAX_DESC_COUNT and its
     * own counter.
     */
    private TextWatcher mTextWatcherDesc = new TextWatcher() {

        private int editStart;

        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = edLivesDesc.getSelectionStart();
            editEnd = edLivesDesc.getSelectionEnd();

            edLivesDesc.removeTextChangedListener(mTextWatcherDesc);

            // Each pass deletes the character just before the cursor and moves the cursor back
            // one, so a long paste is cut down from its end.
            while (calculateLength(s.toString()) > MAX_DESC_COUNT) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }

            edLivesDesc.setSelection(editStart);

            edLivesDesc.addTextChangedListener(mTextWatcherDesc);

            setDescLeftCount();

        }
    };

    @Override
    public int setLayout() {
        return R.layout.activity_create_lives;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        RxBus.get().register(this);
        // 0 when the extra is missing; the value is still used as-is in the create request URL.
        livesId = getIntent().getIntExtra("livesId", 0);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("创建直播");


        //获取系统时间
        calendar = Calendar.getInstance();
        initTypes();
        // stanceType starts at 0, so the normal path is setMarketDirection, which highlights the
        // "not set" button.
        if (stanceType == -1) {
            tv_no_stance.setSelected(false);
            tv_more_stance.setSelected(false);
            tv_less_stance.setSelected(false);

        } else {
            setMarketDirection();
        }
        // The watchers are attached after the fields are set up, so initial text is not trimmed
        // until the next edit.
        edLivesTitle.addTextChangedListener(mTextWatcherTitle);
        edLivesTitle.setSelection(edLivesTitle.length());//光标选中最后
        edLivesDesc.addTextChangedListener(mTextWatcherDesc);
        edLivesDesc.setSelection(edLivesDesc.length());//光标选中最后
        // The combined predicate is true only when a cover id is set and title and date are
        // non-empty; for the activity type (livestype 2) the address must be non-empty as well.
        Observable.combineLatest(
                RxTextView.textChanges(edLivesTitle),
                RxTextView.textChanges(edLivesDate),
                RxTextView.textChanges(edAddressTitle),
                new Func3<CharSequence, CharSequence, CharSequence, Boolean>() {//Observable.combineLatest操作符能将多个Observables的结果发射出来，被组合的列表中的Observables会按照变化通知，并返回一个自定义函数结果的Observable
                    @Override //源Observable不限定只有一个，只要自定义函数输入参数就行
                    public Boolean call(CharSequence title, CharSequence date, CharSequence address
                    ) {
                        if (livestype == 1) {
                            return cover != 0 && !TextUtils.isEmpty(title.toString()) && !TextUtils.isEmpty(date.toString());
                        } else {
                            return cover != 0 && !TextUtils.isEmpty(title.toString()) && !TextUtils.isEmpty(date.toString()) && !TextUtils.isEmpty(address.toString());
                        }
                    }
                });

        // Asynchronous; if the user opens the system image picker before this returns, the list is
        // still null and nothing can be chosen.
        AppApplication.getAppApplication().getApi().getLivesSystemImage().enqueue(new ParsedObjectResponseCallBack<MainLivesSystemImagesBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(MainLivesSystemImagesBean response) {
                // Only status 0 fills the list; other status codes and failures leave it as it
                // was.
                if (response.getStatus_code() == 0) {
                    livesSystemImagesBeanList = response.getData();
                }
            }
        });


    }

    /**
     * Highlights exactly one of the three direction buttons for stanceType 0, 1 or 2; any other
     * value, such as -1, leaves the buttons untouched.
     */
    private void setMarketDirection() {

        switch (stanceType) {
            case 0:
                tv_no_stance.setSelected(true);
                tv_more_stance.setSelected(false);
                tv_less_stance.setSelected(false);
                break;
            case 1:
                tv_no_stance.setSelected(false);
                tv_more_stance.setSelected(true);
                tv_less_stance.setSelected(false);
                break;
            case 2:
                tv_no_stance.setSelected(false);
                tv_more_stance.setSelected(false);
                tv_less_stance.setSelected(true);
                break;
        }

    }


    /**
     * Weighted length: characters with code 1 to 126 count 0.5, every other char counts 1, and the
     * total is rounded. Example: "abc" is 1.5, which rounds to 2; two CJK characters give 2.
     */
    private long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            // Works on UTF-16 chars, so a character outside the BMP is two chars and counts 2.
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        // Math.round rounds halves up, so an odd number of ASCII characters adds one unit.
        return Math.round(len);
    }


    /**
     * Shows used/limit in weighted units, e.g. "7/15".
     */
    private void setTitleLeftCount() {
        tvTitleLimit.setText(getInputCount() + "/" + MAX_COUNT);
    }


    private void setDescLeftCount() {
        tvDescLimit.setText(getDecsInputCount() + "/" + MAX_DESC_COUNT);
    }

    /**
     * 标题输入计数
     */
    private long getInputCount() {
        return calculateLength(edLivesTitle.getText().toString());
    }

    private long getDecsInputCount() {
        return calculateLength(edLivesDesc.getText().toString());
    }

    /**
     * Both choosers start on index 0, which matches the field defaults livestype 1 and pictype 1.
     */
    private void initTypes() {
        typeFlowLayout.setList(livesTypes);
        typeFlowLayout.setIndexItemSelected(0);
        // Switching type changes which inputs show: market type shows the direction buttons and
        // hides the address, activity type does the reverse. The values already entered are not
        // cleared.
        typeFlowLayout.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int position, String result) {
                String s = livesTypes[position];
                switch (s) {
                    case "行情":
                        livestype = 1;
                        rl_address.setVisibility(View.GONE);
                        ll_stance.setVisibility(View.VISIBLE);
                        break;
                    case "活动":
                        livestype = 2;
                        rl_address.setVisibility(View.VISIBLE);
                        ll_stance.setVisibility(View.GONE);
                        break;

                }
            }
        });

        // Only pictype changes here; iv_lives_thumb reads it later to decide between the gallery
        // and the system images.
        picFlowLayout.setList(picTypes);
        picFlowLayout.setIndexItemSelected(0);
        picFlowLayout.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int position, String result) {
                String s = picTypes[position];
                switch (s) {
                    case "本地上传":
                        pictype = 1;

                        break;
                    case "系统图库":
                        pictype = 2;

                        break;
                }
            }
        });

    }


    /**
     * Single click dispatcher keyed by view id; it must be wired to these views elsewhere (layout
     * or binding).
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_create_lives:
                postInfo(1);
                break;
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.tv_title_date:
                showWheelDate();
                break;
            case R.id.btn_add_guest:
                Intent intent1 = new Intent(CreateLivesActivity.this, AddGuestActivity.class);
                startActivityForResult(intent1, 4);
                break;
            case R.id.iv_lives_thumb:
                // The gallery path asks for storage permission each time and opens the picker only
                // if it is granted; the system-image path needs no permission.
                if (pictype == 1) {
                    mRxPermissions = new RxPermissions(this);
                    mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(final Boolean granted) {
                            if (granted) {
                                //有权限了，打开相册
                                goPhotoAlbum();

                            } else {
                                ToastUtils.showToast(CreateLivesActivity.this, "开启存储权限");
                                return;
                            }
                        }
                    });
                } else {
                    showSystemImages();
                }

                break;
            case R.id.tv_no_stance://不设置
                stanceType = 0;
                setMarketDirection();
                break;
            case R.id.tv_more_stance://看涨
                stanceType = 1;
                setMarketDirection();
                break;
            case R.id.tv_less_stance://看跌
                stanceType = 2;
                setMarketDirection();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent skips every branch, including the crop result, whose image is read
        // from uritempFile rather than from data.
        if (data != null) {
            if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

                // The picked original is uploaded as the cover while the crop is started; the crop
                // result later comes back under code 3 and is uploaded as the list thumbnail.
                String path = BaseUtils.getRealFilePath(CreateLivesActivity.this, data.getData());
                photoListClip(data.getData());
                File file = new File(path); //将要上传的文件
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                upLoadImg(requestFile);
            } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {//clip图片
                data.getExtras();
                Bitmap photo = null;
                InputStream in = null;
                try {
                    in = getContentResolver().openInputStream(uritempFile);
                    photo = BitmapFactory.decodeStream(in);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A failed read or decode stops here, so neither the thumbnail preview nor
                // list_cover changes.
                if (photo == null) {
                    return;
                }
                //本地保存图片
                String imgPath = saveImage(System.currentTimeMillis() + "list", photo);
                File imgfile = new File(imgPath);
                GlideUtils.loadImageView(this, imgPath, ivLivesThumb);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imgfile);
                upLoadListImg(requestFile);
            } else if (requestCode == 4 && resultCode == 200) {
                // Reloads the whole guest table instead of using the returned intent, so the list
                // reflects everything added so far.
                guest = DBUtils.getLivesGustDao().loadAll();
                int result = data.getIntExtra("result", 0);
                if (result > 0) {
                    tv_add_number.setText("已添加" + result + "人");
                }

            }
        }

    }


    /**
     * Checks in order: title, date, market direction (market type only), cover, and address
     * (activity type only), showing a toast and returning at the first failure. If all pass, it
     * sends the request; type 2 only closes the screen on success, and any other type also opens
     * the new room.
     */
    private void postInfo(final int type) {
        String title = edLivesTitle.getText().toString().trim();
        String desc = edLivesDesc.getText().toString().trim();
        String date = edLivesDate.getText().toString().trim();
        String address = edAddressTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(getApplicationContext(), "直播主题不能为空");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtils.showToast(getApplicationContext(), "直播时间不能为空");
            return;
        }
        if (livestype == 1) {
            if (stanceType == -1) {
                ToastUtils.showToast(getApplicationContext(), "请选择行情方向");
                return;
            }
        } else {
            // Non-market lives always send direction 0, whatever was selected before switching
            // type.
            stanceType = 0;
        }

        if (cover == 0) {
            ToastUtils.showToast(getApplicationContext(), "请选择直播图片");
            return;
        }
        if (livestype == 2 && TextUtils.isEmpty(address)) {
            ToastUtils.showToast(getApplicationContext(), "活动地址不能为空");
            return;
        }
        // Market lives send an empty address even if text was typed before switching type.
        String add = "";
        if (livestype == 1) {
            add = "";
        } else {
            add = address;
        }

        // Disabled until a callback runs; both onError and onParsed turn it back on, so a second
        // submit cannot start while one is pending.
        btnCreateLives.setClickable(false);
        setProcessDialog("创建中...");
        PushCreateLivesRequest pushCreateLivesRequest = new PushCreateLivesRequest();
        pushCreateLivesRequest.setTitle(title);
        pushCreateLivesRequest.setIntroduction(desc);
        pushCreateLivesRequest.setStart_time(date);
        pushCreateLivesRequest.setAttribute_type(livestype);
        pushCreateLivesRequest.setCover(cover);
        pushCreateLivesRequest.setList_cover(list_cover);
        pushCreateLivesRequest.setAddress(add);
        pushCreateLivesRequest.setIs_immediate_start(is_immediate_start);
        pushCreateLivesRequest.setMarket_direction(stanceType);
        // Copies only user_id and introduction from each stored guest; an empty list is sent when
        // none were added.
        List<PushGuestBean> pushGuestBeans = new ArrayList<>();
        if (guest != null && !guest.isEmpty()) {
            for (LivesGust livesGust : guest) {
                PushGuestBean pushGuestBean = new PushGuestBean();
                pushGuestBean.setUser_id(livesGust.getUser_id());
                pushGuestBean.setIntroduction(livesGust.getIntroduction());
                pushGuestBeans.add(pushGuestBean);
            }
        }
        pushCreateLivesRequest.setGuest(pushGuestBeans);
        String stringBody = new Gson().toJson(pushCreateLivesRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), stringBody);
        AppApplication.getAppApplication().getApi().liveRoomTopic(livesId, body).enqueue(new ParsedObjectResponseCallBack<OpenUpLiveBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                btnCreateLives.setClickable(true);
                ToastUtils.showToast(CreateLivesActivity.this, msg);
                dismissPorcess();
            }

            @Override
            protected void onParsed(OpenUpLiveBean response) {
                dismissPorcess();
                btnCreateLives.setClickable(true);
                // Non-zero status shows the server message and keeps the screen open, so the user
                // can retry.
                if (response.getStatus_code() == 0) {
                    roomId = response.getData();
                    RxBus.get().post(new CreateLivesEvent());
                    // Both branches call finish first; startActivity from a finishing activity
                    // still launches the detail screen.
                    if (type == 2) {
                        finish();
                    } else {
                        finish();
                        Intent liveDetail = new Intent(CreateLivesActivity.this, NIMLiveDetailActivity.class);
                        liveDetail.putExtra("id", roomId);
                        liveDetail.putExtra("userId", UserUtils.getQuarefenUserId(CreateLivesActivity.this));
                        liveDetail.putExtra("isNewCreate", true);
                        startActivity(liveDetail);
                    }
                    // Guest rows are cleared only after a successful create, so a failed attempt
                    // keeps them for the retry.
                    DBUtils.getLivesGustDao().deleteAll();
                } else {
                    ToastUtils.showToast(CreateLivesActivity.this, response.getMessage());
                }
            }
        });
    }

    /**
     * Shows the system cover grid in a full-screen popup; picking an item sets cover and previews
     * the image straight away, and OK and Cancel both just close the popup.
     */
    private void showSystemImages() {
        KeyBroadUtil.hideKeyboard(edLivesDesc);

        View view = View.inflate(this, R.layout.dialog_select_lives_thumb, null);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok_p);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel_p);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recy_view);
        // With no loaded list the grid is left without an adapter, so the popup shows empty but
        // can still be closed.
        if (livesSystemImagesBeanList == null || livesSystemImagesBeanList.isEmpty()) {

        } else {
            recyclerView.addItemDecoration(new GridItemsDecoration(10, true));
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            LivesSystemImageAdapter adapter = new LivesSystemImageAdapter(this, livesSystemImagesBeanList);
            recyclerView.setAdapter(adapter);
            // The adapter's position is stored directly as the cover id.
            adapter.setToDelete(new LivesSystemImageAdapter.ToDelete() {
                @Override
                public void toDelete(int position, String url) {
                    cover = position;
                    GlideUtils.loadImageView(CreateLivesActivity.this, url, ivLivesThumb);
                }
            });
        }


        // Focusable with a transparent background, which lets touches outside or the back key
        // dismiss it.
        pwImages = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pwImages.setOutsideTouchable(true);
        pwImages.setBackgroundDrawable(new ColorDrawable(0));
        pwImages.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwImages.dismiss();
            }
        });
        tv_cancel.setOnClickListener(v -> pwImages.dismiss());
    }

    /**
     * Each call resets the pickers' defaults from the stored calendar and rebuilds the popup. OK
     * either sets "now" (switch on) or validates the chosen day, hour and minute against the
     * captured time before writing the text into the date field.
     */
    private void showWheelDate() {
        KeyBroadUtil.hideKeyboard(edLivesDesc);

        View view = View.inflate(this, R.layout.dialog_select_time, null);
        //默认时间
        selectDate = calendar.get(java.util.Calendar.YEAR) + "年" + calendar.get(java.util.Calendar.MONTH) + "月" + calendar.get(java.util.Calendar.DAY_OF_MONTH) + "日" + CustomDatePicker.getDayOfWeekCN(calendar.get(java.util.Calendar.DAY_OF_WEEK));
        currentDateTime = calendar.get(java.util.Calendar.YEAR) + "-" + (calendar.get(java.util.Calendar.MONTH) + 1) + "-" + calendar.get(java.util.Calendar.DAY_OF_MONTH);


        // Packs today as year*10000 + month*100 + day with a one-based month, the same encoding
        // the date picker listener uses.
        currentDay = calendar.get(java.util.Calendar.YEAR) * 10000 + (calendar.get(java.util.Calendar.MONTH) + 1) * 100 + calendar.get(java.util.Calendar.DAY_OF_MONTH);
        selectDay = currentDay;

        currentMinute = calendar.get(java.util.Calendar.MINUTE);
        selectMinute = currentMinute;
        currentHour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        selectHour = currentHour;

        // Minutes under 10 are zero-padded, so 9:05 reads "9点05分" and " 9:05", not "9:5".
        selectTime = currentHour + "点" + (currentMinute < 10 ? "0" + currentMinute : currentMinute) + "分";
        currentHourTime = " " + currentHour + ":" + (currentMinute < 10 ? "0" + currentMinute : currentMinute);

        dp_test = (CustomDatePicker) view.findViewById(R.id.dp_test);
        tp_test = (CustomTimePicker) view.findViewById(R.id.tp_test);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // The immediate-start switch always starts off, even if it was on last time the dialog
        // closed.
        isOpen = false;
        final SwitchCompat switch_lives = (SwitchCompat) view.findViewById(R.id.switch_lives);
        switch_lives.setChecked(isOpen);
        switch_lives.setTrackResource(R.drawable.switchcompat_close_icon);
        switch_lives.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOpen = isChecked;
                setGetPush1(switch_lives, isChecked);
            }
        });
        dp_test.setOnChangeListener(dp_onchanghelistener);
        tp_test.setOnChangeListener(tp_onchanghelistener);

        // Held in a field because the OK and Cancel handlers below dismiss it.
        pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new ColorDrawable(0));
        pw.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the switch is on, the chosen date and time are ignored and the current
                // formatted time is used.
                if (isOpen) {
                    is_immediate_start = 1;
                    //立即开播
                    String nowTime = DateSyncUtil.formatCurrentDateString();
                    ToastUtils.showToast(CreateLivesActivity.this, nowTime);
                    edLivesDate.setText(nowTime);
                    edLivesDate.setTextColor(getResources().getColor(R.color.color_content));
                    pw.dismiss();
                } else {
                    is_immediate_start = 0;
                    // An earlier date is rejected; the hour and minute are checked only when the
                    // chosen date equals the current one; a later date is accepted as is.
                    // "Current" comes from the Calendar captured in init, so it is the time the
                    // screen was opened, not when this dialog opened.
                    if (selectDay < currentDay) {
                        Toast.makeText(getApplicationContext(), "不能选择过去的时间\n        请重新选择", Toast.LENGTH_SHORT).show();
                    } else if (selectDay == currentDay) {
                        if (selectHour < currentHour) {
                            Toast.makeText(getApplicationContext(), "不能选择过去的时间\n        请重新选择", Toast.LENGTH_SHORT).show();
                        } else if (selectHour == currentHour) {
                            if (selectMinute < currentMinute) {
                                Toast.makeText(getApplicationContext(), "不能选择过去的时间\n        请重新选择", Toast.LENGTH_SHORT).show();
                            } else {
                                // Joins the date and time strings, e.g. "Y-M-D" + " 9:05", into
                                // the text of the date field, which is then sent as start_time.
                                String time = currentDateTime + currentHourTime;
                                serviceTime = DateSyncUtil.getServiceTime(time);
                                edLivesDate.setText(time);
                                edLivesDate.setTextColor(getResources().getColor(R.color.color_content));
                                pw.dismiss();
                            }
                        } else {
                            String time = currentDateTime + currentHourTime;
                            serviceTime = DateSyncUtil.getServiceTime(time);
                            edLivesDate.setText(time);
                            edLivesDate.setTextColor(getResources().getColor(R.color.color_content));
                            pw.dismiss();
                        }
                    } else {
                        // A later day needs no hour or minute check.
                        String time = currentDateTime + currentHourTime;
                        serviceTime = DateSyncUtil.getServiceTime(time);
                        ToastUtils.showToast(CreateLivesActivity.this, time);
                        edLivesDate.setText(time);
                        edLivesDate.setTextColor(getResources().getColor(R.color.color_content));
                        pw.dismiss();
                    }

                }


            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
    }


    /**
     * Keeps the switch's checked state and track drawable in step: the closed drawable when off,
     * the open one when on.
     */
    private void setGetPush1(SwitchCompat switchButton, boolean isOpen) {

        switchButton.setChecked(isOpen);
        if (!isOpen) {
            switchButton.setTrackResource(R.drawable.switchcompat_close_icon);
        } else {
            switchButton.setTrackResource(R.drawable.switchcompat_open_icon);
        }


    }


    /**
     * 选中回调
     */
    CustomDatePicker.OnChangeListener dp_onchanghelistener = new CustomDatePicker.OnChangeListener() {
        @Override
        public void onChange(int year, int month, int day, int week) {
            // The day is kept as a yyyyMMdd number, which is what the past-time check
            // compares. Year and month also go into currentDateTime.
            selectDay = year * 10000 + month * 100 + day;
            selectDate = year + "年" + month + "月" + day + "日" + CustomDatePicker.getDayOfWeekCN(week);
            currentDateTime = year + "-" + month + "-" + day;
        }
    };
    /**
     * 选中回调
     */
    CustomTimePicker.OnChangeListener tp_onchanghelistener = new CustomTimePicker.OnChangeListener() {
        @Override
        public void onChange(int hour, int minute) {
            // Hour and minute are kept both as display text and as ints; the ints drive the
            // past-time check and currentHourTime becomes part of the date field text.
            selectTime = hour + "点" + (minute < 10 ? "0" + minute : minute) + "分";

            selectHour = hour;
            selectMinute = minute;

            currentHourTime = " " + hour + ":" + (minute < 10 ? "0" + minute : minute);
        }
    };

    /**
     * Cover upload: the id is taken as the last path segment of the returned URL, e.g. ".../123"
     * gives cover 123.
     */
    public void upLoadImg(RequestBody requestBody) {
        AppApplication.getAppApplication().getApi().updateImage(requestBody).enqueue(new ParsedObjectResponseCallBack<UpLoadImageBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                ToastUtils.showToast(CreateLivesActivity.this, msg);
            }

            @Override
            protected void onParsed(UpLoadImageBean response) {
                // Integer.parseInt throws if that last segment is not a plain number.
                String[] split = response.getImage_url().split("/");

                cover = Integer.parseInt(split[split.length - 1]);
            }
        });


    }

    /**
     * Same upload as upLoadImg, but the id is stored in list_cover for the cropped thumbnail.
     */
    public void upLoadListImg(RequestBody requestBody) {
        AppApplication.getAppApplication().getApi().updateImage(requestBody).enqueue(new ParsedObjectResponseCallBack<UpLoadImageBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                ToastUtils.showToast(CreateLivesActivity.this, msg);
            }

            @Override
            protected void onParsed(UpLoadImageBean response) {
                String[] split = response.getImage_url().split("/");

                list_cover = Integer.parseInt(split[split.length - 1]);
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        DBUtils.getLivesGustDao().deleteAll();
        RxBus.get().unregister(this);


    }

    /**
     * True for CJK ideographs, CJK and general punctuation, and half/full-width forms.
     */
    private boolean isChinese(char a) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(a);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /**
     * 从相册选取图片
     */
    private void goPhotoAlbum() {
        // Result comes back under request code 2 in onActivityResult.
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }


    /**
     * Crop at 2:1 with a 1170×585 output returned inline in the result intent, under request code
     * 4, the same code the guest screen uses.
     */
    private void photoBannerClip(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 1170);
        intent.putExtra("outputY", 585);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 4);
    }

    /**
     * Crop at 2:1 with a 270×168 output written to list.jpg in the app's external files dir, under
     * request code 3.
     */
    private void photoListClip(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 270);
        intent.putExtra("outputY", 168);
        // The path is built from getExternalFilesDir(null), which returns null when external
        // storage is unavailable.
        uritempFile = Uri.parse("file://" + "/" + AppApplication.getAppApplication().getExternalFilesDir(null).getPath() + "/list.jpg");
        intent.putExtra("output", uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 3);
    }


    /**
     * Writes the bitmap to the app's external files dir as <shareUrl>.jpg and returns the absolute
     * path, or null if writing fails.
     */
    public String saveImage(String shareUrl, Bitmap bitmap) {

        File baseExternalStorageDirectory = new File(AppApplication.getAppApplication().getExternalFilesDir(null).getPath());
        if (!baseExternalStorageDirectory.exists()) {
            // mkdir creates only the last directory level, not missing parent directories.
            baseExternalStorageDirectory.mkdir();
        }
        String fileName = shareUrl + ".jpg";
        File file = new File(baseExternalStorageDirectory, fileName);

        try {
            FileOutputStream output = new FileOutputStream(file);
            // The bytes are PNG-encoded at quality 100 (ignored for PNG) even though the file name
            // ends in .jpg.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            output.flush();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file.getAbsolutePath();
    }


}

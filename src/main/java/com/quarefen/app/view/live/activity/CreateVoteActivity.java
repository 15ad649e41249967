/*
 * Lets the user build a poll tied to a live session and submit it to the server. The poll has a
 * title capped by a weighted character count, a list of option rows held by VoteSettingAdapter, a
 * single or multiple choice toggle, and an end mode. The end mode either follows the live session
 * or uses a time picked in a popup. init sets up the screen, and adding or deleting rows rebuilds
 * the adapter's list from the trimmed titles typed so far. createVote validates the input, sends
 * the request as JSON, and on success returns the server data to the caller as RESULT_OK. The date
 * and time picker listeners write shared fields that the popup's confirm button reads to accept or
 * reject the chosen end time.
 */
package com.quarefen.app.view.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.live.PushCreateVoteRequest;
import com.quarefen.app.model.live.VoteActionHomeBean;
import com.quarefen.app.model.quotes.VoteSettingListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.DBUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.NightModeConfig;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.live.adapter.VoteSettingAdapter;
import com.quarefen.app.view.widget.CustomDatePicker;
import com.quarefen.app.view.widget.CustomTimePicker;
import com.quarefen.app.view.widget.LoadingButton;

import butterknife.BindView;
import butterknife.OnClick;
import ezy.ui.view.BadgeButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateVoteActivity extends NewBaseActivity {
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.view_title_bar_right_textview)
    TextView viewTitleBarRightTextview;
    @BindView(R.id.view_title_bar_right_textview_dot)
    BadgeButton viewTitleBarRightTextviewDot;
    @BindView(R.id.llPageFirst)
    LinearLayout llPageFirst;
    @BindView(R.id.ed_vote_title)
    EditText ed_vote_title;
    @BindView(R.id.tv_title_limit)
    TextView tvTitleLimit;
    @BindView(R.id.iv_add_vote)
    ImageView iv_add_vote;
    @BindView(R.id.recycler_vote)
    RecyclerView recycler_vote;
    @BindView(R.id.type_cut_off_type)
    MultiLineChooseLayout typeCutOffLayout;
    @BindView(R.id.tv_title_date)
    TextView tvTitleDate;
    @BindView(R.id.rl_select_date)
    RelativeLayout rl_select_date;
    @BindView(R.id.ed_lives_date)
    EditText edLivesDate;
    @BindView(R.id.btn_create_vote)
    LoadingButton btnCreateVote;
    @BindView(R.id.tv_vote_multiple)
    TextView tv_vote_multiple;
    @BindView(R.id.ll_feed_back)
    LinearLayout linFeedBack;
    @BindView(R.id.view_title_bar_left_textview)
    TextView viewTitleBarLeftTextview;

    /**
     * Holds the option rows. Its getAllData() is the only source of typed option titles, read by
     * addVote, the delete listener and createVote.
     */
    private VoteSettingAdapter voteSettingAdapter;
    /**
     * Holds only the initial two-row list. Later updates pass new lists built in addVote and the
     * delete listener rather than this one.
     */
    private ArrayList<VoteSettingListBean> voteSettingListBeans;
    //多选 1是多选 2是单选
    private int multipleType = 2;
    //是否多选
    private boolean isMultiple;
    //截止时间 1是限时 2是随直播
    private String[] cutOffTypes = {"限时结束","随直播结束"};
    /**
     * A new popup is created on each showWheelDate call. The confirm and cancel handlers dismiss
     * whichever instance is stored here when they are clicked.
     */
    private PopupWindow pw;
    private TextView tv_cancel, tv_ok;
    private CustomDatePicker dp_test;
    private CustomTimePicker tp_test;
    /**
     * selectDay and currentDay are encoded as year*10000 + month*100 + day. Because month and day
     * both stay below 100, comparing two encoded ints orders them by year, then month, then day.
     */
    private int selectDay;
    private String selectDate;
    private String selectTime;
    private int currentDay;
    private int currentHour;
    private int currentMinute;
    private int selectHour;
    private int selectMinute;
    /**
     * Once the pickers change, currentDateTime holds the picked date as "y-m-d" and
     * currentHourTime holds the picked time as " h:mm". Joined together they form the end time
     * text.
     */
    private String currentDateTime;
    private String currentHourTime;
    /**
     * A value of 1 shows the date row and makes an end time required; 2 hides the row. The value
     * is sent as is_limit_time.
     */
    private int cutOfftype = 2;
    private String serviceTime;
    private Calendar calendar;
    /**
     * Counted in calculateLength units, so 35 allows 35 non-ASCII characters or about 70 ASCII
     * ones.
     */
    private static final int MAX_COUNT = 35;
    /**
     * Read from the "id" intent extra, defaulting to 0, and sent as source_id.
     */
    private int livesId;
    private boolean isOpen;
    private Uri uritempFile;
    @Override
    public int setLayout() {
        return R.layout.activity_create_vote;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        // Paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        // Night mode uses a dark status bar with light icons; otherwise the bar is white with dark
        // icons.
        if (NightModeConfig.getInstance().getNightMode(this.getApplicationContext())) {
            mImmersionBar.statusBarColor(R.color.color_1D1F23)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
        }
        livesId = getIntent().getIntExtra("id",0);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("投票");
        // Captured once here. showWheelDate reads this same instance, so every past-time check
        // compares against the moment init ran.
        calendar = Calendar.getInstance();
        initTypes();
        // The cursor is placed after any text already present.
        ed_vote_title.addTextChangedListener(mTextWatcherTitle);
        ed_vote_title.setSelection(ed_vote_title.length());
        initVoteSetting();
    }

    /**
     * Starts with two empty rows. isMultiple is still false here, so the multiple choice toggle
     * starts unselected.
     */
    private void initVoteSetting() {
        tv_vote_multiple.setSelected(isMultiple);
        voteSettingListBeans = new ArrayList<>();
        VoteSettingListBean voteSettingListBean = new VoteSettingListBean();
        voteSettingListBeans.add(voteSettingListBean);
        voteSettingListBeans.add(new VoteSettingListBean());
        recycler_vote.setLayoutManager(new LinearLayoutManager(this));
        voteSettingAdapter = new VoteSettingAdapter(this);
        recycler_vote.setAdapter(voteSettingAdapter);
        voteSettingAdapter.update(voteSettingListBeans);
        voteSettingAdapter.setOnDeleteBtnClickListener(new VoteSettingAdapter.OnDeleteBtnClickListener() {
            @Override
            public void onDeleteBtnClickListener(int position, ArrayList<VoteSettingListBean> mList) {
                // The list is rebuilt from the titles typed into the rows, so entered options
                // survive the adapter update. The row at position is removed afterwards.
                ArrayList<VoteSettingListBean> votelist = new ArrayList<>();
                for (int i = 0; i < voteSettingAdapter.getAllData().size(); i++) {
                    VoteSettingListBean settingListBean = new VoteSettingListBean();
                    String typed = voteSettingAdapter.getAllData().get(i).getTitle();
                    String editStr = typed == null ? "" : typed.trim();
                    settingListBean.setTitle(editStr);
                    votelist.add(settingListBean);
                }
                // Indexes into the rebuilt list, which keeps the adapter's order. For example,
                // deleting position 1 of four rows leaves three rows.
                votelist.remove(position);
                // Brings the add button back once fewer than ten rows remain, undoing the hide
                // done in addVote at ten rows. Deleting from ten rows leaves nine and shows it
                // again.
                if (votelist.size()<10){
                   iv_add_vote.setVisibility(View.VISIBLE);
                }
                voteSettingAdapter.update(votelist);
            }
        });


    }
    /**
     * 动态显示剩余输入字数
     */
    private TextWatcher mTextWatcherTitle = new TextWatcher() {

        // Cursor range captured at the start of afterTextChanged and moved back by one for each
        // character the trim loop deletes.
        private int editStart;
        private int editEnd;

        @Override
        public void afterTextChanged(Editable s) {
            editStart = ed_vote_title.getSelectionStart();
            editEnd = ed_vote_title.getSelectionEnd();
            // Detaching the watcher stops s.delete and setSelection from re-entering
            // afterTextChanged. It is attached again below, after trimming.
            ed_vote_title.removeTextChangedListener(mTextWatcherTitle);
            //现在的内容长度是否大于设置的长度
            while (calculateLength(s.toString()) > MAX_COUNT) {
                // Deletes the character just before the cursor, one per pass, until the weighted
                // length is at most 35. Pasted text is therefore cut from its end backwards at the
                // cursor position.
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            //设置新的光标所在位子
            ed_vote_title.setSelection(editStart);
            ed_vote_title.addTextChangedListener(mTextWatcherTitle);

            // Runs after trimming, so the counter shows the final length.
            setTitleLeftCount();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
    };

    /**
     * 计算可输入的个数
     **/
    private long calculateLength(CharSequence s) {
        // Characters from 0x01 to 0x7e count as 0.5 and all others count as 1. The total is then
        // rounded half up with Math.round. For example, "ab" plus one CJK character gives
        // 0.5+0.5+1 = 2, and "abc" gives 1.5, which rounds to 2.
        double len = 0;
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            // 判断是否为中文
            if (c < 0x7f && c > 0x00) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    /**
     * 设置已输入的字数
     */
    private void setTitleLeftCount() {
        // Shows "count/35". The highlight colour is used once any input is counted.
        tvTitleLimit.setText(getInputCount() + "/" + String.valueOf(MAX_COUNT));
        if (getInputCount() > 0) {
            tvTitleLimit.setTextColor(getResources().getColor(R.color.color_quick_normal));
        } else {
            tvTitleLimit.setTextColor(getResources().getColor(R.color.color_DCDCDD));
        }
    }

    private long getInputCount() {
        return calculateLength(ed_vote_title.getText().toString());
    }

    private void initTypes() {
        typeCutOffLayout.setList(cutOffTypes);
        // Preselects the second label so the UI matches the default cutOfftype of 2 and the hidden
        // date row.
        typeCutOffLayout.setIndexItemSelected(1);
        typeCutOffLayout.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int index, String item) {
                // Switches on the label text, not the index. Any label not matched below leaves
                // cutOfftype and the date row unchanged.
                switch (cutOffTypes[index]) {
                    case "限时结束":
                        cutOfftype = 1;
                        rl_select_date.setVisibility(View.VISIBLE);
                        break;
                    case "随直播结束":
                        cutOfftype = 2;
                        rl_select_date.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.view_title_bar_back_imageview, R.id.iv_add_vote, R.id.tv_title_date, R.id.btn_create_vote,R.id.tv_vote_multiple})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_create_vote:
                createVote();
                break;
            case R.id.iv_add_vote:
                addVote();
                break;
            case R.id.tv_vote_multiple:
                // multipleType tracks isMultiple: 1 when on and 2 when off. It is sent as
                // is_multiple.
                if (isMultiple){
                    isMultiple = false;
                    tv_vote_multiple.setSelected(false);
                    multipleType = 2;
                }else {
                    isMultiple = true;
                    tv_vote_multiple.setSelected(true);
                    multipleType = 1;
                }

                break;
            case R.id.tv_title_date:
                showWheelDate();
                break;
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the trimmed titles into new beans and appends one empty row. The button is hidden
     * when the new size is exactly ten, so this method cannot be reached again past ten until a
     * row is deleted.
     */
    private void addVote() {

        ArrayList<VoteSettingListBean> votelist = new ArrayList<>();
        for (int i = 0; i < voteSettingAdapter.getAllData().size(); i++) {
            VoteSettingListBean settingListBean = new VoteSettingListBean();
            String typed = voteSettingAdapter.getAllData().get(i).getTitle();
            String editStr = typed == null ? "" : typed.trim();
            settingListBean.setTitle(editStr);
            votelist.add(settingListBean);
        }
        VoteSettingListBean bean = new VoteSettingListBean();
        votelist.add(bean);
        if (votelist.size()==10){
            iv_add_vote.setVisibility(View.GONE);
        }else {
            iv_add_vote.setVisibility(View.VISIBLE);
        }
        voteSettingAdapter.update(votelist);
    }
    /**
     * 创建投票
     * */
    private void createVote() {
        String title = ed_vote_title.getText().toString().trim();
        String endTime = edLivesDate.getText().toString().trim();
        // Checks the title first, then the end time, but only in limited-time mode. A failed check
        // shows a toast and returns before the button is disabled.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(getApplicationContext(),"投票问题不能为空");
            return;
        }
        if (cutOfftype==1&&TextUtils.isEmpty(endTime)){
            ToastUtils.showToast(getApplicationContext(),"截止时间不能为空");
            return;
        }
        // Disables the button and shows the progress dialog. Every callback path below re-enables
        // the button and dismisses the dialog.
        btnCreateVote.setClickable(false);
        setProcessDialog("创建中...");
        PushCreateVoteRequest voteRequest = new PushCreateVoteRequest();
        voteRequest.setTitle(title); //投票问题
        voteRequest.setIs_limit_time(cutOfftype);//1是按时间限制,2是按直播时间
        // In live-session mode end_time is left at the request bean's default.
        if (cutOfftype==1){
            voteRequest.setEnd_time(endTime);//截止时间为必传
        }
        voteRequest.setIs_multiple(multipleType);//1是多选,2是单选
        voteRequest.setSource_type(3);//3直播
        voteRequest.setSource_id(livesId);//直播id

        // Blank option rows are dropped. For example, two rows with one left empty send a single
        // option.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < voteSettingAdapter.getAllData().size(); i++) {
            String typed = voteSettingAdapter.getAllData().get(i).getTitle();
            String editStr = typed == null ? "" : typed.trim();
            if (!TextUtils.isEmpty(editStr)){
                list.add(editStr);
            }
        }
        voteRequest.setOption(list);
        Gson gson = new Gson();
        String json = gson.toJson(voteRequest);
        // The Gson output is sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        AppApplication.getInstanceApplication().getApi().createVote(body).enqueue(new
                ParsedObjectResponseCallBack<VoteActionHomeBean>() {
                    @Override
                    protected void onError(Throwable e, String msg) {
                        btnCreateVote.setClickable(true);
                        ToastUtils.showToast(CreateVoteActivity.this, msg);
                        dismissPorcess();
                    }

                    @Override
                    protected void onParsed(VoteActionHomeBean response) {
                        // Status 0 is treated as success. The response data goes back under "data"
                        // with RESULT_OK and the screen closes; any other status shows the server
                        // message.
                        if (response.getStatus_code() == 0) {
                            dismissPorcess();
                            btnCreateVote.setClickable(true);
                            Intent intent = new Intent();
                            intent.putExtra("data", response.getData());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            dismissPorcess();
                            btnCreateVote.setClickable(true);
                            ToastUtils.showToast(CreateVoteActivity.this, response.getMessage());
                        }
                    }
                });
    }

    /**
     * 时间选择
     */
    private void showWheelDate() {
        View timePickerView = View.inflate(this, R.layout.dialog_select_vote_time, null);
        // The month shown here comes straight from Calendar.MONTH. It is rebuilt by the date
        // listener once the picker changes.
        selectDate = calendar.get(Calendar.YEAR) + "年" + calendar.get(Calendar.MONTH) + "月"
                + calendar.get(Calendar.DATE) + "日"
                + CustomDatePicker.getDayOfWeekCN(calendar.get(Calendar.DAY_OF_WEEK));
        currentDateTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);
        // Adds 1 to the zero-based Calendar.MONTH so the month falls between 1 and 12 in the
        // encoding. Each call resets the selection to this opening time.
        currentDay = calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DATE);
        selectDay = currentDay;

        currentMinute = calendar.get(Calendar.MINUTE);
        selectMinute = currentMinute;

        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        selectHour = currentHour;
        // Minutes below 10 get a leading zero, but hours do not. For example, hour 8 and minute 5
        // give " 8:05".
        selectTime = currentHour + "点" + (currentMinute < 10 ? ("0" + currentMinute) : currentMinute) + "分";
        currentHourTime = " " + currentHour + ":" + (currentMinute < 10 ? ("0" + currentMinute) : currentMinute);
        dp_test = timePickerView.findViewById(R.id.dp_test);
        tp_test = timePickerView.findViewById(R.id.tp_test);
        tv_ok = timePickerView.findViewById(R.id.tv_ok);
        tv_cancel = timePickerView.findViewById(R.id.tv_cancel);
        dp_test.setOnChangeListener(dp_onchanghelistener);
        tp_test.setOnChangeListener(tp_onchanghelistener);
        // Full-screen and focusable. The transparent background with outside touch lets a tap
        // outside the content close the popup.
        pw = new PopupWindow(timePickerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pw.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // 确认
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isOpen is set, the field takes the current date string from DateSyncUtil
                // and no past-time check runs.
                if (isOpen) {
                    String text = DateSyncUtil.formatCurrentDateString();
                    ToastUtils.showToast(CreateVoteActivity.this, text);
                    edLivesDate.setText(text);
                    edLivesDate.setTextColor(getResources().getColor(R.color.color_content));
                    pw.dismiss();
                } else {
                    // An earlier date is rejected. The time is compared with the opening time only
                    // when the picked date equals today's. In that case an earlier hour, or the
                    // same hour with an earlier minute, is rejected and the popup stays open.
                    if (selectDay < currentDay) {
                        Toast.makeText(getApplicationContext(), "不能选择过去的时间\n        请重新选择", Toast.LENGTH_SHORT).show();
                    } else if (selectDay == currentDay) {
                        if (selectHour < currentHour) {
                            Toast.makeText(getApplicationContext(), "不能选择过去的时间\n        请重新选择", Toast.LENGTH_SHORT).show();
                        } else if (selectHour == currentHour && selectMinute < currentMinute) {
                            Toast.makeText(getApplicationContext(), "不能选择过去的时间\n        请重新选择", Toast.LENGTH_SHORT).show();
                        } else {
                            // Builds the "y-m-d h:mm" text from the picker fields, fills the end
                            // time field with it, derives serviceTime from it and closes the
                            // popup.
                            String selTime = currentDateTime + currentHourTime;
                            serviceTime = DateSyncUtil.getServiceTime(selTime);
                            edLivesDate.setText(selTime);
                            edLivesDate.setTextColor(getResources().getColor(R.color.color_content));
                            pw.dismiss();
                        }
                    } else {
                        // A later day needs no time check, so any hour and minute are accepted.
                        String selTime = currentDateTime + currentHourTime;
                        serviceTime = DateSyncUtil.getServiceTime(selTime);
                        ToastUtils.showToast(CreateVoteActivity.this, selTime);
                        edLivesDate.setText(selTime);
                        edLivesDate.setTextColor(getResources().getColor(R.color.color_content));
                        pw.dismiss();
                    }

                }
            }
        });
        // 取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup without touching the end time field.
                pw.dismiss();
            }
        });
    }

    CustomDatePicker.OnChangeListener dp_onchanghelistener = new CustomDatePicker.OnChangeListener() {

        @Override
        public void onChange(int y, int m, int d, int w) {
            // Encoded the same way as currentDay in showWheelDate so the confirm button can
            // compare the two.
            selectDay = y * 10000 + m * 100 + d;
            selectDate = y + "年" + m + "月" + d + "日" + CustomDatePicker.getDayOfWeekCN(w);
            currentDateTime = y + "-" + m + "-" + d;
        }
    };

    CustomTimePicker.OnChangeListener tp_onchanghelistener = new CustomTimePicker.OnChangeListener() {

        @Override
        public void onChange(int h, int m) {
            selectTime = h + "点" + (m < 10 ? ("0" + m) : m) + "分";
            // selectHour and selectMinute feed the same-day check, while currentHourTime feeds the
            // text shown in the field.
            selectHour = h;
            selectMinute = m;
            currentHourTime = " " + h + ":" + (m < 10 ? ("0" + m) : m);
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every row held by the DAO from DBUtils.getLivesGustDao() whenever this screen is
        // destroyed. The RxBus registration made in init is then released.
        DBUtils.getLivesGustDao().deleteAll();
        RxBus.get().unregister(this);
    }
}

/*
 * Walks a user through opening a live room in two pages. The first page collects a room title, an
 * introduction and agreement to the live protocol; the second shows the real-name verification
 * status and offers the matching action. init registers on RxBus, reads the starting page from the
 * intent's type extra and the verification status from the stored user info, then wires
 * length-limiting text watchers and Rx observers that enable the next button. Submitting creates
 * the room, stores the returned id in livesId and moves to page two. There the open button
 * activates that id or sends the user to verification, and a VerifiedEvent re-renders page two.
 */
package com.quarefen.app.view.live.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.event.OpenLivesEvent;
import com.quarefen.app.model.event.VerifiedEvent;
import com.quarefen.app.model.live.OpenUpLiveBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.me.OnlyVerifiedActivity;
import com.quarefen.app.view.widget.LoadingButton;

import ezy.ui.view.BadgeButton;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

public class OpenUpLivesActivity extends NewBaseActivity {

    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.view_title_bar_right_textview)
    BadgeButton viewTitleBarRightTextviewDot;
    @BindView(R.id.ed_lives_title)
    EditText edLivesTitle;
    @BindView(R.id.tv_title_name_top)
    TextView tvTitleNameTop;
    @BindView(R.id.view_title_bar_left_textview)
    TextView viewTitleBarLeftTextview;
    @BindView(R.id.iv_setting_textsize)
    ImageView ivSettingTextsize;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.ed_lives_desc)
    EditText edLivesDesc;
    @BindView(R.id.tv_desc_limit)
    TextView tvDescLimit;
    @BindView(R.id.lin_feed_back)
    LinearLayout linFeedBack;
    /**
     * Submits the title and introduction. Only the two Rx subscriptions in init change whether it
     * is enabled.
     */
    @BindView(R.id.btn_next_two)
    LoadingButton btn_next_two;
    @BindView(R.id.tv_title_limit)
    TextView tvTitleLimit;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_identification_satatus)
    TextView tvIdentificationSatatus;
    /**
     * Page two's action button. Its label and visibility follow certificate_status in
     * initTypeView.
     */
    @BindView(R.id.btn_open_lives)
    LoadingButton btn_open_lives;
    @BindView(R.id.view_title_bar_right_textview_1)
    TextView view_title_bar_right_textview;

    /**
     * Kept so initTypeView can read the liveId extra. toNext replaces it with the intent used to
     * launch verification, which has no liveId, so later reads fall back to the current livesId.
     */
    private Intent intent;
    /**
     * The value 2 makes initTypeView show page two; any other value leaves page one showing.
     * toNext and refreshView both force it to 2.
     */
    private int type;
    /**
     * Verification status from the stored user: 0 not verified, 1 under review, 2 verified, 3
     * failed, as the switch in initTypeView lays out. Only 2 lets the open button activate the
     * room.
     */
    private int certificate_status;
    private String introduction;
    private String name;

    @BindView(R.id.ll_page_first)
    LinearLayout ll_page_first;
    @BindView(R.id.rl_page_second)
    RelativeLayout rl_page_second;
    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.img_thirdly)
    ImageView imgThirdly;
    @BindView(R.id.text_img_first)
    TextView textImgFirst;
    @BindView(R.id.text_img_second)
    TextView textImgSecond;
    @BindView(R.id.text_img_thirdly)
    TextView textImgThirdly;
    @BindView(R.id.text_first)
    TextView textFirst;
    @BindView(R.id.text_second)
    TextView textSecond;
    @BindView(R.id.text_thirdly)
    TextView textThirdly;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;
    @BindView(R.id.rl_second)
    RelativeLayout rlSecond;
    @BindView(R.id.rl_thirdly)
    RelativeLayout rlThirdly;
    /**
     * Room to activate. It is set from the liveId extra in initTypeView or from the create
     * response in postLiveRoom, and stays 0 until one of these sets it.
     */
    private int livesId;
    private Drawable drawable;
    @BindView(R.id.tv_tag_follow)
    TextView tvTagFollow;
    @BindView(R.id.txt_agree)
    TextView txtAgree;
    @BindView(R.id.btn_agree)
    CheckBox btnAgree;

    private String textStatus;
    /**
     * Measured in calculateLength units, so 10 allows 20 ASCII characters or 10 other characters.
     */
    private static final int MAX_COUNT = 10; // 直播间标题最大长度
    private static final int MAX_DESC_COUNT = 120; // 直播间简介最大长度
    /**
     * Mirror of btnAgree's checked state. The checkedChanges observer writes it and the
     * combineLatest rule reads it.
     */
    private boolean isCheck = false;

    @Override
    public int setLayout() {
        return R.layout.activity_open_lives;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy. Registering here is what lets refreshView
        // receive VerifiedEvent.
        RxBus.get().register(this);
        intent = getIntent();
        // A missing extra gives 0, which keeps page one showing.
        type = intent.getIntExtra("type", 0);

        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("开通直播");

        // Assigned here and read again in refreshView. initTypeView, onViewClicked and toNext all
        // branch on this value.
        certificate_status = UserUtils.getQuareFenUserInfo(this).getUser().getCertification_status();

        edLivesTitle.addTextChangedListener(mTextWatcherTitle);
        edLivesTitle.setSelection(edLivesTitle.length());

        edLivesDesc.addTextChangedListener(mTextWatcherDesc);
        edLivesDesc.setSelection(edLivesDesc.length());
        initTypeView();
        initAgree();
        btn_open_lives.setEnabled(true);
        // textChanges emits each field's current text on subscribe, so combineLatest produces a
        // first value right away.
        final Observable<CharSequence> textChangeEventObservable = RxTextView.textChanges(edLivesTitle);
        final Observable<CharSequence> textChangeEventObservabl = RxTextView.textChanges(edLivesDesc);

        btnAgree.setChecked(isCheck);

        // checkedChanges also emits the current state on subscribe, so btn_next_two starts
        // disabled because isCheck is false. Checking the box enables the button only when both
        // fields have text. The text rule below recomputes only when either field changes.
        RxCompoundButton.checkedChanges(btnAgree).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                isCheck = aBoolean;
                RxView.enabled(btn_next_two).call(aBoolean && !TextUtils.isEmpty(edLivesTitle.getText().toString()) && !TextUtils.isEmpty(edLivesDesc.getText().toString()));
            }
        });

        Observable.combineLatest(textChangeEventObservable, textChangeEventObservabl, new Func2<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence, CharSequence charSequence2) {
                return !TextUtils.isEmpty(charSequence.toString()) && !TextUtils.isEmpty(charSequence2.toString()) && isCheck;
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                RxView.enabled(btn_next_two).call(aBoolean);
            }
        });

    }

    private void initTypeView() {
        // Only type 2 changes anything; otherwise the layout's default page stays visible.
        if (type == 2) {
            switch (certificate_status) {
                case 1: //待实名认证审核
                    textStatus = "实名认证中";
                    drawable = getResources().getDrawable(R.drawable.icon_open_lives_ing);
                    btn_open_lives.setVisibility(View.GONE);
                    break;
                case 2: //实名认证成功
                    textStatus = "个人实名认证成功";
                    drawable = getResources().getDrawable(R.drawable.icon_open_lives_success);
                    btn_open_lives.setText("开通直播");
                    btn_open_lives.setVisibility(View.VISIBLE);
                    break;
                case 3: //认证失败
                    textStatus = "实名认证失败";
                    drawable = getResources().getDrawable(R.drawable.icon_open_lives_failure);
                    btn_open_lives.setText("重新认证");
                    btn_open_lives.setVisibility(View.VISIBLE);
                    break;
                case 0: //未实名认证
                    textStatus = "未实名认证";
                    drawable = getResources().getDrawable(R.drawable.icon_open_lives_not);
                    btn_open_lives.setText("去认证");
                    btn_open_lives.setVisibility(View.VISIBLE);
                    break;
            }
            // setCompoundDrawables draws nothing useful without explicit bounds, so the icon is
            // sized to its minimum dimensions before being placed above the status text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvIdentificationSatatus.setCompoundDrawables(null, drawable, null, null);
            tvIdentificationSatatus.setText(textStatus);
            // Read from the intent every time this runs. It keeps the current id when the extra
            // is absent.
            livesId = intent.getIntExtra("liveId", livesId);
            // Marks step one as done and step two as current in the progress header, then swaps
            // page one for page two. toNext repeats the same steps for a verified user.
            imgFirst.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_circle));
            textImgFirst.setText("");
            Drawable drawable1 = getResources().getDrawable(R.drawable.icon_perform);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            textImgFirst.setCompoundDrawables(drawable1, null, null, null);
            textFirst.setTextColor(getResources().getColor(R.color.color_jinbang_tab));

            imgSecond.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_circle_ed));
            textImgSecond.setTextColor(getResources().getColor(R.color.color_ffffff));
            textSecond.setTextColor(getResources().getColor(R.color.color_content));
            ll_page_first.setVisibility(View.GONE);
            rl_page_second.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Keeps the title within MAX_COUNT units. Example: with the title at 10 units, typing one
     * Chinese character makes 11, so that character is deleted again and the counter stays at
     * 10/10.
     */
    private TextWatcher mTextWatcherTitle = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            editStart = edLivesTitle.getSelectionStart();
            editEnd = edLivesTitle.getSelectionEnd();
            edLivesTitle.removeTextChangedListener(mTextWatcherTitle); // 先去掉监听器，否则会出现栈溢出
            // Each pass removes the character just before the cursor and moves both ends left, so
            // an overlong paste is trimmed from its end backwards until calculateLength fits.
            while (calculateLength(editable.toString()) > MAX_COUNT) { // 当输入字母或者数字字符大于最大限制时，删除多余字符
                editable.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            // Puts the cursor where trimming stopped, so typing continues from the same place.
            edLivesTitle.setSelection(editStart);
            edLivesTitle.addTextChangedListener(mTextWatcherTitle);
            // Runs after the listener is back, so the counter always reflects the trimmed text.
            setTitleLeftCount();
        }
    };


    /**
     * Same trimming as the title watcher, but against MAX_DESC_COUNT, and it refreshes the
     * description counter.
     */
    private TextWatcher mTextWatcherDesc = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            editStart = edLivesDesc.getSelectionStart();
            editEnd = edLivesDesc.getSelectionEnd();
            edLivesDesc.removeTextChangedListener(mTextWatcherDesc); // 先去掉监听器，否则会出现栈溢出
            while (calculateLength(editable.toString()) > MAX_DESC_COUNT) { // 当输入字母或者数字字符大于最大限制时，删除多余字符
                editable.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            edLivesDesc.setSelection(editStart);
            edLivesDesc.addTextChangedListener(mTextWatcherDesc);
            setDescLeftCount();
        }
    };


    /**
     * Counts characters with codes 1 to 126 as half a unit and every other character as one, then
     * rounds half up. Examples: "ab" is 1.0, giving 1; "abc" is 1.5, giving 2; one ASCII letter
     * plus one Chinese character is 1.5, giving 2; an empty string gives 0.
     */
    private long calculateLength(CharSequence c) {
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


    // 显示直播间标题的已输入长度
    private void setTitleLeftCount() {
        // Shows units used out of the limit; for example, "abc" shows 2/10.
        tvTitleLimit.setText(getInputCount() + "/" + String.valueOf(MAX_COUNT));
    }


    // 显示直播间简介的已输入长度
    private void setDescLeftCount() {
        tvDescLimit.setText(getDecsInputCount() + "/" + String.valueOf(MAX_DESC_COUNT));
    }

    // 获取文字过滤后的长度
    private long getInputCount() {
        return calculateLength(edLivesTitle.getText().toString());
    }


    // 获取文字过滤后的长度
    private long getDecsInputCount() {
        return calculateLength(edLivesDesc.getText().toString());
    }


    /**
     * Turns the last ten characters of the agreement string into a link. Tapping it opens the live
     * protocol page, under the app's H5 base URL, in ActivitiesDetitalActivity.
     */
    private void initAgree() {
        //初始化同意协议View
        SpannableString sb = new SpannableString(getString(R.string.lives_agreementDesc));
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(OpenUpLivesActivity.this, ActivitiesDetitalActivity.class);
                intent.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "liveProtocol.html");
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_theme));
                ds.setUnderlineText(false);    //去掉下划线
            }

        }, sb.length() - 10, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A highlight color of 0 is transparent, so tapping the link leaves no colored background.
        // LinkMovementMethod is what lets the span receive clicks.
        txtAgree.setHighlightColor(0);
        txtAgree.setText(sb);
        txtAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }


    @OnClick({R.id.btn_agree, R.id.btn_next_two, R.id.view_title_bar_back_imageview, R.id.btn_open_lives})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles the selected state, which is separate from the checked state that init
            // observes when enabling the next button.
            case R.id.btn_agree:
                if (btnAgree.isSelected()) {
                    btnAgree.setSelected(false);
                } else {
                    btnAgree.setSelected(true);
                }
                break;
            case R.id.btn_next_two:
                // Reached only while btn_next_two is enabled, that is, with the box checked and
                // both fields holding text.
                name = edLivesTitle.getText().toString().trim();
                introduction = edLivesDesc.getText().toString().trim();
                postLiveRoom(name, introduction);
                break;
            case R.id.btn_open_lives:
                // Only a verified user activates the room. Every other status, including failed
                // and not verified, goes to the verification screen.
                if (certificate_status == 2) {
                    openLives();
                } else {
                    startActivity(new Intent(this, OnlyVerifiedActivity.class));
                }
                break;
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
        }
    }


    /**
     * Activates the room with livesId. Status 0 posts OpenLivesEvent and closes the screen. Any
     * other status shows the server message. A network error is logged and shown to the user.
     */
    private void openLives() {
        AppApplication.getAppApplication().getApi().liveRoomActivate(livesId).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onError(Throwable t, String message) {
                t.printStackTrace();
                ToastUtils.showToast(OpenUpLivesActivity.this, "检查网络");
            }

            @Override
            protected void onParsed(BaseBean bean) {
                if (bean.getStatus_code() == 0) {
                    RxBus.get().post(new OpenLivesEvent());
                    ToastUtils.showToast(OpenUpLivesActivity.this, "开通直播成功!");
                    finish();
                } else {
                    ToastUtils.showToast(OpenUpLivesActivity.this, bean.getMessage());
                }
            }
        });

    }

    /**
     * Moves to page two after the room is created. A verified user just gets the step header
     * advanced and page two shown. Anyone else gets page two rendered through initTypeView and is
     * sent straight to OnlyVerifiedActivity, carrying the verification and column application
     * states from the stored user info.
     */
    private void toNext() {
        if (certificate_status == 2) {
            imgFirst.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_circle));
            textImgFirst.setText("");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_perform);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textImgFirst.setCompoundDrawables(drawable, null, null, null);
            textFirst.setTextColor(getResources().getColor(R.color.color_jinbang_tab));

            imgSecond.setImageDrawable(getResources().getDrawable(R.drawable.icon_open_circle_ed));
            textImgSecond.setTextColor(getResources().getColor(R.color.color_ffffff));
            textSecond.setTextColor(getResources().getColor(R.color.color_content));
            ll_page_first.setVisibility(View.GONE);
            rl_page_second.setVisibility(View.VISIBLE);
        } else {
            type = 2;
            initTypeView();
            // These locals shadow the field, so the field keeps its old value here; refreshView
            // updates it when a VerifiedEvent arrives.
            int certificate_status = UserUtils.getQuareFenUserInfo(this).getUser().getCertification_status();
            int column_apply_state = UserUtils.getQuareFenUserInfo(this).getUser().getColumn_apply_state();
            intent = new Intent(this, OnlyVerifiedActivity.class);
            intent.putExtra("certificate_status", certificate_status);
            intent.putExtra("column_apply_state", column_apply_state);
            startActivity(intent);
        }

    }

    private void postLiveRoom(String name, String introduction) {
        AppApplication.getAppApplication().getApi().liveRoom(name, introduction).enqueue(new ParsedObjectResponseCallBack<OpenUpLiveBean>() {
            @Override
            protected void onError(Throwable t, String message) {
                t.printStackTrace();
                ToastUtils.showToast(OpenUpLivesActivity.this, "检查网络");
            }

            @Override
            protected void onParsed(OpenUpLiveBean bean) {
                if (bean.getStatus_code() == 0) {
                    // Saved so the open button on page two activates the room just created.
                    livesId = bean.getData();
                    // Posted before toNext, so listeners learn of the new room even while
                    // verification is still pending.
                    RxBus.get().post(new OpenLivesEvent());
                    toNext();
                } else {
                    ToastUtils.showToast(OpenUpLivesActivity.this, bean.getMessage());
                }
            }
        });
    }

    /**
     * Re-renders page two when verification reports back. It re-reads certificate_status from the
     * stored user info first.
     */
    @Subscribe
    public void refreshView(VerifiedEvent event) {
        certificate_status = UserUtils.getQuareFenUserInfo(this).getUser().getCertification_status();
        type = 2;
        initTypeView();
    }
}

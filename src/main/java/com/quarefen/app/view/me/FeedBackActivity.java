/*
 * Collects one piece of user feedback, made up of a category, the text, a contact name and a
 * contact detail, and hands it to the presenter after checking that no field is blank. Each time
 * the screen resumes it asks the presenter for the feedback history, and the result decides
 * whether the title-bar button shows its badge. client_id is set once in onCreate and is sent with
 * both the history request and each submission. Submit taps pass through a two-second throttle,
 * and pending presenter calls are cancelled in onDestroy.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.dao.HistoryFeedBack;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerFeedBackComponent;
import com.quarefen.app.di.module.FeedBackModule;
import com.quarefen.app.model.user.FeedBackBean;
import com.quarefen.app.presenter.contract.FeedBackContract;
import com.quarefen.app.presenter.me.FeedBackPresenter;
import com.quarefen.app.utils.DBUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.SoftHideKeyBoardUtil;
import com.quarefen.app.utils.ToastUtils;

import ezy.ui.view.BadgeButton;

import java.util.concurrent.TimeUnit;

import ren.yale.android.retrofitcachelibrx2.util.NetUtils;

import rx.functions.Action1;

/**
 * 意见反馈页面
 */
public class FeedBackActivity extends NewBaseActivity<FeedBackPresenter> implements FeedBackContract.IFeedBackView {


    ImageView backImageview;

    TextView titleTextview;

    BadgeButton badgeButton;


    MultiLineChooseLayout singleChoose;

    EditText contentEdittext;
    ImageView addPhotoImageview;
    EditText contactEdittext;
    TextView button;

    EditText contacterEdittext;
    View lin_feedback;

    private String content;
    private String contact;
    private String contacter;

    /**
     * Device identifier read in onCreate. Because onCreate runs before onResume, it is already set
     * when the first history request goes out.
     */
    private String client_id;


    /**
     * The order matters: the chooser shows these labels in this order, and the click handler looks
     * up the tapped position in this array.
     */
    private String[] types = new String[]{"功能建议", "体验建议", "内容建议", "其他"};
    /**
     * Category code sent to the server: 1 to 4 for the four labels in the array's order. The
     * initial 1 matches the label preselected at index 0.
     */
    private int type = 1;

    /**
     * Bracketed category label. Only the local history record reads it, and it is kept in step
     * with type by the click handler.
     */
    private String typeValue = "[功能建议]";
    /**
     * Last result from getHistoryList. It stays null until the first response arrives.
     */
    private FeedBackBean mFeedBackBean;

    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        client_id = DeviceUtils.getUniqueId(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component around this activity as the view and injects the activity's
        // dependencies.
        DaggerFeedBackComponent.builder()
                .appComponent(appComponent)
                .feedBackModule(new FeedBackModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void init() {
        initData();
    }


    private void initData() {
        titleTextview.setText(R.string.feedback_text);
        lin_feedback.setVisibility(View.VISIBLE);
        badgeButton.setText(R.string.feedback_history_text);
        badgeButton.setTextColor(getResources().getColor(R.color.color_new_sub_content));
        badgeButton.setTextSize(13);

        singleChoose.setList(types);
        // Preselecting index 0 keeps the chooser in line with the default type 1 and its label.
        singleChoose.setIndexItemSelected(0);
        singleChoose.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int position, String content) {
                // Switches on the label rather than the index. For example, position 1 gives
                // "体验建议", which sets type 2. The default branch is never taken for the four labels
                // in the array.
                switch (types[position]) {
                    case "体验建议":
                        type = 2;
                        typeValue = "[体验建议]";
                        break;
                    case "功能建议":
                        type = 1;
                        typeValue = "[功能建议]";
                        break;
                    case "其他":
                        type = 4;
                        typeValue = "[其他]";
                        break;
                    case "内容建议":
                        type = 3;
                        typeValue = "[内容建议]";
                        break;
                    default:
                        break;
                }

            }
        });

        // throttleFirst lets only the first tap in each two-second window through. Taps at 0 s, 1
        // s and 2.5 s submit at 0 s and 2.5 s only.
        RxView.clicks(button)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        addFeedBack();
                    }
                });

    }

    /**
     * Receives clicks forwarded by the view binding. Only the back arrow and the history row do
     * anything; every other id falls through to default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.view_title_bar_back_imageview:
                finish();
                break;

            case R.id.lin_feed_back:
                skipToHistory();
                break;
            default:
                break;

        }
    }

    /**
     * 添加反馈
     */
    private void addFeedBack() {
        // The network is checked before the fields are read, so an offline tap leaves content,
        // contact and contacter unchanged.
        if (!NetUtils.isConnectNet(FeedBackActivity.this)) {
            ToastUtils.showToast(FeedBackActivity.this, "暂无网络");
            return;
        }
        // Values are trimmed first, so a field holding only spaces counts as empty. Checks run in
        // the order content, contact name, contact detail, and only the first missing one is
        // reported.
        content = contentEdittext.getText().toString().trim();
        contact = contactEdittext.getText().toString().trim();
        contacter = contacterEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请填写反馈内容");
            return;
        }

        if (TextUtils.isEmpty(contacter)) {
            ToastUtils.showToast(this, "请填写联系人");
            return;
        }

        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showToast(this, "请填写联系方式");
            return;
        }
        mPresenter.addFeedBack(type, content, contact, contacter, client_id);

    }

    /**
     * 添加历史反馈
     */
    private void addHistoryFeedBack() {
        // Saves a local history row with the current category label, today's date and the last
        // submitted content.
        HistoryFeedBack feedBack = new HistoryFeedBack();

        feedBack.setId(null);
        feedBack.setTypeValue(typeValue);
        // currentTimeMillis is divided by 1000, so the formatter receives seconds.
        feedBack.setDate(DateSyncUtil.formatDateString(System.currentTimeMillis() / 1000));
        feedBack.setContent(content);

        DBUtils.getHistoryFeedBackDao().insert(feedBack);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard, taking the content field as its anchor, whenever the screen
        // loses focus.
        KeyBroadUtil.closeKeybord(contentEdittext, this);
    }

    @Override
    public void addFeedBackSuccess() {

        ToastUtils.showToast(this, "提交成功");

        // The activity closes right after a successful submission.
        finish();

    }

    @Override
    public void getHistoryList(FeedBackBean bean) {
        mFeedBackBean = bean;
        // The badge shows only when a bean exists and its renew count is positive: 3 shows it,
        // while 0 or a null bean hides it.
        if (bean != null && bean.getRenew() > 0) {
            badgeButton.setBadgeVisible(true);
        } else {
            badgeButton.setBadgeVisible(false);
        }
        // Asks for a redraw so the badge change appears.
        badgeButton.postInvalidate();

    }

    /**
     * Loading and error states have no visual effect on this screen.
     */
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
    public void failure(String response) {
        // Shows the failure text exactly as received.
        ToastUtils.showToast(this, response);
    }

    private void skipToHistory() {
        Intent intent = new Intent(this, HistoryFeedBackActivity.class);


        // The bean is attached only when its result list has at least one entry. Otherwise the
        // history screen opens with no extra.
        if (mFeedBackBean != null && mFeedBackBean.getResult() != null && mFeedBackBean.getResult().size() > 0) {
            intent.putExtra("feedback_bean", mFeedBackBean);
        }
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's outstanding calls once the screen is gone.
        mPresenter.cancleCall();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the history screen, so the badge reflects
        // the latest history.
        mPresenter.getHistoryList(client_id);

    }
}

/*
 * Shows a one-to-one chat with the user whose id arrives in the "toUserId" intent extra. It loads
 * history page by page through the presenter and sends text or image messages. initView sets up
 * the list and pull-to-refresh, then initData requests a page. Each page is handled in
 * showMsgList, which reverses it, puts older pages in front and advances the endMsgId cursor. Text
 * is sent from the input dialog; a picked image is first uploaded in upLoadImg and only sent once
 * the upload returns an id. sendSuccess or sendFail closes the progress dialog, and showDataError
 * shows a banner that the handler hides three seconds later.
 */
package com.quarefen.app.view.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerChatDetailComponent;
import com.quarefen.app.di.module.ChatDetailModule;
import com.quarefen.app.listener.ChatDetailInputSubmitListener;
import com.quarefen.app.model.circle.NewUploadHomeBean;
import com.quarefen.app.model.home.SessionMsgBean;
import com.quarefen.app.model.home.SessionMsgListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.ChatDetailContract;
import com.quarefen.app.presenter.home.ChatDetailPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideLoader;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.SessionMsgListAdapter;
import com.quarefen.app.view.live.activity.ReportActivity;
import com.quarefen.app.view.widget.RiskTipsDialog;
import com.quarefen.app.view.widget.popwindow.ChatDetailInputDialLog;
import com.lcw.library.imagepicker.ImagePicker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @ClassName ChatDetailActivity
 * @Description 聊天详情页面
 */

public class ChatDetailActivity extends NewBaseActivity<ChatDetailPresenter> implements
        ChatDetailContract.IChatDetailView {
    /**
     * Passed to ImagePicker.start and matched in onActivityResult to recognise the picker's
     * result.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1001;

    /**
     * Message kinds for sendMsg: TYPE_TEXT sends content, TYPE_IMG sends imageId.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMG = 2;
    ImageView viewTitleBarBackImageview;
    TextView tv_title_name;
    ImageView iv_jubao;
    RelativeLayout rl_input;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycle_chat_msg;
    TextView tv_toast;
    ImageView iv_gallery;
    private SessionMsgListAdapter mAdapter;
    private int toUserId;
    /**
     * Set from the upload response just before sendMsg(TYPE_IMG) reads it.
     */
    private int imageId;
    /**
     * Text from the input dialog, held here for sendMsg(TYPE_TEXT).
     */
    private String content;
    /**
     * Paging cursor: null until the first non-empty page arrives, then that page's getEnd(). While
     * it is empty, showMsgList treats a page as the initial load, which changes the title, list
     * replacement and scrolling.
     */
    private String endMsgId;
    private String userName;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Messages in display order, oldest first; the adapter is refreshed from this list.
     */
    private ArrayList<SessionMsgListBean> msgListBeans;
    private ChatDetailInputDialLog inputDialog;

    /**
     * Selection buffer given to the picker; replaced by the returned list in onActivityResult.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    /**
     * Page size sent with every getSessionMsg request.
     */
    private int limit = 20;

    /**
     * Created on the main thread, so it can hide tv_toast when it receives what == 1, posted by
     * the TimerTask in showDataError; the timer thread cannot touch the view itself.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    tv_toast.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);

        }
    };

    @Override
    public void init() {
        RxBus.get().register(this);

        // Falls back to 0 when the extra is absent.
        toUserId = getIntent().getIntExtra("toUserId", 0);
        msgListBeans = new ArrayList<>();
        // initView starts the first load, so msgListBeans must exist before it runs.
        initView();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerChatDetailComponent
                .builder()
                .appComponent(appComponent)
                .chatDetailModule(new ChatDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_chat_detail;
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        recycle_chat_msg.setLayoutManager(linearLayoutManager);
        recycle_chat_msg.setHasFixedSize(true);
        recycle_chat_msg.setNestedScrollingEnabled(false);
        recycle_chat_msg.setFocusableInTouchMode(false);
        recycle_chat_msg.setFocusable(false);

        mAdapter = new SessionMsgListAdapter(ChatDetailActivity.this);

        mAdapter.setHasStableIds(true);
        recycle_chat_msg.setAdapter(mAdapter);

        // Only pull-down is enabled; each pull fetches the next older page from endMsgId instead
        // of reloading.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });

        // Runs with endMsgId still null, so showMsgList handles the result as the initial page.
        initData();
    }

    private void initData() {
        // endMsgId is null on the first call and the cursor of the oldest loaded page afterwards.
        mPresenter.getSessionMsg(toUserId, endMsgId, limit);
    }

    /**
     * Receives clicks from the back, gallery, report and input views, as wired in
     * ChatDetailActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
            case R.id.iv_gallery:
                //选择图片
                openGalleryView();
                break;
            case R.id.iv_jubao:
                //举报
                Intent intent = new Intent(getApplicationContext(), ReportActivity.class);
                // source 1 and user_id tell ReportActivity what is reported and which user.
                intent.putExtra("source", 1);
                intent.putExtra("user_id", toUserId);
                startActivity(intent);
                break;
            case R.id.rl_input:
                //发送消息
                openSendInputView();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built once and reused; its submit listener is set again on each open.
     */
    public void openSendInputView() {
        if (inputDialog == null){
            inputDialog = BaseUtils.showChatDetailInputDialog(this);
        }
        inputDialog.show();
        inputDialog.setSubmitListener(new ChatDetailInputSubmitListener() {
            @Override
            public void toSubmit(String text) {
                content = text;
                sendMsg(TYPE_TEXT);
                // The progress dialog is closed again by sendSuccess or sendFail.
                setProcessDialog("发送中...");
            }

            @Override
            public void contentIsNull() {
                ToastUtils.showToast(ChatDetailActivity.this, "请输入内容");
            }

            @Override
            public void toGallery() {
                // Keyboard and dialog are closed first so the picker opens over the chat screen.
                inputDialog.closeKeyBroad();
                inputDialog.dismiss();
                openGalleryView();
            }
        });
    }

    /**
     * 打开相册选择界面
     */
    private void openGalleryView() {
        // Cleared so the picker starts with nothing preselected.
        mImagePaths.clear();
        // 打开选择,本次允许选择的数量(选一张)
        ImagePicker.getInstance()
                .setTitle("选择图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setMaxCount(1)//设置最大选择图片数目
                .setImagePaths(mImagePaths)
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(ChatDetailActivity.this, REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为requestCode
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showMsgList(SessionMsgBean sessionMsgBean) {

        // First load only: the title takes the other user's nickname, even if the page holds no
        // messages.
        if (TextUtils.isEmpty(endMsgId)) {
            userName = sessionMsgBean.getOpposite().getNickname();
            tv_title_name.setText(userName);
        }

        // An empty page shows the risk tips popup only on first load; an empty older page leaves
        // the list and cursor unchanged, so the next pull repeats the same request.
        if (sessionMsgBean.getList() == null || sessionMsgBean.getList().size() <= 0) {
            if (TextUtils.isEmpty(endMsgId)) {
                RiskTipsDialog dialog = new RiskTipsDialog(this);
                dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        } else {
            ArrayList<SessionMsgListBean> sessionMsgList = sessionMsgBean.getList();
            // Reversed in place, so a page received as [c, b, a] is shown as [a, b, c].
            Collections.reverse(sessionMsgList);
            if (TextUtils.isEmpty(endMsgId)) {
                userName = sessionMsgBean.getOpposite().getNickname();
                tv_title_name.setText(userName);
                msgListBeans.clear();
                msgListBeans.addAll(sessionMsgList);
            } else {
                // Older pages go in front of the messages already shown.
                msgListBeans.addAll(0, sessionMsgList);
            }

            mAdapter.update(msgListBeans);
            if (TextUtils.isEmpty(endMsgId)) {
                // First load jumps to the newest message at the bottom.
                recycle_chat_msg.scrollToPosition(msgListBeans.size() - 1);
            }
            if (!TextUtils.isEmpty(endMsgId)) {
                // Keeps the reader where they were: with 20 messages prepended, position 20 is the
                // former top message, pinned to the top edge. The reversed page still has its
                // original size.
                linearLayoutManager.scrollToPositionWithOffset(sessionMsgBean.getList().size(), 0);
            }
            // The cursor only moves on non-empty pages.
            endMsgId = sessionMsgBean.getEnd();
        }
    }

    @Override
    public void sendSuccess(SessionMsgListBean msgListBean) {
        dismissPorcess();
        if(inputDialog != null){
            inputDialog.dismiss();
            inputDialog.sendSuccess();
        }

        // The sent message is newest, so it is appended and announced at the last index before
        // scrolling there.
        msgListBeans.add(msgListBean);
        mAdapter.update(msgListBeans);
        mAdapter.notifyItemInserted(msgListBeans.size() - 1);
        recycle_chat_msg.scrollToPosition(msgListBeans.size() - 1);

    }

    @Override
    public void sendFail(String errorMsg) {
        dismissPorcess();
        showDataError(errorMsg);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showDataError(String errorMsg) {
        // Each call starts its own Timer; whichever fires hides the banner.
        tv_toast.setVisibility(View.VISIBLE);
        tv_toast.setText(errorMsg);
        // Timer runs its task on a background thread, so the hide is handed to the handler.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // 在3秒后执行此方法
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }, 3000);
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void refreshSuccess() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the first picked path is uploaded as multipart form data with the progress
        // dialog shown; the send then continues in upLoadImg.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            if (resultCode == RESULT_OK) {
                mImagePaths =
                        data.getStringArrayListExtra("selectItems");
                if (!mImagePaths.isEmpty()) {
                    String path = mImagePaths.get(0);
                    File file = new File(path);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    upLoadImg(requestFile);
                    setProcessDialog("发送中...");
                }
            } else if (requestCode == 0) {
                if (!mImagePaths.isEmpty()) {
                    mImagePaths.clear();
                }
            }
        }
    }

    /**
     * 图片上传
     */
    public void upLoadImg(RequestBody requestFile) {
        // Status code 0 stores the returned image id and sends an image message; any other status
        // goes to sendFail, which closes progress and shows the error banner. A request error
        // closes progress and shows a toast with the reason.
        AppApplication.getInstanceApplication().getApi().newUpdateImage(requestFile)
                .enqueue(new ParsedObjectResponseCallBack<NewUploadHomeBean>() {
            @Override
            protected void onError(Throwable t, String knownReason) {
                dismissPorcess();
                ToastUtils.showToast(ChatDetailActivity.this, knownReason);
            }

            @Override
            protected void onParsed(NewUploadHomeBean uploadImgBean) {
                if (uploadImgBean.getStatus_code() == 0) {
                    imageId = uploadImgBean.getData().getId();
                    sendMsg(TYPE_IMG);
                } else {
                    sendFail("图片上传失败");
                }
            }
        });
    }

    /**
     * The presenter gets either the text or the image id, with the other passed as an empty
     * string; ids go as strings. An unknown type sends nothing.
     */
    private void sendMsg(int type) {
        switch (type) {
            case TYPE_IMG:
                mPresenter.send("", String.valueOf(imageId), String.valueOf(toUserId));
                break;
            case TYPE_TEXT:
                mPresenter.send(content, "", String.valueOf(toUserId));
                break;
            default:
                break;
        }
    }
}

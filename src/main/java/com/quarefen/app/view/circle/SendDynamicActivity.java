/*
 * Lets the user write a text post with up to nine images and inline emoji, then sends it through
 * the presenter. On submit with text, images are first uploaded as multipart parts, and
 * uploadSuccess turns the returned ids and sizes into covers for a JSON create request; with no
 * images that request is sent at once with empty covers. mImagePaths is shared by the grid
 * adapter, its delete callback, the image picker and the upload. A Handler delays showing the
 * keyboard or emoji panel by SHOW_LAYOUT_DELAY and cancels the other's pending runnable, so one
 * pending show is dropped when the other is chosen.
 */
package com.quarefen.app.view.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerSendDynamicComponent;
import com.quarefen.app.di.module.SendDynamicModule;
import com.quarefen.app.emoji.EmoticonPickerView;
import com.quarefen.app.emoji.IEmoticonSelectedListener;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.model.circle.ImgUploadBean;
import com.quarefen.app.model.circle.SendDynamicRequest;
import com.quarefen.app.model.circle.UploadResultBean;
import com.quarefen.app.presenter.circle.SendDynamicPresenter;
import com.quarefen.app.presenter.contract.SendDynamicContract;
import com.quarefen.app.utils.GlideLoader;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.string.StringUtil;
import com.quarefen.app.view.circle.adapter.SendDynamicImgAdapter;
import com.quarefen.app.view.widget.LoadingButton;
import com.quarefen.app.view.widget.MyGridView;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendDynamicActivity extends NewBaseActivity<SendDynamicPresenter> implements SendDynamicContract.ISendDynamicView, IEmoticonSelectedListener {
    /**
     * Matched in onActivityResult to recognise the image picker's result.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0X01;
    /**
     * Milliseconds to wait before showing the keyboard or the emoji panel.
     */
    private static final int SHOW_LAYOUT_DELAY = 200;
    private static final int MAX_NUM = 300;
    ImageView backImageview;
    TextView titleTextview;
    EditText contentEdit;
    MyGridView imgGrid;
    ProgressBar sendProgress;
    RelativeLayout emojiLayout;
    EmoticonPickerView emoj_view;
    LoadingButton btn_submit;
    ImageView iv_emoji;
    private SendDynamicImgAdapter sendDynamicImgAdapter;
    private ArrayList<UploadResultBean> uploadImgData;
    /**
     * Trimmed text saved at submit, so uploadSuccess can still send it after the upload finishes.
     */
    private String content;
    private int cover;
    /**
     * Replaced outright by the picker's result list and edited in place by the delete callback.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    private List<Integer> uploadImgIds;
    protected Handler uiHandler;
    /**
     * Posted by switchToTextLayout and removed by closeKeyBroad, so closing the keyboard also
     * cancels a pending reopen.
     */
    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            showKeyBroad();
        }
    };
    /**
     * Posted by showEmojiLayout and removed by hideEmojiLayout, so hiding the panel cancels a
     * pending show.
     */
    private Runnable showEmojiRunnable = new Runnable() {
        @Override
        public void run() {
            emojiLayout.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public int setLayout() {
        return R.layout.activity_send_dynamic;
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        // Must exist before any layout switch, because every show and hide posts to or removes
        // from this Handler.
        uiHandler=new Handler();
        uploadImgData=new ArrayList<>();
        uploadImgIds=new ArrayList<>();
        titleTextview.setText("发布微文");
        initView();
    }

    private void initView() {
        sendDynamicImgAdapter = new SendDynamicImgAdapter(getApplicationContext());

        // Removes the path at the tapped position and redraws the grid with the shortened list.
        sendDynamicImgAdapter.setOnDeleteBtnClickListener(new SendDynamicImgAdapter.OnDeleteBtnClickListener() {
            @Override
            public void _onDeleteBtnClickListener(int position) {
                mImagePaths.remove(position);
                sendDynamicImgAdapter.update(mImagePaths);
            }
        });
        //隐藏（取消）ImageGrid的点击效果（黑色背景）
        imgGrid.setAdapter(sendDynamicImgAdapter);
        // A transparent selector means tapping a grid cell shows no highlight.
        imgGrid.setSelector(new ColorDrawable(0));
        imgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the position one past the last path opens the picker; with 3 images, taps
                // on 0 to 2 do nothing and a tap on 3 opens it.
                if (position == mImagePaths.size()) {
                    // The current paths go to the picker, and its result replaces the whole list
                    // in onActivityResult.
                    ImagePicker.getInstance()
                            .setTitle("选择图片")
                            .showCamera(true)
                            .showImage(true)
                            .showVideo(false)
                            .setMaxCount(9)
                            .setImagePaths(mImagePaths)
                            .setImageLoader(new GlideLoader())
                            .start(SendDynamicActivity.this, REQUEST_SELECT_IMAGES_CODE);
                }
            }
        });
        initTextEdit();

    }

    /**
     * Receives clicks from the back icon, submit button and emoji icon and tells them apart by
     * view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                closeKeyBroad();
                finish();
                break;
            case R.id.btn_submit:
                // Trimmed so whitespace-only text counts as empty and is refused with a toast.
                content = contentEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    //点击提交的时候隐藏软键盘
                    KeyBroadUtil.closeKeybord(contentEdit, getApplicationContext());
                    // The inputs stay unclickable until sendSuccess(). showDataError() hides the
                    // progress bar and makes them clickable again.
                    btn_submit.setClickable(false);
                    contentEdit.setClickable(false);
                    imgGrid.setClickable(false);
                    sendProgress.setVisibility(View.VISIBLE);
                    // With images the create request waits for the upload to return; without them
                    // it is sent right away.
                    if (mImagePaths.size() != 0) {
                        uploadImgs();
                    } else {
                        Gson gson = new Gson();
                        SendDynamicRequest dynamicRequest = new SendDynamicRequest();
                        dynamicRequest.setContent(content);
                        // An empty list rather than null, because Gson leaves null fields out of
                        // the JSON by default.
                        dynamicRequest.setCovers(new ArrayList<ImgUploadBean>());
                        String jsonStr = gson.toJson(dynamicRequest);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                        mPresenter.createDynamic(requestBody);
                    }
                } else {
                    ToastUtils.showToast(getApplicationContext(), "请输入内容");
                }
                break;
            case R.id.iv_emoji:
                switchToEmojiLayout();
                break;
        }
    }


    /**
     * Builds one multipart part per selected path and passes the map to the presenter, whose
     * success callback is uploadSuccess.
     */
    private void uploadImgs() {
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < mImagePaths.size(); i++) {
            File file = new File(mImagePaths.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // A file whose name is already taken gets its index prepended, so no image replaces
            // another in the map.
            String key = "images[]\"; filename=\"" + file.getName();
            if (params.containsKey(key)) {
                key = "images[]\"; filename=\"" + i + "_" + file.getName();
            }
            params.put(key, requestBody);
        }
        mPresenter.uploadImgs(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or unrelated result leaves the current images unchanged.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == Activity.RESULT_OK) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            // The picker's list becomes the shared list, so later deletes and the upload use it.
            mImagePaths = images;
            sendDynamicImgAdapter.update(images);

        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerSendDynamicComponent.builder()
                .appComponent(appComponent)
                .sendDynamicModule(new SendDynamicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showDataError(String msg) {
        // Restores the state disabled at submit and shows the message, so the user can edit and
        // resend.
        sendProgress.setVisibility(View.GONE);
        btn_submit.setClickable(true);
        contentEdit.setClickable(true);
        imgGrid.setClickable(true);
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    /**
     * Builds covers in the order the server returned them, each with its id, height and width, and
     * sends the create request with the content saved at submit.
     */
    @Override
    public void uploadSuccess(ArrayList<UploadResultBean> list) {
        //添加封面图片的id到动态bean
        Gson gson = new Gson();
        SendDynamicRequest dynamicRequest = new SendDynamicRequest();
        ArrayList<ImgUploadBean> imgUploadBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImgUploadBean imgUploadBean = new ImgUploadBean();
            imgUploadBean.setId(list.get(i).getId());
            imgUploadBean.setHeight(list.get(i).getHeight());
            imgUploadBean.setWidth(list.get(i).getWidth());
            imgUploadBeans.add(imgUploadBean);
        }
        dynamicRequest.setContent(content);
        dynamicRequest.setCovers(imgUploadBeans);
        String jsonStr = gson.toJson(dynamicRequest);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        mPresenter.createDynamic(requestBody);
    }

    @Override
    public void sendSuccess() {
        // Re-enables the inputs and hides progress before closing, and the toast tells the user
        // the post is awaiting review.
        btn_submit.setClickable(true);
        contentEdit.setClickable(true);
        imgGrid.setClickable(true);
        sendProgress.setVisibility(View.GONE);
        ToastUtils.showToast(getApplicationContext(), "您的微文已进入后台审核");
        finish();
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = contentEdit.getText();
        // The delete key is sent as a real backspace event, so the EditText itself removes the
        // character before the cursor or the selected text.
        if (key.equals("/DEL")) {
            contentEdit.dispatchKeyEvent(new KeyEvent(
                    KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // A selection index is -1 when there is no cursor, and both are clamped to 0.
            // Replacing start..end inserts the key at the cursor or overwrites the selected text.
            int start = contentEdit.getSelectionStart();
            int end = contentEdit.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            // With text "ab" and the cursor at 1, start and end are both 1 and the result is "a",
            // then the key, then "b".
            mEditable.replace(start, end, key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    private void initTextEdit() {
        // Multi-line text input, so Enter adds a line break.
        contentEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        contentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the EditText, so it still places the cursor
                // and takes focus after the emoji panel is hidden.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switchToTextLayout();
                }
                return false;
            }
        });
        contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint is cleared here and put back by checkSendButtonEnable when the field is
                // blank or unfocused.
                contentEdit.setHint("");
                checkSendButtonEnable(contentEdit);
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Keeps the changed range so afterTextChanged can convert only the newly inserted
                // text.
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkSendButtonEnable(contentEdit);
                // Turns emoji keys in the inserted range, from start to start plus count, into
                // emoticon images inside the editable.
                MoonUtil.replaceEmoticons(SendDynamicActivity.this, editable,
                        start, count);
                // The cursor is set to the current selection end with this watcher detached, then
                // the watcher is reattached.
                int index = contentEdit.getSelectionEnd();
                contentEdit.removeTextChangedListener(this);
                contentEdit.setSelection(index);
                contentEdit.addTextChangedListener(this);
            }
        });
    }


    private void switchToTextLayout() {
        hideEmojiLayout();
        // The keyboard opens SHOW_LAYOUT_DELAY after the emoji panel is hidden.
        uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
    }

    private void hideEmojiLayout() {
        // The pending show is removed before the null check, so a delayed show cannot reopen the
        // panel after it is hidden.
        uiHandler.removeCallbacks(showEmojiRunnable);
        if (emojiLayout == null) {
            return;
        }
        emojiLayout.setVisibility(View.GONE);
    }

    private void switchToEmojiLayout() {
        closeKeyBroad();
        // Shows the panel only when it is null or hidden, so tapping the emoji icon while the
        // panel is open does nothing.
        if (emojiLayout == null) {
            showEmojiLayout();
        } else if (emojiLayout.getVisibility() == View.GONE) {
            showEmojiLayout();
        }
    }

    private void showEmojiLayout() {
        closeKeyBroad();
        // Focus is kept on contentEdit with the keyboard closed, so picked emoji land at its
        // cursor.
        contentEdit.requestFocus();
        uiHandler.postDelayed(showEmojiRunnable, SHOW_LAYOUT_DELAY);
        // Passes this activity as the listener, so picks arrive in onEmojiSelected.
        emoj_view.show(this);
    }


    public void showKeyBroad() {
        // Made focusable first, since requestFocus fails on a view that cannot take focus.
        contentEdit.setFocusable(true);
        contentEdit.setFocusableInTouchMode(true);
        contentEdit.requestFocus();
        KeyBroadUtil.openKeybord(contentEdit,this);
    }

    public void closeKeyBroad() {
        contentEdit.clearFocus();
        // Cancels a delayed keyboard open so it cannot undo this close.
        uiHandler.removeCallbacks(showTextRunnable);
        KeyBroadUtil.closeKeybord(contentEdit,this);

    }

    private void checkSendButtonEnable(EditText mEditView) {
        // Blank text is judged after removing blanks; if the text is non-blank and focused the
        // button reads "发布", otherwise the hint is restored.
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(mEditView.getText().toString())) && mEditView.hasFocus()) {
            btn_submit.setText("发布");
        } else {
            contentEdit.setHint("分享您的的区块链观点…");
        }
    }

}

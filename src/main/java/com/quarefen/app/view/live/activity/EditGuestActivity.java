/*
 * Lets the user edit a guest's introduction text, in one of two modes chosen by the integer extra
 * "isLocal". With 1, the guest is a LivesGust from the intent, and confirming writes it to the
 * local database and closes the screen at once. With any other value, an InviteGuestsBean and a
 * live id from the intent are sent to the server, and the screen closes only after a successful
 * reply, after which an EditGuesEvent is posted on RxBus. A TextWatcher keeps the description
 * within a weighted length limit, in which ASCII characters count as half. The RxBus registration
 * made in init is removed in onDestroy.
 */
package com.quarefen.app.view.live.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.dao.LivesGust;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.event.EditGuesEvent;
import com.quarefen.app.model.live.InviteGuestsBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.DBUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.CircleImageView;

/**
 * @Description: 编辑嘉宾
 */

public class EditGuestActivity extends NewBaseActivity {

    /**
     * View fields filled by EditGuestActivity_ViewBinding; they are null until that binding runs
     * and again after it is unbound.
     */
    ImageView viewTitleBarBackImageview;
    TextView tvTitleName;
    TextView viewTitleBarTitleTextview;
    EditText edLivesDesc;
    CircleImageView iv_head;
    TextView tv_name;
    RelativeLayout rl_search_user;
    private InviteGuestsBean inviteGuestsBean;
    private LivesGust livesGust;
    /**
     * Limit for the weighted description length returned by calculateLength, not for the raw
     * character count.
     */
    private static final int MAX_DESC_COUNT = 30;
    private static final int MAX_COUNT = 15;
    /**
     * Set only in server mode, and 0 when the extra is missing.
     */
    private int livesId;
    private int user_id;
    private String introduction;
    /**
     * 1 selects local database mode; any other value, including the default 0 when the extra is
     * absent, selects server mode.
     */
    private int isLocal;
    private String nickname;
    private String avatar;

    @Override
    public int setLayout() {
        return R.layout.activity_edit_guest;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy; leaving either out would leave this activity
        // registered on the bus.
        RxBus.get().register(this);
        Intent intent = getIntent();
        isLocal = intent.getIntExtra("isLocal", 0);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("编辑");
        // In local mode the "livesGust" extra is required, since its getters are called at once;
        // in server mode the same holds for "inviteGuestsBean".
        if (isLocal == 1) {
            livesGust = (LivesGust) intent.getSerializableExtra("livesGust");
            introduction = livesGust.getIntroduction();
            nickname = livesGust.getNickname();
            avatar = livesGust.getAvatar();
        } else {
            livesId = intent.getIntExtra("livesId", 0);
            inviteGuestsBean = (InviteGuestsBean) intent.getSerializableExtra("inviteGuestsBean");
            introduction = inviteGuestsBean.getIntroduction();
            nickname = inviteGuestsBean.getNickname();
            avatar = inviteGuestsBean.getAvatar();
            user_id = inviteGuestsBean.getUser_id();
        }
        // The text is set before the watcher is attached, so a stored introduction longer than the
        // limit is shown untrimmed until the next edit.
        edLivesDesc.setText(introduction);
        tv_name.setText(nickname);
        GlideUtils.avatarImageFollow(this, avatar, iv_head);
        edLivesDesc.addTextChangedListener(mTextWatcherDesc);
        // Puts the cursor at the end of the loaded text.
        edLivesDesc.setSelection(edLivesDesc.length());
    }


    private void setDescLeftCount() {
    }

    // Trims the description back to MAX_DESC_COUNT (ASCII counts as half a character)
    private TextWatcher mTextWatcherDesc = new TextWatcher() {
        // Selection bounds captured at each change; the trimming loop moves them back one step per
        // deleted character.
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Removes itself before deleting because s.delete would otherwise call back into this
        // method. It deletes one char before the cursor at a time until the weighted length is at
        // most MAX_DESC_COUNT or the cursor reaches the start, then restores the cursor.
        @Override
        public void afterTextChanged(Editable s) {
            editStart = edLivesDesc.getSelectionStart();
            editEnd = edLivesDesc.getSelectionEnd();
            edLivesDesc.removeTextChangedListener(mTextWatcherDesc);
            // Example with the limit of 30: sixty ASCII letters weigh 30.0 and stay, and a
            // sixty-first makes 30.5, which rounds to 31, so that character is deleted; with
            // Chinese text the thirty-first character is deleted.
            while (editStart > 0 && calculateLength(s.toString()) > MAX_DESC_COUNT) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            edLivesDesc.setSelection(editStart);
            edLivesDesc.addTextChangedListener(mTextWatcherDesc);
            setDescLeftCount();
        }
    };

    /**
     * Adds 0.5 for each char with code 1 to 126 and 1 for any other char, including each half of a
     * surrogate pair, then rounds half up. For example, "a中" is 0.5 + 1 = 1.5, which becomes 2,
     * and "ab" is exactly 1.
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

    /**
     * Returns the weighted length of the current description, computed the same way as the limit
     * check.
     */
    private long getDecsInputCount() {
        String feedContent = edLivesDesc.getText().toString();
        long leftCount = calculateLength(feedContent);
        return leftCount;
    }

    /**
     * Called by the view binding for the confirm button and the back icon. In local mode it saves
     * and closes at once; in server mode the screen stays open until updateNet gets a reply.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure_guest:
                // Trimming means the saved text can differ from what is shown, because leading and
                // trailing whitespace is dropped.
                String desc = edLivesDesc.getText().toString().trim();
                if (isLocal == 1) {
                    updateLocal(desc);
                    finish();
                } else {
                    updateNet(desc);

                }
                break;

            case R.id.view_title_bar_back_imageview:
                finish();
                break;
        }


    }

    /**
     * Changes the LivesGust held by this activity and asks the DAO to update its stored row;
     * nothing is sent to the server.
     */
    private void updateLocal(String desc) {
        livesGust.setIntroduction(desc);
        DBUtils.getLivesGustDao().update(livesGust);
    }

    /**
     * Sends the live id, user id and new introduction to the server; a request failure only shows
     * a toast, and the screen stays open for a retry.
     */
    private void updateNet(String desc) {
        AppApplication.getAppApplication()
                .getApi().guestsIntroductionUpdate(livesId, user_id, desc)
                .enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
                    @Override
                    protected void onError(Throwable e, String message) {
                        e.printStackTrace();
                        ToastUtils.showToast(EditGuestActivity.this, "检查网络");
                    }

                    @Override
                    protected void onParsed(BaseBean bean) {
                        if (bean.isSuccess()) {
                            ToastUtils.showToast(EditGuestActivity.this, "修改成功");
                            EditGuestActivity.this.finish();
                            // finish does not stop this method, so the event is still posted and
                            // subscribers can refresh the guest list.
                            RxBus.get().post(new EditGuesEvent());
                        } else {
                            // On a rejected request the server's message is shown and the screen
                            // stays open.
                            ToastUtils.showToast(EditGuestActivity.this, bean.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }


}

/*
 * Builds a local list of live-stream guests. Typing a numeric user id into the title field
 * triggers a lookup once it is five characters or longer, and the result is shown in an expandable
 * panel. The add button is enabled only when that result is a valid user other than yourself.
 * Adding stores a LivesGust through the DAO, with at most 30 rows and no repeated user id. The
 * list is reloaded from the DAO in onResume, and tapping a row opens a dialog to edit or remove
 * it. Confirming returns the stored count with result code 200.
 */
package com.quarefen.app.view.live.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.dao.LivesGust;
import com.quarefen.app.dao.LivesGustDao;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.listener.AddGuestActionListener;
import com.quarefen.app.listener.GuestActionListener;
import com.quarefen.app.model.live.InviteGuestsBean;
import com.quarefen.app.model.user.UserInfoBean;
import com.quarefen.app.model.user.UserInfoMainBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DBUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.live.adapter.LivesGuestAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.LoadingButton;
import com.quarefen.app.view.widget.UMExpandLayout;
import com.quarefen.app.view.widget.popwindow.InviteGuestDialLog;

import java.util.ArrayList;
import java.util.List;

public class AddGuestActivity extends NewBaseActivity {

    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.btn_add_guest)
    LoadingButton btn_add_guest;
    @BindView(R.id.rl_search_user)
    UMExpandLayout rl_search_user;
    @BindView(R.id.ed_lives_title)
    EditText edLivesTitle;
    @BindView(R.id.ed_lives_desc)
    EditText edLivesDesc;
    @BindView(R.id.tv_desc_limit)
    TextView tvDescLimit;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rv_guest)
    RecyclerView rv_guest;

    /**
     * The user found by the latest lookup whose response matched the field; null means there is
     * nothing to add, and the add click checks it.
     */
    private UserInfoBean data;
    private static final int MAX_COUNT = 15;
    private TextWatcher mTextWatcherTitle;
    private TextWatcher mTextWatcherDesc;
    private static final int MAX_DESC_COUNT = 30;//描述最大输入字数
    private LivesGustDao livesGustDao;
    private LivesGuestAdapter livesGuestAdapter;
    /**
     * In-memory copy of the stored guest rows; onResume and toRemove replace it, and a successful
     * add appends to it.
     */
    private List<LivesGust> userInfoBeanList = new ArrayList<>();
    private InviteGuestDialLog inviteGuestDialLog;
    /**
     * Mirrors the add button's enabled state; it starts false, so the button stays disabled until
     * a lookup succeeds.
     */
    private boolean isPost;

    @Override
    public int setLayout() {
        return R.layout.activity_add_guest;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }
    @Override
    public void init() {
        // This registration is undone in onDestroy.
        RxBus.get().register(this);
        mTextWatcherTitle = new TextWatcher() {
            private int editStart;
            private int editEnd;

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            // The title watcher changes no text itself; each edit of the id field passes through
            // setTitleLeftCount, which decides whether to collapse the panel or start a lookup.
            public void afterTextChanged(Editable s) {
                editStart = edLivesTitle.getSelectionStart();
                editEnd = edLivesTitle.getSelectionEnd();
                edLivesTitle.removeTextChangedListener(mTextWatcherTitle);
                edLivesTitle.addTextChangedListener(mTextWatcherTitle);
                setTitleLeftCount();
            }
        };
        mTextWatcherDesc = new TextWatcher() {
            private int editStart;
            private int editEnd;

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            // Removes itself first so that its own deletions do not call it again, then
            // re-attaches after trimming.
            public void afterTextChanged(Editable s) {
                editStart = edLivesDesc.getSelectionStart();
                editEnd = edLivesDesc.getSelectionEnd();
                edLivesDesc.removeTextChangedListener(mTextWatcherDesc);
                // Deletes the character before the cursor until the weighted length is within 30,
                // e.g. 61 ASCII characters weigh 30.5, which rounds to 31, so one character is
                // removed.
                while (calculateLength(s.toString()) > MAX_DESC_COUNT) {
                    s.delete(editStart - 1, editEnd);
                    editStart--;
                    editEnd--;
                }
                // The cursor is moved to where the trimming stopped, so it stays at the edit
                // point.
                edLivesDesc.setSelection(editStart);
                edLivesDesc.addTextChangedListener(mTextWatcherDesc);

                setDescLeftCount();
            }
        };
        getIntent();
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("添加嘉宾");
        edLivesTitle.addTextChangedListener(mTextWatcherTitle);
        // Places the cursor at the end of any existing text.
        edLivesTitle.setSelection(edLivesTitle.length());
        edLivesDesc.addTextChangedListener(mTextWatcherDesc);
        edLivesDesc.setSelection(edLivesDesc.length());

        // The result panel starts collapsed and expands only after a lookup response.
        rl_search_user.initExpand(false);
        rl_search_user.setAnimationDuration(200L);
        livesGustDao = DBUtils.getLivesGustDao();
        livesGuestAdapter=new LivesGuestAdapter(this);
        // Tapping a stored guest opens the edit or remove dialog.
        livesGuestAdapter.setGuestActionListenerr(new GuestActionListener() {
            @Override
            public void toAddAction(LivesGust bean) {
                openActionView(bean);
            }

            @Override
            public void toManageAction(InviteGuestsBean manageBean) {

            }
        });
        rv_guest.setLayoutManager(new LinearLayoutManager(this));
        rv_guest.setAdapter(livesGuestAdapter);

        btn_add_guest.setEnabled(isPost);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the DAO each time the screen returns, so changes made while another screen
        // was in front, such as after toEdit, are shown.
        userInfoBeanList=livesGustDao.loadAll();
        livesGuestAdapter.update(userInfoBeanList);
    }

    // ASCII characters count as half a character, everything else as one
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
    private void setTitleLeftCount() {
        // Clearing the id field hides the panel and drops any looked-up user, so a stale user
        // cannot be added.
        if (getInputCount() == 0&&rl_search_user.isExpand()) {
            rl_search_user.collapse();
            data = null;
        }
        // A lookup starts only at five or more raw characters, and the text is sent as an int user
        // id; every edit past that length sends a new request.
        if (getInputCount() > 4) {
            // The id text at request time is kept so each response can be checked against the
            // current field.
            final String query = edLivesTitle.getText().toString();
            AppApplication
                    .getAppApplication()
                    .getApi()
                    .getUser(Integer.parseInt(edLivesTitle.getText().toString()))
                    .enqueue(new ParsedObjectResponseCallBack<UserInfoMainBean>() {
                        // On failure, adding is disabled, unless the id has changed since.
                        @Override
                        protected void onError(Throwable e, String msg) {
                            e.printStackTrace();
                            if (!query.equals(edLivesTitle.getText().toString())) {
                                return;
                            }
                            isPost=false;
                            btn_add_guest.setEnabled(isPost);
                        }

                        @Override
                        protected void onParsed(UserInfoMainBean response) {
                            // Responses for an id that is no longer in the field are ignored.
                            if (!query.equals(edLivesTitle.getText().toString())) {
                                return;
                            }
                            // Status code 0 means the user was found; any other code has its
                            // message shown in red and keeps adding disabled.
                            if (response.getStatus_code() == 0) {
                                data = response.getData();
                                // Looking up your own id shows a red notice instead of the user
                                // and keeps adding disabled.
                                if(UserUtils.isMeSelf(AddGuestActivity.this,data.getId())){
                                    tv_name.setTextColor(getResources().getColor(R.color.color_EA3E3E));
                                    iv_head.setVisibility(View.GONE);
                                    tv_name.setText("不能添加自己为嘉宾");
                                    isPost=false;
                                }else {
                                    String avatarImg = data.getAvatar();
                                    String name = data.getNickname();
                                    tv_name.setTextColor(getResources().getColor(R.color.color_content));
                                    iv_head.setVisibility(View.VISIBLE);
                                    tv_name.setText(name);
                                    GlideUtils.avatarImageFollow(AddGuestActivity.this, avatarImg, iv_head);
                                    isPost=true;
                                }
                            } else {
                                tv_name.setTextColor(getResources().getColor(R.color.color_EA3E3E));
                                iv_head.setVisibility(View.GONE);
                                tv_name.setText(response.getMessage());
                                isPost=false;
                            }
                            // reSetViewDimensions runs after the name text and avatar visibility
                            // have changed and before the panel expands.
                            rl_search_user.reSetViewDimensions();
                            rl_search_user.expand();
                            btn_add_guest.setEnabled(isPost);
                        }
                    });
        }
    }
    private void setDescLeftCount() {
        // Shows the weighted description length against the limit, e.g. "12/30".
        tvDescLimit.setText(String.valueOf((getDecsInputCount())) + "/"
                + String.valueOf(MAX_DESC_COUNT));
    }

    private long getInputCount() {
        // Counts raw characters, unlike the description, which uses the weighted length.
        return edLivesTitle.getText().toString().length();
    }

    private long getDecsInputCount() {
        return calculateLength(edLivesDesc.getText().toString());
    }

    @OnClick({R.id.view_title_bar_back_imageview,R.id.btn_add_guest,R.id.btn_sure_guest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.btn_add_guest:
                // Clicking add with no looked-up user does nothing.
                if (data != null) {
                    // Refuses when 30 or more rows are already stored, so the list holds at most
                    // 30 guests.
                    if(DBUtils.getLivesGustDao().loadAll().size()>29){
                        ToastUtils.showToast(this,"您的直播人数已达到上限");
                        return;
                    }
                    // Duplicate check by user id against the stored rows, not the in-memory list.
                    List<LivesGust> all = DBUtils.getLivesGustDao().queryBuilder().where(LivesGustDao.Properties.User_id.eq(data.getId())).list();
                    if(all==null||all.size()==0){
                        LivesGust gust = new LivesGust();
                        gust.setUser_id(data.getId());
                        gust.setNickname(data.getNickname());
                        gust.setAvatar(data.getAvatar());
                        // The description field becomes the guest's introduction.
                        gust.setIntroduction(edLivesDesc.getText().toString());
                        userInfoBeanList.add(gust);
                        livesGuestAdapter.notifyDataSetChanged();
                        livesGustDao.insert(gust);
                        // Toggles the panel that the successful lookup expanded; the field resets
                        // below then go through both watchers, and the now-empty id field finds
                        // the panel already collapsed.
                        rl_search_user.toggleExpand();
                        data = null;
                        edLivesTitle.setText("");
                        edLivesDesc.setText("");
                    }else {
                        ToastUtils.showToast(this,"已添加该用户");
                    }

                }
                break;
            case R.id.btn_sure_guest:
                Intent intent = new Intent();
                // Returns the number of stored guests, read from the DAO rather than the in-memory
                // list.
                intent.putExtra("result", DBUtils.getLivesGustDao().loadAll().size());
                setResult(200, intent);
                finish();
                break;
        }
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

    /**
     * True for CJK ideographs, CJK symbols, general punctuation and halfwidth or fullwidth forms,
     * judged by Unicode block.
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

    public void openActionView(LivesGust bean) {
        // The dialog is created once and reused; its data and listener are set again on every
        // open.
        if(inviteGuestDialLog==null)
            inviteGuestDialLog = BaseUtils.showGuestActionDialog(this);
        inviteGuestDialLog.setAddData(bean, 2,true);
        inviteGuestDialLog.setAddActionListener(new AddGuestActionListener() {
            @Override
            public void toEdit(LivesGust data) {
                inviteGuestDialLog.dismiss();
                Intent intent=new Intent(AddGuestActivity.this,EditGuestActivity.class);
                // Opens the editor with the stored row and isLocal set to 1; putExtra with the
                // object needs LivesGust to be Serializable or Parcelable.
                intent.putExtra("isLocal",1);
                intent.putExtra("livesGust",data);
                startActivity(intent);
            }

            @Override
            public void toRemove(LivesGust data) {
                inviteGuestDialLog.dismiss();
                // Deletes the row from the DAO, then reloads the whole list so the adapter matches
                // what is stored.
                livesGustDao.delete(data);
                userInfoBeanList = livesGustDao.loadAll();
                livesGuestAdapter.update(userInfoBeanList);
            }
        });
    }
}

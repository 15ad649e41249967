/*
 * Opens one live by its id, loads its detail through the presenter, then builds the three tabs
 * and, once the room fragment's view exists, listens to and enters the live's chat room so that
 * every incoming batch of messages is passed to that fragment. Sending goes openInput, then send,
 * then either a content or a question request; the author's and guests' texts wait in pendingPosts
 * until a success callback shows them locally or an error drops them. showDetail must run before
 * anything that touches roomFragment or chatRoomId, and onDestroy leaves the chat room only if it
 * was entered.
 */
package com.quarefen.app.view.live.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerLiveDetailComponent;
import com.quarefen.app.di.module.LiveDetailModule;
import com.quarefen.app.model.event.JoinLivesEvent;
import com.quarefen.app.model.live.GiftGoodsBean;
import com.quarefen.app.model.live.LiveAddrBean;
import com.quarefen.app.model.live.LiveDetailBean;
import com.quarefen.app.model.live.LivesContentsBean;
import com.quarefen.app.model.live.LivesInteractivesBean;
import com.quarefen.app.model.live.LivesResultBean;
import com.quarefen.app.model.user.NewPushLivesRequest;
import com.quarefen.app.model.user.QuarefenNewUserBean;
import com.quarefen.app.model.user.UserInfoBean;
import com.quarefen.app.presenter.contract.LiveDetailContract;
import com.quarefen.app.presenter.live.LiveDetailPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.live.fragment.LiveGuestListFragment;
import com.quarefen.app.view.live.fragment.NewLiveIntroductionFragment;
import com.quarefen.app.view.live.fragment.NewLivesRoomFragment;
import com.quarefen.app.view.live.fragment.VideoLivesRoomFragment;
import com.quarefen.app.view.quotes.adapter.CoinDetailsViewPagerAdapter;
import com.quarefen.app.view.widget.BubbleView;
import com.quarefen.app.view.widget.livegiftview.GiftAnimationLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播详情: a live by its "id" extra, with the tabs 介绍 / 直播 / 嘉宾 ("index" picks the first
 * one shown, the room by default). The author and guests publish into the live; the others ask
 * questions. The room fragments call back here to reply, quote, thank and mute. The live's chat
 * room (IM) is entered here, and each message it brings is handed to the room fragment.
 */
public class NIMLiveDetailActivity extends NewBaseActivity<LiveDetailPresenter> implements LiveDetailContract.ILiveDetailView {

    /**
     * Nothing in this class assigns these views; init and the callbacks read them as already set
     * when the activity starts.
     */
    RelativeLayout mRlmain;
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    ImageView viewTitleBarRightTextview;
    FrameLayout flLayout;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    RelativeLayout rl_comment;
    TextView tv_push_lives;
    LinearLayout rl_function;
    ImageView iv_right_function;
    ImageView img_report_lives;
    ImageView iv_voice_input;
    ImageView iv_emoji;
    LinearLayout rl_gift_function;
    ImageView img_gift_box;
    ImageView img_shopping_cart;
    RelativeLayout rl_shopping_cart;
    TextView tv_goods_count;
    TextView tv_lives_name;
    LinearLayout ll_gift;
    GiftAnimationLayout layout1;
    GiftAnimationLayout layout2;
    GiftAnimationLayout layout3;
    TextView tvBoom;
    ImageView btn_lives_praise;
    BubbleView bubbleView;
    LinearLayout ll_action_msg;
    ProgressBar loading_progress;

    /**
     * Read from the "id" extra, 0 when absent, and sent with every presenter call this screen
     * makes.
     */
    private int liveId;
    /**
     * Read from the "index" extra, 1 (the room tab) when absent; initTabs falls back to 1 for
     * values outside 0 to 2.
     */
    private int index;
    /**
     * Null until showDetail receives data, so the share and report taps return early before that.
     */
    private LiveDetailBean liveDetailBean;
    /**
     * True only when the viewer is logged in and their user id equals the author's id.
     */
    private boolean isMe;
    /**
     * Together with isMe decides whether sent text becomes live content or a question.
     */
    private boolean isGuest;
    /**
     * Set by initTabs, so it stays null while the detail is loading; the message paths cast it to
     * one of the two room fragment types.
     */
    private Fragment roomFragment;
    /**
     * Stays null until the room fragment's view is created; onDestroy exits the room only when it
     * is set, and showOwnPost addresses its local message to it.
     */
    private String chatRoomId;
    /** What the author or guest sent, in order, each shown in the room once it is published. */
    private final ArrayDeque<String> pendingPosts = new ArrayDeque<>();

    /**
     * Registered only after roomFragment's view exists, so roomFragment is set here; messages in a
     * batch reach the fragment in the order the list holds them.
     */
    private final Observer<List<ChatRoomMessage>> incomingMessages = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            for (ChatRoomMessage message : messages) {
                if (roomFragment instanceof VideoLivesRoomFragment) {
                    ((VideoLivesRoomFragment) roomFragment).updateAdapter(message);
                } else {
                    ((NewLivesRoomFragment) roomFragment).updateAdapter(message);
                }
            }
        }
    };

    @Override
    public int setLayout() {
        return R.layout.activity_nim_live_detail;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the injector with this activity as the LiveDetailContract view and injects this
        // activity's fields.
        DaggerLiveDetailComponent.builder()
                .appComponent(appComponent)
                .liveDetailModule(new LiveDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Dark status bar text on a white bar; fitsSystemWindows keeps the layout below the status
        // bar.
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(viewTitleBarBackImageview);
        // A missing extra gives 0, which is still sent to getLiveDetail.
        liveId = getIntent().getIntExtra("id", 0);
        index = getIntent().getIntExtra("index", 1);
        // The gift bar and shopping cart are hidden here and nothing in this class shows them
        // again.
        ll_gift.setVisibility(View.GONE);
        rl_shopping_cart.setVisibility(View.GONE);
        // The spinner stays until showDetail or one of the error callbacks hides it.
        showLoading();
        mPresenter.getLiveDetail(liveId);

        viewTitleBarRightTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the loaded detail, so taps before showDetail do nothing.
                if (liveDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(NIMLiveDetailActivity.this, LivesShareActivity.class);
                intent.putExtra("isMe", isMe);
                intent.putExtra("data", liveDetailBean);
                startActivity(intent);
            }
        });
        img_report_lives.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting sends the author's user id, so it waits for a detail that has an
                // author.
                if (liveDetailBean == null || liveDetailBean.getAuthor() == null) {
                    return;
                }
                Intent intent = new Intent(NIMLiveDetailActivity.this, ReportActivity.class);
                intent.putExtra("user_id", liveDetailBean.getAuthor().getId());
                startActivity(intent);
            }
        });
        btn_lives_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One tap sends count 1 with no login check; the success callback
                // postPraiseCountSuccess shows nothing.
                mPresenter.clickHeartChatRoom(liveId, 1);
            }
        });
        tv_push_lives.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    // Author and guests get the publish dialog, everyone else the question dialog;
                    // both start empty with no question or parent id.
                    openInput(isMe || isGuest ? "发布直播" : "提问", null, 0, 0);
                }
            }
        });
    }

    private boolean isLogin() {
        // A logged-out user gets a toast and false, and the caller stops.
        if (UserUtils.isNotLogin(this)) {
            ToastUtils.showToast(this, "请先登录");
            return false;
        }
        return true;
    }

    /**
     * The text goes out as live content (author and guests, or a quote) or as a question; a
     * reply names the question it answers.
     */
    private void openInput(String title, final String prefill, final int questionId, final int parentId) {
        // With a prefill the cursor goes after its last character, for example "感谢ab" (length 4)
        // puts it at 4.
        final EditText editText = new EditText(this);
        if (prefill != null) {
            editText.setText(prefill);
            editText.setSelection(prefill.length());
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed text, so whitespace alone counts as empty; the dialog closes
                        // after this handler returns either way, so an empty send loses the
                        // dialog.
                        String content = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showToast(NIMLiveDetailActivity.this, "输入不能为空");
                            return;
                        }
                        send(content, questionId, parentId);
                    }
                })
                .show();
    }

    private void send(String content, int questionId, int parentId) {
        // The user's role picks the request, not the dialog title, so a reply or quote by the
        // author or a guest is also published as content.
        if (isMe || isGuest) {
            JSONObject json = new JSONObject();
            try {
                json.put("content", content);
                // Zero means "no id", so the key is left out; for example content "hi" with
                // question id 7 gives {"content":"hi","question_id":7}.
                if (questionId != 0) {
                    json.put("question_id", questionId);
                }
                if (parentId != 0) {
                    json.put("parent_id", parentId);
                }
            } catch (JSONException e) {
                // If building the JSON fails, nothing is queued and no request is made.
                return;
            }
            // Queued before the request; each later success or error callback takes the oldest
            // entry, so results are paired with posts first in, first out.
            pendingPosts.add(content);
            mPresenter.createLivesContent(liveId, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()));
        } else {
            // A viewer's text goes as a question carrying the same question and parent ids; the
            // last argument is always null here.
            mPresenter.createLivesQuestion(liveId, content, questionId, parentId, null);
        }
    }

    /** 感谢礼物 */
    public void thankGift(LivesInteractivesBean bean) {
        // The prefill is "感谢" plus the giver's nickname, or just "感谢" when the gift or giver is
        // missing.
        String name = bean.getGift() != null && bean.getGift().getGive_person() != null
                ? bean.getGift().getGive_person().getNickname() : "";
        // The interaction's id goes as parentId, so the author's or guest's thanks is published
        // with parent_id set.
        openInput("感谢", "感谢" + name, 0, bean.getId());
    }

    /** 回复提问 */
    public void newOpenReplyInputView(int questionId) {
        // The question's id goes as questionId, with no parent id.
        openInput("回复", null, questionId, 0);
    }

    /** 引用互动到直播 */
    public void QuoteToLives(LivesInteractivesBean bean) {
        // Quoting an interaction sends its id as the question id.
        openInput("引用", null, bean.getId(), 0);
    }

    /** 引用直播内容 */
    public void openSendInputView(LivesContentsBean bean, int type, int from) {
        if (isLogin()) {
            // Quoting live content sends the content's id as the parent id, and only after the
            // login check.
            openInput("引用", null, 0, bean.getId());
        }
    }

    /** status is the user's current state: 0 speaks, so mute; 1 muted, so unmute. */
    public void ForbiddenUser(int userId, int status) {
        // Only status 0 mutes; every other value lifts the mute. The presenter reports back
        // through forbiddenSuccess or cancelForbiddenSuccess and their failure callbacks.
        if (status == 0) {
            mPresenter.forbiddenUser(liveId, userId);
        } else {
            mPresenter.cancelForbiddenUser(liveId, userId);
        }
    }

    /** The viewer now follows the live's author. */
    public void setAttentionInfoBean() {
        // Changes only the local detail, so later screens opened with this bean see the follow; no
        // request is made.
        if (liveDetailBean != null && liveDetailBean.getAuthor() != null) {
            liveDetailBean.getAuthor().setIs_follow(true);
        }
    }

    @Override
    public void showDetail(LiveDetailBean data) {
        dismissLoading();
        // With null data the spinner is gone but no tabs are built and no chat room is entered.
        if (data == null) {
            return;
        }
        liveDetailBean = data;
        viewTitleBarTitleTextview.setText(data.getTitle());
        tv_lives_name.setText(data.getTitle());
        // An author-less detail gives 0, which is also handed to the room fragment as "userId".
        int userId = data.getAuthor() == null ? 0 : data.getAuthor().getId();
        // Logged-out viewers are never the author, whatever ids the detail holds.
        isMe = !UserUtils.isNotLogin(this) && userId == UserUtils.getQuarefenUserId(this);
        isGuest = data.isIs_guest();
        tv_push_lives.setText(isMe || isGuest ? "发布直播" : "我要提问");
        // Registered before initTabs adds the fragments, so the room fragment's view creation is
        // caught; false limits it to fragments of this manager, not nested ones.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // The chat room is entered once the room fragment has set itself up to take its messages.
                if (f == roomFragment) {
                    // Unregistering first means the room is entered at most once even if the
                    // fragment's view is created again.
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    chatRoomId = String.valueOf(liveDetailBean.getLive_room_id());
                    // The observer is added before entering, so messages that arrive right after
                    // entry already reach incomingMessages.
                    NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessages, true);
                    NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData(chatRoomId));
                }
            }
        }, false);
        initTabs(userId);
        if (!UserUtils.isNotLogin(this)) {
            // Only logged-in viewers join; success posts JoinLivesEvent on RxBus and failure does
            // nothing.
            mPresenter.joinChatRoom(liveId);
        }
    }

    /**
     * Pages are fixed at 0 介绍, 1 直播, 2 嘉宾, which is why index defaults and falls back to 1.
     */
    private void initTabs(int userId) {
        final List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        Bundle intro = new Bundle();
        intro.putInt("id", liveId);
        intro.putBoolean("isMe", isMe);
        intro.putSerializable("data", liveDetailBean);
        Fragment introFragment = new NewLiveIntroductionFragment();
        introFragment.setArguments(intro);
        titles.add("介绍");
        fragments.add(introFragment);

        Bundle room = new Bundle();
        room.putInt("roomId", liveDetailBean.getLive_room_id());
        room.putInt("id", liveId);
        room.putInt("userId", userId);
        room.putInt("state", liveDetailBean.getState());
        room.putBoolean("isMe", isMe);
        room.putBoolean("isGuest", isGuest);
        room.putBoolean("isForbidden", liveDetailBean.isIs_forbidden_words());
        room.putSerializable("data", liveDetailBean);
        // live_type 1: 图文视频直播
        roomFragment = liveDetailBean.getLive_type() == 1 ? new VideoLivesRoomFragment() : new NewLivesRoomFragment();
        roomFragment.setArguments(room);
        titles.add("直播");
        fragments.add(roomFragment);

        Bundle guests = new Bundle();
        guests.putSerializable("data", liveDetailBean);
        Fragment guestFragment = new LiveGuestListFragment();
        guestFragment.setArguments(guests);
        titles.add("嘉宾");
        fragments.add(guestFragment);

        CoinDetailsViewPagerAdapter adapter = new CoinDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        adapter.setFragmentList(fragments);
        adapter.setTabTitleList(titles);
        mViewPager.setAdapter(adapter);
        // The limit 3 covers all three pages, so every page, the room included, is created at once
        // and kept, whichever tab index shows first; the chat room can then be entered even when
        // the introduction is shown.
        mViewPager.setOffscreenPageLimit(titles.size());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_new_sub_content));
                titleView.setSelectedColor(getResources().getColor(R.color.color_content));
                titleView.setText(titles.get(i));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping title i jumps the pager to page i.
                        mViewPager.setCurrentItem(i);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; only the title colour marks the selected tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding lets page scrolls drive the title colour transitions.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // For example index 2 opens the guests tab, while -1 or 5 opens the room tab.
        mViewPager.setCurrentItem(index >= 0 && index < titles.size() ? index : 1);
    }

    @Override
    public void showLoading() {
        // The null check lets this run even when the view is not bound.
        if (loading_progress != null) {
            loading_progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        if (loading_progress != null) {
            loading_progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void noNetWork() {
        // A lost network only hides the spinner; no message is shown.
        dismissLoading();
    }

    @Override
    public void showDataError(String message) {
        showError(message);
    }

    @Override
    public void doFollowSuccess(boolean isFollow) {
        // Only a successful follow updates the bean; an unfollow result leaves it as it is.
        if (isFollow) {
            setAttentionInfoBean();
        }
    }

    @Override
    public void doFollowFailure(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void postPraiseCountSuccess() {
    }

    @Override
    public void showGiftGoods(List<GiftGoodsBean> data) {
    }

    @Override
    public void pushLivesGiftSuccess(int status) {
    }

    @Override
    public void forbiddenSuccess() {
        ToastUtils.showToast(this, "禁言成功");
    }

    @Override
    public void forbiddenFailure(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void cancelForbiddenSuccess() {
        ToastUtils.showToast(this, "已解除禁言");
    }

    @Override
    public void cancelForbiddenFailure(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void doJoinSuccess() {
        // Tells other screens through RxBus that this user joined the live.
        RxBus.get().post(new JoinLivesEvent());
    }

    @Override
    public void doJoinFailure() {
    }

    @Override
    public void createLivesContent() {
        ToastUtils.showToast(this, "发布成功");
        // Takes the oldest waiting post, the one whose request was sent first.
        showOwnPost(pendingPosts.poll());
    }

    /**
     * The chat room brings only the others' messages: the published post goes to the room as a
     * local message, in the form of the room's new-content message (type 1, event 12).
     */
    private void showOwnPost(String content) {
        // Reached only after an author or guest post succeeded; the sender's id, nickname and
        // avatar come from the stored login.
        QuarefenNewUserBean me = UserUtils.getQuareFenUserInfo(this).getUser();
        UserInfoBean person = new UserInfoBean();
        person.setId(me.getUser_id());
        person.setNickname(me.getNickname());
        person.setAvatar(me.getAvatar());
        LivesContentsBean post = new LivesContentsBean();
        post.setContent(content);
        // Seconds, for example 1000000123 ms becomes 1000000 s.
        post.setCreated_at(System.currentTimeMillis() / 1000);
        post.setLive_topic_id(liveId);
        // 1 marks the author, 2 a guest.
        post.setPerson_type(isMe ? 1 : 2);
        post.setAuthor(person);
        post.setGuest(person);
        LivesResultBean result = new LivesResultBean();
        result.setType(1);
        result.setEvent(12);
        result.setLive_topic_id(liveId);
        result.setData(post);
        // Serialized once; the attachment returns this same string whether it is asked for sending
        // or not.
        final String json = new Gson().toJson(result);
        NewPushLivesRequest.DataBean data = new NewPushLivesRequest.DataBean();
        // The message is only wrapped and handed to the room fragment; it is not sent through the
        // chat room service here.
        data.setMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomId, new MsgAttachment() {
            @Override
            public String toJson(boolean send) {
                return json;
            }
        }));
        NewPushLivesRequest request = new NewPushLivesRequest();
        request.setData(data);
        // Same choice of fragment type as for incoming messages.
        if (roomFragment instanceof VideoLivesRoomFragment) {
            ((VideoLivesRoomFragment) roomFragment).updateLocalAdapter(request);
        } else {
            ((NewLivesRoomFragment) roomFragment).updateLocalAdapter(request);
        }
    }

    @Override
    public void createLivesQuestions() {
        // A viewer's question only gets a toast; nothing is added to the room locally.
        ToastUtils.showToast(this, "发送成功");
    }

    @Override
    public void showLivesAddr(LiveAddrBean data) {
    }

    @Override
    public void sendOrReplyError(String message) {
        // A post that failed is not shown, so the next confirmation shows the post after it.
        if (isMe || isGuest) {
            pendingPosts.poll();
        }
        ToastUtils.showToast(this, message);
    }

    @Override
    public void successCloseLives() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.cancleCall();
        // Only a room that was entered is left, with the same id, and the observer is removed so
        // it no longer reaches this destroyed screen.
        if (chatRoomId != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessages, false);
            NIMClient.getService(ChatRoomService.class).exitChatRoom(chatRoomId);
        }
        super.onDestroy();
    }
}

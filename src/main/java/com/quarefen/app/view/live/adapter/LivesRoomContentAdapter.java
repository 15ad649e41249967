/*
 * Feeds a live-room message list in a RecyclerView, with optional header and footer rows around
 * the messages held in the LivesContentsBean list. getItemViewType picks a row kind from each
 * item's msg_type: text with images and quotes, voice, vote, or embedded video.
 * onCreateDataViewHolder inflates the matching holder, and onBindDataViewHolder fills it and wires
 * its buttons to listener interfaces the host activity sets. Voice rows share two audio
 * controllers held by the adapter, and each holder tags its duration label with the message id so
 * playback callbacks reach only the row that shows that message. Adapter-wide flags (state,
 * isGuest) decide when the withdraw button appears.
 */
package com.quarefen.app.view.live.adapter;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.emoji.ScreenUtil;
import com.quarefen.app.listener.LivesDirectionListener;
import com.quarefen.app.listener.LivesFuntionsItemListener;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.live.LivesContentsBean;
import com.quarefen.app.model.live.LivesMessageBean;
import com.quarefen.app.model.live.PushVoteRequest;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.live.VoteActionOptionBean;
import com.quarefen.app.span.LiveNoLineClickSpan;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.audioplayer.BaseAudioControl;
import com.quarefen.app.utils.audioplayer.MessageAudioControl;
import com.quarefen.app.utils.audioplayer.MessageAudioLocalControl;
import com.quarefen.app.utils.audioplayer.Playable;
import com.quarefen.app.utils.audioplayer.TimeUtil;
import com.quarefen.app.view.VideoWebActivity;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.live.activity.FakeGuestDeatilActivity;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.LivesMultiImageView;
import com.quarefen.app.view.widget.LivesQuoteView;
import com.quarefen.app.view.widget.UpDownView;
import com.quarefen.app.view.widget.vote.VoteListener;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @function 直播详情适配器
 */

public class LivesRoomContentAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType; onCreateDataViewHolder and onBindDataViewHolder
     * branch on these values and on holder classes, so a new kind needs a matching branch in all
     * three.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    public static final int ITEM_TYPE_AUDIO = 3;
    public static final int ITEM_TYPE_VOTE = 4;
    public static final int ITEM_TYPE_VIDEO = 5;

    private LayoutInflater inflater;
    /**
     * Backing data for the content rows; setList replaces the reference rather than copying it.
     * Content positions are used directly as indices into this list, which matches the adapter
     * positions only while mHeaderCount is 0.
     */
    private List<LivesContentsBean> list = new ArrayList<>();
    /**
     * Set by setState: state 1 gives 2, states 2 and 3 give 1, and any other state leaves the
     * previous value.
     */
    private int direction = 1;
    private Context context;
    /**
     * Number of header rows placed before the content rows; it starts at 0 and every position
     * check adds it to the content count.
     */
    private int mHeaderCount = 0;
    /**
     * Number of footer rows after the content; setmBottomCount changes it, and the host must
     * refresh the adapter itself afterwards because the setter does not notify.
     */
    private int mBottomCount = 0;
    private LivesDirectionListener livesDirectionListener;
    private boolean isGuest;
    private LivesFuntionsItemListener livesFuntionsItemListener;
    /**
     * Live-room state as passed to setState; the bind code hides every withdraw button when it
     * equals 3.
     */
    private int state;
    private OnQuoteClickListener onQuoteClickListener;
    private OnPraiseClickListener onPraiseClickListener;


    /**
     * Only stores the count. getItemCount and isBottomView read it on their next call, so notify
     * the adapter after changing it.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    /**
     * True for positions 0 to mHeaderCount - 1; with no header rows it is always false.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * True for positions at or after the first footer slot. Example: 0 header rows, 5 items and 1
     * footer row give footer position 5.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * A null list counts as empty, so getItemCount and the position checks stay valid before
     * setList has run.
     */
    public int getContentItemCount() {
        return list == null ? 0 : list.size();
    }

    public int getState() {
        return state;
    }

    /**
     * Stores the state and derives direction from it. Example: setState(1) leaves state 1 and
     * direction 2, and setState(3) leaves direction 1. State 3 also makes onBindDataViewHolder
     * hide withdraw buttons on the next bind, so the host must refresh the rows to apply it.
     */
    public void setState(int state) {
        this.state = state;
        switch (state) {
            case 1:
                this.direction = 2;
                break;
            case 2:
                this.direction = 1;
                break;
            case 3:
                this.direction = 1;
                break;
        }
    }

    /**
     * Marks the current viewer as a guest of the room; withdraw on guest messages (person_type 2
     * or 4) can appear only when this is true.
     */
    public void setIsGuest(boolean isGuest) {
        this.isGuest = isGuest;
    }


    public void setLivesDirectionListener(LivesDirectionListener livesDirectionListener) {
        this.livesDirectionListener = livesDirectionListener;
    }

    public void setLivesFuntionsItemListener(LivesFuntionsItemListener livesFuntionsItemListener) {
        this.livesFuntionsItemListener = livesFuntionsItemListener;
    }

    /**
     * Holds the header layout; onBindDataViewHolder leaves it unchanged.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the footer layout; onBindDataViewHolder does not bind it either.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views of a plain text row: author line, text, image grid, question and parent quotes, and
     * share, withdraw, praise and quote buttons, bound by ButterKnife from
     * item_lives_room_content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_lives_icon)
        CircleImageView circleImageView;
        @BindView(R.id.item_lives_name)
        TextView item_lives_name;
        @BindView(R.id.item_lives_name_type)
        ImageView item_lives_name_type;
        @BindView(R.id.tv_lives_direction)
        UpDownView tv_lives_direction;
        @BindView(R.id.item_lives_time)
        TextView item_lives_time;
        @BindView(R.id.item_lives_content)
        TextView item_lives_content;

        @BindView(R.id.mMultiImageViewLives)
        LivesMultiImageView mMultiImageViewLives;
        @BindView(R.id.view_question)
        LivesQuoteView view_question;
        @BindView(R.id.view_quote)
        LivesQuoteView view_quote;
        @BindView(R.id.btn_lives_share)
        TextView btn_lives_share;
        @BindView(R.id.btn_lives_withdraw)
        TextView btn_lives_withdraw;
        @BindView(R.id.btn_lives_content_praise)
        TextView btn_lives_content_praise;
        @BindView(R.id.btn_lives_quote)
        TextView btn_lives_quote;


        /**
         * ButterKnife.bind must run before any field is read, because the annotated views stay
         * null until then.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Obtains the two audio controllers from their getInstance factories. Every audio holder
     * registers its listeners on these same objects and so does releaseAudioControl, so they must
     * exist before the first row binds.
     */
    public LivesRoomContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        audioControl = MessageAudioControl.getInstance(context);
        audioLocalControl = MessageAudioLocalControl.getInstance(context);
    }

    /**
     * Swaps in a new list and redraws every row; passing null is allowed and shows no content
     * rows.
     */
    public void setList(List<LivesContentsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Header and footer checks come first. Any other position reads its item's msg_type: 3 gives
     * the audio row, 4 the vote row, 5 the video row, and every other value, including 1 and 2,
     * gives the plain content row.
     */
    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();

        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            // The list is indexed with the raw position here, without subtracting mHeaderCount.
            if (list.get(position).getMsg_type() == 3) {
                return ITEM_TYPE_AUDIO;
            } else if (list.get(position).getMsg_type() == 4) {
                return ITEM_TYPE_VOTE;
            } else if (list.get(position).getMsg_type() == 5) {
                return ITEM_TYPE_VIDEO;
            }
        }
        return ITEM_TYPE_CONTENT;
    }

    /**
     * Inflates the layout for the view type with parent and attachToRoot false, so the
     * RecyclerView sets the layout params itself. Each type that getItemViewType can return has a
     * branch here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE_HEADER) {
            HeaderViewHolder holder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
            return holder;
        } else if (viewType == ITEM_TYPE_CONTENT) {

            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lives_room_content, parent, false));
            return viewHolder;
        } else if (viewType == ITEM_TYPE_AUDIO) {
            return new MsgViewHolderAudio(LayoutInflater.from(context).inflate(R.layout.nim_message_item_audio, parent, false));
        } else if (viewType == ITEM_TYPE_VOTE) {
            return new VoteViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lives_room_vote, parent, false));
        } else if (viewType == ITEM_TYPE_VIDEO) {
            return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lives_room_video, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            BottomViewHolder holder = new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_lives_recycleview_bottom, parent, false));
            return holder;
        }
        // Reached only for a view type not listed above.
        return null;
    }


    /**
     * Plays and shows one voice message. It binds either a messaging-SDK IMMessage through
     * bindContentView or a server-side LivesMessageBean through bindContentLocalView, and keeps a
     * separate playback listener for each source. The duration label's tag holds the bound
     * message's id, and each listener checks that tag so a recycled holder ignores progress from a
     * message it no longer shows.
     */
    public class MsgViewHolderAudio extends RecyclerView.ViewHolder {

        CircleImageView circleImageView;
        TextView item_lives_name;
        ImageView item_lives_name_type;
        UpDownView tv_lives_direction;
        TextView item_lives_time;
        TextView btn_lives_withdraw;
        TextView btn_lives_content_praise;
        LinearLayout rl_question_content;
        TextView tv_question_content;

        private View containerView;
        private TextView durationLabel;
        private View unreadIndicator;

        /**
         * Milliseconds passed to startPlayAudioDelay before playback starts after a tap.
         */
        public static final int CLICK_TO_PLAY_AUDIO_DELAY = 500;

        /**
         * Whichever of message or livesMessageBean was bound decides the path in the click
         * handlers; onItemClick and onItemLongClick test message for null first.
         */
        IMMessage message;
        LivesMessageBean livesMessageBean;
        /**
         * Adapter position at bind time; onItemLongClick uses it to read the item's id and
         * wyy_msg_id back from the list.
         */
        int mPosition;


        private ImageView animationView;

        /**
         * Views are looked up by id rather than through ButterKnife. The click and long-press
         * handlers go on the bubble container only, not on the whole row.
         */
        public MsgViewHolderAudio(View itemView) {
            super(itemView);
            durationLabel = (TextView) itemView.findViewById(R.id.message_item_audio_duration);
            containerView = itemView.findViewById(R.id.message_item_audio_container);
            unreadIndicator = itemView.findViewById(R.id.message_item_audio_unread_indicator);

            animationView = (ImageView) itemView.findViewById(R.id.message_item_audio_playing_animation);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.item_lives_icon);
            item_lives_name = (TextView) itemView.findViewById(R.id.item_lives_name);
            item_lives_name_type = (ImageView) itemView.findViewById(R.id.item_lives_name_type);
            tv_lives_direction = (UpDownView) itemView.findViewById(R.id.tv_lives_direction);
            item_lives_time = (TextView) itemView.findViewById(R.id.item_lives_time);
            btn_lives_withdraw = (TextView) itemView.findViewById(R.id.btn_lives_withdraw);
            btn_lives_content_praise = (TextView) itemView.findViewById(R.id.btn_lives_content_praise);
            rl_question_content = (LinearLayout) itemView.findViewById(R.id.rl_question_content);
            tv_question_content = (TextView) itemView.findViewById(R.id.tv_question_content);
            // Clears the animation background until layoutByDirection sets the side-specific
            // animation list during bind.
            animationView.setBackgroundResource(0);
            containerView.setOnClickListener(v -> onItemClick());
            containerView.setOnLongClickListener(v -> {
                onItemLongClick();
                return true;
            });
        }

        /**
         * Unlike bindContentView, this runs controlPlayingLocal before refreshStatusLocal. The
         * steps are independent, since read state comes from SharedPreferences and not from the
         * player.
         */
        public void bindContentLocalView(LivesMessageBean item, int pos) {
            mPosition = pos;
            this.livesMessageBean = item;
            layoutByDirection();
            controlPlayingLocal();
            refreshStatusLocal();
        }

        /**
         * layoutByDirection must run before controlPlaying: it installs the animation-list
         * background that play() and stop() cast to AnimationDrawable.
         */
        public void bindContentView(IMMessage item, int pos) {
            mPosition = pos;
            message = item;
            layoutByDirection();

            refreshStatus();
            controlPlaying();
        }

        /**
         * For an SDK message, an incoming voice clip whose attachment has not finished
         * transferring is not played; a tap on one whose download failed or never started asks
         * MsgService to fetch it, and the user taps again once it arrives. For a local message,
         * the first tap records the message id in SharedPreferences, which later binds read as
         * already heard. Both paths call initPlayAnim before playback so the ready callback finds
         * an animation to start.
         */
        public void onItemClick() {

            if (message != null) {
                if (audioControl == null) {
                    return;
                }
                // Outgoing messages and transferred attachments skip this block and play at once.
                if (message.getDirect() == MsgDirectionEnum.In && message.getAttachStatus() != AttachStatusEnum.transferred) {
                    // try to download
                    if (message.getAttachStatus() == AttachStatusEnum.fail || message.getAttachStatus() == AttachStatusEnum.def) {
                        // The false flag is passed to downloadAttachment as given; no result is
                        // awaited here, so the row only changes on a later rebind.
                        NIMClient.getService(MsgService.class).downloadAttachment(message, false);
                    }
                    return;
                }

                // Hides the dot at once for a quick response; this code does not change the
                // message's status in the SDK.
                if (message.getStatus() != MsgStatusEnum.read) {
                    unreadIndicator.setVisibility(View.GONE);
                }

                initPlayAnim();
                audioControl.startPlayAudioDelay(CLICK_TO_PLAY_AUDIO_DELAY, message, onPlayListener);
            } else {
                if (audioLocalControl == null) {
                    return;
                }

                // An empty stored value means the clip was never opened. The id is then written as
                // both key and value, so the check below fails on every later tap.
                if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance(context).getString(livesMessageBean.getMsgidClient(), ""))) {
                    unreadIndicator.setVisibility(View.GONE);
                    SharedPreferencesUtil.getInstance(context).putString(livesMessageBean.getMsgidClient(), livesMessageBean.getMsgidClient());
                }

                initPlayAnim();
                audioLocalControl.startPlayAudioDelay(CLICK_TO_PLAY_AUDIO_DELAY, livesMessageBean, onPlayListenerLocal);
            }
        }

        /**
         * Clears the unread mark the same way a tap does, then passes the item to the
         * voice-to-text listener. The SDK path sends 0 as lives_id and the message UUID; the local
         * path sends the list item's id and wyy_msg_id at mPosition.
         */
        public void onItemLongClick() {
            if (message != null) {
                if (message.getStatus() != MsgStatusEnum.read) {
                    unreadIndicator.setVisibility(View.GONE);
                }

                if (onvoiceTurnContentLongClickListener != null) {
                    onvoiceTurnContentLongClickListener.onVoiceTurnContentLongClickListener(0, message.getUuid(), mPosition);
                }
            } else {

                if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance(context).getString(livesMessageBean.getMsgidClient(), ""))) {
                    unreadIndicator.setVisibility(View.GONE);
                    SharedPreferencesUtil.getInstance(context).putString(livesMessageBean.getMsgidClient(), livesMessageBean.getMsgidClient());
                }
                if (onvoiceTurnContentLongClickListener != null) {
                    onvoiceTurnContentLongClickListener.onVoiceTurnContentLongClickListener(list.get(mPosition).getId(), list.get(mPosition).getWyy_msg_id(), mPosition);
                }
            }
        }

        /**
         * Returns true in this class, so layoutByDirection, initPlayAnim and endPlayAnim all take
         * their left-side branches; only an override returning false reaches the right-side ones.
         */
        protected boolean isReceivedMessage() {
            return true;
        }

        /**
         * The cast needs the view to sit inside a FrameLayout; any other parent layout makes this
         * throw ClassCastException. The gravity is written into the view's existing params object.
         */
        protected final void setGravity(View view, int gravity) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.gravity = gravity;
        }

        /**
         * Sets bubble side, background, padding, animation list and text color. Padding comes from
         * dip2px, so 8 means 8dp converted to pixels for the current screen density.
         */
        private void layoutByDirection() {
            if (isReceivedMessage()) {
                setGravity(animationView, (Gravity.CENTER_VERTICAL | Gravity.LEFT));
                setGravity(durationLabel, (Gravity.CENTER_VERTICAL | Gravity.RIGHT));
                containerView.setBackgroundResource(R.drawable.nim_message_item_left_selector);
                containerView.setPadding(ScreenUtil.dip2px(8), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
                animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
                durationLabel.setTextColor(Color.BLACK);
            } else {
                setGravity(animationView, (Gravity.CENTER_VERTICAL | Gravity.RIGHT));
                setGravity(durationLabel, (Gravity.CENTER_VERTICAL | Gravity.LEFT));

                // 隐藏未读标签
                unreadIndicator.setVisibility(View.GONE);


                containerView.setBackgroundResource(R.drawable.nim_message_item_right_selector);
                containerView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
                animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
                durationLabel.setTextColor(Color.WHITE);
            }
        }

        /**
         * The two getter calls discard their results. Read state comes only from the
         * SharedPreferences entry keyed by msgidClient: no stored value shows the unread dot, any
         * stored value hides it.
         */
        private void refreshStatusLocal() {
            this.livesMessageBean.getStatus();
            this.livesMessageBean.getAttachStatus();

            if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance(context).getString(livesMessageBean.getMsgidClient(), ""))) {
                unreadIndicator.setVisibility(View.VISIBLE);
            } else {
                unreadIndicator.setVisibility(View.GONE);
            }

        }

        /**
         * The dot shows only for a received message whose SDK status is not read; the
         * getAttachStatus result is not used.
         */
        private void refreshStatus() {
            MsgStatusEnum status = message.getStatus();
            message.getAttachStatus();
            // 处理语音的未读显示
            if (isReceivedMessage() && status != MsgStatusEnum.read) {
                unreadIndicator.setVisibility(View.VISIBLE);
            } else {
                unreadIndicator.setVisibility(View.GONE);
            }
        }

        /**
         * Sizes the bubble from the attachment duration, then tags the label with msgidClient so
         * the local listener can recognise this row. Both steps must happen before the playing
         * check, because a listener attached there reads the tag on its first callback.
         */
        private void controlPlayingLocal() {
            long duration = livesMessageBean.getAttach().getDur();
            setAudioBubbleWidth(duration);
            durationLabel.setTag(livesMessageBean.getMsgidClient());

            // When another clip is playing, this holder detaches its listener only if it is the
            // one the controller holds, so the listener of the row that actually plays is kept.
            // The label then shows the full length and the animation stops.
            if (!isMessagePlayingLocal(audioLocalControl, livesMessageBean)) {
                if (audioLocalControl.getAudioControlListener() != null && audioLocalControl.getAudioControlListener().equals(onPlayListenerLocal)) {
                    audioLocalControl.changeAudioControlListener(null);
                }
                updateTime(duration);
                stop();
            } else {
                // The row matches the clip now playing, for example after scrolling back to it, so
                // the listener is re-attached and the animation resumes.
                audioLocalControl.changeAudioControlListener(onPlayListenerLocal);
                play();
            }
        }

        /**
         * SDK counterpart of controlPlayingLocal: the duration comes from the AudioAttachment and
         * the tag is the message UUID. The cast assumes every bound IMMessage carries an
         * AudioAttachment.
         */
        private void controlPlaying() {
            long duration = ((AudioAttachment) message.getAttachment()).getDuration();
            setAudioBubbleWidth(duration);
            durationLabel.setTag(message.getUuid());

            if (!isMessagePlaying(audioControl, message)) {
                if (audioControl.getAudioControlListener() != null && audioControl.getAudioControlListener().equals(onPlayListener)) {
                    audioControl.changeAudioControlListener(null);
                }
                updateTime(duration);
                stop();
            } else {
                audioControl.changeAudioControlListener(onPlayListener);
                play();
            }
        }

        /**
         * 语音气泡最大值
         */
        public int getAudioMaxEdge() {
            // Longest bubble: 60% of the smaller screen edge, for example 648 px when screenMin is
            // 1080.
            return (int) (ScreenUtil.screenMin * 0.6);
        }

        /**
         * 语音气泡最小值
         */
        public int getAudioMinEdge() {
            // Shortest bubble: 18.75% of screenMin, for example 202 px when screenMin is 1080
            // (202.5 truncated).
            return (int) (ScreenUtil.screenMin * 0.1875);
        }

        /**
         * Converts the duration with TimeUtil.getSecondsByMilliseconds, scales it against a
         * 60-second ceiling, and writes the width straight into the container's layout params.
         */
        private void setAudioBubbleWidth(long duration) {
            long sec = TimeUtil.getSecondsByMilliseconds(duration);
            int max = 60;
            int width = calculateBubbleWidth(sec, max);

            ViewGroup.LayoutParams params = containerView.getLayoutParams();
            params.width = width;
            containerView.setLayoutParams(params);
        }

        /**
         * Zero or negative durations get the minimum width and anything above max gets the
         * maximum. Between them the width grows fast at first and then flattens. With screenMin
         * 1080 (min 202, max 648), 10 s gives factor 0.5 and width 425, and 60 s gives about 0.895
         * and width 601. The final clamp keeps the result inside min and max whatever the factor
         * is.
         */
        private int calculateBubbleWidth(long duration, int max) {
            int maxWidth = getAudioMaxEdge();
            int minWidth = getAudioMinEdge();

            int audioWidth = minWidth;
            if (duration <= 0) {
                audioWidth = minWidth;
            } else if (duration > 0 && duration <= max) {
                // The factor times atan(duration / 10.0) stays between 0 and 1 for the positive
                // durations allowed here. For example, atan(1) = 0.785 gives 0.5.
                double percent = 0.6366197723675814 * Math.atan(duration / 10.0);
                audioWidth = (int) (minWidth + (maxWidth - minWidth) * percent);
            } else {
                audioWidth = maxWidth;
            }

            if (audioWidth < minWidth) {
                return minWidth;
            } else if (audioWidth > maxWidth) {
                return maxWidth;
            }

            return audioWidth;
        }

        /**
         * Shows the length as whole seconds followed by a double-quote mark, for example 12 gives
         * 12"; a negative value from the conversion blanks the label.
         */
        private void updateTime(long duration) {
            long second = TimeUtil.getSecondsByMilliseconds(duration);
            if (second >= 0) {
                durationLabel.setText(second + "\"");
            } else {
                durationLabel.setText("");
            }
        }

        /**
         * 语音消息播放对象是否是当前消息
         */
        protected boolean isMessagePlaying(MessageAudioControl audioControl, IMMessage message) {
            // Asks the controller whether its current Playable is this message, by isTheSame on
            // the Playable; a controller with nothing playing returns false.
            return audioControl.getPlayingAudio() != null && audioControl.getPlayingAudio().isTheSame(message);
        }

        protected boolean isMessagePlayingLocal(MessageAudioLocalControl audioControl, LivesMessageBean message) {
            return audioControl.getPlayingAudio() != null && audioControl.getPlayingAudio().isTheSame(message);
        }


        /**
         * Starts the frame animation only when the background is an AnimationDrawable, which holds
         * after layoutByDirection or initPlayAnim has installed an animation list.
         */
        private void play() {
            if (animationView.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();
                animation.start();
            }
        }

        /**
         * Stops the frame animation and then puts the static end frame in place. A later playback
         * therefore needs initPlayAnim to restore the animation list before play() can animate
         * again.
         */
        private void stop() {
            if (animationView.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();
                animation.stop();

                endPlayAnim();
            }
        }

        /**
         * Restores the animation-list background replaced by endPlayAnim; onItemClick calls this
         * before starting audio so onAudioControllerReady has something to start.
         */
        private void initPlayAnim() {
            if (isReceivedMessage()) {
                animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
            } else {
                animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
            }
        }

        /**
         * Shows the fixed frame that the bubble displays when idle.
         */
        private void endPlayAnim() {
            if (isReceivedMessage()) {
                animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
            } else {
                animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
            }
        }

        private void endPlayAnimLocal() {
            if (isReceivedMessage()) {
                animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
            } else {
                animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
            }
        }


        // 本地语音消息播放
        private BaseAudioControl.AudioControlListener onPlayListenerLocal = new BaseAudioControl.AudioControlListener() {
            // Each callback first compares the label's tag with this holder's msgidClient and
            // returns early when the holder has since been bound to another message.
            @Override
            public void updatePlayingProgress(Playable playable, long curPosition) {
                if (!isTheSame(livesMessageBean.getMsgidClient())) {
                    return;
                }

                long duration = playable.getDuration();
            }

            // Fires once the controller is ready; the animation starts here rather than on the
            // tap, so the 500 ms delay and any preparation time pass without animation.
            @Override
            public void onAudioControllerReady(Playable playable) {
                if (!isTheSame(livesMessageBean.getMsgidClient())) {
                    return;
                }
                play();

            }

            // Restores the full-length label and the idle frame when the clip finishes, but only
            // if the row still shows the same message.
            @Override
            public void onEndPlay(Playable playable) {

                if (!isTheSame(livesMessageBean.getMsgidClient())) {
                    return;
                }
                updateTime(playable.getDuration());
                stop();
            }

        };
        // 云信语音消息播放
        private BaseAudioControl.AudioControlListener onPlayListener = new BaseAudioControl.AudioControlListener() {
            // Same as the local listener but keyed on the SDK message UUID; controlPlaying and
            // onItemClick hand this instance to audioControl.
            @Override
            public void updatePlayingProgress(Playable playable, long curPosition) {
                if (!isTheSame(message.getUuid())) {
                    return;
                }

                long duration = playable.getDuration();
            }

            @Override
            public void onAudioControllerReady(Playable playable) {
                if (!isTheSame(message.getUuid())) {
                    return;
                }
                play();

            }

            @Override
            public void onEndPlay(Playable playable) {

                if (!isTheSame(message.getUuid())) {
                    return;
                }
                updateTime(playable.getDuration());
                stop();
            }

        };

        /**
         * Reads the tag set by controlPlaying or controlPlayingLocal; both set it before this
         * holder's listener is attached. An empty param never matches.
         */
        private boolean isTheSame(String param) {
            String tag = durationLabel.getTag().toString();
            return !TextUtils.isEmpty(param) && param.equals(tag);
        }
    }


    /**
     * @function 投票item
     */
    class VoteViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views of a vote row. voteView shows single-choice votes and voteMultiView multi-choice
         * votes; only one is visible at a time, and btn_multi_vote submits multi-choice
         * selections.
         */
        @BindView(R.id.item_lives_icon)
        CircleImageView circleImageView;
        @BindView(R.id.item_lives_name)
        TextView item_lives_name;
        @BindView(R.id.item_lives_name_type)
        ImageView item_lives_name_type;
        @BindView(R.id.tv_lives_direction)
        UpDownView tv_lives_direction;
        @BindView(R.id.item_lives_time)
        TextView item_lives_time;
        @BindView(R.id.btn_lives_content_praise)
        TextView btn_lives_content_praise;

        @BindView(R.id.vote_view)
        VoteView voteView;
        @BindView(R.id.tv_vote_title)
        TextView tv_vote_title;
        @BindView(R.id.tv_vote_status)
        TextView tv_vote_status;

        //多选投票
        @BindView(R.id.vote_multi_view)
        VoteMultiView voteMultiView;

        /**
         * Submit button for multi-choice votes, shown only while the vote is open and the user has
         * not voted yet.
         */
        @BindView(R.id.btn_multi_vote)
        RelativeLayout btn_multi_vote;

        public VoteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * @function 视频Item
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_lives_icon)
        CircleImageView circleImageView;
        @BindView(R.id.item_lives_name)
        TextView item_lives_name;
        @BindView(R.id.item_lives_name_type)
        ImageView item_lives_name_type;
        @BindView(R.id.tv_lives_direction)
        UpDownView tv_lives_direction;
        @BindView(R.id.item_lives_time)
        TextView item_lives_time;
        @BindView(R.id.btn_lives_content_praise)
        TextView btn_lives_content_praise;

        @BindView(R.id.live_webview)
        WebView livesWebView;

        @BindView(R.id.button)
        TextView button;

        /**
         * initWeb runs once per holder, at creation, so WebView settings and the client are not
         * reapplied on each bind. The size it sets is replaced by the bind code.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            initWeb(context, livesWebView);
        }
    }

    /**
     * Dispatches on holder class rather than view type. ViewHolder is checked last, after the
     * audio, video and vote holders. Every branch reads list.get(position) directly and captures
     * data and position in its click lambdas, so a click acts on the item as it was at bind time.
     */
    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof MsgViewHolderAudio) {
            // Binds from the SDK message when present, otherwise from audio_body; an item with
            // neither leaves the audio views as the previous bind set them.
            LivesContentsBean data = list.get(position);
            MsgViewHolderAudio holder_audio = (MsgViewHolderAudio) holder;
            if (data.getMessage() != null) {
                holder_audio.bindContentView(data.getMessage(), position);
            } else if (data.getAudio_body() != null) {
                holder_audio.bindContentLocalView(data.getAudio_body(), position);
            }

            // 圆形图片点击
            holder_audio.circleImageView.setOnClickListener(new View.OnClickListener() {
                // Avatar taps open a profile. A guest of type 2 opens the featured page with just
                // avatar and name. A guest of type 4 or an author opens the featured page for
                // template 0 or 1, or the selection page for template 2, passing the id and select
                // "lives". Any other type or template does nothing. A guest is checked first, so
                // when both guest and author are set, the guest wins.
                @Override
                public void onClick(View view) {
                    if (data.getGuest() != null) {
                        if (data.getGuest().getType() == 2) {
                            Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                            intent.putExtra("avatar", data.getGuest().getAvatar());
                            intent.putExtra("name", data.getGuest().getNickname());
                            context.startActivity(intent);
                        } else if (data.getGuest().getType() == 4) {
                            if (data.getGuest().getExt().getTemplate() == 0 || data.getGuest().getExt().getTemplate() == 1) {
                                Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                intent.putExtra("author_id", data.getGuest().getId());
                                intent.putExtra("select", "lives");
                                context.startActivity(intent);
                            } else if (data.getGuest().getExt().getTemplate() == 2) {
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", data.getGuest().getId());
                                intent.putExtra("select", "lives");
                                context.startActivity(intent);
                            }
                        }
                    } else if (data.getAuthor() != null) {
                        if (data.getAuthor().getExt().getTemplate() == 0 || data.getAuthor().getExt().getTemplate() == 1) {
                            Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                            intent.putExtra("author_id", data.getAuthor().getId());
                            intent.putExtra("select", "lives");
                            context.startActivity(intent);
                        } else if (data.getAuthor().getExt().getTemplate() == 2) {
                            Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                            intent.putExtra("author_id", data.getAuthor().getId());
                            intent.putExtra("select", "lives");
                            context.startActivity(intent);
                        }

                    }
                }
            });

            // 人员身份判断
            if (data.getPerson_type() == 1) {
                // person_type 1 shows the author with the author badge. Every other value shows
                // the guest with the guest badge; if the needed person is null, the name, avatar
                // and badge keep the previous bind's content.
                if (data.getAuthor() != null) {
                    GlideUtils.avatarImage(context, data.getAuthor().getAvatar(), holder_audio.circleImageView);
                    holder_audio.item_lives_name.setText(data.getAuthor().getNickname());
                    holder_audio.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_author));
                }
            } else if (data.getPerson_type() == 2) {
                if (data.getGuest() != null) {
                    GlideUtils.avatarImage(context, data.getGuest().getAvatar(), holder_audio.circleImageView);
                    holder_audio.item_lives_name.setText(data.getGuest().getNickname());
                    holder_audio.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_guest));
                }
            } else {
                if (data.getGuest() != null) {
                    GlideUtils.avatarImage(context, data.getGuest().getAvatar(), holder_audio.circleImageView);
                    holder_audio.item_lives_name.setText(data.getGuest().getNickname());
                    holder_audio.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_guest));
                }
            }

            // Formats created_at through DateSyncUtil.formatDateStringMessage for display.
            holder_audio.item_lives_time.setText(com.quarefen.app.utils.DateSyncUtil.formatDateStringMessage(data.getCreated_at()));


            // 语音转文字显示判断
            if (data.isVoiceTurn()) {
                // Voice-to-text display is controlled by the item's voiceTurn flag, separately
                // from whether voice_words holds any text.
                holder_audio.rl_question_content.setVisibility(View.VISIBLE);
            } else {
                holder_audio.rl_question_content.setVisibility(View.GONE);
            }

            // 语音转文字赋值
            if (data.getVoice_words() != null) {
                // Text and the copy handler are set only when voice_words is non-null; otherwise
                // the text view keeps whatever a previous bind set.
                holder_audio.tv_question_content.setText(data.getVoice_words());

                // 长按复制
                holder_audio.tv_question_content.setOnLongClickListener(v -> {
                    // 获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the trimmed transcript through the legacy ClipboardManager.setText
                    // and confirms with a toast.
                    cm.setText(data.getVoice_words().trim());
                    ToastUtils.showToast(context, "复制成功");
                    return true;
                });

            }

            // A count of 0 shows the placeholder label instead of a number; the selected state
            // shows whether the current user has already liked the item.
            holder_audio.btn_lives_content_praise.setText(data.getZan_count() != 0 ? String.valueOf(data.getZan_count()) : "赞");
            holder_audio.btn_lives_content_praise.setSelected(data.isZan_status());
            holder_audio.btn_lives_content_praise.setOnClickListener(v -> {
                // A logged-out user is sent to the one-pass login with the lives_activity tag;
                // otherwise the listener receives the item, position and button so it can update
                // the button itself.
                if (UserUtils.isNotLogin(context)) {
                    BaseUtils.getOnePassLogin(context, "lives_activity");
                } else {
                    if (onPraiseClickListener != null) {
                        onPraiseClickListener.onPraiseClickListener(data, position, holder_audio.btn_lives_content_praise);
                    }
                }
            });

            // 撤回赋值
            if (data.getPerson_type() == 1) {
                // Author messages show withdraw only to a logged-in user whose id equals the
                // author's, and never while state is 3.
                if (UserUtils.isNotLogin(context)) {
                    holder_audio.btn_lives_withdraw.setVisibility(View.GONE);
                } else {
                    if (UserUtils.getQuarefenUserId(context) == data.getAuthor().getId()) {
                        if (state == 3) {
                            holder_audio.btn_lives_withdraw.setVisibility(View.GONE);
                        } else {
                            holder_audio.btn_lives_withdraw.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder_audio.btn_lives_withdraw.setVisibility(View.GONE);
                    }

                }
            } else if (data.getPerson_type() == 2 || data.getPerson_type() == 4) {
                // Guest messages show withdraw only when the viewer is a guest, the state is not
                // 3, and the viewer's id equals the guest's id. Any other person_type leaves the
                // button visibility as the previous bind set it.
                if (isGuest) {
                    if (state == 3) {
                        holder_audio.btn_lives_withdraw.setVisibility(View.GONE);
                    } else {
                        if (UserUtils.getQuarefenUserId(context) == data.getGuest().getId()) {
                            holder_audio.btn_lives_withdraw.setVisibility(View.VISIBLE);
                        } else {
                            holder_audio.btn_lives_withdraw.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder_audio.btn_lives_withdraw.setVisibility(View.GONE);
                }
            }


            // The audio row's withdraw click does not check login; visibility is already limited
            // by the rules above.
            holder_audio.btn_lives_withdraw.setOnClickListener(v -> {
                if (livesFuntionsItemListener != null) {
                    livesFuntionsItemListener.livesFuntions("撤回", data);
                }
            });

        } else if (holder instanceof VideoViewHolder) {

            // Video rows fill the author line and praise button the same way, then size and load
            // the embedded player.
            VideoViewHolder h = (VideoViewHolder) holder;
            LivesContentsBean data = list.get(position);

            // 人员身份判断
            if (data.getPerson_type() == 1) {
                if (data.getAuthor() != null) {
                    GlideUtils.avatarImage(context, data.getAuthor().getAvatar(), h.circleImageView);
                    h.item_lives_name.setText(data.getAuthor().getNickname());
                    h.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_author));
                }
            } else if (data.getPerson_type() == 2) {
                if (data.getGuest() != null) {
                    GlideUtils.avatarImage(context, data.getGuest().getAvatar(), h.circleImageView);
                    h.item_lives_name.setText(data.getGuest().getNickname());
                    h.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_guest));
                }
            } else {
                if (data.getGuest() != null) {
                    GlideUtils.avatarImage(context, data.getGuest().getAvatar(), h.circleImageView);
                    h.item_lives_name.setText(data.getGuest().getNickname());
                    h.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_guest));
                }
            }
            h.item_lives_time.setText(com.quarefen.app.utils.DateSyncUtil.formatDateStringMessage(data.getCreated_at()));

            h.btn_lives_content_praise.setText(data.getZan_count() != 0 ? String.valueOf(data.getZan_count()) : "赞");
            h.btn_lives_content_praise.setSelected(data.isZan_status());
            // The praise click here does not check login; the listener receives the item and
            // decides.
            h.btn_lives_content_praise.setOnClickListener(v -> {
                if (onPraiseClickListener != null) {
                    onPraiseClickListener.onPraiseClickListener(data, position, h.btn_lives_content_praise);
                }
            });

            // 圆形图片点击
            h.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getGuest() != null) {
                        if (data.getGuest().getType() == 2) {
                            Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                            intent.putExtra("avatar", data.getGuest().getAvatar());
                            intent.putExtra("name", data.getGuest().getNickname());
                            context.startActivity(intent);
                        } else if (data.getGuest().getType() == 4) {
                            if (data.getGuest().getExt().getTemplate() == 0 || data.getGuest().getExt().getTemplate() == 1) {
                                Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                intent.putExtra("author_id", data.getGuest().getId());
                                intent.putExtra("select", "lives");
                                context.startActivity(intent);
                            } else if (data.getGuest().getExt().getTemplate() == 2) {
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", data.getGuest().getId());
                                intent.putExtra("select", "lives");
                                context.startActivity(intent);
                            }
                        }
                    } else if (data.getAuthor() != null) {
                        if (data.getAuthor().getExt().getTemplate() == 0 || data.getAuthor().getExt().getTemplate() == 1) {
                            Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                            intent.putExtra("author_id", data.getAuthor().getId());
                            intent.putExtra("select", "lives");
                            context.startActivity(intent);
                        } else if (data.getAuthor().getExt().getTemplate() == 2) {
                            Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                            intent.putExtra("author_id", data.getAuthor().getId());
                            intent.putExtra("select", "lives");
                            context.startActivity(intent);
                        }

                    }
                }
            });


            // 视频宽度为屏宽减40，高度为宽度的一半
            ViewGroup.LayoutParams linearParams = h.livesWebView.getLayoutParams();
            // Width is display width minus 40 px and height half of that, for example 1080 gives
            // 1040 by 520. This replaces the size initWeb set when the holder was created.
            linearParams.width = ScreenUtil.getDisplayWidth() - 40;
            linearParams.height = (int) (linearParams.width * 0.5);
            h.livesWebView.setLayoutParams(linearParams);


            // link_iframe is loaded into the WebView. When it is null, nothing is loaded and the
            // WebView keeps the page from its last bind.
            String url = data.getLink_iframe();
            String urlDefault = data.getLink();
            if (url != null) {
                h.livesWebView.loadUrl(url);
                Log.i("webview_url=", url);
            }

            // Opens the full-screen page with the same iframe URL, which may be null when the item
            // has none.
            h.button.setOnClickListener(v -> {
                Intent intent = new Intent(context, VideoWebActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            });
        } else if (holder instanceof VoteViewHolder) {
            // Vote rows show either the single-choice or the multi-choice view, chosen by
            // is_multiple, and render it as open or ended by the vote's state (3 means ended) and
            // as voted or not by is_vote.
            VoteViewHolder h = (VoteViewHolder) holder;
            LivesContentsBean data = list.get(position);

            // 人员身份判断
            if (data.getPerson_type() == 1) {
                if (data.getAuthor() != null) {
                    GlideUtils.avatarImage(context, data.getAuthor().getAvatar(), h.circleImageView);
                    h.item_lives_name.setText(data.getAuthor().getNickname());
                    h.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_author));
                }
            } else if (data.getPerson_type() == 2) {
                if (data.getGuest() != null) {
                    GlideUtils.avatarImage(context, data.getGuest().getAvatar(), h.circleImageView);
                    h.item_lives_name.setText(data.getGuest().getNickname());
                    h.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_guest));
                }
            } else {
                if (data.getGuest() != null) {
                    GlideUtils.avatarImage(context, data.getGuest().getAvatar(), h.circleImageView);
                    h.item_lives_name.setText(data.getGuest().getNickname());
                    h.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_guest));
                }
            }

            h.item_lives_time.setText(com.quarefen.app.utils.DateSyncUtil.formatDateStringMessage(data.getCreated_at()));


            h.btn_lives_content_praise.setText(data.getZan_count() != 0 ? String.valueOf(data.getZan_count()) : "赞");
            h.btn_lives_content_praise.setSelected(data.isZan_status());
            h.btn_lives_content_praise.setOnClickListener(v -> {
                if (onPraiseClickListener != null) {
                    onPraiseClickListener.onPraiseClickListener(data, position, h.btn_lives_content_praise);
                }
            });

            // 圆形图片点击
            h.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getGuest() != null) {
                        if (data.getGuest().getType() == 2) {
                            Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                            intent.putExtra("avatar", data.getGuest().getAvatar());
                            intent.putExtra("name", data.getGuest().getNickname());
                            context.startActivity(intent);
                        } else if (data.getGuest().getType() == 4) {
                            if (data.getGuest().getExt().getTemplate() == 0 || data.getGuest().getExt().getTemplate() == 1) {
                                Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                intent.putExtra("author_id", data.getGuest().getId());
                                intent.putExtra("select", "lives");
                                context.startActivity(intent);
                            } else if (data.getGuest().getExt().getTemplate() == 2) {
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", data.getGuest().getId());
                                intent.putExtra("select", "lives");
                                context.startActivity(intent);
                            }
                        }
                    } else if (data.getAuthor() != null) {
                        if (data.getAuthor().getExt().getTemplate() == 0 || data.getAuthor().getExt().getTemplate() == 1) {
                            Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                            intent.putExtra("author_id", data.getAuthor().getId());
                            intent.putExtra("select", "lives");
                            context.startActivity(intent);
                        } else if (data.getAuthor().getExt().getTemplate() == 2) {
                            Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                            intent.putExtra("author_id", data.getAuthor().getId());
                            intent.putExtra("select", "lives");
                            context.startActivity(intent);
                        }

                    }
                }
            });

            // A null vote leaves the vote views as the previous bind set them; so does an empty
            // option list, checked below.
            VoteActionBean voteActionBean = data.getVote();
            if (voteActionBean != null) {
                h.tv_vote_title.setText(voteActionBean.getTitle());
                ArrayList<VoteActionOptionBean> voteActionOptionBeans = voteActionBean.getOption();
                if (!voteActionOptionBeans.isEmpty()) {
                    // Options are keyed by option_id in list order, so child views line up with
                    // list indices. If two options share an id, the map keeps one entry at the
                    // first one's slot with the later bean, and the views no longer match the
                    // list.
                    LinkedHashMap<String, VoteActionOptionBean> voteActionOptionBeanMap = new LinkedHashMap<>();
                    for (VoteActionOptionBean bean : voteActionOptionBeans) {
                        voteActionOptionBeanMap.put(bean.getOption_id(), bean);
                    }
                    // is_multiple 2 selects single choice; any other value, including 0 or 1,
                    // selects the multi-choice view.
                    int isMultiple = voteActionBean.getIs_multiple();
                    boolean isVote = voteActionBean.isIs_vote();
                    if (isMultiple == 2) {
                        h.voteView.setVisibility(View.VISIBLE);
                        h.voteMultiView.setVisibility(View.GONE);
                        h.btn_multi_vote.setVisibility(View.GONE);

                        h.voteView.initVote(voteActionOptionBeanMap);
                        // Rate passed to setAnimationRate on the vote view.
                        h.voteView.setAnimationRate(600);
                        if (voteActionBean.getState() != 3) {
                            h.tv_vote_status.setText("进行中");
                            h.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_theme));
                            // Not yet voted: taps are forwarded only when the option is empty (not
                            // yet chosen). A logged-out user goes to login; otherwise the listener
                            // receives the option index and both views so it can submit and update
                            // them.
                            if (!isVote) {
                                h.voteView.setVoteListener(new VoteListener() {
                                    @Override
                                    public boolean onItemClick(View view, int childIndex, boolean isEmpty) {
                                        if (isEmpty) {
                                            if (UserUtils.isNotLogin(context)) {
                                                BaseUtils.getOnePassLogin(context, "live_deatil_activity");
                                            } else {
                                                if (onVoteClickListener != null)
                                                    onVoteClickListener.onVoteClickListener(data, position, childIndex, h.voteView, view);
                                            }
                                        }
                                        // Always returns true, the same value as in the
                                        // multi-choice listener.
                                        return true;
                                    }
                                });
                            } else {
                                // Highlights the first option marked is_vote. Example: options A,
                                // B, C with B voted give index 1. If no option is marked, index 0
                                // is highlighted.
                                int votePosition = 0;
                                for (int i = 0; i < voteActionOptionBeans.size(); i++) {
                                    if (voteActionOptionBeans.get(i).isIs_vote()) {
                                        votePosition = i;
                                        break;
                                    }
                                }

                                View childAt = h.voteView.getChildAt(votePosition);
                                h.voteView.notifyUpdateChildren(childAt, true);
                            }
                        } else {
                            // A closed vote the user skipped shows final results without a
                            // selection; a closed vote the user joined still highlights their
                            // choice.
                            h.tv_vote_status.setText("已结束");
                            h.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_767680));

                            if (!isVote) {
                                h.voteView.notifyUpdateEndChildren();
                            } else {
                                int votePosition = 0;
                                for (int i = 0; i < voteActionOptionBeans.size(); i++) {
                                    if (voteActionOptionBeans.get(i).isIs_vote()) {
                                        votePosition = i;
                                        break;
                                    }
                                }
                                View childAt = h.voteView.getChildAt(votePosition);
                                h.voteView.notifyUpdateChildren(childAt, true);
                            }
                        }
                    } else {
                        // The multi-choice view takes the same option map and animation rate as
                        // the single-choice view.
                        h.voteView.setVisibility(View.GONE);
                        h.voteMultiView.setVisibility(View.VISIBLE);
                        h.voteMultiView.initVote(voteActionOptionBeanMap);
                        h.voteMultiView.setAnimationRate(600);
                        if (voteActionBean.getState() != 3) {
                            h.tv_vote_status.setText("进行中");
                            h.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_theme));

                            if (!isVote) {
                                // Sets the submit button's selected state and makes it visible
                                // only for an open vote the user has not yet voted in.
                                h.btn_multi_vote.setSelected(true);
                                h.btn_multi_vote.setVisibility(View.VISIBLE);
                                // Selected option ids live only in this bind; rebinding the row,
                                // for example after scrolling, starts with an empty list again.
                                List<String> optionIdList = new ArrayList<>();
                                int vote_id = list.get(position).getVote().getVote_id();
                                h.voteMultiView.setVoteListener(new VoteListener() {
                                    @Override
                                    public boolean onItemClick(View view, int childIndex, boolean isEmpty) {
                                        // Rechecks is_vote on the list item at each tap, so once
                                        // it is set to true, further taps change nothing. isEmpty
                                        // true means the option was unselected, so the tap adds
                                        // its id; false removes it.
                                        if (!list.get(position).getVote().isIs_vote()) {

                                            VoteActionOptionBean bean = voteActionBean.getOption().get(childIndex);
                                            String option_id = bean.getOption_id();
                                            if (!isEmpty) {
                                                optionIdList.remove(option_id);
                                                h.voteMultiView.notifyUpdateSingleChildren(view, childIndex, false, false);
                                            } else {
                                                optionIdList.add(option_id);
                                                h.voteMultiView.notifyUpdateSingleChildren(view, childIndex, true, false);
                                            }
                                        }
                                        return true;
                                    }
                                });
                                // Submit needs login and at least one selected option; with
                                // nothing selected the tap does nothing.
                                h.btn_multi_vote.setOnClickListener(v -> {
                                    if (UserUtils.isNotLogin(context)) {
                                        BaseUtils.getOnePassLogin(context, "live_deatil_activity");
                                    } else {


                                        if (onVoteMultiClickListener != null && !optionIdList.isEmpty()) {
                                            // The request body is the vote id plus the selected
                                            // option ids, serialized by Gson and sent as UTF-8
                                            // JSON; the listener performs the network call.
                                            PushVoteRequest pushVoteRequest = new PushVoteRequest(vote_id, optionIdList);
                                            String pushVoteRequestString = new Gson().toJson(pushVoteRequest);
                                            RequestBody pushVoteRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), pushVoteRequestString);
                                            //点击提交时
                                            onVoteMultiClickListener.onVoteMultiClickListener(position, pushVoteRequestBody, h.voteMultiView);
                                        }
                                    }
                                });
                            } else {
                                // Already voted: the button is hidden, and each option is marked
                                // as chosen or not from its own is_vote flag, in final (result)
                                // mode.
                                h.btn_multi_vote.setVisibility(View.GONE);
                                for (int i = 0; i < voteActionOptionBeans.size(); i++) {
                                    VoteActionOptionBean voteActionOptionBean = voteActionOptionBeans.get(i);
                                    h.voteMultiView.notifyUpdateSingleChildren(h.voteMultiView.getChildAt(i), i, voteActionOptionBean.isIs_vote(), true);
                                }
                            }
                        } else {
                            // Ended votes never offer submission. The same branches as the
                            // single-choice view decide between the plain results and the user's
                            // own picks.
                            h.btn_multi_vote.setVisibility(View.GONE);
                            h.tv_vote_status.setText("已结束");
                            h.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_767680));

                            if (!isVote) {
                                h.voteMultiView.notifyUpdateEndChildren();
                            } else {
                                for (int i = 0; i < voteActionOptionBeans.size(); i++) {
                                    VoteActionOptionBean voteActionOptionBean = voteActionOptionBeans.get(i);
                                    h.voteMultiView.notifyUpdateSingleChildren(h.voteMultiView.getChildAt(i), i, voteActionOptionBean.isIs_vote(), true);
                                }
                            }
                        }

                    }
                }
            }

        } else if (holder instanceof ViewHolder) {

            // Plain content rows: author line, optional image grid, optional question and parent
            // quotes, link-aware text, and action buttons.
            ViewHolder h = (ViewHolder) holder;
            LivesContentsBean data = list.get(position);

            // 圆形图片点击
            h.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getGuest() != null) {
                        if (data.getGuest().getType() == 2) {
                            // Unlike the other rows, a type-2 guest opens FakeGuestDeatilActivity
                            // here with avatar and name.
                            Intent intent = new Intent(context, FakeGuestDeatilActivity.class);
                            intent.putExtra("avatar", data.getGuest().getAvatar());
                            intent.putExtra("name", data.getGuest().getNickname());
                            context.startActivity(intent);
                        } else if (data.getGuest().getType() == 4) {
                            if (data.getGuest().getExt().getTemplate() == 0 || data.getGuest().getExt().getTemplate() == 1) {
                                Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                intent.putExtra("author_id", data.getGuest().getId());
                                intent.putExtra("select", "lives");
                                context.startActivity(intent);
                            } else if (data.getGuest().getExt().getTemplate() == 2) {
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", data.getGuest().getId());
                                intent.putExtra("select", "lives");
                                context.startActivity(intent);
                            }
                        }
                    } else if (data.getAuthor() != null) {
                        if (data.getAuthor().getExt().getTemplate() == 0 || data.getAuthor().getExt().getTemplate() == 1) {
                            Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                            intent.putExtra("author_id", data.getAuthor().getId());
                            intent.putExtra("select", "lives");
                            context.startActivity(intent);
                        } else if (data.getAuthor().getExt().getTemplate() == 2) {
                            Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                            intent.putExtra("author_id", data.getAuthor().getId());
                            intent.putExtra("select", "lives");
                            context.startActivity(intent);
                        }

                    }
                }
            });

            // Same identity display as the other rows: person_type 1 shows the author, every other
            // value shows the guest.
            if (data.getPerson_type() == 1) {
                if (data.getAuthor() != null) {
                    GlideUtils.avatarImage(context, data.getAuthor().getAvatar(), h.circleImageView);
                    h.item_lives_name.setText(data.getAuthor().getNickname());
                    h.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_author));
                }
            } else if (data.getPerson_type() == 2) {
                if (data.getGuest() != null) {
                    GlideUtils.avatarImage(context, data.getGuest().getAvatar(), h.circleImageView);
                    h.item_lives_name.setText(data.getGuest().getNickname());
                    h.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_guest));
                }
            } else {
                if (data.getGuest() != null) {
                    GlideUtils.avatarImage(context, data.getGuest().getAvatar(), h.circleImageView);
                    h.item_lives_name.setText(data.getGuest().getNickname());
                    h.item_lives_name_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lives_guest));
                }
            }

            h.item_lives_time.setText(com.quarefen.app.utils.DateSyncUtil.formatDateStringMessage(data.getCreated_at()));
            // imageUrl is rebuilt on every bind from the photos' url fields, in the same order, so
            // a tapped index maps to the same image in the pager.
            List<PhotoInfo> photos = data.getImages();
            List<String> imageUrl = new ArrayList<>();

            // Rows with images hide the share button; rows without images hide the grid and show
            // share.
            if (photos != null && photos.size() > 0) {
                h.btn_lives_share.setVisibility(View.GONE);
                h.mMultiImageViewLives.setVisibility(View.VISIBLE);
                h.mMultiImageViewLives.setList(photos);
                for (PhotoInfo item : photos) {
                    String url2 = item.url;
                    imageUrl.add(url2);
                }
                h.mMultiImageViewLives.setOnItemClickListener(new LivesMultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // This position is the tapped image index, which shadows the adapter
                        // position. Its width and height go to the pager together with the grid
                        // view.
                        ImageSize imageSize = new ImageSize(
                                photos.get(position).width,
                                photos.get(position).height);

                        ImagePagerActivity.startImagePagerActivityLives(context, imageUrl, position, imageSize, h.mMultiImageViewLives);
                    }
                });

            } else {
                h.mMultiImageViewLives.setVisibility(View.GONE);
                h.btn_lives_share.setVisibility(View.VISIBLE);
            }

            // 问题引用
            if (data.getQuestion_content() != null && !TextUtils.isEmpty(data.getQuestion_content())) {
                // setIsList(true) is applied before the text and before the parent data below; a
                // tap passes the question text, or the parent item, to the listener overloads.
                h.view_question.setVisibility(View.VISIBLE);
                h.view_question.setIsList(true);
                h.view_question.setText(data.getQuestion_content());
                h.view_question.setOnClickListener(v -> {
                    if (onQuoteClickListener != null) {
                        onQuoteClickListener.onQuoteClickListener(data.getQuestion_content());
                    }
                });

            } else {
                h.view_question.setVisibility(View.GONE);
            }

            // 引用
            if (data.getParent() != null) {
                // Shows the quoted parent message; a tap passes the whole parent bean to the bean
                // overload of the listener.
                h.view_quote.setVisibility(View.VISIBLE);
                h.view_quote.setIsList(true);
                h.view_quote.setData(data.getParent());

                h.view_quote.setOnClickListener(v -> {
                    if (onQuoteClickListener != null) {
                        onQuoteClickListener.onQuoteClickListener(data.getParent());
                    }
                });
            } else {
                h.view_quote.setVisibility(View.GONE);
            }

            // 判断内容是否为网页
            String content = data.getContent();
            // Empty or null content hides the text view; it is made visible again on each bind
            // that has text.
            if (TextUtils.isEmpty(content)) {
                h.item_lives_content.setVisibility(View.GONE);
            } else {
                h.item_lives_content.setVisibility(View.VISIBLE);
                // If the link pattern finds a match anywhere in the text, the whole text becomes a
                // SpannableString with clickable spans; otherwise emoji codes are turned into
                // images.
                boolean isHttp = isHttpUrl(content);
                if (isHttp) {
                    SpannableString str = getHttpContent(content);
                    h.item_lives_content.setText(str);
                    //用这个方法可以点击字符串中的链接，否则不能点击
                    h.item_lives_content.setMovementMethod(LinkMovementMethod.getInstance());

                    // 长按内容，实现复制
                    h.item_lives_content.setOnLongClickListener(v -> {
                        // 获取剪贴板管理器
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(content.trim());
                        ToastUtils.showToast(context, "复制成功");
                        return true;
                    });
                } else {
                    // The content color is set only in the non-link branch, so link rows keep
                    // whatever color the view already had.
                    h.item_lives_content.setTextColor(context.getResources().getColor(R.color.color_content));
                    // MoonUtil.identifyFaceExpression sets the text with emoji images aligned to
                    // the text bottom.
                    MoonUtil.identifyFaceExpression(context, h.item_lives_content, content, ImageSpan.ALIGN_BOTTOM);

                    // 长按内容，实现复制
                    h.item_lives_content.setOnLongClickListener(v -> {
                        // 获取剪贴板管理器
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(content.trim());
                        ToastUtils.showToast(context, "复制成功");
                        return true;
                    });
                }
            }


            // 人员身份判断
            if (data.getPerson_type() == 1) {
                // Same withdraw rules as the audio row, but the login check here comes before the
                // author id comparison.
                if (!UserUtils.isNotLogin(context) && UserUtils.getQuarefenUserId(context) == data.getAuthor().getId()) {
                    if (state == 3) {
                        h.btn_lives_withdraw.setVisibility(View.GONE);
                    } else {
                        h.btn_lives_withdraw.setVisibility(View.VISIBLE);
                    }
                } else {
                    h.btn_lives_withdraw.setVisibility(View.GONE);
                }
            } else if (data.getPerson_type() == 2 || data.getPerson_type() == 4) {
                if (isGuest) {
                    if (state == 3) {
                        h.btn_lives_withdraw.setVisibility(View.GONE);
                    } else {
                        if (UserUtils.getQuarefenUserId(context) == data.getGuest().getId()) {
                            h.btn_lives_withdraw.setVisibility(View.VISIBLE);
                        } else {
                            h.btn_lives_withdraw.setVisibility(View.GONE);
                        }
                    }
                } else {
                    h.btn_lives_withdraw.setVisibility(View.GONE);
                }
            }

            // 赞
            h.btn_lives_content_praise.setText(data.getZan_count() != 0 ? String.valueOf(data.getZan_count()) : "赞");
            h.btn_lives_content_praise.setSelected(data.isZan_status());
            // No login check before forwarding the praise tap on content rows.
            h.btn_lives_content_praise.setOnClickListener(v -> {
                if (onPraiseClickListener != null) {
                    onPraiseClickListener.onPraiseClickListener(data, position, h.btn_lives_content_praise);
                }
            });


            // Quote and withdraw ask a logged-out user to log in first; share forwards straight
            // away. All three report to livesFuntionsItemListener with an action label and the
            // item.
            h.btn_lives_quote.setOnClickListener(v -> {
                if (UserUtils.isNotLogin(context)) {
                    BaseUtils.getOnePassLogin(context, "lives_activity");
                } else {
                    if (livesFuntionsItemListener != null) {
                        livesFuntionsItemListener.livesFuntions("引用", data);
                    }
                }
            });

            h.btn_lives_share.setOnClickListener(v -> {
                if (livesFuntionsItemListener != null) {
                    livesFuntionsItemListener.livesFuntions("分享", data);
                }
            });
            h.btn_lives_withdraw.setOnClickListener(v -> {
                if (UserUtils.isNotLogin(context)) {
                    BaseUtils.getOnePassLogin(context, "lives_activity");
                } else {
                    if (livesFuntionsItemListener != null) {
                        livesFuntionsItemListener.livesFuntions("撤回", data);
                    }
                }
            });
        }
    }

    /**
     * Header, content and footer rows together. Example: 0 + 5 + 1 gives 6 positions, and position
     * 5 is the footer.
     */
    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * Configures a row's WebView once. It sets an initial 0.533-of-screen-width height,
     * pass-through client callbacks and settings, and enables remote debugging only in debuggable
     * builds.
     */
    private void initWeb(Context context, WebView mProductContentWebview) {
        // The cast needs the WebView to sit in a RelativeLayout in item_lives_room_video.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mProductContentWebview.getLayoutParams();
        WindowManager wm1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(localDisplayMetrics);
        int mScreenWidth = localDisplayMetrics.widthPixels;
        linearParams.height = (int) (0.533 * mScreenWidth);
        linearParams.width = mScreenWidth;
        mProductContentWebview.setLayoutParams(linearParams);
        mProductContentWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Forwards the request form to the URL-string form, which the base WebViewClient
                // answers with null, so each resource loads normally.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
                // Leaves SSL errors to the base WebViewClient behaviour.
                super.onReceivedSslError(webView, handler, error);
            }
        });
        hideWebViewZoomControls(mProductContentWebview);
        /***************设置Webview属性***************/
        WebSettings settings = mProductContentWebview.getSettings();
        // JavaScript and DOM storage are on so embedded players can run; the search-box bridge
        // object is removed from the page's JavaScript interfaces.
        settings.setJavaScriptEnabled(true);//设置webview支持JavaScript
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Mixed content is allowed in compatibility mode on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mProductContentWebview.removeJavascriptInterface("searchBoxJavaBridge_");
        settings.setAllowContentAccess(true);

        settings.setDatabaseEnabled(true);//启用数据库
        settings.setDomStorageEnabled(true);//启用本地DOM存储
        settings.setAppCacheEnabled(true);//启用应用缓存存储


        /***************设置屏幕适应***************/
        boolean mIsZoomSupport = false;
        // Both are set to false through mIsZoomSupport, which turns off saving passwords and form
        // data.
        settings.setSavePassword(mIsZoomSupport);
        settings.setSaveFormData(mIsZoomSupport);
        // 设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Appends quarefen_app to the default user agent with no separator, which lets pages
        // detect the app.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        /***************在UA中标记app特征***************/
        settings.setUserAgentString(settings.getUserAgentString() + "quarefen_app");


        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging is enabled only when the application is marked debuggable in its
            // ApplicationInfo flags.
            WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
    }

    /**
     * webview的zoom效果的处理
     */
    public static void hideWebViewZoomControls(WebView wv) {
        // On APIs above 11 the built-in controls are hidden through settings; older ones fall back
        // to reflection.
        if (Build.VERSION.SDK_INT > 11) {
            wv.getSettings().setDisplayZoomControls(false);
        } else {
            setZoomControlGone(wv);
        }
    }

    /**
     * Replaces WebView's private mZoomButtonsController with a new controller whose zoom controls
     * are hidden. Any reflection failure is printed and ignored, and the WebView keeps its own
     * controls.
     */
    public static void setZoomControlGone(View view) {
        Field field;
        try {
            field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(view);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(view, mZoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    //多选投票监听器
    private OnVoteMultiClickListener onVoteMultiClickListener;

    /**
     * Receives the row position, the ready JSON request body and the multi-choice view so the host
     * can submit and refresh the row.
     */
    public interface OnVoteMultiClickListener {
        void onVoteMultiClickListener(int position, RequestBody requestBody, VoteMultiView voteMultiView);
    }

    public void setOnVoteMultiClickListener(OnVoteMultiClickListener onVoteMultiClickListener) {
        this.onVoteMultiClickListener = onVoteMultiClickListener;
    }

    //单选投票监听器
    private OnVoteClickListener onVoteClickListener;

    /**
     * Receives the vote item, its position, the chosen option index and both views for a
     * single-choice vote.
     */
    public interface OnVoteClickListener {
        void onVoteClickListener(LivesContentsBean data, int contentPosition, int childIndex, VoteView voteView, View view);
    }

    public void setOnVoteClickListener(OnVoteClickListener onVoteClickListener) {
        this.onVoteClickListener = onVoteClickListener;
    }

    //语音转文字长按监听器
    private OnVoiceTurnContentLongClickListener onvoiceTurnContentLongClickListener;

    /**
     * lives_id is 0 for SDK-bound voice messages; wyy_msg_id carries the UUID or the stored
     * message id.
     */
    public interface OnVoiceTurnContentLongClickListener {
        void onVoiceTurnContentLongClickListener(int lives_id, String wyy_msg_id, int position);
    }

    public void setOnvoiceTurnContentLongClickListener(OnVoiceTurnContentLongClickListener onvoiceTurnContentLongClickListener) {
        this.onvoiceTurnContentLongClickListener = onvoiceTurnContentLongClickListener;
    }

    // 引用监听
    public interface OnQuoteClickListener {
        /**
         * Question-text overload, called from the question quote view.
         */
        void onQuoteClickListener(String questionStr);

        /**
         * Parent-item overload, called from the parent quote view.
         */
        void onQuoteClickListener(LivesContentsBean item);
    }

    public void setOnQuoteClickListener(OnQuoteClickListener onQuoteClickListener) {
        this.onQuoteClickListener = onQuoteClickListener;

    }

    // 点赞监听
    public interface OnPraiseClickListener {
        /**
         * Gets the button itself so the host can update its count and selected state after the
         * request.
         */
        void onPraiseClickListener(LivesContentsBean item, int position, TextView zanView);
    }

    public void setOnPraiseClickListener(OnPraiseClickListener onPraiseClickListener) {
        this.onPraiseClickListener = onPraiseClickListener;

    }

    /**
     * Assigned in the constructor; the audio holders, releaseAudioControl, isPlayingAudio and
     * setEarPhoneModeEnable all work on these two objects.
     */
    private MessageAudioControl audioControl;
    private MessageAudioLocalControl audioLocalControl;


    /**************************** 语音播放 ********************************/

    public void releaseAudioControl() {
        // Stops only a controller that is playing; intended for when the host screen goes away.
        if (audioControl != null && audioControl.isPlayingAudio()) {
            audioControl.stopAudio();
        }

        if (audioLocalControl != null && audioLocalControl.isPlayingAudio()) {
            audioLocalControl.stopAudio();
        }
    }

    /**
     * 是否正在播放语音
     *
     * @return
     */
    public boolean isPlayingAudio() {
        // Reports false unless both controllers exist, then true if either one is playing.
        if (audioControl != null && audioLocalControl != null) {
            return audioControl.isPlayingAudio() || audioLocalControl.isPlayingAudio();
        } else {
            return false;
        }

    }

    public void setEarPhoneModeEnable(boolean bool) {
        // Applies earpiece mode only to a controller that is playing at the moment of the call;
        // later playback is unaffected.
        if (audioControl != null && audioControl.isPlayingAudio()) {
            audioControl.setEarPhoneModeEnable(bool);
        }
        if (audioLocalControl != null && audioLocalControl.isPlayingAudio()) {
            audioLocalControl.setEarPhoneModeEnable(bool);
        }
    }


    /**
     * 判断http
     */
    public boolean isHttpUrl(String content) {
        // Returns true if any substring matches, not only a full URL. A dotted token such as 1.2.3
        // also matches: 1. fills the first group, 2 the word, and 3 the trailing class. Path parts
        // stop at whitespace, commas, semicolons or CJK ideographs.
        Pattern related_pattern = Pattern.compile("(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)");

        Matcher match = related_pattern.matcher(content);
        // find is used rather than matches, so surrounding text does not prevent a match.
        boolean isHttp = match.find();
        return isHttp;
    }

    /**
     * 获取 带链接内容
     */
    public SpannableString getHttpContent(String content) {
        // Uses the same pattern as isHttpUrl and wraps each match in a LiveNoLineClickSpan
        // carrying the matched text; the text outside matches stays plain.
        SpannableString spannableString = new SpannableString(content);

        Pattern related_pattern = Pattern.compile("(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)");

        Matcher match = related_pattern.matcher(content);
        int index = 0;
        // Each search resumes at the end of the previous match, and every match spans at least
        // three characters, so the loop always advances and ends when no match is left.
        while (match.find(index)) {
            index = match.end();
            String group = match.group();
            LiveNoLineClickSpan noLineClickSpan = new LiveNoLineClickSpan(context, group);
            // The span start is index minus the match length, which equals match.start().
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the link.
            spannableString.setSpan(noLineClickSpan, index - group.length(), index, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}

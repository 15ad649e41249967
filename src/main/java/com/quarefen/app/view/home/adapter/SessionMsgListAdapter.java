/*
 * Shows one chat session as a list of messages, with a left-hand row for messages from the other
 * party and a right-hand row for the user's own, chosen by the from_is_me flag. update swaps in
 * the message list and redraws. getItemViewType picks the row type, onCreateDataViewHolder
 * inflates the matching layout, and onBindDataViewHolder fills in the time and either text or an
 * image sized from the screen width. Tapping an image opens a preview, and only left-hand rows
 * follow the message's jump target when the avatar is tapped.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.home.SessionMsgListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class SessionMsgListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<SessionMsgListBean> list;
    /**
     * These are the row types returned by getItemViewType; onCreateDataViewHolder handles exactly
     * these two values and returns null for any other.
     */
    private static final int TYPE_LEFT = 1;
    private static final int TYPE_RIGHT = 2;
    /**
     * Screen width in pixels, measured once in the constructor, so every image size computed later
     * uses the width from construction time.
     */
    private int widthS;

    public SessionMsgListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        widthS = outMetrics.widthPixels;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row; a null list makes
     * getItemCount throw on the next layout.
     */
    public void update(List<SessionMsgListBean> homelist) {
        list = homelist;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 means the message came from the other party and goes on the left; any other value puts
        // it on the right.
        if (list.get(position).getFrom_is_me() == 0) {
            return TYPE_LEFT;
        } else {
            return TYPE_RIGHT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_LEFT:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_detail_left_msg, parent, false);
                holder = new MsgLeftViewHolder(view);
                break;
            case TYPE_RIGHT:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_detail_right_msg, parent, false);
                holder = new MsgRightViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MsgLeftViewHolder) {
            final MsgLeftViewHolder leftViewHolder = (MsgLeftViewHolder) holder;
            // The top bar shows only above the first message and every other row hides it; both
            // cases are set because a recycled holder keeps its previous visibility.
            if (position == 0) {
                leftViewHolder.rl_top.setVisibility(View.VISIBLE);
            } else {
                leftViewHolder.rl_top.setVisibility(View.GONE);
            }
            final SessionMsgListBean sessionMsgListBean = list.get(position);
            GlideUtils.avatarImage(context, sessionMsgListBean.getFrom_avatar(), leftViewHolder.iv_avatar);
            String timeDesc = DateUtil.getSixinTime(sessionMsgListBean.getCreated_at());
            String content = sessionMsgListBean.getContent();
            String sessImgUrl = sessionMsgListBean.getImage();
            leftViewHolder.tv_time.setText(timeDesc);
            // A row shows text alone or an image alone. When both text and image are set, or
            // neither is, no branch runs and the row keeps the visibility and content its holder
            // had before.
            if (!TextUtils.isEmpty(content) && TextUtils.isEmpty(sessImgUrl)) {
                leftViewHolder.tv_content.setVisibility(View.VISIBLE);
                leftViewHolder.iv_image.setVisibility(View.GONE);
                leftViewHolder.tv_content.setText(content);
            } else if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(sessImgUrl)) {
                leftViewHolder.tv_content.setVisibility(View.GONE);
                leftViewHolder.iv_image.setVisibility(View.VISIBLE);
                int width = sessionMsgListBean.getImage_ext().getWidth();
                int height = sessionMsgListBean.getImage_ext().getHeight();
                // The image is scaled to 53% of the screen width, keeping its aspect ratio, and
                // its height is capped at twice that width. Example: a 1080 screen gives width
                // 572; a 1144x858 image gets height 858*0.5 = 429, while a 286x1000 image would be
                // 2000 tall and is capped at 1144. A zero image width with a positive height makes
                // the float ratio infinite, so the int cast yields Integer.MAX_VALUE and the cap
                // then applies.
                int imageWidth = (int) (widthS * 0.53);//图片显示宽度：屏幕宽度的0.53
                int imageHeight = (int) (height * ((float) imageWidth / width));//图片显示高度
                int maxHeight = imageWidth * 2;//最大高度是宽度的2倍
                if (imageHeight > maxHeight) {
                    imageHeight = maxHeight;
                }
                // The cast requires iv_image to sit directly in a LinearLayout in both row
                // layouts; any other parent makes it throw ClassCastException.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) leftViewHolder.iv_image.getLayoutParams();
                linearParams.width = imageWidth;
                linearParams.height = imageHeight;
                leftViewHolder.iv_image.setLayoutParams(linearParams);
                GlideUtils.loadImageView(context, sessionMsgListBean.getImage(), leftViewHolder.iv_image);
                // The preview gets a one-item list holding only this message's image, and the
                // image's pixel size is read again from the bean at tap time.
                final ArrayList<String> paths = new ArrayList<>();
                paths.add(sessionMsgListBean.getImage());
                leftViewHolder.iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //图片预览
                        ImageSize imageSize = new ImageSize(sessionMsgListBean.getImage_ext().getWidth(), sessionMsgListBean.getImage_ext().getHeight());
                        ImagePagerActivity.startImagePagerActivity(context, paths, position, imageSize, leftViewHolder.iv_image);
                    }
                });
            }
            // Only left-hand rows get an avatar listener, which routes to the message's jump type
            // and URL.
            leftViewHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseUtils.jumpNative(context, sessionMsgListBean.getJump_type(), sessionMsgListBean.getJump_url(), "");
                }
            });
            leftViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (holder instanceof MsgRightViewHolder) {
            // The right-hand branch repeats the left-hand binding step for step, minus the avatar
            // click handler, so a change to one usually belongs in both.
            final MsgRightViewHolder rightViewHolder = (MsgRightViewHolder) holder;
            if (position == 0) {
                rightViewHolder.rl_top.setVisibility(View.VISIBLE);
            } else {
                rightViewHolder.rl_top.setVisibility(View.GONE);
            }
            final SessionMsgListBean sessionMsgListBean = list.get(position);
            GlideUtils.avatarImage(context, sessionMsgListBean.getFrom_avatar(), rightViewHolder.iv_avatar);
            String timeDesc = DateUtil.getSixinTime(sessionMsgListBean.getCreated_at());
            String content = sessionMsgListBean.getContent();
            String sessImgUrl = sessionMsgListBean.getImage();
            rightViewHolder.tv_time.setText(timeDesc);
            if (!TextUtils.isEmpty(content) && TextUtils.isEmpty(sessImgUrl)) {
                rightViewHolder.tv_content.setVisibility(View.VISIBLE);
                rightViewHolder.iv_image.setVisibility(View.GONE);
                rightViewHolder.tv_content.setText(content);
            } else if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(sessImgUrl)) {
                rightViewHolder.tv_content.setVisibility(View.GONE);
                rightViewHolder.iv_image.setVisibility(View.VISIBLE);
                int width = sessionMsgListBean.getImage_ext().getWidth();
                int height = sessionMsgListBean.getImage_ext().getHeight();
                // Same sizing as the left-hand row: 53% of widthS wide, with the height scaled by
                // the image's aspect ratio and capped at twice the width.
                int imageWidth = (int) (widthS * 0.53);//图片显示宽度：屏幕宽度的0.53
                int imageHeight = (int) (height * ((float) imageWidth / width));//图片显示高度
                int maxHeight = imageWidth * 2;//最大高度是宽度的2倍
                if (imageHeight > maxHeight) {
                    imageHeight = maxHeight;
                }
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rightViewHolder.iv_image.getLayoutParams();
                linearParams.width = imageWidth;
                linearParams.height = imageHeight;
                rightViewHolder.iv_image.setLayoutParams(linearParams);
                GlideUtils.loadImageView(context, sessionMsgListBean.getImage(), rightViewHolder.iv_image);
                final ArrayList<String> paths = new ArrayList<>();
                paths.add(sessionMsgListBean.getImage());
                rightViewHolder.iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //图片预览
                        ImageSize imageSize = new ImageSize(sessionMsgListBean.getImage_ext().getWidth(), sessionMsgListBean.getImage_ext().getHeight());
                        ImagePagerActivity.startImagePagerActivity(context, paths, position, imageSize, rightViewHolder.iv_image);
                    }
                });
            }
            rightViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @Override
    public long getItemId(int i) {
        // The id comes from the bean's hashCode, so two beans with equal hashCodes get the same
        // id; widening the 32-bit hash to long adds no uniqueness.
        return list.get(i).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are package-visible and not assigned here; ButterKnife.bind fills them through
     * the matching _ViewBinding class, which writes to these exact field names.
     */
    class MsgLeftViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_avatar;
        TextView tv_time;
        TextView tv_content;
        RoundedImageView iv_image;
        RelativeLayout rl_top;

        public MsgLeftViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same five fields and binding as the left-hand holder, but inflated from the right-hand
     * message layout.
     */
    class MsgRightViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_avatar;
        TextView tv_time;
        TextView tv_content;
        RoundedImageView iv_image;
        RelativeLayout rl_top;

        public MsgRightViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

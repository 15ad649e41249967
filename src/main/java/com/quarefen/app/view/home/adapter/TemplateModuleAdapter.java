/*
 * Shows the items of one home module in a RecyclerView, choosing a single card layout for the
 * whole list from the type string given at construction. Data arrives through update, which
 * replaces the list and redraws it. Binding fills the chosen holder, and a shared click handler
 * opens either a browser screen with the item's topic URL or, for member cards, a personal detail
 * screen. Follow taps go out through the follow listener, and follow results come back as
 * FollowItemEvent posts on RxBus, which getUser applies when the event's menu key and parent
 * position match this adapter. RxBus registration starts in the constructor and then follows the
 * RecyclerView's attachment.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.listener.OnRecyclerViewItemFollowListener;
import com.quarefen.app.model.event.FollowItemEvent;
import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TemplateModuleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<HomeModuleBean> mList;
    private String type;
    /**
     * View-type codes: getItemViewType maps the type string onto them, and onCreateDataViewHolder
     * maps them onto layouts.
     */
    private final int TYPE_TOPIC = 1;
    private final int TYPE_ALBUM = 2;
    private final int TYPE_MEMBER = 3;
    private final int TYPE_ACTIVITY = 4;
    private final int TYPE_XUEYUAN = 5;
    /**
     * Compared with FollowItemEvent.menu_key in getUser; when it is null or empty, no event is
     * applied.
     */
    private String menu_key;
    private OnRecyclerViewItemFollowListener onRecyclerViewItemFollowListener;
    /**
     * Index of this module within its parent list; it is passed to the follow listener and matched
     * against an event's parent position.
     */
    private int parentPostion;
    /**
     * Mirrors whether this adapter is currently registered with RxBus, so setBusRegistered never
     * registers or unregisters twice in a row.
     */
    private boolean busRegistered;

    public TemplateModuleAdapter(Context context, String type, int parentPostion, String menu_key, OnRecyclerViewItemFollowListener onRecyclerViewItemFollowListener) {
        this.context = context;
        this.type = type;
        this.menu_key = menu_key;
        this.parentPostion = parentPostion;
        this.onRecyclerViewItemFollowListener = onRecyclerViewItemFollowListener;
        // Registration starts before any RecyclerView is attached, so events arrive from
        // construction on; busRegistered is set to match, so the later attach call does not
        // register a second time.
        RxBus.get().register(this);
        busRegistered = true;
        // Starts empty so getItemCount and binding work before the first update.
        mList = new ArrayList<>();
    }

    /**
     * Keeps the adapter registered with RxBus only while a RecyclerView showing it is on screen,
     * so a closed screen or a replaced module adapter no longer holds the Context.
     */
    private final View.OnAttachStateChangeListener busListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            setBusRegistered(true);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            setBusRegistered(false);
        }
    };

    /**
     * Acts only on a change of state. For example, onAttachedToRecyclerView followed by
     * onViewAttachedToWindow registers once, because the second call returns early.
     */
    private void setBusRegistered(boolean registered) {
        if (registered == busRegistered) return;
        if (registered) {
            RxBus.get().register(this);
        } else {
            RxBus.get().unregister(this);
        }
        busRegistered = registered;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The window listener covers a RecyclerView that leaves and re-enters the screen while it
        // still holds this adapter.
        recyclerView.addOnAttachStateChangeListener(busListener);
        setBusRegistered(true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removing the window listener here means a later window detach of that RecyclerView
        // cannot toggle this adapter's registration.
        recyclerView.removeOnAttachStateChangeListener(busListener);
        setBusRegistered(false);
    }

    /**
     * Keeps the caller's list itself, so getUser writes into that same list; passing null makes
     * getItemCount return 0.
     */
    public void update(List<HomeModuleBean> homeListBeans) {
        mList = homeListBeans;
        notifyDataSetChanged();
    }

    /**
     * The result depends only on the type string and never on position, so every item in one
     * adapter uses the same layout, and an unrecognised type falls back to the topic code. The
     * mapping is "topic" to the article card, "album" to the topic card and "member" to the
     * special-column card.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        switch (this.type) {
            case "topic":
                type = TYPE_TOPIC;
                break;
            case "album":
                type = TYPE_ALBUM;
                break;
            case "member":
                type = TYPE_MEMBER;
                break;
            case "activity":
                type = TYPE_ACTIVITY;
                break;
            case "xueyuan":
                type = TYPE_XUEYUAN;
                break;
            default:
                type = TYPE_TOPIC;
                break;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_TOPIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_module_article, parent, false);
                holder = new ViewHolderArticle(view);
                break;
            case TYPE_ALBUM:
                view = LayoutInflater.from(context).inflate(R.layout.item_module_topic, parent, false);
                holder = new ViewHolderTopic(view);
                break;
            case TYPE_MEMBER:
                view = LayoutInflater.from(context).inflate(R.layout.item_module_special_column, parent, false);
                holder = new ViewHolderColumn(view);
                break;
            case TYPE_ACTIVITY:
                view = LayoutInflater.from(context).inflate(R.layout.item_module_activity, parent, false);
                holder = new ViewHolderActivity(view);
                break;
            case TYPE_XUEYUAN:
                view = LayoutInflater.from(context).inflate(R.layout.item_module_xueyuan, parent, false);
                holder = new ViewHolderXueyuan(view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_module_article, parent, false);
                holder = new ViewHolderArticle(view);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeModuleBean bean = mList.get(position);

        if (holder instanceof ViewHolderArticle) {
            ViewHolderArticle viewHolderArticle = (ViewHolderArticle) holder;
            List<String> thumbnails_pics = bean.getThumbnails_pics();
            // Uses the first entry of the thumbnail list, and falls back to the single thumbnail
            // field when the list is null or empty.
            if (thumbnails_pics != null && thumbnails_pics.size() > 0) {
                GlideUtils.loadRoundTransformImage(context, thumbnails_pics.get(0), 3, viewHolderArticle.article_pic, 0);
            } else {
                GlideUtils.loadRoundTransformImage(context, bean.getThumbnail_pic(), 3, viewHolderArticle.article_pic, 0);
            }
            String title;
            // The short title is used when present; a null or empty short title shows the full
            // title instead.
            if (TextUtils.isEmpty(bean.getShort_title())) {
                title = bean.getTitle();
            } else {
                title = bean.getShort_title();
            }
            viewHolderArticle.article_title.setText(title);
            // published_at is first turned into a long timestamp by DateUtil, then formatted for
            // display by DateSyncUtil.
            String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(bean.getPublished_at()));
            // The author name gets a trailing separator dot, so it reads as a lead-in to the time
            // shown in the neighbouring view.
            viewHolderArticle.aeticle_source.setText(bean.getAuthor() + "・");
            viewHolderArticle.article_time.setText(time);
        } else if (holder instanceof ViewHolderTopic) {
            ViewHolderTopic viewHolderTopic = (ViewHolderTopic) holder;
            GlideUtils.loadRoundTransformImage(context, bean.getThumbnail_pic(), 3, viewHolderTopic.topic_pic, 0);
            viewHolderTopic.topic_title.setText(bean.getTitle());
            viewHolderTopic.topic_tag.setText(bean.getFlag());
        } else if (holder instanceof ViewHolderColumn) {
            final ViewHolderColumn viewHolderColumn = (ViewHolderColumn) holder;
            GlideUtils.avatarImageFollow(context, bean.getAvatar(), viewHolderColumn.column_pic);
            viewHolderColumn.column_nick_name.setText(bean.getNickname());
            viewHolderColumn.column_position.setText(bean.getPosition());
            viewHolderColumn.column_introduce.setText(bean.getCertification_description());
            // An is_follow of 1 shows the followed label, and any other value shows the add-follow
            // label. getUser changes this field and rebinds the row, so the label updates after a
            // follow event.
            viewHolderColumn.column_follow_staus.setText(bean.getIs_follow() == 1 ? "已关注" : "+关注");

            // The certification level string picks a badge drawable, and levels 2 and 5 share one
            // drawable. Any level not listed hides the badge, so a recycled holder does not keep
            // an earlier row's badge.
            switch (bean.getCertification_level()) {
                case "1":
                    viewHolderColumn.column_level_pic.setVisibility(View.VISIBLE);
                    viewHolderColumn.column_level_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case "2":
                    viewHolderColumn.column_level_pic.setVisibility(View.VISIBLE);
                    viewHolderColumn.column_level_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case "3":
                    viewHolderColumn.column_level_pic.setVisibility(View.VISIBLE);
                    viewHolderColumn.column_level_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case "7":
                    viewHolderColumn.column_level_pic.setVisibility(View.VISIBLE);
                    viewHolderColumn.column_level_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
                case "5":
                    viewHolderColumn.column_level_pic.setVisibility(View.VISIBLE);
                    viewHolderColumn.column_level_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                default:
                    viewHolderColumn.column_level_pic.setVisibility(View.GONE);
                    break;
            }
            // The click hands the parent position, the bound position and the bean to the
            // listener; the label here changes only once a matching FollowItemEvent comes back.
            viewHolderColumn.column_follow_staus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onRecyclerViewItemFollowListener)
                        onRecyclerViewItemFollowListener.onItemUpClick(v, parentPostion, position, bean);
                }
            });


        } else if (holder instanceof ViewHolderActivity) {
            ViewHolderActivity viewHolderActivity = (ViewHolderActivity) holder;
            GlideUtils.loadRoundTransformImage(context, bean.getThumbnail_pic(), 5, viewHolderActivity.activity_img, 0);
            viewHolderActivity.activity_title.setText(bean.getTitle());
            viewHolderActivity.activity_address.setText(bean.getAddress());
            viewHolderActivity.activity_time.setText(DateUtil.getTimeIntInDateSingle(bean.getStart_time()));

            // 0 hides the tag with INVISIBLE, which keeps its space in the layout, and 1 shows it;
            // any other value leaves the visibility the recycled holder already had.
            switch (bean.getIs_selective()) {
                case 0:
                    viewHolderActivity.activity_tag.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewHolderActivity.activity_tag.setVisibility(View.VISIBLE);
                    break;
            }
        } else if (holder instanceof ViewHolderXueyuan) {
            ViewHolderXueyuan xueyuan = (ViewHolderXueyuan) holder;
            GlideUtils.loadRoundTransformImage(context, bean.getThumbnail_pic(), 3, xueyuan.xueyuan_img, 0);
            xueyuan.xueyuan_term.setText(bean.getPeriod());
            // Statuses 0 and 1 give the red background and 2 the gray one; other values keep the
            // recycled holder's background.
            switch (bean.getStatus()) {
                case 0:
                    xueyuan.xueyuan_term.setBackgroundResource(R.drawable.shape_index_red_bg);
                    break;
                case 1:
                    xueyuan.xueyuan_term.setBackgroundResource(R.drawable.shape_index_red_bg);
                    break;
                case 2:
                    xueyuan.xueyuan_term.setBackgroundResource(R.drawable.shape_index_gray_bg);
                    break;
            }
        }

        // The handler is installed through BaseAdapter on every bind. It reads the bean again from
        // the clicked position instead of using the bean bound here.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HomeModuleBean bean = mList.get(position);
                // The browser intent is built on every click, even though member cards launch a
                // different activity and pass the item id as author_id.
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", bean.getTopic_url());
                intent.putExtra("param_mode", 1);
                switch (getItemViewType(position)) {
                    case TYPE_XUEYUAN:
                        context.startActivity(intent);
                        break;
                    case TYPE_ACTIVITY:
                        context.startActivity(intent);
                        break;
                    case TYPE_MEMBER:
                        Intent intentAuthor = new Intent(context, FeaturedPersonalDetailActivity.class);
                        intentAuthor.putExtra("author_id", Integer.valueOf(bean.getId()));
                        context.startActivity(intentAuthor);
                        break;
                    case TYPE_ALBUM:
                        context.startActivity(intent);
                        break;
                    case TYPE_TOPIC:
                        context.startActivity(intent);
                        break;
                }
            }
        });
    }

    class ViewHolderArticle extends RecyclerView.ViewHolder {

        ImageView article_pic;
        TextView article_title;
        TextView article_time;
        TextView aeticle_source;

        public ViewHolderArticle(View itemView) {
            super(itemView);
            article_pic = itemView.findViewById(R.id.item_module_article_pic);
            article_title = itemView.findViewById(R.id.item_module_article_title);
            article_time = itemView.findViewById(R.id.item_module_article_time);
            aeticle_source = itemView.findViewById(R.id.item_module_article_time_source);
        }
    }

    class ViewHolderTopic extends RecyclerView.ViewHolder {

        ImageView topic_pic;
        TextView topic_title;
        TextView topic_tag;

        public ViewHolderTopic(View itemView) {
            super(itemView);
            topic_pic = itemView.findViewById(R.id.item_module_topic_pic);
            topic_title = itemView.findViewById(R.id.item_module_topic_title);
            topic_tag = itemView.findViewById(R.id.item_module_topic_tag);
        }
    }

    class ViewHolderColumn extends RecyclerView.ViewHolder {

        ImageView column_pic;
        TextView column_nick_name;
        TextView column_position;
        TextView column_introduce;
        TextView column_follow_staus;
        ImageView column_level_pic;

        public ViewHolderColumn(View itemView) {
            super(itemView);
            column_pic = itemView.findViewById(R.id.iv_item_special_column_head_pic);
            column_nick_name = itemView.findViewById(R.id.tv_item_special_column_nick_name);
            column_position = itemView.findViewById(R.id.tv_item_special_column_position);
            column_introduce = itemView.findViewById(R.id.tv_item_special_column_introduce);
            column_follow_staus = itemView.findViewById(R.id.tv_item_special_column_add_follow);
            column_level_pic = itemView.findViewById(R.id.me_item_special_column_level_img);
        }
    }

    /**
     * Binding sets only the image, tag, title, address and time; the other views looked up here
     * keep their layout content.
     */
    class ViewHolderActivity extends RecyclerView.ViewHolder {

        ImageView activity_img;
        TextView activity_tag;
        TextView activity_term;
        TextView activity_price;
        TextView activity_title;
        TextView activity_address;
        TextView activity_time;
        TextView activity_btn_baoming;

        public ViewHolderActivity(View itemView) {
            super(itemView);
            activity_img = itemView.findViewById(R.id.iv_item_module_activty_img);
            activity_tag = itemView.findViewById(R.id.tv_item_module_activity_tag);
            activity_term = itemView.findViewById(R.id.tv_item_module_activity_term);
            activity_price = itemView.findViewById(R.id.tv_item_module_activity_price);
            activity_title = itemView.findViewById(R.id.tv_item_module_activity_title);
            activity_address = itemView.findViewById(R.id.tv_item_module_activity_address);
            activity_time = itemView.findViewById(R.id.tv_item_module_activity_time);
            activity_btn_baoming = itemView.findViewById(R.id.tv_item_module_activity_baoming);
        }
    }

    class ViewHolderXueyuan extends RecyclerView.ViewHolder {

        ImageView xueyuan_img;
        TextView xueyuan_term;

        public ViewHolderXueyuan(View itemView) {
            super(itemView);
            xueyuan_img = itemView.findViewById(R.id.iv_item_module_xueyuan_img);
            xueyuan_term = itemView.findViewById(R.id.tv_item_module_xueyuan_term);
        }
    }

    /**
     * RxBus subscriber for follow changes. An event applies only when its menu_key equals this
     * adapter's, the bean's parent position equals parentPostion and this adapter shows member
     * cards. In that case, the stored is_follow at the bean's current position is replaced and
     * that row is rebound. For example, an event with parent position 2 and current position 4
     * updates only row 4 of the adapter built with parentPostion 2.
     */
    @Subscribe
    public void getUser(final FollowItemEvent event) {
        if (TextUtils.isEmpty(menu_key)) return;
        HomeModuleBean moduleBean = event.moduleBean;
        if (menu_key.equals(event.menu_key)) {
            int follow = moduleBean.getIs_follow();
            int current_position = moduleBean.getCurrent_position();
            int parent_position = moduleBean.getParent_position();
            if (parent_position == parentPostion && getItemViewType(current_position) == TYPE_MEMBER && mList != null) {
                mList.get(current_position).setIs_follow(follow);
                // A non-null payload marks a partial change, so RecyclerView can rebind the
                // existing holder instead of running a full change animation.
                notifyItemChanged(current_position, "");
            }
        }
    }


}

/*
 * Feeds a RecyclerView with rows for a list of DynamicListBean posts, each showing author, time,
 * text, cover images and like, delete and share controls. Positions are split into optional header
 * rows, then one content row per list entry, then optional footer rows. getItemViewType picks the
 * kind of row, onCreateDataViewHolder inflates the matching layout, and onBindDataViewHolder fills
 * content rows from mList. Delete, like and share taps go to listeners the owner registers, and a
 * like tap also flips the bean's like state and count in place. Tapping the text or the row opens
 * DynamicDetailActivity for that post.
 */
package com.quarefen.app.view.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.circle.DynamicListBean;
import com.quarefen.app.model.circle.DynamicPhotoBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.circle.DynamicDetailActivity;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.DynamicMultiImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类说明：专栏列表
 */
public class ColumnWeiWenListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * TYPE_HEADER and ITEM_TYPE_HEADER share the value 0. getItemViewType returns the ITEM_TYPE_
     * values, while TYPE_LIST_OLD and TYPE_LIST_NEW pick the content layout through listType.
     */
    public static final int TYPE_HEADER = 0; // 头部布局
    public static final int ITEM_TYPE_HEADER = 0;//头部
    public static final int ITEM_TYPE_CONTENT = 1;//主内容
    public static final int ITEM_TYPE_BOTTOM = 2;//脚部
    public static final int TYPE_LIST_OLD = 1; // 正常布局
    public static final int TYPE_LIST_NEW = 2; // 新样式
    private Context context;
    /**
     * update stores the caller's list object itself rather than a copy, so later changes the
     * caller makes to that list show up on the next bind.
     */
    private List<DynamicListBean> mList;
    private int listType = TYPE_LIST_OLD;
    /**
     * When true, every content row shows its delete control; otherwise that control is removed
     * with GONE.
     */
    private boolean isMe;
    private OnLikeBtnClickListener onLikeBtnClickListener;
    private OnDeleteBtnClickListener onDeleteBtnClickListener;
    private OnShareBtnClickListener onShareBtnClickListener;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    /**
     * realPos is subtracted from the adapter position to get both the index into mList and the
     * position reported to the listeners.
     */
    private int realPos;
    private boolean canClickFollow;
    /**
     * The header and footer counts feed getItemCount and getItemViewType; when both are 0, every
     * position is a content row.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数

    /**
     * 是否是头部
     *
     * @param position
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 是否是底部
     *
     * @param position
     */
    public boolean isBottomView(int position) {
        // Footer rows follow the last content row. Example: with 1 header, 3 entries and
        // mBottomCount 1, only position 4 counts as a footer.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * 主内容的个数
     *
     * @return
     */
    public int getContentItemCount() {
        // A null list counts as empty, so after update(null) only header and footer rows remain.
        return mList == null ? 0 : mList.size();
    }

    public void updateCanClickFollow(boolean canClickFollow) {
        this.canClickFollow = canClickFollow;
    }

    /**
     * listType is read only when a holder is created, so a change affects new holders; recycled
     * holders keep the layout they were inflated with.
     */
    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * isFollow is read when a row is tapped, not when it is bound, so setFollow also takes effect
     * for rows already on screen.
     */
    private boolean isFollow;

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public ColumnWeiWenListAdapter(Context context, boolean isMe) {
        this.context = context;
        this.isMe = isMe;
        this.canClickFollow = true;
        // The adapter starts with an empty list, so until update is called getItemCount is just
        // the header count plus the footer count.
        mList = new ArrayList<>();

        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        // The default display's metrics are read once here into outMetrics.
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    @Override
    public int getItemCount() {
        // Example: no header, 3 entries and mBottomCount 1 give 4 items, where positions 0–2 are
        // content and position 3 is the footer.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {

        int contentItemCount = getContentItemCount();
        // Headers are checked first and footers second, so content is whatever lies between them;
        // a position is a footer only if it is at or past mHeaderCount plus the list size.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + contentItemCount)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            // Header rows get a plain holder, and onBindDataViewHolder never fills them.
            View headerView_ = LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false);
            holder = new HeaderViewHolder(headerView_);
            return holder;
        } else if (viewType == ITEM_TYPE_CONTENT) {
            // Both list styles use CommonViewHolder, so the two layouts must expose the same set
            // of view ids.
            if (listType == TYPE_LIST_OLD){
                holder = new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_weiwen, parent, false));
            } else if (listType == TYPE_LIST_NEW){
                holder = new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_weiwen, parent, false));
            }
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            holder = new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
            return holder;
        }
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only content rows are filled here; header and footer holders fail this check and stay as
        // they were inflated.
        if (holder instanceof CommonViewHolder) {
            // The bean and holder are captured as final locals, so the click listeners below act
            // on the entry this row was bound with.
            final DynamicListBean itemsBean = mList.get(position - realPos);
            final CommonViewHolder viewHolder = (CommonViewHolder) holder;

            //带封面
            List<DynamicPhotoBean> photos = itemsBean.getCovers();
            // The URL list is rebuilt on every bind from the covers and handed to the image pager
            // together with the index of the tapped cover.
            final List<String> imageUrl = new ArrayList<>();
            if (itemsBean.getCovers() != null && itemsBean.getCovers().size() > 0) {
                // Rows are recycled, so the image grid is set visible or hidden explicitly on
                // every bind, depending on whether the post has covers.
                viewHolder.multiImageView_thump.setVisibility(View.VISIBLE);
                viewHolder.multiImageView_thump.setList(photos);

                //图片点击事件
                for (DynamicPhotoBean bean : photos) {
                    imageUrl.add(bean.url);
                }

                viewHolder.multiImageView_thump.setOnItemClickListener(new DynamicMultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Here position is the index of the tapped cover, which shadows the row
                        // position; that cover's width and height go to the pager along with the
                        // full URL list.
                        ImageSize bean = new ImageSize(photos.get(position).width, photos.get(position).height);
                        ImagePagerActivity.startImagePagerActivityDynamicList(context, imageUrl, position, bean, viewHolder.multiImageView_thump);
                    }
                });
            } else {
                viewHolder.multiImageView_thump.setVisibility(View.GONE);
            }

            MoonUtil.identifyFaceExpression(context, viewHolder.tv_item_post_content, itemsBean.getContent(), ImageSpan.ALIGN_BOTTOM);
            // The line limit is raised first so the text lays out in full. After layout, the
            // posted task counts the lines, shows tv_check_all only when there are more than 5,
            // and then clips the text to 5 lines. Example: a 7-line post shows the link and 5
            // lines, while a 3-line post hides the link.
            viewHolder.tv_item_post_content.setMaxLines(999);
            viewHolder.tv_item_post_content.post(new Runnable() {
                @Override
                public void run() {
                    viewHolder.tv_check_all.setVisibility(viewHolder.tv_item_post_content.getLineCount() > 5 ? View.VISIBLE : View.GONE);
                    viewHolder.tv_item_post_content.setMaxLines(5);
                }
            });


            viewHolder.tv_item_author_name.setText(itemsBean.getUser().getNickname());

            viewHolder.tv_item_post_time.setText(DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(itemsBean.getPublished_at()),1));
            //加载作者头像
            GlideUtils.avatarImage(context, itemsBean.getUser().getAvatar(), viewHolder.ci_item_author_pic);
            //认证等级图标
            switch (itemsBean.getUser().getCertification_level()) {
                // Certification levels 1, 2, 3, 5 and 7 each show an icon, with levels 2 and 5
                // sharing one. Any other level hides the icon with INVISIBLE, which keeps its
                // layout space.
                case 1:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 5:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 7:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
                default:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
            }
            //如果是我的微闻，删除按钮就显示
            if (isMe) {
                viewHolder.ll_delete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_delete.setVisibility(View.GONE);
            }
            //获取点赞数、判断是否点赞
            if (itemsBean.getZan_count() == 0) {
                // A like count of 0 shows the word label instead of a number, which matches what
                // the like toggle below does.
                viewHolder.tv_item_zan.setText("点赞");
            } else {
                viewHolder.tv_item_zan.setText(String.valueOf(itemsBean.getZan_count()));
            }
            // An is_zan of 1 marks a liked post and 2 an unliked one, the same two values the
            // toggle below writes.
            if (itemsBean.getIs_zan() == 1) {
                viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
            } else if (itemsBean.getIs_zan() == 2) {//未点赞
                viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
            }

            //设置监听
            viewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteBtnClickListener != null) {
                        // position is the row position captured at bind time, so the index the
                        // listener receives is the one from this bind.
                        onDeleteBtnClickListener._onDeleteBtnClickListener(position - realPos, itemsBean);
                    }
                }
            });
            viewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the local toggle, so it sees the bean's like state
                    // and count as they were before the tap.
                    if (onLikeBtnClickListener != null) {
                        onLikeBtnClickListener._onLikeBtnClickListener(position - realPos, itemsBean);
                    }
                    //自己改变点赞
                    if (itemsBean.getIs_zan() == 1) {
                        //点赞数不小于0
                        int comm = itemsBean.getZan_count() - 1;
                        // Unliking subtracts one but never lets the count drop below 0. Example: a
                        // liked post with count 1 goes to count 0, shows the word label, and gets
                        // is_zan 2.
                        if (comm < 0) {
                            comm = 0;
                        }
                        itemsBean.setZan_count(comm);
                        if (comm == 0) {
                            viewHolder.tv_item_zan.setText("点赞");
                        } else {
                            viewHolder.tv_item_zan.setText(String.valueOf(comm));
                        }
                        itemsBean.setIs_zan(2);
                        viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                        viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                    } else {
                        // Any is_zan other than 1 is treated as not liked. Example: count 4
                        // becomes 5 and is_zan becomes 1.
                        int comm = itemsBean.getZan_count() + 1;
                        itemsBean.setZan_count(comm);
                        viewHolder.tv_item_zan.setText(String.valueOf(comm));
                        itemsBean.setIs_zan(1);
                        viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                        viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                    }
                }
            });
            viewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onShareBtnClickListener != null) {
                        onShareBtnClickListener._onShareBtnClickListener(position - realPos, itemsBean);
                    }
                }
            });
            //点击事件
            viewHolder.tv_item_post_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the text opens the post directly, without the statistics event that
                    // a tap on the whole row sends.
                    Intent intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("weiwen_id", itemsBean.getId());
                    intent.putExtra("isFollow",isFollow);
                    context.startActivity(intent);
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> map = new HashMap<>();
                    // p1 carries the user id when the user is logged in and an empty string
                    // otherwise; p2 names the tab the tap came from.
                    if (!UserUtils.isNotLogin(context)) {
                        map.put("p1", UserUtils.getQuarefenUserId(context) + "");
                    } else {
                        map.put("p1", "");
                    }
                    map.put("p2", "personal_tab_dynamic");
                    StatisticsUtils.onEventObject(context, "homepage_flow_click", map);
                    Intent intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("weiwen_id", itemsBean.getId());
                    intent.putExtra("isFollow",isFollow);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 更新数据
     *
     * @param list
     */
    public void update(List<DynamicListBean> list) {
        // The list is replaced and every row is redrawn; a null list leaves no content rows.
        this.mList = list;
        this.notifyDataSetChanged();
    }

    /**
     * 删除
     */
    public interface OnDeleteBtnClickListener {
        /**
         * position is the adapter position minus realPos, the same index used to read itemsBean
         * from mList.
         */
        public abstract void _onDeleteBtnClickListener(int position, DynamicListBean itemsBean);
    }

    /**
     * 点赞
     */
    public interface OnLikeBtnClickListener {
        public abstract void _onLikeBtnClickListener(int position, DynamicListBean itemsBean);
    }

    /**
     * 分享
     */
    public interface OnShareBtnClickListener {
        public abstract void _onShareBtnClickListener(int position, DynamicListBean itemsBean);
    }

    /**
     * Passing null stops delete taps from being reported; the same holds for the like and share
     * setters below.
     */
    public void set_OnDeleteBtnClickListener(OnDeleteBtnClickListener onDeleteBtnClickListener) {
        this.onDeleteBtnClickListener = onDeleteBtnClickListener;
    }

    public void set_OnLikeBtnClickListener(OnLikeBtnClickListener onLikeBtnClickListener) {
        this.onLikeBtnClickListener = onLikeBtnClickListener;
    }

    public void set_OnShareBtnClickListener(OnShareBtnClickListener onShareBtnClickListener) {
        this.onShareBtnClickListener = onShareBtnClickListener;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them;
     * ButterKnife.bind in the constructor fills all fourteen before any data is bound.
     */
    class CommonViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ci_item_author_pic;
        ImageView iv_item_author_type;
        TextView tv_item_author_name;
        TextView tv_item_post_time;
        TextView tv_item_post_content;
        DynamicMultiImageView multiImageView_thump;
        LinearLayout ll_delete;
        TextView tv_item_delete;
        LinearLayout ll_zan;
        ImageView iv_zan;
        TextView tv_item_zan;
        LinearLayout ll_share;
        TextView tv_item_share;
        TextView tv_check_all;

        public CommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 设置底部View个数
     *
     * @param mBottomCount
     */
    public void setmBottomCount(int mBottomCount) {
        // This only stores the count; the RecyclerView sees the change after the next notify, such
        // as the one update sends.
        this.mBottomCount = mBottomCount;
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        TextView tvBottom;

        public BottomViewHolder(View view) {
            super(view);
            // ButterKnife.bind sets tvBottom from the footer layout's tv_bottom view.
            ButterKnife.bind(this, view);
        }

    }
}

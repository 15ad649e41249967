/*
 * Feeds a RecyclerView with a list of posts. getItemCount and getItemViewType split the positions
 * into header, content and bottom ranges, onCreateDataViewHolder inflates one layout per range,
 * and onBindDataViewHolder fills content rows from mList. Each content row shows the author, time,
 * text and images, a delete row when isMe is set, and a like toggle that edits the bean and the
 * views in place. Button clicks go to listeners set through the set_ methods, and taps on the row
 * or its text open DynamicDetailActivity. update swaps in a new list, and setFollow changes the
 * flag passed to the detail screen.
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

public class SelectionColumnWeiWenListAdapter extends BaseAdapter<String,RecyclerView.ViewHolder> {
    /**
     * Filled in the constructor with the metrics of the default display.
     */
    private WindowManager wm ;
    private DisplayMetrics outMetrics;

    private Context context;
    private List<DynamicListBean> mList;
    private OnDeleteBtnClickListener onDeleteBtnClickListener;
    private OnLikeBtnClickListener onLikeBtnClickListener;
    private OnShareBtnClickListener onShareBtnClickListener;
    private boolean isMe ;
    private boolean canClickFollow;
    /**
     * Subtracted from an adapter position to get the index into mList, both when binding and in
     * every listener callback.
     */
    private int realPos;
    private boolean isFollow;

    // header、bottom 数量
    private int mHeaderCount = 0;
    /**
     * Number of footer rows after the content. It is set through setmBottomCount and read on each
     * count or type query.
     */
    private int mBottomCount = 0;

    // 判断当前位置是不是header
    // HeaderView 存在，且位置包含在HeaderView位置
    public boolean isHeaderView(int position) {
        // Positions 0 to mHeaderCount - 1 are headers. With a count of 0, no position is a header.
        return mHeaderCount != 0 && (position < mHeaderCount);
    }

    public boolean isBottomView(int position) {
        // Footer rows start right after the content. For example, with 0 headers, 3 items and 1
        // bottom row, position 3 is the footer and positions 0 to 2 are content.
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    // 真实data的数量
    public int getContentItemCount() {
        // A null list counts as empty, so update(null) leaves only the header and bottom rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * View type codes that getItemViewType returns and onCreateDataViewHolder switches on.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    public static final int TYPE_HEADER = 0;

    /**
     * Starts with an empty list so that the counts work before the first update. Follow clicks are
     * allowed by default.
     */
    public SelectionColumnWeiWenListAdapter(Context context, boolean isMe) {
        this.context = context;
        this.isMe = isMe;
        this.canClickFollow = true;
        mList = new ArrayList<>();
        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * getItemCount reads this on every call, so the new count shows after the next notify.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public void updateCanClickFollow(boolean canClickFollow) {
        this.canClickFollow = canClickFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }


    @Override
    public int getItemCount() {
        // Total rows are the headers, then the content, then the footers. For example, 0 + 5 + 1 =
        // 6.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Same range checks as isHeaderView and isBottomView. Every position between the two
        // ranges is content.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout without attaching it to the parent, because
        // RecyclerView attaches the row itself.
        if (viewType == ITEM_TYPE_HEADER){
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        }else if(viewType == ITEM_TYPE_CONTENT){
            return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_selection_weiwen, parent, false));
        }else if(viewType == ITEM_TYPE_BOTTOM){
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }else {
            return null;
        }
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only content rows are bound. Header and footer holders keep their layout exactly as
        // inflated.
        if (holder instanceof CommonViewHolder)
        {
            // position - realPos maps the adapter position to the index of the bean in mList.
            final DynamicListBean itemsBean = mList.get(position - realPos);
            final CommonViewHolder viewHolder = (CommonViewHolder) holder;
            final List<DynamicPhotoBean> photos = itemsBean.getCovers();
            // URLs are collected in the same order as the photos, so the index passed to the click
            // handler picks the matching URL and size.
            List<String> imageUrl=new ArrayList<>();

            // A null or empty cover list hides the image grid. Rows are recycled, so visibility is
            // set in both branches.
            if (itemsBean.getCovers() != null && itemsBean.getCovers().size() > 0) {
                viewHolder.multiImageView_thump.setVisibility(View.VISIBLE);
                viewHolder.multiImageView_thump.setList(photos);
                for(DynamicPhotoBean bean:photos){
                    imageUrl.add(bean.url);
                }
                viewHolder.multiImageView_thump.setOnItemClickListener(new DynamicMultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Inside this callback, position is the index of the tapped image, not of
                        // the row. The size comes from that photo's width and height.
                        ImageSize imageSize = new ImageSize(photos.get(position).width, photos.get(position).height);
                        ImagePagerActivity.startImagePagerActivityDynamicList(context, imageUrl, position, imageSize, viewHolder.multiImageView_thump);
                    }
                });
            }else {
                viewHolder.multiImageView_thump.setVisibility(View.GONE);
            }

            MoonUtil.identifyFaceExpression(context, viewHolder.tv_item_post_content, itemsBean.getContent(), ImageSpan.ALIGN_BOTTOM);

            // Lifting the limit first lets a recycled view, which is still clamped to 5 lines,
            // measure its full line count.
            viewHolder.tv_item_post_content.setMaxLines(999);
            // Posted so that the check runs after layout, when getLineCount is valid. For example,
            // 7 lines shows the check-all label and clamps the text to 5, while 3 lines hides the
            // label.
            viewHolder.tv_item_post_content.post(new Runnable() {
                @Override
                public void run() {
                    if(viewHolder.tv_item_post_content.getLineCount()>5){
                        viewHolder.tv_check_all.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.tv_check_all.setVisibility(View.GONE);
                    }
                    viewHolder.tv_item_post_content.setMaxLines(5);
                }
            });
            viewHolder.tv_item_author_name.setText(itemsBean.getUser().getNickname());
            // published_at is turned into a long time by DateUtil and then formatted by
            // DateSyncUtil for display.
            String timeDate = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(itemsBean.getPublished_at()), 1);
            viewHolder.tv_item_post_time.setText(timeDate);
            GlideUtils.avatarImage(context, itemsBean.getUser().getAvatar(), viewHolder.ci_item_author_pic);
            // Maps the certification level to a badge: 1, 3 and 7 each pick their own drawable,
            // and 2 and 5 share one. Any other value hides the badge with INVISIBLE, so its space
            // is kept.
            switch (itemsBean.getUser().getCertification_level()){
                case 1:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type
                            .setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type
                            .setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type
                            .setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 5:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type
                            .setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 7:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type
                            .setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
                default:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
            }
            // The delete row shows only when the adapter was built with isMe set.
            if(isMe){
                viewHolder.ll_delete.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ll_delete.setVisibility(View.GONE);
            }
            // A count of 0 shows the fixed label text in place of the number.
            if(itemsBean.getZan_count()==0){
                viewHolder.tv_item_zan.setText("点赞");
            }else{
                viewHolder.tv_item_zan.setText(String.valueOf(itemsBean.getZan_count()));
            }

            // is_zan 1 uses the highlighted color and icon, and 2 uses the muted ones. Any other
            // value changes neither the color nor the icon.
            if(itemsBean.getIs_zan()==1){
                viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
            }else if(itemsBean.getIs_zan()==2){
                viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
            }


            viewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onDeleteBtnClickListener != null){
                        // The listener gets the list index and the bean. This adapter does not
                        // remove the row itself.
                        onDeleteBtnClickListener._onDeleteBtnClickListener(position-realPos,itemsBean);
                    }
                }
            });

            viewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onLikeBtnClickListener != null){
                        // The listener runs before the bean is toggled below, so it sees the state
                        // from before this tap.
                        onLikeBtnClickListener._onLikeBtnClickListener(position-realPos,itemsBean);
                    }
                    // Toggles in place without a rebind. If is_zan is 1, the state becomes 2 and
                    // the count drops by one, floored at 0; for example, a count of 1 becomes 0
                    // and the label is shown. Otherwise the count rises by one and the state
                    // becomes 1.
                    if(itemsBean.getIs_zan()==1){
                        int zan_count = itemsBean.getZan_count()-1;
                        if(zan_count<0){
                            zan_count = 0;
                        }
                        itemsBean.setZan_count(zan_count);
                        if(zan_count==0){
                            viewHolder.tv_item_zan.setText("点赞");
                        }else{
                            viewHolder.tv_item_zan.setText(String.valueOf(zan_count));
                        }

                        itemsBean.setIs_zan(2);

                        viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                        viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                    }else{
                        int zan_count = itemsBean.getZan_count()+1;
                        itemsBean.setZan_count(zan_count);
                        viewHolder.tv_item_zan.setText(String.valueOf(zan_count));
                        itemsBean.setIs_zan(1);
                        viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                        viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                    }
                }
            });
            viewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the list index and the bean to the listener set through
                    // set_OnShareBtnClickListener.
                    onShareBtnClickListener._onShareBtnClickListener(position-realPos,itemsBean);
                }
            });
            viewHolder.tv_item_post_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the text opens the detail screen with the post id and the current
                    // isFollow value, without logging the statistics event that a row tap logs.
                    Intent intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("weiwen_id",itemsBean.getId());
                    intent.putExtra("isFollow",isFollow);
                    context.startActivity(intent);
                }
            });

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // p1 is the current user id when logged in and an empty string otherwise. p2
                    // is a fixed source tag for the homepage_flow_click event.
                    HashMap<String, String> map = new HashMap<>();
                    if (!UserUtils.isNotLogin(context)) {
                        map.put("p1", String.valueOf(UserUtils.getQuarefenUserId(context)));
                    } else {
                        map.put("p1", "");
                    }
                    map.put("p2", "personal_tab_dynamic");
                    StatisticsUtils.onEventObject(context, "homepage_flow_click", map);
                    // Passes the same extras as a text tap, so both routes open the same detail
                    // screen.
                    Intent intent = new Intent(context, DynamicDetailActivity.class);
                    intent.putExtra("weiwen_id",itemsBean.getId());
                    intent.putExtra("isFollow",isFollow);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Plain holder for the header layout, with no views bound.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View rootView) {
            super(rootView);
        }
    }
    /**
     * Fields are filled by ButterKnife.bind through the matching _ViewBinding class, which looks
     * each one up by id in the row layout.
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

        public CommonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the footer text view, which is found by id during bind.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        TextView tvBottom;

        public BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list appear after the next
     * notify. notifyDataSetChanged redraws every row.
     */
    public void update(List<DynamicListBean> _weiwen) {
        mList = _weiwen;
        notifyDataSetChanged();

    }


    /**
     * Each listener receives the index into the current list and the bean. Each setter replaces
     * any listener set earlier.
     */
    public interface OnDeleteBtnClickListener {
            void _onDeleteBtnClickListener(int position, DynamicListBean item);
        }

        public void set_OnDeleteBtnClickListener(OnDeleteBtnClickListener onDeleteBtnClickListener) {
            this.onDeleteBtnClickListener = onDeleteBtnClickListener;
        }

    public interface OnLikeBtnClickListener {
        void _onLikeBtnClickListener(int position,DynamicListBean item);
    }

    public void set_OnLikeBtnClickListener(OnLikeBtnClickListener onLikeBtnClickListener) {
        this.onLikeBtnClickListener = onLikeBtnClickListener;
    }

    public interface OnShareBtnClickListener {
        void _onShareBtnClickListener(int position,DynamicListBean item);
    }

    public void set_OnShareBtnClickListener(OnShareBtnClickListener onShareBtnClickListener) {
        this.onShareBtnClickListener = onShareBtnClickListener;
    }


}

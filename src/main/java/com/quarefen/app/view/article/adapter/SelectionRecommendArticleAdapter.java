/*
 * Renders recommended articles held as HomeItembean objects, reading each row's content from the
 * item's ExtraBean. update supplies the list that item count, view type, binding and clicks all
 * index by position. Each row uses the same layout as the column article list: a cover sized from
 * screen width, a title, an author-and-time line and a priority-chosen label. A row whose extra is
 * null keeps its inflated defaults, and tapping it does nothing. Otherwise the tap logs an
 * analytics event and opens BrowserActivity with an ArticleExtraBean built from the item and its
 * extra.
 */
package com.quarefen.app.view.article.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectionRecommendArticleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_BIG_PIC = 2;
    private static final int TYPE_THREE_PIC = 4;
    private static final String TAG_TYPE_COIN = "coin";




    /**
     * Empty until update is called, so nothing is shown before then.
     */
    private List<HomeItembean> list;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private boolean mIsCollect = false;


    public String getKey() {
        return key;
    }

    private String key;
    private int size;





    /**
     * The context is kept to fetch the window service, inflate rows and start BrowserActivity on
     * click.
     */
    public SelectionRecommendArticleAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public SelectionRecommendArticleAdapter(Context context, boolean isCollect) {
        this.context = context;
        this.mIsCollect = isCollect;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }



    public void setKey(String key) {
        this.key = key;
    }




    /**
     * Stores mList itself rather than a copy and rebinds every row; null would make getItemCount
     * throw.
     */
    public void update(List<HomeItembean> mList) {
        list = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The item is fetched, so an out-of-range position throws here, but its contents do not
        // change the returned type.
        HomeItembean itembean = list.get(position);
        return TYPE_NORMAL;
    }


    // 创建ViewHolder
    @android.support.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        // Stays null for any viewType but TYPE_NORMAL, which is the only type getItemViewType
        // returns.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_NORMAL:
                // Uses the column adapter's row layout; attachToRoot is false so RecyclerView
                // attaches the row.
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_selection_column_article, parent, false);
                holder = new SelectionRecommendArticleAdapter.NomalArticleHolder(view1);
                break;

        }
        return holder;
    }


    // 数据填充到封装好的ViewHolder上(赋值)
    @Override
    protected void onBindDataViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // 当前holder不循环使用
        holder.setIsRecyclable(false);
        if (holder instanceof SelectionRecommendArticleAdapter.NomalArticleHolder) {
            // Row content comes from the nested extra, not from the HomeItembean itself.
            final HomeItembean.ExtraBean extraHome = list.get(position).getExtra();
            SelectionRecommendArticleAdapter.NomalArticleHolder nomalArticleHolder = (SelectionRecommendArticleAdapter.NomalArticleHolder) holder;
            // With no extra, nothing is set, and the row shows whatever the inflated layout holds.
            if ( extraHome != null) {
                String title = extraHome.getTitle();
                nomalArticleHolder.tvArticleTitle.setText(title);
                //设置封面宽高
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) nomalArticleHolder.ivCover.getLayoutParams();
                WindowManager wm1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics1 = new DisplayMetrics();
                wm1.getDefaultDisplay().getMetrics(outMetrics1);
                // Cover is about 26.67% by 16.53% of screen width; a 720-pixel screen gives
                // (int)192.024 = 192 by (int)119.016 = 119.
                rl.width = (int) (((double) outMetrics1.widthPixels) * 0.2667);
                rl.height = (int) (((double) outMetrics1.widthPixels) * 0.1653);
                // Reassigning the params makes the changed size take effect at the next layout.
                nomalArticleHolder.ivCover.setLayoutParams(rl);
                String original_url = extraHome.getThumbnail_pic();
                GlideUtils.loadImageView(context, original_url, nomalArticleHolder.ivCover);
                //发布时间
                String showTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(extraHome.getPublished_at())) ;
                // The author prefix and " · " appear only when the author is non-empty.
                if (!TextUtils.isEmpty(extraHome.getAuthor())) {
                    nomalArticleHolder.tvAuthorTime.setText(extraHome.getAuthor() + " · " + showTime);
                } else {
                    nomalArticleHolder.tvAuthorTime.setText(showTime);

                }

                // The label is hidden only if spread, exclusive, depth and live broadcast are all
                // null or empty.
                if (TextUtils.isEmpty(extraHome.getAttribute_spread()) &&
                        TextUtils.isEmpty(extraHome.getAttribute_exclusive()) &&
                        TextUtils.isEmpty(extraHome.getAttribute_depth()) &&
                        TextUtils.isEmpty((extraHome.getAttribute_live_broadcast()))) {
                    nomalArticleHolder.tvTop.setVisibility(View.GONE);
                } else {
                    // Checked in order live broadcast, exclusive, depth; the first non-empty one
                    // picks the label.
                    if (!TextUtils.isEmpty(extraHome.getAttribute_live_broadcast()) ) {
                        nomalArticleHolder.tvTop.setVisibility(View.VISIBLE);
                        nomalArticleHolder.tvTop.setText("直播");
                    } else if (!TextUtils.isEmpty(extraHome.getAttribute_exclusive())) {
                        nomalArticleHolder.tvTop.setVisibility(View.VISIBLE);
                        nomalArticleHolder.tvTop.setText("独家");
                    } else if (!TextUtils.isEmpty(extraHome.getAttribute_depth())) {
                        nomalArticleHolder.tvTop.setVisibility(View.VISIBLE);
                        nomalArticleHolder.tvTop.setText("深度");
                    } else {
                        // Only attribute_spread is set in this case.
                        nomalArticleHolder.tvTop.setVisibility(View.VISIBLE);
                        nomalArticleHolder.tvTop.setText("推广");
                    }

                }

            }
        }



        // Set again on each bind; the listener resolves the item from list using the clicked
        // position.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HashMap<String, String> map = new HashMap<>();
                // p1 is the user id for a logged-in user and an empty string otherwise; p2 is a
                // fixed tag.
                if (! UserUtils.isNotLogin(context)){
                    map.put("p1", String.valueOf(UserUtils.getQuarefenUserId(context)));
                } else {
                    map.put("p1", "");
                }
                map.put("p2", "personal_tab_atircle");
                StatisticsUtils.onEventObject(context, "homepage_flow_click", map);


                // The position must still be valid in list when the click arrives; it is not
                // checked.
                HomeItembean homeItembean = list.get(position);
                HomeItembean.ExtraBean extraHome = homeItembean.getExtra();
                // 无文章信息时无法打开详情
                if (extraHome == null) {
                    // Matches the bind step: rows without an extra also open nothing.
                    return;
                }



                Intent intent = new Intent(context, BrowserActivity.class);
                ArticleExtraBean article_pic = new ArticleExtraBean();
                // The title comes from the outer item, while every other field comes from its
                // extra.
                article_pic.setTitle(homeItembean.getTitle());
                article_pic.setType(extraHome.getTopic_type());
                article_pic.setTopic_type(extraHome.getTopic_type());
                article_pic.setTopic_id(extraHome.getTopic_id());
                article_pic.setAuthor_avatar(extraHome.getAuthor_avatar());
                article_pic.setAuthor(extraHome.getAuthor());
                article_pic.setAuthor_id(extraHome.getAuthor_id());
                article_pic.setAuthor_level(extraHome.getAuthor_level());
                article_pic.setRead_number(extraHome.getRead_number());
                article_pic.setPublished_at(extraHome.getPublished_at());
                article_pic.setUrl(extraHome.getTopic_url());

                //图集  视频
                article_pic.setThumbnail_pic(extraHome.getThumbnail_pic());
                article_pic.setVideo_url(extraHome.getVideo_url());
                article_pic.setAttribute_live_broadcast(extraHome.getAttribute_live_broadcast());
                // ArticleExtraBean must be Serializable or Parcelable for this putExtra overload
                // to accept it.
                intent.putExtra("title", article_pic);
                context.startActivity(intent);
            }


        });

    }


    // 获取总条数
    @Override
    public int getItemCount() {
        // Count of items in the list last set by update.
        return list.size();
    }

    /**
     * Views injected by ButterKnife; the fields stay non-private so the generated binding can
     * assign them.
     */
    class NomalArticleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_list_item)
        RelativeLayout rl_list_item;
        @BindView(R.id.tv_article_title)
        TextView tvArticleTitle;
        @BindView(R.id.tv_name_time)
        TextView tvAuthorTime;
        @BindView(R.id.iv_article_cover)
        RoundedImageView ivCover;
        @BindView(R.id.tv_top)
        TextView tvTop;

        public NomalArticleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}

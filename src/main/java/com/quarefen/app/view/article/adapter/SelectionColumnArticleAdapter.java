/*
 * Shows a list of Homebean articles as rows, each with a cover image, a title, an author-and-time
 * line and an optional label, and opens BrowserActivity when a row is tapped. update installs the
 * backing list; getItemCount, onBindDataViewHolder and the click listener all read that same list
 * by position. Every position reports TYPE_NORMAL, so onCreateDataViewHolder inflates the one row
 * layout each time. Each bind stops the holder from being recycled, sizes the cover from the
 * current screen width, fills the texts and hands a click listener to setOnItemClick. That
 * listener copies the tapped article into an ArticleExtraBean extra.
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
import com.quarefen.app.model.home.Homebean;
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

public class SelectionColumnArticleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_BIG_PIC = 2;
    private static final int TYPE_THREE_PIC = 4;
    private static final String TAG_TYPE_COIN = "coin";




    /**
     * Starts empty, so getItemCount is zero until update supplies data.
     */
    private List<Homebean> list;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private boolean mIsCollect = false;


    public String getKey() {
        return key;
    }

    private String key;
    private int size;





    /**
     * The context supplies the window service, inflates rows and starts BrowserActivity, so it
     * must stay usable for the adapter's lifetime.
     */
    public SelectionColumnArticleAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public SelectionColumnArticleAdapter(Context context, boolean isCollect) {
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
     * Keeps the caller's list object itself, so later changes to it show on the next bind; a null
     * list would make getItemCount throw.
     */
    public void update(List<Homebean> mList) {
        list = mList;
        notifyDataSetChanged();
    }

    /**
     * Same type for every position, whatever the item holds.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    // 创建ViewHolder
    @android.support.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_NORMAL would return null here; getItemViewType only yields
        // TYPE_NORMAL.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_NORMAL:
                // attachToRoot is false because parent only supplies layout params; RecyclerView
                // adds the row itself.
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_selection_column_article, parent, false);
                holder = new SelectionColumnArticleAdapter.NomalArticleHolder(view1);
                break;

        }
        return holder;
    }


    // 数据填充到封装好的ViewHolder上(赋值)
    @Override
    protected void onBindDataViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // 当前holder不循环使用
        holder.setIsRecyclable(false);
        if (holder instanceof SelectionColumnArticleAdapter.NomalArticleHolder) {
            SelectionColumnArticleAdapter.NomalArticleHolder nomalArticleHolder = (SelectionColumnArticleAdapter.NomalArticleHolder) holder;
            // No bounds check: position must be valid in list as it stands now.
            Homebean extraHome = list.get(position);
            //设置封面宽高
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) nomalArticleHolder.ivCover.getLayoutParams();
            // Metrics are read again on each bind, not taken from the ones stored at construction.
            WindowManager wm1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics1 = new DisplayMetrics();
            wm1.getDefaultDisplay().getMetrics(outMetrics1);
            // Cover size is a fixed share of screen width; for widthPixels 1080, width is
            // (int)288.036 = 288 and height is (int)178.524 = 178.
            rl.width = (int) (((double) outMetrics1.widthPixels) * 0.2667);
            rl.height = (int) (((double) outMetrics1.widthPixels) * 0.1653);
            // Setting the params back makes the view request a new layout with the changed size.
            nomalArticleHolder.ivCover.setLayoutParams(rl);
            String original_url = extraHome.getThumbnail_pic();
            GlideUtils.loadImageView(context, original_url, nomalArticleHolder.ivCover);

            String title = extraHome.getTitle();
            nomalArticleHolder.tvArticleTitle.setText(title);
            //发布时间
            String showTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(extraHome.getPublished_at())) ;
            // With an empty or null author only the time is shown; otherwise author and time are
            // joined with " · ".
            if (!TextUtils.isEmpty(extraHome.getAuthor())) {
                nomalArticleHolder.tvAuthorTime.setText(extraHome.getAuthor() + " · " + showTime);
            } else {
                nomalArticleHolder.tvAuthorTime.setText(showTime);

            }

            // The label is hidden only when all four attributes are null or empty.
            if (TextUtils.isEmpty(extraHome.getAttribute_spread()) &&
                    TextUtils.isEmpty(extraHome.getAttribute_exclusive()) &&
                    TextUtils.isEmpty(extraHome.getAttribute_depth()) &&
                    TextUtils.isEmpty((extraHome.getAttribute_live_broadcast()))) {
                nomalArticleHolder.tvTop.setVisibility(View.GONE);
            } else {
                // Priority runs live broadcast, then exclusive, then depth; with exclusive and
                // depth both set, the exclusive label shows.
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
                    // Reached only when attribute_spread is the one non-empty attribute.
                    nomalArticleHolder.tvTop.setVisibility(View.VISIBLE);
                    nomalArticleHolder.tvTop.setText("推广");
                }

            }


        }

        // Runs on every bind. The listener takes the tapped row from list by the position it is
        // given, at click time.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HashMap<String, String> map = new HashMap<>();
                // p1 carries the user id when logged in and an empty string otherwise; p2 is a
                // fixed tag for this event.
                if (! UserUtils.isNotLogin(context)){
                    map.put("p1", String.valueOf(UserUtils.getQuarefenUserId(context)));
                } else {
                    map.put("p1", "");
                }
                map.put("p2", "personal_tab_atircle");
                StatisticsUtils.onEventObject(context, "homepage_flow_click", map);


                Homebean extraHome = list.get(position);



                Intent intent = new Intent(context, BrowserActivity.class);
                ArticleExtraBean article_pic = new ArticleExtraBean();
                article_pic.setTitle(extraHome.getTitle());
                // Both type and topic_type get topic_type, and topic_id is filled from the item's
                // id.
                article_pic.setType(extraHome.getTopic_type());
                article_pic.setTopic_type(extraHome.getTopic_type());
                article_pic.setTopic_id(extraHome.getId());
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
                // The whole bean travels as the "title" extra, so putExtra needs ArticleExtraBean
                // to be Serializable or Parcelable.
                intent.putExtra("title", article_pic);
                context.startActivity(intent);
            }


        });

    }


    // 获取总条数
    @Override
    public int getItemCount() {
        // Size of the list update last installed.
        return list.size();
    }

    /**
     * ButterKnife fills these fields through the generated _ViewBinding class, which assigns them
     * directly, so they must not be private.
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

/*
 * Lists articles from EarlyPaperListBean items in a RecyclerView, each row showing title, publish
 * time, author and a cover image. Every position reports TYPE_NORMAL, so onCreateDataViewHolder
 * inflates item_article into a NomalArticleHolder. Binding hides the audio, video, tag and coin
 * markers and fills the row. It then registers an adapter-wide click listener that passes the
 * clicked item's jump type and URL to BaseUtils.jumpNative. update replaces the backing list and
 * redraws everything.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.EarlyPaperListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class EarlyPaperAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_BIG_PIC = 2;
    private static final int TYPE_THREE_PIC = 4;
    private static final String TAG_TYPE_COIN = "coin";

    private Context context;
    private List<EarlyPaperListBean> list;

    private WindowManager wm;
    private DisplayMetrics outMetrics;

    public EarlyPaperAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference. It must not be null, since getItemCount calls
     * list.size() without a check.
     */
    public void update(List<EarlyPaperListBean> datas){
        list = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position maps to TYPE_NORMAL whatever its bean holds.
        EarlyPaperListBean articleBean = list.get(position);
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;

        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.item_article, parent, false);
                holder = new NomalArticleHolder(view);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, so RecyclerView inflates a fresh row instead
        // of rebinding an old one. The resets below still run on every bind.
        holder.setIsRecyclable(false);
        NomalArticleHolder articleHolder = null;
        if (holder instanceof NomalArticleHolder) {
            articleHolder = (NomalArticleHolder) holder;

            EarlyPaperListBean itemBean = null;
            itemBean = list.get(position);

            // These four markers are hidden for every row; nothing in this adapter makes them
            // visible.
            articleHolder.iv_audio.setVisibility(View.GONE);
            articleHolder.view_coin_tag.setVisibility(View.GONE);
            articleHolder.iv_video.setVisibility(View.GONE);
            articleHolder.iv_tag.setVisibility(View.GONE);

            String content = itemBean.getTitle();
            articleHolder.tv_content.setText(content);

            // The publish time is formatted and shown only when the title is non-null; otherwise
            // tv_time keeps its existing text.
            if (content != null) {
                articleHolder.tv_content.setText(content);
                String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(itemBean.getPublished_at()));
                articleHolder.tv_time.setText(newTime);
            }

            GlideUtils.loadImageView(context, itemBean.getCovers(), articleHolder.iv_article_img);
            // Appends a trailing space after the author name.
            articleHolder.tv_author.setText(itemBean.getAuthor() + " ");
            // Records the bound position on the row view as its tag.
            articleHolder.itemView.setTag(position);
        }

        // Runs on every bind, each time installing a new adapter-wide listener through
        // setOnItemClick, so only the latest one is active. Its position parameter shadows the
        // bound one: it looks up whichever item was clicked, in whatever list update last set.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EarlyPaperListBean itemBean = list.get(position);
                BaseUtils.jumpNative(context, itemBean.getJump_type(), itemBean.getJump_url(), "");

            }
        });
    }

    @Override
    public int getItemCount() {
        // Has no null guard, unlike the ranking adapter, so the list must be non-null whenever
        // RecyclerView asks for the count.
        return list.size();
    }

    /**
     * Looks up the time text and divider line by id once, at construction; findViewById gives null
     * for an id the inflated layout lacks.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        View v_line;

        public BaseViewHolder(View itemView) {
            super(itemView);
            v_line = itemView.findViewById(R.id.item_history_nohead_line);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holder for a single large-image row. All lookups happen once in the constructor on top of
     * the base holder's two.
     */
    class BigImgViewHolder extends BaseViewHolder {
        TextView tv_big_img_title;
        TextView tv_big_img_source;
        TextView tv_big_img_time;
        ImageView iv_big_img_pic;
        ImageView item_big_iv_tag;

        public BigImgViewHolder(View itemView) {
            super(itemView);
            tv_big_img_title = (TextView) itemView.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = (ImageView) itemView.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = (TextView) itemView.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = (TextView) itemView.findViewById(R.id.item_big_img_time_textview);
            item_big_iv_tag = (ImageView) itemView.findViewById(R.id.item_big_iv_tag);
        }
    }

    /**
     * Holder for a three-image row. It adds the three picture views plus title, source, time and
     * tag to the base lookups.
     */
    class ThreeIMgViewHolder extends BaseViewHolder {
        TextView tv_three_img_title;
        TextView tv_three_img_source;
        TextView tv_three_img_time;
        ImageView item_three_img_tag_iv;

        ImageView iv_three_img_pic_1;
        ImageView iv_three_img_pic_2;
        ImageView iv_three_img_pic_3;

        public ThreeIMgViewHolder(View itemView) {
            super(itemView);
            tv_three_img_title = (TextView) itemView.findViewById(R.id.item_three_img_content_textview);

            iv_three_img_pic_1 = (ImageView) itemView.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2 = (ImageView) itemView.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3 = (ImageView) itemView.findViewById(R.id.item_three_img_3);

            tv_three_img_source = (TextView) itemView.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time = (TextView) itemView.findViewById(R.id.item_three_img_time_textview);
            item_three_img_tag_iv = (ImageView) itemView.findViewById(R.id.item_three_img_tag_iv);
        }
    }

    /**
     * 普通的文章
     */
    class NomalArticleHolder extends RecyclerView.ViewHolder {
        ImageView iv_article_img;
        TextView tv_content;
        TextView tv_author;
        TextView tv_time;
        ImageView iv_tag;
        ImageView iv_tag_top;
        ImageView iv_audio;
        ImageView iv_video;

        LinearLayout view_coin_tag;
        TextView tv_tag_coin;

        /**
         * item_article must contain every id looked up here, because onBindDataViewHolder calls
         * methods on these fields without null checks.
         */
        public NomalArticleHolder(View itemView) {
            super(itemView);
            iv_article_img = (ImageView) itemView.findViewById(R.id.item_history_nohead_imageview);
            iv_tag_top = (ImageView) itemView.findViewById(R.id.item_iv_article_set_top);
            tv_content = (TextView) itemView.findViewById(R.id.item_history_nohead_content_textview);
            iv_tag = (ImageView) itemView.findViewById(R.id.iv_tag);
            tv_author = (TextView) itemView.findViewById(R.id.item_history_nohead_source_textview);
            tv_time = (TextView) itemView.findViewById(R.id.item_history_nohead_time_textview);

            iv_video = (ImageView) itemView.findViewById(R.id.iv_video);
            iv_audio = (ImageView) itemView.findViewById(R.id.iv_audio);
            tv_tag_coin = (TextView) itemView.findViewById(R.id.tv_tag_coin);
            view_coin_tag = (LinearLayout) itemView.findViewById(R.id.view_coin_tag);
        }
    }
}

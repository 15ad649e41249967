/*
 * Binds CoinNewsBean news items into a RecyclerView through the app's BaseAdapter, picking one of
 * three row layouts from each bean's thumbnail_type. Binding fills the title, publish time and
 * pictures, and hides the author, tag and time views the layouts carry. It also registers a click
 * handler that opens BrowserActivity with the clicked item's url. update swaps the list and
 * redraws, and the key field is only stored and returned here.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.quotes.CoinNewsBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class CoinNewsAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * These view-type ids pass from getItemViewType to onCreateDataViewHolder, and only their
     * distinctness matters.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_BIG_PIC = 2;
    private static final int TYPE_THREE_PIC = 4;

    private Context context;
    private List<CoinNewsBean> list;

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CoinNewsAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * The list reference is replaced rather than copied; null is allowed and yields zero rows.
     */
    public void update(List<CoinNewsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, thumbnail_type 3 maps to TYPE_THREE_PIC and 100 to TYPE_BIG_PIC, while 1,
        // 0, 2 or any other value falls back to TYPE_NORMAL.
        CoinNewsBean bean = list.get(position);
        if (bean.getThumbnail_type() == 1) {
            return TYPE_NORMAL;
        } else if (bean.getThumbnail_type() == 3) {
            return TYPE_THREE_PIC;
        } else if (bean.getThumbnail_type() == 100) {
            return TYPE_BIG_PIC;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns these three values, so each one maps to a holder here.
        switch (viewType) {
            case TYPE_NORMAL:
                return new NomalArticleHolder(
                        LayoutInflater
                                .from(context)
                                .inflate(R.layout.item_history_head, parent, false));

            case TYPE_THREE_PIC:
                return new ThreeIMgViewHolder(
                        LayoutInflater
                                .from(context)
                                .inflate(R.layout.item_three_img_layout, parent, false));
            case TYPE_BIG_PIC:
                return new BigImgViewHolder(
                        LayoutInflater
                                .from(context)
                                .inflate(R.layout.item_article_big_img_layout, parent, false));
        }
        return null;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder marked non-recyclable is not reused for another position, so images and
        // visibilities set for one row are not shown on a different one.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalArticleHolder) {
            NomalArticleHolder nomalArticleHolder = (NomalArticleHolder) holder;
            // The divider is hidden only under the last row; with 5 items, position 4 has no line.
            if (position == list.size() - 1) {
                nomalArticleHolder.v_line.setVisibility(View.GONE);
            } else {
                nomalArticleHolder.v_line.setVisibility(View.VISIBLE);
            }
            nomalArticleHolder.tv_time.setVisibility(View.GONE);
            CoinNewsBean bean = list.get(position);
            String title = bean.getShort_title();
            // With a null short title, the text, thumbnail and time all keep their inflated
            // defaults.
            if (title != null) {
                nomalArticleHolder.tv_content.setText(title);
                GlideUtils.loadRoundTransformImage(context, bean.getThumbnail(), 3, nomalArticleHolder.iv_article_img, 0);
                nomalArticleHolder.tv_see_time.setText(bean.getPublished_at());
            }
            // Topic type 1 hides the video icon and 2 shows it; any other value leaves the icon as
            // the layout inflated it.
            if (bean.getTopic_type() == 1) {
                nomalArticleHolder.iv_video.setVisibility(View.GONE);
            } else if (bean.getTopic_type() == 2) {
                nomalArticleHolder.iv_video.setVisibility(View.VISIBLE);
            }
            // The author is written, but the name, audio and tag views are hidden for every normal
            // row.
            nomalArticleHolder.tv_name.setText(bean.getAuthor());
            nomalArticleHolder.tv_name.setVisibility(View.GONE);
            nomalArticleHolder.iv_audio.setVisibility(View.GONE);
            nomalArticleHolder.tv_tag_name.setVisibility(View.GONE);
            // Only normal rows carry their adapter position as the item view's tag.
            nomalArticleHolder.itemView.setTag(position);
        } else if (holder instanceof BigImgViewHolder) {
            BigImgViewHolder bigImgViewHolder = (BigImgViewHolder) holder;
            CoinNewsBean bean = list.get(position);

            bigImgViewHolder.tv_time.setVisibility(View.GONE);
            String title = bean.getShort_title();
            if (title != null) {
                bigImgViewHolder.tv_big_img_title.setText(title);
                bigImgViewHolder.tv_big_img_time.setText(bean.getPublished_at());
            }
            // This path needs getThumbnails_pics to hold at least one entry; the first one is the
            // big picture.
            if (bean.getThumbnail_type() == 100) {
                GlideUtils.loadRoundTransformImage(context, bean.getThumbnails_pics().get(0), 3, bigImgViewHolder.iv_big_img_pic, 0);
            }
            bigImgViewHolder.tv_big_img_source.setText(bean.getAuthor());
            bigImgViewHolder.tv_big_img_source.setVisibility(View.GONE);
            bigImgViewHolder.tv_big_img_tag.setVisibility(View.GONE);

        } else if (holder instanceof ThreeIMgViewHolder) {
            ThreeIMgViewHolder threeIMgViewHolder = (ThreeIMgViewHolder) holder;
            CoinNewsBean bean = list.get(position);
            threeIMgViewHolder.tv_time.setVisibility(View.GONE);
            String title = bean.getShort_title();
            if (title != null) {
                threeIMgViewHolder.tv_three_img_title.setText(title);
                threeIMgViewHolder.tv_three_img_time.setText(bean.getPublished_at());
            }
            // A null or empty picture list loads none of the three slots.
            if (bean.getThumbnail_type() == 3) {
                List<String> images = bean.getThumbnails_pics();
                // Up to three slots are filled, one for each picture the bean carries; the 2nd/3rd
                // slots without one are cleared.
                if (images != null && images.size() > 0) {
                    GlideUtils.loadRoundTransformImage(context, images.get(0), 3, threeIMgViewHolder.iv_three_img_pic_1, 0);
                    GlideUtils.loadRoundTransformImage(context, images.size() > 1 ? images.get(1) : null, 3, threeIMgViewHolder.iv_three_img_pic_2, 0);
                    GlideUtils.loadRoundTransformImage(context, images.size() > 2 ? images.get(2) : null, 3, threeIMgViewHolder.iv_three_img_pic_3, 0);
                }
            }

            threeIMgViewHolder.tv_three_img_tag.setVisibility(View.GONE);
            threeIMgViewHolder.tv_three_img_source.setVisibility(View.GONE);
        }

        // A listener is registered on every bind. The click's childPosition indexes whatever list
        // is current at click time, so clicking the third row opens list.get(2)'s url.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", list.get(childPosition).getUrl());
                intent.putExtra("param_mode", 1);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards the null list update may leave behind, reporting zero rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Shared by the three-picture and big-picture holders for their divider and time view lookups;
     * the normal holder looks up its own views separately.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {

        View v_line;
        TextView tv_time;

        public BaseViewHolder(View view) {
            super(view);
            v_line = view.findViewById(R.id.item_history_nohead_line);
            tv_time = view.findViewById(R.id.tv_time);
        }

    }


    /**
     * 普通文章ViewHolder
     */
    class NomalArticleHolder extends RecyclerView.ViewHolder {

        /**
         * Views of the item_history_head layout used for normal rows, looked up once so each bind
         * does no searching.
         */
        ImageView iv_article_img;
        ImageView iv_audio;
        ImageView iv_video;
        TextView tv_content;
        TextView tv_name;
        TextView tv_hot;
        TextView tv_see_time;
        TextView tv_time;
        TextView tv_tag_name;
        View v_line;

        public NomalArticleHolder(View view) {
            super(view);
            iv_article_img = view.findViewById(R.id.iv_article_img);
            iv_audio = view.findViewById(R.id.iv_audio);
            iv_video = view.findViewById(R.id.iv_video);
            tv_content = view.findViewById(R.id.tv_content);
            tv_name = view.findViewById(R.id.tv_name);
            tv_hot = view.findViewById(R.id.tv_hot);
            tv_see_time = view.findViewById(R.id.tv_see_time);
            tv_time = view.findViewById(R.id.tv_time);
            tv_tag_name = view.findViewById(R.id.tv_tag_name);
            // The divider here is found by v_line, not by the id BaseViewHolder uses.
            v_line = view.findViewById(R.id.v_line);
        }
    }

    /**
     * 三张小图ViewHolder
     */
    class ThreeIMgViewHolder extends BaseViewHolder {

        /**
         * Title, three picture slots and source, time and tag views of item_three_img_layout; the
         * divider and tv_time come from BaseViewHolder.
         */
        TextView tv_three_img_title;
        ImageView iv_three_img_pic_1;
        ImageView iv_three_img_pic_2;
        ImageView iv_three_img_pic_3;
        TextView tv_three_img_source;
        TextView tv_three_img_time;
        TextView tv_three_img_tag;

        public ThreeIMgViewHolder(View view) {
            super(view);
            tv_three_img_title = view.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1 = view.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2 = view.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3 = view.findViewById(R.id.item_three_img_3);
            tv_three_img_source = view.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time = view.findViewById(R.id.item_three_img_time_textview);
            tv_three_img_tag = view.findViewById(R.id.item_three_img_tag_name_tv);
        }
    }

    /**
     * 一张大图的ViewHolder
     */
    class BigImgViewHolder extends BaseViewHolder {

        /**
         * Title, single picture, source, time and tag views of item_article_big_img_layout, with
         * the divider and tv_time inherited from BaseViewHolder.
         */
        TextView tv_big_img_title;
        ImageView iv_big_img_pic;
        TextView tv_big_img_source;
        TextView tv_big_img_time;
        TextView tv_big_img_tag;

        public BigImgViewHolder(View view) {
            super(view);
            tv_big_img_title = view.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = view.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = view.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = view.findViewById(R.id.item_big_img_time_textview);
            tv_big_img_tag = view.findViewById(R.id.item_big_img_tag_name_tv);
        }
    }

}

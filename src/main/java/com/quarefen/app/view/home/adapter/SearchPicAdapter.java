/*
 * Feeds a RecyclerView with picture-set search results. Each row shows three cover images, the
 * author, the publish time, the title with the search words highlighted, and a picture count. Rows
 * come from a PicDetailBean list swapped in through update. An optional header and footer are
 * signalled only by whether mHeaderView and mFooterView are non-null, since the adapter inflates
 * its own header and footer layouts. getItemCount, getItemViewType, binding and the click handler
 * share one rule: once either view is set, the data index is the position minus one. Tapping a row
 * opens PicPagerActivity with the item id, and tapping the footer opens SearchByTypeActivity for
 * the current key.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.CoverImgBean;
import com.quarefen.app.model.home.PicDetailBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.home.PicPagerActivity;
import com.quarefen.app.view.home.SearchByTypeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : --搜索-图片适配器 首页-图片适配器
 * </pre>
 */

public class SearchPicAdapter extends BaseAdapter<String, SearchPicAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;    //说明是不带有header和footer的
    public static final int TYPE_FOOTER = 2;  //说明是带有footer的
    /**
     * Search text used both to highlight matches in titles and as the keyword passed on when the
     * footer is tapped; it may be null.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    private List<PicDetailBean> list;
    private Activity context;
    private int size;
    /**
     * This adapter only compares it with null and never places the view itself in the list,
     * because header and footer rows use layouts inflated in onCreateDataViewHolder.
     */
    private View mHeaderView;
    private View mFooterView;

    public SearchPicAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Replaces the list reference rather than copying its entries, then redraws every row, so each
     * later bind and click reads the caller's list.
     */
    public void update(List<PicDetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * The footer is assigned first so that getItemCount already counts it; with 5 items and no
     * header the count becomes 7 and slot 6 is reported as inserted.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * A header alone adds one slot, and a footer adds two whether or not a header is set; for 5
     * items that gives 5 with neither, 6 with a header only, and 7 once a footer is set.
     */
    @Override
    public int getItemCount() {
        if (mHeaderView == null && mFooterView == null) {
            return list.size();  //如果headeview和footview都等于null,只显示数据集list
        } else if (mFooterView == null) {
            return list.size() + 1;  //如果footview等于null, 则头部比默认数据集list多一个
        } else {
            return list.size() + 2;  //如果footview不为null, 则比数据集list多两个
        }
    }

    /**
     * With either view set, position 0 is always the header slot, and the last slot is the footer
     * only when mFooterView is non-null; for 5 items with both set, 0 is the header, 1 to 5 are
     * normal and 6 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {  //如果headeview和footview都等于null, 则都是正常的数据布局
            return TYPE_NORMAL;
        } else {
            if (position == 0) return TYPE_HEADER; //如果当前是第一行， 则是头部布局
            if (position == getItemCount() - 1 && mFooterView != null) return TYPE_FOOTER;  //如果footview不等于null,并且当前在最后一行,则显示
            return TYPE_NORMAL;   //否则,就显示正常的
        }
    }


    /**
     * All three layouts are inflated on each call, but only the one matching viewType goes to the
     * holder, whose constructor looks up child views only for normal rows.
     */
    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_pic_layout, parent, false);
        View inflate_head = LayoutInflater.from(context).inflate(R.layout.layout_search_pic_head, parent, false);
        View inflate_foot = LayoutInflater.from(context).inflate(R.layout.layout_search_foot, parent, false);
        if (viewType == TYPE_HEADER) {
            return new ViewHolder(inflate_head, TYPE_HEADER);
        }
        if (viewType == TYPE_FOOTER) {
            return new ViewHolder(inflate_foot, TYPE_FOOTER);
        }

        return new ViewHolder(inflate, TYPE_NORMAL);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {

        // Header and footer rows have nothing to bind, and their holders keep null view fields, so
        // returning early keeps those fields from being used.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }

        if (getItemViewType(position) == TYPE_NORMAL) {
            PicDetailBean data;
            // The index shifts by one whenever mHeaderView or mFooterView is set. For example,
            // position 1 then maps to list item 0.
            if (mHeaderView != null || mFooterView != null) {
                data = list.get(position - 1);
            } else {
                data = list.get(position);
            }
            List<String> cover_img = data.getCover_img();
            // With fewer than three covers, the three image views are cleared.
            if (cover_img != null && cover_img.size() >= 3) {
                GlideUtils.loadRoundTransformImage(context, cover_img.get(0), 3, holder.item_img_1, 0);
                GlideUtils.loadRoundTransformImage(context, cover_img.get(1), 3, holder.item_img_2, 0);
                GlideUtils.loadRoundTransformImage(context, cover_img.get(2), 3, holder.item_img_3, 0);
            } else {
                holder.item_img_1.setImageDrawable(null);
                holder.item_img_2.setImageDrawable(null);
                holder.item_img_3.setImageDrawable(null);
            }
            // The raw published_at value is turned into a long by DateUtil, then formatted for
            // display by DateSyncUtil.
            String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(data.getPublished_at()));
            holder.pic_time_textview.setText(time);
            holder.pic_source_textview.setText(data.getAuthor_name() + "・");

            // The plain title is wrapped in a SpannableString so that highlight spans can be
            // layered onto it, one search word at a time.
            String title = data.getTitle();
            CharSequence title_mch = title;
            SpannableString sp_title = new SpannableString(title_mch);
            if (getKey()!=null&&!TextUtils.isEmpty(getKey())) {
                // Splitting on single spaces highlights each word separately: a key "a b" gives
                // two passes, each feeding the previous result back into matcherSearchTitle. A key
                // made only of spaces splits to an empty array, because Java drops trailing empty
                // strings, and control goes to the else branch.
                String[] split = getKey().split(" ");
                if (split.length>0) {
                    for (String s : split) {
                        sp_title = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), sp_title, title, s);
                        holder.pic_content_textview.setText(sp_title);
                    }
                } else {
                    // Reached only when the key is non-empty but splits to nothing; the whole key
                    // is then matched against the raw title in one call.
                    title_mch = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), title, getKey());
                    holder.pic_content_textview.setText(title_mch);
                }

            } else {
                holder.pic_content_textview.setText(title_mch);
            }
            // Applied on every bind so a recycled holder always shows the content color.
            holder.pic_content_textview.setTextColor(context.getResources().getColor(R.color.color_content));
            List<CoverImgBean> atlas_img = data.getAtlas_img();
            // The count shown is the number of atlas images, not cover images.
            holder.tv_pic_count.setText(String.valueOf(atlas_img.size()));
            // The order tag in this row layout is always hidden for picture results.
            holder.tv_tag_order.setVisibility(View.GONE);
        }
        // The listener is installed again on every bind and resolves the tapped position itself,
        // using the same minus-one offset as binding when either view is set.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (getItemViewType(position) == TYPE_NORMAL) {
                    PicDetailBean data;
                    if (mHeaderView != null || mFooterView != null) {
                        data = list.get(position - 1);
                    } else {
                        data = list.get(position);
                    }
                    int id = data.getId();
                    Intent intent = new Intent(context, PicPagerActivity.class);
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                } else if(getItemViewType(position) == TYPE_FOOTER){
                    //跳转搜索更多图片的结果
                    Intent intent = new Intent(context, SearchByTypeActivity.class);
                    // The footer passes the current key, which may be null, to the by-type search
                    // screen together with type 6 and FLAG_ACTIVITY_NEW_TASK.
                    intent.putExtra("keyword",getKey());
                    intent.putExtra("type", 6);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Holds the child views of a normal picture row; for header and footer rows every field stays
     * null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView item_img_1;
        ImageView item_img_2;
        ImageView item_img_3;
        TextView tv_pic_count;
        TextView pic_source_textview;
        TextView pic_content_textview;
        TextView pic_time_textview;
        TextView tv_tag_order;


        public ViewHolder(View itemView, int type_footer) {
            super(itemView);

            if (type_footer == TYPE_HEADER) return;
            if (type_footer == TYPE_FOOTER) return;

            if (type_footer == TYPE_NORMAL) {
                item_img_1 = (ImageView) itemView.findViewById(R.id.item_img_1);
                item_img_2 = (ImageView) itemView.findViewById(R.id.item_img_2);
                item_img_3 = (ImageView) itemView.findViewById(R.id.item_img_3);
                tv_pic_count = (TextView) itemView.findViewById(R.id.tv_pic_count);
                pic_source_textview = (TextView) itemView.findViewById(R.id.pic_source_textview);
                pic_time_textview = (TextView) itemView.findViewById(R.id.pic_time_textview);
                pic_content_textview = (TextView) itemView.findViewById(R.id.pic_content_textview);
                tv_tag_order = (TextView) itemView.findViewById(R.id.tv_tag_order);
            }
        }
    }
}

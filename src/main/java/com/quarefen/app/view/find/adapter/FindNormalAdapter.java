/*
 * A RecyclerView adapter that shows a list of FindItemBean entries as article rows and opens
 * BrowserActivity when a row is clicked. update swaps in the list and redraws.
 * onCreateDataViewHolder inflates one row layout per holder. onBindDataViewHolder fills the row
 * from the item at that position and sets the click listener. The click lookup reads the same
 * list, so positions in a click must match the list last given to update.
 */
package com.quarefen.app.view.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.find.FindItemBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class FindNormalAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Starts empty. update stores the caller's list reference itself, so later changes made by the
     * caller show up at the next redraw.
     */
    private List<FindItemBean> mList;

    public FindNormalAdapter(Context context) {
        this.context = context;
        this.mList = new ArrayList<>();
    }

    /**
     * Replaces the whole list and redraws every row. Passing null makes getItemCount report 0
     * rows.
     */
    public void update(List<FindItemBean> list) {
        mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_normal_view, parent, false);
        return new NomalArticleHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps each bound row out of RecyclerView's recycling pool, so a row's views are not
        // handed to another position.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalArticleHolder) {
            NomalArticleHolder normalHolder = (NomalArticleHolder) holder;
            FindItemBean bean = mList.get(position);
            // The video icon and the top tag are never shown in this list, whatever the item
            // holds.
            normalHolder.iv_video.setVisibility(View.GONE);


            String title = bean.getTitle();
            normalHolder.tv_content.setText(title);
            normalHolder.tv_read_num.setText(String.valueOf(bean.getRead_number()));
            normalHolder.iv_tag_top.setVisibility(View.GONE);
            GlideUtils.loadRoundTransformImage(context, bean.getThumbnail(), 3, normalHolder.iv_article_img, 0);


            // The exclusive attribute wins over depth. If both are set, the row shows "独家". If
            // only depth is set, it shows "深度". If neither is set, both tag views are hidden.
            // tv_tag_expread is hidden in every branch.
            if (TextUtils.isEmpty(bean.getAttribute_exclusive()) && TextUtils.isEmpty(bean.getAttribute_depth())) {
                normalHolder.tv_tag_name.setVisibility(View.GONE);
                normalHolder.tv_tag_expread.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(bean.getAttribute_exclusive())) {
                    normalHolder.tv_tag_expread.setVisibility(View.GONE);
                    normalHolder.tv_tag_name.setVisibility(View.VISIBLE);
                    normalHolder.tv_tag_name.setText("独家");
                    normalHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_theme));

                } else if (!TextUtils.isEmpty(bean.getAttribute_depth())) {
                    normalHolder.tv_tag_expread.setVisibility(View.GONE);
                    normalHolder.tv_tag_name.setVisibility(View.VISIBLE);
                    normalHolder.tv_tag_name.setText("深度");
                    normalHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_theme));
                }
            }

            normalHolder.tv_author.setText(bean.getAuthor());

            // Only the last row hides its divider. For example, with 5 items, position 4 hides it
            // and positions 0 to 3 show it.
            if (position == mList.size() - 1) {
                normalHolder.item_history_nohead_line.setVisibility(View.GONE);
            } else {
                normalHolder.item_history_nohead_line.setVisibility(View.VISIBLE);
            }

        }


        // A new listener replaces the previous one on every bind. The click position then picks
        // the item whose url is passed to BrowserActivity as param_url, with param_mode set to 1.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", mList.get(position).getUrl());
                intent.putExtra("param_mode", 1);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so RecyclerView asks for no bindings.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Finds each child view once when the holder is created, so binding only sets values and does
     * not search the layout again.
     */
    class NomalArticleHolder extends RecyclerView.ViewHolder {
        ImageView iv_article_img;
        ImageView iv_tag_top;
        TextView tv_content;
        TextView tv_tag_name;
        TextView tv_author;
        TextView tv_read_num;
        ImageView iv_video;
        TextView tv_tag_expread;
        ImageView iv_audio;
        View item_history_nohead_line;  //分割线

        public NomalArticleHolder(View itemView) {
            super(itemView);
            iv_article_img = (ImageView) itemView.findViewById(R.id.item_history_nohead_imageview);
            iv_video = (ImageView) itemView.findViewById(R.id.iv_video);
            iv_tag_top = (ImageView) itemView.findViewById(R.id.item_iv_article_set_top);
            tv_content = (TextView) itemView.findViewById(R.id.item_history_nohead_content_textview);
            tv_tag_name = (TextView) itemView.findViewById(R.id.tv_tag_name);
            tv_author = (TextView) itemView.findViewById(R.id.item_history_nohead_source_textview);
            tv_read_num = (TextView) itemView.findViewById(R.id.item_read_num_textview);
            tv_tag_expread = (TextView) itemView.findViewById(R.id.tv_tag_expread);
            iv_audio = (ImageView) itemView.findViewById(R.id.iv_audio);
            item_history_nohead_line = itemView.findViewById(R.id.item_history_nohead_line);
        }
    }


}

/*
 * Shows tagged search results as RecyclerView rows, each with a title and a formatted publish time
 * read from the bean's nested item. Only type 2 entries get the quick icon before the title; every
 * other type shows the title as plain trimmed text. A tap does nothing unless the item has a
 * non-empty jump URL. When it does, the tap logs a `search_result_click` event for types 1 and 2
 * and then hands the jump type and URL to `BaseUtils.jumpNative`. `update` replaces the backing
 * list and redraws all rows.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentTagBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.widget.VerticalImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SimpleProjectTagListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {



    private Context context;
    private List<ProjectContentTagBean> list;

    public SimpleProjectTagListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }


    /**
     * Keeps the caller's list object and refreshes all rows. The list must not be null, since
     * `getItemCount` calls `size()` on it unchecked.
     */
    public void update(List<ProjectContentTagBean> homebeanList) {
        this.list = homebeanList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int meiyiPostion) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_zonghe_news, parent, false);
        return new NomalViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stops recycling for this holder, so the title, time and listener bound here stay with
        // this row.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalViewHolder) {
            final NomalViewHolder myHolder = ((NomalViewHolder) holder);
            final ProjectContentTagBean homebean = list.get(position);
            // The title gets two leading spaces so that, for type 2, the first can be covered by
            // the icon span while the second acts as a gap.
            String title = "  "+ homebean.getItem().getTitle();
            String time= DateSyncUtil.getTime(DateUtil.getTimeLongDate(homebean.getItem().getPublished_at()));
            SpannableString spannableString = new SpannableString(title);
            // Type 2 is the only type drawn with the quick icon. Any other type, including type 1,
            // falls to the plain branch.
            if (homebean.getType()==2){
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_simple_quick);
                // The drawable needs bounds before an `ImageSpan` can draw it. The width is the
                // minimum width and the height is the intrinsic height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getIntrinsicHeight());
                ImageSpan imageSpan = new VerticalImageSpan(drawable);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                myHolder.tv_title.setText(spannableString);
                myHolder.tv_time.setText(time);

            }else {
                // `trim()` strips the two leading spaces added above, so plain titles start flush.
                // It also removes any whitespace at either end of the title itself: "  News "
                // becomes "News".
                myHolder.tv_title.setText(spannableString.toString().trim());
                myHolder.tv_time.setText(time);
            }

            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items without a jump URL are not clickable in effect: no event is logged and
                    // no navigation happens.
                    if (!TextUtils.isEmpty(homebean.getItem().getJump_url())){
                        if (homebean.getType()==2){
                            HashMap<String, String> sHashMap = new HashMap<String, String>();
                            // `num1` is "2" for type 2 and "1" for type 1, and both send the
                            // nested item's id as `num2`. Other types skip logging but still
                            // navigate.
                            sHashMap.put("num1", "2");
                            sHashMap.put("num2", String.valueOf(homebean.getItem().getId()));
                            NewStatisticsUtils.onEvent(context, "search_result_click", sHashMap);

                        }else if (homebean.getType()==1){
                            HashMap<String, String> sHashMap = new HashMap<String, String>();
                            sHashMap.put("num1", "1");
                            sHashMap.put("num2", String.valueOf(homebean.getItem().getId()));
                            NewStatisticsUtils.onEvent(context, "search_result_click", sHashMap);

                        }
                        // The last argument is passed as an empty string.
                        BaseUtils.jumpNative(context, homebean.getItem().getJump_type(), homebean.getItem().getJump_url(),"");

                    }

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position as the view type, so no two rows share a type.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class NomalViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;

        public NomalViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }


}

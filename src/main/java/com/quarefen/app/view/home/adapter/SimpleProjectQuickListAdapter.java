/*
 * Shows quick items as RecyclerView rows, each with an icon-led title and a formatted publish
 * time. `update` swaps in a new backing list and redraws everything. Binding reads the bean at the
 * row position and fills the two text views. A tap first logs a `search_result_click` statistics
 * event carrying the item id, then opens `QuickDetailActivity` for that id.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentQuickBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.widget.VerticalImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SimpleProjectQuickListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {



    private Context context;
    private List<ProjectContentQuickBean> list;

    public SimpleProjectQuickListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }


    /**
     * Keeps the caller's list object itself rather than a copy, and refreshes every row. The list
     * must not be null, because `getItemCount` calls `size()` on it with no check.
     */
    public void update(List<ProjectContentQuickBean> homebeanList) {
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
        // Stops RecyclerView from recycling this holder, so its views and click listener stay tied
        // to this one row.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalViewHolder) {
            final NomalViewHolder myHolder = ((NomalViewHolder) holder);
            final ProjectContentQuickBean homebean = list.get(position);
            // The two leading spaces are deliberate: the image span replaces the first one and the
            // second leaves a gap before the text. For example, prefix "Gold" becomes "  Gold",
            // and the icon covers index 0.
            String title = "  "+ homebean.getContent_prefix();
            // `DateUtil` turns `created_at` into a long timestamp, and `DateSyncUtil` formats that
            // into the displayed time text.
            String time= DateSyncUtil.getTime(DateUtil.getTimeLongDate(homebean.getCreated_at()));
            SpannableString spannableString = new SpannableString(title);
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_simple_quick);
            // An `ImageSpan` draws nothing until its drawable has bounds. Here the width comes
            // from the minimum width and the height from the intrinsic height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new VerticalImageSpan(drawable);
            // The span covers only character 0, the first leading space, so the prefix text itself
            // is never hidden.
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            myHolder.tv_title.setText(spannableString);
            myHolder.tv_time.setText(time);

            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // `num1` "2" marks a quick item, the same value the tag list adapter sends for
                    // its type 2 rows. `num2` carries the item id.
                    HashMap<String, String> sHashMap = new HashMap<String, String>();
                    sHashMap.put("num1", "2");
                    sHashMap.put("num2", String.valueOf(homebean.getId()));
                    NewStatisticsUtils.onEvent(context, "search_result_click", sHashMap);

                    Intent intent = new Intent(context, QuickDetailActivity.class);
                    // The detail screen receives the item id under the extra key "id".
                    intent.putExtra("id",homebean.getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reports the position as the view type, so each row is treated as its own type.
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

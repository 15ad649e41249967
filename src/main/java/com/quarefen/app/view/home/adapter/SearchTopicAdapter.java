/*
 * Lists news search results as card-like rows. A single result gets a fully rounded shape;
 * otherwise the first and last rows get top and bottom shapes and middle rows a plain one, each
 * with a matching divider. Title words matching the key are highlighted, and the author is shown
 * beside the formatted publish time. Tapping a row that has a jump URL logs a
 * "search_result_click" event and passes the URL to BaseUtils.jumpNative. Rows are never recycled:
 * the position is used as the view type and each holder is marked not recyclable.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.SearchTopicItemBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.NewStatisticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索新闻
 */
public class SearchTopicAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;

    private List<SearchTopicItemBean> list;

    /**
     * Search text whose space-separated words are highlighted in titles.
     */
    private String key;

    private int size;


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SearchTopicAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }


    /**
     * Keeps the given list reference, then redraws every row. The first, middle and last shapes
     * are recomputed against the new size.
     */
    public void update(List<SearchTopicItemBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_news_all, parent, false);
        NomalViewHolder viewHolder = new NomalViewHolder(view);
        return viewHolder;
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NomalViewHolder) {
            // Stops this holder from being reused once it leaves the screen, so every row is
            // freshly inflated.
            holder.setIsRecyclable(false);
            final NomalViewHolder viewHolder = (NomalViewHolder) holder;
            final SearchTopicItemBean topicItemBean = list.get(position);

            //动态设置背景、分割线
            if (position == 0 && list.size() == 1) {
                viewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_all);
                viewHolder.view_xi_line.setVisibility(View.GONE);
                viewHolder.view_cu_line.setVisibility(View.VISIBLE);
            } else if (position == 0) {
                viewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_top);
                viewHolder.view_xi_line.setVisibility(View.VISIBLE);
                viewHolder.view_cu_line.setVisibility(View.GONE);
            } else if (position == list.size() - 1) {
                viewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
                viewHolder.view_xi_line.setVisibility(View.GONE);
                viewHolder.view_cu_line.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_normal);
                viewHolder.view_xi_line.setVisibility(View.VISIBLE);
                viewHolder.view_cu_line.setVisibility(View.GONE);
            }
            final String title = topicItemBean.getTitle();
            SpannableString boldSpStr = new SpannableString(title);
            if (this.getKey() != null && !TextUtils.isEmpty(this.getKey())) {
                // Each space-separated word is layered onto the accumulated span. A key of only
                // spaces splits to an empty array and takes the else branch.
                String[] splitKeywords = this.getKey().split(" ");
                if (splitKeywords.length > 0) {
                    for (String keyword : splitKeywords) {
                        boldSpStr = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), boldSpStr, title, keyword);
                        viewHolder.tv_title.setText(boldSpStr);
                    }
                } else {
                    boldSpStr = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), title, this.getKey());
                }
            }
            // Sets the final span. When there is no key, this is the plain title.
            viewHolder.tv_title.setText(boldSpStr);

            // The published_at value is parsed to a long and formatted by DateSyncUtil, then
            // joined to the author with " · ".
            String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(topicItemBean.getPublished_at()));
            viewHolder.tv_name_time.setText(topicItemBean.getAuthor() + " · " + time);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row whose jump URL is null or empty ignores taps and logs nothing.
                    if (!TextUtils.isEmpty(topicItemBean.getJump_url())) {
                        //埋点统计
                        HashMap<String, String> map = new HashMap<>();
                        // Event parameters: num1 is always "1" and num2 is the topic id.
                        map.put("num1", "1");
                        map.put("num2", String.valueOf(topicItemBean.getId()));
                        NewStatisticsUtils.onEvent(context, "search_result_click", map);
                        // Opens the target through BaseUtils.jumpNative, passing 3 and an empty
                        // string along with the URL.
                        BaseUtils.jumpNative(context, 3, topicItemBean.getJump_url(), "");
                    }
                }
            });


        }
    }


    /**
     * Child views for one news row. view_xi_line and view_cu_line are the two dividers switched
     * above.
     */
    class NomalViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_name_time;
        View view_xi_line;
        View view_cu_line;
        RelativeLayout rl_list_item;

        public NomalViewHolder(View view) {
            super(view);
            rl_list_item = (RelativeLayout) view.findViewById(R.id.rl_list_item);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_name_time = (TextView) view.findViewById(R.id.tv_name_time);
            view_xi_line = view.findViewById(R.id.view_xi_line);
            view_cu_line = view.findViewById(R.id.view_cu_line);
        }

    }


    /**
     * Gives every position its own view type, so RecyclerView never offers one row's view for
     * another position. All types still inflate the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}

/*
 * Binds news and flash search results into one list drawn as a single rounded block, where each
 * row's background and divider depend on whether it is the first, a middle, the last or the only
 * row. Rows are told apart by getType: 1 is news with author and time, and 2 is flash with a
 * leading icon and time only. Titles are highlighted with the words of key through getKeyTitle,
 * and key is read at bind time, so rows already drawn keep their old highlight until they are
 * bound again. A tap on a row with a jump URL logs a search_result_click event and then hands the
 * URL to BaseUtils.jumpNative.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.SearchInfomationListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.widget.VerticalImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//
// 新闻、快讯 全搜索 各自是显示为一个带有圆角的整体
//
public class SearchInfoAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    //头部类型
    public static final int TYPE_TOP = 1;
    //中间类型
    public static final int TYPE_MIDDLE = 2;
    //底部类型
    public static final int TYPE_BOTTOM = 3;
    //整体类型
    public static final int TYPE_ALL = 4;

    private int size;
    //搜索关键字
    private String key;

    private List<SearchInfomationListBean> list;
    private Activity context;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public SearchInfoAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Swaps in the given list by reference and redraws all rows; pass an empty list rather than
     * null, since getItemCount calls size() on it without a check.
     */
    public void update(List<SearchInfomationListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        //新闻、快讯共用同一布局
        View topView = LayoutInflater.from(context).inflate(R.layout.item_search_news_all, parent, false);
        // The viewType is ignored, so every row, news or flash, starts from this one layout and is
        // styled in onBindDataViewHolder.
        return new NomalViewHolder(topView);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        if (itemHolder instanceof NomalViewHolder) {

            // The holder is kept out of the recycled pool, so the views bound here are not handed
            // to another position.
            itemHolder.setIsRecyclable(false);

            NomalViewHolder holder = (NomalViewHolder) itemHolder;

            final SearchInfomationListBean infomationListBean = list.get(position);


            // Exactly one branch runs: three rows get top, normal and bottom backgrounds, while a
            // single row gets only shape_search_all. view_cu_line is shown only on the last row,
            // including the single-row case, and view_xi_line is shown on every other row.
            if (position == 0 && list.size() == 1) {
                //当只有一条数据的时候 当前数据是 加粗的底部线
                holder.rl_list_item.setBackgroundResource(R.drawable.shape_search_all);
                holder.view_xi_line.setVisibility(View.GONE);
                holder.view_cu_line.setVisibility(View.VISIBLE);

            } else if (position == 0) {
                //头部
                holder.rl_list_item.setBackgroundResource(R.drawable.shape_search_top);
                holder.view_xi_line.setVisibility(View.VISIBLE);
                holder.view_cu_line.setVisibility(View.GONE);

            } else if (position == list.size() - 1) {
                //最后一条数据为底部样式
                holder.rl_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
                holder.view_xi_line.setVisibility(View.GONE);
                holder.view_cu_line.setVisibility(View.VISIBLE);

            } else {
                //当前数据是中间数据
                holder.rl_list_item.setBackgroundResource(R.drawable.shape_search_normal);
                holder.view_xi_line.setVisibility(View.VISIBLE);
                holder.view_cu_line.setVisibility(View.GONE);

            }


            String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(infomationListBean.getTime()));//时间戳转日期格式

            // Types other than 1 and 2 match neither branch, so no title or name/time text is set
            // here for them.
            if (infomationListBean.getType() == 1) {


                SpannableString title = getKeyTitle(infomationListBean.getTitle());

                holder.tv_title.setText(title);


                // Only news rows show the author, joined to the time with a middle dot.
                holder.tv_name_time.setText(infomationListBean.getAuthor() + " · " + time);

            } else if (infomationListBean.getType() == 2) {
                //区分快讯


                SpannableString title = getKeyTitle("  " + infomationListBean.getTitle());

                // The title was padded with two spaces before highlighting, so keyword matches are
                // found in the padded text; the span below replaces only the first space with the
                // icon, leaving the second as a gap before the words.
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_search_flash);//获得资源图片
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());//规定图片的大小
                title.setSpan(new VerticalImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//然后取代文本中的一个字符 和 drawable

                holder.tv_title.setText(title);

                //没有名字  只有时间
                holder.tv_name_time.setText(time);


            }

            // The listener is set on every bind and captures this row's bean; a row whose jump URL
            // is null or empty does nothing on tap and logs no event.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(infomationListBean.getJump_url())) {

                        if (infomationListBean.getType() == 2) {
                            //快讯点击统计
                            HashMap<String, String> hashMap = new HashMap<>();
                            // num1 tells the result kind apart in the search_result_click event, 2
                            // here for flash and 1 below for news, while num2 carries the object
                            // id.
                            hashMap.put("num1", "2");
                            hashMap.put("num2", String.valueOf(infomationListBean.getObject_id()));
                            NewStatisticsUtils.onEvent(context, "search_result_click", hashMap);

                        } else if (infomationListBean.getType() == 1) {
                            //新闻点击统计
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("num1", "1");
                            hashMap.put("num2", String.valueOf(infomationListBean.getObject_id()));
                            NewStatisticsUtils.onEvent(context, "search_result_click", hashMap);
                        }

                        BaseUtils.jumpNative(context, 3, infomationListBean.getJump_url(), "");//搜索结果跳转  直接用工具类的跳转
                    }
                }
            });

        }

    }

    /**
     * 标记标题过滤的颜色
     */
    private SpannableString getKeyTitle(String text) {
        SpannableString title = new SpannableString(text);

        // Both a null key and an empty key return the title with no spans.
        if (getKey() == null || TextUtils.isEmpty(getKey())) {
            return title;
        }

        // Splitting on single spaces turns a key of two words into two tokens, each highlighted in
        // turn; consecutive spaces give empty tokens, which are passed on as well.
        String[] split = getKey().split(" ");

        // A key made only of spaces, such as " ", splits into an empty array, so the else branch
        // passes the whole key to the three-argument overload.
        if (split.length > 0) {
            for (String str : split) {
                // Each call receives the spannable returned by the previous call, along with the
                // unchanged plain text.
                title = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), title, text, str);
            }

        } else {
            //匹配搜索关键词
            title = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), text, getKey());
        }

        return title;
    }

    /**
     * Looks up the row's views once: rl_list_item takes the rounded background, and the two line
     * views are toggled per position.
     */
    class NomalViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_list_item;
        TextView tv_title;
        TextView tv_name_time;
        View view_xi_line;
        View view_cu_line;

        public NomalViewHolder(View itemView) {
            super(itemView);
            rl_list_item = itemView.findViewById(R.id.rl_list_item);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name_time = itemView.findViewById(R.id.tv_name_time);
            view_xi_line = itemView.findViewById(R.id.view_xi_line);
            view_cu_line = itemView.findViewById(R.id.view_cu_line);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so each row has a distinct view type, and
        // onCreateDataViewHolder does not read it.
        return position;
    }
}

/*
 * Shows special-topic search results as a list of cards inside a RecyclerView, through the
 * onCreateDataViewHolder and onBindDataViewHolder hooks of the app's BaseAdapter. update swaps in
 * the topic list, and setKey stores the search word that binding highlights in each title. The
 * background shape and the divider lines of each card depend on its position, so the rows together
 * look like one grouped block. A tap on a topic that has a jump URL logs a statistics event and
 * then navigates to that URL through BaseUtils.jumpNative.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.SearchZhuantiListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.NewStatisticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchZhuantiListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Unlike the two sibling adapters, this list may be null, since getItemCount checks for it,
     * but onBindDataViewHolder still reads from it without a check.
     */
    private List<SearchZhuantiListBean> list;

    private String key; //当前搜索的关键字

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SearchZhuantiListAdapter(Context context) {
        this.context = context;
        // The constructor registers this adapter instance with the shared RxBus.
        RxBus.get().register(this);
        list = new ArrayList<>();
    }

    public void update(List<SearchZhuantiListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View specialTopicView = LayoutInflater.from(context).inflate(R.layout.item_search_special_topic, parent, false);
        RecyclerView.ViewHolder viewHolder = new SpecialTopicViewHolder(specialTopicView);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast only holds for holders made by onCreateDataViewHolder, which creates nothing
        // but SpecialTopicViewHolder.
        SpecialTopicViewHolder specialTopicHolder = (SpecialTopicViewHolder) holder;
        final SearchZhuantiListBean specialTopicListBean = list.get(position);
        // Position picks the card shape. A lone item gets the all-round shape with the thick line;
        // in a list of three, item 0 gets the top shape and thin line, item 1 the normal shape and
        // thin line, and item 2 the bottom shape and thick line. Every branch sets both lines
        // because holders are recycled and would otherwise keep the visibility of an earlier
        // position.
        if (position == 0 && list.size() == 1) {
            specialTopicHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_all);
            specialTopicHolder.view_xi_line.setVisibility(View.GONE);
            specialTopicHolder.view_cu_line.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            specialTopicHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_top);
            specialTopicHolder.view_xi_line.setVisibility(View.VISIBLE);
            specialTopicHolder.view_cu_line.setVisibility(View.GONE);
        } else if (position == list.size() - 1) {
            specialTopicHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
            specialTopicHolder.view_xi_line.setVisibility(View.GONE);
            specialTopicHolder.view_cu_line.setVisibility(View.VISIBLE);
        } else {
            specialTopicHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_normal);
            specialTopicHolder.view_xi_line.setVisibility(View.VISIBLE);
            specialTopicHolder.view_cu_line.setVisibility(View.GONE);
        }
        String title = specialTopicListBean.getTitle();
        // The title is highlighted only for a non-empty key, and the description is never
        // highlighted.
        if (getKey()!=null && !TextUtils.isEmpty(getKey())) {
            SpannableString spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), title, getKey());
            specialTopicHolder.tv_title.setText(spannableString);
        } else {
            specialTopicHolder.tv_title.setText(title);
        }
        specialTopicHolder.tv_desc.setText(specialTopicListBean.getIntroduce());
        specialTopicHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A topic with an empty jump URL ignores taps entirely, with no event and no
                // navigation. Otherwise the event "search_result_click" is logged with num1 "3"
                // and num2 the topic id, and only after that does the navigation start.
                if (!TextUtils.isEmpty(specialTopicListBean.getJump_url())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("num1","3");
                    map.put("num2",String.valueOf(specialTopicListBean.getId()));
                    NewStatisticsUtils.onEvent(context, "search_result_click", map);
                    BaseUtils.jumpNative(context, 3, specialTopicListBean.getJump_url(), "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * This holder looks its views up with findViewById instead of ButterKnife, so each cast must
     * match the class of the view with that id in item_search_special_topic.
     */
    class SpecialTopicViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_desc;
        LinearLayout ll_list_item;
        View view_xi_line, view_cu_line;

        public SpecialTopicViewHolder(View itemView) {
            super(itemView);
            ll_list_item = (LinearLayout) itemView.findViewById(R.id.ll_list_item);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            view_xi_line = itemView.findViewById(R.id.view_xi_line);
            view_cu_line = itemView.findViewById(R.id.view_cu_line);

        }
    }



}

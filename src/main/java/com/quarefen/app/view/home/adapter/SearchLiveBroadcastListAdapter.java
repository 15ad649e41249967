/*
 * Binds live broadcast search results as rows with a cover image, title, host nickname, formatted
 * start time and status badge. The title is highlighted with key when one is set, and key is read
 * at bind time. A tap logs a search_result_click event for the broadcast and then opens
 * NIMLiveDetailActivity with its id. The constructor registers the adapter on the shared RxBus.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.NewLiveBroadcastListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchLiveBroadcastListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {


    private Context context;
    private List<NewLiveBroadcastListBean> list;

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public SearchLiveBroadcastListAdapter(Context context) {
        this.context = context;
        RxBus.get().register(this);
        list = new ArrayList<>();
    }


    /**
     * Replaces the list by reference; getItemCount treats a null list as zero rows.
     */
    public void update(List<NewLiveBroadcastListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lives_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder1, int position) {

        // The cast is unchecked; it holds because onCreateDataViewHolder only ever returns this
        // ViewHolder.
        ViewHolder holder = (ViewHolder) holder1;
        final NewLiveBroadcastListBean item = list.get(position);
        String title = item.getTitle();

        // A null key and an empty key both show the plain title.
        if (getKey() == null || TextUtils.isEmpty(getKey())) {
            holder.item_name_textview.setText(title);
        } else {
            //匹配搜索关键词
            SpannableString spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), title, getKey());
            holder.item_name_textview.setText(spannableString);
        }


        // getUser must not be null here.
        holder.item_lives_author.setText(item.getUser().getNickname());

        String format = DateSyncUtil.formatDateStringMessage(item.getStart_at());
        holder.item_lives_time.setText(format);


        // State 1 shows the live label and state 2 the upcoming label, each with its own
        // background, while state 3 hides the badge. Any other value matches no case and leaves
        // the badge's visibility and text as the inflated layout or an earlier bind left them.
        switch (item.getState()) {
            case 1:
                holder.tv_live_status.setVisibility(View.VISIBLE);
                holder.tv_live_status.setText("正在直播");
                holder.tv_live_status.setBackgroundResource(R.drawable.shape_search_lives_status_ing_bg);
                break;
            case 2:
                holder.tv_live_status.setVisibility(View.VISIBLE);
                holder.tv_live_status.setText("即将开始");
                holder.tv_live_status.setBackgroundResource(R.drawable.shape_search_lives_status_unstart_bg);
                break;
            case 3:
                holder.tv_live_status.setVisibility(View.GONE);
                break;
        }


        GlideUtils.loadImageView(context, item.getCover(), holder.item_cover_imageview);

        // The listener is registered again on every bind, and the tapped position indexes the list
        // as it is at tap time.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int post) {
                //直播搜索点击
                HashMap<String, String> hashMap = new HashMap<>();
                // num1 is 8 for live results in the shared search_result_click event, and num2 is
                // the broadcast id, the same id passed to the detail screen below.
                hashMap.put("num1", "8");
                hashMap.put("num2", String.valueOf(list.get(post).getId()));
                NewStatisticsUtils.onEvent(context, "search_result_click", hashMap);

                Intent detailsIntent = new Intent(context, NIMLiveDetailActivity.class);

                detailsIntent.putExtra("id", list.get(post).getId());
                context.startActivity(detailsIntent);

            }
        });


    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends BaseViewHolder {

        TextView item_name_textview;
        ImageView item_cover_imageview;

        TextView item_lives_author;
        TextView item_lives_time;

        TextView tv_live_status;


        public ViewHolder(View itemView) {
            super(itemView);

            item_name_textview = (TextView) itemView.findViewById(R.id.item_name_textview);
            item_cover_imageview = (ImageView) itemView.findViewById(R.id.item_cover_imageview);

            item_lives_author = (TextView) itemView.findViewById(R.id.item_lives_author);
            item_lives_time = (TextView) itemView.findViewById(R.id.item_lives_time);

            tv_live_status = (TextView) itemView.findViewById(R.id.tv_live_status);
        }
    }


    /**
     * Base for ViewHolder that also looks up the item_history_nohead_line view into v_line.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        View v_line;

        public BaseViewHolder(View itemView) {
            super(itemView);
            v_line = itemView.findViewById(R.id.item_history_nohead_line);
        }
    }

}

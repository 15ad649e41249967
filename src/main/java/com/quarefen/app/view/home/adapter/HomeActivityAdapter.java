/*
 * Lists activities as cards with a large image, title, address, time range, status badge and
 * optional tag, and opens the activity detail screen when a card is tapped. update replaces the
 * whole list. Each bind sizes the image from the current screen width, loads it through GlideUtils
 * and fills in the texts. A tap looks up that row's key in the current list and sends it under
 * "url_key" to DoingDetailsActivity.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.HomeActivityBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.DoingDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityAdapter extends BaseAdapter<String, HomeActivityAdapter.ViewHolder> {
    private List<HomeActivityBean> list;
    /**
     * Kept as an Activity because it is used both to inflate rows and to start
     * DoingDetailsActivity.
     */
    private Activity context;


    public HomeActivityAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference and redraws all rows. Null is allowed: getItemCount then
     * reports zero rows, so no row is bound.
     */
    public void update(List<HomeActivityBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_activities_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(HomeActivityAdapter.ViewHolder holder, final int position) {
        HomeActivityBean bean = list.get(position);
        // This cast throws unless the image's parent in the item layout is a RelativeLayout.
        RelativeLayout.LayoutParams itemParams = (RelativeLayout.LayoutParams) holder.activity_img.getLayoutParams();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The width is the screen width minus a 15dp margin on each side, and the height is half
        // the screen width. For example, on a 1080 px wide screen where dp_15 is 45 px, the image
        // becomes 990 by 540 px.
        int screenWidth = outMetrics.widthPixels;
        itemParams.width = screenWidth - (int) context.getResources().getDimension(R.dimen.dp_15) * 2;
        itemParams.height = (int) ((double) screenWidth / 2.0);
        holder.activity_img.setLayoutParams(itemParams);
        holder.activity_title.setText(bean.getTitle());
        GlideUtils.loadImageView(context, bean.getThumbnail_pic(), holder.activity_img);
        // A value of 0 hides the tag and any other value shows it. Both branches set visibility,
        // so a row bound again never keeps an earlier row's state.
        if(bean.getIs_selective()==0){
            holder.activity_tag.setVisibility(View.GONE);
        }else{
            holder.activity_tag.setVisibility(View.VISIBLE);
        }
        // The title colour is set on every bind, so it never depends on the row's earlier state.
        holder.activity_title.setTextColor(context.getResources().getColor(R.color.color_content));
        holder.activity_address.setText(bean.getAddress());
        // Joins the two preformatted time strings with " - ", giving "start - end".
        holder.activity_time.setText(bean.getStart_time_str() + " - " + bean.getEnd_time_str());
        // Statuses 1 and 2 share the active background, and 3 uses the ended background. Any other
        // value clears the badge text and background.
        switch (bean.getStatus()) {
            case 1:
                holder.activity_status.setBackgroundResource(R.drawable.shape_activity_type_bg);
                holder.activity_status.setText("报名中");
                break;
            case 2:
                holder.activity_status.setBackgroundResource(R.drawable.shape_activity_type_bg);
                holder.activity_status.setText("进行中");
                break;
            case 3:
                holder.activity_status.setBackgroundResource(R.drawable.shape_activity_end_bg);
                holder.activity_status.setText("已结束");
                break;
            default:
                holder.activity_status.setBackgroundResource(0);
                holder.activity_status.setText("");
                break;
        }

        // Registered on every bind through BaseAdapter's setOnItemClick. The click reads its row
        // from list using the position that onItemClick passes in, not the bound position.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(context, DoingDetailsActivity.class);
                intent.putExtra("url_key",list.get(position).getKey());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Looks up the row's five text views and its image once, when the row view is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView activity_title, activity_address, activity_time, activity_status,activity_tag;
        ImageView activity_img;

        public ViewHolder(View view) {
            super(view);
            activity_title = view.findViewById(R.id.tv_search_activity_title);
            activity_img = view.findViewById(R.id.item_search_activity_img);
            activity_address = view.findViewById(R.id.tv_search_activity_address);
            activity_time = view.findViewById(R.id.tv_search_activity_time);
            activity_status = view.findViewById(R.id.tv_search_activity_status);
            activity_tag = view.findViewById(R.id.tv_item_search_activity_tag);
        }
    }

}

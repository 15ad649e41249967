/*
 * Shows a list of activity entries as RecyclerView rows and opens an entry's detail page in
 * BrowserActivity when a row is tapped. Each row has a banner image sized from the screen width, a
 * title, an address, a time span, a status label and an optional tag. Callers pass data through
 * update, which swaps the whole backing list and redraws every row. getItemCount, the bind code
 * and the click listener all read that same list, so a position indexes the list most recently
 * given.
 */
package com.quarefen.app.view.me.adapter;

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
import com.quarefen.app.model.MyActivitiesListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class MyActivitiesListdapter extends BaseAdapter<String, MyActivitiesListdapter.ViewHolder> {

    /**
     * Used to inflate rows, read screen metrics and resources, and start the detail activity.
     */
    private Context context;

    /**
     * Starts empty, so the adapter shows no rows until update is called; update replaces it rather
     * than merging into it.
     */
    private List<MyActivitiesListBean> myActivitiesListBeanList;

    public MyActivitiesListdapter(Context context) {
        this.context = context;
        myActivitiesListBeanList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return myActivitiesListBeanList.size();
    }


    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_activities_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(MyActivitiesListdapter.ViewHolder holder, int position) {
        final MyActivitiesListBean bean = myActivitiesListBeanList.get(position);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.activity_img.getLayoutParams();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The image spans the screen width minus two dp_15 margins; for example, a 1080 px screen
        // with dp_15 at 45 px gives 1080 - 90 = 990 px.
        params.width = outMetrics.widthPixels - ((int)context.getResources().getDimension(R.dimen.dp_15)*2);
        // The height comes from the full screen width, not the reduced width: 1080 / 1.97 is
        // truncated to 548 px.
        params.height = (int)(outMetrics.widthPixels/1.97);
        holder.activity_img.setLayoutParams(params);
        holder.activity_title.setText(bean.getTitle());
        GlideUtils.loadRoundTransformImage(context,bean.getThumbnail_pic(),4,holder.activity_img,0);
        // Any nonzero is_selective shows the tag, and both branches set visibility so a reused row
        // never keeps a stale state.
        if (bean.getIs_selective()==0){
            holder.activity_tag.setVisibility(View.GONE);
        }else {
            holder.activity_tag.setVisibility(View.VISIBLE);
        }
        holder.activity_title.setTextColor(context.getResources().getColor(R.color.color_content));
        holder.activity_address.setText(bean.getAddress());
        // Joins the two time strings as "start ~ end".
        holder.activity_time.setText(bean.getStart_time()+" ~ "+bean.getEnd_time());
        // 1报名中 2进行中 3已结束
        switch (bean.getStatus_code()){
            // Code 0 clears both the background and the text; codes outside 0 to 3 match no case
            // and leave the label as it was last bound.
            case 0:
                holder.activity_status.setBackgroundResource(0);
                holder.activity_status.setText("");
                break;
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
        }

        // The listener is registered again on every bind. It looks up the entry at tap time by the
        // clicked position and sends its detail_url with param_mode 1.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url",myActivitiesListBeanList.get(position).getDetail_url());
                intent.putExtra("param_mode", 1);
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView activity_title,activity_address,activity_time,activity_status,activity_tag;
        ImageView activity_img;

        public ViewHolder(View itemView) {
            super(itemView);
            activity_title = itemView.findViewById(R.id.tv_search_activity_title);
            activity_img = itemView.findViewById(R.id.item_search_activity_img);
            activity_address = itemView.findViewById(R.id.tv_search_activity_address);
            activity_time = itemView.findViewById(R.id.tv_search_activity_time);
            activity_status = itemView.findViewById(R.id.tv_search_activity_status);
            activity_tag = itemView.findViewById(R.id.tv_item_search_activity_tag);
        }
    }

    /**
     * The given list is stored as is and must not be null, because getItemCount calls size on it.
     */
    public void update(List<MyActivitiesListBean> myActivitiesListBeanList){
        this.myActivitiesListBeanList = myActivitiesListBeanList;
        notifyDataSetChanged();
    }

}

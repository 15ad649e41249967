/*
 * Shows a list of ad entries, each with an icon, name, description and divider line. On a tap it
 * first notifies an OnADClickListener and then opens the entry's link in
 * ActivitiesDetitalActivity. update replaces the whole list and redraws it, and rows and clicks
 * both read the current list by position.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.listener.OnADClickListener;
import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;

import java.util.ArrayList;
import java.util.List;

public class IndexAdsAdapter extends BaseAdapter<String, IndexAdsAdapter.ViewHolder> {

    private List<HomeModuleBean> mList;
    private Context context;
    private OnADClickListener onADClickListener;

    /**
     * The listener is called on every row tap, so it must be non-null before any row is clicked.
     */
    public IndexAdsAdapter(Context context, OnADClickListener onADClickListener) {
        this.context = context;
        this.onADClickListener = onADClickListener;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the list by reference; null gives zero rows, since getItemCount checks for it.
     */
    public void update(List<HomeModuleBean> beans) {
        mList = beans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the item's root are not
        // applied, so the row gets RecyclerView's default layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_ads_recycler_layout, null);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        HomeModuleBean bean = mList.get(position);
        GlideUtils.avatarImageFollow(context,bean.getThumbnail(),holder.image_ads_icon);
        holder.tv_ads_name.setText(bean.getTitle());
        holder.tv_ads_desc.setText(bean.getDescription());
        // Only the last row hides its divider, and INVISIBLE keeps the line's space. For example,
        // a list of 3 rows shows dividers under rows 0 and 1 only.
        if (position == mList.size()-1){
            holder.view_line_ads.setVisibility(View.INVISIBLE);
        }else {
            holder.view_line_ads.setVisibility(View.VISIBLE);
        }

        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The callback runs before the detail screen starts. The extras carry the link,
                // ad_type 3, the title and isAd true.
                onADClickListener._onADClickListener();
                Intent intent = new Intent(context, ActivitiesDetitalActivity.class);
                intent.putExtra("activitiesurl", mList.get(position).getLink());
                intent.putExtra("ad_type", 3);
                intent.putExtra("title", mList.get(position).getTitle());
                intent.putExtra("isAd", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        // Bound by IndexAdsAdapter$ViewHolder_ViewBinding
        ImageView image_ads_icon;
        TextView tv_ads_name;
        TextView tv_ads_desc;
        View view_line_ads;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

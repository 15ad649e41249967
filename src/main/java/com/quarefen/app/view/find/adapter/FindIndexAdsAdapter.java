/*
 * Fills a RecyclerView with ad entries from FindItemBean, each row showing a thumbnail, a title
 * and a summary; FindAdsAdapter places one of these on each grid page. ButterKnife.bind injects
 * the ViewHolder fields when the holder is built. update replaces the list and refreshes. An
 * adapter-wide click handler opens ActivitiesDetitalActivity with the item's url and title, ad
 * type 3 and the isAd flag set to true.
 */
package com.quarefen.app.view.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.find.FindItemBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;

import java.util.ArrayList;
import java.util.List;

public class FindIndexAdsAdapter extends BaseAdapter<String, FindIndexAdsAdapter.ViewHolder> {

    private Context context;


    /**
     * Holds the list given to update by reference. It may be null, which getItemCount counts as
     * zero items.
     */
    private List<FindItemBean> mList;


    public FindIndexAdsAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }




    public void update(List<FindItemBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the item layout's root layout_
        // attributes resolved against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_ads_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        FindItemBean data = mList.get(position);
        // The thumbnail is loaded into the icon view through GlideUtils.avatarImageFollow.
        GlideUtils.avatarImageFollow(context, data.getThumbnail(), holder.image_ads_icon);
        holder.tv_ads_name.setText(data.getTitle());
        holder.tv_ads_desc.setText(data.getSummary());
        // Registered on every bind, so the last registration is the one that runs. It reads url
        // and title from mList by the clicked position at tap time, so a list swapped in by update
        // is used.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, ActivitiesDetitalActivity.class);
                intent.putExtra("activitiesurl", mList.get(position).getUrl());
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
        @BindView(R.id.iv_find_ads_img)
        ImageView image_ads_icon;
        @BindView(R.id.tv_find_ads_title)
        TextView tv_ads_name;
        @BindView(R.id.tv_find_ads_content)
        TextView tv_ads_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns the three @BindView fields from itemView. onBindDataViewHolder relies on
            // these fields being set before it runs.
            ButterKnife.bind(this, itemView);

        }

    }

}

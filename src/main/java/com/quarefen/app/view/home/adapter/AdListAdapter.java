/*
 * Supplies a list-style widget with one image row per BannerBean and loads each banner's pic_url
 * into the row's ImageView through GlideUtils. A row is inflated only when no convertView is
 * offered; otherwise the row and its Holder, stored in the view tag, are reused.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.List;

public class AdListAdapter extends BaseAdapter {
    private Context mContext;
    private List<BannerBean> mList;

    public  AdListAdapter(Context context, List<BannerBean> list){
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem and getView call the list directly and depend
        // on that count.
        return mList == null?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and are not stable across data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        View rootView  = null;

        // convertView is reused when one is offered. The tag set below lets the else branch get
        // its Holder back without another findViewById.
        if(convertView == null){
            holder = new Holder();
            rootView = View.inflate(mContext, R.layout.item_bottom_ad,null);
            holder.iv = rootView.findViewById(R.id.img_game_1_net);
            rootView.setTag(holder);
        }else{
            rootView = convertView;
            holder = (Holder) rootView.getTag();
        }

        GlideUtils.loadImageView(mContext,mList.get(position).getPic_url(),holder.iv);

        return rootView;
    }

    class Holder{
        ImageView iv;
    }
}

/*
 * Feeds a RecyclerView exactly ten rows inflated from item_gift_layout, each wrapped in a holder
 * that looks up the four gift text views once. Nothing is bound to those views, so every row shows
 * the layout's own contents, and setGiftData only asks the list to redraw.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;

/**
 * 礼物的adapter
 * 礼物暂时写死
 *
 */
public class MyGiftAdapter extends BaseAdapter<String,MyGiftAdapter.MyGiftViewHolder> {

    private Context context;
    public MyGiftAdapter(Context context) {
        this.context = context;
    }
    @Override
    public MyGiftViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_layout,parent,false);
        MyGiftViewHolder holder = new MyGiftViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(MyGiftViewHolder holder, int position) {

    }

    public void setGiftData(){
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // The count does not depend on any data, so the list always has ten rows.
        return 10;
    }


         /**
          * Keeps the four text views found at creation, so binding need not search the view tree
          * again.
          */
         class MyGiftViewHolder extends RecyclerView.ViewHolder{
            TextView tv_gift_name,tv_gift_number,tv_gift_time,tv_gift_price;

            public MyGiftViewHolder(View view) {
                super(view);
                tv_gift_name = (TextView) view.findViewById(R.id.tv_gift_name);
                tv_gift_number = (TextView) view.findViewById(R.id.tv_gift_number);
                tv_gift_time = (TextView) view.findViewById(R.id.tv_gift_time);
                tv_gift_price = (TextView) view.findViewById(R.id.tv_gift_price);
            }
        }
}

/*
 * Shows one page of a gift-goods list inside a paged picker: the constructor keeps the full list,
 * the page number and the page size, getItemCount works out how many rows fall on this page, and
 * onBindViewHolder maps each row back to its index in the full list. Clicks report that full-list
 * index to the baoDianItemOnClick listener.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.GiftGoodsBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder>{
    private ArrayList<GiftGoodsBean> mlist;
    private Context context;
    public baoDianItemOnClick baoDianItemOnClick;
    int mIndex; //第几页
    int mPargerSize; //每页数目
    private int selectedIndex;

    /**
     * Stores the index and rebinds every row; each row's highlight itself comes from its bean's
     * isSelect flag.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }


    public GoodsAdapter(Context context, ArrayList<GiftGoodsBean> list, int mIndex, int mPargerSize ){
        this.context=context;
        // Keeps the caller's list, not a copy, so isSelect changes made to that list show here
        // after a refresh.
        this.mlist=list;
        this.mIndex=mIndex;
        this.mPargerSize=mPargerSize;
    }

    /**
     * Example with 10 items and page size 8: page 0 has 10 > 8 so shows 8 rows, page 1 has 10 <=
     * 16 so shows 10 - 8 = 2 rows.
     */
    @Override
    public int getItemCount() {
        //如果数据源数 小于等于 当前页
        if (mlist.size() <= (mIndex + 1) * mPargerSize) {
            // 获取的数据源=总共-（当前页*每页大小）
            int count = mlist.size() - mIndex * mPargerSize;
            return count;
        } else {
            // 大于时候 获取的数据源数等于每页数目。
            return mPargerSize;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View videoView = LayoutInflater.from(context).inflate(R.layout.item_goodess, parent, false);
        Holder holder = new Holder(videoView);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Converts the page-local position to the full-list index, e.g. page 1, position 1, size 8
        // gives 9.
        final int itemIndex = position + mIndex * mPargerSize;
        GlideUtils.loadImageView(context, mlist.get(itemIndex).getImage(), holder.iv_image);
        holder.tv_price.setText(mlist.get(itemIndex).getGcoin()+"积分");
        holder.tv_name.setText(mlist.get(itemIndex).getName());
        if (mlist.get(itemIndex).isSelect()){
            holder.lr_bg.setBackgroundResource(R.drawable.shape_yes);
        }else {
            holder.lr_bg.setBackgroundResource(R.drawable.shape_no);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener means taps are ignored; otherwise it receives the full-list
                // index, not the row position.
                if (baoDianItemOnClick!=null){
                    baoDianItemOnClick.baoDianItemOnclick(itemIndex);
                }

            }
        });
        holder.itemView.setTag(itemIndex);
    }



    public class Holder extends RecyclerView.ViewHolder {

        public final TextView tv_price;
        public TextView tv_name;
        private LinearLayout lr_bg;
        public final ImageView iv_image;

        public Holder(View itemView) {
            super(itemView);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            lr_bg = (LinearLayout) itemView.findViewById(R.id.lr_bg);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
        }

    }
    public void setItemOnClick(baoDianItemOnClick listener){
        this.baoDianItemOnClick=listener;
    }

    public interface baoDianItemOnClick{
        void baoDianItemOnclick(int position);
    }

}

/*
 * Supplies a fixed grid of six share targets. Each target's icon and label are taken from two
 * parallel arrays by position, and the position is stored as the item view's tag.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;

public class NewQuickShareAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Parallel to texts: index i pairs icon i with label i, so adding a target means adding to
     * both arrays in the same order.
     */
    private int[] images = {R.drawable.icon_quick_share_wx, R.drawable.icon_quick_share_pyq,
            R.drawable.icon_quick_share_qq, R.drawable.icon_quick_share_wb,
            R.drawable.icon_quick_share_link, R.drawable.icon_quick_share_download};
    private String[] texts = {"微信", "朋友圈", "QQ", "微博", "分享链接", "下载"};
    private boolean unShow;
    private int count = 0;

    public NewQuickShareAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps only the most recently created holder.
     */
    private ViewHolder viewHolder;

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_quick_new_share, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.img.setImageResource(images[position]);
        viewHolder.text.setText(texts[position]);
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from images alone, so texts must have at least as many entries or
        // binding throws.
        return images.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;
        LinearLayout ll_layout;

        public ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.item_share_imageview);
            text = (TextView) view.findViewById(R.id.item_share_textview);
            ll_layout = (LinearLayout) view.findViewById(R.id.ll_layout);
        }
    }
}

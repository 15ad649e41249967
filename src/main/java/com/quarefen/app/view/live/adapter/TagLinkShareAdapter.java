/*
 * Supplies seven share-target rows, each built from the icon and label at the same index of two
 * parallel arrays. Holders are inflated from one item layout, and binding sets the icon, the label
 * and the row's view tag to its position. The item count comes from the icon array, so the label
 * array must be at least as long.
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
import com.quarefen.app.base.BaseAdapter;

/**
 * 分享适配器
 *
 */
public class TagLinkShareAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;

    /**
     * Parallel to texts: index i here is the icon for the label at index i there, so reordering
     * one array means reordering the other.
     */
    private int[] images = {R.drawable.icon_lives_share_wx, R.drawable.icon_lives_share_pyq, R.drawable.icon_lives_share_qq,
            R.drawable.icon_lives_share_wb, R.drawable.icon_lives_share_telegram, R.drawable.icon_lives_share_wa,
            R.drawable.icon_lives_share_link};
    private String[] texts = {"微信", "朋友圈", "QQ", "微博", "Telegram", "WhatsApp", "复制链接"};
    private int count = 0;
    private ViewHolder viewHolder;

    /**
     * Neither unShow nor count is read by any code here.
     */
    private boolean unShow;

    public TagLinkShareAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lives_share, parent, false);
        // The field keeps only the most recently created holder, not one per row.
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder itemHolder = (ViewHolder) viewHolder;
        itemHolder.img.setImageResource(images[position]);
        itemHolder.text.setText(texts[position]);
        // Storing the position as the view tag lets code with only the clicked view find which
        // share target it is.
        itemHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    class  ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout ll_layout;
        ImageView img;
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.item_share_imageview);
            text = (TextView) itemView.findViewById(R.id.item_share_textview);
            ll_layout = (LinearLayout) itemView.findViewById(R.id.ll_layout);
        }
    }
}

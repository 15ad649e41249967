/*
 * Supplies a RecyclerView with share targets taken from two fixed parallel arrays, eight icons and
 * eight labels, where index i of each array describes the same entry. Holders are created and
 * bound through the project BaseAdapter hooks onCreateDataViewHolder and onBindDataViewHolder, and
 * the item count comes from the icon array alone. Each bound item carries its position as the view
 * tag.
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

//	快讯分享的adapter
public class QuickShareAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Icons and labels are matched by index, and binding reads texts at the same position as
     * images, so both arrays must keep the same order and the label array must be at least as
     * long.
     */
    private int[] images = new int[]{R.drawable.icon_quick_wx, R.drawable.icon_quick_circle, R.drawable.icon_quick_qq, R.drawable.icon_quick_weibo, R.drawable.icon_quick_telegram, R.drawable.icon_quick_whatsapp, R.drawable.icon_quick_link, R.drawable.icon_quick_download};
    private String[] texts = new String[]{"微信", "朋友圈", "QQ", "微博", "Telegram", "WhatsApp", "分享链接", "下载"};
    private ViewHolder viewHolder;
    private boolean unShow;

    public QuickShareAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private int count = 0;


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_quick_share, parent, false);
        // The field keeps only the most recently created holder; each call overwrites it.
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        itemHolder.img.setImageResource(images[position]);
        itemHolder.text.setText(texts[position]);
        // The position is stored as the tag so the entry index can be read back from the item view
        // alone.
        itemHolder.itemView.setTag(position);


    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;
        LinearLayout ll_layout;

        public ViewHolder(View item) {
            super(item);
            img = (ImageView) item.findViewById(R.id.item_share_imageview);
            text = (TextView) item.findViewById(R.id.item_share_textview);
            ll_layout = (LinearLayout) item.findViewById(R.id.ll_layout);
        }
    }
}

/*
 * Supplies a fixed set of eight share targets, each an icon and a label, to a RecyclerView. images
 * and texts are parallel arrays indexed by adapter position. Each bound row stores its position as
 * a view tag for later lookup.
 */
package com.quarefen.app.view.home.adapter;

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

public class ZhuantiShareAdapter extends BaseAdapter {

    /**
     * Entry i here goes with entry i in texts, so both arrays must keep the same order and length.
     */
    private int[] images = {R.drawable.icon_quick_wx, R.drawable.icon_quick_circle, R.drawable.icon_quick_qq, R.drawable.icon_quick_weibo, R.drawable.icon_quick_telegram, R.drawable.icon_quick_whatsapp, R.drawable.icon_quick_link, R.drawable.icon_quick_download};
    private String[] texts = {"微信", "朋友圈", "QQ", "微博", "Telegram", "WhatsApp", "复制链接", "下载"};
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder viewHolder;
    private boolean unShow;
    private int count = 0;

    public ZhuantiShareAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shot_share, parent, false);
        // The most recently created holder is also kept in a field, for use as a fallback at bind
        // time.
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Falls back to the last created holder when the given one is not this adapter's
        // ViewHolder.
        ViewHolder itemHolder = holder instanceof ViewHolder ? (ViewHolder) holder : viewHolder;
        itemHolder.img.setImageResource(images[position]);
        itemHolder.text.setText(texts[position]);
        // the position is read back from the tag by the click handling
        itemHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The row count comes from images alone, so texts must be at least as long.
        return images.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;
        LinearLayout ll_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.item_share_imageview);
            text = (TextView) itemView.findViewById(R.id.item_share_textview);
            ll_layout = (LinearLayout) itemView.findViewById(R.id.ll_layout);
        }
    }


}

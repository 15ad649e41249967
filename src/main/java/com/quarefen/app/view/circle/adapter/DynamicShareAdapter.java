/*
 * Shows a fixed set of share targets, each an icon with a text label, read from two parallel
 * arrays instead of a data list. The row count comes from the icon array alone. Each bound row
 * stores its position as the item view's tag, so code that reads the tag can map the row back to
 * an array index.
 */
package com.quarefen.app.view.circle.adapter;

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

public class DynamicShareAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder viewHolder;
    /**
     * Parallel to texts: icon i belongs with label i. Both arrays must keep the same length,
     * because getItemCount reads only this one while binding indexes both.
     */
    private int[] images = {
            R.drawable.icon_quick_wx, R.drawable.icon_quick_circle, R.drawable.icon_quick_qq, R.drawable.icon_quick_weibo, R.drawable.icon_quick_telegram, R.drawable.icon_quick_whatsapp, R.drawable.icon_quick_download
    };
    private String[] texts = {
            "微信", "朋友圈", "QQ", "微博", "Telegram", "WhatsApp", "下载"
    };
    private int count = 0;
    private boolean unShow;

    public DynamicShareAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shot_share, parent, false);
        // The field keeps only the most recently created holder. Binding casts and uses the holder
        // it is passed, not this field.
        return viewHolder = new ViewHolder(view);
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.img.setImageResource(images[position]);
        viewHolder.text.setText(texts[position]);
        // The tag is the plain index. For example, the last entry is tagged 6, and that maps back
        // to images[6] and texts[6].
        viewHolder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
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

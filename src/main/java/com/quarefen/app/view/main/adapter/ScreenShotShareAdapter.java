/*
 * Lists a fixed set of share targets for a screenshot in a RecyclerView, each row showing an icon
 * and a label taken from two parallel arrays by position. The position is also stored as the row's
 * tag, so a click handler can tell from the tag alone which target was chosen.
 */
package com.quarefen.app.view.main.adapter;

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

public class ScreenShotShareAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private int count = 0;
    private boolean unShow;
    /**
     * Icons and labels are parallel: index i of one matches index i of the other, so adding or
     * reordering a target means editing both arrays in the same order. The count follows this
     * array, so a shorter label array would throw on binding.
     */
    private int[] images = {R.drawable.icon_quick_wx, R.drawable.icon_quick_circle, R.drawable.icon_quick_qq, R.drawable.icon_quick_weibo,
            R.drawable.icon_quick_telegram, R.drawable.icon_quick_whatsapp, R.drawable.icon_quick_download
    };
    private String[] texts = {"微信", "朋友圈", "QQ", "微博", "Telegram", "WhatsApp", "下载"};

    public ScreenShotShareAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shot_share, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.img.setImageResource(images[position]);
        viewHolder.text.setText(texts[position]);
        // The tag is the adapter position; with seven targets it runs from 0 for the first icon to
        // 6 for the download entry.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Seven rows, one per icon.
        return images.length;
    }

    /**
     * Holds the views looked up once per inflated item_shot_share row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;
        LinearLayout ll_layout;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.item_share_imageview);
            text = view.findViewById(R.id.item_share_textview);
            ll_layout = view.findViewById(R.id.ll_layout);
        }

    }
}

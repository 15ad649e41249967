/*
 * Supplies a fixed share menu of eight entries, pairing the icon at each index of images with the
 * label at the same index of texts. Each bound row's view is tagged with its position, so any code
 * holding the row view can recover which entry it is.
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

public class LivesLinkShareAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder viewHolder;
    private boolean unShow;

    /**
     * images and texts are parallel arrays and must keep the same length and order. getItemCount
     * uses images.length, and binding indexes texts with the same position.
     */
    private int[] images = {R.drawable.icon_lives_share_haibao, R.drawable.icon_lives_share_wx,R.drawable.icon_lives_share_pyq,R.drawable.icon_lives_share_qq, R.drawable.icon_lives_share_wb,R.drawable.icon_lives_share_telegram, R.drawable.icon_lives_share_wa,R.drawable.icon_lives_share_link};
    private String[] texts = {"分享海报", "微信", "朋友圈","QQ", "微博","Telegram", "WhatsApp","复制链接"};

    private int count = 0;


    public LivesLinkShareAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lives_share, parent, false);
        // Each new holder overwrites this field, so it refers only to the most recently created
        // row.
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.img.setImageResource(images[position]);
        viewHolder.text.setText(texts[position]);
        // The tag is an Integer equal to the position, for example 7 for the last entry, the
        // copy-link item.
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

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_share_imageview);
            text = itemView.findViewById(R.id.item_share_textview);
            ll_layout = itemView.findViewById(R.id.ll_layout);
        }


    }

}

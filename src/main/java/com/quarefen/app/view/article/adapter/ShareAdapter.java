/*
 * Feeds a fixed grid or list of share targets, pairing each icon in images with the label at the
 * same index in texts. The eight entries never change, so getItemCount is simply the array length.
 * Binding sets the row's icon and label and tags the row view with its position, so whoever
 * handles the click can read back which target was chosen. Holders find their views by id without
 * view injection.
 */
package com.quarefen.app.view.article.adapter;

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

public class ShareAdapter extends BaseAdapter {

    /**
     * Parallel to texts: index i in both arrays describes the same target, so both must keep the
     * same length and order.
     */
    private int[] images = {
            R.drawable.icon_wechat_share,
            R.drawable.icon_moments_share,
            R.drawable.icon_qq_share,
            R.drawable.icon_zone_share,
            R.drawable.icon_sina_share,
            R.drawable.icon_telegram_share,
            R.drawable.icon_whatsapp_share,
            R.drawable.icon_copy_share
    };

    private String[] texts = {"微信","朋友圈","QQ","QQ空间","新浪微博","Telegram","WhatsApp","复制链接"};

    /**
     * Holds only the holder created most recently.
     */
    private ViewHolder viewHolder;
    private LayoutInflater inflater;
    private Context context;
    private boolean unShow;
    private int count = 0;




    public ShareAdapter(Context c) {
        this.context = c;
        this.inflater = LayoutInflater.from(c);
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_share, parent, false);

        viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder shareHolder = (ViewHolder) holder;
        shareHolder.img.setImageResource(images[position]);
        shareHolder.text.setText(texts[position]);
        // The Integer tag is the row's index into images and texts.
        shareHolder.itemView.setTag(position);
    }




    @Override
    public int getItemCount() {
        // Based on images alone, so a shorter texts array would throw during bind.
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

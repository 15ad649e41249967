/*
 * Fills a fixed grid of share targets from two parallel arrays, one of drawable icons and one of
 * labels, both indexed by adapter position. Rows are created in onCreateDataViewHolder and bound
 * in onBindDataViewHolder, both overrides of the app's own BaseAdapter. The item count comes from
 * the icon array alone.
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

public class LivesShareAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private LivesShareAdapter.ViewHolder viewHolder;
    /**
     * Icons and labels are matched by index, so an entry added to one array needs a counterpart at
     * the same index in the other. The label array must be at least as long as this one, because
     * getItemCount follows this array.
     */
    private int[] images = new int[]{R.drawable.icon_quick_wx,R.drawable.icon_quick_circle,R.drawable.icon_quick_qq,R.drawable.icon_quick_weibo,R.drawable.icon_quick_telegram,R.drawable.icon_quick_whatsapp,R.drawable.icon_quick_link,R.drawable.icon_quick_download};
    private String[] texts= new String[]{"微信","朋友圈","QQ","微博","Telegram","WhatsApp","分享链接","下载"};
    private boolean unShow;
    private int count=0;

    public LivesShareAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shot_share, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.img.setImageResource(images[position]);
        viewHolder.text.setText(texts[position]);
        // Stores the position on the row view, so the index of the chosen target can be read back
        // from the view itself.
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
            this.img = (ImageView) view.findViewById(R.id.item_share_imageview);
            this.text = (TextView) view.findViewById(R.id.item_share_textview);
            this.ll_layout = view.findViewById(R.id.ll_layout);

        }

    }

}

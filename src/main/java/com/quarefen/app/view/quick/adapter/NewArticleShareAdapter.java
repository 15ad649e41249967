/*
 * Supplies a RecyclerView with five fixed share targets for an article, each an icon with a text
 * label. The entries come from two parallel constant arrays, not from caller data. Holders are
 * inflated from item_quick_new_share in onCreateDataViewHolder, and onBindDataViewHolder fills
 * them by position and stores the position as the item view's tag.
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

public class NewArticleShareAdapter extends BaseAdapter {

    /**
     * Icon resources in display order; each index must match the label at the same index in texts.
     */
    private int[] images = new int[]{R.drawable.icon_quick_share_wx, R.drawable.icon_quick_share_pyq , R.drawable.icon_quick_share_qq, R.drawable.icon_quick_share_wb, R.drawable.icon_quick_share_link};
    /**
     * Labels paired one-to-one with images; adding a target means adding to both arrays at the
     * same index.
     */
    private String[] texts = new String[]{"微信", "朋友圈", "QQ", "微博","复制链接"};

    private Context context;
    private LayoutInflater inflater;
    private boolean unShow;
    private ViewHolder viewHolder;

    private int count = 0;

    public NewArticleShareAdapter(Context mContext) {
        this.context = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_quick_new_share, parent, false);
        // The field keeps only the last holder created; the RecyclerView works with the returned
        // one.
        viewHolder = new NewArticleShareAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.img.setImageResource(images[position]);
        viewHolder.text.setText(texts[position]);
        // The tag carries the row index so a tap handler can map the view back to an entry.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Count comes from images alone; if texts were shorter, binding would throw
        // ArrayIndexOutOfBoundsException.
        return images.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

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

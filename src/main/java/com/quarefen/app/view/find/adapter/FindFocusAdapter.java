/*
 * Shows FindItemBean entries as fixed-size RecyclerView cells, each holding a rounded thumbnail
 * and a title, with the size derived from the screen width. The display metrics are read once in
 * the constructor. update replaces the list and refreshes, and binding sizes the cell container
 * before filling its views. An adapter-wide click handler opens BrowserActivity on the tapped
 * item's url in mode 1.
 */
package com.quarefen.app.view.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.find.FindItemBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class FindFocusAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private List<FindItemBean> mList;
    /**
     * Holds the default display's metrics taken at construction. Binding reads only widthPixels
     * from it.
     */
    private DisplayMetrics outMetrics;
    private WindowManager wm;

    public FindFocusAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public void update(List<FindItemBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_focus_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        FindItemBean itemsBean = mList.get(position);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.rl_find_focus.getLayoutParams();
        // Each cell is half the screen width wide and 65 percent of that high. For example, 1080px
        // gives 540 by (int)(540 * 0.65) = 351. Integer division drops the half pixel on an odd
        // width.
        params.width = outMetrics.widthPixels/2;
        params.height = (int) (params.width * 0.65);
        // The size is applied before the null check, so even a null entry gets the computed cell
        // size.
        viewHolder.rl_find_focus.setLayoutParams(params);
        if (itemsBean != null) {
            GlideUtils.loadRoundTransformImage(context, itemsBean.getThumbnail(), 3, viewHolder.iv_find_focus_pic, 0);
            viewHolder.tv_find_focus_title.setText(itemsBean.getTitle());
            // Every bind replaces the previous adapter-wide listener. The position passed to the
            // callback selects the item, so a tap reads whatever list is current at that moment.
            setOnItemClick(new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("param_url", mList.get(position).getUrl());
                    intent.putExtra("param_mode", 1);
                    context.startActivity(intent);
                }
            });
        }
    }


    /**
     * Holds the sized container plus the image and title views inside it, all looked up once per
     * inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_find_focus;
        ImageView iv_find_focus_pic;
        TextView tv_find_focus_title;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_find_focus = (RelativeLayout) itemView.findViewById(R.id.rl_find_focus);
            iv_find_focus_pic = (ImageView) itemView.findViewById(R.id.iv_find_focus_pic);
            tv_find_focus_title = (TextView) itemView.findViewById(R.id.tv_find_focus_title);
        }
    }
}

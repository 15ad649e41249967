/*
 * Feeds a list of red-packet cover choices, where each row shows a cover image sized as a square
 * from the screen width, the cover name, and a tag on the selected position. Callers hand in the
 * list through update and move the mark with setSelect, and both redraw through
 * notifyDataSetChanged. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.quarefen.app.view.redbag.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.RedBagCoverBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCoverImgAdapter extends BaseAdapter {
    private Context context;
    private List<RedBagCoverBean> coverBeanList;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    /**
     * Starts at 0, so the first cover carries the select tag until setSelect is called; a position
     * outside the list marks no row.
     */
    private int selectPos;

    public SelectCoverImgAdapter(Context context) {
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        // Read once here, so the cover size in getView uses this width and does not follow later
        // changes to the display.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        coverBeanList = new ArrayList<>();
    }

    public void update(List<RedBagCoverBean> coverBeans) {
        // Keeps the caller's list itself rather than copying it; passing null gives a count of 0
        // and an empty list.
        this.coverBeanList = coverBeans;
        notifyDataSetChanged();
    }

    public void setSelect(int pos) {
        this.selectPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return coverBeanList == null ? 0 : coverBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_select_cover, null);
            holder = new ViewHolder();

            holder.showImgView = ((RelativeLayout) convertView.findViewById(R.id.show_img_view));
            holder.imgCover = ((ImageView) convertView.findViewById(R.id.img_cover));
            holder.selectTag = ((TextView) convertView.findViewById(R.id.tv_select_tag));
            holder.coverName = ((TextView) convertView.findViewById(R.id.tv_cover_name));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GlideUtils.loadRoundTransformImage(context, coverBeanList.get(position).getCover_url(), 5, holder.imgCover);
        // Square cover: half of the screen width minus 30dp of spacing
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.imgCover.getLayoutParams();
        // Example: on a 1080px-wide screen where 30dp comes to 90px, width and height are both
        // (1080 - 90) / 2 = 495px. The cast needs img_cover's parent to be a RelativeLayout.
        linearParams.height = linearParams.width = (outMetrics.widthPixels - ScreenUtils.dp2px(context, 30.0F)) / 2;
        holder.imgCover.setLayoutParams(linearParams);

        holder.coverName.setText(coverBeanList.get(position).getName());

        // Both branches are needed because a recycled row may still show the tag from the position
        // it held before.
        if (position == selectPos) {
            holder.selectTag.setVisibility(View.VISIBLE);
        } else {
            holder.selectTag.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        RelativeLayout showImgView;
        ImageView imgCover;
        TextView selectTag;
        TextView coverName;
    }
}

/*
 * Feeds a grid or list view with one cell per LivesTabBean, each showing an icon loaded through
 * GlideUtils above a title. A caller passes a new list to update, which swaps the reference and
 * asks the view to redraw. getView reuses cells by keeping a ViewHolder in each view's tag. A
 * static helper separately decodes a Bitmap from a local file path.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LivesTabBean;
import com.quarefen.app.utils.GlideUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MeActionGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty and is replaced wholesale by update; a null list makes getCount report zero
     * rows.
     */
    private List<LivesTabBean> livesTabBeans;

    public MeActionGridAdapter(Context context) {
        this.context = context;
        livesTabBeans = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference, so later edits to it appear only after another
     * notifyDataSetChanged.
     */
    public void update(List<LivesTabBean> livesTabBeans) {
        this.livesTabBeans = livesTabBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not asked for any position.
        return (null == livesTabBeans ? 0 : livesTabBeans.size());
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
        // With no convertView to reuse, the layout is inflated and both child views are looked up
        // once and stored in the tag, so later reuse skips findViewById.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_me_tab_view, null);
            holder = new ViewHolder();
            holder.imgAction = (ImageView) convertView.findViewById(R.id.item_index_tab_head_pic);
            holder.actionTitle = (TextView) convertView.findViewById(R.id.item_index_tab_title);
            //-------使用viewHolder存储converView--------------
            convertView.setTag(holder);
        } else {
            // 得到已经存在的缓冲视图convertView
            holder = (ViewHolder) convertView.getTag();
        }
        // 为ViewHolder中的视图赋值
        GlideUtils.loadImageView(context, livesTabBeans.get(position).getIcon(), holder.imgAction);
        // The title, like the icon just above, is set on every call because a reused cell still
        // shows the previous row's data.
        holder.actionTitle.setText(livesTabBeans.get(position).getTitle());

        return convertView;
    }

    class ViewHolder {
        ImageView imgAction;
        TextView actionTitle;
    }

    /**
     * Opens the path as a file and decodes the stream with BitmapFactory; try-with-resources
     * closes the stream. Returns null on an IOException, and decodeStream itself returns null when
     * the bytes are not a decodable image.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Feeds a grid of picked image paths followed by one extra "add" cell, with every cell sized as a
 * square from the screen width. update swaps in a new path list and redraws. For each position,
 * getView decides whether the recycled cell shows a rounded image loaded from the path or the add
 * view. The static getLoacalBitmap helper decodes a local file into a Bitmap and uses no adapter
 * state.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarefen.app.R;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReportImgAdapter extends BaseAdapter {
    private Context context;
    private List<String> imgPathList;
    private WindowManager wm;
    private DisplayMetrics outMetrics;

    public ReportImgAdapter(Context context) {
        this.context = context;
        this.imgPathList = new ArrayList<>();
        // Screen metrics are read once here and reused for every cell's size, rather than being
        // measured again in getView.
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * Passing null makes getCount return zero, which hides even the add cell.
     */
    public void update(List<String> imgPathList) {
        this.imgPathList = imgPathList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One more than the path count, for the trailing add cell. Example: 2 paths give 3 cells.
        return imgPathList == null ? 0 : imgPathList.size() + 1;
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
        // New cells cache their views in a holder stored as the tag; recycled cells read it back.
        if (convertView == null) {

            convertView = View.inflate(parent.getContext(), R.layout.item_report_img, null);
            holder = new ViewHolder();
            holder.showImgView = (RelativeLayout) convertView.findViewById(R.id.show_img_view);
            holder.addImgView = (RelativeLayout) convertView.findViewById(R.id.add_img_view);
            holder.imgReport = (ImageView) convertView.findViewById(R.id.img_report);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imgReport.getLayoutParams();
        // Three columns across the screen width minus a 30 dp margin. Example: if 30 dp comes to
        // 90 px on a 1080 px wide screen, each side is (1080 - 90) / 3 = 330 px.
        int imgWidth = (outMetrics.widthPixels - ScreenUtils.dp2px(context, 30.0F)) / 3;
        params.width = imgWidth;
        params.height = imgWidth;
        holder.imgReport.setLayoutParams(params);

        RelativeLayout.LayoutParams addParams = (RelativeLayout.LayoutParams) holder.addImgView.getLayoutParams();
        addParams.width = imgWidth;
        addParams.height = imgWidth;
        holder.addImgView.setLayoutParams(addParams);

        // A count of 1 means the path list is empty, so the only cell is the add view.
        if (getCount() == 1) {
            holder.showImgView.setVisibility(View.GONE);
            holder.addImgView.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            holder.showImgView.setVisibility(View.VISIBLE);
            holder.addImgView.setVisibility(View.GONE);
            GlideUtils.loadRoundTransformImage(context, imgPathList.get(position), 4, holder.imgReport);
        } else if (position == imgPathList.size()) {
            holder.showImgView.setVisibility(View.GONE);
            holder.addImgView.setVisibility(View.VISIBLE);
        } else {
            holder.showImgView.setVisibility(View.VISIBLE);
            holder.addImgView.setVisibility(View.GONE);
            GlideUtils.loadRoundTransformImage(context, imgPathList.get(position), 4, holder.imgReport);
        }

        return convertView;
    }

    class ViewHolder {
        RelativeLayout showImgView;
        RelativeLayout addImgView;
        ImageView imgReport;
    }

    /**
     * 加载本地图片
     */
    public static Bitmap getLoacalBitmap(String url) {
        // try-with-resources closes the stream after decoding or on failure. An unopenable file
        // prints the trace and returns null, and decodeStream also returns null for data it cannot
        // decode.
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

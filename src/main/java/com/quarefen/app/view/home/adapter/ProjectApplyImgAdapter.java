/*
 * Backs a grid of picked image paths for an application form, always adding a trailing "add image"
 * cell after the real images. Cell sizes come from the screen width, which is read once in the
 * constructor, and from the delete button's own measured width. A path cell loads its image and
 * shows a delete button that reports only its position through the listener. The adapter never
 * removes paths itself, so the list changes only when the caller passes a new one to update.
 */
package com.quarefen.app.view.home.adapter;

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

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProjectApplyImgAdapter extends BaseAdapter {
    private Context context;
    /**
     * Filled once from the default display in the constructor; every getView sizes its cells from
     * widthPixels.
     */
    private DisplayMetrics outMetrics;
    private WindowManager wm;
    private List<String> imgPathList;
    private OnDeleteBtnClickListener onDeleteBtnClickListener;

    public ProjectApplyImgAdapter(Context context) {
        this.context = context;
        imgPathList = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * Keeps the caller's list object instead of a copy, then asks the attached view to redraw
     * every cell.
     */
    public void update(List<String> imgPathList) {
        this.imgPathList = imgPathList;
        notifyDataSetChanged();
    }

    /**
     * A null list gives 0 cells with no add cell at all. An empty list gives 1 cell, which is the
     * add cell alone.
     */
    @Override
    public int getCount() {
        // one extra cell for the "add image" slot
        return imgPathList == null ? 0 : (imgPathList.size() + 1);
    }

    /**
     * Items are not mapped to objects or ids, so callers work with the position only.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class ViewHolder {
        RelativeLayout showImgView;
        RelativeLayout addImgView;
        ImageView deleteBtn;
        ImageView imgDynamic;
        RelativeLayout rl_add;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view already carries its holder in its tag, so findViewById runs only when a
        // new cell is inflated.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_apply_img, null);
            viewHolder = new ViewHolder();
            viewHolder.showImgView = (RelativeLayout) convertView.findViewById(R.id.show_img_view);
            viewHolder.addImgView = (RelativeLayout) convertView.findViewById(R.id.add_img_view);
            viewHolder.imgDynamic = (ImageView) convertView.findViewById(R.id.img_dynamic);
            viewHolder.deleteBtn = (ImageView) convertView.findViewById(R.id.iv_delete_btn);
            viewHolder.rl_add = (RelativeLayout) convertView.findViewById(R.id.rl_add);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.imgDynamic.getLayoutParams();
        // Each image is 27.4% of the screen width, truncated to an int. For example, 1080 px gives
        // 295 px.
        int itemWidth = (int) (0.274 * (double) outMetrics.widthPixels);
        params.width = itemWidth;
        params.height = itemWidth;
        viewHolder.imgDynamic.setLayoutParams(params);

        // Measuring with UNSPECIFIED gives the button its natural size even before layout, so its
        // width can be used right away.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        viewHolder.deleteBtn.measure(w, h);


        RelativeLayout.LayoutParams params0 = (RelativeLayout.LayoutParams) viewHolder.showImgView.getLayoutParams();
        // The outer containers grow by half the delete button's width, so the button can sit over
        // the image corner. A 40 px button turns 295 into 315.
        itemWidth = itemWidth + viewHolder.deleteBtn.getMeasuredWidth() / 2;
        params0.width = itemWidth;
        params0.height = itemWidth;
        viewHolder.showImgView.setLayoutParams(params0);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewHolder.addImgView.getLayoutParams();
        params1.width = itemWidth;
        params1.height = itemWidth;
        viewHolder.addImgView.setLayoutParams(params1);


        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) viewHolder.rl_add.getLayoutParams();
        // Subtracting the same half width brings the add area back to the image size, 295 in the
        // example above.
        params2.width = itemWidth - viewHolder.deleteBtn.getMeasuredWidth() / 2;
        params2.height = itemWidth - viewHolder.deleteBtn.getMeasuredWidth() / 2;
        viewHolder.rl_add.setLayoutParams(params2);
        // A count of 1 means the path list is empty, so the single cell is the add cell. Otherwise
        // the add cell is the last position, which equals the list size.
        if (getCount() == 1) {
            viewHolder.showImgView.setVisibility(View.GONE);
            viewHolder.addImgView.setVisibility(View.VISIBLE);
        } else {

            if (position == imgPathList.size()) {
                viewHolder.showImgView.setVisibility(View.GONE);
                viewHolder.addImgView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.showImgView.setVisibility(View.VISIBLE);
                viewHolder.addImgView.setVisibility(View.GONE);


                GlideUtils.loadImageView(context, imgPathList.get(position), viewHolder.imgDynamic);


                viewHolder.deleteBtn.setVisibility(View.VISIBLE);
                // A new listener is set on each bind, so a recycled view always reports its
                // current position.
                viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDeleteBtnClickListener != null) {
                            onDeleteBtnClickListener._onDeleteBtnClickListener(position);
                        }
                    }
                });


            }
        }
        return convertView;
    }


    /**
     * Decodes a local file path into a Bitmap. A missing or unreadable file is an IOException and
     * gives null, and try-with-resources closes the stream on either path.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setOnDeleteBtnClickListener(OnDeleteBtnClickListener onDeleteBtnClickListener) {
        this.onDeleteBtnClickListener = onDeleteBtnClickListener;
    }

    /**
     * Implemented by the screen that owns the path list, which is expected to remove the path at
     * the given position and call update.
     */
    public interface OnDeleteBtnClickListener {
        void _onDeleteBtnClickListener(int postion);
    }
}

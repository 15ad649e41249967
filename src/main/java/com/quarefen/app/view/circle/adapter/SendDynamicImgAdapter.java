/*
 * Backs a grid of picked image paths, with one extra trailing cell that offers adding another
 * image. Each getView call sizes the cells for three per row from a screen width read once in the
 * constructor. It then chooses between the image cell and the add cell by comparing the position
 * with the list size. Tapping an image's delete button reports its position through
 * OnDeleteBtnClickListener; nothing is removed here, so the listener has to pass a new list to
 * update. getLoacalBitmap is a separate static helper that decodes a file path into a Bitmap.
 */
package com.quarefen.app.view.circle.adapter;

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

public class SendDynamicImgAdapter extends BaseAdapter {

    private Context context;

    private List<String> imgPathList;

    /**
     * May stay null; the delete click checks for that before calling it.
     */
    private OnDeleteBtnClickListener onDeleteBtnClickListener;
    private WindowManager wm;
    /**
     * Filled once in the constructor and reused by every getView call for the screen width.
     */
    private DisplayMetrics outMetrics;

    public void update(List<String> imgPathList) {
        this.imgPathList = imgPathList;
        notifyDataSetChanged();
    }

    public SendDynamicImgAdapter(Context context) {
        this.context = context;
        imgPathList = new ArrayList<>();

        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

    }

    @Override
    public int getCount() {
        if (imgPathList == null) {
            return 0;
        } else {
            // The +1 is the trailing add cell. An empty list gives 1, which getView shows as the
            // add cell alone. A null list gives 0 cells, not even the add cell.
            return imgPathList.size() + 1;
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Standard holder reuse: on inflation the found views are stored in the tag, and a
        // recycled view gets them back from the tag without new lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_dynamic_img, null);
            viewHolder = new ViewHolder();

            viewHolder.showImgView = convertView.findViewById(R.id.show_img_view);
            viewHolder.addImgView = convertView.findViewById(R.id.add_img_view);

            viewHolder.imgDynamic = convertView.findViewById(R.id.img_dynamic);
            viewHolder.deleteBtn = convertView.findViewById(R.id.iv_delete_btn);
            viewHolder.rl_add = convertView.findViewById(R.id.rl_add);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RelativeLayout.LayoutParams imgDynamicParams = (RelativeLayout.LayoutParams) viewHolder.imgDynamic.getLayoutParams();
        // Splits the width left after 2×20dp and 2×10dp of spacing into three columns. For
        // example, with a 1080 px screen and dp2px giving 60 and 30: (1080 − 120 − 60) / 3 = 300
        // px wide, and the next lines make it 300 / 1.25 = 240 px high.
        int imgWidth = (outMetrics.widthPixels - ScreenUtils.dp2px(context, 20) * 2 - ScreenUtils.dp2px(context, 10) * 2) / 3;
        imgDynamicParams.width = imgWidth;
        imgDynamicParams.height = (int) (imgWidth / 1.25);
        viewHolder.imgDynamic.setLayoutParams(imgDynamicParams);

        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives the delete button's natural size now, before any
        // layout pass. Without it, getMeasuredWidth could still be 0 here.
        viewHolder.deleteBtn.measure(w, h);

        RelativeLayout.LayoutParams imgDynamicParamsShow = (RelativeLayout.LayoutParams) viewHolder.showImgView.getLayoutParams();
        // Widened by half the delete button so the button can overhang the image's corner. With a
        // 48 px button: 300 + 24 = 324 wide, and 324 / 1.2 = 270 high.
        imgDynamicParamsShow.width = imgWidth + viewHolder.deleteBtn.getMeasuredWidth() / 2;
        imgDynamicParamsShow.height = (int) (imgDynamicParamsShow.width / 1.2);
        viewHolder.showImgView.setLayoutParams(imgDynamicParamsShow);

        RelativeLayout.LayoutParams imgDynamicParamsAdd = (RelativeLayout.LayoutParams) viewHolder.addImgView.getLayoutParams();
        imgDynamicParamsAdd.width = imgWidth + viewHolder.deleteBtn.getMeasuredWidth() / 2;
        // This height uses the base imgWidth, not the widened width, so with the numbers above it
        // is 300 / 1.2 = 250.
        imgDynamicParamsAdd.height = (int) (imgWidth / 1.2);
        viewHolder.addImgView.setLayoutParams(imgDynamicParamsAdd);

        RelativeLayout.LayoutParams rl_addParams = (RelativeLayout.LayoutParams) viewHolder.rl_add.getLayoutParams();
        rl_addParams.width = imgWidth;
        rl_addParams.height = (int) (imgWidth / 1.25);
        viewHolder.rl_add.setLayoutParams(rl_addParams);

        // getCount() is 1 only when the list is empty, so only the add cell exists.
        if (getCount() == 1) {
            viewHolder.showImgView.setVisibility(View.GONE);
            viewHolder.addImgView.setVisibility(View.VISIBLE);
        } else {
            // The index equal to the list size is the extra trailing cell.
            if (position == imgPathList.size()) {
                viewHolder.showImgView.setVisibility(View.GONE);
                viewHolder.addImgView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.showImgView.setVisibility(View.VISIBLE);
                viewHolder.addImgView.setVisibility(View.GONE);

                GlideUtils.loadRoundTransformImage(context, imgPathList.get(position), 5, viewHolder.imgDynamic);
                viewHolder.deleteBtn.setVisibility(View.VISIBLE);
                // position is final, so each listener reports the index this cell was bound with.
                // A recycled view gets a new listener on every bind.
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
     * Opens the path as a file and closes the stream through try-with-resources. It returns null
     * on IOException, which includes a missing file. It can also return null when BitmapFactory
     * cannot decode the data.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    class ViewHolder {

        RelativeLayout showImgView, addImgView;
        ImageView imgDynamic, deleteBtn;
        RelativeLayout rl_add;

    }

    public void setOnDeleteBtnClickListener(OnDeleteBtnClickListener onDeleteBtnClickListener) {
        this.onDeleteBtnClickListener = onDeleteBtnClickListener;
    }

    /**
     * Receives the grid position of the image whose delete button was tapped.
     */
    public interface OnDeleteBtnClickListener {
        void _onDeleteBtnClickListener(int position);
    }

}

/*
 * Shows a list of photos as rounded, shadowed thumbnails. One photo gets its own size from its
 * aspect ratio and the screen width, and several fill rows of three equal cells. The cell width
 * comes from the static MAX_WIDTH, which all instances share and each constructor clears. setList
 * keeps the list, builds the cell params only when a width is known, then calls initView to
 * rebuild the children. While the width is still 0, onMeasure takes it from the width spec and
 * replays setList with the stored list. Thumbnails load through Glide, and taps reach the listener
 * with the photo's list index.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarefen.app.R;
import com.quarefen.app.di.module.GlideApp;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.utils.DisplayUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 描述：根据图片的数量显示不同的样式，其中1个特殊处理
 */
public class QuickListMultiImageView extends LinearLayout {

    /**
     * Shared by every instance. Creating another instance clears it, and the next measure pass
     * sets it again.
     */
    public static int MAX_WIDTH = 0;
    private Context mContext;
    private List<PhotoInfo> imagesList;//图片地址集合
    private int pxMoreWandW = 0;
    private int pxMoreWandH = 0;
    /**
     * Pixel gap between neighbouring cells and above each row except the first.
     */
    private int pxImagePadding = DisplayUtil.dip2px(getContext(), 6.0f); //图片间的间距
    private int MAX_PER_ROW_COUNT = 3;//每行显示最大数
    private LinearLayout.LayoutParams onePicPara;
    private LinearLayout.LayoutParams moreParaColumnFirst;
    private LinearLayout.LayoutParams morePara;
    private LinearLayout.LayoutParams rowPara;
    private int Window_width;

    public QuickListMultiImageView(Context context) {
        super(context);
        this.mContext = context;
        MAX_WIDTH = 0;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Full display width in pixels, used only to size a lone photo.
        Window_width = dm.widthPixels;
    }

    public QuickListMultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        MAX_WIDTH = 0;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        Window_width = dm.widthPixels;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int index);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Throws on null. The list is stored as given, not copied, so edits by the caller appear on
     * the next rebuild.
     */
    public void setList(List<PhotoInfo> lists) throws IllegalArgumentException {
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;

        // For MAX_WIDTH 720 and a 12 px gap: cell width (720 - 24) / 3 = 232, height (int)(232 *
        // 0.62) = 143.
        if (MAX_WIDTH > 0) {
            pxMoreWandW = (MAX_WIDTH - pxImagePadding * 2) / 3;
            pxMoreWandH = (int) (pxMoreWandW * 0.62);
            initImageLayoutParams();
        }

        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.d("yaksa","MAX_WIDTH = " + MAX_WIDTH);
        // Only a width of 0 triggers this. Once set, the first measured width is kept on later
        // passes until a constructor clears it.
        if (MAX_WIDTH == 0) {
            //宽度未知时在测量阶段取得宽度，再重新布局图片
            int width = measureWidth(widthMeasureSpec);
            Log.d("yaksa","width = " + width);
            if (width > 0) {
                MAX_WIDTH = width;
                if (imagesList != null && imagesList.size() > 0) {
                    // The rebuild happens before super.onMeasure, so the fresh rows take part in
                    // this same measure pass.
                    setList(imagesList);
                }
            }

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * EXACTLY and AT_MOST return the spec size. UNSPECIFIED returns 0, and MAX_WIDTH stays 0.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case View.MeasureSpec.UNSPECIFIED:// 模式此模式下,控件的大小我们任意,通过不需要这个
                result = 0;
                break;
            case View.MeasureSpec.AT_MOST:// 部分父控件的大小不受限制,这里的大小根据开发者在布局中写的大小来绘制(这里的wrap_content同样需要测量真实的大小)
                result = specSize;
                break;
            case View.MeasureSpec.EXACTLY:// 精确模式(数值、match_parent)这个时候传过来的size就是我们的长度
                result = specSize;
                break;
        }
        return result;
    }

    private void initImageLayoutParams() {
        int wrap = LayoutParams.WRAP_CONTENT;
        int match = LayoutParams.MATCH_PARENT;
        // The first cell of a row has no left margin and the others carry the gap, so 232 * 3 + 12
        // * 2 = 720 exactly fills the row.
        moreParaColumnFirst = new LinearLayout.LayoutParams(pxMoreWandW, pxMoreWandH);

        morePara = new LinearLayout.LayoutParams(pxMoreWandW, pxMoreWandH);
        morePara.setMargins(pxImagePadding, 0, 0, 0);

        rowPara = new LinearLayout.LayoutParams(match, wrap);

    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.removeAllViews();
        // The cell params are built only once a width exists, so until then a blank placeholder
        // View stands in.
        if (MAX_WIDTH == 0) {
            addView(new View(getContext()));
            return;
        }
        // With a width known, an empty list leaves no children at all.
        if (imagesList == null || imagesList.size() == 0) {
            return;
        }
        if (imagesList.size() == 1) {
            addView(createImageView(0, false));
        } else {
            int allCount = imagesList.size();

            MAX_PER_ROW_COUNT = 3;//每行三列

            // Rounds up: 5 photos give 5 / 3 = 1, plus 1 for the leftover, so 2 rows.
            int rowCount = allCount / MAX_PER_ROW_COUNT
                    + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0);//行数

            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);
                if (rowCursor != 0) {
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }

                int columnCount = MAX_PER_ROW_COUNT;
                // 5 photos leave 5 % 3 = 2 cells in the last row. With 9 photos the remainder is
                // 0, so the last row keeps all 3.
                int lastRowColumnCount = allCount % columnCount == 0 ? columnCount
                        : allCount % columnCount; //计算最后一行列数
                if (rowCursor == rowCount - 1) {
                    columnCount = lastRowColumnCount;
                }
                addView(rowLayout);

                // Row index 1 starts at list index 3.
                int rowOffset = rowCursor * MAX_PER_ROW_COUNT;//行偏移
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                    int position = columnCursor + rowOffset;
                    rowLayout.addView(createImageView(position, true));
                }
            }
        }
    }

    private RoundedImageView createImageView(int position, boolean isMultiImage) {
        PhotoInfo imageInfo = imagesList.get(position);
        RoundedImageView imageView = new RoundedImageView(getContext());
        if (isMultiImage) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A position divisible by three begins a row and gets the margin-free params.
            LinearLayout.LayoutParams params = ((position % MAX_PER_ROW_COUNT == 0) ? moreParaColumnFirst
                    : morePara);
            imageView.setLayoutParams(params);
        } else {
            //根据宽高比设置单张图片的大小，竖图高度最多为宽度的2倍
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int imageWidth = imageInfo.width;
            int imageHeight = imageInfo.height;
            // A 1600 x 900 photo on a 720 px screen: width (int)(720 * 0.58) = 417, height
            // (int)(900 * 417 / 1600.0) = 234.
            if (imageWidth > imageHeight) {
                int width = (int) (Window_width * 0.58);
                int height = (int) (imageHeight * ((float) width / imageWidth));
                imageView.setLayoutParams(new LayoutParams(width, height));
            } else if (imageWidth < imageHeight) {
                int width = (int) (Window_width * 0.427);
                int height = (int) (imageHeight * ((float) width / imageWidth));
                if (height > width * 2) {
                    height = width * 2;
                }
                imageView.setLayoutParams(new LayoutParams(width, height));
            }
        }
        imageView.setCornerRadius(mContext.getResources().getDimension(R.dimen.dp_12));
        // Photos that share a thumbnail string end up with the same view id.
        imageView.setId(imageInfo.thumbnail.hashCode());
        // The index is fixed when the view is built, and each rebuild makes new listeners.
        imageView.setOnClickListener(new ImageOnClickListener(position));
        imageView.setBackgroundResource(R.drawable.shape_flash_img_shadow);
        GlideApp.with(getContext())
                .load(imageInfo.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        return imageView;
    }

    /**
     * Passes a tap on with its stored index, and does nothing until a listener is set.
     */
    private class ImageOnClickListener implements OnClickListener {

        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }


        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, position);
            }
        }
    }
}

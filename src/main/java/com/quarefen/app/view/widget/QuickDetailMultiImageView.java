/*
 * Lays out a list of photos as rounded thumbnails with a shadow background. A single photo is
 * sized from its own aspect ratio against the screen width, and two or more go into rows of three
 * equal cells. Cell size needs the view's width, held in the static MAX_WIDTH, which every
 * constructor resets to 0 and which all instances therefore share. setList stores the list and,
 * once a width is known, builds the layout params before initView rebuilds the children. If no
 * width is known yet, onMeasure reads it from the width spec and calls setList again. Each
 * thumbnail loads through Glide and reports taps with its list index.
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
public class QuickDetailMultiImageView extends LinearLayout {

    /**
     * Static, so a width measured by one instance is used by every instance until any constructor
     * resets it to 0.
     */
    public static int MAX_WIDTH = 0;
    private Context mContext;
    private List<PhotoInfo> imagesList;//图片地址集合
    private int pxMoreWandW = 0;
    private int pxMoreWandH = 0;
    /**
     * Gap in pixels, used both between cells in a row and above every row after the first.
     */
    private int pxImagePadding = DisplayUtil.dip2px(getContext(), 6.0f); //图片间的间距
    private int MAX_PER_ROW_COUNT = 3;//每行显示最大数
    private LinearLayout.LayoutParams moreParaColumnFirst;
    private LinearLayout.LayoutParams morePara;
    private LinearLayout.LayoutParams rowPara;
    private int Window_width;

    public QuickDetailMultiImageView(Context context) {
        super(context);
        this.mContext = context;
        MAX_WIDTH = 0;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels, taken from the default display rather than from this view. Only
        // the single-photo size uses it.
        Window_width = dm.widthPixels;
    }

    public QuickDetailMultiImageView(Context context, AttributeSet attrs) {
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
     * A null list throws. The caller's list is kept by reference, so later changes to it show up
     * on the next rebuild.
     */
    public void setList(List<PhotoInfo> lists) throws IllegalArgumentException {
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;

        // Example with MAX_WIDTH 1080 and an 18 px gap: cell width (1080 - 36) / 3 = 348, cell
        // height 348 * 0.62 = 215.76, truncated to 215.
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
        // Runs only while MAX_WIDTH is 0. After the first positive width, later measures skip this
        // and keep that width even if the view is resized.
        if (MAX_WIDTH == 0) {
            //宽度未知时在测量阶段取得宽度，再重新布局图片
            int width = measureWidth(widthMeasureSpec);
            Log.d("yaksa","width = " + width);
            if (width > 0) {
                MAX_WIDTH = width;
                if (imagesList != null && imagesList.size() > 0) {
                    // Rebuilding the children here means the new rows are measured by the super
                    // call below.
                    setList(imagesList);
                }
            }

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only an EXACTLY or AT_MOST spec yields a width. UNSPECIFIED returns 0, which leaves
     * MAX_WIDTH unset.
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

    /**
     * moreParaColumnFirst has no margin and sits at the left edge, while morePara adds the gap as
     * a left margin. Three cells plus two gaps then fill the width: 3 * 348 + 2 * 18 = 1080.
     */
    private void initImageLayoutParams() {
        int wrap = LayoutParams.WRAP_CONTENT;
        int match = LayoutParams.MATCH_PARENT;
        moreParaColumnFirst = new LinearLayout.LayoutParams(pxMoreWandW, pxMoreWandH);

        morePara = new LinearLayout.LayoutParams(pxMoreWandW, pxMoreWandH);
        morePara.setMargins(pxImagePadding, 0, 0, 0);

        rowPara = new LinearLayout.LayoutParams(match, wrap);

    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.removeAllViews();
        // Without a width the cell params do not exist yet, so only a bare placeholder View is
        // added and the real rows wait for onMeasure.
        if (MAX_WIDTH == 0) {
            addView(new View(getContext()));
            return;
        }
        // An empty list leaves the view with no children.
        if (imagesList == null || imagesList.size() == 0) {
            return;
        }
        if (imagesList.size() == 1) {
            addView(createImageView(0, false));
        } else {
            int allCount = imagesList.size();

            MAX_PER_ROW_COUNT = 3;//每行三列

            // Ceiling division: 7 photos give 7 / 3 = 2, plus 1 for the remainder, so 3 rows.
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
                // The last row holds the remainder, or a full three when the count divides evenly:
                // 7 photos leave 1 cell in row 3, and 6 photos leave 3 cells in row 2.
                int lastRowColumnCount = allCount % columnCount == 0 ? columnCount
                        : allCount % columnCount; //计算最后一行列数
                if (rowCursor == rowCount - 1) {
                    columnCount = lastRowColumnCount;
                }
                addView(rowLayout);

                // Each row starts at a multiple of three, so row index 2 starts at list index 6.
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
            // Indices 0, 3, 6 and so on start a row and take the params without a margin.
            LinearLayout.LayoutParams params = ((position % MAX_PER_ROW_COUNT == 0) ? moreParaColumnFirst
                    : morePara);
            imageView.setLayoutParams(params);
        } else {
            //根据宽高比设置单张图片的大小，竖图高度最多为宽度的2倍
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int imageWidth = imageInfo.width;
            int imageHeight = imageInfo.height;
            // A 1200 x 800 photo on a 1080 px screen: width (int)(1080 * 0.58) = 626, height
            // (int)(800 * 626 / 1200.0) = 417.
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
        // The id comes from the thumbnail's hash, so two photos with the same thumbnail get the
        // same id.
        imageView.setId(imageInfo.thumbnail.hashCode());
        // Each listener captures its list index at build time, and every rebuild creates new
        // listeners.
        imageView.setOnClickListener(new ImageOnClickListener(position));
        imageView.setBackgroundResource(R.drawable.shape_flash_img_shadow);
        GlideApp.with(getContext())
                .load(imageInfo.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        return imageView;
    }

    /**
     * Forwards a tap with the captured index. Taps are ignored while no listener is set.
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

/*
 * Lays out a list of photos in one of two ways: a single image sized from the window width and the
 * photo's aspect ratio, or a grid of rows holding up to three equal cells each. The grid size
 * depends on the static MAX_WIDTH, which is known only after a measure pass supplies an exact
 * width. Until then setList builds a blank placeholder child. When onMeasure gets the width, it
 * calls setList again to rebuild the real views. Each image view reports its list position to the
 * registered OnItemClickListener when tapped.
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

import com.quarefen.app.R;
import com.quarefen.app.model.circle.DynamicPhotoBean;
import com.quarefen.app.utils.DisplayUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;

import java.util.List;

public class DynamicMultiImageView extends LinearLayout {

    private OnItemClickListener mOnItemClickListener;
    private List<DynamicPhotoBean> imagesList;

    /**
     * Side length in px of a grid cell; it stays 0 until setList runs with a known MAX_WIDTH.
     */
    private int pxMoreWandH = 0;//多张图的宽高
    private int pxImagePadding = DisplayUtil.dip2px(getContext(), 10);//图片间的间距
    private int MAX_PER_ROW_COUNT = 3;//每行显示最大数
    private boolean isShare;
    /**
     * Static, so every instance shares it; each constructor resets it to 0, which makes the next
     * measure pass compute it again.
     */
    public static int MAX_WIDTH;//多图的最大宽度，在onMeasure中赋值
    private LinearLayout.LayoutParams onePicPara;
    private LinearLayout.LayoutParams morePara;
    private LinearLayout.LayoutParams moreParaColumnFirst;
    private LinearLayout.LayoutParams rowPara;
    private int pxOneMaxWandH;//单张图最大允许宽高
    /**
     * Full display width in px, read once at construction; the single-image size comes from this
     * value, not from the measured width.
     */
    private int Window_width;
    private Context mContext;


    public DynamicMultiImageView(Context context) {
        super(context);
        mContext = context;
        // Forces a fresh width measurement for the grid, because the value left by another
        // instance may not fit this one.
        MAX_WIDTH = 0;
        WindowManager wm =(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        Window_width = dm.widthPixels;
    }

    public DynamicMultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        MAX_WIDTH = 0;
        WindowManager wm =(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        Window_width = dm.widthPixels;
    }

    /**
     * 传入图片地址
     *
     * @param imagesList
     * @throws IllegalArgumentException
     */
    public void setList(List<DynamicPhotoBean> imagesList) throws IllegalArgumentException {
        // An empty list is accepted; initView then leaves no image children.
        if (imagesList == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        this.imagesList = imagesList;
        // 图片宽度
        if (MAX_WIDTH > 0) {
            // Three cells and two gaps fill the width: MAX_WIDTH 960 with a 30 px gap gives (960 -
            // 60) / 3 = 300 px per cell.
            pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / 3;
            pxOneMaxWandH = MAX_WIDTH * 2 / 3;
            initImageLayoutParams();
        }

        // Runs even while MAX_WIDTH is 0, so a placeholder is in place for the measure pass that
        // supplies the width.
        initView();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Captures the list position at creation, so each image reports its own index; taps are
     * ignored while no listener is set.
     */
    private class ImageOnClickListener implements OnClickListener {


        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 当最大宽度MAX_WIDTH为0时，就拿EXACTLY的宽度，当做image外层控件的宽度，从而计算出多图的大小赋值给MAX_WIDTH
        Log.d("yaksa", "MAX_WIDTH = " + MAX_WIDTH);
        // Only the first measure pass after MAX_WIDTH is reset does this work; later passes go
        // straight to normal measuring.
        if (MAX_WIDTH == 0) {
            int width = measureWidth(widthMeasureSpec);
            Log.d("yaksa", "width = " + width);
            if (width > 0) {
                MAX_WIDTH = width;
                if (imagesList != null && imagesList.size() > 0) {
                    // Rebuilds the children inside onMeasure, so the super call below measures the
                    // real image views instead of the placeholder.
                    setList(imagesList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Turns a width spec into a usable width: only EXACTLY returns the given size, and the other
     * modes yield 0, leaving MAX_WIDTH unset.
     */
    private int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                specSize = 0;
                break;
            case MeasureSpec.AT_MOST:
                // specSize is never negative, so this always gives 0.
                specSize = Math.min(0, specSize);
                break;
            case MeasureSpec.EXACTLY:
                break;
        }
        return specSize;
    }

    /**
     * 初始化LayoutParams
     */
    private void initImageLayoutParams() {
        int wrap = LayoutParams.WRAP_CONTENT;
        int match = LayoutParams.MATCH_PARENT;

        onePicPara = new LayoutParams(wrap, wrap);
        // 内层多图
        // 第一列不设左边距，其他的都需要设置左边距10dp
        moreParaColumnFirst = new LayoutParams(pxMoreWandH, pxMoreWandH / 5 * 4);
        morePara = new LayoutParams(pxMoreWandH, pxMoreWandH / 5 * 4);

        // Only columns after the first get the left gap, so a row of three spans three cells plus
        // two gaps, matching the width formula in setList.
        morePara.setMargins(pxImagePadding, 0, 0, 0);
        rowPara = new LayoutParams(match, wrap);
    }

    /**
     * 根据imageView的数量初始化不同的View布局,还要为每个View作点击效果
     */
    private void initView() {
        this.setOrientation(VERTICAL);
        this.removeAllViews();
        // The empty View keeps the layout in the measure pass, so onMeasure can learn the width
        // and call setList again.
        if (MAX_WIDTH == 0) {
            //为了触发onMeasure()来测量MultiImageView的最大宽度，MultiImageView的宽设置为match_parent
            addView(new View(getContext()));
            return;
        }

        if (imagesList == null || imagesList.size() == 0) {
            return;
        } else if(imagesList.size() == 1) {
            addView(createImageView(0, false));
        } else {
            //the count of ImageView per row
            int allCount = imagesList.size();
            int perRowCount = 3;

            MAX_PER_ROW_COUNT = perRowCount;
            // how many rows?
            int rowCount = allCount / perRowCount + (allCount % perRowCount > 0 ? 1 : 0);

            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                // create a new LinearLayout
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);

                //set top margin except the first row
                if (rowCursor != 0) {
                    // Top padding separates rows and leaves the first row flush with the top.
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }

                //how may columns
                int columnCount = perRowCount;

                // With 7 images the last row holds 7 % 3 = 1 cell; a count divisible by 3 keeps
                // every row full.
                if (allCount % perRowCount != 0 && rowCursor == rowCount - 1) {
                    //not the full row
                    columnCount = allCount % perRowCount;
                }
                addView(rowLayout);
                // Each row holds perRowCount images, so row 2 starts at list position 6.
                int rowOffset = rowCursor * perRowCount;// count the offset

                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                    int position = columnCursor + rowOffset;
                    rowLayout.addView(createImageView(position, true));
                }
            }
        }
    }


    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }

    /**
     * create a image view with some special setting for the different count of pictures.
     *
     * @param position
     * @return
     */
    private ImageView createImageView(int position, boolean isMultiImage) {
        DynamicPhotoBean info = imagesList.get(position);
        ImageView imageView = new ColorFilterImageView(getContext());
        if (isMultiImage) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //set image params
            // the first image of a row
            if (position % MAX_PER_ROW_COUNT == 0) {
                imageView.setLayoutParams(moreParaColumnFirst);
            } else {
                imageView.setLayoutParams(morePara);
            }
        } else {
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int width = info.width;
            int height = info.height;
            int imageWidth;
            // On a 1080 px wide display this gives 1080 * 0.43 = 464 px; in share mode, 80 dp is
            // taken off the width first.
            imageWidth = (int) ((isShare ? Window_width - ScreenUtils.dp2px(getContext(), 40) * 2 : Window_width) * 0.43);

            // Height follows the photo's aspect ratio: a 1000 x 3000 photo at 464 px wide gives
            // 1392 px. A width of 0 with a positive height makes the ratio infinite, and the cast
            // yields Integer.MAX_VALUE, which the cap below reduces.
            int imageHeight = (int) (height * ((float)imageWidth / width));

            // Caps tall photos at twice the width, so the 1392 px example becomes 928 px.
            if (imageHeight > imageWidth * 2) {
                imageHeight = imageWidth * 2;
            }
            imageView.setLayoutParams(new LayoutParams(imageWidth, imageHeight));
        }

        imageView.setId(info.url.hashCode());


        imageView.setOnClickListener(new ImageOnClickListener(position));
        // The hint color fills the view until Glide delivers the image.
        imageView.setBackgroundColor(getResources().getColor(R.color.im_font_color_text_hint));
        GlideUtils.loadRoundTransformImage(mContext, info.url, 4, imageView);
        return imageView;
    }
}

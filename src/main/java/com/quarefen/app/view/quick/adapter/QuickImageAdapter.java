/*
 * Builds each page of a ViewPager that shows one image from a list of URL strings, zoomable
 * through PhotoView. setDatas and setImageSize should be called before the pager asks for pages,
 * because instantiateItem reads the list by position and reads the optional size. Each page
 * inflates a FrameLayout and may add a fixed-size thumbnail view. It then adds a centered spinner
 * and starts a Glide load whose listener hides the spinner on success or failure. A tap calls
 * finish() on the context when it is an ImagePagerActivity, and a long press hands the page's URL
 * to the listener set through setOnImgOnLongClickListener.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quarefen.app.R;
import com.quarefen.app.di.module.GlideApp;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.view.home.PicPagerActivity;
import com.quarefen.app.view.quick.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class QuickImageAdapter extends PagerAdapter {
    private ImageSize imageSize;
    /**
     * Starts as an empty list so getCount is 0 before any data arrives; setDatas keeps the
     * caller's list itself rather than a copy, so later changes to that list show through.
     */
    private List<String> datas = new ArrayList<>();
    private onImgOnLongClickListener onImgOnLongClickListener;
    /**
     * Holds only the thumbnail view made for the most recently instantiated page; each call with a
     * size set replaces it.
     */
    private ImageView smallImageView = null;
    private LayoutInflater inflater;

    private Context context;

    public void setOnImgOnLongClickListener(onImgOnLongClickListener onImgOnLongClickListener) {
        this.onImgOnLongClickListener = onImgOnLongClickListener;
    }

    public QuickImageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument is ignored and the previous list stays in place; nothing here tells the
     * pager to refresh.
     */
    public void setDatas(List<String> datas) {
        if (datas != null) {
            this.datas = datas;
        }

    }

    public void setImageSize(ImageSize imageSize) {
        this.imageSize = imageSize;
    }

    @Override
    public int getCount() {
        return (datas == null) ? 0 : datas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);
        if (imageLayout == null) {
            return imageLayout;
        }
        PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
        imageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (QuickImageAdapter.this.context instanceof ImagePagerActivity) {
                    ((ImagePagerActivity) context).finish();
                } else if (context instanceof PicPagerActivity) {

                }
            }
        });
        // With a size set, a centered, center-cropped ImageView of exactly that width and height
        // is stacked over the photo; the cast assumes the root of item_pager_image is a
        // FrameLayout.
        if (imageSize != null) {
            smallImageView = new ImageView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageSize.getWidth(), imageSize.getHeight());
            layoutParams.gravity = Gravity.CENTER;
            smallImageView.setLayoutParams(layoutParams);
            smallImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((FrameLayout) imageLayout).addView(smallImageView);
        }
        // Added after the photo and thumbnail so it draws above them, and it stays visible until
        // one of the Glide listener methods hides it.
        final ProgressBar spinner = new ProgressBar(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        spinner.setLayoutParams(layoutParams);
        ((FrameLayout) imageLayout).addView(spinner);
        final String imgurl = datas.get(position);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                 onImgOnLongClickListener.onLongClick(imgurl);
                return true;
            }
        });
        // The color resource fills the view while loading and again on error. Both listener
        // methods return false, so Glide still applies the loaded or error drawable to the view
        // itself.
        GlideApp.with(context)
                .load(imgurl)
                .placeholder(R.color.color_content_special)
                .error(R.color.color_content_special)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        spinner.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        spinner.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
        // Index 0 puts the page first in the container's child order; the returned layout is the
        // object that isViewFromObject later matches against.
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    /**
     * No pager state is saved, and restoreState ignores whatever it is handed.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Receives the URL string of the page that was long-pressed.
     */
    public interface onImgOnLongClickListener {
        void onLongClick(String imgUrl);
    }

}

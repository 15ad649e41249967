/*
 * Builds each page of the live ad banner by inflating the banner layout and loading the item's
 * cover into its image. The image is only requested while the Activity behind the context is still
 * alive.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarefen.app.R;
import com.quarefen.app.model.live.LivesADBannerListBean;
import com.ms.banner.holder.BannerViewHolder;

/**
 * 直播banner
 */
public class LivesADBannerViewHolder implements BannerViewHolder<LivesADBannerListBean> {

    @Override
    public View createView(Context context, int i, LivesADBannerListBean s) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lives_ad_banner, null);
        // The context must be an Activity, or this cast throws.
        if(!isDeatory((Activity)context)){
            ImageView imageView = (ImageView) view.findViewById(R.id.banner_image);
            Glide.with(context).load(s.getCover()).into(imageView);
        }
        return view;
    }
    /**
     * Returns true for a null Activity or one that is finishing. On API 17 and later, where
     * isDestroyed exists, it also returns true for a destroyed one.
     */
    private boolean isDeatory(Activity context){
        if(null == context
                || context.isFinishing()
                || (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed())){
            return true;
        }else {
            return false;
        }
    }
}

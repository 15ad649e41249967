/*
 * Builds each banner page by inflating `item_square_banner` and loading the bean's app picture URL
 * into its image with Glide. The image load is skipped when the hosting Activity is already
 * finishing or destroyed.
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
import com.quarefen.app.model.home.BannerBean;
import com.ms.banner.holder.BannerViewHolder;

public class SquareCustomViewHolder implements BannerViewHolder<BannerBean> {

    @Override
    public View createView(Context context, int position, BannerBean bannerBean) {
        // The view is inflated with a null parent, so no root layout params are applied here.
        View view= LayoutInflater.from(context).inflate(R.layout.item_square_banner,null);;

        // The cast requires `context` to be an Activity. Skipping the load avoids starting Glide
        // for an Activity that is gone.
        if (!isDeatory((Activity) context)){
            ImageView imageView =view.findViewById(R.id.banner_image);
            Glide.with(context).load(bannerBean.getApp_pic_url()).into(imageView);
        }

        return view;
    }

    private boolean isDeatory(Activity mContext) {
        // `isDestroyed()` exists only from API 17 (JELLY_BEAN_MR1), so older devices rely on the
        // null and `isFinishing` checks alone.
        return mContext == null || mContext.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mContext.isDestroyed());

    }


}

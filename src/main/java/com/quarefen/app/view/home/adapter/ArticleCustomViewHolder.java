/*
 * Builds each page of an ms.banner banner from a BannerBean. It inflates the square banner layout,
 * loads app_pic_url into its image with Glide, and shows the ad tag only when is_ad is 1. Image
 * loading and tag setup are skipped when the hosting Activity is already gone.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarefen.app.R;
import com.quarefen.app.model.home.BannerBean;
import com.ms.banner.holder.BannerViewHolder;

public class ArticleCustomViewHolder implements BannerViewHolder<BannerBean> {
    @Override
    public View createView(Context context, int position, BannerBean data) {
        //返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_square_banner, null);
        // The context must be an Activity for this cast. A finishing or destroyed Activity still
        // gets the bare inflated view, because Glide refuses to start loads for destroyed
        // activities.
        if (!isDeatory((Activity) context)) {
            ImageView imageView = (ImageView) view.findViewById(R.id.banner_image);
            Glide.with(context).load(data.getApp_pic_url()).into(imageView);
            TextView tvTag = view.findViewById(R.id.tv_ad_tag);
            if (data.getIs_ad() == 1) {
                tvTag.setVisibility(View.VISIBLE);
            } else {
                //不为广告类型--隐藏广告图标
                tvTag.setVisibility(View.GONE);
            }
        }
        return view;
    }

    private boolean isDeatory(Activity mActivity) {
        // isDestroyed exists only from API 17, so older devices rely on the null and isFinishing
        // checks alone.
        if (null == mActivity || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
}

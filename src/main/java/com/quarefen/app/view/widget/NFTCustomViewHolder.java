/*
 * Builds one banner page per NFTRecommendBean. It inflates the banner item layout and, while the
 * hosting Activity is still alive, has Glide load the bean's image path with a "_square718.png"
 * suffix into the rounded image.
 */
package com.quarefen.app.view.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quarefen.app.R;
import com.quarefen.app.model.nft.NFTRecommendBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ms.banner.holder.BannerViewHolder;

public class NFTCustomViewHolder implements BannerViewHolder<NFTRecommendBean> {

    @Override
    public View createView(Context context, int i, NFTRecommendBean doccumentBean) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_nft, null);


        // The context must be an Activity or this cast throws. When the Activity is finishing or
        // destroyed, the page is returned with no image.
        if (!isDeatory((Activity) context)) {
            RoundedImageView ivBanner = (RoundedImageView) view.findViewById(R.id.banner_image);
            Glide.with(context).load(doccumentBean.getImg() + "_square718" + ".png").into(ivBanner);
        }

        return view;
    }

    private boolean isDeatory(Activity mActivity) {
        // isDestroyed exists only from API 17, so older versions check finishing alone.
        return mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed());
    }

}

/*
 * Builds one banner page per BannerBean, loading its app_pic_url image with Glide into the
 * item_banner layout unless the hosting activity is already going away.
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

public class CustomViewHolder implements BannerViewHolder<BannerBean> {

    @Override
    public View createView(Context context, int position, BannerBean data) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        // The context must be an Activity or the cast throws. For a finishing or destroyed
        // activity the page is still returned, but without an image.
        if (!isDeatory((Activity) context)) {
            ImageView imageView = (ImageView) view.findViewById(R.id.banner_image);
            Glide.with(context).load(data.getApp_pic_url()).into(imageView);

        }
        return view;
    }
    private boolean isDeatory(Activity mContext) {
        // isDestroyed is checked only on API 17 and above; older versions rely on isFinishing
        // alone.
        return mContext == null || mContext.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mContext.isDestroyed());
    }
}

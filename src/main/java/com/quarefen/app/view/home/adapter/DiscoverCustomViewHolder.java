/*
 * Builds one discover banner page per BannerBean, loading an image derived from pic_url and
 * showing the bean's name as its title, unless the hosting activity is finishing or destroyed.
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

public class DiscoverCustomViewHolder implements BannerViewHolder<BannerBean> {

    @Override
    public View createView(Context context, int position, BannerBean data) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_discover_banner, null);
        // The context is cast to Activity. For a finishing or destroyed activity the page is
        // returned with neither image nor title set.
        if (!isDeatory((Activity) context)) {
            ImageView imageView = (ImageView) view.findViewById(R.id.banner_image);
            // The image URL is pic_url with _comp.png appended, so a/b becomes a/b_comp.png.
            Glide.with(context).load(data.getPic_url()+"_comp.png").into(imageView);//加载图片
            TextView tv_title = (TextView)view.findViewById(R.id.tv_title) ;
            tv_title.setText(data.getName());
        }
        return view;
    }
    private boolean isDeatory(Activity mContext) {
        // isDestroyed is consulted only on API 17 and above; below that, isFinishing alone
        // decides.
        return mContext == null || mContext.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mContext.isDestroyed());
    }

}

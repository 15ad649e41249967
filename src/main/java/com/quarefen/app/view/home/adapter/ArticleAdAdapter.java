/*
 * Shows a finite ViewPager of banner images, one page per BannerBean. Glide loads each image, with
 * the default banner drawable as placeholder and as error image. Tapping a page records an
 * ad_click statistics event with p1 set to articleBottom and p2 set to the banner id. It then
 * opens the banner's jump_url through BaseUtils.jumpNative when that is not empty. The page view
 * itself is the key object shared by instantiateItem, isViewFromObject and destroyItem.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarefen.app.R;
import com.quarefen.app.di.module.GlideApp;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.StatisticsUtils;

import java.util.HashMap;
import java.util.List;

public class ArticleAdAdapter extends PagerAdapter {
    private Context context;
    private List<BannerBean> list;
    private static final int IS_AD = 1;
    private static final int IS_NOAD = 0;

    public ArticleAdAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setListData(List<BannerBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        //不采用无限轮播模式
        return list == null ? 0 : list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = LayoutInflater.from(context).inflate(R.layout.view_item_imge, container, false);
        ImageView imageView = view.findViewById(R.id.view_item_image_imageview);
        if (list != null && list.size() > 0) {
            // Because getCount equals list.size(), the modulo leaves the position unchanged.
            // Example: 2 % 5 = 2.
            BannerBean homeBannerBean = list.get(position % list.size());
            GlideApp.with(context).load(homeBannerBean.getApp_pic_url()).placeholder(context.getResources().getDrawable(R.drawable.img_banner_default)).error(context.getResources().getDrawable(R.drawable.img_banner_default)).into(imageView);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read from the list field at tap time rather than captured when the
                // page was built, so it comes from whatever list is current at that moment.
                BannerBean bean = list.get(position % list.size());
                HashMap<String,String> map =new HashMap<>();
                map.put("p1","articleBottom");
                map.put("p2",String.valueOf(bean.getId()));
                StatisticsUtils.onEventObjectNow(context,"ad_click", map);

                // The statistics event is sent on every tap. Navigation happens only when there is
                // a jump_url.
                if (!TextUtils.isEmpty(bean.getJump_url())) {
                    BaseUtils.jumpNative(context, bean.getJump_type(), bean.getJump_url(),"");
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

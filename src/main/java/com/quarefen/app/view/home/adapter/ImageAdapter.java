/*
 * Feeds a banner carousel of BannerBean images to a ViewPager and opens a page when a banner is
 * tapped. Once data is set, the page count is effectively unbounded. Each page maps back to a
 * banner by its position modulo the list size, so the banners repeat in a cycle. A tap opens
 * either the in-app browser or an activity detail screen, chosen from the banner's dissertation
 * flag, ad flag and topic id.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;

import java.util.List;

public class ImageAdapter extends PagerAdapter {
    private Context context;
    private List<BannerBean> list;
    private  static final int IS_AD = 1;//banner是否是广告
    private  static final int IS_NOAD = 0;//banner不是广告

    public  ImageAdapter(Context context){
        this.context=context;
    }

    public void setListData(List<BannerBean> data){
        this.list=data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives no pages; any non-null list, even an empty one, reports
        // Integer.MAX_VALUE so the pager can keep scrolling.
        return list==null ? 0 :Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view= LayoutInflater.from(context).inflate(R.layout.view_item_imge,container,false);
        ImageView imageView=view.findViewById(R.id.view_item_image_imageview);
        if (list!=null&&list.size()>0){
            // The position wraps onto the list: with three banners, page 7 shows banner 7 % 3 = 1.
            BannerBean bannerBean = list.get(position%list.size());
            GlideUtils.showImgNoRoundNew(context,bannerBean.getApp_pic_url(),(int)context.getResources().getDimension(R.dimen.dp_9),imageView);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read at tap time, so this guards against data that became empty
                // after the page was built.
                if (list.isEmpty()) {
                    return;
                }
                BannerBean bannerBean = list.get(position % list.size());
                int is_dissertation=bannerBean.getIs_dissertation();

                int is_ad = bannerBean.getIs_ad();//is_ad=1 跳转活动详情
                // A dissertation flag equal to 1 takes priority over the other checks and opens
                // the banner URL in the browser with mode 1.
                if (is_dissertation == IS_AD) {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("param_url", bannerBean.getUrl());
                    intent.putExtra("param_mode", 1);
                    context.startActivity(intent);
                } else {
                    // An ad with no topic id opens the activity detail screen. Any other banner
                    // opens the browser only when it has a non-empty URL, and does nothing
                    // otherwise.
                    if (is_ad == IS_AD&&TextUtils.isEmpty(bannerBean.getTopic_id())){
                        Intent intent = new Intent(context, ActivitiesDetitalActivity.class);
                        intent.putExtra("ad_type", 1);
                        intent.putExtra("title",bannerBean.getName());//活动标题
                        intent.putExtra("activitiesurl",list.get(position % list.size()).getUrl());//活动url
                        intent.putExtra("isAd", true);
                        context.startActivity(intent);

                    } else {
                        String url = list.get(position % list.size()).getUrl();
                        if (url != null && !TextUtils.isEmpty(url)) {
                            Intent intent = new Intent(context, BrowserActivity.class);
                            intent.putExtra("param_url", list.get(position % list.size()).getUrl());
                            intent.putExtra("param_mode", 1);
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });
        ((ViewPager)container).addView(view,0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager)container).removeView((View)object);
    }
}

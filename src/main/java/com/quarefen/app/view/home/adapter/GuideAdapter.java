/*
 * Pages a list of GuideBean entries in a ViewPager. Each page shows a title and a Lottie animation
 * loaded from the bean's JSON name, with images from its asset folder. setListData swaps the list
 * and notifies the pager. Pages are built in instantiateItem, where the page object is the
 * inflated view itself, and they are removed in destroyItem.
 */
package com.quarefen.app.view.home.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarefen.app.R;
import com.quarefen.app.model.home.GuideBean;
import com.orhanobut.logger.Logger;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
    private Context context;
    private List<GuideBean> list;

    public GuideAdapter(Context context) {
        this.context = context;
    }

    public void setListData(List<GuideBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as before setListData is called, gives zero pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide, container, false);
        LottieAnimationView lottieAnimationView = view.findViewById(R.id.animation_view);
        TextView tvGuide = view.findViewById(R.id.tv_guide);
        // The size check keeps an empty list from being indexed; in that case the page is added
        // blank.
        if (list != null && list.size() > 0) {
            tvGuide.setText(list.get(position).getTitle());
            lottieAnimationView.setAnimation(list.get(position).getJsonName());
            // The animation plays once each time the page is created and does not repeat; it plays
            // again whenever the pager rebuilds the page.
            lottieAnimationView.loop(false);
            lottieAnimationView.setImageAssetsFolder(list.get(position).getImagePath());
            lottieAnimationView.playAnimation();
            // This listener only logs each animation event.
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    Logger.e("onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    Logger.e("onAnimationEnd");
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    Logger.e("onAnimationCancel");
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    Logger.e("onAnimationRepeat");
                }
            });
        }
        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}

/*
 * Shows the launch screen inside MainActivity. If an ad list was saved as JSON in shared
 * preferences under lunch_app_ad, it fills an auto-playing banner and starts a five-second skip
 * countdown; otherwise it shows the plain splash layout. Skipping or tapping an ad cancels the
 * timer, clears two pending messages on MainActivity's handler, removes the splash and asks
 * MainActivity to check its app link. An ad tap then also opens the ad's target.
 */
package com.quarefen.app.view.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.home.adapter.CustomViewHolder;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class SplashFragment extends Fragment {

    /**
     * 倒计时的控件
     */
    private TextView btnAutSplashNext;

    private FrameLayout rl_ad_banner;
    private RelativeLayout rl_sp;
    private Banner banner;
    /**
     * Created in onCreateView but started only when banners are shown. It is cancelled on skip and
     * when the view is destroyed.
     */
    private CountDownTimer timer;
    /**
     * Parsed from stored JSON. It may be null or empty, which setAdBannerView treats as no ads.
     */
    private ArrayList<BannerBean> bannerBeanList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View traslateView = inflater.inflate(R.layout.fragment_splash, container, false);
        banner = (Banner) traslateView.findViewById(R.id.banner);
        rl_ad_banner = (FrameLayout) traslateView.findViewById(R.id.rl_ad_banner);
        rl_sp = (RelativeLayout)traslateView.findViewById(R.id.rl_sp);
        btnAutSplashNext = (TextView)traslateView.findViewById(R.id.btn_auto_splash_next);
        // Runs five seconds and ticks each second. Finishing only resets the label; it does not
        // leave the splash.
        timer =new CountDownTimer(5000,1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one so the label never shows 0 early. At 4999 ms left, 4999/1000+1 gives 5,
                // and at 1200 ms it gives 2.
                btnAutSplashNext.setText("跳过 "+(millisUntilFinished/1000 +1));
            }
            @Override
            public void onFinish() {
                btnAutSplashNext.setText("跳过");
            }
        };
        btnAutSplashNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlickNeter();
            }
        });

        // An empty stored value means no ads were saved, so the plain splash is shown and the
        // timer is never started.
        String lunchAdJson = SharedPreferencesUtil.getInstance(getActivity()).getString("lunch_app_ad","");
        if (!TextUtils.isEmpty(lunchAdJson)){
            bannerBeanList = FastJsonTool.createJsonToArrayBean(lunchAdJson, BannerBean.class);
            setAdBannerView();
        }else {
            rl_ad_banner.setVisibility(View.GONE);
            rl_sp.setVisibility(View.VISIBLE);
        }
        return traslateView;
    }

    /**
     * Requires the fragment to be attached to a MainActivity, because the cast fails otherwise.
     * Message 1 is dropped before the splash is removed, and message 6 before checkAppLink.
     */
    private void onlickNeter(){
        stopTimer();
        //提前删除
        ((MainActivity) getActivity()).mHandler.removeMessages(1);
        ((MainActivity) getActivity()).removeFragment((MainActivity) getActivity());
        //准备移除消息
        ((MainActivity) getActivity()).mHandler.removeMessages(6);
        ((MainActivity) getActivity()).checkAppLink();
    }

    private void setAdBannerView(){
        // Guards against JSON that parsed to null or to an empty list.
        if (bannerBeanList == null || bannerBeanList.isEmpty()){
            rl_ad_banner.setVisibility(View.GONE);
            rl_sp.setVisibility(View.VISIBLE);
        }else {
            rl_sp.setVisibility(View.GONE);
            rl_ad_banner.setVisibility(View.VISIBLE);
            // Pages change every 3000 ms and loop. The click position indexes bannerBeanList, the
            // same list given to setPages.
            banner.setAutoPlay(true)
                    .setPages(bannerBeanList, new CustomViewHolder())
                    .setDelayTime(3000)
                    .setLoop(true)
                    .setBannerStyle(6)
                    .setIndicatorRes(R.drawable.icon_index_banner_selected,R.drawable.icon_index_banner_unselect)
                    .setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(List list, int position) {
                            BannerBean bannerBean = bannerBeanList.get(position);
                            String jump_url = bannerBean.getJump_url();
                            int jump_type = bannerBean.getJump_type();
                            bannerBean.getId();
                            // Leaves the splash first, then opens the ad's target with its jump
                            // type and URL.
                            onlickNeter();
                            BaseUtils.jumpNative(getActivity(),jump_type,jump_url,"");
                        }
                    })
                    .start();
            timer.start();
        }
    }

    private void stopTimer() {
        if (timer !=null){
            timer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopTimer();
    }
}

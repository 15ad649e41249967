/*
 * Shows a variant guide page with static top and center images instead of a Lottie animation,
 * chosen by the bean's postion, and offers both a skip link and an enter button. BaseFragment
 * inflates the layout returned by getContentViewLayoutID, and initView reads the bean from the
 * arguments and calls init. The @BindView fields are filled by the generated
 * NewGuideFragment_ViewBinding. Skip and enter end the same way: they start MainActivity, finish
 * the host activity and write the "isGuideOpen" preference.
 */
package com.quarefen.app.view.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.model.home.GuideBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.main.MainActivity;

public class NewGuideFragment extends BaseFragment {


    @BindView(R.id.animation_view)
    LottieAnimationView mLottieAnimationView;

    @BindView(R.id.tv_skip)
    TextView tvSkip;

    @BindView(R.id.img_guide_top)
    ImageView imgGuideTop;

    @BindView(R.id.tv_guide_decs)
    TextView tvGuideDecs;

    @BindView(R.id.img_guide_center)
    ImageView imgGuideCenter;

    @BindView(R.id.btn_enter)
    TextView btnEnter;

    private GuideBean guideBean;

    private String jsonName;

    private String imagePath;

    private String decs;

    private String title;

    private int postion;

    public static NewGuideFragment newInstance(GuideBean guideBean) {
        final Bundle args = new Bundle();
        args.putSerializable("guide", guideBean);
        final NewGuideFragment fragment = new NewGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.item_new_guide;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(getActivity());
        // The bean is read here rather than in onCreate; the arguments must have been set by
        // newInstance, or getArguments returns null and this throws.
        guideBean = (GuideBean) getArguments().getSerializable("guide");
        init();
    }

    public void init() {

        if (guideBean != null) {
            jsonName = guideBean.getJsonName();
            imagePath = guideBean.getImagePath();
            decs = guideBean.getDecs();
            title = guideBean.getTitle();
            postion = guideBean.getPostion();
        }

        // Picks the drawables by one-based postion. Any value outside 1 to 4, including 0 when
        // there is no bean, leaves the images as the layout defines them.
        switch (postion) {
            case 1:
                imgGuideTop.setImageResource(R.drawable.img_guide_top1);
                imgGuideCenter.setImageResource(R.drawable.img_guide_center1);
                break;
            case 2:
                imgGuideTop.setImageResource(R.drawable.img_guide_top2);
                imgGuideCenter.setImageResource(R.drawable.img_guide_center2);
                break;
            case 3:
                imgGuideTop.setImageResource(R.drawable.img_guide_top3);
                imgGuideCenter.setImageResource(R.drawable.img_guide_center3);
                break;
            case 4:
                imgGuideTop.setImageResource(R.drawable.img_guide_top4);
                imgGuideCenter.setImageResource(R.drawable.img_guide_center4);
                break;
            default:
                break;
        }

        tvGuideDecs.setText(decs);
        setEnter();
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
                SharedPreferencesUtil.getInstance(getActivity()).putString("isGuideOpen", "isGuideOpen");
            }
        });
        // Skip runs the same steps as enter, so the guide can be left from any page, while enter
        // appears only on page 4.
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
                SharedPreferencesUtil.getInstance(getActivity()).putString("isGuideOpen", "isGuideOpen");
            }
        });
    }


    /**
     * 控制进入APP按钮的显示
     */
    private void setEnter() {
        // Same rule as in GuideFragment: only the page with postion 4 shows the enter button.
        if (postion == 4) {
            btnEnter.setVisibility(View.VISIBLE);
        } else {
            btnEnter.setVisibility(View.GONE);
        }
    }
}

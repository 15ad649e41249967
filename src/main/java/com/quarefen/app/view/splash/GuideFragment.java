/*
 * Shows one onboarding page that plays a Lottie animation described by a GuideBean. newInstance
 * stores the bean in the arguments Bundle under "guide", and onCreate reads it back. onCreateView
 * only looks up the views; fetchData from LazyFragment then calls init, which fills the text,
 * starts the animation and wires the enter button. The enter button is visible only when postion
 * is 4; it opens MainActivity, finishes the host activity and writes an "isGuideOpen" preference.
 */
package com.quarefen.app.view.splash;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarefen.app.R;
import com.quarefen.app.base.LazyFragment;
import com.quarefen.app.model.home.GuideBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.main.MainActivity;
import com.orhanobut.logger.Logger;

public class GuideFragment extends LazyFragment {

    private GuideBean guideBean;

    private LottieAnimationView mLottieAnimationView;

    private ImageView imgGuideTop;

    private ImageView imgGuideCenter;

    private TextView tvGuideDecs;

    private TextView btnEnter;

    private TextView tvSkip;

    private String jsonName;

    private String imagePath;

    private String decs;

    private String title;

    private int postion;

    /**
     * The bean travels as a Serializable argument, so the system can rebuild it when it recreates
     * the fragment, which a constructor parameter would not allow.
     */
    public static GuideFragment newInstance(GuideBean guideBean) {
        final Bundle args = new Bundle();
        args.putSerializable("guide", guideBean);
        final GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was not made through newInstance, and this
        // line would then throw.
        guideBean = (GuideBean) getArguments().getSerializable("guide");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_guide, container, false);
        mLottieAnimationView = view.findViewById(R.id.animation_view);
        tvSkip = view.findViewById(R.id.tv_skip);
        imgGuideTop = view.findViewById(R.id.img_guide_top);
        tvGuideDecs = view.findViewById(R.id.tv_guide_decs);
        imgGuideCenter = view.findViewById(R.id.img_guide_center);
        btnEnter = view.findViewById(R.id.btn_enter);
        return view;
    }

    @Override
    public void fetchData() {
        // init dereferences the view fields, so it must only run after onCreateView has assigned
        // them.
        init();
    }

    /**
     * 初始化视图组件
     */
    public void init() {
        // With no bean, the strings stay null and postion stays 0, so the text is empty and the
        // enter button stays hidden.
        if (guideBean != null) {
            jsonName = guideBean.getJsonName();
            imagePath = guideBean.getImagePath();
            decs = guideBean.getDecs();
            title = guideBean.getTitle();
            postion = guideBean.getPostion();
        }
        tvGuideDecs.setText(decs);
        setEnter();
        // setImageAssetsFolder names the folder where Lottie finds the images the JSON refers to;
        // loop(false) plays the animation once.
        mLottieAnimationView.setAnimation(jsonName);
        mLottieAnimationView.loop(false);
        mLottieAnimationView.setImageAssetsFolder(imagePath);
        mLottieAnimationView.playAnimation();
        mLottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Logger.e("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Logger.e("onAnimationEnd");
                animator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Logger.e("onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Logger.e("onAnimationRepeat");
            }
        });
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
                // Stores the string "isGuideOpen" under the same key, after the host has already
                // been told to finish.
                SharedPreferencesUtil.getInstance(getActivity()).putString("isGuideOpen", "isGuideOpen");
            }
        });
    }


    /**
     * 控制进入APP按钮的显示
     */
    private void setEnter() {
        // postion is one-based, so 4 is the last page built by GuideActivity.initData.
        if (postion == 4) {
            btnEnter.setVisibility(View.VISIBLE);
        } else {
            btnEnter.setVisibility(View.GONE);
        }
    }
}

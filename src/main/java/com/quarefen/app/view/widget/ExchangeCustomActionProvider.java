/*
 * Builds the toolbar action view holding three icons and turns taps on them into the codes 1, 2
 * and 3, passed to a single OnClickListener. The icon fields are filled only by
 * onCreateActionView, so setStatus must run after the action view has been created.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarefen.app.R;

/**
 * 标题中的自定义menu
 *
 */

public class ExchangeCustomActionProvider extends ActionProvider {


    public ExchangeCustomActionProvider(Context context) {
        super(context);
    }

    private boolean isShowFollow;

    /**
     * Null until onCreateActionView inflates the layout.
     */
    ImageView mJubao;
    ImageView mSetting;
    ImageView mShare;

    @Override
    public View onCreateActionView() {

        // The action view gets half the default action bar height, and its width wraps its icons.
        int mActionbarHeight =getContext().getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mActionbarHeight / 2);
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_menu_provider, null, false);
        view.setLayoutParams(layoutParams);

        mJubao =  view.findViewById(R.id.iv_title_jubao);
        mSetting = view.findViewById(R.id.iv_title_setting);
        mShare = view.findViewById(R.id.iv_title_share);

        // The root and each icon share one listener, which acts only by id, so a tap whose id
        // matches none of the three cases does nothing.
        view.setOnClickListener(onViewClickListener);

        mJubao.setOnClickListener(onViewClickListener);
        mSetting.setOnClickListener(onViewClickListener);
        mShare.setOnClickListener(onViewClickListener);

        return view;
    }

    private View.OnClickListener onViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener registered, every tap is dropped.
            if (onClickListener != null){
                switch (v.getId()){
                    case R.id.iv_title_jubao:
                        onClickListener.onClick(1);
                        break;
                    case R.id.iv_title_setting:
                        onClickListener.onClick(2);
                        break;
                    case R.id.iv_title_share:
                        onClickListener.onClick(3);
                        break;
                }
            }
        }
    };

    /**
     * Both branches hide the mJubao and setting icons; isBlack only picks the dark or the light
     * share icon.
     */
    public void setStatus(boolean isBlack){
        if (isBlack){
            mJubao.setVisibility(View.GONE);
            mSetting.setVisibility(View.GONE);
            mShare.setImageResource(R.drawable.icon_title_black_share);
        }else {
            mJubao.setVisibility(View.GONE);
            mSetting.setVisibility(View.GONE);
            mShare.setImageResource(R.drawable.icon_title_white_share);
        }
    }

    public void setFollowShow(boolean isShowFollow){
        this.isShowFollow = isShowFollow;
    }

    private OnClickListener onClickListener;
    private int clickWhat;

    /**
     * Only the listener takes part in dispatch; the code passed to it comes from the tapped icon,
     * not from what.
     */
    public void setOnClickListener(int what, OnClickListener onClickListener) {
        this.clickWhat = what;
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int what);
    }
}

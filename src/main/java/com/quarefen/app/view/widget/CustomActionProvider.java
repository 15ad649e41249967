/*
 * Builds a custom action view for a menu item: a row of four images whose taps are reported to a
 * listener as small integer codes. onCreateActionView inflates the row, keeps references to the
 * four images and routes every click through one shared listener. setStatus then swaps icons and
 * visibility on those kept images. The theme, follow and badge flags decide which drawable each
 * image shows. Because the image fields are filled only during inflation, setStatus needs
 * onCreateActionView to have run first.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarefen.app.R;

public class CustomActionProvider extends ActionProvider {

    /**
     * The four image fields are assigned only in onCreateActionView and stay null before it;
     * setStatus dereferences them without checks.
     */
    ImageView mSixin;
    ImageView mJubao;
    ImageView mSetting;
    ImageView mShare;
    private boolean isShowFollow;
    private OnClickListener onClickListener;
    /**
     * Shared by the root view and all four images. It maps the tapped view's id to a code: 1, 2, 3
     * or 4 as listed below. Nothing is reported when no listener is set or when the id matches
     * none of the four images.
     */
    private View.OnClickListener onViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (null != onClickListener) {
                switch (view.getId()) {
                    case R.id.iv_title_sixin:
                        onClickListener.onClick(4);
                        break;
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
    private int clickWhat;

    public CustomActionProvider(Context context) {
        super(context);

    }

    @Override
    public View onCreateActionView() {
        // Half the default action bar height. The integer division happens before the float
        // conversion, so an odd size such as 147 px gives 73 px, which becomes the view's fixed
        // height.
        float height = getContext().getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material) / 2;
        ViewGroup.LayoutParams actionViewLayoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) height);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so the layout params have to be set explicitly right after.
        View view = layoutInflater.inflate(R.layout.layout_menu_provider, null, false);
        view.setLayoutParams(actionViewLayoutParam);
        mSixin = (ImageView) view.findViewById(R.id.iv_title_sixin);
        mJubao = (ImageView) view.findViewById(R.id.iv_title_jubao);
        mSetting = (ImageView) view.findViewById(R.id.iv_title_setting);
        mShare = (ImageView) view.findViewById(R.id.iv_title_share);
        view.setOnClickListener(onViewClickListener);
        mSixin.setOnClickListener(onViewClickListener);
        mJubao.setOnClickListener(onViewClickListener);
        mSetting.setOnClickListener(onViewClickListener);
        mShare.setOnClickListener(onViewClickListener);
        return view;
    }

    /**
     * Must be called after onCreateActionView, because it works on the image references captured
     * there.
     */
    public void setStatus(boolean isFollow, boolean isBlackTheme, boolean hasSixin) {
        // The theme flag only chooses between the black and the white drawable sets. Both branches
        // apply the same visibility rules, and each branch sets its own share icon whatever the
        // follow state.
        if (isBlackTheme) {
            // When following, the setting image is shown and the other one hidden. hasSixin
            // changes the sixin icon only in this case; the non-following branch always uses the
            // plain sixin icon.
            if (isFollow) {
                mJubao.setVisibility(View.GONE);
                mSetting.setVisibility(View.VISIBLE);
                mSetting.setImageResource(R.drawable.icon_title_black_follow);
                if (hasSixin) {
                    mSixin.setImageResource(R.drawable.icon_title_sixin_black_has);
                } else {
                    mSixin.setImageResource(R.drawable.icon_title_sixin_black);
                }
            } else {
                mSetting.setVisibility(View.GONE);
                mJubao.setVisibility(View.VISIBLE);
                mJubao.setImageResource(R.drawable.icon_column_jubao_black);
                mSixin.setImageResource(R.drawable.icon_title_sixin_black);
            }
            mShare.setImageResource(R.drawable.icon_title_black_share);
        } else {
            if (isFollow) {
                mJubao.setVisibility(View.GONE);
                mSetting.setVisibility(View.VISIBLE);
                mSetting.setImageResource(R.drawable.icon_title_white_follow);
                if (hasSixin) {
                    mSixin.setImageResource(R.drawable.icon_title_sixin_white_has);
                } else {
                    mSixin.setImageResource(R.drawable.icon_title_sixin_white);
                }
            } else {
                mSetting.setVisibility(View.GONE);
                mJubao.setVisibility(View.VISIBLE);
                mJubao.setImageResource(R.drawable.icon_column_jubao_white);
                mSixin.setImageResource(R.drawable.icon_title_sixin_white);
            }
            mShare.setImageResource(R.drawable.icon_title_white_share);

        }
    }

    public void setFollowShow(boolean isShowFollow) {
        this.isShowFollow = isShowFollow;
    }

    /**
     * Replaces any earlier listener. Passing null turns the click callbacks off, since onClick
     * checks for null before dispatching.
     */
    public void setOnClickListener(int clickWhat, OnClickListener onClickListener) {
        this.clickWhat = clickWhat;
        this.onClickListener = onClickListener;

    }

    public interface OnClickListener {
        void onClick(int what);
    }
}

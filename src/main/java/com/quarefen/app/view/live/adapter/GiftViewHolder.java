/*
 * Fills the gift banner: initGiftView inflates the banner layout and caches its views, the getters
 * expose the root, gift image and count views to the AbsGiftViewHolder machinery, and
 * loadGiftModelToView writes sender name, gift name and gift picture from a MyGiftBean into those
 * cached views. initGiftView has to run first, and unlike the activity banner the gift image and
 * count keep the layout's own visibility.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.user.MyGiftBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.livegiftview.AbsGiftViewHolder;
import com.quarefen.app.view.widget.livegiftview.GiftModel;

public class GiftViewHolder extends AbsGiftViewHolder {


    /**
     *
     *  由礼物横幅
     *
     */


    private View rootView;
    private ImageView ivAvatar;
    private ImageView iv_bg;
    private LinearLayout ll_gift_info;
    private TextView tvNickname;
    private TextView tvInfo;
    private ImageView ivGift;
    private TextView tvGiftNumber;

    @Override
    public void initGiftView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_animation_gift, null);
        ivAvatar = rootView.findViewById(R.id.iv_avatar);
        iv_bg = rootView.findViewById(R.id.iv_bg);
        ll_gift_info = rootView.findViewById(R.id.ll_gift_info);
        tvNickname = rootView.findViewById(R.id.tv_nickname);
        tvInfo = rootView.findViewById(R.id.tv_info);
        ivGift = rootView.findViewById(R.id.iv_gift);
        tvGiftNumber = rootView.findViewById(R.id.tv_gift_number);
    }

    @Override
    public View getGiftView() {
        return rootView;
    }

    @Override
    public ImageView getGiftImageView() {
        return ivGift;
    }

    @Override
    public TextView getGiftNumberView() {
        return tvGiftNumber;
    }

    @Override
    public void loadGiftModelToView(Context context, GiftModel model) {
        // A GiftModel of any other class makes this cast throw ClassCastException.
        MyGiftBean myGiftBean = (MyGiftBean) model;
        // Empty names leave the previous banner's text in place, since the views are reused.
        if (!TextUtils.isEmpty(myGiftBean.getSenderName())) {
            tvNickname.setText(myGiftBean.getSenderName());
        }
        if (!TextUtils.isEmpty(myGiftBean.getGiftName())) {
            tvInfo.setText(myGiftBean.getGiftName());
        }
        // The picture is loaded with the application context rather than the caller's.
        GlideUtils.loadImageView(context.getApplicationContext(), myGiftBean.getGiftPic(), ivGift);
    }
    /**
     * Paints the text with a vertical gradient spanning one text-size height from the top, clamped
     * beyond it.
     */
    public void setTextViewStyles(TextView textView) {
        Shader shader = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(), Color.parseColor("#FFF0CD"),
                Color.parseColor("#FF8100"), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();

    }
}

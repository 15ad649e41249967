/*
 * Fills a live-room activity banner: initGiftView inflates the banner layout once and caches its
 * child views, the three getters hand the root, gift image and number views to the
 * AbsGiftViewHolder machinery, and loadGiftModelToView rebinds the cached views for each
 * ActivityMsgBean. Because the same views are reused across models, anything a load call leaves
 * untouched keeps the value from the previous model. initGiftView must run before any getter or
 * load call, otherwise the fields are still null.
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
import com.quarefen.app.model.user.ActivityMsgBean;
import com.quarefen.app.view.widget.livegiftview.AbsGiftViewHolder;
import com.quarefen.app.view.widget.livegiftview.GiftModel;

public class ActiviteViewHolder extends AbsGiftViewHolder {

    private View rootView;
    private ImageView ivAvatar;
    private ImageView iv_bg;
    private LinearLayout ll_gift_info;
    private TextView tvNickname;
    private TextView tvInfo;
    private ImageView ivGift;
    private TextView tvGiftNumber;
    private TextView tv_huanying;

    @Override
    public void initGiftView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_animation_activite, null);
        ivAvatar = rootView.findViewById(R.id.iv_avatar);
        iv_bg = rootView.findViewById(R.id.iv_bg);
        ll_gift_info = rootView.findViewById(R.id.ll_gift_info);
        tvNickname = rootView.findViewById(R.id.tv_nickname);
        tvInfo = rootView.findViewById(R.id.tv_info);
        tv_huanying=rootView.findViewById(R.id.tv_huanying);
        ivGift = rootView.findViewById(R.id.iv_gift);
        tvGiftNumber = rootView.findViewById(R.id.tv_gift_number);
        // The gift image and count stay hidden for activity banners, yet the number view still
        // gets the gradient paint below.
        ivGift.setVisibility(View.GONE);
        tvGiftNumber.setVisibility(View.GONE);
        setTextViewStyles(tvGiftNumber);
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
        // The cast throws ClassCastException if a GiftModel other than ActivityMsgBean is passed.
        ActivityMsgBean activityMsgBean = (ActivityMsgBean) model;
        // An empty or null nickname leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(activityMsgBean.getNickname())) {
            tvNickname.setText(activityMsgBean.getNickname());
        }
        // Only types 17, 18 and 19 change the icon, the welcome label visibility and the info
        // text; any other type leaves all three as the last model set them.
        switch (activityMsgBean.getType()) {
            case 17:
                ivAvatar.setImageResource(R.drawable.icon_enter_lives);
                tv_huanying.setVisibility(View.VISIBLE);
                tvInfo.setText("光临直播间");
                break;
            case 18:
                ivAvatar.setImageResource(R.drawable.icon_share_lives);
                tv_huanying.setVisibility(View.GONE);
                tvInfo.setText("分享了直播");
                break;
            case 19:
                ivAvatar.setImageResource(R.drawable.icon_question_lives);
                tv_huanying.setVisibility(View.GONE);
                tvInfo.setText("提出了一个问题");
                break;
            default:
                break;
        }

    }

    /**
     * Builds a vertical gradient from y = 0 to the paint's current text size, clamped outside that
     * band; the shader is fixed when created, so a later text size change needs another call.
     */
    public void setTextViewStyles(TextView textView) {
        Shader shader = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(), Color.parseColor("#FFF0CD"),
                Color.parseColor("#FF8100"), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();

    }
}

/*
 * Builds a share card for one market pair and sends it out as an image. onCreate fills the coin,
 * quote unit and exchange from the serialized "quotesListBean" extra, draws a QR code of the app
 * download URL, and routes five buttons through one click listener. Each share or save renders the
 * scroll view's content into a fresh bitmap with cardBitmap. share hands that bitmap to a ShareSDK
 * platform, whose result callbacks are turned into toasts on the UI thread.
 */
package com.quarefen.app.view.quotes.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;

import java.util.HashMap;

/**
 * Share card of a market pair ("quotesListBean" extra): coin, quote unit, exchange and the QR
 * code of the app page; the card is shared as an image to QQ, WeChat or Moments, or saved to the
 * gallery.
 */
public class MarketShareActivity extends BaseActivity {

    ImageView ivBack;
    ImageView ivShareQq;
    ImageView ivShareWechat;
    ImageView ivShareFriend;
    ImageView ivSaveImage;
    ImageView img_share_market;
    TextView text_share_market;
    TextView txt_share_coin;
    TextView txt_share_coin1;
    TextView txt_share_exchange;
    ScrollView sl_market_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_share);
        ButterKnife.bind(this);
        mImmersionBar.init();
        // Without the extra, the three text views keep whatever the layout gave them; the QR code
        // and buttons still work.
        QuotesListBean bean = (QuotesListBean) getIntent().getSerializableExtra("quotesListBean");
        if (bean != null) {
            txt_share_coin.setText(bean.getCurrency_type());
            txt_share_coin1.setText(bean.getUnit());
            txt_share_exchange.setText(bean.getExchange_name());
        }
        // The QR target is the application's base URL with "app" appended, so changing getMUrl
        // changes the encoded link.
        String url = AppApplication.getAppApplication().getMUrl() + "app";
        text_share_market.setText("扫码下载APP");
        // getDimension returns pixels for the current density and the cast truncates, so 80dp on a
        // density-3 screen gives a 240×240 QR bitmap.
        int size = (int) getResources().getDimension(R.dimen.dp_80);
        img_share_market.setImageBitmap(QRCodeUtil.createQRCodeBitmap(url, size, size));

        // A single listener serves all five buttons and dispatches on the clicked view's id. An id
        // not matched here does nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_back) {
                    finish();
                } else if (id == R.id.iv_share_qq) {
                    share("QQ");
                } else if (id == R.id.iv_share_wechat) {
                    share("Wechat");
                } else if (id == R.id.iv_share_friend) {
                    share("WechatMoments");
                } else if (id == R.id.iv_save_image) {
                    // insertImage returns null when the gallery write fails. Only success shows a
                    // toast; a failure is silent.
                    if (MediaStore.Images.Media.insertImage(getContentResolver(), cardBitmap(), "title", "description") != null) {
                        ToastUtils.showToast(MarketShareActivity.this, "图片保存成功>手机相册");
                    }
                }
            }
        };
        ivBack.setOnClickListener(listener);
        ivShareQq.setOnClickListener(listener);
        ivShareWechat.setOnClickListener(listener);
        ivShareFriend.setOnClickListener(listener);
        ivSaveImage.setOnClickListener(listener);
    }

    /** The whole card, also the part scrolled out of sight. */
    private Bitmap cardBitmap() {
        // The card is the ScrollView's first child. Drawing that child instead of the ScrollView
        // captures its full height, not just the visible window.
        View card = sl_market_share.getChildAt(0);
        // createBitmap throws on a zero width or height, so a card not yet laid out yields a 1×1
        // bitmap instead of a crash.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, card.getWidth()), Math.max(1, card.getHeight()), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Shares a fresh render of the card as image data to the ShareSDK platform named here ("QQ",
     * "Wechat" or "WechatMoments"). The outcome arrives later through the listener.
     */
    private void share(String platformName) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageData(cardBitmap());
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform platform = ShareSDK.getPlatform(platformName);
        // Each of the three outcomes maps to its own toast. The toasts go through toast(), which
        // posts to the UI thread, so these callbacks may run on any thread.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                toast("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                toast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                toast("取消分享");
            }
        });
        platform.share(sp);
    }

    /**
     * Posts the toast with runOnUiThread, so callers on a background thread, such as the share
     * callbacks, can use it.
     */
    private void toast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(MarketShareActivity.this, text);
            }
        });
    }
}

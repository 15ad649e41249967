/*
 * Title-less dialog built in code from a BannerBean: one banner image with a close mark in its
 * top-end corner. Tapping the image opens the banner's target through BaseUtils.jumpNative when a
 * jump URL is present, then dismisses. Tapping the close mark only dismisses. showDialog makes the
 * window background transparent before showing, so only the image and the mark appear.
 */
package com.quarefen.app.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;

/**
 * 首页弹窗广告：点图片按广告的跳转方式打开，点“×”关闭
 */
public class MyAdvertisementView extends Dialog {

    public MyAdvertisementView(final Context context, final BannerBean bannerBean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside do not close it. Only the two click handlers or the back key do.
        setCanceledOnTouchOutside(false);
        FrameLayout root = new FrameLayout(context);
        ImageView image = new ImageView(context);
        // Lets the image's bounds follow its aspect ratio.
        image.setAdjustViewBounds(true);
        // The picture comes from getApp_pic_url and is loaded by GlideUtils.
        GlideUtils.loadImageView(context, bannerBean.getApp_pic_url(), image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a jump URL, the tap only closes the dialog.
                if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                    BaseUtils.jumpNative(context, bannerBean.getJump_type(), bannerBean.getJump_url(), "");
                }
                dismiss();
            }
        });
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Added after the image so it draws on top, pinned to the end-top corner of the frame.
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setContentView(root);
    }

    public void showDialog() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        show();
    }
}

/*
 * Shows a risk notice in a popup that fills the window, with a content box sized to a fraction of
 * the screen width. The constructor reads the screen width, inflates the layout, configures the
 * popup and resizes the box. The continue button's click is the only dismiss call in this code.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;

public class RiskTipsDialog extends PopupWindow {
    /**
     * -1 is the value of MATCH_PARENT and -2 is the value of WRAP_CONTENT.
     */
    private static final int DEFAULT_WIDTH = -1;
    private static final int DEFAULT_HEIGHT = -2;
    private static final int DEFAULT_GRAVITY = Gravity.TOP;
    private int mWidth = DEFAULT_WIDTH;
    private int mHeight = DEFAULT_HEIGHT;
    private int mGravity = DEFAULT_GRAVITY;
    private Context mContext;
    private RelativeLayout rl_data;
    private TextView tvOk;
    private int widthS;

    public RiskTipsDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Screen width in pixels, read before initView runs because initView uses it to size the
        // content box.
        widthS = outMetrics.widthPixels;
        initView();
    }

    private void initView() {
        View mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_tips_risk, null);
        rl_data = mRootView.findViewById(R.id.rl_data);
        tvOk = mRootView.findViewById(R.id.btn_continue);
        initPopWindow(mRootView);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rl_data.getLayoutParams();//获取rl_data当前的布局参数
        // For example, a 1080-pixel screen gives (int)(1080 * 0.765) = 826 pixels.
        linearParams.width = (int) (widthS * 0.765);// 宽设为屏幕宽度的76.5%
        linearParams.height = DEFAULT_HEIGHT;// 高WRAP_CONTENT
        rl_data.setLayoutParams(linearParams); //将上面的布局参数应用到rl_data中
        tvOk.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void initPopWindow(View rootView) {
        setWidth(DEFAULT_WIDTH);
        // The height is also set to -1, so the popup fills the window in both directions around
        // the narrower content box.
        setHeight(DEFAULT_WIDTH);
        setContentView(rootView);
        // Because the popup is not focusable and ignores outside touches, a tap outside does not
        // dismiss it. Disabling clipping lets it extend past the screen bounds.
        setFocusable(false);
        setOutsideTouchable(false);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

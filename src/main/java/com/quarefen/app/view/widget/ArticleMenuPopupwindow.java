/*
 * A full-screen popup article menu. It holds a three-step text-size slider plus collect, market
 * and share entries, exposed as public fields for the caller to wire up. initView sets the
 * slider's starting position from the "article_textsize" preference, defaulting to "middle".
 * initView must run before setPopu, which installs the inflated view as the content. Tapping the
 * area around the content, or cancel, dismisses the popup; taps on the content itself are
 * consumed.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.utils.SharedPreferencesUtil;

public class ArticleMenuPopupwindow extends PopupWindow {
  private  View view;
  private  Context context;
  private WindowManager wm;
  private DisplayMetrics outMetrics;
    private LinearLayout ll_content;
    private TextView tvCancel;
    private String[] textStrings;
    /**
     * Public so the opener can read the slider and attach listeners to the menu entries.
     */
    public SlideSelectView slideSelectView;
    public TextView tvBottomCollect,tvMenuMarket,tvMenuShare;


    public ArticleMenuPopupwindow(Context context) {
        super();
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        initView();
        // initView must come first, because setPopu uses the view it inflates.
        setPopu();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_article_menu_popup,
                null);
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content_m);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel_m);
        slideSelectView=(SlideSelectView) view.findViewById(R.id.slideSelectView);
        tvBottomCollect = (TextView) view.findViewById(R.id.tv_menu_collect);
        tvMenuMarket = (TextView) view.findViewById(R.id.tv_menu_market);
        tvMenuShare = (TextView) view.findViewById(R.id.tv_menu_share);

        // The label indexes 0, 1 and 2 match the positions set from the preference below.
        textStrings=new String[]{"小","中","大"};
        slideSelectView.setString(textStrings);

        String textSize = SharedPreferencesUtil.getInstance(context).getString("article_textsize","middle");
        // "min", "middle" and "max" map to positions 0, 1 and 2. Any other stored value leaves the
        // slider at its own default position.
        switch (textSize){
            case "min":
                slideSelectView.setCurrentPosition(0);
                break;
            case "middle":
                slideSelectView.setCurrentPosition(1);
                break;
            case "max":
                slideSelectView.setCurrentPosition(2);
                break;
        }

        // The root fills the screen, so taps outside the content land here and close the popup.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The empty listener makes the content clickable, so taps on it are consumed and do not
        // reach the root's dismiss listener.
        ll_content.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
    }

    /**
     * 设置窗口的相关属性
     */
    private void setPopu() {
        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x7F000000));
        // With clipping turned off, the full-screen window may extend past the screen bounds.
        this.setClippingEnabled(false);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}

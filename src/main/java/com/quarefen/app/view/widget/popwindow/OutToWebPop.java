/*
 * Full-screen transparent popup that shows a URL and asks whether to open it in a browser. A
 * caller sets the address with setGoToUrl and then calls show, which needs an Activity context to
 * reach its decor view. The continue button dismisses the popup and opens a chooser for an
 * ACTION_VIEW intent on that address; the cancel button only dismisses.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;

public class OutToWebPop extends PopupWindow {

    private LinearLayout ll_item;
    private TextView tv_url;
    private ImageView btnCancel, btnContinue;
    private Context context;
    private String url;

    public OutToWebPop(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // 布局填充
        LayoutInflater inflate = LayoutInflater.from(context);
        View inflatedView = inflate.inflate(R.layout.layout_out_to_web, null);

        ll_item = inflatedView.findViewById(R.id.ll_item);
        tv_url = inflatedView.findViewById(R.id.tv_url);
        btnCancel = inflatedView.findViewById(R.id.btn_cancel);
        btnContinue = inflatedView.findViewById(R.id.btn_continue);

        // 重新设定LinearLayout的宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;

        RelativeLayout.LayoutParams layoutPrams = (RelativeLayout.LayoutParams) ll_item.getLayoutParams();
        // The card is sized to 81.86 percent of the screen width; on a 1080-pixel screen that is
        // 884 pixels after truncation. The cast requires ll_item to sit inside a RelativeLayout.
        layoutPrams.width = (int) (widthPixels * 0.8186);
        ll_item.setLayoutParams(layoutPrams);

        initPopWindow(inflatedView);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Uses the url stored by setGoToUrl, so that call must come before this button is
                // tapped.
                intent.setData(Uri.parse(url));
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            }
        });
    }

    public void setGoToUrl(String url) {
        this.url = url;
        tv_url.setText(url);
    }

    public void show() {
        // Centres the popup on the activity's decor view; a context that is not an Activity fails
        // this cast.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 设置外部属性
     */
    private void initPopWindow(View view) {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow内容视图
        this.setContentView(view);
        // Not focusable and not outside-touchable, so taps outside the card do not dismiss it;
        // only the two buttons call dismiss here.
        this.setFocusable(false); // 设置是否获得焦点
        this.setOutsideTouchable(false);
        this.setClippingEnabled(false);     //设置是否允许PopupWindow的范围超过屏幕范围
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showAtBottom(View view) {
        // Anchors the popup below the given view instead of centring it on the window.
        this.showAsDropDown(view);
    }
}

/*
 * A dialog built from the ads layout in its constructor. showDialog adds a window animation, a
 * transparent background and centered placement before showing it.
 */
package com.quarefen.app.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;

public class AdsDialog extends Dialog implements View.OnClickListener {
    private TextView getRedBagBtn;
    private ImageView closeBtn;
    private ImageView contentImg;
    public AdsDialog(Context context) {
        super(context);
        setContentView(R.layout.layout_ads_dialog);
        // Tapping outside does not close it; only the close button or back does.
        setCanceledOnTouchOutside(false);
        closeBtn = (ImageView)findViewById(R.id.iv_close_btn);
        getRedBagBtn = (TextView)findViewById(R.id.tv_get_red);
        contentImg = (ImageView)findViewById(R.id.iv_content);
        closeBtn.setOnClickListener(this);
        getRedBagBtn.setOnClickListener(this);
    }

    public void showDialog(){
        // Use showDialog instead of show() to get the animation and transparent window.
        Window window = getWindow();
        window.setWindowAnimations(R.style.style_dialog);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        show();
    }

    @Override
    public void onClick(View view) {
        // Only the close button has a branch; other clicks fall to the default branch.
        switch (view.getId()){
            case R.id.iv_close_btn:
                this.dismiss();
                break;
            default:
                break;
        }
    }

}

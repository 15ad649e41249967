/*
 * Full-screen, bottom-anchored dialog that shows a name and a block of text, closed by its close
 * icon or a touch outside. setData fills both text views and shows the dialog; show reopens it
 * with whatever text was set last.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.utils.ScreenUtils;

public class ProjectDescBDialLog {

    private Context mcontext;
    private Dialog dialog;
    private ImageView iv_close;
    private TextView tv_name, tv_content;

    protected Handler uiHandler;

    public ProjectDescBDialLog(Context context) {
        super();
        RxBus.get().register(this);
        mcontext = context;
        uiHandler = new Handler();
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        View inflate = View.inflate(context, R.layout.view_desc_b_pupwindow, null);
        iv_close = inflate.findViewById(R.id.iv_close);
        tv_name = inflate.findViewById(R.id.tv_name);
        tv_content = inflate.findViewById(R.id.tv_content);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Window spans the full screen width and height with bottom gravity, so the inflated
            // layout places the card.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0f);
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    public void setData(String name, String content) {
        // Both texts are set before show, so the dialog opens with the new name and content.
        tv_name.setText(name);
        tv_content.setText(content);
        dialog.show();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}

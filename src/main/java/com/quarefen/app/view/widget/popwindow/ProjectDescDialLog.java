/*
 * Shows a project's name and description in a dialog that fills the screen width and height and
 * sits at the bottom. The constructor inflates the layout, wires the close icon to dismiss() and
 * sizes the window once. Callers then call setData, which fills both text views and opens the
 * dialog. Tapping outside the content or on the close icon dismisses it.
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

public class ProjectDescDialLog {
    /**
     * 上下文
     */
    private  Context mcontext;
    protected Handler uiHandler;
    private TextView tv_name;
    private TextView tv_content;
    private ImageView  iv_close;
    private Dialog dialog;
    public  ProjectDescDialLog(Context mcontext){
        RxBus.get().register(this);
        this.mcontext=mcontext;
        uiHandler = new Handler();
        dialog = new Dialog(mcontext, R.style.NormalDialogStyle);
        View layout = View.inflate(mcontext,R.layout.view_desc_pupwindow,null);
        iv_close=layout.findViewById(R.id
                .iv_close);
        tv_name=layout.findViewById(R.id.tv_name);
        tv_content=layout.findViewById(R.id.tv_content);
        iv_close.setOnClickListener(v -> dismiss());
        dialog.setContentView(layout);
        //点击对话框外侧区域关闭对话框
        dialog.setCanceledOnTouchOutside(true);

        // getWindow() can return null, so the size and gravity are only applied when a window
        // exists.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //调整窗口大小
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(mcontext) * 1.0f);
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }

    }

    /**
     * Also shows the dialog, so a separate show() call after filling the text is not needed.
     */
    public void setData(String project_name, String project_desc) {
        tv_name.setText(project_name);
        tv_content.setText(project_desc);
        dialog.show();
    }

    /**
     * 显示对话框
     */
    public void show() {
        dialog.show();
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        dialog.dismiss();

    }


}

/*
 * Shows a full-width, bottom-anchored disclaimer dialog that either the close icon or the
 * acknowledge text dismisses. start() records the current time in shared preferences under
 * disclaimer_dialog_time, shows the dialog and starts a DisclaimerTimeCountUtil bound to the
 * acknowledge text. show() only redisplays the dialog without touching the timestamp or the
 * counter.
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
import com.quarefen.app.utils.DisclaimerTimeCountUtil;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;

public class DisclaimerDialLog {

    protected Handler uiHandler;
    private Context mcontext;
    private Dialog dialog;
    private ImageView iv_close;
    private TextView tv_i_know;
    /**
     * Replaced by a new instance on each start(); stays null if only show() is used.
     */
    private DisclaimerTimeCountUtil timeCountUtil;

    public DisclaimerDialLog(Context context){
        RxBus.get().register(this);
        this.mcontext = context;
        uiHandler = new Handler();
        dialog = new Dialog(context,R.style.NormalDialogStyle);
        View view = View.inflate(context,R.layout.view_disclaimer_pupwindow,null);
        iv_close = view.findViewById(R.id.iv_close);
        tv_i_know = view.findViewById(R.id.tv_i_know);
        iv_close.setOnClickListener(v -> dismiss());
        tv_i_know.setOnClickListener(v -> dismiss());
        dialog.setContentView(view);
        // An outside touch also closes the dialog, just like the two buttons.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ScreenUtils.getScreenWidth(context) *1;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            //初始位置在最底部哦
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
    }

    public void start(){
        // Milliseconds since the epoch, stored before the dialog is shown, so the record exists
        // even if showing fails.
        SharedPreferencesUtil.getInstance(mcontext).putLong("disclaimer_dialog_time", System.currentTimeMillis());
        dialog.show();
        // Each call builds and starts a fresh counter tied to the acknowledge text.
        timeCountUtil = new DisclaimerTimeCountUtil(mcontext,1000L,tv_i_know);
        timeCountUtil.start();
    }

    public void show(){
        dialog.show();
    }

    public void dismiss(){
        // Only closes the dialog; the counter started by start() is not stopped here.
        dialog.dismiss();
    }
}

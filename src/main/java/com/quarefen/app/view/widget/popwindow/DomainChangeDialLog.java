/*
 * Shows a full-width, bottom-anchored dialog whose one bound action, the OK text, calls
 * DomainChangeListener.toChange when a listener has been set. show() and dismiss() only toggle the
 * dialog.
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
import com.quarefen.app.listener.DomainChangeListener;
import com.quarefen.app.utils.ScreenUtils;

public class DomainChangeDialLog {

    protected Handler uiHandler;
    private Context mcontext;
    private Dialog dialog;
    private TextView tv_ok;
    private ImageView iv_close;
    /**
     * Set through setListener; while it is null, tapping OK does nothing.
     */
    private DomainChangeListener domainChangeListener;

    public void setListener(DomainChangeListener domainChangeListener){
        this.domainChangeListener = domainChangeListener;
    }

    public DomainChangeDialLog(Context context){
        RxBus.get().register(this);
        this.mcontext = context;
        uiHandler = new Handler();
        dialog = new Dialog(context,R.style.NormalDialogStyle);
        View view = View.inflate(context,R.layout.layout_domain_change_dialog,null);
        tv_ok = view.findViewById(R.id.tv_ok);
        // The tap does not dismiss the dialog; it closes on an outside touch or through dismiss().
        tv_ok.setOnClickListener(v -> {
            if (domainChangeListener!=null){
                domainChangeListener.toChange();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Multiplying by 1 keeps the full screen width, and MATCH_PARENT height with bottom
            // gravity pins the window to the bottom.
            lp.width = ScreenUtils.getScreenWidth(context) *1;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            //初始位置在最底部哦
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
    }

    public void show(){
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }
}

/*
 * Shows a dialog confirming an exchange of points for goods, with one action button that either
 * submits the order or only closes, depending on which data setter ran last. setSuccessData stores
 * the order code and arms submission. setFailData shows an error in red and turns the button into
 * a close button. Submitting disables the button and sends the order code to the server. On status
 * 0 the dialog closes and hands the result to the success listener; any other status, or a network
 * error, shows a toast and re-enables the button.
 */
package com.quarefen.app.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.ExchangeSuccesstListener;
import com.quarefen.app.model.user.ExchangeResultHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 兑换商品dialog
 */
public class ExchangeGoodsDialog extends Dialog {

    /**
     * These values equal ViewGroup.LayoutParams.MATCH_PARENT (-1) and WRAP_CONTENT (-2).
     */
    private static final int DEFAULT_WIDTH = -1;    // 默认着宽度
    private static final int DEFAULT_HEIGHT = -2;   // 默认着高度

    private static final int DEFAULT_GRAVITY = Gravity.TOP;

    /**
     * Source-only marker for the gravity parameter of setGravity; it lists no allowed values, so
     * it adds no check.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER})
    public @interface DragGravity {
    }

    private TextView tvCancel,tvSubmit,tvMessage;
    private String code;
    private ExchangeSuccesstListener exchangeSuccesstListener;
    private LinearLayout ll_top;

    private int mWidth = DEFAULT_WIDTH;

    public void setSuccessData(String code,int exchangeIntegral) {
        this.code = code;
        tvMessage.setText("本次兑换需要消耗"+exchangeIntegral+"积分");
        // The text color and action are reset here because an earlier setFailData may have turned
        // the message red and the button into a close button.
        tvMessage.setTextColor(mContext.getResources().getColor(R.color.color_1F1F22));
        actionType = TYPE_SUBMIT;
        // Clickable is restored as well, since a previous submit leaves the button disabled until
        // its response arrives.
        tvSubmit.setClickable(true);
    }

    public void setFailData(int code) {
        tvMessage.setTextColor(mContext.getResources().getColor(R.color.color_E44D66));
        actionType = TYPE_CLOSE;
        // For any code other than the three below, the previous message text stays, while the
        // color and the action still switch to closing.
        switch (code) {
            case 13505:
                tvMessage.setText("超出可兑换最大数量，不可增加了");
                break;
            case 13506:
                tvMessage.setText("当前可兑换的数量不足，请重新选择");
                break;
            case 13507:
                tvMessage.setText("当前您的积分不够，请完成任务获取积分");
                break;

        }
    }

    public void setSuccessListener(ExchangeSuccesstListener exchangeSuccesstListener) {
        this.exchangeSuccesstListener = exchangeSuccesstListener;
    }

    private int mHeight = DEFAULT_HEIGHT;

    private int mGravity = DEFAULT_GRAVITY;

    private static final int TYPE_SUBMIT = 1;
    private static final int TYPE_CLOSE = 2;
    /**
     * Decides what tvSubmit does: TYPE_SUBMIT sends the order, and TYPE_CLOSE only dismisses.
     */
    private int actionType = TYPE_SUBMIT;

    private Context mContext;

    public ExchangeGoodsDialog(Context context) {
        this(context, R.style.DragSortDialog);
    }

    public ExchangeGoodsDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.lib_dialog_exchange_goods);
        this.mContext = context;
        // Views are looked up right after setContentView, so the data setters can be called as
        // soon as the dialog is constructed.
        initView();
    }

    private void initView() {
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        tvCancel.setOnClickListener(v->{
            dismiss();
        });
        tvSubmit.setOnClickListener(v->{
            if (actionType == TYPE_SUBMIT) {
                // Disabling the button first blocks repeated taps from sending the order twice
                // while the request is in flight; each failure path re-enables it.
                tvSubmit.setClickable(false);
                dealOrder();
            } else if (actionType == TYPE_CLOSE) {
                dismiss();
            }
        });

        // Tapping ll_top dismisses the dialog as well.
        ll_top.setOnClickListener(v->{
            dismiss();
        });
    }

    /**
     * 确认兑换
     * */
    private void dealOrder() {
        AppApplication.getInstanceApplication()
                .getApi()
                .dealOrder(code)
                .enqueue(new ParsedObjectResponseCallBack<ExchangeResultHomeBean>() {
                    @Override
                    protected void onParsed(ExchangeResultHomeBean dataJson) {
                        // A status code of 0 means success; the listener must already be set with
                        // setSuccessListener, because it is called without a null check.
                        if (dataJson.getStatus_code() == 0) {
                            dismiss();
                            exchangeSuccesstListener.exchangeSuccess(dataJson.getData());
                        } else {
                            // The server's message is shown as is, and the button is re-enabled so
                            // the user can retry.
                            ToastUtils.showToast(mContext, dataJson.getMessage());
                            tvSubmit.setClickable(true);
                        }

                    }

                    @Override
                    protected void onError(Throwable throwable, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        tvSubmit.setClickable(true);
                    }
                });
    }

    /**
     * Runs only through setGravity, so a dialog whose gravity is never set keeps its theme's
     * window settings.
     */
    private void initDialog() {
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Width and height both fill the screen, and mGravity is applied along with them.
        lp.gravity = mGravity;
        // 全屏，隐藏状态栏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        win.setAttributes(lp);
        // A transparent window background, so only the layout's own background shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置点击非内容区域，不退出
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Each call reapplies all of the window settings in initDialog together with the new gravity.
     */
    public void setGravity(@DragGravity int gravity) {
        mGravity = gravity;
        initDialog();
    }
}

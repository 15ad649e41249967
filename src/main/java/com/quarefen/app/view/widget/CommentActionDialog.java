/*
 * Shows a top-anchored dialog with a transparent background, a message line and up to two action
 * buttons, and passes each tap to a CommentActionListener instead of closing itself. The
 * constructor inflates the layout, sizes the window, then looks up the views. setContentView must
 * come first so that findViewById can find them. Callers set a listener and call setData before
 * showing the dialog, and setGravity can re-run the window sizing at any time. With no listener
 * set, taps do nothing and the dialog stays open.
 */
package com.quarefen.app.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.CommentActionListener;
import com.quarefen.app.utils.ScreenUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class CommentActionDialog extends Dialog {
    private static final int DEFAULT_WIDTH = WindowManager.LayoutParams.MATCH_PARENT;
    private static final int DEFAULT_HEIGHT = WindowManager.LayoutParams.WRAP_CONTENT;
    private static final int DEFAULT_GRAVITY = Gravity.TOP;
    private CommentActionListener commentActionListener;
    private Context mContext;
    private int mWidth = DEFAULT_WIDTH;
    private int mHeight = DEFAULT_HEIGHT;
    private int mGravity = DEFAULT_GRAVITY;
    private LinearLayout ll_top;
    private TextView tvContent;
    private TextView tvAction1;
    private TextView tvAction2;
    private TextView tv_cancel;
    private View view_line;

    public CommentActionDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.lib_dialog_comment_action);
        // mContext has to be assigned before initDialog, which reads the screen and status bar
        // heights through it.
        this.mContext = context;
        initDialog();
        initView();
    }

    public void setClickListener(CommentActionListener commentActionListener) {
        this.commentActionListener = commentActionListener;
    }

    public CommentActionDialog(Context context) {
        this(context, R.style.DragSortDialog);
    }

    private void initView() {
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvAction1 = (TextView) findViewById(R.id.tv_action1);
        view_line = findViewById(R.id.view_line);
        tvAction2 = (TextView) findViewById(R.id.tv_action2);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);

        // Tapping cancel or the top area does not dismiss the dialog here. The listener's toDimiss
        // decides what happens, and because outside touches cannot cancel the dialog, it is the
        // only way out.
        tv_cancel.setOnClickListener(v->{
            if (commentActionListener != null) {
                commentActionListener.toDimiss();
            }
        });

        tvAction1.setOnClickListener(v -> {
            if (commentActionListener != null) {
                commentActionListener.toComment();
            }
        });
        tvAction2.setOnClickListener(v -> {
            if (commentActionListener != null) {
                commentActionListener.toDelete();
            }
        });

        ll_top.setOnClickListener(v -> {
            if (commentActionListener != null) {
                commentActionListener.toDimiss();
            }
        });
    }

    private void initDialog() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height fills the screen below the status bar. For example, a 1920 px screen minus a
        // 60 px status bar gives an 1860 px window, which top gravity pins under the status bar.
        lp.height = ScreenUtils.getScreenHeight(mContext)-ScreenUtils.getStatusBarHeight(mContext);
        lp.gravity = mGravity;
        window.setAttributes(lp);

        // A transparent window background means only the inflated layout paints, with no default
        // dialog frame behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches are disabled, so closing has to go through the listener callbacks.
        setCanceledOnTouchOutside(false);
    }

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER})
    public @interface DragGravity {
    }

    public void setData(String content, boolean hasDelete) {
        tvContent.setText(content);
        // With hasDelete, both actions and the divider are made visible and the second action gets
        // the red colour resource. The first action gets the same reply label in both branches.
        if (hasDelete) {
            tvAction1.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            tvAction2.setVisibility(View.VISIBLE);
            tvAction1.setText("回复");
            tvAction2.setText("删除");
            tvAction2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
        } else {
            tvAction1.setVisibility(View.VISIBLE);
            tvAction2.setVisibility(View.GONE);
            tvAction1.setText("回复");
        }
    }

    /**
     * Re-running initDialog writes the new gravity into the window attributes, and it also
     * recomputes the height from the current screen size.
     */
    public void setGravity(@DragGravity int gravity) {
        mGravity = gravity;
        initDialog();
    }
}

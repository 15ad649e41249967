/*
 * Shows a full-screen dialog with a transparent background that offers delete and cancel, and
 * reports the choice to a CommentDeleteListener. The constructor inflates the layout, configures
 * the window, then binds the views, and setGravity repeats the window setup with a new gravity.
 * Only the delete path closes the dialog itself. Cancel and a tap on the top area leave closing to
 * the listener. With no listener set, taps do nothing.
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
import com.quarefen.app.listener.CommentDeleteListener;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class CommentDeleteDialog extends Dialog {
    private static final int DEFAULT_WIDTH = WindowManager.LayoutParams.MATCH_PARENT;
    private static final int DEFAULT_HEIGHT = WindowManager.LayoutParams.WRAP_CONTENT;
    private static final int DEFAULT_GRAVITY = Gravity.TOP;
    private CommentDeleteListener commentDeleteListener;
    private Context mContext;
    private int mWidth = DEFAULT_WIDTH;
    private int mHeight = DEFAULT_HEIGHT;
    private int mGravity = DEFAULT_GRAVITY;
    private LinearLayout ll_top;
    private TextView tvDelete;
    private TextView tvCancle;

    public CommentDeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The layout must be set before initView, since findViewById searches the content view.
        setContentView(R.layout.lib_dialog_comment_delete);
        this.mContext = context;
        initDialog();
        initView();
    }

    public void setClickListener(CommentDeleteListener commentDeleteListener) {
        this.commentDeleteListener = commentDeleteListener;
    }

    public CommentDeleteDialog(Context context) {
        this(context, R.style.DragSortDialog);
    }

    private void initView() {
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        tvDelete = (TextView) findViewById(R.id.tv_delete_comment);
        tvCancle = (TextView) findViewById(R.id.tv_cancel);

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog dismisses itself before calling toDelete, so the listener runs while
                // the dialog is already closing. Without a listener the dialog neither closes nor
                // deletes anything.
                if (commentDeleteListener != null) {
                    dismiss();
                    commentDeleteListener.toDelete();
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDeleteListener != null) {
                    commentDeleteListener.toDimiss();
                }
            }
        });

        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDeleteListener != null) {
                    commentDeleteListener.toDimiss();
                }
            }
        });
    }

    private void initDialog() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both dimensions are MATCH_PARENT and FLAG_FULLSCREEN hides the status bar, so the window
        // spans the entire screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = mGravity;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setAttributes(lp);

        // With a transparent background only the inflated layout paints, and disabling outside
        // touches leaves closing to the buttons and the listener.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER})
    public @interface DragGravity {
    }

    /**
     * Stores the gravity and applies every window attribute again with it, including the
     * fullscreen flag.
     */
    public void setGravity(@DragGravity int gravity) {
        mGravity = gravity;
        initDialog();
    }
}

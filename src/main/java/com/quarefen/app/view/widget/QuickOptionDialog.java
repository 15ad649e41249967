/*
 * Option sheet dialog with cancel, report and share actions, plus a top area that also closes it.
 * The constructor inflates the layout and wires the click handlers, so every view exists before a
 * caller touches the dialog. Report and share only forward to the QuickOptionListener set through
 * setClickListener and leave the dialog open, while the cancel text and the top area dismiss it.
 * Window size, the full-screen flag and the transparent background are applied only when
 * setGravity is called.
 */
package com.quarefen.app.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.QuickOptionListener;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Quick Option Dialog
 */
public class QuickOptionDialog extends Dialog {

  //默认顶部显示，若想指定一个位置，请参见{@link #setGravity(int)}
  private static final int DEFAULT_GRAVITY = Gravity.TOP;
  //默认Match Parent显示
  private static final int DEFAULT_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT;
  //默认Wrap  Content显示
  private static final int DEFAULT_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;
  private Context mContext;
  private TextView tvCancel;
  private LinearLayout llReport;
  private LinearLayout llShare;
  private LinearLayout ll_top;

  /**
   * Source-only marker on the gravity parameter. It lists no allowed values, so any int is
   * accepted.
   */
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.PARAMETER)
  public @interface DragGravity {
  }

  private int mWidth = DEFAULT_WIDTH;

  private int mHeight = DEFAULT_HEIGHT;

  private int mGravity = DEFAULT_GRAVITY;

  private QuickOptionListener quickOptionListener;

  public void setClickListener(QuickOptionListener clickListener) {
    quickOptionListener = clickListener;
  }

  public QuickOptionDialog(Context context) {
    // Falls back to the DragSortDialog theme.
    this(context, R.style.DragSortDialog);
  }

  public QuickOptionDialog(Context context, int themeResId) {
    super(context, themeResId);
    setContentView(R.layout.lib_dialog_quick_option);
    mContext = context;

    initView();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  private void initView() {
    tvCancel = findViewById(R.id.tv_cancel);
    llReport = findViewById(R.id.ll_report);
    llShare = findViewById(R.id.ll_share);
    ll_top = findViewById(R.id.ll_top);
    tvCancel.setOnClickListener(view1 -> dismiss());
    // With no listener set, taps on report or share do nothing.
    llReport.setOnClickListener(view1 -> {
      if (quickOptionListener != null) {
        quickOptionListener.toReport();
      }
    });
    llShare.setOnClickListener(view1 -> {
      if (quickOptionListener != null) {
        quickOptionListener.toShare();
      }
    });
    // Tapping ll_top closes the dialog, just as the cancel text does.
    ll_top.setOnClickListener(view1 -> {
      dismiss();
    });
  }

  /**
   * Fills the whole screen in both directions, places the window by mGravity, and clears the
   * background so only the layout's own areas are drawn.
   */
  private void initDialog() {
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    lp.gravity = mGravity;
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  //设置全屏
    window.setAttributes(lp);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  //设置透明背景
  }

  /**
   * The only caller of initDialog. Until this runs, the window keeps the theme's size and
   * mGravity, Gravity.TOP at first, is never applied.
   */
  public void setGravity(@DragGravity int gravity) {
    mGravity = gravity;
    initDialog();
  }
}

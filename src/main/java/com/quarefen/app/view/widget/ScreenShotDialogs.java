/*
 * Shows a given bitmap in a full-screen, focusable popup built from an inflated layout. All setup
 * runs in the constructor, so the caller only has to show the window.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.quarefen.app.R;

public class ScreenShotDialogs extends PopupWindow{
  private Context context;
  private ImageView img_screen;
  private Bitmap mBitmap;
  public ScreenShotDialogs(Context context,Bitmap img) {
    super(context);
    this.context=context;
    // Kept until initPopWindow, which puts it into the image view after the window is configured.
    this.mBitmap = img;
    initView();
  }

  private void initView() {
    // Inflated with no parent, so the root's layout params are not applied and the window's
    // MATCH_PARENT sizes decide the extent.
    View view=LayoutInflater.from(context).inflate(R.layout.view_screen_shot_dialog,null);
    img_screen=(ImageView)view.findViewById(R.id.img_screen);
    initPopWindow(view);

  }

  private void initPopWindow(View view) {
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setContentView(view);
    // Focusable so the popup takes key input while shown; the transparent background lets whatever
    // is behind the layout's empty areas show through.
    setFocusable(true);
    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    img_screen.setImageBitmap(mBitmap);
  }
}

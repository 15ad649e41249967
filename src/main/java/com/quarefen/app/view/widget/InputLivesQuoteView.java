/*
 * Shows a one-line quote of a live item, either the author name plus its text or the name plus an
 * image marker, and hides itself when given null.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LivesContentsBean;

/**
 * 输入框 上面的 快讯引用
 */
public class InputLivesQuoteView extends LinearLayout {

  private LinearLayout rl_quote;
  private TextView tv_quote_content;
  private TextView tv_quote_img_tag;
  private Context mContext;
  private boolean isList = false;
  private int limitWidth;
  private int widthS;

  public InputLivesQuoteView(Context context) {
    super(context);
    this.mContext = context;
  }

  public InputLivesQuoteView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;

    // Reads the display width in pixels once, at construction, and keeps it in widthS.
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    widthS = outMetrics.widthPixels;

    LayoutInflater.from(context).inflate(R.layout.view_lives_input_quote, this);

    rl_quote = (LinearLayout) findViewById(R.id.rl_quote);
    tv_quote_content = (TextView) findViewById(R.id.tv_quote_content);
    tv_quote_img_tag = (TextView) findViewById(R.id.tv_quote_img_tag);
  }

  /**
   * Null hides the quote row; otherwise the row is shown and filled from the item's content,
   * guest, nickname, author and images.
   */
  public void setData(LivesContentsBean live) {
    if (live != null) {
      rl_quote.setVisibility(VISIBLE);
      String content = live.getContent();

      String nickName;
      // The name is chosen in this order: the guest's nickname when a guest is present, otherwise
      // the item's own nickname, then the author's nickname if the result is empty or null.
      if (live.getGuest() != null) {
        nickName = live.getGuest().getNickname();
      } else {
        nickName = live.getNickname();
      }
      if (TextUtils.isEmpty(nickName)) {
        nickName = live.getAuthor().getNickname();
      }

      if (TextUtils.isEmpty(content)) {
        // Image-only quote: show the name and the image tag
        if (!live.getImages().isEmpty()) {
          tv_quote_content.setVisibility(VISIBLE);
          tv_quote_content.setText(nickName + ":");
          tv_quote_img_tag.setVisibility(VISIBLE);
        }
      } else {
        tv_quote_content.setVisibility(VISIBLE);
        // Hiding the image tag here clears it after an earlier image-only quote.
        tv_quote_img_tag.setVisibility(GONE);
        tv_quote_content.setText(nickName + ":" + content);
      }
    } else {
      rl_quote.setVisibility(GONE);
    }
  }

  public void setIsList(boolean isList) {
    this.isList = isList;
  }
}

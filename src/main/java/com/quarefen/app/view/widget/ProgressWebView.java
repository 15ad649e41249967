/*
 * Web view that lays a thin horizontal progress bar over its content and passes full-screen video
 * events to one registered listener. The two-argument constructor creates the bar, installs the
 * chrome client and exposes a script object. The one-argument constructor does none of this, so
 * the bar stays null there. The chrome client drives the bar from page load progress and reports
 * when a native custom view is shown or hidden. Page script can also toggle full screen through
 * fullscreen(). Both paths read and write the shared mFullScreenMode flag, so a change from either
 * side decides what the other does next.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarefen.app.R;

/**
 * 自定义WebView,用来处理视频播放处理
 */
public class ProgressWebView extends TouchModeView {

	private ProgressBar mProgressBar;
	private TextView titles;

	public TextView getTitles() {
		return titles;
	}

	public void setTitles(TextView titles) {
		this.titles = titles;
	}
	private WebChromeClient.CustomViewCallback mCallback;
	private OnVideoWebViewListener mOnVideoWebViewListener;
	/**
	 * True after a custom view is shown or a script entry request; false after a hide or a script
	 * exit request.
	 */
	private boolean mFullScreenMode;

	public interface OnVideoWebViewListener {
		void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

		void onHideCustomView(WebChromeClient.CustomViewCallback callback);

		void onJsEnterFullSceenMode();

		void onJsExitFullScreenMode();
	}



	public ProgressWebView(Context onlineVideoPlayActivity, AttributeSet attrs) {
		super(onlineVideoPlayActivity,attrs);
		// A height of 3 px keeps the bar a thin strip across the top of the page.
		mProgressBar = new ProgressBar(onlineVideoPlayActivity, null, android.R.attr.progressBarStyleHorizontal);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3);
		mProgressBar.setLayoutParams(params);
		Drawable draw = onlineVideoPlayActivity
				.getResources().getDrawable(R.drawable.web_progress_bar_states);
		mProgressBar.setProgressDrawable(draw);
		addView(mProgressBar);
		setWebChromeClient(new CustomWebChromeClient());
		// Page script reaches VideoJsObject under the global name onClickFullScreenBtn, for
		// example onClickFullScreenBtn.fullscreen().
		addJavascriptInterface(new VideoJsObject(), "onClickFullScreenBtn");
	}

	public ProgressWebView(Context context) {
		super(context);
	}

    public ProgressBar getProgressBar() {
		return mProgressBar;
	}

	public void setProgressBar(ProgressBar mProgressBar) {
		this.mProgressBar = mProgressBar;
	}



    /**
     * Moves the bar to the current scroll offset so it stays at the visible top edge instead of
     * scrolling away with the page. The null check covers the one-argument constructor, which
     * never creates a bar.
     */
    @Override
	protected void onScrollChanged(int x, int y, int oldX, int oldY) {
		if (mProgressBar != null) {
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) mProgressBar
					.getLayoutParams();
			lp.x = x;
			lp.y = y;
			mProgressBar.setLayoutParams(lp);
		}
		super.onScrollChanged(x, y, oldX, oldY);
	}

	/**
	 * 监听WebChromeClient
	 */
	public class CustomWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view,  int newProgress) {
			mProgressBar.setVisibility(View.VISIBLE);
			mProgressBar.setProgress(newProgress);
			// At 100 the bar is hidden after a 300 ms delay, so the full bar shows briefly. Each
			// later progress call makes it visible again first.
			if (mProgressBar.getProgress() == 100) {
				mProgressBar.postDelayed(new Runnable() {
					@Override
					public void run() {
						mProgressBar.setVisibility(View.GONE);
					}
				}, 300);
			}
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			super.onShowCustomView(view, callback);
			// Keep the callback so that onHideCustomView can hand the same one to the listener.
			mCallback = callback;
			if (mOnVideoWebViewListener != null) {
				mOnVideoWebViewListener.onShowCustomView(view, callback);
			}
			mFullScreenMode = true;
		}

		@Override
		public void onHideCustomView() {
			super.onHideCustomView();
			if (mOnVideoWebViewListener != null) {
				mOnVideoWebViewListener.onHideCustomView(mCallback);
			}
			mFullScreenMode = false;
		}
	}

	/**
	 * js调用全屏方法
	 */
	private class VideoJsObject {

		@JavascriptInterface
		public void fullscreen() {
			if (mOnVideoWebViewListener == null) {
				return;
			}
			// The request goes by the shared flag: after a custom view set it true, a script call
			// asks the listener to exit. The flag is then flipped either way.
			if (mFullScreenMode) {
				mOnVideoWebViewListener.onJsExitFullScreenMode();
			} else {
				mOnVideoWebViewListener.onJsEnterFullSceenMode();
			}
			mFullScreenMode = !mFullScreenMode;
		}
	}

	/**
	 * Without a listener, both custom-view notices are skipped and fullscreen() returns without
	 * changing the flag.
	 */
	public void setOnVideoWebViewListener(OnVideoWebViewListener listener) {
		mOnVideoWebViewListener = listener;
	}
}

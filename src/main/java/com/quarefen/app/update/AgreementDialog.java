/*
 * Shows a confirmation dialog that can't be cancelled by back press or outside touch, built from
 * one layout whose title and content stay hidden until a setter gives them text. Each constructor
 * inflates the layout and looks up the views, so the setters work once the dialog exists. The
 * button setters wrap the caller's listener so the dialog dismisses before that listener runs.
 * show() sets the window width to a share of the screen width before displaying.
 */
package com.quarefen.app.update;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.AppApplication;

public class AgreementDialog extends Dialog {
	private View mView;
	private TextView tvTitle = null;
	private TextView tvContent = null;
	private Button btnConfirm = null;
	private Button btnCancel = null;
	/**
	 * When false, pressing confirm runs the listener but leaves the dialog open; cancel dismisses
	 * either way.
	 */
	boolean btnDismiss = true;

	ProgressBar mProgressBar;

	public AgreementDialog(Context context) {
		super(context, R.style.commonDialog);
		setCanceledOnTouchOutside(false); // 外部点击取消
		setCancelable(false);
		mView = getLayoutInflater().inflate(
				R.layout.dialog_agreement, null);
		setContentView(mView);
		initViews();
	}

	/**
	 * The flag is read when a button is clicked, so it also governs listeners installed later.
	 */
	public AgreementDialog(Context context, boolean dismiss) {
		super(context, R.style.commonDialog);
		this.btnDismiss = dismiss;
		setCanceledOnTouchOutside(false); // 外部点击取消
		setCancelable(false);
		mView = getLayoutInflater().inflate(
				R.layout.dialog_agreement, null);
		setContentView(mView);
		initViews();
	}

	public void setNoClose() {
		setCanceledOnTouchOutside(false); // 外部点击取消
		setCancelable(false);
		// With cancel hidden and back and outside touches disabled, the confirm button is the
		// user's only control.
		btnCancel.setVisibility(View.GONE);
	}

	public void setTitle(String title) {
		if (null != title) {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
		}
	}

	public void setProgressBar(int progress){
		// Shows the bar on the first call; the value goes straight to ProgressBar, which clamps it
		// to the bar's range.
		if (mProgressBar!=null){
			mProgressBar.setVisibility(View.VISIBLE);
			mProgressBar.setProgress(progress);
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		// Sends the framework title setter to the layout's own title view, so the window's
		// built-in title is never set.
		if (null != title)
			this.setTitle(title.toString());
	}

	public void setContent(String content) {
		if (null != content) {
			tvContent.setVisibility(View.VISIBLE);
			tvContent.setText(content);
		}
	}

	public void setContentGravity(int gravity) {
		if (tvContent != null) {
			tvContent.setGravity(gravity);
		}
	}

	public void setContent(Spanned content) {
		if (null != content) {
			tvContent.setVisibility(View.VISIBLE);
			// Link spans only react to taps once the view has LinkMovementMethod; the plain-string
			// overload skips this.
			tvContent.setMovementMethod(LinkMovementMethod.getInstance());
			tvContent.setText(content);
		}
	}

	public void setPositiveButton(String text) {
		setPositiveButton(text, null);
	}

	private String sureText;
	private View.OnClickListener sureClickListener;
	public void setPositiveButton(String text,
								  final View.OnClickListener listener) {
		// Kept so setNegativeButton can reinstall the same confirm text and listener.
		sureText = text;
		sureClickListener = listener;
		if (null != text)
			btnConfirm.setText(text);
		btnConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (btnDismiss) {
					dismiss();
				}
				if (null != listener) {
					listener.onClick(btnConfirm);
				}
			}
		});
	}

	public void setNegativeButton(String text) {
		setNegativeButton(text, null);
	}

	public void setNegativeButton(String text,
								  final View.OnClickListener listener) {
		if (null != text)
			btnCancel.setText(text);
		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				if (null != listener) {
					listener.onClick(btnCancel);
				}
			}
		});

		// Rebuilds the confirm handler from the stored text and listener; if setPositiveButton was
		// never called, the handler only dismisses, and only when btnDismiss is true.
		if (null != sureText)
			btnConfirm.setText(sureText);
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (btnDismiss) {
					dismiss();
				}
				if (null != sureClickListener) {
					sureClickListener.onClick(btnConfirm);
				}
			}
		});
	}

	/**
	 * 弹窗允许在window显示
	 */
	public void setShowOnWindow() {
		getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
	}

	private void initViews() {
		this.tvTitle = ((TextView) findViewById(R.id.tv_title));
		this.tvContent = ((TextView) findViewById(R.id.tv_content));
		this.mProgressBar = ((ProgressBar) findViewById(R.id.update_progress));
		this.btnConfirm = ((Button) findViewById(R.id.btn_confirm));
		this.btnCancel = ((Button) findViewById(R.id.btn_cancel));

		// Both start hidden, so a dialog with no setTitle or setContent call shows neither.
		this.tvTitle.setVisibility(View.GONE);
		this.tvContent.setVisibility(View.GONE);
	}

	@Override
	public void show() {
		WindowManager.LayoutParams m = getWindow().getAttributes();
		// Width is 85% of the screen width, truncated to int: a 1080-pixel screen gives 918.
		m.width = (int) (ScreenUtils.getScreenWidth(AppApplication.getInstanceApplication()) * 0.85); //设置宽度
		getWindow().setAttributes(m);
		super.show();
	}
}

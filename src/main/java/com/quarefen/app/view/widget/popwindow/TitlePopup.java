/*
 * Shows a small popup with two action slots, withdraw and quote, filled from a list of ActionItem
 * each time show() runs. With one item only the quote slot is shown. With two items, item 0 goes
 * in the withdraw slot and item 1 in the quote slot. Each tap maps its slot back to the list
 * index, calls the listener and dismisses the popup. The popup is placed to the left of the anchor
 * view and centred on it vertically. The add, remove and clean methods change the list, and their
 * changes only show on the next show().
 */
package com.quarefen.app.view.widget.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.ActionItem;

import java.util.ArrayList;

public class TitlePopup extends PopupWindow {

	protected final int LIST_PADDING = 10;

	/**
	 * 屏幕宽度
	 */
	private int mScreenWidth;

	/**
	 * 屏幕高度
	 */
	private int mScreenHeight;

	/**
	 * 显示Item Rect
	 */
	private Rect mRect = new Rect();

	/**
	 * 放置坐标位置
	 */
	private final int[] mLocation = new int[2];

	/**
	 * 是否需要更新
	 */
	private boolean mIsDirty;

	/**
	 * 上下文
	 */
	private Context mContext;

	/**
	 * With NO_GRAVITY, the x and y values given to showAtLocation are offsets from the screen's
	 * top-left corner.
	 */
	private int popupGravity = Gravity.NO_GRAVITY;

	/**
	 * 监听事件
	 */
	private OnItemOnClickListener mItemOnClickListener;

	/**
	 * 集合
	 */
	private ArrayList<ActionItem> mActionItems = new ArrayList<>();
	private TextView popu_quote,popu_withdraw,cancel;


	/**
	 * 在PopUpWindow中展示每个Item
	 *
	 * @param context
	 * @param width
	 * @param height
	 */
	public TitlePopup(Context context, int width, int height) {
		// 设置布局的参数
		this.mContext = context;
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);

		setWidth(width);
		setHeight(height);
		// A non-null background is set so that setOutsideTouchable can dismiss the popup when the
		// user taps outside it.
		setBackgroundDrawable(new BitmapDrawable());
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.view_lives_popu, null);

		setContentView(view);
		Log.e("", "3333==========" + view.getHeight() + "    "
				+ view.getWidth());
		popu_withdraw = (TextView) view.findViewById(R.id.popu_withdraw);
		popu_quote = (TextView) view.findViewById(R.id.popu_quote);
		cancel = (TextView) view.findViewById(R.id.popu_cancel);
		popu_withdraw.setOnClickListener(onclick);
		popu_quote.setOnClickListener(onclick);


	}

	/**
	 * The quote slot maps to index 0 when there is one item and to index 1 when there are two.
	 * With any other count it calls nothing but still dismisses. The withdraw slot always maps to
	 * index 0. A listener must be set before any tap, because it is called directly.
	 */
	View.OnClickListener onclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.popu_quote:
					if (mActionItems.size() == 1) {
						mItemOnClickListener.onItemClick(mActionItems.get(0), 0);
					} else if (mActionItems.size() == 2) {
						mItemOnClickListener.onItemClick(mActionItems.get(1), 1);
					}

					dismiss();
					break;
				case R.id.popu_withdraw:
					mItemOnClickListener.onItemClick(mActionItems.get(0), 0);
					dismiss();
					break;
				default:
					break;
			}
		}
	};

	/**
	 * @param context
	 */
	public TitlePopup(Context context) {
		// 设置布局的参数
		this(context, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

	}

	/**
	 * 显示PopWindow
	 *
	 */
	public void show(View view) {

		// Reads the anchor's position in screen coordinates, which is the same space
		// showAtLocation uses below.
		view.getLocationOnScreen(mLocation);
		mRect.set(mLocation[0], mLocation[1], mLocation[0] + view.getWidth(),
				mLocation[1] + view.getHeight());

		// show() needs at least one item. The else branch reads index 1, so it needs at least two.
		if (mActionItems.size() == 1) {
			popu_withdraw.setVisibility(View.GONE);
			popu_quote.setText(mActionItems.get(0).mTitle);
			// setCompoundDrawables draws a drawable at its current bounds, so the bounds are set
			// to the drawable's minimum size first. Without them the icon would have zero size.
			mActionItems.get(0).drawable.setBounds(0, 0,
					mActionItems.get(0).drawable.getMinimumWidth(),
					mActionItems.get(0).drawable.getMinimumHeight());
			popu_quote.setCompoundDrawables(mActionItems.get(0).drawable,
					null, null, null);
		} else {
			popu_withdraw.setVisibility(View.VISIBLE);
			popu_withdraw.setText(mActionItems.get(0).mTitle);
			mActionItems.get(0).drawable.setBounds(0, 0,
					mActionItems.get(0).drawable.getMinimumWidth(),
					mActionItems.get(0).drawable.getMinimumHeight());
			popu_withdraw.setCompoundDrawables(mActionItems.get(0).drawable,
					null, null, null);
			popu_quote.setText(mActionItems.get(1).mTitle);
			mActionItems.get(1).drawable.setBounds(0, 0,
					mActionItems.get(1).drawable.getMinimumWidth(),
					mActionItems.get(1).drawable.getMinimumHeight());
			popu_quote
					.setCompoundDrawables(mActionItems.get(1).drawable, null, null,
							null);

			// When the first item's title matches this label, the withdraw slot's weight becomes
			// 1.5 so it gets more width than the quote slot.
			if ("引用到直播".equals(mActionItems.get(0).mTitle)) {
				LinearLayout.LayoutParams o = (LinearLayout.LayoutParams) popu_withdraw
						.getLayoutParams();
				o.weight = (float) 1.5;
				popu_withdraw.setLayoutParams(o);
			}
		}
		// Placement example: anchor at x=300, y=800, height 40, popup 200×100. Then x = 300−200−10
		// = 90 and y = 800−(100−40)/2 = 770. With the WRAP_CONTENT constructor,
		// getWidth()/getHeight() return the −2 constant, so the content's measured size is used.
		Log.e("", "333  " + getHeight());
		Log.e("", "333  " + view.getHeight());
		Log.e("", "333  " + getWidth());
		Log.e("", "333  " + mLocation[1]);
		// 显示在锚点左侧，垂直居中对齐
		View content = getContentView();
		// Measuring with UNSPECIFIED gives the content's natural size, since it has not been laid
		// out yet.
		content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// A negative size constant, either WRAP_CONTENT (−2) or MATCH_PARENT (−1), falls back to
		// the measured size. A fixed width or height from the constructor is used as given.
		int popupWidth = getWidth() >= 0 ? getWidth() : content.getMeasuredWidth();
		int popupHeight = getHeight() >= 0 ? getHeight() : content.getMeasuredHeight();
		// The 10 px gap keeps the popup off the anchor. If the anchor is taller than the popup,
		// the offset is negative and moves the popup down. For example, an anchor at y=500 with
		// height 120 and a popup of height 80 gives y = 500 − (80−120)/2 = 520.
		showAtLocation(view, popupGravity, mLocation[0] - popupWidth - 10,
				mLocation[1] - (popupHeight - view.getHeight()) / 2);
	}

	/**
	 * 增加一个普通的Item
	 *
	 * @param action
	 */
	public void addAction(ActionItem action) {
		// Null actions are ignored.
		if (action != null) {
			mActionItems.add(action);
			mIsDirty = true;
		}
	}

	/**
	 * 清除Item
	 */
	public void cleanAction() {
		if (!mActionItems.isEmpty()) {
			mActionItems.clear();
			mIsDirty = true;
		}
	}

	/**
	 * 根据位置得到对应 Item对象
	 *
	 * @param position
	 * @return
	 */
	public ActionItem getAction(int position) {
		// Returns null for any index outside 0..size−1 instead of throwing.
		if (position < 0 || position >= mActionItems.size())
			return null;
		return mActionItems.get(position);
	}



	/**
	 * 删除Item
	 *
	 * @param position
	 */
	public void removeActionItem(int position) {
		// An index outside the list is ignored. Otherwise the item is removed and later items
		// shift down one place.
		if(position < 0 || position>=mActionItems.size()||mActionItems==null){
			return;
		}
		mActionItems.remove(position);
	}

	/**
	 * 添加Item
	 *
	 * @param position
	 */
	public void addPositionActionItem(int position, ActionItem item) {
		// The position may equal size(), which appends the item at the end.
		if(position < 0 || position>mActionItems.size()||mActionItems==null){
			return;
		}
		mActionItems.add(position, item);
	}

	/**
	 * 设置监听事件
	 *
	 * @param onItemOnClickListener
	 */
	public void setItemOnClickListener(
			OnItemOnClickListener onItemOnClickListener) {
		this.mItemOnClickListener = onItemOnClickListener;
	}

	/**
	 * @ClassName: OnItemOnClickListener
	 * @Function: ITEM事件接口
	 */
	public interface OnItemOnClickListener {
		/**
		 * The position is the item's index in the action list when it was tapped.
		 */
		public void onItemClick(ActionItem item, int position);
	}
}

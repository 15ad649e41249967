/*
 * Stacks three inflated children vertically (a top view, a draggable handle and a bottom view) and
 * lets the user drag the handle to resize them. Touches that start on the handle are intercepted
 * once they pass the touch slop. onTouchEvent turns finger movement into steps for handleMoved,
 * which keeps the handle inside the configured bounds, adds the step to mHandleOffset, notifies
 * the listener and requests layout. onMeasure then sizes the top view from that offset and gives
 * the handle and bottom view what remains, and onLayout places them one below the other.
 */
package com.quarefen.app.view.widget.scrollcontent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;

public class HandleSliceView extends ViewGroup {

  private TextView textView;
  private boolean mIsScrolling;
  private float mLastTouchY;
  /**
   * Both limits are distances up from the bottom edge: the handle's top must stay more than
   * mHandleLowestLocation and less than mHandleHighestLocation above it.
   */
  private int mHandleLowestLocation = 0;
  private int mHandleHighestLocation = 0;
  private HandleMovedListener mHandleMovedListener;
  private int mTouchSlop = 0;
  /**
   * Accumulated drag in pixels, negative when the handle moved up; onMeasure adds it to the top
   * view's height.
   */
  private int mHandleOffset = 0;
  private View mTopView;
  private View mHandle;
  private View mBottomView;
  /**
   * Set when a gesture starts off the handle, so no later event of that gesture is intercepted;
   * cleared on up or cancel.
   */
  private boolean invalidTouch = false;

  public HandleSliceView(Context context) {
    this(context, null);
  }

  public HandleSliceView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HandleSliceView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public HandleSliceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // Adds the layout's views as children; the getChildAt calls below expect the top view, handle
    // and bottom view at indices 0, 1 and 2.
    LayoutInflater.from(getContext()).inflate(R.layout.handle_slice_layout, this, true);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HandleSliceView);
    try {
      mHandleLowestLocation = (int) typedArray.getDimension(1,
          0);
      mHandleHighestLocation = (int) typedArray.getDimension(0,
          0);
    } catch (UnsupportedOperationException e) {
      e.printStackTrace();
    } finally {
      typedArray.recycle();
    }
    mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    textView = findViewById(R.id.tv_marquee_tag);
    mTopView = getChildAt(0);
    mHandle = getChildAt(1);
    mBottomView = getChildAt(2);
  }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
    // The top view's height starts mHandleLowestLocation above the bottom and shifts with the
    // offset: with a 1000 px height, lowest 200 and offset -50, it is 750.
    int expectHeight = measureHeight - mHandleLowestLocation + mHandleOffset;
    mTopView.measure(widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(expectHeight, MeasureSpec.EXACTLY));
    expectHeight = measureHeight - mTopView.getMeasuredHeight();
    // The handle may take its own height, with the remaining space only as a loose bound; the
    // bottom view then gets exactly what the handle leaves, for example 250 minus a 40 px handle
    // is 210.
    mHandle.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(expectHeight, MeasureSpec.UNSPECIFIED));
    expectHeight = expectHeight - mHandle.getMeasuredHeight();
    mBottomView.measure(widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(expectHeight, MeasureSpec.EXACTLY));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int top = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // Children are placed from the top in index order at full width, each at its measured
      // height.
      child.layout(0, top, r - l, top + child.getMeasuredHeight());
      top += child.getMeasuredHeight();
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if(invalidTouch) return false;
        mLastTouchY = ev.getY();
        Rect rect = new Rect();
        mHandle.getHitRect(rect);
        // only touches that start on the handle may drag it
        if (ev.getY() >= rect.top && ev.getY() <= rect.bottom) {
          // On down the distance to the just-saved mLastTouchY is zero, so this branch returns
          // true only while a drag is already flagged.
          if (mIsScrolling) {
            return true;
          }
          if (calculateDistanceY(ev) > mTouchSlop) {
            mIsScrolling = true;
            return true;
          } else {
            return false;
          }
        }else{
          mIsScrolling = false;
          // Marks the whole gesture as not a handle drag, so the move branch below stays out of
          // it.
          invalidTouch = true;
          return false;
        }
      case MotionEvent.ACTION_MOVE:
        if(invalidTouch) return false;
        if (mIsScrolling) {
          return true;
        }
        // Once intercepted, later moves go to onTouchEvent; mLastTouchY still holds the down
        // position, so the first step there covers the whole distance moved so far.
        if (calculateDistanceY(ev) > mTouchSlop) {
          mIsScrolling = true;
          return true;
        } else {
          return false;
        }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        mIsScrolling = false;
        invalidTouch = false;
        break;
      default:
        break;
    }
    return false;
  }

  private float calculateDistanceY(MotionEvent event) {
    return Math.abs(event.getY() - mLastTouchY);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Down falls through to move with a zero distance, so it only records the position and
        // claims the gesture.
        mLastTouchY = event.getY();
      case MotionEvent.ACTION_MOVE:
        // The step is truncated to whole pixels, and mLastTouchY advances by that truncated
        // amount, so fractions carry into the next move; it advances even when handleMoved rejects
        // the step.
        int distanceY = (int) (event.getY() - mLastTouchY);
        handleMoved(distanceY);
        mLastTouchY += distanceY;
        break;
      default:
        // Every event is consumed so the view keeps receiving the gesture.
        return true;
    }
    return true;
  }


  private void handleMoved(float distanceY) {
    if (distanceY == 0) {
      return;
    }
    // A step that would cross a bound is dropped whole, not clamped: with height 1000, highest 600
    // and lowest 200, the handle's new top must stay strictly between 400 and 800.
    if (mHandle.getY() + distanceY <= getMeasuredHeight() - mHandleHighestLocation) {
      return;
    }
    if (mHandle.getY() + distanceY >= getMeasuredHeight() - mHandleLowestLocation) {
      return;
    }
    // The next onMeasure applies the new offset.
    mHandleOffset += distanceY;
    if (mHandleMovedListener != null) {
      // The listener receives only this step, not the accumulated offset.
      mHandleMovedListener.onHandleMoved((int) distanceY);
    }
    requestLayout();
  }


  public interface HandleMovedListener {

    void onHandleMoved(int offset);
  }

  public void setHandleMoveListener(HandleMovedListener listener) {
    mHandleMovedListener = listener;
  }

}

/*
 * A GridView whose items can be reordered by long-press and drag, with the first cell fixed in
 * place. Each touch-down records the press point and installs a long-press listener holding it. A
 * long press snapshots the item into a bitmap, floats it in a separate window (startDrag) and
 * hides the real cell. While the finger moves, onTouchEvent keeps the floating image under it, and
 * OnMove slides the cells between the start and the hovered position; when the animation for the
 * hovered cell ends, the adapter's exchange swaps the data. Up or cancel removes the floating
 * image and tells the adapter to show the dropped item again.
 */
package com.quarefen.app.view.widget.draggridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.utils.Utils;

/**
 * 主页分类拖拽GridView
 */

public class DragHomeGrid extends GridView {
    /**
     * Adapter position being dragged; set by the long press and moved to dropPosition after each
     * finished exchange.
     */
    public int dragPosition;
    /**
     * Touch-down point in grid coordinates; windowX/windowY are read at long press to find where
     * the finger sits inside the item.
     */
    public int downY;
    public int downX;
    public int windowX;
    public int windowY;
    /**
     * Difference between raw screen and grid-local press coordinates, taken at long press.
     */
    int dragOffsetX;
    int dragOffsetY;

    /**
     * Floating ImageView added to the WindowManager; non-null only between startDrag and stopDrag,
     * and onTouchEvent uses it to tell whether a drag is active.
     */
    private View dragImageView = null;
    private ViewGroup dragItemView = null;
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams windowParams = null;

    /**
     * Finger offset inside the pressed item, subtracted from raw coordinates so the image keeps
     * the same grip point; e.g. press at x 130 in an item whose left is 100 gives 30, and raw x
     * 500 places the image at 470.
     */
    private int win_view_x;
    private int win_view_y;

    private int itemHeight;                    //分类高度
    private int itemWidth;                    //分类宽度
    private int itemTotalCount;                //分类总数
    private int nColumns = 4;                //列数，默认为4
    /**
     * Rows rounded up: 10 items in 4 columns give 2 rows, remainder 2, so 3.
     */
    private int nRows;                        //总共的行数


    private int startPosition;                //移动分类的开始位置
    private int dropPosition;                //移动分类的结束位置

    /**
     * True while shift animations run; OnMove is skipped until the animation for the drop cell
     * ends.
     */
    private boolean isMoving = false;        //分类是否在移动

    /**
     * Neighbouring cell being shifted in the current loop step of OnMove.
     */
    private int holdPosition;

    private int Remainder;
    /**
     * toString of the animation started on the cell at dropPosition; only that animation's end
     * performs the data exchange.
     */
    private String LastAnimationID;

    /**
     * The floating image is drawn at 1.2 times the snapshot size.
     */
    private double dragScale = 1.2;        //放大比例
    /**
     * Given in dp and turned into px by init; OnMove's shift distances add this gap to the item
     * size.
     */
    private int mHorizontalSpacing = 15;    //分类间的水平间距
    private int mVerticalSpacing = 15;        //分类间的垂直间距
    private Vibrator mVibrator;
    /**
     * When false, onTouchEvent consumes every touch without calling GridView, so the grid ignores
     * touch entirely.
     */
    private boolean mHasDrag;

    public void setHasDrag(boolean b) {
        mHasDrag = b;
    }

    public boolean ismHasDrag() {
        return mHasDrag;
    }

    public DragHomeGrid(Context context) {
        super(context);
        init(context);
    }

    public DragHomeGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragHomeGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs from every constructor; replaces the dp spacings with pixel values.
     */
    public void init(Context context) {
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        this.mHorizontalSpacing = Utils.dip2px(context, mHorizontalSpacing);
        this.mVerticalSpacing = Utils.dip2px(context, mVerticalSpacing);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Re-installing the long-press listener on every down gives it this press's coordinates;
        // GridView's normal interception still decides the return value.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) ev.getX();
            downY = (int) ev.getY();
            windowX = (int) ev.getX();
            windowY = (int) ev.getY();
            setOnItemClickListener(ev);
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (!mHasDrag){
            return true;
        }

        // No drag under way: plain GridView scrolling and clicks.
        if (dragImageView == null || dragPosition == AdapterView.INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }

        boolean handled = super.onTouchEvent(ev);

        int x = (int) ev.getX();
        int y = (int) ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                windowX = (int) ev.getX();
                downY = (int) ev.getY();
                windowY = (int) ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                // The image follows the finger on every move, while cells are only re-laid out
                // when no shift animation is running.
                onDrag(x, y, (int) ev.getRawX(), (int) ev.getRawY());
                //不在动画中，则能拖拽移动
                if (!isMoving)
                    OnMove(x, y);
                pointToPosition(x, y);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The floating image is removed before onDrop refreshes the adapter, so the
                // restored cell is not covered.
                stopDrag();
                onDrop(x, y);
                // Undoes the request made at long press, letting parents intercept again.
                requestDisallowInterceptTouchEvent(false);
                break;
        }
        return handled;
    }


    /**
     * 当拖拽item时
     */
    private void onDrag(int x, int y, int rawX, int rawY) {
        if (dragImageView != null) {
            // Raw coordinates are used because the image lives in its own window, not inside the
            // grid.
            windowParams.alpha = 0.6f;
            windowParams.x = rawX - win_view_x;
            windowParams.y = rawY - win_view_y;
            windowManager.updateViewLayout(dragImageView, windowParams);
        }
    }

    private void onDrop(int x, int y) {
        // Reverses hideDropItem and refreshes the grid so the dragged cell is drawn again.
        int tempPosition = pointToPosition(x, y);
        dropPosition = tempPosition;
        DragHomeAdapter adapter = (DragHomeAdapter) getAdapter();
        adapter.setShowDropItem(true);
        adapter.notifyDataSetChanged();
    }


    /**
     * This installs a long-press listener that uses the press coordinates copied from the
     * given event.
     */
    public void setOnItemClickListener(final MotionEvent ev) {
        // Copied into finals because the listener runs later, after this event has been handled.
        final float evX = ev.getX();
        final float evY = ev.getY();
        final float evRawX = ev.getRawX();
        final float evRawY = ev.getRawY();
        this.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                int x = (int) evX;
                int y = (int) evY;
                startPosition = position;
                dragPosition = position;
                // Position 0 stays fixed; returning false leaves the long press unconsumed, so no
                // drag starts.
                if (startPosition < 1) {
                    return false;
                }
                // getChildAt takes a visible-child index, so the first visible position is
                // subtracted from the adapter position.
                ViewGroup item = (ViewGroup) getChildAt(dragPosition
                        - getFirstVisiblePosition());

                // The item layout must hold a TextView with id text_item.
                TextView textview = (TextView) item.findViewById(R.id.text_item);
                textview.setSelected(true);
                textview.setEnabled(false);
                itemHeight = item.getHeight();
                itemWidth = item.getWidth();

                itemTotalCount = getCount();
                nRows = itemTotalCount / nColumns;
                Remainder = itemTotalCount % nColumns;
                if (Remainder != 0) {
                    nRows = nRows + 1;
                }

                if (dragPosition != AdapterView.INVALID_POSITION) {
                    win_view_x = windowX - item.getLeft();
                    win_view_y = windowY - item.getTop();

                    dragOffsetX = (int) (evRawX - x);
                    dragOffsetY = (int) (evRawY - y);

                    dragItemView = item;
                    // Dropping the old cache first makes the snapshot reflect the item's current
                    // look.
                    item.destroyDrawingCache();
                    item.setDrawingCacheEnabled(true);
                    Bitmap bm = Bitmap.createBitmap(item.getDrawingCache());
                    mVibrator.vibrate(50);

                    // Order: show the floating image, tell the adapter to hide the drop item, then
                    // hide the real cell so the item never vanishes from screen.
                    startDrag(bm, (int) evRawX, (int) evRawY);
                    hideDropItem();
                    item.setVisibility(View.INVISIBLE);

                    isMoving = false;
                    // Keeps parents such as a scroll view from taking the following move events.
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            }

        });
    }

    /**
     * 创建拖动的镜像
     */
    public void startDrag(Bitmap bm, int x, int y) {
        // Removes any earlier image so only one floating window exists.
        stopDrag();
        windowParams = new WindowManager.LayoutParams();
        windowParams.gravity = Gravity.TOP | Gravity.LEFT;
        windowParams.x = x - win_view_x;
        windowParams.y = y - win_view_y;
        windowParams.width = (int) (dragScale * bm.getWidth());
        windowParams.height = (int) (dragScale * bm.getHeight());
        // Not focusable or touchable, so touches keep reaching the grid; laid out in screen
        // coordinates to match the raw positions used in onDrag.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.windowAnimations = 0;

        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(bm);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(imageView, windowParams);
        dragImageView = imageView;
    }

    /**
     * 退出拖拽模式
     */
    private void stopDrag() {
        if (dragImageView != null) {
            windowManager.removeView(dragImageView);
            dragImageView = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height this large lets the grid measure every row at full height instead of
        // scrolling itself; the shift keeps the value within MeasureSpec's size bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    private void hideDropItem() {
        ((DragHomeAdapter) getAdapter()).setShowDropItem(false);
    }

    /**
     * 获取移动动画
     */
    public Animation getMoveAnimation(float toXValue, float toYValue) {
        // Distances are multiples of the view's own size; fill-after keeps the cell at its new
        // place until the adapter refresh.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                toXValue, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, toYValue);
        mTranslateAnimation.setFillAfter(true);
        mTranslateAnimation.setDuration(300);
        return mTranslateAnimation;
    }

    /**
     * 拖拽item移动
     */
    public void OnMove(int x, int y) {
        int NowPosition = pointToPosition(x, y);
        // Excludes the fixed first cell and INVALID_POSITION (-1) alike.
        if (NowPosition <= 0) return;
        if (NowPosition == AdapterView.INVALID_POSITION || NowPosition == dragPosition) {
            return;
        }
        dropPosition = NowPosition;

        // Offsets are measured from the slot the dragged item holds in the data.
        if (dragPosition != startPosition)
            dragPosition = startPosition;

        // Signed count of cells between start and hovered position: start 2, hover 5 gives 3, and
        // cells 3, 4 and 5 each slide back one slot.
        int offset = dragPosition == startPosition || dragPosition != NowPosition ?
                NowPosition - dragPosition : 0;

        if (offset == 0) return;
        int number = Math.abs(offset);

        if (NowPosition != dragPosition) {
            ViewGroup moveView = (ViewGroup) getChildAt(dragPosition);
            moveView.setVisibility(View.INVISIBLE);
            // One cell step as a fraction of the item's own size: width 200 px with spacing 30
            // gives 1 + 30/200 = 1.15.
            float x_vlaue = ((float) mHorizontalSpacing / (float) itemWidth);
            float y_value = ((float) mVerticalSpacing / (float) itemHeight);
            x_vlaue = x_vlaue + 1;
            y_value = y_value + 1;
            Log.d("x_vlaue", "x_vlaue = " + x_vlaue);
            for (int i = 0; i < number; i++) {
                float toXValue = x_vlaue;
                float toYValue = 0;

                if (offset > 0) {
                    holdPosition = dragPosition + i + 1;
                    // Moving forward, a cell slides one step left, except a cell at the start of a
                    // row, which jumps three steps right and one row up to the end of the row
                    // above.
                    if (dragPosition / nColumns == holdPosition / nColumns || holdPosition % 4 != 0) {
                        // 向左移动一格
                        toXValue = -x_vlaue;
                    } else {
                        // 行首分类移到上一行末尾
                        toXValue = x_vlaue * 3;
                        toYValue = -y_value;
                    }
                } else {
                    holdPosition = dragPosition - i - 1;
                    // Moving backward, a cell at the end of a row jumps three steps left and one
                    // row down; any other cell slides one step right.
                    if (dragPosition / nColumns != holdPosition / nColumns && (holdPosition + 1) % 4 == 0) {
                        // 行尾分类移到下一行开头
                        toXValue = x_vlaue * -3;
                        toYValue = y_value;
                    } else {
                        // 向右移动一格
                        toXValue = x_vlaue;
                    }
                }

                ViewGroup moveViewGroup = (ViewGroup) getChildAt(holdPosition);
                Animation moveAnimation = getMoveAnimation(toXValue, toYValue);
                moveViewGroup.startAnimation(moveAnimation);

                // Only the hovered cell's animation is remembered, so the exchange happens once
                // per move.
                if (holdPosition == dropPosition) {
                    LastAnimationID = moveAnimation.toString();
                }

                moveAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isMoving = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (animation.toString().equalsIgnoreCase(LastAnimationID)) {
                            DragHomeAdapter mDragAdapter = (DragHomeAdapter) getAdapter();
                            // Swaps the data, then treats the drop slot as the new start so the
                            // next move is measured from there.
                            mDragAdapter.exchange(startPosition, dropPosition);
                            startPosition = dropPosition;
                            dragPosition = dropPosition;
                            isMoving = false;
                        }

                    }
                });
            }
        }
    }
}

/*
 * Builds one equal-width item per entity, each an icon with a small dot at its top corner above a
 * label. It keeps the icons, texts and dots in lists indexed by item position. setEntities
 * rebuilds every view and list from scratch and selects item 0. setCurrentPosition swaps icons,
 * label colors and selected state without calling back, and a tap does the same and then reports
 * the index to the listener. refreshItem only toggles one dot's visibility.
 */
package com.quarefen.app.view.widget.bottomnavigationbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每项一个图标加文字，点击回调所点的下标；refreshItem 显示/隐藏某项的小红点
 */
public class BottomNavigationBar extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    /**
     * This is the list passed to setEntities. Its size bounds setCurrentPosition, and its bitmaps
     * are read again on every selection change.
     */
    private List<BottomNavigationEntity> entities = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private final List<View> redPoints = new ArrayList<>();
    private IBnbItemSelectListener listener;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setEntities(List<BottomNavigationEntity> entities) {
        this.entities = entities;
        removeAllViews();
        icons.clear();
        texts.clear();
        redPoints.clear();
        for (int i = 0; i < entities.size(); i++) {
            // The index is copied into a final local so each click listener keeps its own position
            // rather than the loop variable.
            final int index = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);

            FrameLayout iconFrame = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24)));
            // The 8dp dot sits at the top end of a 28dp by 24dp frame whose 24dp icon is at the
            // start, so the dot overlaps the icon's top corner by 4dp.
            View redPoint = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            redPoint.setBackground(dot);
            redPoint.setVisibility(GONE);
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.END | Gravity.TOP);
            iconFrame.addView(redPoint, dotParams);
            item.addView(iconFrame, new LayoutParams(dp(28), dp(24)));

            TextView text = new TextView(getContext());
            text.setText(entities.get(i).getText());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            item.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentPosition(index);
                    if (listener != null) {
                        listener.onBnbItemSelect(index);
                    }
                }
            });
            // A width of 0 with weight 1 splits the bar equally among the items.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            texts.add(text);
            redPoints.add(redPoint);
        }
        // Rebuilding always resets the selection to the first item, and the listener is not
        // notified.
        setCurrentPosition(0);
    }

    /** 只改变选中样式，不回调 */
    public void setCurrentPosition(int position) {
        // Positions out of range are ignored, and so is every position when there are no entities.
        if (position < 0 || position >= entities.size()) {
            return;
        }
        for (int i = 0; i < entities.size(); i++) {
            boolean selected = i == position;
            BottomNavigationEntity entity = entities.get(i);
            icons.get(i).setImageBitmap(selected ? entity.getSelectIcon() : entity.getUnSelectIcon());
            texts.get(i).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            // getChildAt(i) is item i because setEntities removes all children first and then adds
            // the items in list order.
            getChildAt(i).setSelected(selected);
        }
    }

    /** 显示或隐藏某一项的小红点 */
    public void refreshItem(int position, boolean showRedPoint) {
        if (position < 0 || position >= redPoints.size()) {
            return;
        }
        redPoints.get(position).setVisibility(showRedPoint ? VISIBLE : GONE);
    }

    public void setBnbItemSelectListener(IBnbItemSelectListener listener) {
        this.listener = listener;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface IBnbItemSelectListener {
        void onBnbItemSelect(int newIndex);
    }
}

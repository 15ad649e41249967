/*
 * Backs a drag-to-reorder grid with a mutable list and builds each cell in code as a frame holding
 * one rounded, padded TextView. exchange moves an item within the list, records the drop position
 * and marks the list as changed. While setShowDropItem(false) is in effect, the cell at that drop
 * position is made invisible so it reads as an empty slot. getChannnelLst returns the same list in
 * its current order.
 */
package com.quarefen.app.view.widget.draggridview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.HomeMenuBean;

import java.util.List;

/**
 * 拖拽排序网格的适配器：每格一个名称（text_item）；exchange 把一项移到新位置，
 * 拖动中 setShowDropItem(false) 时目标格留空
 */
public class DragHomeAdapter<T> extends BaseAdapter {

    protected final Context context;
    private final List<T> channelList;
    private boolean isListChanged;
    private boolean isItemShow = true;
    /**
     * This is the drop position of the last exchange. It stays -1 until the first move, so no cell
     * is hidden before then.
     */
    private int holdPosition = -1;

    public DragHomeAdapter(Context context, List<T> channelList) {
        this.context = context;
        this.channelList = channelList;
    }

    /** 格子上显示的名称 */
    protected String getTitle(T item) {
        // The default label assumes HomeMenuBean items; subclasses with other item types override
        // this method.
        return ((HomeMenuBean) item).getName();
    }

    @Override
    public int getCount() {
        return channelList == null ? 0 : channelList.size();
    }

    @Override
    public T getItem(int position) {
        return channelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused as they are; only the label, its state and the cell's
        // visibility are reset below.
        FrameLayout item = (FrameLayout) convertView;
        if (item == null) {
            item = new FrameLayout(context);
            TextView text = new TextView(context);
            text.setId(R.id.text_item);
            text.setGravity(Gravity.CENTER);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            text.setPadding(0, padding, 0, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F5F5F5"));
            background.setCornerRadius(padding / 2f);
            text.setBackground(background);
            item.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView text = item.findViewById(R.id.text_item);
        text.setText(getTitle(getItem(position)));
        text.setSelected(false);
        text.setEnabled(true);
        // Visibility is set on every bind, so a recycled cell that was hidden becomes visible
        // again once its position no longer matches.
        item.setVisibility(!isItemShow && position == holdPosition ? View.INVISIBLE : View.VISIBLE);
        return item;
    }

    /** 把 dragPosition 处的一项移到 dropPosition */
    public void exchange(int dragPosition, int dropPosition) {
        if (dragPosition == dropPosition) {
            return;
        }
        holdPosition = dropPosition;
        // Removing and then inserting shifts the items in between: moving 0 to 2 in A,B,C,D gives
        // B,C,A,D.
        T dragItem = channelList.remove(dragPosition);
        channelList.add(dropPosition, dragItem);
        isListChanged = true;
        notifyDataSetChanged();
    }

    public void setShowDropItem(boolean show) {
        isItemShow = show;
    }

    public List<T> getChannnelLst() {
        return channelList;
    }

    public boolean isListChanged() {
        return isListChanged;
    }
}

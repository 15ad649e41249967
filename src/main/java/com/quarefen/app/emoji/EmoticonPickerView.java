/*
 * Emoticon panel that builds, on first use, a 7-column grid of every tag plus a trailing delete
 * cell, and forwards taps to a listener. The grid and its adapter are created only on the first
 * show call; later calls just replace the listener and make the panel visible. Each cell shows the
 * emoji string, or a delete glyph for the delete key, and reports its tag on tap.
 */
package com.quarefen.app.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 表情面板：表情网格，末格为删除键。点击表情回调其标签，点击删除回调 "/DEL"。
 */
public class EmoticonPickerView extends LinearLayout {

    /**
     * Marker tag for the delete cell. It has no entry in the table, so getChar would return null
     * for it.
     */
    private static final String DEL = "/DEL";
    private IEmoticonSelectedListener listener;
    private GridView gridView;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** 显示面板，选择结果交给 listener */
    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        // Building the grid only once keeps repeated show calls from stacking more grids into this
        // layout.
        if (gridView == null) {
            final List<String> tags = EmojiManager.getTags();
            // Adding to the copy from getTags leaves the table unchanged. With 48 tags this gives
            // 49 cells, which fill seven rows of seven.
            tags.add(DEL);
            gridView = new GridView(getContext());
            gridView.setNumColumns(7);
            gridView.setGravity(Gravity.CENTER);
            gridView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return tags.size();
                }

                @Override
                public Object getItem(int position) {
                    return tags.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Reuses a recycled TextView when the grid passes one, otherwise creates one.
                    // Every property is set again because a reused cell still carries its previous
                    // text.
                    TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                    cell.setGravity(Gravity.CENTER);
                    cell.setTextSize(24);
                    cell.setPadding(0, ScreenUtil.dip2px(6), 0, ScreenUtil.dip2px(6));
                    String tag = tags.get(position);
                    cell.setText(DEL.equals(tag) ? "\u232B" : EmojiManager.getChar(tag));
                    // The tag text becomes the content description, so accessibility services read
                    // the tag rather than the glyph.
                    cell.setContentDescription(tag);
                    return cell;
                }
            });
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the field at tap time, so a listener set by a later show call receives
                    // the taps; when the field is null, taps are dropped.
                    if (EmoticonPickerView.this.listener != null) {
                        EmoticonPickerView.this.listener.onEmojiSelected(tags.get(position));
                    }
                }
            });
            addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setVisibility(VISIBLE);
    }
}

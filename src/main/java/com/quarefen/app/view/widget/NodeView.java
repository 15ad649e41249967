/*
 * Compound LinearLayout that inflates R.layout.view_node into itself. It keeps references, looked
 * up by id, to one TextView and seven CustomDigitalTextview children. Only the constructor taking
 * an AttributeSet does this, and that is the one XML inflation calls.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;

public class NodeView extends LinearLayout {
    private TextView tv_title;
    private CustomDigitalTextview tv_node_count;
    private CustomDigitalTextview tv_node_change;
    private CustomDigitalTextview tv_aisle_count;
    private CustomDigitalTextview tv_aisle_change;
    private CustomDigitalTextview tv_internet_capacity;
    private CustomDigitalTextview tv_internet_capacity_change;
    private CustomDigitalTextview tv_carrying_value;
    private Context mContext;

    /**
     * This constructor inflates nothing, so every view field stays null and the layout has no
     * children.
     */
    public NodeView(Context context) {
        super(context);
        mContext = context;
    }

    public NodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Passing this as the root attaches the layout's children directly to this LinearLayout.
        // It must run before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.view_node, this);

        // If a view of another type sits under one of these ids, the cast throws
        // ClassCastException during construction.
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_node_count = (CustomDigitalTextview) findViewById(R.id.tv_node_count);
        tv_node_change = (CustomDigitalTextview)findViewById(R.id.tv_node_change);
        tv_aisle_count = (CustomDigitalTextview)findViewById(R.id.tv_aisle_count);
        tv_aisle_change = (CustomDigitalTextview)findViewById(R.id.tv_aisle_change);
        tv_internet_capacity = (CustomDigitalTextview)findViewById(R.id.tv_internet_capacity);
        tv_internet_capacity_change = (CustomDigitalTextview)findViewById(R.id.tv_internet_capacity_change);
        tv_carrying_value = (CustomDigitalTextview)findViewById(R.id.tv_carrying_value);


    }

    public void setData() {
    }
}

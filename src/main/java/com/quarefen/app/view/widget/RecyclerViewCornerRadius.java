/*
 * Item decoration that clips the RecyclerView's canvas to a rounded rectangle the size of the
 * view. setCornerRadius stores the radius and invalidates the list so the new clip is applied.
 * Until it is called, the radius is 0 and the clip is a plain rectangle.
 */
package com.quarefen.app.view.widget;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;

/**
 * 把整个 RecyclerView（连同其中各项）裁成圆角矩形
 */
public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {

    private final RecyclerView recyclerView;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RecyclerViewCornerRadius(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setCornerRadius(int radius) {
        this.radius = radius;
        recyclerView.invalidate();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw 在子项绘制之前执行，裁剪对之后画的子项同样有效
        rect.set(0, 0, parent.getWidth(), parent.getHeight());
        path.reset();
        // The path is rebuilt on every draw, so it follows the parent's current width and height.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        c.clipPath(path);
    }
}

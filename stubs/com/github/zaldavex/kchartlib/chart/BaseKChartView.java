// Stand-in for KChartLib's BaseKChartView: a plain view (no drawing) that keeps its adapter, formatter, grid settings and selection listener.
package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import com.github.zaldavex.kchartlib.chart.base.IDateTimeFormatter;

public abstract class BaseKChartView extends ScrollAndScaleView {

    public interface OnSelectedChangedListener {
        void onSelectedChanged(BaseKChartView view, Object point, int index);
    }

    private BaseKChartAdapter mAdapter;
    private int mItemCount;
    private IDateTimeFormatter mDateTimeFormatter;
    private OnSelectedChangedListener mOnSelectedChangedListener;
    private int mGridRows = 4;
    private int mGridColumns = 4;
    private int mGridLineColor;
    private int mChildDrawPosition = -1;
    // 主图的取值范围（没有主图绘制时为 0）
    protected float mMainMaxValue;
    protected float mMainMinValue;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mItemCount = mAdapter.getCount();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            mItemCount = mAdapter.getCount();
            invalidate();
        }
    };

    public BaseKChartView(Context context) {
        super(context);
    }

    public BaseKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseKChartAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
            mItemCount = mAdapter.getCount();
        } else {
            mItemCount = 0;
        }
        invalidate();
    }

    public BaseKChartAdapter getAdapter() {
        return mAdapter;
    }

    public int getItemCount() {
        return mItemCount;
    }

    public void setDateTimeFormatter(IDateTimeFormatter dateTimeFormatter) {
        mDateTimeFormatter = dateTimeFormatter;
    }

    public IDateTimeFormatter getDateTimeFormatter() {
        return mDateTimeFormatter;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        mOnSelectedChangedListener = listener;
    }

    public OnSelectedChangedListener getOnSelectedChangedListener() {
        return mOnSelectedChangedListener;
    }

    public void setGridRows(int gridRows) {
        mGridRows = gridRows;
        invalidate();
    }

    public int getGridRows() {
        return mGridRows;
    }

    public void setGridColumns(int gridColumns) {
        mGridColumns = gridColumns;
        invalidate();
    }

    public int getGridColumns() {
        return mGridColumns;
    }

    public void setGridLineColor(int color) {
        mGridLineColor = color;
        invalidate();
    }

    public int getGridLineColor() {
        return mGridLineColor;
    }

    /** 选择副图（指标）的序号 */
    public void setChildDraw(int position) {
        // This only stores the index and redraws, and no indicator is drawn below the main chart.
        // The library switches to the child chart at that index.
        mChildDrawPosition = position;
        invalidate();
    }

    public int getChildDrawPosition() {
        return mChildDrawPosition;
    }

    public float getMainMaxValue() {
        return mMainMaxValue;
    }

    public float getMainMinValue() {
        return mMainMinValue;
    }

    /** 主图中数值对应的 y 坐标：最大值在顶部，最小值在底部 */
    public float getMainY(float value) {
        // The value is mapped over the whole view height from its top, unlike the library, which
        // maps into the main chart's own area. When the range is zero, this stub returns half the
        // height.
        float range = mMainMaxValue - mMainMinValue;
        if (range == 0) {
            return getHeight() / 2f;
        }
        return (mMainMaxValue - value) * getHeight() / range;
    }
}

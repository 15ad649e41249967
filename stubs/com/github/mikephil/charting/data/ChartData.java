// Stand-in for MPAndroidChart's ChartData: the data sets of one chart, their entry count and min/max.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected List<T> mDataSets;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    /** 数据变化后重新计算最值 */
    public void notifyDataChanged() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            calcMinMax(set);
        }
    }

    protected void calcMinMax(T set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        mYMax = Math.max(mYMax, set.getYMax());
        mYMin = Math.min(mYMin, set.getYMin());
        mXMax = Math.max(mXMax, set.getXMax());
        mXMin = Math.min(mXMin, set.getXMin());
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    /** 序号越界时返回 null */
    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    public void addDataSet(T set) {
        if (set == null) {
            return;
        }
        calcMinMax(set);
        mDataSets.add(set);
    }

    /** 加到序号为 dataSetIndex 的数据集；没有这个数据集时丢弃 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addEntry(Entry e, int dataSetIndex) {
        // A bad index is dropped silently here, while MPAndroidChart logs an error for it.
        if (e == null || dataSetIndex < 0 || dataSetIndex >= mDataSets.size()) {
            return;
        }
        IDataSet set = mDataSets.get(dataSetIndex);
        if (!set.addEntry(e)) {
            return;
        }
        mYMax = Math.max(mYMax, e.getY());
        mYMin = Math.min(mYMin, e.getY());
        mXMax = Math.max(mXMax, e.getX());
        mXMin = Math.min(mXMin, e.getX());
    }

    /** 高亮所指的数据点：对应数据集中 x 相同的第一个点 */
    public Entry getEntryForHighlight(Highlight highlight) {
        // Only an entry whose x equals the highlight's x exactly is found, and the highlight's y
        // is ignored; MPAndroidChart looks the entry up through getEntryForXValue with both x and
        // y and can fall back to the closest x.
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX()) {
                return e;
            }
        }
        return null;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (T set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }
}

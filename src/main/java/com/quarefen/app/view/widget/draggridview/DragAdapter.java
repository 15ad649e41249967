/*
 * Specializes DragHomeAdapter for LivesCategorysBean items, labelling each grid cell with the
 * item's name in place of the base class's HomeMenuBean cast.
 */
package com.quarefen.app.view.widget.draggridview;

import android.content.Context;

import com.quarefen.app.model.live.LivesCategorysBean;

import java.util.List;

/**
 * 快讯分类排序的适配器
 */
public class DragAdapter extends DragHomeAdapter<LivesCategorysBean> {

    public DragAdapter(Context context, List<LivesCategorysBean> channelList) {
        super(context, channelList);
    }

    @Override
    protected String getTitle(LivesCategorysBean item) {
        return item.getName();
    }
}

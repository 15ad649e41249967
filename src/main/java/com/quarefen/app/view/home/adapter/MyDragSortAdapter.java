/*
 * Backs a draggable grid of HomeMenuBean titles in which the first entry is styled as selected and
 * never shows a delete icon. Deleting and reordering both change the constructor's list in place
 * and refresh the grid. Both then report the affected item through GetList, with code 1 for a
 * delete and 0 for a reorder; a delete also passes the item's name to OnDeleteClickListener.
 * canDelete turns the delete icons on or off for the next redraw.
 */
package com.quarefen.app.view.home.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.HomeMenuBean;
import com.quarefen.app.view.widget.draggridview.DragSortAdapter;
import com.quarefen.app.view.widget.draggridview.MyReorderArray;
import com.quarefen.app.view.widget.draggridview.ReorderArray;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class MyDragSortAdapter extends DragSortAdapter {

    private GetList getList;


    public interface GetList {
        void getChange(int position, HomeMenuBean list);
    }

    /**
     * This is the same list object the constructor received, so the caller sees every removal and
     * move.
     */
    private List<HomeMenuBean> list;


    private boolean canDel;

    public MyDragSortAdapter(ArrayList<HomeMenuBean> list) {
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves.
        return position;
    }

    public void addChangeListener(GetList getList) {
        this.getList = getList;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A holder is created once for each new row view and reused afterwards through the view's
        // tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_title_setting, null);
            holder = new ViewHolder();
            holder.tv_added_name = convertView.findViewById(R.id.tv_added_name);
            holder.ivDelete = convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position == 0) {
            holder.tv_added_name.setBackgroundResource(R.drawable.shape_title_select);
        } else {
            holder.tv_added_name.setBackgroundResource(R.drawable.shape_mnore_title_gray_bg);
        }

        if (canDel) {
            if (position == 0) {
                holder.ivDelete.setVisibility(View.GONE);
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }

        Logger.e("=====alex--MyDragSortAdapter="+list.get(position).getType());

        holder.tv_added_name.setText(list.get(position).getName());

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener uses the position from this bind; the bounds check returns early
                // when earlier deletes have shortened the list before the grid rebinds.
                if (position >= list.size()) {
                    return;
                }
                //更新当前的dataSource
                HomeMenuBean homeMenuBean = list.remove(position);
                notifyDataSetChanged();
                if (getList != null) {
                    // Whenever getList is set, the delete listener is also called if one is set.
                    if (onDeleteClickListener != null) {
                        onDeleteClickListener.onDeleteBtnClickListener(homeMenuBean.getName());
                    }
                    getList.getChange(1, homeMenuBean);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_added_name;
        ImageView ivDelete;
    }

    @Override
    public ReorderArray getReorderArray() {
        // Each call builds a new reorder array sized to the current item count.
        MyReorderArray myReorderArray = new MyReorderArray(getCount());
        return myReorderArray;
    }

    @Override
    public void onReOrderContent(int oldFirstItemIndex, int newFirstItemIndex) {
        // Removing and then inserting shifts the items in between: in [A, B, C, D], moving index 1
        // to 3 gives [A, C, D, B].
        final HomeMenuBean homeMenuBean = list.remove(oldFirstItemIndex);
        list.add(newFirstItemIndex, homeMenuBean);
        notifyDataSetChanged();
        if (getList != null) {
            getList.getChange(0, homeMenuBean);
        }
    }

    public void canDelete(boolean isEnable) {
        // Takes effect on the next getView call; nothing is refreshed here.
        canDel = isEnable;

    }

    //定义一个接口
    public interface OnDeleteClickListener {
        void onDeleteBtnClickListener(String title);
    }

    //设置接口监听器的方法
    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

}

package com.quarefen.app.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter base: subclasses create and bind their holders; a click on an item's row
 * goes to the listener set with setOnItemClick / setOnItemLongClick.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private ItemClickHelper.OnItemClickListener mOnItemClickListener;
    private ItemClickHelper.OnItemLongClickListener mOnItemLongClickListener;

    public abstract VH onCreateDataViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDataViewHolder(VH holder, int position);

    /** Lists that take their items in one go override this. */
    public void setData(List<T> data) {
    }

    public void setOnItemClick(ItemClickHelper.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClick(ItemClickHelper.OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        // Set before the subclass binds, so a row's own listener set there wins. The item listener
        // is looked up at click time: some adapters set it while binding their first row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onItemLongClick(v, holder.getLayoutPosition());
                    return true;
                }
            });
        }
        onBindDataViewHolder(holder, position);
    }
}

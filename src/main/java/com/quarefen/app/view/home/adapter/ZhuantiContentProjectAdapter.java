/*
 * Shows a list of project entries as rows with a cover image, title, intro and bottom divider, and
 * opens an entry's link when its row is tapped. The list starts empty and is replaced whole
 * through update. Each bind reads its entry from that list by position. NormalViewHolder gets its
 * views through ButterKnife binding in its constructor.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ZhuanTiContentProjectBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiContentProjectAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private List<ZhuanTiContentProjectBean> data;

    public ZhuantiContentProjectAdapter(Context context) {
        this.context = context;
        this.data

                = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list passed to update counts as zero rows rather than failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a recycled holder is only reused at the same
        // position; onCreateDataViewHolder ignores the type and always inflates the same layout.
        return position;
    }

    public void update(List<ZhuanTiContentProjectBean> data) {
        // The caller's list is kept by reference, and every row is redrawn.
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhuanti_project, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder normalHolder = (NormalViewHolder) holder;
            ZhuanTiContentProjectBean bean = data.get(position);
            GlideUtils.avatarImageFollow(context, bean.getCover(), normalHolder.iv_item_project_pic);
            normalHolder.tv_item_project_name.setText(bean.getTitle());
            normalHolder.tv_item_project_desc.setText(bean.getIntro());
            // hide the divider under the last item
            if (position == data.size() - 1) {
                normalHolder.view_bottom.setVisibility(View.GONE);
            } else {
                // Setting VISIBLE explicitly undoes a GONE left by an earlier bind of the same
                // holder; with three entries, only position 2 loses its divider.
                normalHolder.view_bottom.setVisibility(View.VISIBLE);
            }
            normalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The jump type and URL are read from the current list at tap time, not from
                    // bean, and passed with an empty last argument.
                    String jump_url = data.get(position).getJump_url();
                    int jump_type = data.get(position).getJump_type();
                    BaseUtils.jumpNative(context, jump_type, jump_url,"");
                }
            });
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_item_project_pic;
        TextView tv_item_project_name;
        TextView tv_item_project_desc;
        View view_bottom;

        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

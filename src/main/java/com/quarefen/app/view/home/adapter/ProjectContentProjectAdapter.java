/*
 * Lists ProjectContentProjectBean items in a RecyclerView. The row layout is fixed for the whole
 * adapter by the type given to the constructor: 5 selects the plain layout, and 8 selects the
 * layout with an extra title and an optional description. update() swaps in a new list and redraws
 * it. onBindDataViewHolder loads the cover, fills the texts and divider, and sets a click that
 * calls BaseUtils.jumpNative only when the item's jump_url is not empty.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentProjectBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectContentProjectAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<ProjectContentProjectBean> data;
    /**
     * Set once in the constructor and never changed. A value other than 5 or 8 makes
     * onCreateDataViewHolder return null.
     */
    private int type;

    public ProjectContentProjectAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        data = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void update(List<ProjectContentProjectBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, and the layout depends only on the constructor's type.
        if (type == 5) {
            View firstView = LayoutInflater.from(context).inflate(R.layout.item_project_project, parent, false);
            return new NormalViewHolder(firstView);
        } else if (type == 8) {
            View firstView = LayoutInflater.from(context).inflate(R.layout.item_project_character, parent, false);
            return new NewViewHolder(firstView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at the position it was
        // created for. This has no effect on which layout is inflated.
        return position;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            ProjectContentProjectBean bean = data.get(position);
            GlideUtils.avatarImageFollow(context, bean.getCover(), normalViewHolder.iv_item_project_pic);
            normalViewHolder.tv_item_project_name.setText(bean.getTitle());
            normalViewHolder.tv_item_project_desc.setText(bean.getIntro());
            //分割线
            if (position == data.size() - 1) {
                // INVISIBLE keeps the divider's space on the last row, unlike GONE, so that row's
                // height stays the same.
                normalViewHolder.view_line.setVisibility(View.INVISIBLE);
            } else {
                normalViewHolder.view_line.setVisibility(View.VISIBLE);
            }
            normalViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up again when clicked. An empty or null jump_url makes
                    // the click do nothing.
                    String jump_url = data.get(position).getJump_url();
                    int jump_type = data.get(position).getJump_type();
                    if (!TextUtils.isEmpty(jump_url)) {
                        BaseUtils.jumpNative(context, jump_type, jump_url, "");
                    }
                }
            });
        } else if (holder instanceof NewViewHolder) {
            NewViewHolder newViewHolder = (NewViewHolder) holder;
            ProjectContentProjectBean bean = data.get(position);
            GlideUtils.avatarImageFollow(context, bean.getCover(), newViewHolder.iv_item_project_pic);
            newViewHolder.tv_item_project_name.setText(bean.getTitle());
            newViewHolder.tv_item_project_title.setText(bean.getIntro());
            // The description is shown only when it is non-empty. GONE removes its space, and both
            // branches set the visibility so a reused holder is corrected.
            String description = bean.getDescription();
            if (!TextUtils.isEmpty(description)) {
                newViewHolder.tv_item_project_desc.setVisibility(View.VISIBLE);
                newViewHolder.tv_item_project_desc.setText(description);
            } else {
                newViewHolder.tv_item_project_desc.setVisibility(View.GONE);
            }
            if (position == data.size() - 1) {
                newViewHolder.view_line.setVisibility(View.INVISIBLE);
            } else {
                newViewHolder.view_line.setVisibility(View.VISIBLE);
            }
            newViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String jump_url = data.get(position).getJump_url();
                    int jump_type = data.get(position).getJump_type();
                    if (!TextUtils.isEmpty(jump_url)) {
                        BaseUtils.jumpNative(context, jump_type, jump_url, "");
                    }
                }
            });
        }
    }

    //页面普通布局
    class NormalViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private so that the binding class can assign these fields during
         * ButterKnife.bind.
         */
        ImageView iv_item_project_pic;
        TextView tv_item_project_name;
        TextView tv_item_project_desc;
        View view_line;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //页面新的布局
    class NewViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same as NormalViewHolder plus a title view. The binding class fills all five fields.
         */
        ImageView iv_item_project_pic;
        TextView tv_item_project_name;
        TextView tv_item_project_title;
        TextView tv_item_project_desc;
        View view_line;

        public NewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

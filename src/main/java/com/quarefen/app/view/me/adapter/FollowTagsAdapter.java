/*
 * Shows followed tags, each with a name and a follow toggle, on top of BaseAdapter with its own
 * tagsBeans list for the count. update swaps the list and redraws. A tap on the toggle passes the
 * position, the tag and the toggle view to the listener from set_OnFollowBtnClickListener. That
 * listener is called without a null check, so it has to be set before any row is shown.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.find.TagsBean;

import java.util.ArrayList;
import java.util.List;

public class FollowTagsAdapter extends BaseAdapter<String, FollowTagsAdapter.ViewHolder> {

    private Context context;

    public FollowTagsAdapter(Context context) {
        this.context = context;
        // Starts empty so the list shows no rows until update is called.
        tagsBeans = new ArrayList<>();
    }

    public void set_OnFollowBtnClickListener(OnFollowTagsBtnClickListener onFollowBtnClickListener) {
        this.onFollowBtnClickListener = onFollowBtnClickListener;
    }

    private OnFollowTagsBtnClickListener onFollowBtnClickListener;

    public interface OnFollowTagsBtnClickListener {
        void _onFollowBtnClickListener(int position, TagsBean tagsBean, TextView tv_follow_status);
    }

    private List<TagsBean> tagsBeans;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return tagsBeans.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_follow_tags, parent, false);
        return new ViewHolder(view);
    }

    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        final TagsBean tagsBean = tagsBeans.get(position);
        // A null or empty tag name shows the "no name" placeholder.
        holder.tv_follow_title.setText(TextUtils.isEmpty(tagsBean.getTag_name()) ? "暂无名称" : tagsBean.getTag_name());
        holder.tv_follow_status.setText(tagsBean.getIs_follow() == 1 ? "已关注" : "+关注");
        // is_follow 1 shows the followed label in color_new_sub_content. Any other value shows the
        // add-follow label in color_content. Both text and color are set on each bind, so recycled
        // rows carry no stale state.
        holder.tv_follow_status.setTextColor(tagsBean.getIs_follow() == 1 ? context.getResources().getColor(R.color.color_new_sub_content) : context.getResources().getColor(R.color.color_content));

        // The lambda keeps this bind's position and tag, and is replaced when the holder is
        // rebound.
        holder.tv_follow_status.setOnClickListener(v -> {
            onFollowBtnClickListener._onFollowBtnClickListener(position, tagsBean, holder.tv_follow_status);
        });
    }

    public void update(List<TagsBean> newData) {
        tagsBeans = newData;
        // Keeps the caller's list object and redraws every row.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_follow_title;
        private TextView tv_follow_status;

        public ViewHolder(View view) {
            super(view);
            tv_follow_title = view.findViewById(R.id.item_tv_my_follow_tag_title);
            tv_follow_status = view.findViewById(R.id.tv_item_find_special_column_add_follow_tags);
        }
    }
}

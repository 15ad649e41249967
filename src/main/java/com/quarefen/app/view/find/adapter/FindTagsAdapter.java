/*
 * Lists TagsBean tags from item_tags_view with a name, an optional badge and a follow or unfollow
 * icon. updateData replaces the list reference and redraws every row. A tap on the status area is
 * not handled here. It is forwarded to the OnTagFollowChangeListener given to the constructor,
 * along with the row's position, follow state, tag id and icon view, and that listener carries out
 * the follow change. A tap on the row itself opens TagDetailActivity for that tag.
 */
package com.quarefen.app.view.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.listener.OnTagFollowChangeListener;
import com.quarefen.app.model.find.TagsBean;
import com.quarefen.app.view.home.TagDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class FindTagsAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<TagsBean> tagsBeans;

    /**
     * Must be non-null, since every follow-area click calls it without a check.
     */
    private OnTagFollowChangeListener onTagFollowChangeListener;

    public FindTagsAdapter(Context context, OnTagFollowChangeListener onTagFollowChangeListener) {
        this.context = context;
        this.onTagFollowChangeListener = onTagFollowChangeListener;
        this.tagsBeans = new ArrayList<>();
    }

    public void updateData(List<TagsBean> tagsBeans) {
        this.tagsBeans = tagsBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tags_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A holder scrolled off screen is not reused for another position, so the icon view handed
        // to the follow listener is not reassigned to a different tag.
        holder.setIsRecyclable(false);
        final ViewHolder mHolder = (ViewHolder) holder;
        final TagsBean tagBean = tagsBeans.get(position);
        mHolder.tv_tag_name.setText(tagBean.getTag_name());
        // is_new takes precedence: a tag with both is_new and is_hot equal to 1 gets the new
        // badge, and with neither the badge is hidden.
        if (tagBean.getIs_new() == 1) {
            mHolder.tv_tag_hot.setVisibility(View.VISIBLE);
            mHolder.tv_tag_hot.setText("新");
        } else if (tagBean.getIs_hot() == 1) {
            mHolder.tv_tag_hot.setVisibility(View.VISIBLE);
            mHolder.tv_tag_hot.setText("热");
        } else {
            mHolder.tv_tag_hot.setVisibility(View.GONE);
        }
        // Only is_follow 0 shows the add icon; any other value, such as 1, shows the minus icon.
        mHolder.tv_tag_add.setImageResource(tagBean.getIs_follow() == 0 ? R.drawable.ic_tag_add : R.drawable.ic_tag_minus);
        mHolder.tag_status_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // tagBean was captured at bind time, so getIs_follow is read from that object at
                // tap time and reflects any change made to it since.
                onTagFollowChangeListener._onFollowBtnClickListener(position, tagBean.getIs_follow(), tagBean.getTag_id(), mHolder.tv_tag_add);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(context, TagDetailActivity.class);
                // Looks the tag up by the position the listener receives and sends that position
                // along with the tag id.
                intent.putExtra("tag_id", tagsBeans.get(position).getTag_id());
                intent.putExtra("follow_tag_from_position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (tagsBeans == null) {
            return 0;
        }
        return tagsBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tag_name;
        TextView tv_tag_hot;
        ImageView tv_tag_add;
        View tag_status_view;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tag_name = itemView.findViewById(R.id.item_tag_find_name);
            tv_tag_hot = itemView.findViewById(R.id.item_tag_find_hot);
            tv_tag_add = itemView.findViewById(R.id.item_tag_add);
            tag_status_view = itemView.findViewById(R.id.tag_status_view);
        }
    }
}

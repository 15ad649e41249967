/*
 * Lists ProjectContentProjectBean items in a RecyclerView with one of two row layouts, fixed for
 * the whole adapter by the type given to the constructor. Type 5 uses item_project_project_b with
 * NormalViewHolder, and type 8 uses item_project_character_b with NewViewHolder. update replaces
 * the list and rebinds every row, and onBindDataViewHolder fills the avatar, texts and divider
 * from the bean at the same position. A row click opens the bean's jump_url through
 * BaseUtils.jumpNative only when that URL is non-empty.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentProjectBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProjectBContentProjectAdapter extends BaseAdapter<String, RecyclerView.ViewHolder>{

    private Context context;
    private List<ProjectContentProjectBean> data;
    /**
     * Set once in the constructor and never changed, so every row of one adapter uses the same
     * layout.
     */
    private int type;

    public ProjectBContentProjectAdapter(Context context,int type) {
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
        RecyclerView.ViewHolder holder = null;
        // The layout depends on the adapter's type, not on viewType.
        if (type ==5){
            View comic = LayoutInflater.from(context).inflate(R.layout.item_project_project_b,parent,false);
            holder = new NormalViewHolder(comic);
        }else if (type == 8){
            View comic = LayoutInflater.from(context).inflate(R.layout.item_project_character_b,parent,false);
            holder = new NewViewHolder(comic);
        }

        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder holder1 = (NormalViewHolder) holder;
            ProjectContentProjectBean leaderBean = data.get(pos);
            GlideUtils.avatarImageFollow(context,leaderBean.getCover(), holder1.iv_item_project_pic);
            holder1.tv_item_project_name.setText(leaderBean.getTitle());
            holder1.tv_item_project_desc.setText(leaderBean.getIntro());

            // INVISIBLE rather than GONE keeps the divider's space in the last row, so that row's
            // height matches the others.
            if (pos == data.size()-1){
                holder1.view_line.setVisibility(View.INVISIBLE);
            }else {
                holder1.view_line.setVisibility(View.VISIBLE);
            }

            // The listener reads data again at click time. The local type inside it is the item's
            // jump type and hides the adapter's type field.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = data.get(pos).getJump_url();
                    int type = data.get(pos).getJump_type();
                    if (!TextUtils.isEmpty(url)){
                        BaseUtils.jumpNative(context,type,url,"");
                    }
                }
            });
        }else if (holder instanceof  NewViewHolder){
            NewViewHolder holder1 = (NewViewHolder) holder;
            ProjectContentProjectBean leaderBean = data.get(pos);
            GlideUtils.avatarImageFollow(context,leaderBean.getCover(), holder1.iv_item_project_pic);
            holder1.tv_item_project_name.setText(leaderBean.getTitle());
            holder1.tv_item_project_title.setText(leaderBean.getIntro());
            // A null or empty description hides the text with GONE, so the row shrinks. The
            // VISIBLE branch restores it when a holder is reused.
            String description = leaderBean.getDescription();
            if (!TextUtils.isEmpty(description)){
                holder1.tv_item_project_desc.setVisibility(View.VISIBLE);
                holder1.tv_item_project_desc.setText(description);
            }else {
                holder1.tv_item_project_desc.setVisibility(View.GONE);
            }


            if (pos == data.size()-1){
                holder1.view_line.setVisibility(View.INVISIBLE);
            }else {
                holder1.view_line.setVisibility(View.VISIBLE);
            }

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = data.get(pos).getJump_url();
                    int type = data.get(pos).getJump_type();
                    if (!TextUtils.isEmpty(url)){
                        BaseUtils.jumpNative(context,type,url,"");
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Row holder for type 5 adapters; the bean's intro goes into the description text.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder{

        CircleImageView iv_item_project_pic;
        TextView tv_item_project_name;
        TextView tv_item_project_desc;
        View view_line;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Row holder for type 8 adapters, with an extra title text filled from the bean's intro.
     */
    class NewViewHolder extends RecyclerView.ViewHolder{

        CircleImageView iv_item_project_pic;
        TextView tv_item_project_name;
        TextView tv_item_project_title;
        TextView tv_item_project_desc;
        View view_line;

        public NewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}

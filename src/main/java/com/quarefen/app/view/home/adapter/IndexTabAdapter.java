/*
 * Shows HomeTabBean entries as rows, each with a rounded icon loaded through GlideUtils and a
 * name. update replaces the backing list and refreshes the view. ButterKnife fills in the
 * ViewHolder's views when the holder is constructed.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.HomeTabBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexTabAdapter extends BaseAdapter<String, IndexTabAdapter.ViewHolder> {
    private Context context;
    private List<HomeTabBean> mList ;
    public IndexTabAdapter(Context context) {
        this.context = context;
        this.mList = new ArrayList<>();
    }

    public void update(List<HomeTabBean> data){
        // Keeps the given list itself rather than a copy; a null list is allowed and yields zero
        // rows.
        this.mList = data;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Because the parent passed to inflate is null, the row root's layout_ attributes are not
        // applied as layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_index_tab_view, null);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        HomeTabBean bean = mList.get(position);
        GlideUtils.loadRoundTransformImage(context,
                bean.getIcon_url(),
                3,
                holder.imageView,
                0);
        holder.tvModuleName.setText(bean.getName());
        // Runs on every bind and passes setOnItemClick a listener whose onItemClick body is empty.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList==null? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_index_tab_head_pic)
        ImageView imageView;
        @BindView(R.id.item_index_tab_title)
        TextView tvModuleName;
        public ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so that imageView and tvModuleName are set before any
            // bind reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}

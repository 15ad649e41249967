/*
 * Shows one image per NotionBean, loading each item's thumbnail into its row through the shared
 * rounded-image helper. It extends BaseAdapter with String as the item type but keeps its own
 * NotionBean list. update replaces that list and refreshes the whole view. Counting and binding
 * both read mList directly.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.NotionBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class DataModuleAdapter extends BaseAdapter<String, DataModuleAdapter.ViewHolder> {

    private Context context;
    private List<NotionBean> mList;

    public DataModuleAdapter(Context context) {
        super();
        this.context = context;
        // Starts empty so the list shows no rows before the first update.
        mList = new ArrayList<>();
     }

     public void update(List<NotionBean> list) {
        // Keeps the caller's list. Passing null gives zero rows, since getItemCount checks for
        // null.
        this.mList = list;
        notifyDataSetChanged();
     }


    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_data_module_base,parent,false);
        return new ViewHolder(item);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        NotionBean notionBean = mList.get(position);
        GlideUtils.loadRoundTransformImage(context,notionBean.getThumbnail(),5,holder.imageView, 0);
    }

    @Override
    public int getItemCount() {
        // Sized from mList alone, so binding never asks for an index past its end.
        return mList == null? 0: mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_notion_img)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

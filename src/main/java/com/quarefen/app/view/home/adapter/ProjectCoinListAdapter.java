/*
 * Shows coins as rows of an icon, loaded through GlideUtils, and a symbol, with one row marked as
 * selected by its position in index. The selected row gets one background and text colour, and all
 * other rows get another. Tapping a row moves the selection, reports the position and the coin's
 * slug to the registered OnClickCoinDataListener, and then redraws every row. updateList replaces
 * the whole list.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.listener.OnClickCoinDataListener;
import com.quarefen.app.model.home.ProjectCurrencyListBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectCoinListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context mContext;
    List<ProjectCurrencyListBean> mList ;

    public ProjectCoinListAdapter(Context context){
        this.mContext = context;
        mList = new ArrayList<>();
    }
    public void updateList(List<ProjectCurrencyListBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }
    /**
     * Selected position; it starts at 0, so the first row is highlighted until setSelect or a tap
     * changes it.
     */
    private int index;

    /**
     * Only stores the value; rows change on their next bind, since no notify call is made here.
     */
    public void setSelect(int index){
        this.index =index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_link, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if(holder instanceof ViewHolder){
            ViewHolder holder1 = (ViewHolder)holder;
            final ProjectCurrencyListBean bean = mList.get(pos);
            GlideUtils.loadImageView(mContext,bean.getIcon_url(),holder1.iv_link);
            holder1.tv_link_name.setText(bean.getSymbol());
            if(pos == index){
                holder1.item_view.setBackgroundResource(R.drawable.shape_efefef_40_radius);
                holder1.tv_link_name.setTextColor(mContext.getResources().getColor(R.color.color_1F1F22));
            }else{
                holder1.item_view.setBackgroundResource(R.drawable.shape_white_40_radius);
                holder1.tv_link_name.setTextColor(mContext.getResources().getColor(R.color.color_A0A0A9));
            }

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new index is stored before the listener call, so the listener and the
                    // redraw both see it. notifyDataSetChanged then rebinds every row so the
                    // previous selection loses its highlight.
                    index = pos;
                    if(onClickCoinDataListener != null){
                        onClickCoinDataListener.tochange(0,index,bean.getSlug());
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Reports each row's position as its item id.
     */
    public long getItemId(int position){
        return position;
    }
    private OnClickCoinDataListener onClickCoinDataListener;
    public void setCoinClickListener(OnClickCoinDataListener listener){
        onClickCoinDataListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_link;
        TextView tv_link_name;
        ImageView iv_has_more;
        LinearLayout item_view;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists ProjectContentTimeBean entries, each with a title and a formatted time, and opens the
 * entry's link when it is tapped. The type given to the constructor decides the row layout for the
 * whole list: 2 uses the plain time layout and 9 uses the event layout with a
 * CustomDigitalTextview. update replaces the list and rebinds. Binding formats the bean's time
 * with a DateUtil method chosen by the holder class, then sets a click listener.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentTimeBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class ProjectContentTimeAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private List<ProjectContentTimeBean> data;
    /**
     * Fixed for the adapter's lifetime. Only 2 and 9 produce a holder in onCreateDataViewHolder.
     */
    private int type;

    public ProjectContentTimeAdapter(Context context,int type) {

        this.context = context;
        this.type = type;
        this.data = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void update(List<ProjectContentTimeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The layout is chosen from the constructor's type, not from viewType. Any value other
        // than 2 or 9 leaves holder as null, and null is returned.
        if (type == 2){
            holder = new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_project_time, parent, false));
        }else if (type == 9){
            holder = new NewViewHolder(LayoutInflater.from(context).inflate(R.layout.item_project_event, parent, false));
        }
        return holder;
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder normalHolder = (NormalViewHolder) holder;
            final ProjectContentTimeBean bean = data.get(position);
            normalHolder.item_name_textview.setText(bean.getTitle());
            // Normal rows format the time with getLiveTimeLongDate, while event rows use
            // getProjectTimeLongDate. That is the only difference between the two branches.
            normalHolder.item_time_textview.setText(DateUtil.getLiveTimeLongDate(Long.valueOf(bean.getTime())));
            normalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is read again when the row is tapped, and its jump type and URL are
                    // passed to BaseUtils.jumpNative.
                    String url = data.get(position).getJump_url();
                    int type = data.get(position).getJump_type();
                    BaseUtils.jumpNative(context,type,url,"");
                }
            });
        } else if (holder instanceof NewViewHolder) {
            NewViewHolder newViewHolder = (NewViewHolder) holder;
            final ProjectContentTimeBean bean = data.get(position);
            newViewHolder.item_name_textview.setText(bean.getTitle());
            newViewHolder.item_time_textview.setText(DateUtil.getProjectTimeLongDate(Long.valueOf(bean.getTime())));
            newViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = data.get(position).getJump_url();
                    int type = data.get(position).getJump_type();
                    BaseUtils.jumpNative(context,type,url,"");
                }
            });
        }
    }


    /**
     * Holder for the item_project_time layout. ButterKnife.bind fills both text fields in the
     * constructor.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name_textview)
        TextView item_name_textview;
        @BindView(R.id.item_time_textview)
        TextView item_time_textview;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the item_project_event layout. Its time field has the CustomDigitalTextview type.
     */
    class NewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name_textview)
        TextView item_name_textview;
        @BindView(R.id.item_time_textview)
        CustomDigitalTextview item_time_textview;

        public NewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

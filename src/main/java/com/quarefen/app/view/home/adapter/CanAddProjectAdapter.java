/*
 * Lists the items of one group from a list of HomeMenuBean groups and labels each row as already
 * added or addable. setPosition chooses the group. A row counts as added when some stored
 * TitleMananger has a project id equal to the item's id; when nothing is stored, the item's
 * default_selected flag decides instead. Tapping an addable label reports the row position, the
 * label text and the current group index through InterClick.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.dao.TitleMananger;
import com.quarefen.app.dao.TitleManangerDao;
import com.quarefen.app.model.home.HomeMenuBean;
import com.quarefen.app.utils.InterClick;
import com.quarefen.app.view.AppApplication;

import java.util.ArrayList;
import java.util.List;

public class CanAddProjectAdapter extends BaseAdapter<String, CanAddProjectAdapter.ViewHolder> {

    private Context context;

    private final TitleManangerDao titleManangerDao;
    private InterClick interClick;
    /**
     * Index into parent1 of the group being shown; both binding and getItemCount read it, so it
     * must be a valid index of parent1.
     */
    private int mPosition = 0;
    private ArrayList<List<HomeMenuBean>> parent1;

    public CanAddProjectAdapter(Context context, ArrayList<List<HomeMenuBean>> parent1, InterClick interClick) {
        this.context = context;
        this.parent1 = parent1;
        this.interClick = interClick;
        titleManangerDao = AppApplication.getAppApplication().getDaoSession().getTitleManangerDao();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        //实例化viewholder
        View view = LayoutInflater.from(context).inflate(R.layout.item_canadd_project, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tv_project_name = view.findViewById(R.id.tv_project_name);
        viewHolder.tv_add_name = view.findViewById(R.id.tv_add_name);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        Log.e("mPition", "" + mPosition);
        final HomeMenuBean bean = parent1.get(mPosition).get(position);
        final List<TitleMananger> ChooseTitle = new ArrayList<>();
        // The stored rows are read again on every bind, so each row reflects the table as it
        // stands when that row is bound.
        List<TitleMananger> list = titleManangerDao.loadAll();
        if (list != null && list.size() != 0) {
            // Each stored row that does not match resets the label to the add state and attaches
            // the click listener; the first match sets the added label and name, then returns. For
            // item id 5 and stored ids 3 then 5, the first pass sets the add label and the second
            // switches it to added. With stored ids 3 and 4, both passes set the add label and the
            // name is set after the loop.
            for (int i = 0; i < list.size(); i++) {
                TitleMananger mananger = list.get(i);
                if (bean.getId() == mananger.getProject_id()) {
                    holder.tv_add_name.setText("已添加");
                    holder.tv_add_name.setTextColor(Color.parseColor("#333333"));
                    holder.tv_project_name.setText(bean.getName());

                    return;
                } else {
                    holder.tv_add_name.setText("+ 添加");
                    holder.tv_add_name.setTextColor(context.getResources().getColor(R.color.color_theme));
                    holder.tv_add_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The label text and mPosition are read when the tap happens, not when
                            // the row was bound.
                            interClick.commentItemClick(v, position, holder.tv_add_name.getText().toString(), mPosition);
                        }
                    });
                }
            }
            holder.tv_project_name.setText(bean.getName());
        } else {


            // With an empty or null table, default_selected alone decides: false gives the themed
            // add label with the click listener, true gives the added label in dark grey with no
            // listener set here.
            if (!bean.isDefault_selected()) {
                holder.tv_add_name.setText("+ 添加");
                holder.tv_add_name.setTextColor(context.getResources().getColor(R.color.color_theme));
                holder.tv_add_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        interClick.commentItemClick(v, position, holder.tv_add_name.getText().toString(), mPosition);
                    }
                });

                holder.tv_project_name.setText(bean.getName());
            } else {
                holder.tv_add_name.setText("已添加");
                holder.tv_add_name.setTextColor(Color.parseColor("#333333"));
                holder.tv_project_name.setText(bean.getName());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the group at mPosition; an mPosition outside parent1 throws
        // IndexOutOfBoundsException here.
        return parent1.get(mPosition).size() == 0 ? 0 :parent1.get(mPosition).size() ;
    }

    /**
     * Only stores the group index; the adapter must be refreshed before the rows show the new
     * group.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_project_name, tv_add_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}

/*
 * Shows a list of HomeMenuBean names and paints the row at selectPosition light grey and every
 * other row white. The selected index is set through getSelectPosition and takes effect only when
 * rows bind again.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.HomeMenuBean;

import java.util.ArrayList;

public class CanAddTitleAdapter extends BaseAdapter<String, CanAddTitleAdapter.ViewHolder> {
    private Context context;
    /**
     * Index of the highlighted row; starts at the first row.
     */
    private int selectPosition = 0;
    private ViewHolder viewHolder;

    public CanAddTitleAdapter(Context context, ArrayList<HomeMenuBean> title) {
        this.context = context;
        // The title field's initializer runs before this constructor body, so the list passed in
        // is the one kept.
        this.title = title;
    }

    private ArrayList<HomeMenuBean> title = new ArrayList<>();

    /**
     * Stores the index without triggering a redraw; rows already bound keep their old background
     * until they are bound again.
     */
    public void getSelectPosition(int position) {
        selectPosition = position;
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        //实例化viewholder
        View view = LayoutInflater.from(context).inflate(R.layout.item_canadd_title, parent, false);
        // Keeps a reference to the most recently created holder.
        viewHolder = new ViewHolder(view);
        viewHolder.tv_title_name = view.findViewById(R.id.tv_title_name);
        viewHolder.rl_title = view.findViewById(R.id.rl_title);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {

        // The background is set in both branches because a recycled holder may still carry the
        // previous row's colour.
        if (selectPosition == position) {
            holder.rl_title.setBackgroundColor(Color.parseColor("#f6f6f6"));
            Log.e("setting", "ok");

        } else {
            holder.rl_title.setBackgroundColor(Color.parseColor("#FFFFFF"));
            Log.e("setting", "fail");
        }
        final HomeMenuBean bean = title.get(position);
        holder.tv_title_name.setText(bean.getName());

    }

    @Override
    public int getItemCount() {
        return title.size() == 0 ? 0 : title.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title_name;
        private RelativeLayout rl_title;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}

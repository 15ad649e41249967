/*
 * Shows a row of daily sign-in cells built from NewSignBean items. A completed day shows 已签 with
 * icon_sign_ok, while an open day shows plus getGcoin_num() and is highlighted only if it is
 * today. update swaps the list, onCreateDataViewHolder inflates item_week_point into the
 * ButterKnife-bound ViewHolder, and onBindDataViewHolder picks the icon, text, color and selected
 * state from the bean's flags.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.user.NewSignBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我
 */

public class MeWeekAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<NewSignBean> mList;

    private WindowManager wm;
    private DisplayMetrics outMetrics;

    public MeWeekAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public void update(List<NewSignBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public static final int TYPE_NORMAL = 3;

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_NORMAL returns null; getItemViewType only ever returns
        // TYPE_NORMAL.
        ViewHolder holder = null;
        switch (viewType) {
            case TYPE_NORMAL:
                View view = LayoutInflater.from(context).inflate(R.layout.item_week_point, null);
                holder = new ViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        ViewHolder normalHolder = (ViewHolder) holder;
        NewSignBean bean = mList.get(position);

        // A completed day takes precedence over the today check, and this branch leaves
        // mSignLayout1's selected state unchanged.
        if (bean.isComplelted()) {
            normalHolder.tv_day_one_points.setText("已签");
            normalHolder.iv_day_one_icons.setImageResource(R.drawable.icon_sign_ok);
            normalHolder.tv_day_one_points.setTextColor(context.getResources().getColor(R.color.color_714F00));

        } else {

            // Today is marked by selecting mSignLayout1, so any selector on it shows its selected
            // look; other open days are deselected and their text turns color_C7C7CD.
            if (bean.isIs_today()) {//今天
                normalHolder.mSignLayout1.setSelected(true);
                normalHolder.iv_day_one_icons.setImageResource(R.drawable.icon_point_get);
                normalHolder.tv_day_one_points.setTextColor(context.getResources().getColor(R.color.color_714F00));
            } else {
                normalHolder.mSignLayout1.setSelected(false);
                normalHolder.iv_day_one_icons.setImageResource(R.drawable.icon_point_un_get);
                normalHolder.tv_day_one_points.setTextColor(context.getResources().getColor(R.color.color_C7C7CD));

            }
            // Both open cases prefix the amount with a plus sign: a getGcoin_num() of 5 shows as
            // +5.
            normalHolder.tv_day_one_points.setText("+" + bean.getGcoin_num());


        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }



    /**
     * Holds the three cell views, all filled by ButterKnife.bind in the constructor, which fails
     * if item_week_point lacks any of their ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_day_one_icons)
        ImageView iv_day_one_icons;
        @BindView(R.id.tv_day_one_points)
        TextView tv_day_one_points;
        @BindView(R.id.ll_signs)
        LinearLayout mSignLayout1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a week of daily sign-in slots in a RecyclerView, one cell per NewSignBean inflated from
 * item_week_mission. A cell takes one of three looks. A completed day gets a fixed background, an
 * ok icon and a signed label. An uncompleted day uses a selector background, is selected only when
 * the bean marks today, and shows the coins it can earn. update swaps in a new list and refreshes
 * the view.
 */
package com.quarefen.app.view.me.adapter;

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

public class MissionWeekAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<NewSignBean> mList;

    public static final int TYPE_NORMAL = 3;

    private WindowManager  wm;
    private DisplayMetrics outMetrics;

    public MissionWeekAdapter(Context context) {
        this.context = context;
        this.mList = new ArrayList<>();

        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }


    /**
     * Keeps the caller's list by reference; a null list counts as zero rows.
     */
    public void update(List<NewSignBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder dataViewHolder = null;
        // Only TYPE_NORMAL builds a holder; getItemViewType returns it for each position.
        if (viewType == TYPE_NORMAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_week_mission, null);
            dataViewHolder = new ViewHolder(view);
        }
        return dataViewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A non-recyclable holder is not reused by RecyclerView for another position.
        holder.setIsRecyclable(false);
        MissionWeekAdapter.ViewHolder normalHolder = (MissionWeekAdapter.ViewHolder) holder;

        NewSignBean item = mList.get(position);

        // Completion is checked first, so a finished day shows as signed even when isIs_today is
        // also true.
        if (item.isComplelted()) {
            normalHolder.mSignLayout1.setBackground(context.getDrawable(R.drawable.shape_week_mission_bg));
            normalHolder.tv_day_one_points.setText("已签");
            normalHolder.iv_day_one_icons.setImageResource(R.drawable.icon_sign_ok);
            normalHolder.tv_day_one_points.setTextColor(context.getResources().getColor(R.color.color_714F00));
        } else {
            // This selector background reacts to the selected state. The branch below sets it to
            // true only for today's slot and to false otherwise, so a reused state never carries
            // over.
            normalHolder.mSignLayout1.setBackground(context.getDrawable(R.drawable.sign_bg_mission_selector));
            if (item.isIs_today()) {
                normalHolder.mSignLayout1.setSelected(true);
                normalHolder.iv_day_one_icons.setImageResource(R.drawable.icon_point_get);
                normalHolder.tv_day_one_points.setTextColor(context.getResources().getColor(R.color.color_714F00));

            } else {
                normalHolder.mSignLayout1.setSelected(false);
                normalHolder.iv_day_one_icons.setImageResource(R.drawable.icon_point_un_get);
                normalHolder.tv_day_one_points.setTextColor(context.getResources().getColor(R.color.color_C7C7CD));
            }
            // A bean with gcoin_num 5 shows "+5". Completed days show the fixed signed label
            // instead.
            normalHolder.tv_day_one_points.setText("+" + item.getGcoin_num());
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
     * ButterKnife.bind fills the three fields in the constructor, through a binding that throws if
     * any id is absent.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_mission_signs)
        LinearLayout mSignLayout1;

        @BindView(R.id.iv_day_one_icons)
        ImageView iv_day_one_icons;

        @BindView(R.id.tv_day_one_points)       //积分数
        TextView tv_day_one_points;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

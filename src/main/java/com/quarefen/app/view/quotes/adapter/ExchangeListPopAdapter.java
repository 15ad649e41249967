/*
 * Displays a list of exchanges as rows with a name, an optional round icon and a check mark on the
 * selected entry. update swaps in a new list and redraws every row. The base adapter calls
 * onCreateDataViewHolder to inflate a row and onBindDataViewHolder to fill it. getItemCount
 * reports zero until update has run. The selected look comes only from each bean's isSelect flag,
 * since this adapter handles no clicks itself.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.ExchangeListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.List;

public class ExchangeListPopAdapter extends BaseAdapter<String, ExchangeListPopAdapter.ViewHolder> {
    private Context context;
    /**
     * Stays null until the first update, and the reference is stored as given, so later edits to
     * that list appear only after another update or notify.
     */
    private List<ExchangeListBean> topicCoinBeans;


    public ExchangeListPopAdapter(Context context) {
        this.context = context;
    }

    public void update(List<ExchangeListBean> topicCoinBeans) {
        this.topicCoinBeans = topicCoinBeans;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return topicCoinBeans == null ? 0 : topicCoinBeans.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_pop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder holder, int position) {
        // position indexes the list directly because this adapter adds no header rows.
        ExchangeListBean bean = topicCoinBeans.get(position);
        holder.tvCoinName.setText(bean.getExchange_name());
        // A row with an icon shows the image, normal weight and size 16, while an empty icon
        // string hides the image and uses bold text at size 18. Both branches set size and weight
        // because a recycled row would otherwise keep the previous row's settings.
        if (!bean.getIcon().isEmpty()){
            holder.ci_pic.setVisibility(View.VISIBLE);
            GlideUtils.loadImageView(context, bean.getIcon(), holder.ci_pic);
            holder.tvCoinName.getPaint().setFakeBoldText(false);
            holder.tvCoinName.setTextSize(16);
        }else {
            holder.ci_pic.setVisibility(View.GONE);
            holder.tvCoinName.getPaint().setFakeBoldText(true);
            holder.tvCoinName.setTextSize(18);
        }
        if (bean.isSelect()){
            holder.ivState.setVisibility(View.VISIBLE);
        }else {
            holder.ivState.setVisibility(View.GONE);
        }
        // The container's selected state follows the same isSelect flag as the check mark, so any
        // state-dependent background on it switches together with the mark.
        holder.rl_gold_content.setSelected(bean.isSelect());
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvCoinName;
        @BindView(R.id.ci_pic)
        CircleImageView ci_pic;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.rl_gold_content)
        RelativeLayout rl_gold_content;



        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewHolder_ViewBinding, which throws
            // if item_exchange_pop_list lacks one of the ids.
            ButterKnife.bind(this, view);
        }
    }

}

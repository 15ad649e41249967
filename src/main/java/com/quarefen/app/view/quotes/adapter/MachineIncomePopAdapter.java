/*
 * Lists the filter choices of a pop-up, one row per MachineIncomeFilterListBean. update swaps in
 * the list and redraws. Each bound row formats its label according to the bean's type and marks
 * the selected choice through ivState and the container's selected state. Until update is called
 * the list is null and the adapter reports no rows.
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

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.MachineIncomeFilterListBean;
import com.quarefen.app.view.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class MachineIncomePopAdapter extends BaseAdapter<String, MachineIncomePopAdapter.ViewHolder> {

    private Context context;

    private List<MachineIncomeFilterListBean> topicCoinBeans;


    public MachineIncomePopAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Null is accepted and makes the list empty.
     */
    public void update(List<MachineIncomeFilterListBean> bean) {
        this.topicCoinBeans = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topicCoinBeans == null ? 0 : topicCoinBeans.size();
    }

    /**
     * All rows share one layout, so viewType is not used.
     */
    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_pop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        MachineIncomeFilterListBean bean = topicCoinBeans.get(position);
        int type = bean.getType();
        // Type 1 is a name, where all is shown as 全部. Type 2 is a price shown with two decimals
        // and the 元/度 suffix, so 0.6 becomes 0.60元/度. Type 3 shows the data as is. Any other type
        // leaves the text from the row's previous use.
        if (type == 1) {
            String name = bean.getData();
            if (name.equals("all")) {
                holder.tvCoinName.setText("全部");
            } else {
                holder.tvCoinName.setText(name);
            }
        } else if (type == 2) {
            float price = bean.getPrice();
            DecimalFormat df = new DecimalFormat("######0.00");
            String price2 = df.format(price);
            holder.tvCoinName.setText(price2 + "元/度");
        } else if (type == 3) {
            holder.tvCoinName.setText(bean.getData());
        }
        // These are set on every bind, so each row shows text only, bold, at 18sp, whatever the
        // shared row layout defaults to.
        holder.ci_pic.setVisibility(View.GONE);
        holder.tvCoinName.getPaint().setFakeBoldText(true);
        holder.tvCoinName.setTextSize(18);
        if (bean.isSelect()) {
            holder.ivState.setVisibility(View.VISIBLE);
        } else {
            holder.ivState.setVisibility(View.GONE);
        }
        // Setting the container's selected state lets state-based drawables on it follow the
        // bean's selection.
        holder.rl_gold_content.setSelected(bean.isSelect());
    }

    /**
     * The fields are not private because MachineIncomePopAdapter$ViewHolder_ViewBinding fills them
     * during ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCoinName;
        CircleImageView ci_pic;
        ImageView ivState;
        RelativeLayout rl_gold_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}

/*
 * Lists the coins of one module in a RecyclerView. update() replaces the list and refreshes all
 * rows. Each bind shows the icon, the symbol, a price prefixed by the bean's currency symbol, and
 * the change text passed to BaseUtils.textDegreeBack. A click, through the base adapter's
 * item-click hook, opens CoinDetailsActivity with the slug under "slugs" when the slug is
 * non-empty.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.quarefen.app.model.NotionPartListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;

import java.util.List;

public class ModuleDetailListAdapter extends BaseAdapter<String, ModuleDetailListAdapter.ViewHolder> {
    private Context context;
    private List<NotionPartListBean> volumeAmountExchangeBeanList;

    public ModuleDetailListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list by reference and redraws every row.
     */
    public void update(List<NotionPartListBean> beans) {
        this.volumeAmountExchangeBeanList = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list before the first update() gives 0 rows.
        return volumeAmountExchangeBeanList == null ? 0 : volumeAmountExchangeBeanList.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_module_detail_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder holder, int position) {
        NotionPartListBean volumeAmountExchangeBean = volumeAmountExchangeBeanList.get(position);
        GlideUtils.circleImage(context, volumeAmountExchangeBean.getIcon_url(), holder.ivMarketValueImg);
        holder.tvMarketValueName.setText(volumeAmountExchangeBean.getSymbol());
        // The placeholder "--" is shown without a currency symbol, so there is no stray "$--".
        // Calling equals on the literal also copes with a null price.
        if ("--".equals(volumeAmountExchangeBean.getPrice_custom())) {
            holder.tvMarketValuePrice.setText(volumeAmountExchangeBean.getPrice_custom());
        } else {
            holder.tvMarketValuePrice.setText(volumeAmountExchangeBean.getCurrency_symbol() + volumeAmountExchangeBean.getPrice_custom());
        }
        // The colour is reset before textDegreeBack runs, so a recycled row starts from the same
        // colour. The change is passed as a string built with + "".
        holder.tvMarketValueNumber.setTextColor(context.getResources().getColor(R.color.color_day_white));

        BaseUtils.textDegreeBack(context, holder.tvMarketValueNumber, volumeAmountExchangeBean.getChange() + "");


        // The listener is registered again on every bind. It looks up the bean by the clicked
        // position at click time instead of capturing this row's bean, so it reads whatever list
        // is current when the click happens.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (!TextUtils.isEmpty(volumeAmountExchangeBeanList.get(position).getSlug())) {
                    Intent intent = new Intent(context, CoinDetailsActivity.class);
                    intent.putExtra("slugs", volumeAmountExchangeBeanList.get(position).getSlug());
                    context.startActivity(intent);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_module_detail_img)
        ImageView ivMarketValueImg;
        @BindView(R.id.tv_module_detail_name)
        TextView tvMarketValueName;
        @BindView(R.id.tv_module_detail_price)
        TextView tvMarketValuePrice;
        @BindView(R.id.tv_module_detail_number)
        TextView tvMarketValueNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

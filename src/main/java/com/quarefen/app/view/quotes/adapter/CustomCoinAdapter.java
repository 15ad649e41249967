/*
 * Lists exchange entries for a coin, each row with a checkbox that adds the entry to, or removes
 * it from, the app-wide myQuotesListBean list. setLeftData stores the entries and rebuilds the
 * checked map from that shared list. Binding restores each checkbox from the map, and toggling a
 * checkbox updates both the map and the shared list. Clicks on a row go to a listener that each
 * holder receives when it is created.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CustomCoinAdapter extends BaseAdapter<String,CustomCoinAdapter.ViewHoldeer> {
    private List<QuotesListBean> quotesListBean;
    private Context context;
    private String currency_type;
    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    /**
     * 保存每一项数据是否被选中的布尔值的 HashMap
     * key:position value:是否是 checked 状态
     */
    private HashMap<Integer, Boolean> Maps = new HashMap<>();

    public List<String> exchangeNameList = new ArrayList<>();

    public CustomCoinAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must not be null, since initMap reads its size; the checked map is rebuilt before the
     * redraw, so rows bind with the new state.
     */
    public void setLeftData(List<QuotesListBean> bean) {
        this.quotesListBean = bean;
        initMap();
        notifyDataSetChanged();
    }

    private void initMap() {
        Maps.clear();
        // A row is true when some saved entry has the same currency type and exchange type.
        // Example: if the row matches the second saved entry, j = 0 writes false, then j = 1
        // overwrites it with true and stops. With an empty shared list no entry is written, and
        // binding later defaults it to false.
        for (int i = 0; i < quotesListBean.size(); i++) {
            for (int j = 0; j < AppApplication.getAppApplication().myQuotesListBean.size(); j++) {
                if (quotesListBean.get(i).getCurrency_type().equals(AppApplication.getAppApplication().myQuotesListBean.get(j).getCurrency_type())
                    && quotesListBean.get(i).getExchange_type().equals(AppApplication.getAppApplication().myQuotesListBean.get(j).getExchange_type())){
                    Maps.put(i,true);
                    break;
                }else{
                    Maps.put(i,false);
                }
            }
        }
    }

    public void setSelectItem(final int position) {
        // 对当前状态取反
        if (Maps.get(position)) {
            Maps.put(position, false);
        } else {
            Maps.put(position, true);
        }
        notifyItemChanged(position);
    }
    @Override
    public ViewHoldeer onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_coin, parent, false);
        // The holder keeps whatever listener is set at this moment, so setItemClickListener must
        // be called before rows are created for its listener to reach them.
        ViewHoldeer viewHoldeer = new ViewHoldeer(view,onItemClickListener);
        return viewHoldeer;
    }
    public RecyclerViewOnItemClickListener onItemClickListener;

    public void setItemClickListener(RecyclerViewOnItemClickListener listener) {
        onItemClickListener = listener;
    }
    @Override
    protected void onBindDataViewHolder(ViewHoldeer holder, final int position) {
        final QuotesListBean quotesListBean=this.quotesListBean.get(position);
        holder.text_exchange_name.setText(quotesListBean.getExchange_name());
        GlideUtils.loadImageView(context,quotesListBean.getCslogo(),holder.img_exchange_logo);

        // Restore the checked state without firing any listener, so binding does not change the selection list
        holder.btn_choose.setOnCheckedChangeListener(null);
        if (Maps.get(position) == null) {
            Maps.put(position, false);
        }
        holder.btn_choose.setChecked(Maps.get(position));

        holder.btn_choose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The map is updated first, so a later rebind of this position shows the new
                // state.
                Maps.put(position,isChecked);
                if (isChecked){
                    // Checking appends this row's entry to the shared list.
                    AppApplication.getAppApplication().myQuotesListBean.add(quotesListBean);
                }else {
                    // Unchecking removes every shared entry with the same exchange and currency
                    // type; removing through the iterator avoids changing the list outside the
                    // loop's own traversal.
                    Iterator<QuotesListBean> iterator = AppApplication.getAppApplication().myQuotesListBean.iterator();
                    while (iterator.hasNext()){
                        QuotesListBean bean = iterator.next();
                        if (bean.getExchange_type().equals(quotesListBean.getExchange_type())&&
                           bean.getCurrency_type().equals(quotesListBean.getCurrency_type()))
                        iterator.remove();
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null until setLeftData is called, so the list shows no rows.
        if (quotesListBean == null) {
            return 0;
        }
        return quotesListBean.size();
    }

    public interface RecyclerViewOnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    @NBSInstrumented
    class ViewHoldeer extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView img_exchange_logo;
        TextView text_exchange_name;
        CheckBox btn_choose;
        private RecyclerViewOnItemClickListener mListener;

        public ViewHoldeer(View view, RecyclerViewOnItemClickListener mListener) {
            super(view);
            this.mListener = mListener;
            // The whole row view reports clicks through onClick below.
            view.setOnClickListener(this);
            img_exchange_logo = view.findViewById(R.id.img_exchange_logo);
            text_exchange_name = view.findViewById(R.id.text_exchange_name);
            btn_choose = view.findViewById(R.id.btn_choose);
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // When no listener was given at creation, clicks are ignored; otherwise the holder's
            // current position is reported with the clicked view.
            if (mListener != null) {
                mListener.onItemClickListener(v, getPosition());
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}

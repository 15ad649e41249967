/*
 * Shows the goods offered in a live room as a list, one row per GoodsBean with image, title,
 * description, price and a buy button. The caller hands in the list through update and the room id
 * through setLivesId, and binding reads both. Tapping buy first logs a statistics event with the
 * user and the room. It then opens the goods' purchase link through an app chooser.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.live.GoodsBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class LivesGoodsAdapter extends BaseAdapter<String, LivesGoodsAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until update is first called, which getItemCount treats as an empty list.
     */
    private List<GoodsBean> goodsBeans;
    /**
     * Stays 0 until setLivesId is called, so buy taps before that are logged with room "0".
     */
    private int livesId;//直播间id

    public LivesGoodsAdapter(Context context) {
        this.context = context;
    }

    public void update(List<GoodsBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
        // Replaces the whole list, so every row is redrawn.
        notifyDataSetChanged();
    }

    //直播商品购买类型统计时需要使用直播id
    public void setLivesId(int livesId){
        this.livesId = livesId;
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lives_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        // The click listener below captures this bean, so each bound row opens its own purchase
        // link.
        GoodsBean goodsBean = goodsBeans.get(position);
        //商品信息
        holder.tv_good_name.setText(goodsBean.getGoods_title());
        holder.tv_goods_desc.setText(goodsBean.getGoods_introduction());
        GlideUtils.loadImageView(context, goodsBean.getGoods_img_url(), holder.iv_goods_img);
        holder.tv_goods_price.setText(goodsBean.getGoods_prices());
        holder.tv_buy_btn.setText(goodsBean.getPurchase_button_title());
        //购买
        holder.tv_buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //统计点击购买
                HashMap<String, String> map = new HashMap<>();
                // p1 carries the user id when logged in and a single space otherwise; p2 carries
                // the room id as text. The event is sent before the browser opens.
                if(!UserUtils.isNotLogin(context)){
                    map.put("p1", String.valueOf(UserUtils.getQuarefenUserId(context)));
                }else{
                    map.put("p1", " ");
                }
                map.put("p2", String.valueOf(livesId));
                StatisticsUtils.onEventObject(context, "live_shopping", map);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The purchase URL is parsed as given. The chooser lets the user pick which app
                // handles the view action, so no single app is forced.
                intent.setData(Uri.parse(goodsBean.getGoods_purchase_url()));
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        RoundedImageView iv_goods_img;
        @BindView(R.id.tv_good_name)
        TextView tv_good_name;
        @BindView(R.id.tv_goods_desc)
        TextView tv_goods_desc;
        @BindView(R.id.tv_goods_price)
        CustomDigitalTextview tv_goods_price;
        @BindView(R.id.tv_buy_btn)
        TextView tv_buy_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

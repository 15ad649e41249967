/*
 * Binds FindItemBean entries to cards from item_find_xueyuan_view, each sized from the screen
 * width and showing a rounded thumbnail and a title. The constructor reads the display metrics
 * once. Each bind then sizes the card container, sets its leading margin and fills the content.
 * update replaces the list reference and redraws everything, and a tapped card opens
 * BrowserActivity on the entry's URL.
 */
package com.quarefen.app.view.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.find.FindItemBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.article.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class FindXueYuanAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private WindowManager wm;
    /**
     * Filled once in the constructor, so every bind uses the screen width measured when the
     * adapter was created.
     */
    private DisplayMetrics outMetrics;
    private List<FindItemBean> mList;


    public FindXueYuanAdapter(Context context) {
        this.context = context;
        this.mList = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public void update(List<FindItemBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_xueyuan_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;
        FindItemBean bean = mList.get(position);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) vh.rl_find_xueyuan.getLayoutParams();
        // Card width is the screen width minus 60 dp, and height is 60% of that width. For
        // example, if 60 dp is 180 px on a 1080 px screen, width is 900 and height is (int)(900 *
        // 0.6) = 540.
        param.width = outMetrics.widthPixels - ScreenUtils.dp2px(context, 60);
        param.height = (int) (param.width * 0.6);
        // Only the first card gets a 15 dp start margin; the others reset it to 0 so a reused
        // holder does not keep it.
        if (position == 0) {
            param.setMarginStart(ScreenUtils.dp2px(context, 15));
        } else {
            param.setMarginStart(0);
        }
        // Sizing is applied before the null check, so a null entry still occupies a card-sized
        // slot.
        vh.rl_find_xueyuan.setLayoutParams(param);
        if (bean != null) {
            GlideUtils.loadRoundTransformImage(context, bean.getThumbnail(), 3, vh.iv_find_xueyuan_pic, 0);
            vh.tv_find_xueyuan_title.setText(bean.getTitle());
            // The item click listener is registered only when a non-null entry is bound. It
            // resolves the URL from mList by the tapped position, and mode 1 is passed through as
            // is.
            setOnItemClick(new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("param_url", mList.get(position).getUrl());
                    intent.putExtra("param_mode", 1);
                    context.startActivity(intent);
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_find_xueyuan_pic;
        TextView tv_find_xueyuan_title;
        RelativeLayout rl_find_xueyuan;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_find_xueyuan = itemView.findViewById(R.id.rl_find_xueyuan);
            iv_find_xueyuan_pic = itemView.findViewById(R.id.iv_find_xueyuan_pic);
            tv_find_xueyuan_title = itemView.findViewById(R.id.tv_find_xueyuan_title);
        }
    }
}

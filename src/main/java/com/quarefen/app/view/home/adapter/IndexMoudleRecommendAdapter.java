/*
 * Shows recommended articles, each row with a title, a cover image, author and relative publish
 * time. update replaces the list of HomeRecommendItemBean and redraws. Row views are assigned by
 * ButterKnife.bind through the matching ViewHolder_ViewBinding class. Binding sets the row margins
 * by position and sizes the cover from the current screen width. A row tap opens the article's
 * jump URL with a fromPage=index_list parameter added to it.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.HomeRecommendItemBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯推荐
 */
public class IndexMoudleRecommendAdapter extends BaseAdapter<String, IndexMoudleRecommendAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list as given; null gives zero rows.
     */
    private List<HomeRecommendItemBean> recommendItemBeans;

    public IndexMoudleRecommendAdapter(Context context) {
        this.context = context;
        recommendItemBeans = new ArrayList<>();
    }

    public void update(List<HomeRecommendItemBean> recommendItemBeans) {
        this.recommendItemBeans = recommendItemBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public int getItemCount() {
        return recommendItemBeans == null ? 0 : recommendItemBeans.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_article, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        // Margins and cover size are reapplied on every bind because recycled holders keep the
        // layout params from their previous position.
        final HomeRecommendItemBean homeRecommendItemBean = recommendItemBeans.get(position);
        RelativeLayout.LayoutParams rl_list_item_layoutParams = (RelativeLayout.LayoutParams) holder.rl_list_item.getLayoutParams();
        // Only the first row gets a dp_10 top margin, and every other row gets dp_4. All rows
        // share dp_10 left and right margins and a dp_4 bottom margin, so neighbouring rows sit
        // dp_4 plus dp_4 apart.
        if(position==0) {
            rl_list_item_layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.dp_10), (int) context.getResources().getDimension(R.dimen.dp_10), (int) context.getResources().getDimension(R.dimen.dp_10),(int) context.getResources().getDimension(R.dimen.dp_4));
        }else {
            rl_list_item_layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.dp_10), (int) context.getResources().getDimension(R.dimen.dp_4), (int) context.getResources().getDimension(R.dimen.dp_10),(int) context.getResources().getDimension(R.dimen.dp_4));
        }
        holder.rl_list_item.setLayoutParams(rl_list_item_layoutParams);
        String title = homeRecommendItemBean.getTitle();
        // The top badge is hidden for every row in this adapter.
        holder.tvTop.setVisibility(View.GONE);
        holder.tvArticleTitle.setText(title);
        RelativeLayout.LayoutParams pa = (RelativeLayout.LayoutParams) holder.ivCover.getLayoutParams(); // 取控件当前的布局参数
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The cover is 26.67% of the screen width wide and 16.53% of it high. On a 1080 px screen
        // that is (int)288.036 = 288 px wide and (int)178.524 = 178 px high, which keeps the same
        // ratio on any screen width.
        pa.width = (int) (outMetrics.widthPixels * 0.2667 );
        pa.height =(int)( outMetrics.widthPixels * 0.1653) ;
        holder.ivCover.setLayoutParams(pa);   // 将设置好的布局参数应用到控件中
        String cover = homeRecommendItemBean.getCover();
        GlideUtils.loadImageView(context, cover, holder.ivCover);
        // The bean's published_at is first turned into a long by DateUtil, then into the display
        // string by DateSyncUtil.
        String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(homeRecommendItemBean.getPublished_at()));
        String author = homeRecommendItemBean.getAuthor();
        // A null or empty author shows only the time; otherwise the text reads as author, a middle
        // dot, then time.
        if (!TextUtils.isEmpty(author)) {
            holder.tvAuthorTime.setText(author + " · " + newTime);
        } else {
            holder.tvAuthorTime.setText(newTime);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(homeRecommendItemBean.getJump_url())) {
                    // The parameter joins with "&" when the URL already has a query string and
                    // with "?" when it has none. For example, "article?id=5" becomes
                    // "article?id=5&fromPage=index_list" and "article/5" becomes
                    // "article/5?fromPage=index_list".
                    if(homeRecommendItemBean.getJump_url().contains("?")){
                        BaseUtils.jumpNative(context, homeRecommendItemBean.getJump_type(), homeRecommendItemBean.getJump_url()+"&fromPage=index_list", "");
                    }else if(!homeRecommendItemBean.getJump_url().contains("?")){
                        BaseUtils.jumpNative(context, homeRecommendItemBean.getJump_type(), homeRecommendItemBean.getJump_url()+"?fromPage=index_list", "");
                    }

                }
            }
        });
    }

    /**
     * These fields have no findViewById calls here; ButterKnife.bind fills them in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_list_item;
        TextView tvArticleTitle;
        TextView tvAuthorTime;
        RoundedImageView ivCover;
        TextView tvTop;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of recommended articles, one row per HomeQuickRecommendListBean, each with title,
 * cover image, author and relative publish time, and opens the item's jump target on tap. update
 * swaps in a new list and rebinds everything; getItemCount and onBindDataViewHolder both read that
 * shared list. Rows are created and bound through the onCreateDataViewHolder and
 * onBindDataViewHolder hooks of BaseAdapter.
 */
package com.quarefen.app.view.quick.adapter;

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
import com.quarefen.app.model.home.HomeQuickRecommendListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ZhuBianRecommendAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<HomeQuickRecommendListBean> list;
    private WindowManager wm;
    private DisplayMetrics outMetrics;

    public ZhuBianRecommendAdapter(Context context) {
        this.context = context;
        // Starting with an empty list lets getItemCount return 0 before the first update.
        list = new ArrayList<>();

        //获取WindowManager对象
        wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        //新建DisplayMetrics对象
        outMetrics = new DisplayMetrics();
        //获取屏幕信息
        wm.getDefaultDisplay().getMetrics(outMetrics);

    }

    public void update(List<HomeQuickRecommendListBean> list) {
        // The list is stored by reference and must not be null, since getItemCount calls size on
        // it.
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int i) {
        View articleHolder = LayoutInflater.from(context).inflate(R.layout.item_quick_recommend_article, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new NomalArticleHolder(articleHolder);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Rows are marked not recyclable, so a bound holder is not reused for another article.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalArticleHolder) {
            NomalArticleHolder articleHolder = (NomalArticleHolder) holder;
            HomeQuickRecommendListBean recommendItemBean = list.get(i);
            String title = recommendItemBean.getTitle();
            articleHolder.tvArticleTitle.setText(title);
            //动态设置图片比例
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) articleHolder.ivCover.getLayoutParams();
            //获取WindowManager对象
            WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
            //新建DisplayMetrics对象
            DisplayMetrics outMetrics = new DisplayMetrics();
            //获取屏幕信息
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // Cover size is a fixed share of screen width: on a 1080-pixel-wide screen the width
            // is 288 and the height 178 pixels.
            int width = (int) (0.2667 * outMetrics.widthPixels);
            int height = (int) (0.1653 * outMetrics.widthPixels);


            lp.width = width;
            lp.height = height;
            articleHolder.ivCover.setLayoutParams(lp);


            String covers1 = recommendItemBean.getCovers();
            GlideUtils.loadImageView(context, covers1, articleHolder.ivCover);
            String timeLong = recommendItemBean.getPublished_at();

            // published_at is parsed as a long before formatting; a null or non-numeric value
            // throws NumberFormatException here.
            String shijian = DateUtil.getTimeLongDate(Long.valueOf(timeLong));
            String newTime = DateSyncUtil.getNewTime(shijian);

            // With an author the line reads author, a middle dot, then the time; an empty or null
            // author leaves just the time.
            if (!TextUtils.isEmpty(recommendItemBean.getAuthor())) {
                String author = recommendItemBean.getAuthor();
                articleHolder.tvAuthorTime.setText(author + " · " + newTime);
            } else {
                articleHolder.tvAuthorTime.setText(newTime);
            }

            articleHolder.tvTop.setVisibility(View.GONE);
            // The listener reads the bean's jump type and URL only when clicked and hands them to
            // BaseUtils.jumpNative with an empty final string argument.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = recommendItemBean.getJump_url();
                    int jump_type = recommendItemBean.getJump_type();
                    BaseUtils.jumpNative(context, jump_type, url, "");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type, while
        // onCreateDataViewHolder ignores the type and always builds an article holder.
        return position;
    }

    class NomalArticleHolder extends RecyclerView.ViewHolder {


        RelativeLayout rl_list_item;
        /**
         * 标题
         */
        TextView tvArticleTitle;
        TextView tvAuthorTime;
        RoundedImageView ivCover;

        TextView tvTop;


        public NomalArticleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}

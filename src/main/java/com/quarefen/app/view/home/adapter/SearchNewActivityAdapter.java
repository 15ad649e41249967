/*
 * Binds activity search results, each a poster image sized to the screen width with a title
 * highlighted with key. Every bind recomputes the poster's layout size before loading the image,
 * then applies the title text and its base color. A tap opens DoingDetailsActivity with that
 * activity's url_key.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.quarefen.app.model.home.SearchActivityListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.DoingDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchNewActivityAdapter extends BaseAdapter<String, SearchNewActivityAdapter.ViewHolder> {
    private Context context;
    private List<SearchActivityListBean> list;
    //搜索内容
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SearchNewActivityAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference; getItemCount treats null as zero rows.
     */
    public void update(List<SearchActivityListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_new_activities, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        final SearchActivityListBean item = list.get(position);
        // Assumes the poster's layout params are RelativeLayout params, otherwise this cast
        // throws.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.activity_img.getLayoutParams();
        //获取屏幕的宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Screen metrics are read again on each bind rather than cached.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        //显示的布局 等比例缩放207:105
        layoutParams.width = outMetrics.widthPixels -
                 ( (int)context.getResources().getDimension(R.dimen.dp_15) *2 );
        // The height uses the reduced width, divided by 1.97 and truncated,
        // which is about 207:105.
        layoutParams.height = (int) (layoutParams.width / 1.97);
        // Example: a 1080 px wide screen with dp_15 at 45 px gives a width of 1080 − 90 = 990 and
        // a height of (int)(990 / 1.97) = 502. dp_15 is truncated to int before doubling, so 22.5
        // px becomes 22 and 44 px is subtracted.
        holder.activity_img.setLayoutParams(layoutParams);
        String title = item.getTitle();

        // A null key and an empty key both show the plain title.
        if (getKey() == null || TextUtils.isEmpty(getKey())) {
            holder.tv_search_activity_title.setText(title);
        }else {
            //匹配搜索关键词
            SpannableString spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), title, getKey());
            holder.tv_search_activity_title.setText(spannableString);
        }


        GlideUtils.loadImageView(context, item.getPoster_img(), holder.activity_img);

        // This is applied on every bind after the text is set, so each row's base text color is
        // color_content whether or not a key was matched.
        holder.tv_search_activity_title.setTextColor(context.getResources().getColor(R.color.color_content));



        //点击事件
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int post) {
                // Looks up url_key by the tapped position in the current list, not from the item
                // captured in this bind.
                Intent intent = new Intent(context, DoingDetailsActivity.class);
                intent.putExtra("url_key", list.get(post).getUrl_key());
                context.startActivity(intent);
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_search_activity_title;
        ImageView activity_img;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_search_activity_title = itemView.findViewById(R.id.tv_search_activity_title);
            activity_img = itemView.findViewById(R.id.item_search_activity_img);
        }
    }

}

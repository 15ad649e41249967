/*
 * Binds the college list, where each item shows a cover with rounded corners, a title and a
 * relative publish time. Video entries get an icon in front of the title. update replaces the
 * whole list, and each bind sizes the cover from the current screen width. Clicking an item opens
 * ArticleDetitalActivity with the item's topic URL. Every item must carry a non-null extra,
 * because the time, type, thumbnail and URL are all read from it.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.widget.VerticalImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 金色学院列表
 */
public class QuarefenCollegeListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<HomeItembean> list;


    public QuarefenCollegeListAdapter(Context mContext) {
        this.context = mContext;
        // Registers this adapter with the RxBus event bus as soon as it is built.
        RxBus.get().register(this);
        list = new ArrayList<>();

    }

    /**
     * Keeps the caller's list object as it is. A null list gives zero items through getItemCount.
     */
    public void update(List<HomeItembean> mList) {
        this.list = mList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_quarefen_college, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        HomeItembean bean = list.get(position);
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) viewHolder.iv_special_topic_pic.getLayoutParams();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // This is the screen width minus twice the truncated dp_15 size, because the cast binds
        // before the multiply.
        lps.width = width - (int) context.getResources().getDimension(R.dimen.dp_15) * 2;
        // The height is the full screen width divided by 1.97. For 1080 px that is (int) 548.22 =
        // 548 px.
        lps.height = (int) (width / 1.97);
        viewHolder.iv_special_topic_pic.setLayoutParams(lps);
        viewHolder.tv_special_topic_title.setText(bean.getTitle());
        // The publish time goes through two steps: DateUtil turns it into a date string, and
        // DateSyncUtil then turns that string into the displayed text.
        String time = DateUtil.getTimeLongDate(bean.getExtra().getPublished_at());
        String timeStr = DateSyncUtil.getNewTime(time);
        viewHolder.tv_time.setText(timeStr);
        int topic_type = bean.getExtra().getTopic_type();
        // Type 1 sets the plain title again, type 2 adds the video icon, and any other type keeps
        // the text set just above.
        switch (topic_type) {
            case 1:
                //文章
                SpannableString spannableString = new SpannableString(bean.getTitle());
                viewHolder.tv_special_topic_title.setText(spannableString);
                break;
            case 2:
                //视频
                SpannableString spannableString1 = new SpannableString("  " + bean.getTitle());
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_college_video);
                // The drawable needs bounds before the span can draw it, so its minimum size is
                // used.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                VerticalImageSpan span = new VerticalImageSpan(drawable);
                spannableString1.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tv_special_topic_title.setText(spannableString1);
                break;
        }
        GlideUtils.loadRoundTransformImage(context, bean.getExtra().getThumbnail_pic(), 4, viewHolder.iv_special_topic_pic, 0);
        // Each bind replaces the adapter's single click listener. The URL is read from the current
        // list at the clicked position and passed as the "article_url" extra.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String url = list.get(position).getExtra().getTopic_url();
                Intent intent = new Intent(context, ArticleDetitalActivity.class);
                intent.putExtra("article_url", url);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list == null ? 0 : list.size());
    }

    /**
     * Holds the item views, with the line view inherited from BaseViewHolder.
     */
    class ViewHolder extends BaseViewHolder {
        TextView tv_special_topic_title, tv_name, tv_time;
        ImageView iv_special_topic_pic;

        public ViewHolder(View view) {
            super(view);
            tv_special_topic_title = (TextView) view.findViewById(R.id.tv_special_topic_title);
            iv_special_topic_pic = (ImageView) view.findViewById(R.id.item_special_topic_imageview);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        View v_line;

        public BaseViewHolder(View view) {
            super(view);
            v_line = view.findViewById(R.id.item_history_nohead_line);
        }
    }
}
